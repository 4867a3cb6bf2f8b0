/*
 * Login request of four String fields, alisa, appType, phone and password, which the caller sets
 * and the getters read back. Fields left unset stay null, and no value is checked here.
 */
package com.mitara.xiaoche.bean;

public class RawLoginBean {

    private String alisa;
    private String appType;
    private String phone;
    private String password;

    public String getAlisa() {
        return alisa;
    }

    public void setAlisa(String alisa) {
        this.alisa = alisa;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
