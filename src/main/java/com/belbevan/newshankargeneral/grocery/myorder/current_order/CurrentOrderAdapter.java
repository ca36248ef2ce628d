/*
 * Lists the processing orders in a RecyclerView. onCreateViewHolder inflates row_current_order,
 * and the ViewHolder binds its views through ButterKnife. onBindViewHolder fills in the dates,
 * order id, item count and status of the order at that position. Taps on the row's edit, cancel
 * and detail areas reach ViewHolder.onViewClicked, which maps the view id to a call on the onClick
 * interface. Cancel sends the order id, while edit and detail send the adapter position for the
 * owner to resolve. The list is stored as passed, not copied.
 */
package com.belbevan.newshankargeneral.grocery.myorder.current_order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.myorder.model.Processing;

import java.util.ArrayList;

/**
 * Binds each processing grocery order to a row_current_order row and forwards row taps to the
 * onClick listener.
 */
public class CurrentOrderAdapter extends RecyclerView.Adapter<CurrentOrderAdapter.ViewHolder> {

    /**
     * Implemented by the list's owner. The positions it receives index the list this adapter
     * shows.
     */
    public interface onClick {
        void onPostOrderClick(int position);

        /**
         * Receives an order id rather than a position, read from the list at the moment of the
         * tap.
         */
        void onCancleOrder(String orderId);

        void onPostOrderEdit(int position);
    }

    private Context context;
    /**
     * Read directly by getItemCount, onBindViewHolder and the cancel tap, so it must stay non-null
     * and match what the adapter was last notified about.
     */
    private ArrayList<Processing> currentOrderModelArrayList;
    private onClick onClick;

    public CurrentOrderAdapter(Context context, ArrayList<Processing> currentOrderModelArrayList, onClick onclick) {
        this.context = context;
        this.currentOrderModelArrayList = currentOrderModelArrayList;
        this.onClick = onclick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_current_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched once and reused for every field in the row.
        Processing order = currentOrderModelArrayList.get(position);
        // The dates are shown exactly as received; no formatting happens here.
        holder.textViewDeleiverdDate.setText(order.getDeliveredTime());
        holder.textViewOrderDate.setText(order.getCreatedAt());
        // The label is built in code, so an orderId of 1024 shows as "Order Id : 1024".
        holder.textViewOrderId.setText("Order Id : " + order.getOrderId());
        // itemCount is a String shown as received, so "3" becomes "( 3 Item )".
        holder.texCount.setText("( " + order.getItemCount() + " Item )");
        holder.textStatus.setText(order.getStatus());
    }

    @Override
    public int getItemCount() {
        return currentOrderModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemCategorieImage)
        ImageView itemCategorieImage;
        @BindView(R.id.textViewCategories)
        TextView textViewCategories;
        @BindView(R.id.texCount)
        TextView texCount;
        @BindView(R.id.textViewOrderId)
        TextView textViewOrderId;
        @BindView(R.id.textViewOrderDate)
        TextView textViewOrderDate;
        @BindView(R.id.textViewDeleiverdDate)
        TextView textViewDeleiverdDate;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.layoutEdit)
        LinearLayout layoutEdit;
        @BindView(R.id.layoutCancleOrder)
        LinearLayout layoutCancleOrder;
        @BindView(R.id.layoutOrderDetail)
        CardView layoutOrderDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.layoutCancleOrder, R.id.layoutEdit, R.id.layoutOrderDetail})
        public void onViewClicked(View view) {
            // Only the three ids bound in @OnClick are matched; any other id does nothing.
            switch (view.getId()) {
                case R.id.layoutCancleOrder:
                    // The order is looked up at the current adapter position when the tap happens,
                    // so the id matches the row even after earlier rows were removed and notified.
                    onClick.onCancleOrder(currentOrderModelArrayList.get(getAdapterPosition()).getOrderId());
                    break;
                case R.id.layoutEdit:
                    // Edit and detail pass only the position, and the listener must map it to an
                    // order itself.
                    onClick.onPostOrderEdit(getAdapterPosition());
                    break;
                case R.id.layoutOrderDetail:
                    onClick.onPostOrderClick(getAdapterPosition());
                    break;
            }
        }
    }
}
