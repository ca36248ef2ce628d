/*
 * Adds the cart count to the shared reply envelope; the count sits one level down, under
 * data.count.
 */
package com.belbevan.newshankargeneral.shopping.shop_common.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetCartProductCount: how many products the cart holds.
 */
public class ShopCartCountResponse extends CommonResponseModel {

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
         * Because this is an int, a reply without count leaves it at 0 rather than null.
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
