/*
 * Integer rather than int, so a reply without data leaves the count null. CategoryDetailActivity
 * shows it in the header through String.valueOf.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetCartCount: data is the number of pieces in the grocery cart.
 */
public class CartCountResponse extends CommonResponseModel {

    @Expose
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
