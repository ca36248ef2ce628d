/*
 * RecyclerView adapter that draws one row for each ShopProductModel in the list it was given and
 * sends row actions back through ProductGridListener. onCreateViewHolder inflates
 * row_shop_product_search, and ButterKnife fills the holder's views. onBindViewHolder sets the
 * texts, image and toggle from the model and attaches new click listeners on every bind, because
 * holders are reused for other rows. The adapter keeps the caller's own list object, so after
 * changing a product the caller must notify the adapter before the row redraws.
 */
package com.belbevan.newshankargeneral.shopping.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Product rows of the search and product list screens: title, price, image, a cart button (add
 * when the row's cart quantity is "0", else remove) and a wish toggle (on when the row has a
 * wish-list id). Clicks go to the listener with the row's position, or its item id to open it.
 */
public class ShopProductSearchAdapter extends RecyclerView.Adapter<ShopProductSearchAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the list object the caller passed in; getItemCount and onBindViewHolder read it
     * directly.
     */
    private ArrayList<ShopProductModel> productList;
    private ProductGridListener productGridListener;

    public ShopProductSearchAdapter(Context context, ArrayList<ShopProductModel> productList,
                                    ProductGridListener productGridListener) {
        this.context = context;
        this.productList = productList;
        this.productGridListener = productGridListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_product_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopProductModel product = productList.get(position);
        holder.textViewTitle.setText(product.getItemTitle());
        // The price text is shown as given; for example, paid_price "120" appears as "Rs. 120".
        holder.textViewPrice.setText("Rs. " + product.getPaidPrice());
        Glide.with(context).load(product.getItemImage()).into(holder.imageViewProduct);
        // The label depends on the cart quantity: "0" gives Add to cart, while "2" or null gives
        // Remove from cart.
        holder.textViewCart.setText("0".equals(product.getCartQty()) ? "Add to cart" : "Remove from cart");
        // Checked when wishlist_id is non-empty, so both "" and null leave it unchecked.
        holder.checkBoxWish.setChecked(!TextUtils.isEmpty(product.getWishlistId()));

        holder.layoutProduct.setOnClickListener(v -> productGridListener.onProductGridViewClicked(product.getItemId()));
        holder.textViewCart.setOnClickListener(v -> productGridListener.onUpdateCartClicked(position));
        // The click has already toggled the checkbox when this runs, so true means the user just
        // turned the wish on.
        holder.checkBoxWish.setOnClickListener(v -> productGridListener.onWishClicked(position, holder.checkBoxWish.isChecked()));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutProduct)
        LinearLayout layoutProduct;
        @BindView(R.id.imageViewProduct)
        ImageView imageViewProduct;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        @BindView(R.id.textViewPrice)
        TextView textViewPrice;
        @BindView(R.id.textViewCart)
        TextView textViewCart;
        @BindView(R.id.checkBoxWish)
        CheckBox checkBoxWish;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ProductGridListener {
        void onProductGridViewClicked(String itemId);

        void onUpdateCartClicked(int position);

        void onWishClicked(int position, boolean isChecked);
    }
}
