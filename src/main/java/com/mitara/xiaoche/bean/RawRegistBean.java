/*
 * Registration request made of ten String fields: dealer name, user name, password, province and
 * city ids, address, contact person and method, sex, and veri. Callers fill it through the
 * setters. Nine of the fields have getters, while veri has only a setter. Nothing is validated
 * here, so empty or null values pass through unchanged.
 */
package com.mitara.xiaoche.bean;

public class RawRegistBean {

    private String dealerName;
    private String userName;
    private String password;
    /**
     * provinceId and cityId are Strings, but ProvinceBean holds provinceId and sid as ints, so
     * values taken from there must be turned into Strings first.
     */
    private String provinceId;
    private String cityId;
    private String address;
    private String contactPerson;
    private String contactMethod;
    private String sex;
    /**
     * Set through setVeri; no method in this class reads it back.
     */
    private String veri;

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactMethod() {
        return contactMethod;
    }

    public void setContactMethod(String contactMethod) {
        this.contactMethod = contactMethod;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVeri(String veri) {
        this.veri = veri;
    }
}
