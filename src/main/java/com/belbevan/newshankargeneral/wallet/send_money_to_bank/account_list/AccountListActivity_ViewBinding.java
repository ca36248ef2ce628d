/*
 * Wires the views of AccountListActivity into its fields and sends taps on the back icon and the
 * add button to its onViewClicked. The constructor looks up each required view under the given
 * root and casts it to the field's type. unbind reverses that work by clearing the fields and the
 * listeners, and it may run only once.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AccountListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AccountListActivity target;

  /**
   * Kept so unbind can remove the back icon's click listener.
   */
  private View view7f090168;

  /**
   * Kept so unbind can remove the add button's click listener.
   */
  private View view7f09007c;

  @UiThread
  public AccountListActivity_ViewBinding(AccountListActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
    view7f090168 = view;
    // The debouncing wrapper ignores taps that arrive before the main thread re-enables clicking,
    // so a very fast repeat tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", CardView.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
    target.recyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.recyclerViewAccount, "field 'recyclerViewAccount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddAccount, "field 'btnAddAccount' and method 'onViewClicked'");
    target.btnAddAccount = Utils.castView(view, R.id.btnAddAccount, "field 'btnAddAccount'", LinearLayout.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountListActivity target = this.target;
    // A second unbind throws rather than silently clearing bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconBack = null;
    target.header = null;
    target.emptyList = null;
    target.recyclerViewAccount = null;
    target.btnAddAccount = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity held by
    // these views.
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
