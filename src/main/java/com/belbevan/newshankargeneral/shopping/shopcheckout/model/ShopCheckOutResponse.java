/*
 * Adds the checkout data to the shared reply envelope; the bill rows, cart lines and delivery
 * addresses all sit together under data.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.choose_delevery_address.model.DeliveryAddressModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of CheckOutProduct: the bill (its last row is the payable total), the cart lines and the
 * user's delivery addresses.
 */
public class ShopCheckOutResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Gson leaves a list null when the reply omits its key, so callers can get null instead of an
     * empty list.
     */
    public static class Data {
        /**
         * Kept in the order the server sends; the total is the row at size() - 1, for example
         * index 2 when there are three rows.
         */
        @Expose
        private ArrayList<CheckoutBillList> bill;
        @Expose
        private ArrayList<CheckoutItemList> item;
        @SerializedName("delivery_address")
        private ArrayList<DeliveryAddressModel> deliveryAddress;

        public ArrayList<CheckoutBillList> getBill() {
            return bill;
        }

        public ArrayList<CheckoutItemList> getItem() {
            return item;
        }

        public ArrayList<DeliveryAddressModel> getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
