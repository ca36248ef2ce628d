/*
 * Adds the product rows to the shared reply envelope. Gson fills data from the reply's data key,
 * and data stays null when the reply has no such key.
 */
package com.belbevan.newshankargeneral.shopping.product_list.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/**
 * Reply of GetProduct, GetSearchProduct and GetAllProduct: the product rows.
 */
public class ShopProductListResponse extends CommonResponseModel {

    @Expose
    private ArrayList<ShopProductModel> data;

    public ArrayList<ShopProductModel> getData() {
        return data;
    }

    public void setData(ArrayList<ShopProductModel> data) {
        this.data = data;
    }
}
