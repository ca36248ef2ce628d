/*
 * Gson fills data from the reply. CategoryDetailActivity uses this list itself as the adapter's
 * data and loads the first entry's items straight away.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of GetCategory: the sub-categories of one grocery category.
 */
public class CategoryResponse extends CommonResponseModel {

    @Expose
    private ArrayList<SubCategoryModel> data;

    public ArrayList<SubCategoryModel> getData() {
        return data;
    }

    public void setData(ArrayList<SubCategoryModel> data) {
        this.data = data;
    }
}
