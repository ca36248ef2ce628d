/*
 * Shows antivirus plans in a RecyclerView, one row_antivirus_plan row per list entry, with title,
 * description, a struck-through MRP and the selling price. The ViewHolder gets its fields through
 * ButterKnife. A tap on a row's buy-now area sends that plan's membership id and selling price to
 * the listener given to the constructor. The adapter keeps the caller's list reference, so edits
 * to that list appear only after the caller notifies the adapter.
 */
package com.belbevan.newshankargeneral.wallet.sainik.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.sainik.model.AntivirusPlanArrayList;

import java.util.ArrayList;

public class AntivirusPlanAdapter extends RecyclerView.Adapter<AntivirusPlanAdapter.ViewHolder> {
    private Context context;
    private ArrayList<AntivirusPlanArrayList> antivirusPlanArrayLists;
    private AntivirusPlanClickListener antivirusPlanClickListener;

    public AntivirusPlanAdapter(Context context, ArrayList<AntivirusPlanArrayList> antivirusPlanArrayLists, AntivirusPlanClickListener antivirusPlanClickListener){
        this.context = context;
        this.antivirusPlanArrayLists = antivirusPlanArrayLists;
        this.antivirusPlanClickListener = antivirusPlanClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_antivirus_plan, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.txtAntiPlanTitle.setText(antivirusPlanArrayLists.get(position).getTitle());
        // The plan description is shown in the view named for duration.
        holder.txtAntiPlanDuration.setText(antivirusPlanArrayLists.get(position).getDescription());
        holder.txtAntiPlanMRP.setText(antivirusPlanArrayLists.get(position).getMrpPrice());
        holder.txtAntiPlanSellingPrice.setText(antivirusPlanArrayLists.get(position).getSellingPrice());
        // OR-ing the flag keeps the existing paint flags. A recycled row that already has
        // strike-through stays the same, so setting it on every bind has no side effect.
        holder.txtAntiPlanMRP.setPaintFlags(holder.txtAntiPlanMRP.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. The list must be non-null, because size() is called on it.
        return antivirusPlanArrayLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAntiPlanTitle)
        TextView txtAntiPlanTitle;
        @BindView(R.id.txtAntiPlanDuration)
        TextView txtAntiPlanDuration;
        @BindView(R.id.txtAntiPlanMRP)
        TextView txtAntiPlanMRP;
        @BindView(R.id.txtAntiPlanSellingPrice)
        TextView txtAntiPlanSellingPrice;
        @BindView(R.id.antiPlanBuyNow)
        LinearLayout antiPlanBuyNow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields of this holder to views inside the inflated row.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.antiPlanBuyNow)
        public void onViewClicked() {
            antivirusPlanClickListener.onPlanBuyNowClicked(antivirusPlanArrayLists.get(getAdapterPosition()).getMembershipId(), antivirusPlanArrayLists.get(getAdapterPosition()).getSellingPrice());
        }
    }

    /**
     * Both values reach the host as the Strings stored on the plan model, with no parsing.
     */
    public interface  AntivirusPlanClickListener{
        void onPlanBuyNowClicked(String membershipId, String price);
    }
}
