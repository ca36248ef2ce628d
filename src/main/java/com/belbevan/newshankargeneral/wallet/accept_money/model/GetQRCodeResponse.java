/*
 * Gson-read reply whose data object holds the QR code image address as a string.
 */
package com.belbevan.newshankargeneral.wallet.accept_money.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetQrcode: the address of the signed-in user's QR code image.
 */
public class GetQRCodeResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * There is no setter; Gson fills the field from the reply, and getQrcode only reads it.
         */
        @Expose
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }
    }
}
