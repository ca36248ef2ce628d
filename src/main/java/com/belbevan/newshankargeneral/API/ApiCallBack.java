/*
 * Groups the callback contracts that request managers report to, one nested interface per screen
 * job, each with typed success methods for the replies it can receive. All but
 * ShopCartCountCallback extend BaseInterface, so an implementer also handles onError and the
 * loader pair. In DeliveryAddressManager a request calls onShowLoader, then onHideLoader when it
 * ends, then exactly one of a success method, onTokenChangeError or onError. Implementations can
 * forward these to the BaseActivity helpers, as ChooseDelieveryAddressActivity does. Methods that
 * share an interface are told apart only by which one is called.
 */
package com.belbevan.newshankargeneral.API;

import com.belbevan.newshankargeneral.base.BaseInterface;
import com.belbevan.newshankargeneral.choose_delevery_address.model.GetDeliveryAddressResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CartCountResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CategoryResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemResponse;
import com.belbevan.newshankargeneral.grocery.home.model.HomeResponse;
import com.belbevan.newshankargeneral.grocery.myorder.model.MyOrderResponse;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailResponse;
import com.belbevan.newshankargeneral.registration.model.LoginVerifyResponse;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartResponse;
import com.belbevan.newshankargeneral.shopping.category.model.ShopAllCategoryResponse;
import com.belbevan.newshankargeneral.shopping.home.model.ShopHomeResponse;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopMyOrderResponse;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopOrderDetailResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingCODResponse;
import com.belbevan.newshankargeneral.shopping.payment.model.ShopPlaceOrderUsingWalletResponse;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ProductDetailResponse;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCartCountResponse;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.ShopCheckOutResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListCountResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListResponse;
import com.belbevan.newshankargeneral.wallet.accept_money.model.GetQRCodeResponse;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyResponse;
import com.belbevan.newshankargeneral.wallet.history.model.GetHistoryResponse;
import com.belbevan.newshankargeneral.wallet.home.model.WalletBalanceResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.SendMoneyResponse;
import com.belbevan.newshankargeneral.wallet.send_money.model.WalletUserDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.model.DMTDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyResponse;

/**
 * The callbacks of the request managers, one interface per screen job. Managers report a reply
 * whose body carries code 400 through onTokenChangeError, which logs the user out.
 */
public class ApiCallBack {

    /********************************************************************************
     * Sign-in
     *****************************************************************************/
    public interface LoginCallback extends BaseInterface {
        /**
         * Login reports only the envelope, with no typed data. Neither sign-in interface declares
         * onTokenChangeError, so neither offers a logout path for a rejected token.
         */
        void onSuccessLogin(CommonResponseModel loginResponseModel);
    }

    public interface VerifyLoginCallback extends BaseInterface {
        void onSuccessVerifyLogin(LoginVerifyResponse loginVerifyResponse);
    }

    /********************************************************************************
     * Home and wallet
     *****************************************************************************/
    public interface HomeCallback extends BaseInterface {
        void onSuccessHome(HomeResponse response);

        /**
         * The shown implementation ignores the message and calls
         * BaseActivity.onTokenChangeUserLogout, which clears the session and restarts at login.
         * This and every later interface declare the method themselves, because BaseInterface has
         * no such method.
         */
        void onTokenChangeError(String message);
    }

    public interface WalletHomeCallback extends BaseInterface {
        void onSuccessWalletBalance(WalletBalanceResponse response);

        void onTokenChangeError(String message);
    }

    public interface AddMoneyCallback extends BaseInterface {
        /**
         * Each wallet interface pairs one typed success method with onTokenChangeError, and each
         * request has its own reply type.
         */
        void onSuccessAddMoney(AddMoneyResponse addMoneyResponse);

        void onTokenChangeError(String message);
    }

    public interface AcceptMoneyCallback extends BaseInterface {
        void onSuccessGetQRCode(GetQRCodeResponse getQRCodeResponse);

        void onTokenChangeError(String message);
    }

    public interface WalletHistoryCallback extends BaseInterface {
        void onSuccessWalletHistory(GetHistoryResponse response);

