/*
 * Binds WalletAllFragment's list and empty-message fields to views in its inflated layout, and
 * nulls them on unbind, which the fragment calls from onDestroyView.
 */
package com.belbevan.newshankargeneral.wallet.history.tab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class WalletAllFragment_ViewBinding implements Unbinder {
  private WalletAllFragment target;

  @UiThread
  public WalletAllFragment_ViewBinding(WalletAllFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, and the
    // quoted name appears in the error.
    target.allRecylerView = Utils.findRequiredViewAsType(source, R.id.allRecylerView, "field 'allRecylerView'", RecyclerView.class);
    target.textViewEmptyAllPayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptyAllPayITHistory, "field 'textViewEmptyAllPayITHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAllFragment target = this.target;
    // Clearing target first makes any later unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allRecylerView = null;
    target.textViewEmptyAllPayITHistory = null;
  }
}
