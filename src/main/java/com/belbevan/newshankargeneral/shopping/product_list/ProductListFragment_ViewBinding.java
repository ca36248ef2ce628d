/*
 * Wires a ProductListFragment to its inflated layout. The constructor finds four views in source,
 * stores the title, product list and empty-record views straight into the fragment's fields, and
 * routes back-button clicks to onViewClicked. unbind reverses this once, clearing those fields and
 * the click listener so the fragment stops holding the views.
 */
package com.belbevan.newshankargeneral.shopping.product_list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the product list's views; the back click goes to onViewClicked.
 */
public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment has no field for the
   * back button.
   */
  private View imageViewBackButtonView;

  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageViewBackButton, "method 'onViewClicked'");
    imageViewBackButtonView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recyclerViewProduct, "field 'recyclerViewProduct'", RecyclerView.class);
    target.emptyRecord = Utils.findRequiredViewAsType(source, R.id.emptyRecord, "field 'emptyRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.recyclerViewProduct = null;
    target.emptyRecord = null;

    imageViewBackButtonView.setOnClickListener(null);
    imageViewBackButtonView = null;
  }
}