        void onTokenChangeError(String message);
    }

    public interface SendMoneyCallback extends BaseInterface {
        /**
         * Recipient lookup and the transfer itself share one callback, so which method is called
         * tells the implementer which request finished.
         */
        void onSuccessWalletUserDetail(WalletUserDetailResponse response);

        void onSuccessSendMoney(SendMoneyResponse response);

        void onTokenChangeError(String message);
    }

    /********************************************************************************
     * Bank transfer
     *****************************************************************************/
    public interface BankDetailManagerCallback extends BaseInterface {
        /**
         * Get and remove report through separate methods. Fetching returns the typed detail and
         * removing returns only the envelope, so a screen that wants fresh detail must request it
         * again.
         */
        void onSuccessGetBankDetail(BankTransferDetailResponse bankTransferDetailResponse);

        void onSuccessRemoveBankAccount(CommonResponseModel commonResponseModel);

        /**
         * An empty result has its own method instead of onError, so an implementer can show an
         * empty state rather than a failure, using the message that came with it.
         */
        void noPreviousTransferFound(String message);

        void onTokenChangeError(String message);
    }

    public interface TransactionHistoryCallback extends BaseInterface {
        void onSuccessGetHistory(TransactionHistoryResponse response);

        /**
         * Same split as noPreviousTransferFound: finding no history is reported apart from a
         * failure.
         */
        void noHistoryFound(String message);

        void onTokenChangeError(String message);
    }

    public interface TransferMoneyCallback extends BaseInterface {
        /**
         * A bank transfer has its own reply type, separate from the wallet-to-wallet
         * SendMoneyResponse.
         */
        void onSuccessTransferMoney(TransferMoneyResponse response);

        void onTokenChangeError(String message);
    }

    public interface DMTDetailCallback extends BaseInterface {
        void onSuccessDMTDetail(DMTDetailResponse response);

        void onTokenChangeError(String message);
    }

    /********************************************************************************
     * Shopping
     *****************************************************************************/
    public interface ShopHomeCallback extends BaseInterface {
        void onSuccessShopHome(ShopHomeResponse response);

        void onTokenChangeError(String message);
    }

    public interface ShopAllCategoryCallback extends BaseInterface {
        void onSuccessGetShopCategory(ShopAllCategoryResponse allCategoryResponse);

        void onTokenChangeError(String message);
    }

    /**
     * The count refreshes a badge, so it shows no loader and reports failures through
     * onCartError.
     */
    public interface ShopCartCountCallback {
        void onSuccessShopCartCount(ShopCartCountResponse countResponse);

        void onCartError(String error);

        /**
         * Declared here directly because BaseInterface is not inherited, so a rejected token on
         * the badge request can still lead to logout.
         */
        void onTokenChangeError(String message);
    }

    public interface ShopProductListCallback extends BaseInterface {
        void onSuccessShopProductList(ShopProductListResponse response);

        void onTokenChangeError(String message);
    }

    public interface ShopProductDetailCallback extends BaseInterface {
        void onSuccessProductDetail(ProductDetailResponse response);

        void onTokenChangeError(String message);
    }

    /**
     * position is handed back unchanged so the caller can update that row.
     */
    public interface ShopAddToCartCallback extends BaseInterface {
        void onSuccessAddToCart(ShopCommonSuccessModel responseModel, int position);

        void onTokenChangeError(String message);
    }

    public interface WishCallback extends BaseInterface {
        /**
         * One callback serves the wish-list count, the list, adding and removing, so a single
         * implementer handles all four requests.
         */
        void onSuccessGetWishListCount(WishListCountResponse responseModel);

        void onSuccessGetItemWish(WishListResponse responseModel);

        /**
         * position works as in ShopAddToCartCallback and tells the implementer which row to
         * update. Adding returns a typed reply, while removing returns only the envelope.
         */
        void onSuccessAddItemInWish(AddWishItemResponse responseModel, int position);

        void onSuccessRemoveItemInWish(CommonResponseModel responseModel, int position);

