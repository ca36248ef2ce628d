/*
 * Supplies a list widget with one row per order item and reuses rows through a view holder. A new
 * row is inflated and bound once, with its holder kept in the view's tag, and a recycled row only
 * gets new text. The list is held by reference, so after changing it the caller must notify the
 * widget before the rows change.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailItemList;

import java.util.ArrayList;

/**
 * The items of a grocery order for the order detail's list: name, quantity, price and status.
 */
public class OrderDetailItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Not copied; getCount and getView read it live.
     */
    private ArrayList<OrderDetailItemList> itemList;

    public OrderDetailItemAdapter(Context context, ArrayList<OrderDetailItemList> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse: one is inflated and its holder kept
        // in the tag. Otherwise the tag already holds the holder bound when that row was created.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_order_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailItemList item = itemList.get(position);
        holder.tvItemName.setText(item.getItemName());
        // Example: quantity "2" shows as "Qty : 2", and paid price "45.00" shows after the rupee
        // sign as "₹ 45.00".
        holder.tvItemQuantity.setText("Qty : " + item.getQuantity());
        holder.tvItemPrice.setText("\u20b9 " + item.getPaidPrice());
        holder.tvItemStatus.setText(item.getStatus());
        return convertView;
    }

    /**
     * Static, so it keeps no reference to the adapter; the tagged row keeps it alive for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.tvItemQuantity)
        TextView tvItemQuantity;
        @BindView(R.id.tvItemPrice)
        TextView tvItemPrice;
        @BindView(R.id.tvItemStatus)
        TextView tvItemStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
