/*
 * Adds the category list to the status, code and message fields inherited from
 * CommonResponseModel. HomeManager checks those fields before handing the whole reply to
 * onSuccessHome.
 */
package com.belbevan.newshankargeneral.grocery.home.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of Home: the grocery categories that the home screen lists.
 */
public class HomeResponse extends CommonResponseModel {

    /**
     * Has no initializer, so it stays null when the reply has no data key.
     */
    @Expose
    private ArrayList<HomeCategoryModel> data;

    public ArrayList<HomeCategoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<HomeCategoryModel> data) {
        this.data = data;
    }
}
