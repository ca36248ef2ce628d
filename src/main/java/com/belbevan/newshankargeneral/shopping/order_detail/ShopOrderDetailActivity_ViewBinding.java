/*
 * Assigns the detail screen's eleven views to the activity's fields and forwards taps on the back
 * icon and the cancel button to onViewClicked, where a switch on the view id tells them apart. A
 * view that also takes clicks is found once with findRequiredView, cast with castView, and kept in
 * its own field so unbind can remove its listener. unbind nulls every activity field and detaches
 * both listeners, and it throws on a second call.
 */
package com.belbevan.newshankargeneral.shopping.order_detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Butter Knife binding for the shop order detail screen; back and Cancel order both go to
 * onViewClicked.
 */
public class ShopOrderDetailActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailActivity target;

  private View iconBackView;

  private View buttonCancelOrderView;

  /**
   * Searches from the decor view, so setContentView must come first, as it does before
   * ButterKnife.bind in the activity.
   */
  public ShopOrderDetailActivity_ViewBinding(ShopOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopOrderDetailActivity_ViewBinding(final ShopOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    // castView fails if the view with id icon_back is not an ImageView; the message names the
    // field.
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    iconBackView = view;
    // The tapped view is passed on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.layoutOrderItems = Utils.findRequiredViewAsType(source, R.id.layoutOrderItems, "field 'layoutOrderItems'", LinearLayout.class);
    target.tvItemTotal = Utils.findRequiredViewAsType(source, R.id.tvItemTotal, "field 'tvItemTotal'", TextView.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tvDeliveryCharge, "field 'tvDeliveryCharge'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Found and cast in two steps like the back icon, because this view both fills a field and
    // takes a click.
    view = Utils.findRequiredView(source, R.id.buttonCancelOrder, "field 'buttonCancelOrder' and method 'onViewClicked'");
    target.buttonCancelOrder = Utils.castView(view, R.id.buttonCancelOrder, "field 'buttonCancelOrder'", Button.class);
    buttonCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopOrderDetailActivity target = this.target;
    // The first call nulled target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.tvOrderId = null;
    target.tvOrderDate = null;
    target.tvStatus = null;
    target.layoutOrderItems = null;
    target.tvItemTotal = null;
    target.tvDeliveryCharge = null;
    target.tvTotal = null;
    target.tvPaymentType = null;
    target.tvAddress = null;
    target.buttonCancelOrder = null;

    // The views are reached through this binding's own fields, since the activity fields were
    // already nulled above.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    buttonCancelOrderView.setOnClickListener(null);
    buttonCancelOrderView = null;
  }
}
