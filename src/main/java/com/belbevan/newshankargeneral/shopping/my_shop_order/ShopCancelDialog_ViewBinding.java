/*
 * Fills the reason field and both buttons of ShopCancelDialog from its views. Both button clicks
 * go to a single onViewClicked, which tells them apart by the clicked view's id. unbind clears the
 * three fields and removes both listeners, and it may run only once.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class ShopCancelDialog_ViewBinding implements Unbinder {
  private ShopCancelDialog target;

  /**
   * Both button views are kept only so unbind can detach the listeners set on them.
   */
  private View dontCancelView;

  private View cancelOrderView;

  public ShopCancelDialog_ViewBinding(ShopCancelDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCancelDialog_ViewBinding(final ShopCancelDialog target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout lacks etCancelReason or it is not an EditText.
    target.etCancelReason = Utils.findRequiredViewAsType(source, R.id.etCancelReason, "field 'etCancelReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dont_cancel, "field 'dontCancel' and method 'onViewClicked'");
    target.dontCancel = Utils.castView(view, R.id.dont_cancel, "field 'dontCancel'", TextView.class);
    dontCancelView = view;
    // The clicked view p0 is passed through unchanged, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onViewClicked'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCancelDialog target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCancelReason = null;
    target.dontCancel = null;
    target.cancelOrder = null;

    dontCancelView.setOnClickListener(null);
    dontCancelView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
