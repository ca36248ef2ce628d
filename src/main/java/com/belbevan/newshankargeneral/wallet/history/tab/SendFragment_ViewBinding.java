/*
 * Binds SendFragment's RecyclerView and empty-message TextView by id when the fragment binds its
 * view. It nulls both on unbind, so the fragment keeps no destroyed views.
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

public class SendFragment_ViewBinding implements Unbinder {
  private SendFragment target;

  @UiThread
  public SendFragment_ViewBinding(SendFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the quoted field name in the message.
    target.sendRecylerView = Utils.findRequiredViewAsType(source, R.id.sendRecylerView, "field 'sendRecylerView'", RecyclerView.class);
    target.textViewEmptySendPayITHistory = Utils.findRequiredViewAsType(source, R.id.textViewEmptySendPayITHistory, "field 'textViewEmptySendPayITHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendRecylerView = null;
    target.textViewEmptySendPayITHistory = null;
  }
}
