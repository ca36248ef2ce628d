/*
 * Binds each ItemModel to a row whose spinner lists the item's price options by their toString.
 * The row's quantity text shows the cart_qty of the chosen option. The choice lives in
 * selectedPrice, keyed by row position, and is read both on binding and on a button tap. So the
 * inner position reported to ItemCartListener is the option the row last recorded. The adapter
 * never changes quantities itself: the listener edits the shared itemList and asks for the row to
 * be rebound.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemModel;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemPriceModel;

import java.util.ArrayList;

/**
 * The items of a sub-category. Each row picks one of the item's price options in a spinner and
 * shows how many of that option are in the cart, with add and remove buttons. A button reports
 * the row (outer) and option (inner) positions; the screen updates the row when the server agrees.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.ViewHolder> {

    /**
     * outerPos indexes the item list, and innerPos indexes that item's prices.
     */
    public interface ItemCartListener {
        void onAddItem(int outerPos, int innerPos);

        void onRemoveItem(int outerPos, int innerPos);
    }

    private Context context;
    /**
     * The caller's list itself, not a copy, so quantity edits made through it show on the next
     * bind.
     */
    private ArrayList<ItemModel> itemList;
    private ItemCartListener listener;
    /**
     * The chosen price option per row (default 0), kept here so a rebound row keeps its choice.
     */
    private final SparseIntArray selectedPrice = new SparseIntArray();

    public CategoryItemAdapter(Context context, ArrayList<ItemModel> itemList, ItemCartListener listener) {
        this.context = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemModel item = itemList.get(position);
        holder.tvItemName.setText(item.getItemName());
        // A fresh ArrayAdapter on every bind, because a recycled holder may last have shown
        // another item's options.
        ArrayAdapter<ItemPriceModel> priceAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, item.getPrices());
        priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinnerPrice.setAdapter(priceAdapter);
        // Restores this row's remembered option. SparseIntArray.get returns 0 for a missing key,
        // so a row never touched starts on its first option.
        holder.spinnerPrice.setSelection(selectedPrice.get(position), false);
        // The quantity shown is that of the restored option, so it agrees with the spinner even
        // before onItemSelected fires.
        showCartQty(holder, item.getPrices().get(selectedPrice.get(position)));
    }

    private void showCartQty(ViewHolder holder, ItemPriceModel price) {
        holder.tvQty.setText(price.getCartQty());
        // Only an exact "0" hides the remove button. INVISIBLE keeps the button's space, so its
        // neighbours keep their place.
        holder.tvRemove.setVisibility("0".equals(price.getCartQty()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.spinnerPrice)
        Spinner spinnerPrice;
        @BindView(R.id.tvQty)
        TextView tvQty;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.tvAdd)
        TextView tvAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder. The row index is looked up at selection time because the holder
            // is reused for different rows.
            spinnerPrice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int option, long id) {
                    int row = getAdapterPosition();
                    // NO_POSITION means the holder is not tied to a row at the moment, so the
                    // selection is ignored.
                    if (row != RecyclerView.NO_POSITION) {
                        // Remembering the option here is what makes later taps and rebinds of this
                        // row use it.
                        selectedPrice.put(row, option);
                        showCartQty(ViewHolder.this, itemList.get(row).getPrices().get(option));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        @OnClick({R.id.tvAdd, R.id.tvRemove})
        public void onViewClicked(View view) {
            // The reported option is the one stored for this row, or 0 if the user never moved the
            // spinner.
            int row = getAdapterPosition();
            switch (view.getId()) {
                case R.id.tvAdd:
                    listener.onAddItem(row, selectedPrice.get(row));
                    break;
                case R.id.tvRemove:
                    listener.onRemoveItem(row, selectedPrice.get(row));
                    break;
            }
        }
    }
}
