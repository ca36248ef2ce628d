/*
 * Shows a list of wallet transactions as cards in a RecyclerView. The adapter keeps the list it
 * was given and reads it by position on every bind, so changes to that list appear only after the
 * RecyclerView is told to refresh. Each row inflates one layout, and its holder binds the views by
 * id. onBindViewHolder then fills the heading, the time, a signed and coloured amount, and an
 * optional description.
 */
package com.belbevan.newshankargeneral.wallet.history.adapter;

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
import com.belbevan.newshankargeneral.wallet.history.model.AllHistory;

import java.util.ArrayList;

public class WalletHistoryRecyclerViewAdapter extends RecyclerView.Adapter<WalletHistoryRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<AllHistory> payItHomeSummaryDataArrayList;

    public WalletHistoryRecyclerViewAdapter(Context context, ArrayList<AllHistory> payItHomeSummaryDataArrayList) {
        this.context = context;
        this.payItHomeSummaryDataArrayList = payItHomeSummaryDataArrayList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.row_wallet_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textViewHeading.setText(payItHomeSummaryDataArrayList.get(position).getHeading());
        holder.textViewDateAndTime.setText(payItHomeSummaryDataArrayList.get(position).getTime());
        // Only the exact lowercase string "debit" counts as money out. Any other type, including
        // null, takes the credit branch. For example, a debit with amount "250" shows "- ₹ 250" in
        // red, and a credit shows "+ ₹ 250" in the accent colour.
        if ("debit".equals(payItHomeSummaryDataArrayList.get(position).getTransactionType())){
            holder.textViewAmount.setText("- ₹ "+payItHomeSummaryDataArrayList.get(position).getAmount());
            holder.textViewAmount.setTextColor(context.getResources().getColor(R.color.textColorRed));
        }else {
            holder.textViewAmount.setText("+ ₹ "+payItHomeSummaryDataArrayList.get(position).getAmount());
            holder.textViewAmount.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
        // Both branches set visibility because holders are reused: a row with no description must
        // hide the view, and a later row that has one must show it again. Null and "" both count
        // as empty.
        if (TextUtils.isEmpty(payItHomeSummaryDataArrayList.get(position).getDescription())){
            holder.textViewDescription.setVisibility(View.GONE);
        } else {
            holder.textViewDescription.setVisibility(View.VISIBLE);
            holder.textViewDescription.setText(""+payItHomeSummaryDataArrayList.get(position).getDescription());
        }

    }

    @Override
    public int getItemCount() {
        return payItHomeSummaryDataArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewHeading)
        TextView textViewHeading;
        @BindView(R.id.textViewDescription)
        TextView textViewDescription;
        @BindView(R.id.textViewDateAndTime)
        TextView textViewDateAndTime;
        @BindView(R.id.textViewAmount)
        TextView textViewAmount;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface PaymentHistoryListClickListener{
        void onDetailClicked(int position);
    }
}
