/*
 * Looks up AddMoneyWebViewActivity's WebView by ID under a root view, the window's decor view by
 * default, and clears it in unbind.
 */
package com.belbevan.newshankargeneral.wallet.add_money;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AddMoneyWebViewActivity_ViewBinding implements Unbinder {
  private AddMoneyWebViewActivity target;

  public AddMoneyWebViewActivity_ViewBinding(AddMoneyWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyWebViewActivity_ViewBinding(AddMoneyWebViewActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AddMoneyWebViewActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
