/*
 * Shows ShopProductModel items as rows that each carry a title, and reports the item id of a
 * tapped row to a LinearProductListener. The adapter keeps the caller's list reference rather than
 * a copy. Row count and titles therefore follow that list, and RecyclerView redraws only after it
 * is notified. Each ViewHolder fills its two views through ButterKnife binding when it is created.
 */
package com.belbevan.newshankargeneral.shopping.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;

import java.util.ArrayList;

public class ShopRecentAdapter extends RecyclerView.Adapter<ShopRecentAdapter.ViewHolder> {
    private ShopRecentAdapter.LinearProductListener linearProductListener;

    private ArrayList<ShopProductModel> list;
    private Context context;

    public ShopRecentAdapter(Context context, ArrayList<ShopProductModel> list, ShopRecentAdapter.LinearProductListener linearProductListener) {
        this.context = context;
        this.list = list;
        this.linearProductListener = linearProductListener;
    }

    @Override
    public ShopRecentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the root layout params of row_shop_product_linear apply.
        View v = LayoutInflater.from(context).inflate(R.layout.row_shop_product_linear, parent, false);
        return new ShopRecentAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ShopRecentAdapter.ViewHolder holder, int position) {
        holder.textViewTitle.setText(list.get(position).getItemTitle());
        holder.linearLayoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again on each click, from the list and the position
                // captured when the row was bound. Only its id is passed on, not the model.
                linearProductListener.onProductClicked(list.get(position).getItemId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and onBindViewHolder is not called.
        return list.size();
    }

    public interface LinearProductListener {
        void onProductClicked(String productId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayoutProduct)
        LinearLayout linearLayoutProduct;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills linearLayoutProduct and textViewTitle from itemView. onBindViewHolder uses
            // both fields without null checks.
            ButterKnife.bind(this, itemView);

        }
    }

}
