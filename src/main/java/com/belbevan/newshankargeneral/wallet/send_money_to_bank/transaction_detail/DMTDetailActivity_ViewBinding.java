/*
 * Finds DMTDetailActivity's views under the given root, assigns them to its fields and wires the
 * back icon to the no-argument onViewClicked; unbind reverses this once.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the views of DMTDetailActivity and its back click.
 */
public class DMTDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private DMTDetailActivity target;

  /**
   * Keeps the icon_back view so unbind can remove its listener.
   */
  private View view7f090168;

  @UiThread
  public DMTDetailActivity_ViewBinding(DMTDetailActivity target) {
    // Uses the decor view as the root, so setContentView has to run first, as
    // DMTDetailActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMTDetailActivity_ViewBinding(final DMTDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if icon_back is missing; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090168 = view;
    // Debouncing drops repeat taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tvReference, "field 'tvReference'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tvBeneficiaryName, "field 'tvBeneficiaryName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMTDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvReference = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvBeneficiaryName = null;
    target.tvDateTime = null;

    // The listener is cleared before the stored view is dropped.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
