/*
 * Maps the detail reply onto nested static classes: Data for the order and Item for each line,
 * with the delivery address held as a DeliveryAddressModel. Every amount and quantity is a string,
 * and the activity shows them as received with no arithmetic. Data, items and address are null
 * when their keys are missing; the activity checks items and address before using them.
 */
package com.belbevan.newshankargeneral.shopping.order_detail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.choose_delevery_address.model.DeliveryAddressModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of ProductOrderDetail: one order with its items, totals, status and delivery address.
 */
public class ShopOrderDetailResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an enclosing response instance.
     */
    public static class Data {
        @SerializedName("order_id")
        private String orderId;
        @Expose
        private String status;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("payment_type")
        private String paymentType;
        /**
         * item_total, delivery_charge and total arrive as separate strings; nothing here checks
         * that they add up.
         */
        @SerializedName("item_total")
        private String itemTotal;
        @SerializedName("delivery_charge")
        private String deliveryCharge;
        @Expose
        private String total;
        /**
         * Null when the key is absent; the activity then shows no item rows.
         */
        @Expose
        private ArrayList<Item> items;
        /**
         * The activity reads the name, house number, apartment, landmark, zip and mobile number
         * from this object when it is present.
         */
        @SerializedName("delivery_address")
        private DeliveryAddressModel deliveryAddress;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getItemTotal() {
            return itemTotal;
        }

        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public String getTotal() {
            return total;
        }

        public ArrayList<Item> getItems() {
            return items;
        }

        public DeliveryAddressModel getDeliveryAddress() {
            return deliveryAddress;
        }
    }

    /**
     * One ordered line: paid_price is the line's amount.
     */
    public static class Item {
        @SerializedName("item_title")
        private String itemTitle;
        /**
         * The activity joins qty, unit and cart_qty as "qty unit X cart_qty", for example "1 kg X
         * 3", and shows paid_price beside it.
         */
        @Expose
        private String qty;
        @Expose
        private String unit;
        @SerializedName("cart_qty")
        private String cartQty;
        @SerializedName("paid_price")
        private String paidPrice;

        public String getItemTitle() {
            return itemTitle;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getCartQty() {
            return cartQty;
        }

        public String getPaidPrice() {
            return paidPrice;
        }
    }
}
