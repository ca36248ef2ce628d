/*
 * Binds the payment screen's WebView field to the view with id webView and nulls it on unbind,
 * which may be called only once.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AntivirusPurchaseWebViewActivity_ViewBinding implements Unbinder {
  private AntivirusPurchaseWebViewActivity target;

  public AntivirusPurchaseWebViewActivity_ViewBinding(AntivirusPurchaseWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AntivirusPurchaseWebViewActivity_ViewBinding(AntivirusPurchaseWebViewActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view found is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AntivirusPurchaseWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
