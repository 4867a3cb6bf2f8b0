/*
 * Maps a JSON reply with Gson into a result string, a value read from the key "return", and a
 * nested SigninfoBean of seven strings. The accessors only store and return values, and any key
 * missing from the reply leaves its field null.
 */
package com.mitara.xiaoche.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatPayModel {

    /**
     * Because return is a Java keyword, the field takes another name and this annotation binds it
     * to the JSON key "return"; renaming the field keeps that mapping, but editing the
     * annotation's string changes it.
     */
    @SerializedName("return")
    private String returnX;
    private String result;
    private SigninfoBean signinfo;

    public SigninfoBean getSigninfo() {
        return signinfo;
    }

    public void setSigninfo(SigninfoBean signinfo) {
        this.signinfo = signinfo;
    }

    public String getReturnX() {
        return returnX;
    }

    public void setReturnX(String returnX) {
        this.returnX = returnX;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * With Gson's default naming, each field here reads the JSON key spelled exactly as declared,
     * such as "AppId", so lower-casing a field name would leave that field null after parsing.
     */
    public static class SigninfoBean {

        private String AppId;
        private String NonceStr;
        private String Package;
        private String PartnerId;
        private String PrepayId;
        private String Sign;
        private String TimeStamp;

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            AppId = appId;
        }

        public String getPartnerId() {
            return PartnerId;
        }

        public void setPartnerId(String partnerId) {
            PartnerId = partnerId;
        }

        public String getPrepayId() {
            return PrepayId;
        }

        public void setPrepayId(String prepayId) {
            PrepayId = prepayId;
        }

        public String getNonceStr() {
            return NonceStr;
        }

        public void setNonceStr(String nonceStr) {
            NonceStr = nonceStr;
        }

        public String getPackage() {
            return Package;
        }

        public void setPackage(String aPackage) {
            Package = aPackage;
        }

        public String getSign() {
            return Sign;
        }

        public void setSign(String sign) {
            Sign = sign;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            TimeStamp = timeStamp;
        }
    }
}
