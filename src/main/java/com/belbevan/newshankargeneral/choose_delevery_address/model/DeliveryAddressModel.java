/*
 * Read-only form of one address as Gson fills it from a reply: there are only getters, so every
 * value comes from the server. Its keys match those of AddAddressParameter plus address_id.
 */
package com.belbevan.newshankargeneral.choose_delevery_address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One delivery address of the user, as the address list, the checkout and the order detail
 * replies carry it.
 */
public class DeliveryAddressModel {

    /**
     * The server's identifier for this address. AddAddressParameter has no such key, so the
     * identifier comes only from replies.
     */
    @SerializedName("address_id")
    private String addressId;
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
    /**
     * Keyed by its field name, as in AddAddressParameter.
     */
    @Expose
    private String landmark;
    @SerializedName("zip_code")
    private String zipCode;

    public String getAddressId() {
        return addressId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getZipCode() {
        return zipCode;
    }
}
