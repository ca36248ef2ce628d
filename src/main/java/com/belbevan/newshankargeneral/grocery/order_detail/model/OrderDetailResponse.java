/*
 * Extends the common reply, so status, code and message come from CommonResponseModel and only the
 * order payload is added here. Gson fills data with the order's id, delivery time and status,
 * three money amounts and payment type, all as strings, plus a nested DeliveryAddress and the list
 * of OrderDetailItemList entries. The manager checks only status and code before passing this on,
 * so nothing here guarantees that data is present.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of OrderDetail: one grocery order with its totals, address and items.
 */
public class OrderDetailResponse extends CommonResponseModel {

    /**
     * Stays null when the reply has no data key, as can happen with an error body.
     */
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance.
     */
    public static class Data {
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("delivered_time")
        private String deliveredTime;
        @Expose
        private String status;
        /**
         * The three money fields are separate strings and no total is computed here, so
         * totalPaidPrice is the server's figure and is not derived from paidPrice plus
         * deliveryCharge.
         */
        @SerializedName("paid_price")
        private String paidPrice;
        @SerializedName("delivery_charge")
        private String deliveryCharge;
        @SerializedName("total_paid_price")
        private String totalPaidPrice;
        @SerializedName("payment_type")
        private String paymentType;
        /**
         * A nested JSON object; null if the key is absent.
         */
        @SerializedName("delivery_address")
        private DeliveryAddress deliveryAddress;
        /**
         * The JSON key item holds the order's lines.
         */
        @Expose
        private ArrayList<OrderDetailItemList> item;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDeliveredTime() {
            return deliveredTime;
        }

        public void setDeliveredTime(String deliveredTime) {
            this.deliveredTime = deliveredTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPaidPrice() {
            return paidPrice;
        }

        public void setPaidPrice(String paidPrice) {
            this.paidPrice = paidPrice;
        }

        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public String getTotalPaidPrice() {
            return totalPaidPrice;
        }

        public void setTotalPaidPrice(String totalPaidPrice) {
            this.totalPaidPrice = totalPaidPrice;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public DeliveryAddress getDeliveryAddress() {
            return deliveryAddress;
        }

        /**
         * Returns the list itself, not a copy, so an adapter given this list marks these very
         * objects.
         */
        public ArrayList<OrderDetailItemList> getItem() {
            return item;
        }
    }

    /**
     * Only these four address parts are read; Gson ignores any other keys in delivery_address.
     */
    public static class DeliveryAddress {
        @SerializedName("house_no")
        private String houseNo;
        @SerializedName("apartment_name")
        private String apartmentName;
        @Expose
        private String landmark;
        @SerializedName("zip_code")
        private String zipCode;

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getApartmentName() {
            return apartmentName;
        }

        public void setApartmentName(String apartmentName) {
            this.apartmentName = apartmentName;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }
}
