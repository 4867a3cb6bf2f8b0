/*
 * Reply with a status code and a list of vehicle rows. Each row gives an img string; brand, car
 * and model names; three int counts named STOCK_STATYA_0000, STOCK_STATYA_0001 and
 * STOCK_STATYA_0003; and an int stockNum. Callers read the list through getData and each row's
 * getters. The class only stores values: nothing here adds up the three counts or checks them
 * against stockNum.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class VehicleBean {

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

        private String img;
        private String brand_name;
        private String car_name;
        private String car_model_name;
        /**
         * The upper-case names are kept exactly in the getters and setters, such as
         * getSTOCK_STATYA_0001, so callers must use that spelling.
         */
        private int STOCK_STATYA_0000;
        private int STOCK_STATYA_0001;
        private int STOCK_STATYA_0003;
        /**
         * Stored as received; it is not derived from the three counts above.
         */
        private int stockNum;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getCar_model_name() {
            return car_model_name;
        }

        public void setCar_model_name(String car_model_name) {
            this.car_model_name = car_model_name;
        }

        public int getSTOCK_STATYA_0000() {
            return STOCK_STATYA_0000;
        }

        public void setSTOCK_STATYA_0000(int STOCK_STATYA_0000) {
            this.STOCK_STATYA_0000 = STOCK_STATYA_0000;
        }

        public int getSTOCK_STATYA_0001() {
            return STOCK_STATYA_0001;
        }

        public void setSTOCK_STATYA_0001(int STOCK_STATYA_0001) {
            this.STOCK_STATYA_0001 = STOCK_STATYA_0001;
        }

        public int getSTOCK_STATYA_0003() {
            return STOCK_STATYA_0003;
        }

        public void setSTOCK_STATYA_0003(int STOCK_STATYA_0003) {
            this.STOCK_STATYA_0003 = STOCK_STATYA_0003;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }
    }
}
