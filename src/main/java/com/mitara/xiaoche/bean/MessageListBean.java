/*
 * Holds a result code and a list of messages, each with a title and a read_status string.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class MessageListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * read_status is a String, not a boolean, so checks against it compare text; it is null
         * when never set.
         */
        private String read_status;
        private String title;

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
