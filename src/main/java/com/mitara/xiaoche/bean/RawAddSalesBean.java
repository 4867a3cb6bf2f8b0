/*
 * Flat request object made of String fields for one sales entry. It holds ids for the entry,
 * member, sales person, province, brand, car and car model, along with the sales person's name and
 * phone, sex, customer name, timestatus and the exterior and interior colours. Every field is a
 * String, ids and sex included, so callers turn numbers into text before setting them. The class
 * has no logic: a caller sets each field and reads it back through its getter, and any field left
 * unset stays null.
 */
package com.mitara.xiaoche.bean;

public class RawAddSalesBean {

    private String id;
    private String memberId;
    private String salesId;
    private String timestatus;
    private String provinceId;
    private String salesName;
    private String salesPhone;
    /**
     * A String here, while SalesByMemberIdBean.DataBean and RecordBean.DataBean keep sex as an
     * int, so convert when copying between them.
     */
    private String sex;
    private String customName;
    /**
     * brandId, carId and carModelId are Strings like brand_id, car_id and car_model_id in
     * StockListBean.DataBean, so values copy across without conversion.
     */
    private String brandId;
    private String carId;
    private String carModelId;
    /**
     * Colours are kept as text, the same type as exterior_color and interior_color in
     * StockListBean.DataBean.
     */
    private String exteriorColor;
    private String interiorColor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getTimestatus() {
        return timestatus;
    }

    public void setTimestatus(String timestatus) {
        this.timestatus = timestatus;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesPhone() {
        return salesPhone;
    }

    public void setSalesPhone(String salesPhone) {
        this.salesPhone = salesPhone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getExteriorColor() {
        return exteriorColor;
    }

    public void setExteriorColor(String exteriorColor) {
        this.exteriorColor = exteriorColor;
    }

    public String getInteriorColor() {
        return interiorColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }
}
