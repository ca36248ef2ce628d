/*
 * Carries a sub-category's category_id, which onSubCategoryClick takes from the SubCategoryModel
 * at the tapped position.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetItem: the sub-category whose items are listed.
 */
public class GetItemParam {

    @SerializedName("category_id")
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
