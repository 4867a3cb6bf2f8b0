/*
 * Holds a result code and a list of full order records. Each DataBean carries the customer, the
 * chosen vehicle by id and name, stock and colours, an image reference, money figures for loan,
 * insurance, mounting, car, cost and deposit, some int status values and two times. The class only
 * stores values and computes no field from another, so code that changes one figure must update
 * related ones such as allCost itself.
 */
package com.mitara.xiaoche.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean {

    /**
     * code reads 0 until set and data reads null, so callers need to check data before iterating.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because it is passed to AddOrderActivity as an intent extra.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a String, int, long or float, so Java serialization of DataBean works; a
         * field of a non-serializable type would make it throw NotSerializableException. No
         * serialVersionUID is declared, so changing the fields changes the derived one, and older
         * serialized copies stop loading. id and orderId are two separate strings, and setting one
         * never changes the other.
         */
        private String id;
        private String orderId;
        /**
         * dicStatusDdId and dicTypeDdId are ids kept as Strings, so comparing them needs equals
         * rather than ==.
         */
        private String dicStatusDdId;
        private String dicTypeDdId;
        private String customName;
        /**
         * customSex is an int while the name and phone are Strings; an unset customSex reads 0.
         */
        private int customSex;
        private String customPhone;
        /**
         * Each vehicle id for brand, car and model has a matching name field, but
         * dicVehicleStandardDdId has none here. Set ids and names together so they describe the
         * same vehicle.
         */
        private String dicVehicleStandardDdId;
        private String brandId;
        private String brandName;
        private String carId;
        private String carName;
        private String carModelId;
        private String carModelName;
        private String stockId;
        private String exteriorColor;
        private String interiorColor;
        /**
         * carImg is a plain String, and nothing here checks its form.
         */
        private String carImg;
        /**
         * Every money field is a float with about seven significant digits. For example,
         * 1234567.89 is stored as 1234567.875, so totals summed over many orders can drift by
         * fractions of a unit.
         */
        private float loanPrice;
        private float loanProfit;
        private float insurePrice;
        private float insureProfit;
        private float mountPrice;
        private float mountCost;
        private float carPrice;
        /**
         * allCost and costPrice are stored separately and never derived from the other figures
         * here. For example, loanPrice 1000 and mountCost 200 do not set allCost to 1200.
         */
        private float allCost;
        private float costPrice;
        private float expendPrice;
        /**
         * deposit and earnestPrice are separate floats, and neither is checked against carPrice.
         */
        private float deposit;
        private float earnestPrice;
        /**
         * price is a String while every other amount is a float, so it needs parsing before use in
         * sums.
         */
        private String price;
        /**
         * settle, isRest and isFinish are ints rather than booleans, so any value is kept as sent;
         * nothing here limits them to 0 or 1.
         */
        private int settle;
        private int isRest;
        private int isFinish;
        /**
         * pickTime is text while createTime is a long, so only createTime can be compared or
         * sorted numerically without parsing.
         */
        private String pickTime;
        private long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDicStatusDdId() {
            return dicStatusDdId;
        }

        public void setDicStatusDdId(String dicStatusDdId) {
            this.dicStatusDdId = dicStatusDdId;
        }

        public String getDicTypeDdId() {
            return dicTypeDdId;
        }

        public void setDicTypeDdId(String dicTypeDdId) {
            this.dicTypeDdId = dicTypeDdId;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public int getCustomSex() {
            return customSex;
        }

        public void setCustomSex(int customSex) {
            this.customSex = customSex;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getDicVehicleStandardDdId() {
            return dicVehicleStandardDdId;
        }

        public void setDicVehicleStandardDdId(String dicVehicleStandardDdId) {
            this.dicVehicleStandardDdId = dicVehicleStandardDdId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public String getStockId() {
            return stockId;
        }

        public void setStockId(String stockId) {
            this.stockId = stockId;
        }

        public String getExteriorColor() {
            return exteriorColor;
        }

        public void setExteriorColor(String exteriorColor) {
            this.exteriorColor = exteriorColor;
        }

        public String getInteriorColor() {
            return interiorColor;
        }

        public void setInteriorColor(String interiorColor) {
            this.interiorColor = interiorColor;
        }

        public String getCarImg() {
            return carImg;
        }

        public void setCarImg(String carImg) {
            this.carImg = carImg;
        }

        public float getLoanPrice() {
            return loanPrice;
        }

        public void setLoanPrice(float loanPrice) {
            this.loanPrice = loanPrice;
        }

        public float getLoanProfit() {
            return loanProfit;
        }

        public void setLoanProfit(float loanProfit) {
            this.loanProfit = loanProfit;
        }

        public float getInsurePrice() {
            return insurePrice;
        }

        public void setInsurePrice(float insurePrice) {
            this.insurePrice = insurePrice;
        }

        public float getInsureProfit() {
            return insureProfit;
        }

        public void setInsureProfit(float insureProfit) {
            this.insureProfit = insureProfit;
        }

        public float getMountPrice() {
            return mountPrice;
        }

        public void setMountPrice(float mountPrice) {
            this.mountPrice = mountPrice;
        }

        public float getMountCost() {
            return mountCost;
        }

        public void setMountCost(float mountCost) {
            this.mountCost = mountCost;
        }

        public float getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(float carPrice) {
            this.carPrice = carPrice;
        }

        public float getAllCost() {
            return allCost;
        }

        public void setAllCost(float allCost) {
            this.allCost = allCost;
        }

        public float getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(float costPrice) {
            this.costPrice = costPrice;
        }

        public float getExpendPrice() {
            return expendPrice;
        }

        public void setExpendPrice(float expendPrice) {
            this.expendPrice = expendPrice;
        }

        public float getDeposit() {
            return deposit;
        }

        public void setDeposit(float deposit) {
            this.deposit = deposit;
        }

        public float getEarnestPrice() {
            return earnestPrice;
        }

        public void setEarnestPrice(float earnestPrice) {
            this.earnestPrice = earnestPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSettle() {
            return settle;
        }

        public void setSettle(int settle) {
            this.settle = settle;
        }

        public int getIsRest() {
            return isRest;
        }

        public void setIsRest(int isRest) {
            this.isRest = isRest;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public String getPickTime() {
            return pickTime;
        }

        public void setPickTime(String pickTime) {
            this.pickTime = pickTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
