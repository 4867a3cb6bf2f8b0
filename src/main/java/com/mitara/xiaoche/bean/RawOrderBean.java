/*
 * Holds one order entirely as strings: amounts, rates, times, ids, an inquiry price and remark, a
 * status id, a salesperson id and two paging values. Nothing is parsed or checked, so any caller
 * that converts an amount or time must handle null or malformed text itself. Each field has a
 * getter and setter pair that stores and returns the value exactly as given.
 */
package com.mitara.xiaoche.bean;

public class RawOrderBean {

    /**
     * Amounts are kept as text, so the digits given stay exactly as written with no binary
     * floating-point rounding, but any sum needs parsing first, for example new
     * BigDecimal("1200.50").
     */
    String insurePrice;
    String loanPrice;
    String mountPrice;
    String otherProfit;
    String pickTime;
    String purchasePrice;
    String pinancingPrice;
    String advancePrice;
    String otherPrice;
    /**
     * Rates are held as text with no unit attached, so "5" and "0.05" are both accepted unchanged.
     */
    String pinancingRate;
    String advanceRate;
    /**
     * Times are plain strings with no enforced format; comparing them as text orders them
     * correctly only when every value uses the same zero-padded layout, since "09:30" sorts before
     * "10:00" but "9:30" sorts after it.
     */
    String expectedTime;
    String purchaseTime;
    String deposit;
    String depositTime;

    /**
     * These declarations have no access modifier, so classes in the same package can read and
     * write them without going through the accessors.
     */
    String id;
    String memberId;
    String orderId;//交易单号
    String inquiryPrice;//询价金额
    String inquiryRemark;//询价备注
    /**
     * The paging values share this object with the order data and are strings, so a page number
     * must be parsed, and non-numeric text or null makes Integer.parseInt throw
     * NumberFormatException.
     */
    String currPage;
    String pageSize;
    /**状态*/
    String dicStatusDdId;
    /**业务员*/
    String salesId;

    public String getInsurePrice() {
        return insurePrice;
    }

    public void setInsurePrice(String insurePrice) {
        this.insurePrice = insurePrice;
    }

    public String getLoanPrice() {
        return loanPrice;
    }

    public void setLoanPrice(String loanPrice) {
        this.loanPrice = loanPrice;
    }

    public String getMountPrice() {
        return mountPrice;
    }

    public void setMountPrice(String mountPrice) {
        this.mountPrice = mountPrice;
    }

    public String getOtherProfit() {
        return otherProfit;
    }

    public void setOtherProfit(String otherProfit) {
        this.otherProfit = otherProfit;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPinancingPrice() {
        return pinancingPrice;
    }

    public void setPinancingPrice(String pinancingPrice) {
        this.pinancingPrice = pinancingPrice;
    }

    public String getAdvancePrice() {
        return advancePrice;
    }

    public void setAdvancePrice(String advancePrice) {
        this.advancePrice = advancePrice;
    }

    public String getOtherPrice() {
        return otherPrice;
    }

    public void setOtherPrice(String otherPrice) {
        this.otherPrice = otherPrice;
    }

    public String getPinancingRate() {
        return pinancingRate;
    }

    public void setPinancingRate(String pinancingRate) {
        this.pinancingRate = pinancingRate;
    }

    public String getAdvanceRate() {
        return advanceRate;
    }

    public void setAdvanceRate(String advanceRate) {
        this.advanceRate = advanceRate;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDepositTime() {
        return depositTime;
    }

    public void setDepositTime(String depositTime) {
        this.depositTime = depositTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInquiryPrice() {
        return inquiryPrice;
    }

    public void setInquiryPrice(String inquiryPrice) {
        this.inquiryPrice = inquiryPrice;
    }

    public String getInquiryRemark() {
        return inquiryRemark;
    }

    public void setInquiryRemark(String inquiryRemark) {
        this.inquiryRemark = inquiryRemark;
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getDicStatusDdId() {
        return dicStatusDdId;
    }

    public void setDicStatusDdId(String dicStatusDdId) {
        this.dicStatusDdId = dicStatusDdId;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    /**
     * memberId and orderId are independent strings; setting one never fills the other.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
