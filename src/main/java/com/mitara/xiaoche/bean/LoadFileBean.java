/*
 * Holds a result code, a message and a show_url string with plain accessors; code reads 0 and the
 * two strings read null until set.
 */
package com.mitara.xiaoche.bean;

public class LoadFileBean {

    private int code;
    private String message;
    private String show_url;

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

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
}
