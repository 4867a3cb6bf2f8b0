/*
 * Holds a result code and one summary: two counts, averages, sums and a maximum of prices, two id
 * strings and a list of brand names. The class stores what it is given and derives none of these
 * figures from the others.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class LooktimecorderBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * allcount and notcanclecount are independent ints; nothing here keeps one at or below the
         * other.
         */
        private int allcount;
        private int notcanclecount;
        /**
         * The averages are stored, not derived: with sumfinalPrice 300.0 and allcount 3, a
         * matching avgfinalPrice would be 100.0, but setting one value never updates the others.
         */
        private double avgfinalPrice;
        private double avgprofitPrice;
        private double maxPrice;
        private double sumfinalPrice;
        private double sumprofitPrice;
        /**
         * orderid and oid are separate Strings with their own accessors; neither is derived from
         * the other.
         */
        private String orderid;
        private String oid;
        /**
         * maxbrand holds MaxbrandBean entries that each carry only a name. It stays null until
         * setMaxbrand is called, and an empty list is kept as given.
         */
        private List<MaxbrandBean> maxbrand;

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

        public double getAvgfinalPrice() {
            return avgfinalPrice;
        }

        public void setAvgfinalPrice(double avgfinalPrice) {
            this.avgfinalPrice = avgfinalPrice;
        }

        public double getAvgprofitPrice() {
            return avgprofitPrice;
        }

        public void setAvgprofitPrice(double avgprofitPrice) {
            this.avgprofitPrice = avgprofitPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public double getSumfinalPrice() {
            return sumfinalPrice;
        }

        public void setSumfinalPrice(double sumfinalPrice) {
            this.sumfinalPrice = sumfinalPrice;
        }

        public double getSumprofitPrice() {
            return sumprofitPrice;
        }

        public void setSumprofitPrice(double sumprofitPrice) {
            this.sumprofitPrice = sumprofitPrice;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public List<MaxbrandBean> getMaxbrand() {
            return maxbrand;
        }

        public void setMaxbrand(List<MaxbrandBean> maxbrand) {
            this.maxbrand = maxbrand;
        }

        public static class MaxbrandBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
