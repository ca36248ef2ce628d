/*
 * RecyclerView adapter over the cart fragment's list. It keeps the list reference it was given,
 * not a copy, so the fragment refills that same list and calls notifyDataSetChanged to redraw.
 * Each bind fills one row from a ShopCartItemModel and wires its Remove text to the listener.
 */
package com.belbevan.newshankargeneral.shopping.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartItemModel;

import java.util.ArrayList;

/**
 * Cart rows: title, pack and quantity, the row's price and a Remove button that reports the
 * row's position.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ShopCartItemModel> cartList;
    private CartItemListener cartItemListener;

    public ShopCartAdapter(Context context, ArrayList<ShopCartItemModel> cartList, CartItemListener cartItemListener) {
        this.context = context;
        this.cartList = cartList;
        this.cartItemListener = cartItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCartItemModel item = cartList.get(position);
        holder.textViewTitle.setText(item.getItemTitle());
        // Values are joined as the model returns them; for example qty "1", unit "kg" and cart
        // quantity 3 give "1 kg X 3".
        holder.textViewQty.setText(item.getQty() + " " + item.getUnit() + " X " + item.getCartQty());
        // The paid price is shown as returned, after a fixed prefix; for example 120 gives "Rs.
        // 120".
        holder.textViewPrice.setText("Rs. " + item.getPaidPrice());
        // The click listener is set again on every bind, so a recycled row never keeps the handler
        // of the item it showed before; the fragment uses the position to index its cart list.
        holder.textViewRemove.setOnClickListener(v -> cartItemListener.onRemoveCartItem(position));
    }

    @Override
    public int getItemCount() {
        // Size of the shared list, so it follows whatever the fragment last put into it.
        return cartList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewQty)
        TextView textViewQty;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textViewRemove)
        TextView textViewRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the list; it gets the position of the row whose Remove
     * was tapped.
     */
    public interface CartItemListener {
        void onRemoveCartItem(int position);
    }
}
