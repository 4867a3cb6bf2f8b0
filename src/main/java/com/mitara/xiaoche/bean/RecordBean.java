/*
 * Reply with a status code and a list of order records. Each record gives customer details, brand,
 * car and model names, two long creation times, an allprofit figure, and a ChartBean that splits
 * profit into five float parts. Alongside the server fields, each record carries an open flag that
 * only the screen sets, so the same list also holds the expanded or collapsed state of each row.
 * Callers read getData, show the names and times, and flip open with setOpen to expand or collapse
 * a row.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class RecordBean {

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

        private String orderId;
        private String customName;
        /**
         * An int here but a String sex in RawAddSalesBean, so convert when moving a value between
         * them.
         */
        private int customSex;
        private String customPhone;
        private String brandName;
        private String carName;
        private String carModelName;
        /**
         * stockcreateTime and ordercreateTime are separate raw longs; neither is converted to a
         * date or compared with the other here.
         */
        private long stockcreateTime;
        private long ordercreateTime;
        /**
         * Stored as received; no code here adds up the ChartBean parts to produce or check it.
         */
        private float allprofit;
        /**
         * Null until set, so check it before reading any of its parts.
         */
        private ChartBean chart;
        /**
         * Expanded state of the row on screen; the server does not send it.
         */
        private boolean open;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public int getCustomSex() {
            return customSex;
        }

        public void setCustomSex(int customSex) {
            this.customSex = customSex;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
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

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public long getStockcreateTime() {
            return stockcreateTime;
        }

        public void setStockcreateTime(long stockcreateTime) {
            this.stockcreateTime = stockcreateTime;
        }

        public long getOrdercreateTime() {
            return ordercreateTime;
        }

        public void setOrdercreateTime(long ordercreateTime) {
            this.ordercreateTime = ordercreateTime;
        }

        public float getAllprofit() {
            return allprofit;
        }

        public void setAllprofit(float allprofit) {
            this.allprofit = allprofit;
        }

        public ChartBean getChart() {
            return chart;
        }

        public void setChart(ChartBean chart) {
            this.chart = chart;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * The flag lives on the record itself, and boolean fields default to false. So a new list
         * from a fresh reply starts with every row closed, whatever rows were open before.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * Profit split into five float parts: carprofit, mountprofit, insureprofit, loanprofit and
         * otherprofit. For example, parts of 1000, 200, 300, 150 and 50 sum to 1700, but nothing
         * here computes that sum or compares it with allprofit.
         */
        public static class ChartBean {

            private float carprofit;
            private float mountprofit;
            private float insureprofit;
            private float loanprofit;
            private float otherprofit;

            public float getCarprofit() {
                return carprofit;
            }

            public void setCarprofit(float carprofit) {
                this.carprofit = carprofit;
            }

            public float getMountprofit() {
                return mountprofit;
            }

            public void setMountprofit(float mountprofit) {
                this.mountprofit = mountprofit;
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

            public float getOtherprofit() {
                return otherprofit;
            }

            public void setOtherprofit(float otherprofit) {
                this.otherprofit = otherprofit;
            }
        }
    }
}
