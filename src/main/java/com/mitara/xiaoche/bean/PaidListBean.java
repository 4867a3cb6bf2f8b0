/*
 * Reply holding a status code and a list of paid entries, each with a String id, a float
 * paidPrice, a free-text paidRemark and a long createTime. Callers read the list through getData
 * and then each entry's getters. The class does no formatting or conversion of any value.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class PaidListBean {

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

        private String id;
        /**
         * Stored as a float; any rounding or currency formatting for display is left to the
         * caller.
         */
        private float paidPrice;
        private String paidRemark;
        /**
         * Kept as a raw long; turning it into a date is left to the caller.
         */
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public float getPaidPrice() {
            return paidPrice;
        }

        public void setPaidPrice(float paidPrice) {
            this.paidPrice = paidPrice;
        }

        public String getPaidRemark() {
            return paidRemark;
        }

        public void setPaidRemark(String paidRemark) {
            this.paidRemark = paidRemark;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
