/*
 * Holds a response with an int code, a message and a DataBean of order statistics: counts,
 * whole-number price sums, averages and a maximum, one order id string, and a list whose element
 * type is left open. Every member is a plain getter and setter pair, so the values arrive already
 * computed and nothing here derives one from another.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class SalesManBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sums and averages are int, so they carry whole numbers only and are capped at
     * 2147483647; a sum above that cannot be represented.
     */
    public static class DataBean {

        private int allcount;
        /**
         * The average is stored rather than derived, so it equals sumfinalPrice divided by
         * allcount only if whoever sets the fields keeps them consistent.
         */
        private int avgfinalPrice;
        private int avgprofitPrice;
        private int maxPrice;
        private int notcanclecount;
        private String orderid;
        private int sumfinalPrice;
        private int sumprofitPrice;
        /**
         * Because the element type is left open, reading an element yields Object, and callers
         * must check or cast it before use.
         */
        private List<?> maxbrand;

        public int getSumprofitPrice() {
            return sumprofitPrice;
        }

        public void setSumprofitPrice(int sumprofitPrice) {
            this.sumprofitPrice = sumprofitPrice;
        }

        public int getAvgfinalPrice() {
            return avgfinalPrice;
        }

        public void setAvgfinalPrice(int avgfinalPrice) {
            this.avgfinalPrice = avgfinalPrice;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getAvgprofitPrice() {
            return avgprofitPrice;
        }

        public void setAvgprofitPrice(int avgprofitPrice) {
            this.avgprofitPrice = avgprofitPrice;
        }

        public int getSumfinalPrice() {
            return sumfinalPrice;
        }

        public void setSumfinalPrice(int sumfinalPrice) {
            this.sumfinalPrice = sumfinalPrice;
        }

        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getAllcount() {
            return allcount;
        }

        public void setAllcount(int allcount) {
            this.allcount = allcount;
        }

        public int getNotcanclecount() {
            return notcanclecount;
        }

        public void setNotcanclecount(int notcanclecount) {
            this.notcanclecount = notcanclecount;
        }

        public List<?> getMaxbrand() {
            return maxbrand;
        }

        public void setMaxbrand(List<?> maxbrand) {
            this.maxbrand = maxbrand;
        }
    }
}
