/*
 * Shows one row per ShopProcessing in the list it is given, filling four text views from the
 * order's id, date, item count and status. The list is kept by reference, so the owner changes it
 * in place and then calls notifyDataSetChanged. Each holder registers its click listener once,
 * when it is created, and reports the row's current adapter position to the OnOrderClick passed
 * in.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.complete_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopProcessing;

import java.util.ArrayList;

/**
 * Rows of the past (delivered or cancelled) shop orders; a tap reports the row's position.
 */
public class ShopCompleteOrderAdapter extends RecyclerView.Adapter<ShopCompleteOrderAdapter.ViewHolder> {

    /**
     * Receives the tapped row's adapter position; the implementer maps it back into its own list.
     */
    public interface OnOrderClick {
        void onOrderClick(int position);
    }

    private Context context;
    private ArrayList<ShopProcessing> orders;
    private OnOrderClick onOrderClick;

    public ShopCompleteOrderAdapter(Context context, ArrayList<ShopProcessing> orders, OnOrderClick onOrderClick) {
        this.context = context;
        this.orders = orders;
        this.onOrderClick = onOrderClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_complete_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopProcessing order = orders.get(position);
        holder.tvOrderId.setText("Order Id : " + order.getOrderId());
        holder.tvOrderDate.setText(order.getCreatedAt());
        // Example: an item count of "3" shows as "( 3 Item )"; the word after the count is the
        // same for any value.
        holder.tvItemCount.setText("( " + order.getItemCount() + " Item )");
        holder.tvStatus.setText(order.getStatus());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderId;
        TextView tvOrderDate;
        TextView tvItemCount;
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderId = itemView.findViewById(R.id.tvOrderId);
            tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
            tvItemCount = itemView.findViewById(R.id.tvItemCount);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            // Set once per holder rather than on each bind, so the position is read at tap time
            // instead of being captured when the row was bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOrderClick.onOrderClick(getAdapterPosition());
                }
            });
        }
    }
}
