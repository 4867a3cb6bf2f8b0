/*
 * Holds a result code and one set of figures: an int count and float amounts for count price, sum,
 * capital cost, loan, insurance, mount, car and other prices. The values are stored as given, and
 * none is computed from another.
 */
package com.mitara.xiaoche.bean;

public class MarketdetailBean {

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
         * count reads 0 until setCount is called, and nothing ties it to the amounts.
         */
        private int count;
        /**
         * Every amount is a float, which keeps about seven significant digits. For example,
         * 1234567.89 is stored as 1234567.875, so large sums lose cents. OrderBean uses float as
         * well, while OrderDetailsBean uses double.
         */
        private float countprice;
        private float sumprice;
        private float capitalcost;
        private float loanPrice;
        private float insurePrice;
        private float mountPrice;
        private float carPrice;
        private float otherPrice;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public float getCountprice() {
            return countprice;
        }

        public void setCountprice(float countprice) {
            this.countprice = countprice;
        }

        public float getSumprice() {
            return sumprice;
        }

        public void setSumprice(float sumprice) {
            this.sumprice = sumprice;
        }

        public float getCapitalcost() {
            return capitalcost;
        }

        public void setCapitalcost(float capitalcost) {
            this.capitalcost = capitalcost;
        }

        public float getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(float loanPrice) {
            this.loanPrice = loanPrice;
        }

        public float getInsurePrice() {
            return insurePrice;
        }

        public void setInsurePrice(float insurePrice) {
            this.insurePrice = insurePrice;
        }

        public float getMountPrice() {
            return mountPrice;
        }

        public void setMountPrice(float mountPrice) {
            this.mountPrice = mountPrice;
        }

        public float getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(float carPrice) {
            this.carPrice = carPrice;
        }

        public float getOtherPrice() {
            return otherPrice;
        }
    }
}
