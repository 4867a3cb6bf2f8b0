/*
 * Holds a result code and a list of inquiry entries, each with a creation time, a price and a
 * remark. The class only stores values and computes nothing from them.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class InquiryBean {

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
         * createtime is a long and inquiry_price a double, so an entry whose values are never set
         * reads 0 and 0.0, while inquiry_remark reads null.
         */
        private long createtime;
        private double inquiry_price;
        private String inquiry_remark;

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public double getInquiry_price() {
            return inquiry_price;
        }

        public void setInquiry_price(double inquiry_price) {
            this.inquiry_price = inquiry_price;
        }

        public String getInquiry_remark() {
            return inquiry_remark;
        }

        public void setInquiry_remark(String inquiry_remark) {
            this.inquiry_remark = inquiry_remark;
        }
    }
}
