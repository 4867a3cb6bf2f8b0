package com.mitara.xiaoche.base;

/**
 * Reply body of the calls that send back only a result code and a message. Code 0 means success.
 */
public class BaseBean {

    private int code;
    private String message;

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
}
