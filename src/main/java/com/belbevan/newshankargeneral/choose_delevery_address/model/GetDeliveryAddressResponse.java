/*
 * Adds the address list, read from the reply's data key, to the common reply fields of
 * CommonResponseModel. data stays null if the key is absent.
 */
package com.belbevan.newshankargeneral.choose_delevery_address.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of GetDeliveryAddress: the user's delivery addresses.
 */
public class GetDeliveryAddressResponse extends CommonResponseModel {

    @Expose
    private ArrayList<DeliveryAddressModel> data;

    public ArrayList<DeliveryAddressModel> getData() {
        return data;
    }
}