        void onTokenChangeError(String message);
    }

    public interface ShopCartCallback extends BaseInterface {
        /**
         * Loading the cart and deleting an item report through separate methods with different
         * reply types.
         */
        void onSuccessShopCart(ShopCartResponse response);

        void onSuccessDeleteCartItem(ShopCommonSuccessModel response);

        void onTokenChangeError(String message);
    }

    public interface CheckOutOrderCallback extends BaseInterface {
        void onSuccessCheckOutOrder(ShopCheckOutResponse response);

        void onTokenChangeError(String message);
    }

    public interface OutOfStockCallback extends BaseInterface {
        /**
         * The removal reply is only the envelope, with no updated data.
         */
        void onSuccessOutOfStockRemove(CommonResponseModel data);

        void onTokenChangeError(String message);
    }

    public interface DeliveryAddressCallback extends BaseInterface {
        /**
         * Implemented by ChooseDelieveryAddressActivity and driven by DeliveryAddressManager. Add
         * and remove return only the envelope, so the screen fetches the list again after either
         * one.
         */
        void onSuccessGetDeliveryAddress(GetDeliveryAddressResponse response);

        void onSuccessAddDeliveryAddress(CommonResponseModel response);

        void onSuccessRemoveDeliveryAddress(CommonResponseModel response);

        void onTokenChangeError(String message);
    }

    public interface ShopPlaceOrderCallback extends BaseInterface {
        /**
         * Each payment path has its own method and typed reply, so which one fires tells the
         * implementer how the order was placed.
         */
        void onSuccessPlaceOrderByWallet(ShopPlaceOrderUsingWalletResponse response);

        void onSuccessPlaceOrderByCOD(ShopPlaceOrderUsingCODResponse response);

        void onTokenChangeError(String message);
    }

    public interface MyShopOrderCallback extends BaseInterface {
        void onSuccessMyShopOrder(ShopMyOrderResponse shopMyOrderResponse);

        void onTokenChangeError(String message);
    }

    public interface ShopOrderDetailCallback extends BaseInterface {
        void onSuccessShopOrderDetail(ShopOrderDetailResponse response);

        /**
         * Cancelling the whole order and cancelling one item report separately, and both return
         * only the envelope.
         */
        void onSuccessShopCancelOrder(CommonResponseModel response);

        void onSuccessShopCancelOrderItem(CommonResponseModel response);

        void onTokenChangeError(String message);
    }

    /********************************************************************************
     * Grocery
     *****************************************************************************/
    public interface CategoryCallback extends BaseInterface {
        void onSuccessGetCategory(CategoryResponse response);

        void onSuccessGetItem(ItemResponse response);

        /**
         * A failure reply to the item request: its message says why no items show.
         */
        void onNoServiceAvailable(String message);

        /**
         * The two positions come back with the reply so the implementer can find the changed item
         * in a nested list without searching: outerPos for the outer row and innerPos for the item
         * within it.
         */
        void onSuccessAddToCart(CommonResponseModel response, int outerPos, int innerPos);

        void onSuccessRemoveFromCart(CommonResponseModel response, int outerPos, int innerPos);

        /**
         * The grocery count uses CartCountResponse, a different type from the shopping count in
         * ShopCartCountCallback.
         */
        void onSuccessCartCount(CartCountResponse response);

        void onTokenChangeError(String message);
    }

    public interface MyOrderCallback extends BaseInterface {
        /**
         * Grocery orders come here; shopping orders go through MyShopOrderCallback with their own
         * reply type.
         */
        void onSuccessMyOrder(MyOrderResponse response);

        void onTokenChangeError(String message);
    }

    public interface OrderDetailCallback extends BaseInterface {
        void onSuccessOrderDetail(OrderDetailResponse response);

        /**
         * As in ShopOrderDetailCallback, whole-order and single-item cancellation are separate
         * methods that return only the envelope.
         */
        void onSuccessCancelOrder(CommonResponseModel model);

        void onSuccessCancelOrderItem(CommonResponseModel model);

        void onTokenChangeError(String message);
    }
}
