/*
 * JSON reply with an integer result code and a list of entries, each holding a sid, a name and a
 * price.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class CarModelBean {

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

        private String sid;
        private String name;
        /**
         * The price is a String, so any arithmetic on it needs parsing first; an empty or
         * non-numeric value would fail at that point, not here.
         */
        private String price;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
