/*
 * Gson model of the verify reply: the shared envelope from CommonResponseModel plus a data object
 * with the user's access_token and first_name. The shop managers send an access token taken from
 * AppSession's user with each request.
 */
package com.belbevan.newshankargeneral.registration.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of LoginVerify. Its data is the signed-in user that AppSession stores under "user".
 */
public class LoginVerifyResponse extends CommonResponseModel {

    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance; its fields are read
     * from the snake_case keys named below.
     */
    public static class Data {
        @SerializedName("access_token")
        private String accessToken;
        @SerializedName("first_name")
        private String firstName;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }
    }
}
