/*
 * Reply with a status code, a message and a list of sales people, each with an int id, a
 * sales_name, a sales_phone and an int sex. Callers check code, may show message, and read the
 * list through getData. The list is null until set.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class SalesByMemberIdBean {

    private int code;
    private String message;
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

    public static class DataBean {

        /**
         * An int here, while RawAddSalesBean.salesId is a String, so use String.valueOf when
         * copying it across.
         */
        private int id;
        private String sales_name;
        private String sales_phone;
        /**
         * An int, unlike the String sex in RawAddSalesBean, so convert when filling one from the
         * other.
         */
        private int sex;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getSales_phone() {
            return sales_phone;
        }

        public void setSales_phone(String sales_phone) {
            this.sales_phone = sales_phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
