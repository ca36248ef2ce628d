/*
 * Looks up the four text views of an order-item row and stores them in the holder. A missing view
 * or a view of another type makes the lookup throw an exception that names the field. unbind
 * clears the fields and may run only once.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the text views of one order item row.
 */
public class OrderDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailItemAdapter.ViewHolder target;

  @UiThread
  public OrderDetailItemAdapter$ViewHolder_ViewBinding(OrderDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantity'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tvItemPrice, "field 'tvItemPrice'", TextView.class);
    target.tvItemStatus = Utils.findRequiredViewAsType(source, R.id.tvItemStatus, "field 'tvItemStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemQuantity = null;
    target.tvItemPrice = null;
    target.tvItemStatus = null;
  }
}
