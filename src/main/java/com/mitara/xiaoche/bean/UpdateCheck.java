/*
 * Reply with a status code and a DataBean of three Strings: updateFlag, version_code and url.
 * version_code is text, so comparing it as a number needs Integer.parseInt first, which throws
 * NumberFormatException on text that is not a number. data is null until set.
 */
package com.mitara.xiaoche.bean;

public class UpdateCheck {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String updateFlag;
        private String version_code;
        private String url;

        public String getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
