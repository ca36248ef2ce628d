/*
 * Fills the six view fields of a wallet history row holder from its row view, then clears them on
 * unbind. The constructor runs once per holder and looks up each child by id and type. unbind
 * reverses that work. After unbind the binding keeps no reference to the holder, so a second
 * unbind fails.
 */
package com.belbevan.newshankargeneral.wallet.history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class WalletHistoryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public WalletHistoryRecyclerViewAdapter$ViewHolder_ViewBinding(
      WalletHistoryRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, and the
    // quoted field name goes into that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    target.textViewDateAndTime = Utils.findRequiredViewAsType(source, R.id.textViewDateAndTime, "field 'textViewDateAndTime'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
    target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistoryRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target below is what makes a repeated unbind land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewHeading = null;
    target.textViewDescription = null;
    target.textViewDateAndTime = null;
    target.textViewAmount = null;
    target.cardViewLayout = null;
  }
}
