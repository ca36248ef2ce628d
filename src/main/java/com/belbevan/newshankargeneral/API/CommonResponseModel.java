/*
 * Gson model of the reply envelope. Managers test status against "success" ignoring case, and
 * compare code with 400 to spot a rejected token.
 */
package com.belbevan.newshankargeneral.API;

import com.google.gson.annotations.Expose;

/**
 * The envelope of every reply: {status, code, message}. Replies that carry data extend it. code is
 * an Integer, so a reply without it leaves null.
 */
public class CommonResponseModel {

    @Expose
    private String status;
    /**
     * Code has no setter, so it is only set when a reply is parsed.
     */
    @Expose
    private Integer code;
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
