/*
 * Reply with a status code and a single DataBean holding three counts, ycount, gcount and fcount,
 * as Strings. OrderssumcountBean instead keeps int counts on many rows. Callers check code, then
 * read the counts through getData.
 */
package com.mitara.xiaoche.bean;

public class OrdersumcountBean {

    private int code;
    /**
     * A single object rather than a list; it is null until set, so getData may return null.
     */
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

    /**
     * The counts are Strings because they go straight into TextView.setText.
     */
    public static class DataBean {

        private String ycount;
        private String gcount;
        private String fcount;

        public String getYcount() {
            return ycount;
        }

        public void setYcount(String ycount) {
            this.ycount = ycount;
        }

        public String getGcount() {
            return gcount;
        }

        public void setGcount(String gcount) {
            this.gcount = gcount;
        }

        public String getFcount() {
            return fcount;
        }

        public void setFcount(String fcount) {
            this.fcount = fcount;
        }
    }
}
