/*
 * Wires the failure screen's retry button to its field and clears it again. The one-argument
 * constructor searches the activity's whole window, and unbind may run only once.
 */
package com.belbevan.newshankargeneral.wallet.sainik.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AntivirusPurchaseFailureActivity_ViewBinding implements Unbinder {
  private AntivirusPurchaseFailureActivity target;

  public AntivirusPurchaseFailureActivity_ViewBinding(AntivirusPurchaseFailureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AntivirusPurchaseFailureActivity_ViewBinding(AntivirusPurchaseFailureActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a Button.
    target.buttonRetry = Utils.findRequiredViewAsType(source, R.id.buttonRetry, "field 'buttonRetry'", Button.class);
  }

  @Override
  public void unbind() {
    AntivirusPurchaseFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRetry = null;
  }
}
