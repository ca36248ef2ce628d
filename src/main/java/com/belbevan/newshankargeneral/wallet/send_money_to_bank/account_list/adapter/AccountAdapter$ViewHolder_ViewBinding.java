/*
 * Fills the five view fields of an AccountAdapter row holder from the row's root view and clears
 * them again on unbind. Each lookup fails with the quoted field description if the id is absent or
 * the view has another type, so the row layout must contain all five ids.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AccountAdapter.ViewHolder target;

  @UiThread
  public AccountAdapter$ViewHolder_ViewBinding(AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
    target.llMoreOption = Utils.findRequiredViewAsType(source, R.id.llMoreOption, "field 'llMoreOption'", LinearLayout.class);
    target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the inflated row views.
    target.imageView = null;
    target.tvHolderName = null;
    target.tvAccountNumber = null;
    target.llMoreOption = null;
    target.cardViewLayout = null;
  }
}
