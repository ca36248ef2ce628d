/*
 * Binds the success activity's three text views and OK layout, installs a click listener on the OK
 * layout that calls onViewClicked, and undoes all of this on unbind. The clicked view is kept in
 * view7f090293 so that unbind can detach its listener. With only the activity given, views are
 * found in the window's decor view.
 */
package com.belbevan.newshankargeneral.wallet.add_money.success_failure;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class WalletAddMoneySuccess_ViewBinding implements Unbinder {
  private WalletAddMoneySuccess target;

  private View view7f090293;

  @UiThread
  public WalletAddMoneySuccess_ViewBinding(WalletAddMoneySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAddMoneySuccess_ViewBinding(final WalletAddMoneySuccess target, View source) {
    this.target = target;

    View view;
    target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    // findRequiredView followed by castView gives separate errors for a missing view and a view of
    // the wrong type. The message names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton' and method 'onViewClicked'");
    target.relativeLayoutOkButton = Utils.castView(view, R.id.relativeLayoutOkButton, "field 'relativeLayoutOkButton'", RelativeLayout.class);
    view7f090293 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAddMoneySuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTransactionId = null;
    target.textViewAmount = null;
    target.textViewDate = null;
    target.relativeLayoutOkButton = null;

    // Removing the listener before dropping the reference keeps a later click on the view from
    // reaching the activity after unbind.
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
