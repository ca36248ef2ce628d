/*
 * Holds the callback contract for the antivirus membership screens. AntivirusMembershipCallback
 * builds on BaseInterface, which provides the loader and error methods. It adds one success method
 * for each API call (plan list, wallet purchase, online purchase) and a separate token-change
 * error path.
 */
package com.belbevan.newshankargeneral.wallet.sainik.callback;

import com.belbevan.newshankargeneral.base.BaseInterface;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPlanResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPurchaseWalletResponse;
import com.belbevan.newshankargeneral.wallet.sainik.model.OnlinePaymentResponse;

public class ApiMainCallback {

    public interface AntivirusMembershipCallback extends BaseInterface{
        void onSuccessGetMemberShipPlan(AntivirusPlanResponse memberShipPlanResponse);
        void onSuccessWalletPurchasePlan(AntivirusPurchaseWalletResponse antivirusPurchaseWalletResponse);
        void onSuccessOnlinePurchasePlan(OnlinePaymentResponse onlinePaymentResponse);
        void onTokenChangeError(String message);
    }
}
