/*
 * Finds the two row views of a ShopRecentAdapter.ViewHolder inside its row view and assigns them
 * to the holder. unbind later sets both fields back to null. The binding keeps a reference to the
 * holder until unbind is called.
 */
package com.belbevan.newshankargeneral.shopping.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Sets and clears the row's linearLayoutProduct and textViewTitle fields for one ViewHolder.
 */
public class ShopRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopRecentAdapter.ViewHolder target;

  public ShopRecentAdapter$ViewHolder_ViewBinding(ShopRecentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks this id or the view has another
    // type. The message names the field that needed it.
    target.linearLayoutProduct = Utils.findRequiredViewAsType(source, R.id.linearLayoutProduct, "field 'linearLayoutProduct'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopRecentAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so unbind may run only once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutProduct = null;
    target.textViewTitle = null;
  }
}
