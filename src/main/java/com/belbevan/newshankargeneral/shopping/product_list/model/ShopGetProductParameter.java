/*
 * Request body for the product list call; Gson sends the category id under the key category_id.
 */
package com.belbevan.newshankargeneral.shopping.product_list.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetProduct: the category whose products are listed.
 */
public class ShopGetProductParameter {

    @SerializedName("category_id")
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
