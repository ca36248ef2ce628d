/*
 * Fills the six view fields of a ShopProductSearchAdapter.ViewHolder from its row view and clears
 * them again on unbind. It sets no listeners, because the adapter attaches those on every bind.
 */
package com.belbevan.newshankargeneral.shopping.search.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the product row's views by id.
 */
public class ShopProductSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopProductSearchAdapter.ViewHolder target;

  public ShopProductSearchAdapter$ViewHolder_ViewBinding(ShopProductSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, when the id is missing from source or the view
    // is not of the given class. A layout change therefore breaks row creation instead of failing
    // later during binding.
    target.layoutProduct = Utils.findRequiredViewAsType(source, R.id.layoutProduct, "field 'layoutProduct'", LinearLayout.class);
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewCart = Utils.findRequiredViewAsType(source, R.id.textViewCart, "field 'textViewCart'", TextView.class);
    target.checkBoxWish = Utils.findRequiredViewAsType(source, R.id.checkBoxWish, "field 'checkBoxWish'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShopProductSearchAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProduct = null;
    target.imageViewProduct = null;
    target.textViewTitle = null;
    target.textViewPrice = null;
    target.textViewCart = null;
    target.checkBoxWish = null;
  }
}
