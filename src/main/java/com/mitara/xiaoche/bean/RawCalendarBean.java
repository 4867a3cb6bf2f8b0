/*
 * Carries three strings, a member id, a month time and an order string, with no parsing; the
 * fields are package-private, so code in the same package can bypass the accessors.
 */
package com.mitara.xiaoche.bean;

public class  RawCalendarBean {

    String memberId;
    String monthTime;
    String orderStr;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }
}
