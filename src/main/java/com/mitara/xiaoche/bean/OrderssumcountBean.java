/*
 * Reply holding a status code and a list of rows, where each row pairs a daytime string with three
 * int counts: ycount, gcount and fcount. The outer class only carries the list. Callers reach it
 * through getData, then read each DataBean's getters. These counts are ints on several rows,
 * unlike OrdersumcountBean, which keeps one set of counts as Strings.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class OrderssumcountBean {

    private int code;
    /**
     * Object fields default to null in Java, so this stays null until set and must be checked
     * before iterating.
     */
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
         * Kept as the text it arrives as; nothing here parses it into a date.
         */
        private String daytime;
        private int ycount;
        private int gcount;
        private int fcount;

        public String getDaytime() {
            return daytime;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public int getYcount() {
            return ycount;
        }

        public void setYcount(int ycount) {
            this.ycount = ycount;
        }

        public int getGcount() {
            return gcount;
        }

        public void setGcount(int gcount) {
            this.gcount = gcount;
        }

        public int getFcount() {
            return fcount;
        }

        public void setFcount(int fcount) {
            this.fcount = fcount;
        }
    }
}
