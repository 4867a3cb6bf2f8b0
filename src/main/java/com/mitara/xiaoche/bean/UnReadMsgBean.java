package com.mitara.xiaoche.bean;

/**
 * Unread message count reply; num 0 hides the badge on the mine tab.
 */
public class UnReadMsgBean {

    private int code;
    private String message;
    private int num;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
