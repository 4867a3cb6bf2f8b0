/*
 * Holds a result code and a list of short order records: ids, a status id, a creation time, and
 * names for the salesperson, the customer, and the vehicle with its colours. Compared with
 * OrderBean.DataBean, each entry adds salesId, salesName and customerName and carries no money
 * figures. Unlike that class it does not implement Serializable, so its entries cannot go into a
 * Serializable extra as they are.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class OrderBeanNew {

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

        /**
         * id, orderId and salesId are independent Strings, and nothing ties salesId to salesName.
         */
        private String id;
        private String orderId;
        private String salesId;
        private String dicStatusDdId;
        /**
         * createTime is a long that reads 0 until set, so entries can be ordered by it numerically
         * without parsing.
         */
        private long createTime;
        private String salesName;
        private String customerName;
        private String brandName;
        private String carName;
        private String carModelName;
        /**
         * The colours are free-text Strings and stay null when not set.
         */
        private String exteriorColor;
        private String interiorColor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public String getDicStatusDdId() {
            return dicStatusDdId;
        }

        public void setDicStatusDdId(String dicStatusDdId) {
            this.dicStatusDdId = dicStatusDdId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getSalesName() {
            return salesName;
        }

        public void setSalesName(String salesName) {
            this.salesName = salesName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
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
    }
}
