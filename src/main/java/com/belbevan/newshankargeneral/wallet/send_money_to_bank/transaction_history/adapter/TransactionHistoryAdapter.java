/*
 * Adapts a list of transaction records to RecyclerView rows, each showing the time, settled amount
 * and a payee name. A tap on a row's card is forwarded to the listener with that row's reference
 * number. The adapter keeps a reference to the caller's list rather than a copy, so that list's
 * size drives getItemCount. Holders are inflated from the row layout and bound through
 * ButterKnife.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryModel;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TransactionHistoryModel> historyModelArrayList;
    private PaymentHistoryListClickListener paymentHistoryListClickListener;

    /**
     * The list must be non-null, because getItemCount reads its size.
     */
    public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistoryModel> historyModelArrayList, PaymentHistoryListClickListener paymentHistoryListClickListener) {
        this.context = context;
        this.historyModelArrayList = historyModelArrayList;
        this.paymentHistoryListClickListener = paymentHistoryListClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_transaction_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvDateTime.setText(historyModelArrayList.get(position).getTxnTime());
        holder.textViewAmount.setText(historyModelArrayList.get(position).getSettledAmount());
        if (historyModelArrayList.get(position).getPaymentType().equalsIgnoreCase("UPI")) {
            holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferBeneficiaryName());
        } else if (!TextUtils.isEmpty(historyModelArrayList.get(position).getTransferAccountHolder())) {
            holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferAccountHolder());
        } else {
            holder.tvHolderName.setText(historyModelArrayList.get(position).getTransferBeneficiaryName());
        }

        // A fresh listener is set on each bind, replacing the one from the holder's previous
        // position. It reads the reference at the position captured when the row was bound.
        holder.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentHistoryListClickListener.onDetailClicked(historyModelArrayList.get(position).getReferenceNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyModelArrayList.size();
    }

    /**
     * ButterKnife fills this holder's fields when it is constructed. imageView, tvTitle and
     * imgDebitFrom are bound but never set by onBindViewHolder, so they keep the row layout's
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvHolderName)
        TextView tvHolderName;
        @BindView(R.id.imgDebitFrom)
        ImageView imgDebitFrom;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list; it receives the tapped row's reference number.
     */
    public interface PaymentHistoryListClickListener {
        void onDetailClicked(String reference);
    }
}
