/*
 * Finds the four detail views in the inflated layout and stores them on the fragment. It also
 * routes debounced clicks of the back image and Add to cart to onViewClicked. Those two clickable
 * views are not fields of the fragment and are kept only here, so unbind can remove their
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.belbevan.newshankargeneral.shopping.product_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the product detail's views; the back and Add to cart clicks go to onViewClicked.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call is rejected.
   */
  private ProductDetailFragment target;

  /**
   * Held only to detach its click listener in unbind.
   */
  private View imageViewBackButtonView;

  private View buttonAddToCartView;

  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because the back image has no field. A missing id
    // makes binding throw.
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "method 'onViewClicked'");
    imageViewBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.imageViewProduct = Utils.findRequiredViewAsType(source, R.id.imageViewProduct, "field 'imageViewProduct'", ImageView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    // Same as for the back image: bound only for its click, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.buttonAddToCart, "method 'onViewClicked'");
    buttonAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // Clearing the target first makes any later unbind fail here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewProduct = null;
    target.textViewPrice = null;
    target.textViewDescription = null;

    // Removing the listeners drops their reference to the fragment.
    imageViewBackButtonView.setOnClickListener(null);
    imageViewBackButtonView = null;
    buttonAddToCartView.setOnClickListener(null);
    buttonAddToCartView = null;
  }
}
