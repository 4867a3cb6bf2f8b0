/*
 * Holds a result code and one order detail: order id, creation time, customer and salesperson
 * names, vehicle names and colours, and a final price and deposit. The wrapper holds a single
 * DataBean rather than a list, so an absent detail shows up as a null data, not an empty one.
 */
package com.mitara.xiaoche.bean;

public class OrderDetailsBean {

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
         * orderId is a String, and this class has no separate id field like OrderBean and
         * OrderBeanNew have.
         */
        private String orderId;
        /**
         * createTime is a long, as in OrderBean, and reads 0 until set.
         */
        private long createTime;
        private String customerName;
        private String salesName;
        private String brandName;
        private String carName;
        private String carModelName;
        private String exteriorColor;
        private String interiorColor;
        /**
         * finalPrice and deposit are double, unlike the float amounts in OrderBean. Moving a value
         * from there to here widens it exactly, but the reverse can round: 1234567.89 as a double
         * becomes 1234567.875 as a float.
         */
        private double finalPrice;
        private double deposit;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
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

        public String getExteriorColor() {
            return exteriorColor;
        }

        public void setExteriorColor(String exteriorColor) {
            this.exteriorColor = exteriorColor;
        }

        public String getInteriorColor() {
            return interiorColor;
        }

        public void setInteriorColor(String interiorColor) {
            this.interiorColor = interiorColor;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }
    }
}
