package com.mitara.xiaoche.utils;

/**
 * Keys of stored settings and intent extras.
 */
public class Constant {

    public static final String token = "token";
    public static final String UserId = "UserId";
    public static final String Login_Name = "Login_Name";
    public static final String Login_Password = "Login_Password";
    public static final String Login_Phone = "Login_Phone";
    /**
     * Stored setting holding the login reply as JSON, and the extra carrying the member data to
     * InfoActivity.
     */
    public static final String LOGINBEAN = "LOGINBEAN";
    public static final String SETTING_REMIND = "SETTING_REMIND";
    public static final String advanceRate = "advanceRate";
    public static final String pinancingRate = "pinancingRate";
    /**
     * Result extra of the add-stock screens; AddOrderRequireFragment reads the literal "stockId".
     */
    public static final String stockId = "stockId";
    public static final String VehicleId = "VehicleId";
}
