package com.belbevan.newshankargeneral.wallet.send_money.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of MoneyTrasnfer; its message is shown to the sender.
 */
public class SendMoneyResponse extends CommonResponseModel {
}
