/*
 * JSON reply carrying only a list of entries, each with a sid and a name. It has no code field, so
 * success can't be read from it.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class CarListByBrandIdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, like the sid fields of the other replies.
         */
        private String sid;
        private String name;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
