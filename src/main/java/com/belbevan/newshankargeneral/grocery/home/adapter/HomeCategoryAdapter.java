/*
 * Shows the grocery categories in a RecyclerView. onCreateViewHolder inflates row_home_category,
 * and the ViewHolder binds its views through ButterKnife. onBindViewHolder then puts the category
 * name in the text view and has Glide load the image string into the image view. A tap on the row
 * container goes through ViewHolder.onViewClicked to CategoryClickListener as an adapter position,
 * and the listener looks up the model itself. The list is stored as given, so changes to it appear
 * only after a notify call.
 */
package com.belbevan.newshankargeneral.grocery.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.home.model.HomeCategoryModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The home screen's grocery categories: image and name; a tap reports the row's position.
 */
public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    private ArrayList<HomeCategoryModel> categories;
    private CategoryClickListener categoryClickListener;

    public HomeCategoryAdapter(Context context, ArrayList<HomeCategoryModel> categories, CategoryClickListener categoryClickListener) {
        this.context = context;
        this.categories = categories;
        this.categoryClickListener = categoryClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.row_home_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textViewCategoryName.setText(categories.get(position).getCategoryName());
        // Glide loads the image asynchronously. Calling into on a recycled holder's image view
        // replaces that view's earlier request, so a stale image does not land in the reused row.
        Glide.with(context).load(categories.get(position).getCategoryImage()).into(holder.imageViewCategory);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutCategory)
        LinearLayout layoutCategory;
        @BindView(R.id.imageViewCategory)
        ImageView imageViewCategory;
        @BindView(R.id.textViewCategoryName)
        TextView textViewCategoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields and the @OnClick method to this row's views.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutCategory)
        public void onViewClicked() {
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or before a
            // pending data change is laid out, and the listener receives that value unchanged.
            categoryClickListener.onCategoryClicked(getAdapterPosition());
        }
    }

    /**
     * The position it receives indexes the same categories list that the adapter shows.
     */
    public interface CategoryClickListener {
        void onCategoryClicked(int position);
    }
}
