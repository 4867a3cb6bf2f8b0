/*
 * Carries one selection between screens as a plain mutable object. It has nine String fields
 * describing the chosen vehicle and an int STATE, each with a getter and setter.
 */
package com.mitara.xiaoche.bean;

/**
 * EventBus event. CarModelActivity posts the whole car selection (standard, brand, car, model and
 * guide price); OrderPayDepositActivity posts one with only STATE set to 1 after a deposit is
 * paid.
 */
public class MessageEvent {

    /**
     * Each id field is paired with a display field: dicVehicleStandardDdId with
     * dicVehicleStandardDd, brandId with brandName, carId with carname, and carModelId with
     * carModel. Set both halves together when building an event, since a subscriber may read
     * either.
     */
    private String dicVehicleStandardDdId;
    private String dicVehicleStandardDd;
    private String brandId;
    private String brandName;
    private String carId;
    private String carname;
    private String carModelId;
    private String carModel;
    /**
     * price is a String, unlike the float prices in OrderBean, so any arithmetic on it needs
     * parsing first.
     */
    private String price;
    /**
     * STATE defaults to 0, so an event built without setSTATE carries 0. Every String field left
     * unset stays null, as in the deposit event.
     */
    private int STATE;

    public String getDicVehicleStandardDdId() {
        return dicVehicleStandardDdId;
    }

    public void setDicVehicleStandardDdId(String dicVehicleStandardDdId) {
        this.dicVehicleStandardDdId = dicVehicleStandardDdId;
    }

    public String getDicVehicleStandardDd() {
        return dicVehicleStandardDd;
    }

    public void setDicVehicleStandardDd(String dicVehicleStandardDd) {
        this.dicVehicleStandardDd = dicVehicleStandardDd;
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

    public String getCarname() {
        return carname;
    }

    public void setCarname(String carname) {
        this.carname = carname;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }
}
