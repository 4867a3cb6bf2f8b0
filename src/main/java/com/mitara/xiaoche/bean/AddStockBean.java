/*
 * JSON reply holding an integer result code and a data object that carries one string id.
 */
package com.mitara.xiaoche.bean;

public class AddStockBean {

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
         * Stays null if the JSON omits it; reading getData().getId() also needs data to be
         * present.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
