/*
 * Butter Knife binding for a cart row: the constructor finds the four TextViews in the inflated
 * row and assigns them to the ViewHolder's non-private fields, and unbind clears them again.
 * findRequiredViewAsType throws when an id is missing or its view has another type, and the quoted
 * field name appears in that message.
 */
package com.belbevan.newshankargeneral.shopping.cart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the cart row's views by id.
 */
public class ShopCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.ViewHolder target;

  public ShopCartAdapter$ViewHolder_ViewBinding(ShopCartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewQty = Utils.findRequiredViewAsType(source, R.id.textViewQty, "field 'textViewQty'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewRemove = Utils.findRequiredViewAsType(source, R.id.textViewRemove, "field 'textViewRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartAdapter.ViewHolder target = this.target;
    // A second unbind fails at once; target is nulled first, so the binding no longer refers to
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewQty = null;
    target.textViewPrice = null;
    target.textViewRemove = null;
  }
}
