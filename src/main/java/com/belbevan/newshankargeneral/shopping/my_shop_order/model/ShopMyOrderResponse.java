/*
 * Extends the shared reply with one data object whose two lists split the user's orders by state.
 * Both lists hold ShopProcessing rows, which the past-orders screen passes around as Serializable
 * extras.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of ProductOrderList: the user's processing orders and the completed ones (delivered or
 * cancelled).
 */
public class ShopMyOrderResponse extends CommonResponseModel {

    @Expose
    private MyOrderData data;

    public MyOrderData getData() {
        return data;
    }

    /**
     * An inner class (built as response.new MyOrderData()); a blank one holds empty lists.
     */
    public class MyOrderData {
        /**
         * The initializers give empty lists to an instance built with new; the getters return the
         * live lists, not copies.
         */
        @Expose
        private ArrayList<ShopProcessing> processing = new ArrayList<>();
        @Expose
        private ArrayList<ShopProcessing> completed = new ArrayList<>();

        public ArrayList<ShopProcessing> getProcessing() {
            return processing;
        }

        public ArrayList<ShopProcessing> getCompleted() {
            return completed;
        }
    }
}
