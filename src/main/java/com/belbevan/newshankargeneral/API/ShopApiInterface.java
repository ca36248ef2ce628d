/*
 * Declares the Retrofit endpoint contract for the product-shopping side: home feed, categories,
 * product lists and details, cart, checkout, ordering, cancellation, comments and wish list. Each
 * method maps to a path relative to the Retrofit instance's base URL and returns an unexecuted
 * Call that the caller must execute or enqueue. Every method sends the session token in the
 * ACCESS-TOKEN header. Request objects are sent as JSON bodies through the instance's converter,
 * except order_id, which goes in the query string. Several replies reuse shared models such as
 * ShopCommonSuccessModel, CommonResponseModel and ShopProductListResponse.
 */
package com.belbevan.newshankargeneral.API;

import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartResponse;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopDeleteCartItemParameter;
import com.belbevan.newshankargeneral.shopping.category.model.ShopAllCategoryResponse;
import com.belbevan.newshankargeneral.shopping.home.model.ShopHomeResponse;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopCancelOrderItemParameter;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopCancelOrderParameter;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopOrderDetailResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderParameter;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingOnline;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ProductDetailResponse;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ShopProductDetailParameter;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopGetProductParameter;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.shopping.rating.model.ProductCommentResponse;
import com.belbevan.newshankargeneral.shopping.rating.model.RatingParameter;
import com.belbevan.newshankargeneral.shopping.search.model.SearchProductParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopAddToCartParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCartCountResponse;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.RemoveWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListCountResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopApiInterface {

    @GET("ProductHome")
    Call<ShopHomeResponse> callShopHomeApi(@Header("ACCESS-TOKEN") String token);

    /**
     * Cart changes here reply with ShopCommonSuccessModel, while comment, cancel and wish-list
     * removal calls reply with CommonResponseModel, so success has to be read from whichever model
     * each method declares.
     */
    @POST("AddProductInCart")
    Call<ShopCommonSuccessModel> callShopAddToCartApi(@Header("ACCESS-TOKEN") String token, @Body ShopAddToCartParameter addParam);

    @GET("GetCartProductCount")
    Call<ShopCartCountResponse> callShopCartCountApi(@Header("ACCESS-TOKEN") String token);


    @GET("GetCartProduct")
    Call<ShopCartResponse> callShopCartApi(@Header("ACCESS-TOKEN") String token);

    @POST("DeleteProductInCart")
    Call<ShopCommonSuccessModel> callShopDeleteItemFromCart(@Header("ACCESS-TOKEN") String token, @Body ShopDeleteCartItemParameter delParameter);

    @GET("DeleteProductCart")
    Call<ShopCommonSuccessModel> callShopClearAllCartApi(@Header("ACCESS-TOKEN") String token);

    /**
     * GetAllProduct, GetProduct and GetSearchProduct all decode into ShopProductListResponse, so
     * one list screen can show results from any of them; only this one takes no filter body.
     */
    @GET("GetAllProduct")
    Call<ShopProductListResponse> callGetAllProductApi(@Header("ACCESS-TOKEN") String token);

    @POST("GetProduct")
    Call<ShopProductListResponse> callGetProductApi(@Header("ACCESS-TOKEN") String token, @Body ShopGetProductParameter getProductParameter);

    @POST("GetProductDetails")
    Call<ProductDetailResponse> callGetProductDetailsApi(@Header("ACCESS-TOKEN") String token,@Body ShopProductDetailParameter detailParameter);

    @POST("GetSearchProduct")
    Call<ShopProductListResponse> callGetSearchProductApi(@Header("ACCESS-TOKEN") String token, @Body SearchProductParameter searchProductParameter);

    /**
     * Adding and fetching comments both take a RatingParameter body; the fetch is a POST for that
     * reason, and only the reply types differ.
     */
    @POST("AddProductComments")
    Call<CommonResponseModel> callAddProductCommentsApi(@Header("ACCESS-TOKEN") String token, @Body RatingParameter ratingParameter);

    @POST("GetProductComments")
    Call<ProductCommentResponse> callGetProductCommentsApi(@Header("ACCESS-TOKEN") String token, @Body RatingParameter ratingParameter);

    @GET("CheckOutProduct")
    Call<ShopCheckOutResponse> callCheckOutProductApi(@Header("ACCESS-TOKEN") String token);

    /**
     * The three PlaceOrderProduct methods send the same ShopPlaceOrderParameter to the same path
     * and differ only in how the reply is decoded, so the caller has to match the method to the
     * payment mode in the parameter; this one yields ShopPlaceOrderUsingWalletResponse.
     */
    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingWalletResponse> callPlaceOrderProductByWallet(@Header("ACCESS-TOKEN") String token, @Body ShopPlaceOrderParameter placeOrderParameter);

    /**
     * Same request as the wallet variant, with the reply decoded as
     * ShopPlaceOrderUsingCODResponse.
     */
    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingCODResponse> callPlaceOrderProductByCOD(@Header("ACCESS-TOKEN") String token, @Body ShopPlaceOrderParameter placeOrderParameter);

    /**
     * Same request again, with the reply decoded as ShopPlaceOrderUsingOnline.
     */
    @POST("PlaceOrderProduct")
    Call<ShopPlaceOrderUsingOnline> callPlaceOrderProductByOnline(@Header("ACCESS-TOKEN") String token, @Body ShopPlaceOrderParameter placeOrderParameter);

    /**
     * order_id is appended as a query parameter; a null orderID makes Retrofit leave it out of the
     * URL.
     */
    @GET("ProductOrderDetail")
    Call<ShopOrderDetailResponse> callProductOrderDetailApi(@Header("ACCESS-TOKEN") String token,@Query("order_id")String orderID);

    /**
     * Despite its path, this call takes ShopCancelOrderItemParameter, so it cancels individual
     * items; whole-order cancellation is callProductCancelOrderApi with ShopCancelOrderParameter.
     */
    @POST("CancelOrderProduct")
    Call<CommonResponseModel> callCancelOrderProductApi(@Header("ACCESS-TOKEN") String token, @Body ShopCancelOrderItemParameter parameter);

    @GET("ProductOrderList")
    Call<ShopMyOrderResponse> callGetMyShopOrderApi(@Header("ACCESS-TOKEN") String token);

    @POST("ProductCancelOrder")
    Call<CommonResponseModel> callProductCancelOrderApi(@Header("ACCESS-TOKEN") String token, @Body ShopCancelOrderParameter shopCancelOrderParameter);

    /**
     * Adding a wish-list item returns its own AddWishItemResponse, while removal replies with
     * CommonResponseModel, and the count and list come from the two GETs that follow.
     */
    @POST("AddWishLisht")
    Call<AddWishItemResponse> callAddWishListApi(@Header("ACCESS-TOKEN") String token,@Body AddWishItemParameter addWishItemParameter);

    @POST("DeleteWishLishtProduct")
    Call<CommonResponseModel> callDeleteWishListProductApi(@Header("ACCESS-TOKEN") String token,@Body RemoveWishItemParameter removeWishItemParameter);

    @GET("GetWishLishtCount")
    Call<WishListCountResponse> callGetWishLishtCountApi(@Header("ACCESS-TOKEN") String token);

    @GET("GetWishLisht")
    Call<WishListResponse> callGetWishListApi(@Header("ACCESS-TOKEN") String token);

    @GET("GetAllCategory")
    Call<ShopAllCategoryResponse> callGetAllCategoryApi(@Header("ACCESS-TOKEN") String token);
}
