/*
 * Sends a top-up request for the amount in AddMoneyParameter with Retrofit and reports the outcome
 * through AddMoneyCallback. The loader is shown before sending and hidden at the start of both
 * callback paths. After that, exactly one of onSuccessAddMoney, onTokenChangeError or onError
 * runs.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyParameter;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMoneyManager {
    private Context context;
    private ApiCallBack.AddMoneyCallback addMoneyCallback;

    public AddMoneyManager(Context context, ApiCallBack.AddMoneyCallback addMoneyCallback) {
        this.context = context;
        this.addMoneyCallback = addMoneyCallback;
    }

    /**
     * Each call builds a new service and Call, so the method can be called again for a new amount.
     */
    public void callAddMoneyApi(AddMoneyParameter addMoneyParameter) {
        addMoneyCallback.onShowLoader();
        // The access token comes from the session when the request is made, not when the manager
        // is built.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        ApiInterface apiInterface = ApiClient.createService(ApiInterface.class);
        Call<AddMoneyResponse> call = apiInterface.callAddMoneyApi(access_token, addMoneyParameter);
        call.enqueue(new Callback<AddMoneyResponse>() {
            @Override
            public void onResponse(Call<AddMoneyResponse> call, Response<AddMoneyResponse> response) {
                addMoneyCallback.onHideLoader();

                // A null body covers non-2xx HTTP replies, whose content Retrofit puts in
                // errorBody instead.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        addMoneyCallback.onSuccessAddMoney(response.body());
                    } else {
                        // Within a body whose status is not "success" in any case, code 400 goes
                        // to onTokenChangeError and any other code goes to onError with the
                        // server's message.
                        if (response.body().getCode() == 400) {
                            addMoneyCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            addMoneyCallback.onError(response.body().getMessage());
                        }
                    }
                } else {
                    addMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<AddMoneyResponse> call, Throwable t) {
                addMoneyCallback.onHideLoader();

                // An IOException means the request got no reply, such as no connection or a
                // timeout; other failures get the generic text.
                if (t instanceof IOException) {
                    addMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    addMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
