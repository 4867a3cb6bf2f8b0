/*
 * Wraps one user record: a result code and message around a nested DataBean with a token, phone,
 * member level, two rates, profile details and dealer details. Only the nested DataBean implements
 * Serializable and the outer wrapper does not, so only the value from getData() can go into a
 * Serializable extra.
 */
package com.mitara.xiaoche.bean;

import java.io.Serializable;

public class LoginDataBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable because it is passed to InfoActivity as an intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String or a long, both serializable, so Java serialization of DataBean
         * works; a new field of a non-serializable type would make it throw
         * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
         * the class shape; adding, removing or renaming a field changes it, and a copy serialized
         * before that change would then fail to deserialize.
         */
        private String id;
        private String token;
        private String phone;
        private String createTime;
        /**
         * expireTime is a long while createTime is a String, so expireTime can be compared
         * numerically but createTime only as text or after parsing.
         */
        private long expireTime;
        /**
         * memberLevel, advanceRate and pinancingRate are all Strings, so any arithmetic on the
         * rates needs parsing first, and a null or non-numeric value has to be handled by the
         * caller.
         */
        private String memberLevel;
        private String advanceRate;
        private String pinancingRate;
        private String userName;
        private String sex;
        private String dealerName;
        private String province;
        private String city;
        private String address;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getAdvanceRate() {
            return advanceRate;
        }

        public void setAdvanceRate(String advanceRate) {
            this.advanceRate = advanceRate;
        }

        public String getPinancingRate() {
            return pinancingRate;
        }

        public void setPinancingRate(String pinancingRate) {
            this.pinancingRate = pinancingRate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
