/*
 * Holds a result code and one summary: a cost price, a profit price and a list of status entries,
 * each pairing a status string with a count. Nothing is computed here.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class LookcorderBean {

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

        private double costprice;
        private double profitprice;
        /**
         * statusnum is null until set. Each StatusnumBean carries one status with its countnum,
         * and nothing here merges entries or checks for duplicates, so two entries with the same
         * status both stay in the list.
         */
        private List<StatusnumBean> statusnum;

        public double getCostprice() {
            return costprice;
        }

        public void setCostprice(double costprice) {
            this.costprice = costprice;
        }

        public double getProfitprice() {
            return profitprice;
        }

        public void setProfitprice(double profitprice) {
            this.profitprice = profitprice;
        }

        public List<StatusnumBean> getStatusnum() {
            return statusnum;
        }

        public void setStatusnum(List<StatusnumBean> statusnum) {
            this.statusnum = statusnum;
        }

        public static class StatusnumBean {

            private String status;
            private int countnum;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getCountnum() {
                return countnum;
            }

            public void setCountnum(int countnum) {
                this.countnum = countnum;
            }
        }
    }
}
