package com.belbevan.newshankargeneral.utility;

import android.webkit.WebChromeClient;

/**
 * The chrome client of the payment pages; the default behaviour serves them.
 */
public class MyPaymentWebChromeClient extends WebChromeClient {
}
