/*
 * Holds one category as Gson reads it from the Home reply, mapping the snake_case keys
 * category_id, category_name and category_image onto camelCase fields. HomeCategoryAdapter shows
 * the name as text and passes the image string to Glide as its load source.
 */
package com.belbevan.newshankargeneral.grocery.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * One grocery category of the home screen.
 */
public class HomeCategoryModel {

    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Given to Glide unchanged, so it must be something Glide can load, such as a URL.
     */
    @SerializedName("category_image")
    private String categoryImage;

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

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
