/*
 * Finds the payment screen's views, either in the activity's decor view or in a given source view.
 * It stores them in the activity's fields and routes debounced clicks of the back icon and the
 * Place order button to onViewClicked. Required lookups throw when an id is missing or has the
 * wrong view type, and the description string names the field in the message. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.belbevan.newshankargeneral.shopping.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Butter Knife binding for the payment screen; back and Place order both go to onViewClicked.
 */
public class ShopPaymentOptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private ShopPaymentOptionActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View iconBackView;

  private View buttonPlaceOrderView;

  public ShopPaymentOptionActivity_ViewBinding(ShopPaymentOptionActivity target) {
    // Uses the whole window's decor view as the lookup root, so the content view must already be
    // set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPaymentOptionActivity_ViewBinding(final ShopPaymentOptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderSummary = Utils.findRequiredViewAsType(source, R.id.tvOrderSummary, "field 'tvOrderSummary'", TextView.class);
    target.rgPaymentOption = Utils.findRequiredViewAsType(source, R.id.rgPaymentOption, "field 'rgPaymentOption'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.buttonPlaceOrder, "field 'buttonPlaceOrder' and method 'onViewClicked'");
    target.buttonPlaceOrder = Utils.castView(view, R.id.buttonPlaceOrder, "field 'buttonPlaceOrder'", Button.class);
    buttonPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPaymentOptionActivity target = this.target;
    // Guards against a double unbind. Clearing the target first makes any later call fail at this
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvOrderSummary = null;
    target.rgPaymentOption = null;
    target.buttonPlaceOrder = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold it
    // after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonPlaceOrderView.setOnClickListener(null);
    buttonPlaceOrderView = null;
  }
}
