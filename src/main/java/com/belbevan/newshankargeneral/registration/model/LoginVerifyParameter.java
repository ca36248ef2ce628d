/*
 * Gson body for the OTP check: phone and otp keep their field names, while deviceType and fcmToken
 * are sent as device_type and fcm_token. Only phone has a getter; the other fields are set and
 * then only serialized.
 */
package com.belbevan.newshankargeneral.registration.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of LoginVerify: the number, the OTP typed for it and the device's push token.
 */
public class LoginVerifyParameter {

    @Expose
    private String phone;
    @Expose
    private String otp;
    /**
     * Sent under the JSON key device_type.
     */
    @SerializedName("device_type")
    private String deviceType;
    /**
     * Sent under the JSON key fcm_token.
     */
    @SerializedName("fcm_token")
    private String fcmToken;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }
}
