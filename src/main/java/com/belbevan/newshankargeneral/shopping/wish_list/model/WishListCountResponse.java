/*
 * Gson-read reply whose data object holds the number of wish-list products, read through
 * getData().getCount().
 */
package com.belbevan.newshankargeneral.shopping.wish_list.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetWishLishtCount: how many products the wish list holds.
 */
public class WishListCountResponse extends CommonResponseModel {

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
         * A primitive, so a reply that lacks count reads as 0 rather than null.
         */
        @Expose
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
