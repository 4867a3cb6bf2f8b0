/*
 * Holds a result code and a list of entries, each pairing a sales_name string with an int
 * ordernum.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class OrdernNumByTimeBean {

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

        private String sales_name;
        /**
         * ordernum reads 0 when unset. Nothing merges entries, so a name that appears twice gives
         * two separate entries.
         */
        private int ordernum;

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }
    }
}
