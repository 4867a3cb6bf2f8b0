/*
 * Wraps one version string, set only by the constructor; no accessor exposes it.
 */
package com.mitara.xiaoche.bean;

public class RawUpdateBean {

    private String version;

    public RawUpdateBean(String version) {
        this.version = version;
    }
}
