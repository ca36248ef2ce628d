/*
 * Holds what the user typed into the address form, to be sent as the request body. The setters
 * fill it field by field, and nothing here reads it back. Each field carries the snake_case key
 * the server expects, so renaming a Java field leaves the JSON unchanged.
 */
package com.belbevan.newshankargeneral.choose_delevery_address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of AddDeliveryAdderss: the fields of the address form.
 */
public class AddAddressParameter {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("location_type")
    private String locationType;
    @SerializedName("house_no")
    private String houseNo;
    @SerializedName("apartment_name")
    private String apartmentName;
    @Expose
    private String landmark;
    @SerializedName("zip_code")
    private String zipCode;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
