/*
 * Fills the seven view fields of a TransactionHistoryAdapter row holder from the row's item view,
 * and clears them again in unbind. Each lookup is by id with a type check. A row layout that lacks
 * one of these ids, or holds a different view type under it, fails at bind time with an error
 * naming the field. No click listeners are attached here, since the adapter sets row clicks
 * itself.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class TransactionHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransactionHistoryAdapter.ViewHolder target;

    @UiThread
    public TransactionHistoryAdapter$ViewHolder_ViewBinding(TransactionHistoryAdapter.ViewHolder target, View source) {
        this.target = target;


        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvHolderName = Utils.findRequiredViewAsType(source, R.id.tvHolderName, "field 'tvHolderName'", TextView.class);
        target.imgDebitFrom = Utils.findRequiredViewAsType(source, R.id.imgDebitFrom, "field 'imgDebitFrom'", ImageView.class);
        target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textViewAmount, "field 'textViewAmount'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.cardViewLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLayout, "field 'cardViewLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryAdapter.ViewHolder target = this.target;
        // Guards against a second unbind: the target is nulled on the first call, so any repeat
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imageView = null;
        target.tvTitle = null;
        target.tvHolderName = null;
        target.imgDebitFrom = null;
        target.textViewAmount = null;
        target.tvDateTime = null;
        target.cardViewLayout = null;
    }
}
