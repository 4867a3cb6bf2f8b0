/*
 * Holds a response made of an int code, a message string and a nested DataBean. DataBean carries
 * seven float totals plus a list of SalesrankBean rows, and each row gives a brand, car name,
 * image string, int count and double amount. Every member is a plain getter and setter pair with
 * no checks, so nothing here computes or validates a value. Fields that are never set keep Java
 * defaults: 0 for numbers and null for objects.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class ProfitformBean {

    /**
     * Starts at 0 and stays there until set, so a caller cannot tell an explicit 0 from a value
     * that was never supplied.
     */
    private int code;
    /**
     * Null until set, and callers reach every nested total through it, so they must check it
     * before reading any total.
     */
    private DataBean data;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The seven totals are float, which keeps only about seven significant digits; storing
     * 16777217 reads back as 16777216, so large sums lose their last units.
     */
    public static class DataBean {

        private float allprofit;
        private float carprofit;
        private float insureprofit;
        private float loanprofit;
        private float mountprofit;
        private float oppincome;
        private float otherprofit;
        /**
         * The getter returns the stored list object itself, so changes made through that result
         * show up in this bean; the field is null until set.
         */
        private List<SalesrankBean> salesrank;

        public float getAllprofit() {
            return allprofit;
        }

        public void setAllprofit(float allprofit) {
            this.allprofit = allprofit;
        }

        public float getCarprofit() {
            return carprofit;
        }

        public void setCarprofit(float carprofit) {
            this.carprofit = carprofit;
        }

        public float getInsureprofit() {
            return insureprofit;
        }

        public void setInsureprofit(float insureprofit) {
            this.insureprofit = insureprofit;
        }

        public float getLoanprofit() {
            return loanprofit;
        }

        public void setLoanprofit(float loanprofit) {
            this.loanprofit = loanprofit;
        }

        public float getMountprofit() {
            return mountprofit;
        }

        public void setMountprofit(float mountprofit) {
            this.mountprofit = mountprofit;
        }

        public float getOppincome() {
            return oppincome;
        }

        public void setOppincome(float oppincome) {
            this.oppincome = oppincome;
        }

        public float getOtherprofit() {
            return otherprofit;
        }

        public void setOtherprofit(float otherprofit) {
            this.otherprofit = otherprofit;
        }

        public List<SalesrankBean> getSalesrank() {
            return salesrank;
        }

        public void setSalesrank(List<SalesrankBean> salesrank) {
            this.salesrank = salesrank;
        }

        /**
         * One ranked row whose count is an int while its amount is a double, so the amount keeps
         * more precision than the float totals above; the rows stay in whatever order was set,
         * because nothing here sorts them.
         */
        public static class SalesrankBean {

            private String brandName;
            private String carName;
            private int salenum;
            private double salesvolume;
            private String carImg;

            public String getCarImg() {
                return carImg;
            }

            public void setCarImg(String carImg) {
                this.carImg = carImg;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public int getSalenum() {
                return salenum;
            }

            public void setSalenum(int salenum) {
                this.salenum = salenum;
            }

            public double getSalesvolume() {
                return salesvolume;
            }

            public void setSalesvolume(double salesvolume) {
                this.salesvolume = salesvolume;
            }
        }
    }
}
