/*
 * Looks up the list and the empty-state text in the fragment's inflated view and assigns them
 * straight to the fragment's fields, which therefore cannot be private. After unbind those fields
 * are null, so nothing may touch them until a new binding is made.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.complete_order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Fills recyclerPastOrder and emptyList from the fragment layout. unbind clears them and throws if
 * it runs a second time.
 */
public class ShopCompleteOrderFragment_ViewBinding implements Unbinder {
  private ShopCompleteOrderFragment target;

  @UiThread
  public ShopCompleteOrderFragment_ViewBinding(ShopCompleteOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view found is not a RecyclerView.
    target.recyclerPastOrder = Utils.findRequiredViewAsType(source, R.id.recyclerPastOrder, "field 'recyclerPastOrder'", RecyclerView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCompleteOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPastOrder = null;
    target.emptyList = null;
  }
}
