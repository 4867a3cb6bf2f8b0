/*
 * JSON reply with an integer result code and a data object holding two integers, number and
 * isDeleted.
 */
package com.mitara.xiaoche.bean;

public class GetNewsBean {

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
         * Both ints default to 0 when the JSON omits them, so a missing number reads as zero.
         */
        private int number;
        private int isDeleted;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }
    }
}
