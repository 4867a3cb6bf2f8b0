/*
 * Reply with a status code, a message and a veri String. All three are set and read only through
 * plain getters and setters, with no checks.
 */
package com.mitara.xiaoche.bean;

public class SendCodeBean {

    private int code;
    private String message;
    private String veri;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVeri() {
        return veri;
    }

    public void setVeri(String veri) {
        this.veri = veri;
    }
}
