/*
 * Shows sub-category names in a horizontal row and tracks one selected position for colouring. A
 * tap moves selected, redraws the old and new rows and then tells the listener, so the highlight
 * changes before any request for items is made. A new adapter starts with position 0 highlighted,
 * the entry CategoryDetailActivity loads first.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.SubCategoryModel;

import java.util.ArrayList;

/**
 * The sub-categories of a grocery category in one row of names. The chosen one is drawn in the
 * accent colour; a tap chooses it and reports its position.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    public interface SubCategoryListener {
        void onSubCategoryClick(int position);
    }

    private Context context;
    private ArrayList<SubCategoryModel> subCategoryList;
    private SubCategoryListener listener;
    private int selected = 0;

    public SubCategoryAdapter(Context context, ArrayList<SubCategoryModel> subCategoryList, SubCategoryListener listener) {
        this.context = context;
        this.subCategoryList = subCategoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_sub_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvSubCategory.setText(subCategoryList.get(position).getCategoryName());
        // Every bind sets the colour for both cases, so a recycled holder cannot keep another
        // row's highlight.
        holder.tvSubCategory.setTextColor(ContextCompat.getColor(context,
                position == selected ? R.color.colorAccent : R.color.textColorSecondary));
    }

    @Override
    public int getItemCount() {
        return subCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubCategory)
        TextView tvSubCategory;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tvSubCategory)
        public void onViewClicked() {
            // Both the old and the new row must be redrawn. For example, going from 0 to 2 rebinds
            // row 0 in the secondary colour and row 2 in the accent colour.
            int previous = selected;
            selected = getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selected);
            // The listener is called even when the tapped row was already selected.
            listener.onSubCategoryClick(selected);
        }
    }
}
