/*
 * Adapts a list of BankAccountModel payees to row views, inflating row_previous_account only when
 * no recycled row is offered. Each row shows the beneficiary name and either the UPI id or the
 * account number, and it forwards taps to the listener.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model.BankAccountModel;

import java.util.ArrayList;

/**
 * Rows of previous payees for NonScrollListView: the beneficiary and the UPI id or account number.
 * A tap on a row reports its position through onCardClicked.
 */
public class NonScrollAccountAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; changes to the caller's list appear after the adapter is told
     * its data changed.
     */
    private ArrayList<BankAccountModel> accountArrayList;
    /**
     * Of its four callbacks, this adapter only ever calls onCardClicked.
     */
    private ManageAccountListener listener;

    public interface ManageAccountListener {
        void onDeleteClicked(String permalink);

        void onEditClicked(int positionUpdate);

        void onViewHistoryClicked(int positionViewHistory);

        void onCardClicked(int positionCardClick);
    }

    public NonScrollAccountAdapter(Context context, ArrayList<BankAccountModel> accountArrayList, ManageAccountListener listener) {
        this.context = context;
        this.accountArrayList = accountArrayList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return accountArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_previous_account, parent, false);
        // TextUtils.isEmpty treats null and "" alike. A payee with upiId "" and account "1234"
        // shows 1234, while upiId "a@b" shows a@b.
        BankAccountModel account = accountArrayList.get(position);
        ((TextView) view.findViewById(R.id.tvBeneficiaryName)).setText(account.getBeneficiaryName());
        ((TextView) view.findViewById(R.id.tvAccountDetail)).setText(TextUtils.isEmpty(account.getUpiId())
                ? account.getAccountNumber() : account.getUpiId());
        // A fresh listener is set on every bind, so a recycled row reports its current position
        // and not the one it was first built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCardClicked(position);
            }
        });
        return view;
    }
}
