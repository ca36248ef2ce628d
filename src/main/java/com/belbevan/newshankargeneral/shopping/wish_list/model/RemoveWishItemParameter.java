/*
 * Request body carrying only the wishlist_id of the entry to delete; it is set before the request
 * is sent.
 */
package com.belbevan.newshankargeneral.shopping.wish_list.model;

import com.google.gson.annotations.Expose;

/**
 * Body of DeleteWishLishtProduct.
 */
public class RemoveWishItemParameter {

    @Expose
    private String wishlist_id;

    public void setWishlist_id(String wishlist_id) {
        this.wishlist_id = wishlist_id;
    }
}
