/*
 * Sends the transfer request built by TransferMoneyActivity and turns the reply into one callback.
 * The loader shows before the call and is hidden first in both reply paths. Then success,
 * token-change or error is reported, never more than one.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a wallet-to-bank transfer and reports the outcome through the callback.
 */
public class TransferMoneyManager {
    private Context context;
    private ApiCallBack.TransferMoneyCallback transferMoneyCallback;

    public TransferMoneyManager(Context context, ApiCallBack.TransferMoneyCallback transferMoneyCallback) {
        this.context = context;
        this.transferMoneyCallback = transferMoneyCallback;
    }

    public void callTransferMoneyApi(TransferMoneyModel transferMoneyModel) {
        transferMoneyCallback.onShowLoader();
        // Read fresh from the session on each call, and a new service instance is built every
        // time.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ApiClient.createService(ApiInterface.class);
        // The model is serialized as the body, carrying the payee and the amount set just before.
        Call<TransferMoneyResponse> call = apiService.callTransferMoneyApi(accessToken, transferMoneyModel);
        // Callbacks arrive on the Android main thread, so the activity can touch its views
        // directly.
        call.enqueue(new Callback<TransferMoneyResponse>() {
            @Override
            public void onResponse(Call<TransferMoneyResponse> call, Response<TransferMoneyResponse> response) {
                transferMoneyCallback.onHideLoader();
                // A null body covers non-2xx replies, which Retrofit does not parse into the
                // model; these get the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        transferMoneyCallback.onSuccessTransferMoney(response.body());
                    } else if (response.body().getCode() == 400) {
                        // Code 400 is checked only after the status is not success, so a success
                        // reply with code 400 still counts as success.
                        transferMoneyCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        transferMoneyCallback.onError(response.body().getMessage());
                    }
                } else {
                    transferMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransferMoneyResponse> call, Throwable t) {
                transferMoneyCallback.onHideLoader();
                // Transport failures such as a lost connection arrive as IOException and get the
                // network message; other throwables get the generic one.
                if (t instanceof IOException) {
                    transferMoneyCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    transferMoneyCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
