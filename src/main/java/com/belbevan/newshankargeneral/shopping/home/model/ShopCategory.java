/*
 * Holds one category as Gson reads it: the three fields come from snake_case JSON keys through
 * SerializedName, and the getters return them unchanged. The title has no setter, so only parsing
 * fills it.
 */
package com.belbevan.newshankargeneral.shopping.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * One shop category: its id, title and picture.
 */
public class ShopCategory {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_title")
    private String categoryTitle;
    @SerializedName("category_image")
    private String categoryImage;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
