/*
 * Reply that carries only an int status code and no data.
 */
package com.mitara.xiaoche.bean;

public class ToDoItemsBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
