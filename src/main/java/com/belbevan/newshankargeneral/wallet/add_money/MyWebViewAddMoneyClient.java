/*
 * Runs a payment page inside a WebView and reports its result. The hosting activity's loader is
 * shown when a page starts and hidden when it finishes. Each link navigation is loaded in the same
 * view and compared with two fixed result addresses, and a match is reported to the listener. The
 * context must be an AddMoneyWebViewActivity, because both loader calls cast it.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewAddMoneyClient extends WebViewClient {
    private Context context;
    private PaymentCallbackListener paymentCallbackListner;

    public MyWebViewAddMoneyClient(Context context, PaymentCallbackListener paymentCallbackListener) {
        this.context = context;
        this.paymentCallbackListner = paymentCallbackListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((AddMoneyWebViewActivity)context).showLoader();
    }


    /**
     * Loads the URL itself and returns true, so the WebView does not handle the navigation a
     * second time. The match is exact string equality, so a result address with a query string or
     * in a different case matches neither branch.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        // check are we getting any success/failed url

        if (url.equals("https://shop.example/payment/TxnSuccess")){
            paymentCallbackListner.onSuccessPayment();
        }

        else if (url.equals("https://shop.example/payment/TxnFailure")){
            paymentCallbackListner.onErrorPayment();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((AddMoneyWebViewActivity)context).hideLoader();
        System.out.println("Deliver It PageFinishedUrl " + url);
    }

    public interface PaymentCallbackListener{
        void onSuccessPayment();

        void onErrorPayment();
    }

}
