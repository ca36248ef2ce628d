/*
 * One entry of the sub-category row. categoryName is the label SubCategoryAdapter shows, and
 * categoryId goes into GetItemParam when the entry is tapped or picked first.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * One sub-category of a grocery category.
 */
public class SubCategoryModel {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
