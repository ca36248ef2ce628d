/*
 * Binds ReceiveFragment's list and empty-message fields to views in its layout, and clears them on
 * unbind, which the fragment calls from onDestroyView.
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

public class ReceiveFragment_ViewBinding implements Unbinder {
  private ReceiveFragment target;

  @UiThread
  public ReceiveFragment_ViewBinding(ReceiveFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id or holds a view of another type, naming the field in
    // the message.
    target.receiveRecylerView = Utils.findRequiredViewAsType(source, R.id.receiveRecylerView, "field 'receiveRecylerView'", RecyclerView.class);
    target.textViewEmptyReceivePayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptyReceivePayITHistory, "field 'textViewEmptyReceivePayITHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiveRecylerView = null;
    target.textViewEmptyReceivePayITHistory = null;
  }
}
