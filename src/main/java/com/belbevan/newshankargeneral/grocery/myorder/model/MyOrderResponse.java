/*
 * Wraps the order list under data, next to the status, code and message fields inherited from
 * CommonResponseModel. MyOrderActivity reads getData().getProcessing() on success.
 */
package com.belbevan.newshankargeneral.grocery.myorder.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of OrderList: the user's grocery orders that are still being processed.
 */
public class MyOrderResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Starts as an empty list, so a missing processing key gives no rows. Gson keeps this
         * initializer because Data has a no-argument constructor.
         */
        @Expose
        private ArrayList<Processing> processing = new ArrayList<>();

        public ArrayList<Processing> getProcessing() {
            return processing;
        }
    }
}
