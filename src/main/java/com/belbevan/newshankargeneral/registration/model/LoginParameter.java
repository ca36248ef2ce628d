/*
 * Gson body holding the single phone value; @Expose matters only if the Gson instance filters on
 * it.
 */
package com.belbevan.newshankargeneral.registration.model;

import com.google.gson.annotations.Expose;

/**
 * Body of Login: the mobile number that gets the OTP.
 */
public class LoginParameter {

    @Expose
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
