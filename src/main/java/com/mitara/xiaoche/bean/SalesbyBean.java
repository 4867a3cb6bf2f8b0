/*
 * Reply with a status code and one DataBean holding an int selloutcarnum and a double earnings.
 * Callers read both through getData, which returns null until set.
 */
package com.mitara.xiaoche.bean;

public class SalesbyBean {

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

        private int selloutcarnum;
        /**
         * A double, unlike the float amounts in PaidListBean and RecordBean, so format it before
         * display.
         */
        private double earnings;

        public int getSelloutcarnum() {
            return selloutcarnum;
        }

        public void setSelloutcarnum(int selloutcarnum) {
            this.selloutcarnum = selloutcarnum;
        }

        public double getEarnings() {
            return earnings;
        }

        public void setEarnings(double earnings) {
            this.earnings = earnings;
        }
    }
}
