/*
 * Runs the payment page for a wallet top-up in a WebView. It reads the AddMoneyToWalletData extra,
 * builds a form-encoded body from the parameters in it, and posts that body to the redirect URL.
 * MyWebViewAddMoneyClient watches the page and calls onSuccessPayment or onErrorPayment, each of
 * which opens a result screen and closes this one.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.utility.MyPaymentWebChromeClient;
import com.belbevan.newshankargeneral.wallet.add_money.model.AddMoneyToWalletData;
import com.belbevan.newshankargeneral.wallet.add_money.success_failure.WalletAddMoneyFailure;
import com.belbevan.newshankargeneral.wallet.add_money.success_failure.WalletAddMoneySuccess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AddMoneyWebViewActivity extends BaseActivity implements MyWebViewAddMoneyClient.PaymentCallbackListener {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * txnAmount starts empty and is filled in setWebView; it is what the success screen receives
     * as the amount.
     */
    private String txnAmount = "", redirectUrl;
    private AddMoneyToWalletData addMoneyToWalletData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_webview);

        ButterKnife.bind(this);

        // A missing extra leaves the WebView empty; an extra of another type throws
        // ClassCastException, which is caught and printed, with the same empty result.
        try {
            addMoneyToWalletData = (AddMoneyToWalletData) getIntent().getSerializableExtra("add_money");

            if (addMoneyToWalletData != null) {
                setWebView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWebView() {
        redirectUrl = addMoneyToWalletData.getRedirect();
        txnAmount = addMoneyToWalletData.getParameter().getTXNAMOUNT();

        // The body is key=value pairs joined by &, each value URL-encoded as UTF-8, in a fixed
        // order; for example a TXN_AMOUNT of 500 becomes TXN_AMOUNT=500, and a space in any value
        // becomes +.
        StringBuilder postData = new StringBuilder();
        try {
            postData.append("MID");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getMID(), "UTF-8"));

            postData.append("&");
            postData.append("ORDER_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(String.valueOf(addMoneyToWalletData.getParameter().getORDERID()), "UTF-8"));

            postData.append("&");
            postData.append("CUST_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getCUSTID(), "UTF-8"));

            postData.append("&");
            postData.append("INDUSTRY_TYPE_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getINDUSTRYTYPEID(), "UTF-8"));

            postData.append("&");
            postData.append("CHANNEL_ID");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getCHANNELID(), "UTF-8"));

            postData.append("&");
            postData.append("TXN_AMOUNT");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getTXNAMOUNT(), "UTF-8"));

            postData.append("&");
            postData.append("CALLBACK_URL");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getCALLBACKURL(), "UTF-8"));

            postData.append("&");
            postData.append("WEBSITE");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getWEBSITE(), "UTF-8"));

            postData.append("&");
            postData.append("CHECKSUMHASH");
            postData.append("=");
            postData.append(URLEncoder.encode(addMoneyToWalletData.getParameter().getCHECKSUMHASH(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MyPaymentWebChromeClient client = new MyPaymentWebChromeClient();
        webView.setWebChromeClient(client);

        WebSettings webSettings = webView.getSettings();
        // Scripts on the loaded pages can run and can open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // This activity is passed as the listener, so the client's result calls land in the two
        // methods below.
        webView.setWebViewClient(new MyWebViewAddMoneyClient(this, this));
        // postUrl sends the bytes as the body of a POST to redirectUrl; after URL-encoding the
        // body is plain ASCII, so the default charset of getBytes does not change it.
        webView.postUrl(redirectUrl, postData.toString().getBytes());
    }

    @Override
    public void onSuccessPayment() {
        // finish drops the payment page from the back stack, so Back from the result screen does
        // not return to it.
        startActivity(new Intent(this, WalletAddMoneySuccess.class).putExtra("amount", txnAmount));
        finish();
    }

    @Override
    public void onErrorPayment() {
        startActivity(new Intent(this, WalletAddMoneyFailure.class));
        finish();
    }
}
