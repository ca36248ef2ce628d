/*
 * Fetches the transaction history over Retrofit and turns each outcome into exactly one reporting
 * call on the supplied callback. callTransactionHistoryApi shows the loader first, reads the
 * access token from the session and queues the request. It hides the loader in both the response
 * and failure paths before reporting. The context is kept for session access and for resolving
 * error strings.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history;

import android.content.Context;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.ApiClient;
import com.belbevan.newshankargeneral.API.ApiInterface;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.utility.AppSession;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionHistoryManager {

    private Context context;
    private ApiCallBack.TransactionHistoryCallback transactionHistoryCallback;

    public TransactionHistoryManager(Context context, ApiCallBack.TransactionHistoryCallback transactionHistoryCallback) {
        this.context = context;
        this.transactionHistoryCallback = transactionHistoryCallback;
    }

    /**
     * Needs a signed-in user in AppSession. The call is asynchronous, so this returns before any
     * callback other than onShowLoader fires.
     */
    public void callTransactionHistoryApi() {
        transactionHistoryCallback.onShowLoader();
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        Call<TransactionHistoryResponse> call = ApiClient.createService(ApiInterface.class).callTransactionHistoryApi(accessToken);
        call.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                transactionHistoryCallback.onHideLoader();
                // A missing body, as Retrofit gives for a non-2xx HTTP status, is reported with
                // the generic error string.
                if (response.body() != null) {
                    // Status "success" in any letter case counts as success. Otherwise code 400
                    // goes to onTokenChangeError, and any other code, for example 404, goes to
                    // noHistoryFound with the server message.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        transactionHistoryCallback.onSuccessGetHistory(response.body());
                    } else {
                        if (response.body().getCode() == 400) {
                            transactionHistoryCallback.onTokenChangeError(response.body().getMessage());
                        } else {
                            transactionHistoryCallback.noHistoryFound(response.body().getMessage());
                        }
                    }
                } else {
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                transactionHistoryCallback.onHideLoader();
                // An IOException marks a network-level failure such as no connection, which is
                // reported as network down. Any other throwable gets the generic message.
                if (t instanceof IOException) {
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.network_down));
                } else {
                    transactionHistoryCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }
        });
    }
}
