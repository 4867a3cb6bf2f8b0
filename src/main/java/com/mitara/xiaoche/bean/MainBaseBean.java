package com.mitara.xiaoche.bean;

/**
 * Row of MainRVAdapter. type picks the row layout (0 to 5); 4 is a saved fee and 5 an input row
 * for a new fee.
 */
public class MainBaseBean {

    private int type;
    private String id;
    private String price;
    private String remark;
    private String time;

    public MainBaseBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
