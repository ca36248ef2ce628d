/*
 * Wires the shop home activity's views. The constructor finds four tappable text views and the
 * recent-products list under the given root. Each text view gets a debouncing click listener that
 * forwards the tapped view to the activity's onViewClicked, and the list is stored in the
 * activity's recyclerViewRecent field. The text views are kept in fields here only so unbind can
 * detach their listeners later, and unbind may run once, after construction.
 */
package com.belbevan.newshankargeneral.shopping.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds the shop home's views; the four entries go to onViewClicked.
 */
public class ShoppingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShoppingHomeActivity target;

  private View textViewCategoriesView;

  private View textViewSearchView;

  private View textViewCartView;

  private View textViewMyOrdersView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ShoppingHomeActivity_ViewBinding(ShoppingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingHomeActivity_ViewBinding(final ShoppingHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string only names the method in
    // that failure's message.
    view = Utils.findRequiredView(source, R.id.textViewCategories, "method 'onViewClicked'");
    textViewCategoriesView = view;
    // DebouncingOnClickListener filters out repeat taps that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSearch, "method 'onViewClicked'");
    textViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCart, "method 'onViewClicked'");
    textViewCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewMyOrders, "method 'onViewClicked'");
    textViewMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is the only view assigned to an activity field; the four text views stay private to
    // this binding.
    target.recyclerViewRecent = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecent, "field 'recyclerViewRecent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingHomeActivity target = this.target;
    // The first call nulled target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecent = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    textViewCategoriesView.setOnClickListener(null);
    textViewCategoriesView = null;
    textViewSearchView.setOnClickListener(null);
    textViewSearchView = null;
    textViewCartView.setOnClickListener(null);
    textViewCartView = null;
    textViewMyOrdersView.setOnClickListener(null);
    textViewMyOrdersView = null;
  }
}
