/*
 * Shows the items of an order as checkboxes in a RecyclerView and keeps each item's checked mark
 * on the item object itself, so the marks survive row recycling and can be collected afterwards. A
 * tap updates the mark of the item at the row's current position, then tells the listener the new
 * state. The list is held in a static field, so whichever adapter was last constructed or given
 * setItemList decides what every holder reads and writes.
 */
package com.belbevan.newshankargeneral.grocery.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailItemList;

import java.util.ArrayList;

/**
 * The cancel picker: one checkbox row per order item. A tap marks the item checked or not and
 * reports the new state, so the screen can keep its count. itemList is the list the rows show;
 * the screen reads the checked items from it.
 */
public class CanceltemsListAdapter extends RecyclerView.Adapter<CanceltemsListAdapter.ViewHolder> {

    /**
     * Receives only the new state, not the item; the item's own mark is already updated when this
     * runs.
     */
    public interface ProductItemClickListener {
        void onItemCheckedChange(boolean isChecked);
    }

    /**
     * Being static, it is shared by all instances and their holders. The list is assigned, not
     * copied, so marks set here show in the caller's list and changes made there show here.
     */
    public static ArrayList<OrderDetailItemList> itemList = new ArrayList<>();

    private Context context;
    /**
     * May stay null; clicks then still update the item's mark.
     */
    private ProductItemClickListener clickListener;

    public CanceltemsListAdapter(Context context, ArrayList<OrderDetailItemList> list) {
        this.context = context;
        itemList = list;
    }

    public void setClickListener(ProductItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Points the rows at the list; the caller then notifies the change.
     */
    public void setItemList(ArrayList<OrderDetailItemList> list) {
        itemList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_cancel_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text and checked state both come from the item, so a recycled row shows this item's mark
        // and not the previous one's.
        holder.checkboxItem.setText(itemList.get(position).getItemName());
        holder.checkboxItem.setChecked(itemList.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkboxItem)
        CheckBox checkboxItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A click has already toggled the box, so its state is the user's choice.
         */
        @OnClick(R.id.checkboxItem)
        public void onViewClicked() {
            boolean isChecked = checkboxItem.isChecked();
            // getAdapterPosition gives the row's current place in the list, which stays correct
            // after rows above it are inserted or removed.
            itemList.get(getAdapterPosition()).setChecked(isChecked);
            if (clickListener != null) {
                clickListener.onItemCheckedChange(isChecked);
            }
        }
    }
}
