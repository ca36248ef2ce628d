/*
 * Links the failure activity's OK layout field to its view and clears it again on unbind. When
 * only the activity is given, the view is looked up in the activity window's decor view.
 */
package com.belbevan.newshankargeneral.wallet.add_money.success_failure;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class WalletAddMoneyFailure_ViewBinding implements Unbinder {
  private WalletAddMoneyFailure target;

  @UiThread
  public WalletAddMoneyFailure_ViewBinding(WalletAddMoneyFailure target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAddMoneyFailure_ViewBinding(WalletAddMoneyFailure target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the layout has no relativeLayoutOkButton or that view
    // is not a RelativeLayout.
    target.relativeLayoutOkButton = Utils.findRequiredViewAsType(source, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAddMoneyFailure target = this.target;
    // Unbinding works only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutOkButton = null;
  }
}
