/*
 * Standalone WebView client for payments hosted in HomeActivity. It shows and hides that
 * activity's loader around each page. When a navigation hits the success or failure address, it
 * calls the matching method of the given listener and then loads the address anyway.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbevan.newshankargeneral.grocery.home.HomeActivity;

public class MyWebViewOnlinePaymentClient extends WebViewClient {

	private Context context;
	private PaymentOrderCallbackListner paymentCallbackListner;

	/**
	 * The context must be a HomeActivity, because the page callbacks cast it to one.
	 */
	public MyWebViewOnlinePaymentClient(Context context, PaymentOrderCallbackListner paymentCallbackListner) {
		super();
		this.context = context;
		this.paymentCallbackListner = paymentCallbackListner;
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		((HomeActivity) context).showLoader();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		if(("https://shop.example/payment/TxnSuccess").equals(url)){
			paymentCallbackListner.onSuccessPayment();
		}else if (("https://shop.example/payment/TxnFailure").equals(url)){
			paymentCallbackListner.onErrorPayement();
		}
		webView.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		((HomeActivity) context).hideLoader();
	}

	public interface PaymentOrderCallbackListner {

		void onSuccessPayment();
		void onErrorPayement();
	}
}
