/*
 * Connects TransactionHistory's annotated fields to views in its layout and routes back-icon
 * clicks to onViewClicked, then undoes both in unbind. Each required view is looked up by id and
 * cast. A missing or wrongly typed view throws at bind time, and the quoted description names the
 * field involved.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbevan.newshankargeneral.R;

public class TransactionHistory_ViewBinding implements Unbinder {
    private TransactionHistory target;

    /**
     * Keeps the back icon view so that unbind can clear its click listener.
     */
    private View view7f090168;

    @UiThread
    public TransactionHistory_ViewBinding(TransactionHistory target) {
        // When only the activity is given, views are searched from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionHistory_ViewBinding(final TransactionHistory target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onViewClicked'");
        target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", ImageView.class);
        view7f090168 = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
        target.emptyList = Utils.findRequiredViewAsType(source, R.id.emptyList, "field 'emptyList'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionHistory target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconBack = null;
        target.recyclerViewHistory = null;
        target.emptyList = null;

        view7f090168.setOnClickListener(null);
        view7f090168 = null;
    }
}
