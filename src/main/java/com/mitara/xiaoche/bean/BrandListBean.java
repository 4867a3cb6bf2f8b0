/*
 * JSON reply holding a string result code and a list of groups. Each group carries a py key and
 * the brands filed under it, and each brand has a sid, a name and an image URL.
 */
package com.mitara.xiaoche.bean;

import java.util.List;

public class BrandListBean {

    /**
     * A String: the caller compares it with "0".
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Group key shared by every entry in content; it is kept as the server sends it and is not
         * computed here.
         */
        private String py;
        private List<ContentBean> content;

        public String getPy() {
            return py;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * Identifier of the brand, kept as a String, so it is passed on and compared as text.
             */
            private String sid;
            private String name;
            /**
             * Image address as sent; nothing in this class checks or loads it.
             */
            private String image_url;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
