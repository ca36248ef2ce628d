/*
 * Declares two Retrofit GET calls for wallet history and balance, each sending the ACCESS-TOKEN
 * header and returning an unexecuted Call for the caller to run.
 */
package com.belbevan.newshankargeneral.API;

import com.belbevan.newshankargeneral.wallet.history.model.WalletHistoryResponse;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ApiInterfaceTexcutive {

    @GET("WalletGetHistory")
    Call<WalletHistoryResponse> callGetWalletHistory(@Header("ACCESS-TOKEN") String token);

    @GET("WalletGetBalance")
    Call<WalletBalanceResponse> callWalletBalanceWalletApi(@Header("ACCESS-TOKEN") String token);

}
