/*
 * Gson model of the category list reply: the envelope plus data as a list of ShopCategory, the
 * category model from the home package. Gson leaves data null when the key is absent from the
 * reply.
 */
package com.belbevan.newshankargeneral.shopping.category.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.shopping.home.model.ShopCategory;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/**
 * Reply of GetAllCategory: every shop category.
 */
public class ShopAllCategoryResponse extends CommonResponseModel {

    @Expose
    private ArrayList<ShopCategory> data;

    public ArrayList<ShopCategory> getData() {
        return data;
    }

    public void setData(ArrayList<ShopCategory> data) {
        this.data = data;
    }
}
