/*
 * Gson model of the cart reply: the envelope plus a data object with the rows and totals; data may
 * be null, which the cart fragment shows as an empty cart.
 */
package com.belbevan.newshankargeneral.shopping.cart.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetCartProduct: the cart rows and totals.
 */
public class ShopCartResponse extends CommonResponseModel {

    @Expose
    private ShopCartData data;

    public ShopCartData getData() {
        return data;
    }

    public void setData(ShopCartData data) {
        this.data = data;
    }
}
