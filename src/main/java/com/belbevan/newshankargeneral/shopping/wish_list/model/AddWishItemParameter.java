/*
 * Request body naming the item and the price to add to the wish list; Gson writes the two exposed
 * fields, which are set through the setters before the request is sent.
 */
package com.belbevan.newshankargeneral.shopping.wish_list.model;

import com.google.gson.annotations.Expose;

/**
 * Body of AddWishLisht.
 */
public class AddWishItemParameter {

    @Expose
    private String item_id;
    @Expose
    private String price_id;

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }
}
