/*
 * Runs an online payment in a WebView. onCreate reads a serialized OnlinePaymentWebViewData from
 * the PAYMENT_DATA extra, and when it is present, setWebView posts its params as a form to the
 * redirect address. The inner client shows and hides the loader around each page and watches
 * navigations for the gateway's success and failure addresses, routing them to onSuccessPayment or
 * onErrorPayement. Each of those opens a result screen and finishes this activity, so pressing
 * back on the result never returns to the payment page.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.utility.MyPaymentWebChromeClient;
import com.belbevan.newshankargeneral.wallet.sainik.model.OnlinePaymentWebViewData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AntivirusPurchaseWebViewActivity extends BaseActivity implements com.belbevan.newshankargeneral.wallet.sainik.activities.MyWebViewOnlinePaymentClient.PaymentOrderCallbackListner{

	@BindView(R.id.webView)
	WebView webView;
	/**
	 * Stays null when the extra is missing, in which case nothing is loaded and the page stays
	 * blank.
	 */
	private OnlinePaymentWebViewData onlinePaymentWebViewData = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_web_view_wallet);
		ButterKnife.bind(this);

		if (getIntent() != null) {
			onlinePaymentWebViewData = (OnlinePaymentWebViewData) getIntent().getSerializableExtra("PAYMENT_DATA");
		}
		if (onlinePaymentWebViewData != null) {
			setWebView();
		}
	}



	private void setWebView() {
		String url = onlinePaymentWebViewData.getRedirect();


		// Builds an application/x-www-form-urlencoded body of name=value pairs joined by
		// ampersands, with no ampersand after the last pair.
		StringBuilder body = new StringBuilder();
		try {
			// Each value is URL-encoded, so a null value throws NullPointerException out of
			// onCreate.
			body.append("MID").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getMID(), "UTF-8"))
					.append("&");
			body.append("ORDER_ID").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getORDERID(), "UTF-8"))
					.append("&");
			body.append("CUST_ID").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getCUSTID(), "UTF-8"))
					.append("&");
			body.append("INDUSTRY_TYPE_ID").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getINDUSTRYTYPEID(), "UTF-8"))
					.append("&");
			body.append("CHANNEL_ID").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getCHANNELID(), "UTF-8"))
					.append("&");
			body.append("TXN_AMOUNT").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getTXNAMOUNT(), "UTF-8"))
					.append("&");
			body.append("CALLBACK_URL").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getCALLBACKURL(), "UTF-8"))
					.append("&");
			body.append("WEBSITE").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getWEBSITE(), "UTF-8"))
					.append("&");
			body.append("CHECKSUMHASH").append("=")
					.append(URLEncoder.encode(onlinePaymentWebViewData.getParams().getCHECKSUMHASH(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		MyPaymentWebChromeClient client = new MyPaymentWebChromeClient();
		webView.setWebChromeClient(client);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().getJavaScriptCanOpenWindowsAutomatically();
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.setWebViewClient(new AntivirusPurchaseWebViewActivity.MyWebViewOnlinePaymentClient());
		// After encoding, the body holds only ASCII characters, so the platform default charset
		// used by getBytes does not change it.
		webView.postUrl(url, body.toString().getBytes());
	}

	@Override
	public void onSuccessPayment() {
		// The success screen is started without extras, so it skips setData and shows only today's
		// date.
		Intent intent = new Intent(AntivirusPurchaseWebViewActivity.this, AntivirusPurchaseSuccessActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();

	}

	@Override
	public void onErrorPayement() {
		startActivity(new Intent(AntivirusPurchaseWebViewActivity.this,AntivirusPurchaseFailureActivity.class));
		finish();

	}
	class MyWebViewOnlinePaymentClient extends WebViewClient {

		public MyWebViewOnlinePaymentClient() {

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			showLoader();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			// Reporting the result does not stop navigation: the address is still loaded below,
			// and returning true tells the WebView that this method has handled it.
			if(("https://shop.example/payment/TxnSuccess").equals(url)){
				onSuccessPayment();
			}else if (("https://shop.example/payment/TxnFailure").equals(url)){
				onErrorPayement();
			}
			webView.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			hideLoader();

		}
	}
}
