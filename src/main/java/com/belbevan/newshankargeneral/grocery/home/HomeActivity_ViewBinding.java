/*
 * Connects HomeActivity to its layout. The constructor looks up the category RecyclerView and four
 * clickable entries by id and keeps the entries in its own fields. Each entry gets a debouncing
 * listener that calls the activity's onViewClicked with the tapped view, so one handler serves all
 * four and tells them apart by id. unbind undoes this work and may run only once. After it runs,
 * the activity's list field is null and the views no longer hold listeners that point back to the
 * activity.
 */
package com.belbevan.newshankargeneral.grocery.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

/**
 * Binds HomeActivity's category list and routes its four entries to onViewClicked.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. A null here is what marks the binding as already cleared.
   */
  private HomeActivity target;

  /**
   * These four fields hold the clickable entries only so that unbind can detach their listeners,
   * since the activity has no fields for them.
   */
  private View textViewServicesView;

  private View textViewShopView;

  private View textViewMyOrdersView;

  private View textViewBankAccountsView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The lookup starts at the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, and
    // the quoted text names the field in that error.
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerViewCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewServices, "method 'onViewClicked'");
    textViewServicesView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap reaches onViewClicked once. The view p0 is passed through so the activity
    // can tell the entries apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewShop, "method 'onViewClicked'");
    textViewShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewMyOrders, "method 'onViewClicked'");
    textViewMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewBankAccounts, "method 'onViewClicked'");
    textViewBankAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here, before it would dereference view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCategory = null;

    // Removing each listener drops the anonymous class's reference to the activity, which a view
    // that outlives the activity would otherwise keep.
    textViewServicesView.setOnClickListener(null);
    textViewServicesView = null;
    textViewShopView.setOnClickListener(null);
    textViewShopView = null;
    textViewMyOrdersView.setOnClickListener(null);
    textViewMyOrdersView = null;
    textViewBankAccountsView.setOnClickListener(null);
    textViewBankAccountsView = null;
  }
}
