/*
 * Shows each ShopProcessing order as a row_current_order row and passes taps on a row's cancel,
 * edit or detail area to the onClick listener supplied by the host. The adapter keeps the list
 * reference it is given, so the owner changes that same list and then calls a notify method for
 * the rows to update. onBindViewHolder fills only the text fields from the order at that position.
 * The click handler reads the adapter position at tap time, not the position used when the row was
 * bound.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.current_order;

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
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopProcessing;

import java.util.ArrayList;

public class ShopCurrentOrderAdapter extends RecyclerView.Adapter<ShopCurrentOrderAdapter.ViewHolder> {

    /**
     * Callbacks the host implements; each one receives the tapped row's adapter position, and
     * cancel also gets the order id as text.
     */
    public interface onClick {
        void onPostOrderClick(int position);

        void onCancleOrder(String orderId, int position);

        void onPostOrderEdit(int position);
    }

    private Context context;
    private ArrayList<ShopProcessing> currentOrderModelArrayList;
    private onClick onClick;
    public ShopCurrentOrderAdapter(Context context, ArrayList<ShopProcessing> currentOrderModelArrayList, onClick onclick) {
        this.context = context;
        this.currentOrderModelArrayList = currentOrderModelArrayList;
        this.onClick = onclick;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_current_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.textViewDeleiverdDate.setText(currentOrderModelArrayList.get(position).getDeliveredTime());
        holder.textViewOrderDate.setText(currentOrderModelArrayList.get(position).getCreatedAt());
        // For orderId 1042 and itemCount 3 the row reads "Order Id : 1042" and "( 3 Item )"; the
        // image and category views keep whatever the layout gives them.
        holder.textViewOrderId.setText("Order Id : "+currentOrderModelArrayList.get(position).getOrderId());
        holder.texCount.setText("( "+currentOrderModelArrayList.get(position).getItemCount()+" Item )");
        holder.textStatus.setText(currentOrderModelArrayList.get(position).getStatus());

    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so it reflects any clearing and refilling done by the
        // owner.
        return currentOrderModelArrayList.size();
    }

    /**
     * Non-static so its click handler can reach the adapter's listener and list.
     */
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


        /**
         * One handler for all three clickable areas; the binding class calls it with the tapped
         * view.
         */
        @OnClick({R.id.layoutCancleOrder, R.id.layoutEdit, R.id.layoutOrderDetail})
        public void onViewClicked(View view) {
            // A row tapped while the list is being refreshed has no position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // An id outside the three listed cases falls through and does nothing.
            switch (view.getId()) {

                case R.id.layoutCancleOrder:
                    // Appending "" turns the order id into a String whatever its type, so 1042
                    // becomes "1042".
                    onClick.onCancleOrder(currentOrderModelArrayList.get(getAdapterPosition()).getOrderId()+"",getAdapterPosition());
                    break;
                case R.id.layoutEdit:
                    onClick.onPostOrderEdit(getAdapterPosition());
                    break;
                case R.id.layoutOrderDetail:
                    onClick.onPostOrderClick(getAdapterPosition());
                    break;
            }
        }
    }

}
