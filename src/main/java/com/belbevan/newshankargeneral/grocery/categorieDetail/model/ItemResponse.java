/*
 * Gson fills data from the reply. CategoryDetailActivity hands the list straight to
 * CategoryItemAdapter and later edits its cart quantities in place.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of GetItem: the items of one sub-category, each with its price options.
 */
public class ItemResponse extends CommonResponseModel {

    @Expose
    private ArrayList<ItemModel> data;

    public ArrayList<ItemModel> getData() {
        return data;
    }

    public void setData(ArrayList<ItemModel> data) {
        this.data = data;
    }
}
