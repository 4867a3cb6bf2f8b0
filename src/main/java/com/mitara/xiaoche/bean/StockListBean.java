/*
 * Reply with a status code, a message and a list of stock entries. Each entry carries String ids
 * and names for brand, car and model, status and standard ids, image and colour text, equipment,
 * four double prices, a String price, an int settle and a screen-only select flag. Entries travel
 * between screens as Serializable objects, so every field type in DataBean must itself be
 * serializable. The outer class is not Serializable, so only single entries can be passed that
 * way, not the whole reply.
 */
package com.mitara.xiaoche.bean;

import java.io.Serializable;
import java.util.List;

public class StockListBean {

    private int code;
    private String message;
    /**
     * Null until set; check it before reading entries.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because it is passed between screens as an intent extra and in fragment arguments.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String voucherid;
        /**
         * Status and standard ids are kept as raw Strings; this class never interprets what they
         * mean.
         */
        private String dic_status_dd_id;
        private String dic_vehicle_standard_dd_id;
        /**
         * brand_id, car_id and car_model_id are Strings like brandId, carId and carModelId in
         * RawAddSalesBean, so they copy across without conversion.
         */
        private String brand_id;
        private String brand_name;
        private String car_id;
        private String car_name;
        private String car_model_id;
        private String car_model_name;
        private String vehicle_id;
        /**
         * Used as given; nothing here checks that it is non-null or well formed.
         */
        private String carImg;
        private String exterior_color;
        private String interior_color;
        /**
         * Free text; nothing here splits it into items.
         */
        private String equipment;
        /**
         * cost_price, car_price, logistics_price and additional_price are four separate doubles,
         * and none of them is computed from another in this class.
         */
        private double cost_price;
        private double car_price;
        private double logistics_price;
        private double additional_price;
        /**
         * A String, while the four other prices are doubles. It must be parsed before any
         * arithmetic with them, and Double.parseDouble throws NumberFormatException on text that
         * is not a number.
         */
        private String price;
        /**
         * An int whose values this class does not interpret.
         */
        private int settle;
        /**
         * Selection in the stock picker on screen; the server does not send it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVoucherid() {
            return voucherid;
        }

        public void setVoucherid(String voucherid) {
            this.voucherid = voucherid;
        }

        public String getDic_status_dd_id() {
            return dic_status_dd_id;
        }

        public void setDic_status_dd_id(String dic_status_dd_id) {
            this.dic_status_dd_id = dic_status_dd_id;
        }

        public String getDic_vehicle_standard_dd_id() {
            return dic_vehicle_standard_dd_id;
        }

        public void setDic_vehicle_standard_dd_id(String dic_vehicle_standard_dd_id) {
            this.dic_vehicle_standard_dd_id = dic_vehicle_standard_dd_id;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getCar_model_id() {
            return car_model_id;
        }

        public void setCar_model_id(String car_model_id) {
            this.car_model_id = car_model_id;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public void setCar_model_name(String car_model_name) {
            this.car_model_name = car_model_name;
        }

        public String getVehicle_id() {
            return vehicle_id;
        }

        public void setVehicle_id(String vehicle_id) {
            this.vehicle_id = vehicle_id;
        }

        public String getCarImg() {
            return carImg;
        }

        public void setCarImg(String carImg) {
            this.carImg = carImg;
        }

        public String getExterior_color() {
            return exterior_color;
        }

        public void setExterior_color(String exterior_color) {
            this.exterior_color = exterior_color;
        }

        public String getInterior_color() {
            return interior_color;
        }

        public void setInterior_color(String interior_color) {
            this.interior_color = interior_color;
        }

        public String getEquipment() {
            return equipment;
        }

        public void setEquipment(String equipment) {
            this.equipment = equipment;
        }

        public double getCost_price() {
            return cost_price;
        }

        public void setCost_price(double cost_price) {
            this.cost_price = cost_price;
        }

        public double getCar_price() {
            return car_price;
        }

        public void setCar_price(double car_price) {
            this.car_price = car_price;
        }

        public double getLogistics_price() {
            return logistics_price;
        }

        public void setLogistics_price(double logistics_price) {
            this.logistics_price = logistics_price;
        }

        public double getAdditional_price() {
            return additional_price;
        }

        public void setAdditional_price(double additional_price) {
            this.additional_price = additional_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSettle() {
            return settle;
        }

        public void setSettle(int settle) {
            this.settle = settle;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * select is not transient, so it travels with the entry when the entry is serialized to
         * another screen. A fresh reply starts every entry at false.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
