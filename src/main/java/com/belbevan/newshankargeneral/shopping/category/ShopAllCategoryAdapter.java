/*
 * Shows categories as RecyclerView rows, each with a title and a circular image that Glide loads
 * from the category's image value. Rows are inflated from row_shop_all_category, and ButterKnife
 * binds their views in ViewHolder. A tap on a row's layout is passed to the CategoryClickListener
 * as the row's index in categoryList.
 */
package com.belbevan.newshankargeneral.shopping.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.home.model.ShopCategory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * A adapter class for All category list
 */
public class ShopAllCategoryAdapter extends RecyclerView.Adapter<ShopAllCategoryAdapter.ViewHolder> {

    //context
    private Context context;

    //list
    private ArrayList<ShopCategory> categoryList;

    //click listener
    private CategoryClickListener categoryClickListener;

    public ShopAllCategoryAdapter(Context context, ArrayList<ShopCategory> categoryList,
                                  CategoryClickListener categoryClickListener) {
        this.context = context;
        // The list is kept by reference, not copied, so a clicked index points into the same list
        // the caller holds.
        this.categoryList = categoryList;
        this.categoryClickListener = categoryClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_shop_all_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvCatName.setText(categoryList.get(i).getCategoryTitle());
        Glide.with(context)
                .load(categoryList.get(i).getCategoryImage())
                .into(viewHolder.imgCatIcon);

        // Each time a recycled row is bound, a new listener replaces the old one, so a tap reports
        // the index i from the latest binding.
        viewHolder.layoutCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryClickListener.onCategoryClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * View holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //views
        @BindView(R.id.tvCatName)
        TextView tvCatName;
        @BindView(R.id.imgCatIcon)
        CircleImageView imgCatIcon;
        @BindView(R.id.layoutCat)
        LinearLayout layoutCat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategoryClickListener {
        public void onCategoryClick(int position);
    }

}
