/*
 * Renders checkout items in a RecyclerView, with one row_checkout_detail row per CheckoutItemList
 * showing the title, paid price, a quantity line and an image loaded by Glide. Tapping the image
 * opens LargeImageViewActivity with the image address as the "url" extra. The adapter holds the
 * caller's list as given, so getItemCount and binding read whatever that list holds at the time.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.LargeImageViewActivity;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.CheckoutItemList;

import java.util.ArrayList;

public class ShopCheckOutAdapter extends RecyclerView.Adapter<ShopCheckOutAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CheckoutItemList>checkOutModelArrayList;

    public ShopCheckOutAdapter(Context context, ArrayList<CheckoutItemList> checkOutModelArrayList) {
        this.context = context;
        this.checkOutModelArrayList = checkOutModelArrayList;
    }

    @Override
    public ShopCheckOutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView add the row itself while keeping the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_checkout_detail,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopCheckOutAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(checkOutModelArrayList.get(position).getItemTitle());
        holder.tvSubTotal.setText(checkOutModelArrayList.get(position).getPaidPrice());
        // Example: qty "500", unit "g" and cart qty "2" give "500 g X 2".
        holder.tvWeight.setText(checkOutModelArrayList.get(position).getQty()+" "+
                checkOutModelArrayList.get(position).getUnit()+" X "+
                checkOutModelArrayList.get(position).getCartQty());

        Glide.with(context).load(checkOutModelArrayList.get(position).getItemImage()).into(holder.Image);
        // A new listener is set on each bind, replacing the one from whatever item this holder
        // showed before.
        holder.Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LargeImageViewActivity.class)
                        .putExtra("url",checkOutModelArrayList.get(position).getItemImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return checkOutModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Image)
        ImageView Image;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSubTotal)
        TextView tvSubTotal;
        @BindView(R.id.tvWeight)
        TextView tvWeight;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields to views inside this row.
            ButterKnife.bind(this, itemView);

        }
    }
}
