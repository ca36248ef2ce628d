/*
 * Butter Knife binding for the cart fragment. The constructor finds the views for the six fields
 * and the back and checkout views, and routes both clicks to onViewClicked through
 * DebouncingOnClickListener, which ignores further clicks until the current one has been handled,
 * so a double tap does not open checkout twice. It keeps the two clicked views so that unbind can
 * remove their listeners after clearing the fragment's fields.
 */
package com.belbevan.newshankargeneral.shopping.cart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the cart's views; the back and checkout clicks go to onViewClicked.
 */
public class ShopCartFragment_ViewBinding implements Unbinder {
  private ShopCartFragment target;

  /**
   * Held only so that unbind can detach its listener; the fragment has no field for this view.
   */
  private View imageViewBackButtonView;

  private View buttonCheckoutView;

  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the bound method in
    // the message.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "method 'onViewClicked'");
    imageViewBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.recyclerViewCart = Utils.findRequiredViewAsType(source, R.id.recyclerViewCart, "field 'recyclerViewCart'", RecyclerView.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layoutTotal, "field 'layoutTotal'", LinearLayout.class);
    target.textViewTotalMrp = Utils.findRequiredViewAsType(source, R.id.textViewTotalMrp, "field 'textViewTotalMrp'", TextView.class);
    target.textViewTotalSave = Utils.findRequiredViewAsType(source, R.id.textViewTotalSave, "field 'textViewTotalSave'", TextView.class);
    target.textViewTotalPaid = Utils.findRequiredViewAsType(source, R.id.textViewTotalPaid, "field 'textViewTotalPaid'", TextView.class);
    // The checkout view is looked up the same way and shares the same handler as the back view.
    view = Utils.findRequiredView(source, R.id.buttonCheckout, "method 'onViewClicked'");
    buttonCheckoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewEmptyCart = Utils.findRequiredViewAsType(source, R.id.textViewEmptyCart, "field 'textViewEmptyCart'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCartFragment target = this.target;
    // A second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCart = null;
    target.layoutTotal = null;
    target.textViewTotalMrp = null;
    target.textViewTotalSave = null;
    target.textViewTotalPaid = null;
    target.textViewEmptyCart = null;

    // Removing the listeners drops the anonymous classes that refer to the fragment.
    imageViewBackButtonView.setOnClickListener(null);
    imageViewBackButtonView = null;
    buttonCheckoutView.setOnClickListener(null);
    buttonCheckoutView = null;
  }
}
