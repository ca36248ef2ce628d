/*
 * Extends the shared response model with a list that Gson fills from the data key. The field has
 * no initializer, so it stays null when the reply has no such key, and readers must check for
 * that.
 */
package com.belbevan.newshankargeneral.shopping.home.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/**
 * Reply of ProductHome: the recent products, newest first.
 */
public class ShopHomeResponse extends CommonResponseModel {

    @Expose
    private ArrayList<ShopProductModel> data;

    public ArrayList<ShopProductModel> getData() {
        return data;
    }

    public void setData(ArrayList<ShopProductModel> data) {
        this.data = data;
    }
}
