package com.belbevan.newshankargeneral.wallet.sainik.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of ActivateMembershipOnline paid from the wallet; only its status and message are used.
 */
public class AntivirusPurchaseWalletResponse extends CommonResponseModel {
}
