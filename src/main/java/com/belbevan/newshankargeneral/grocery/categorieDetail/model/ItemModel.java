/*
 * Gson fills it from a GetItem reply. The item id goes into cart requests, and each entry of
 * prices becomes one spinner option in the item's row.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One grocery item and the price options (pack sizes) it is sold in.
 */
public class ItemModel {

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    /**
     * Keyed by the field name. The spinner shows this list in order, so option indexes are
     * positions in it.
     */
    @Expose
    private ArrayList<ItemPriceModel> prices;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public ArrayList<ItemPriceModel> getPrices() {
        return prices;
    }
}
