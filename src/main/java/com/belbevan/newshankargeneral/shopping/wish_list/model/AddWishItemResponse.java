/*
 * Gson-read reply that adds a data object to the common status fields; callers reach the new
 * entry's id through getData().getWishlistId(), after checking the status, since data may be
 * absent.
 */
package com.belbevan.newshankargeneral.shopping.wish_list.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of AddWishLisht: the id of the new wish-list entry.
 */
public class AddWishItemResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The JSON key is wishlist_id, so the field is read under that name rather than its Java
         * name.
         */
        @SerializedName("wishlist_id")
        private String wishlistId;

        public String getWishlistId() {
            return wishlistId;
        }

        public void setWishlistId(String wishlistId) {
            this.wishlistId = wishlistId;
        }
    }
}
