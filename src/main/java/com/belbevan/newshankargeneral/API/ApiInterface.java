/*
 * Declares the Retrofit endpoint contract for the grocery catalogue, cart, delivery addresses,
 * orders, wallet, membership plans, profile and bank-transfer features. Each method maps to a
 * relative path resolved against the base URL of whichever Retrofit instance builds the
 * implementation, and returns an unexecuted Call that the caller must execute or enqueue. Request
 * objects are serialized as bodies and responses decoded into the declared model types by that
 * instance's converter. Every method except the two login calls sends the session token in the
 * ACCESS-TOKEN header.
 */
package com.belbevan.newshankargeneral.API;

import com.belbevan.newshankargeneral.choose_delevery_address.model.AddAddressParameter;
import com.belbevan.newshankargeneral.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.belbevan.newshankargeneral.grocery.cart.model.AddCartParameter;
import com.belbevan.newshankargeneral.grocery.cart.model.CartResponse;
import com.belbevan.newshankargeneral.grocery.cart.model.DeleteCartParameter;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CartCountResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CategoryResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.GetItemParam;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemResponse;
import com.belbevan.newshankargeneral.grocery.checkout.model.CheckOutResponse;
import com.belbevan.newshankargeneral.grocery.home.model.HomeResponse;
import com.belbevan.newshankargeneral.grocery.home.model.TexcutiveTokenResponse;
import com.belbevan.newshankargeneral.grocery.myorder.model.MyOrderResponse;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderItemParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailResponse;
import com.belbevan.newshankargeneral.grocery.search.GrocerySearchParameter;
import com.belbevan.newshankargeneral.grocery.search.GrocerySearchResponse;
import com.belbevan.newshankargeneral.payment.model.PlaceOrderParameter;
import com.belbevan.newshankargeneral.payment.model.PlaceOrderUsingCODResponse;
import com.belbevan.newshankargeneral.payment.model.PlaceOrderUsingOnline;
import com.belbevan.newshankargeneral.payment.model.PlaceOrderUsingWalletResponse;
import com.belbevan.newshankargeneral.prime_cash.PrimeResponse;
import com.belbevan.newshankargeneral.profile.model.UpdatePicResponse;
import com.belbevan.newshankargeneral.profile.model.UpdateProfileParameter;
import com.belbevan.newshankargeneral.registration.model.LoginParameter;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyParameter;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.wallet.accept_money.model.GetQRCodeResponse;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyParameter;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyResponse;
import com.belbevan.newshankargeneral.wallet.history.model.GetHistoryResponse;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPlanResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPurchaseWalletResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.MemberShipBuyParameter;
import com.belbevan.newshankargeneral.wallet.sainik.model.OnlinePaymentResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyParameter;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailParam;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.TransferStatusParam;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Sends no ACCESS-TOKEN header, so together with LoginVerify it can run before the app holds a
     * session token; its reply is only the generic CommonResponseModel.
     */
    @POST("Login")
    Call<CommonResponseModel> callLoginApi(@Body LoginParameter loginParameter);

    /**
     * Second login step, also without a token header; unlike Login it decodes into its own
     * LoginVerifyResponse model.
     */
    @POST("LoginVerify")
    Call<LoginVerifyResponse> callVerifyLoginApi(@Body LoginVerifyParameter verifyParameter);

    /**
     * A GET with no body or parameters, so the header token is the only thing telling the server
     * which session to end.
     */
    @GET("Logout")
    Call<CommonResponseModel> callLogoutApi(@Header("ACCESS-TOKEN") String token);

    @GET("Home")
    Call<HomeResponse> callHomeApi(@Header("ACCESS-TOKEN") String token);

    /**
     * Retrofit appends category_id to the URL as a query string; if catId is null the parameter is
     * left out entirely rather than sent empty.
     */
    @GET("GetCategory")
    Call<CategoryResponse> callCategoryApi(@Header("ACCESS-TOKEN") String token, @Query("category_id") String catId);

    /**
     * Item filters travel in a JSON body instead of query parameters, which is why this fetch is a
     * POST while GetCategory is a GET.
     */
    @POST("GetItem")
    Call<ItemResponse> callItemApi(@Header("ACCESS-TOKEN") String token, @Body GetItemParam getParam);

    @POST("AddItemInCart")
    Call<CommonResponseModel> callAddToCartApi(@Header("ACCESS-TOKEN") String token, @Body AddCartParameter addParam);

    @GET("GetCartItem")
    Call<CartResponse> callCartApi(@Header("ACCESS-TOKEN") String token);

    @GET("GetCartCount")
    Call<CartCountResponse> callCartCountApi(@Header("ACCESS-TOKEN") String token);

    /**
     * This GET changes cart contents on the server but returns only a CommonResponseModel, so
     * callCartApi has to be called again to see the cart that remains.
     */
    @GET("RemoveOutOfStokItem")
    Call<CommonResponseModel> callRemoveOutOfStock(@Header("ACCESS-TOKEN") String token);

    /**
     * Removes the items described by DeleteCartParameter, whereas callClearAllCartApi empties the
     * whole cart with no body.
     */
    @POST("DeleteItemInCart")
    Call<CommonResponseModel> callRemoveFromCart(@Header("ACCESS-TOKEN") String token, @Body DeleteCartParameter deleteParam);

    @GET("GetDeliveryAddress")
    Call<GetDeliveryAddressResponse> callGetDeliveryAddress(@Header("ACCESS-TOKEN") String token);

    /**
     * One method covers both adding and editing an address; address_id picks the address to
     * change, and a null addrID drops that query parameter while the AddAddressParameter body is
     * still sent.
     */
    @POST("AddDeliveryAdderss")
    Call<CommonResponseModel> callAddEditAddress(@Header("ACCESS-TOKEN") String token, @Query("address_id") String addrID, @Body AddAddressParameter addParam);

    /**
     * The address to delete is chosen only by the address_id query value, so a null addrID sends
     * the request with no address at all.
     */
    @GET("RemoveDevileryAddress")
    Call<CommonResponseModel> callRemoveDeliveryAddress(@Header("ACCESS-TOKEN") String token, @Query("address_id") String addrID);

    @GET("OrderList")
    Call<MyOrderResponse> callGetMyOrderApi(@Header("ACCESS-TOKEN") String token);

    /**
     * Returns the CheckOutResponse summary that is fetched before an order is placed through one
     * of the PlaceOrder methods below.
     */
    @GET("CheckOut")
    Call<CheckOutResponse> callCheckOutApi(@Header("ACCESS-TOKEN") String token);

    /**
     * The three PlaceOrder methods share the same path and PlaceOrderParameter body and differ
     * only in the model the reply is decoded into, so the caller has to choose the one matching
     * the payment mode it puts in the parameter; here the reply becomes
     * PlaceOrderUsingWalletResponse.
     */
    @POST("PlaceOrder")
    Call<PlaceOrderUsingWalletResponse> callPlaceOrderByWallet(@Header("ACCESS-TOKEN") String token, @Body PlaceOrderParameter placeOrderParameter);

    /**
     * Same request as callPlaceOrderByWallet, but the reply is decoded as
     * PlaceOrderUsingCODResponse.
     */
    @POST("PlaceOrder")
    Call<PlaceOrderUsingCODResponse> callPlaceOrderByCOD(@Header("ACCESS-TOKEN") String token, @Body PlaceOrderParameter placeOrderParameter);

    /**
     * Same request again, with the reply decoded as PlaceOrderUsingOnline.
     */
    @POST("PlaceOrder")
    Call<PlaceOrderUsingOnline> callPlaceOrderByOnline(@Header("ACCESS-TOKEN") String token, @Body PlaceOrderParameter placeOrderParameter);

    @GET("DeleteCart")
    Call<CommonResponseModel> callClearAllCartApi(@Header("ACCESS-TOKEN") String token);

    @GET("GetWalletBalance")
    Call<WalletBalanceResponse> callGetWalletBalance(@Header("ACCESS-TOKEN") String token);

    @GET("GetWalletHistory")
    Call<GetHistoryResponse> callGetWalletHistory(@Header("ACCESS-TOKEN") String token);

    @GET("OrderDetail")
    Call<OrderDetailResponse> callOrderDetailApi(@Header("ACCESS-TOKEN") String token, @Query("order_id") String orderId);

    /**
     * Cancels a whole order through CancelOrderParameter; callCancelOrderItem below targets single
     * items with its own parameter type.
     */
    @POST("CancelOrder")
    Call<CommonResponseModel> callCancelOrder(@Header("ACCESS-TOKEN") String token, @Body CancelOrderParameter cancelParam);

    @POST("CancelOrderItem")
    Call<CommonResponseModel> callCancelOrderItem(@Header("ACCESS-TOKEN") String token, @Body CancelOrderItemParameter cancelParam);

    /**
     * Returns WalletUserDetailResponse for the user described in the body, which the send-money
     * flow can use before calling MoneyTrasnfer.
     */
    @POST("WalletUserDetail")
    Call<WalletUserDetailResponse> callGetWalletUserDetail(@Header("ACCESS-TOKEN") String token, @Body WalletUserDetailParam userDetailParam);

    @POST("AddMoney")
    Call<AddMoneyResponse> callAddMoneyApi(@Header("ACCESS-TOKEN") String token, @Body AddMoneyParameter addParam);

    /**
     * The transfer details come entirely from SendMoneyParameter; only the sender's token goes in
     * the header.
     */
    @POST("MoneyTrasnfer")
    Call<SendMoneyResponse> callTransferredMoneyApi(@Header("ACCESS-TOKEN") String token, @Body SendMoneyParameter sendMoneyParam);

    @GET("GetQrcode")
    Call<GetQRCodeResponse> callGetQRCodeApi(@Header("ACCESS-TOKEN") String token);

    @GET("ChowkidarGetMembershipPlanList")
    Call<AntivirusPlanResponse> callGetMembershipPlanList(@Header("ACCESS-TOKEN") String token);

    /**
     * Both membership purchase methods post the same MemberShipBuyParameter to
     * ActivateMembershipOnline, and the caller picks the one whose reply model fits the payment
     * route: OnlinePaymentResponse here, AntivirusPurchaseWalletResponse below.
     */
    @POST("ActivateMembershipOnline")
    Call<OnlinePaymentResponse> callOnlineAntivirusPurchasePlan(@Header("ACCESS-TOKEN") String token, @Body MemberShipBuyParameter memberShipBuyParameter);

    @POST("ActivateMembershipOnline")
    Call<AntivirusPurchaseWalletResponse> callWalletAntivirusPurchasePlan(@Header("ACCESS-TOKEN") String token, @Body MemberShipBuyParameter memberShipBuyParameter);


    @GET("GetMainToken")
    Call<TexcutiveTokenResponse> callGetMainToken(@Header("ACCESS-TOKEN") String token);

    @GET("GetPrime")
    Call<PrimeResponse> callPrimeApi(@Header("ACCESS-TOKEN") String token);

    @Multipart
    @POST("UpdateProfilePic")
    Call<UpdatePicResponse> callUploadProfilePic(@Header("ACCESS-TOKEN") String token, @Part MultipartBody.Part addParam);

    @POST("UpdateProfile")
    Call<CommonResponseModel> callUpdateProfile(@Header("ACCESS-TOKEN") String token, @Body UpdateProfileParameter updateParam);

    @POST("GetSearchItem")
    Call<GrocerySearchResponse> callGrocerySearchApi(@Header("ACCESS-TOKEN") String token, @Body GrocerySearchParameter searchParam);

    /**
     * Looks up the status of a single wallet-to-bank transfer identified by TransferStatusParam
     * and decodes it as DMTDetailResponse.
     */
    @POST("BankTransferStatus")
    Call<DMTDetailResponse> callDMTStatus(@Header("ACCESS-TOKEN") String token, @Body TransferStatusParam transferParam);

    @GET("BankTransferHistory")
    Call<TransactionHistoryResponse> callTransactionHistoryApi(@Header("ACCESS-TOKEN") String token);

    /**
     * Starts a wallet-to-bank transfer; callDMTStatus and callTransactionHistoryApi then read back
     * its state and the list of past transfers.
     */
    @POST("WalletToBankTransfer")
    Call<TransferMoneyResponse> callTransferMoneyApi(@Header("ACCESS-TOKEN") String token,@Body TransferMoneyModel transParam);

}
