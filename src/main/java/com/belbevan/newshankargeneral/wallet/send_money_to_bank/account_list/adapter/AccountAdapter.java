/*
 * Binds rows of saved accounts for a RecyclerView and turns taps into ManageAccountListener calls
 * that carry the row position. Each bound row gets two listeners. The card forwards a plain tap,
 * and the more-option area opens a popup menu whose entry titles pick the callback for history,
 * edit or delete. The menu is forced to show icons through reflection, and if that reflection
 * fails the menu still opens without them.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbevan.newshankargeneral.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> accountArrayList;
    private ManageAccountListener listener;

    /**
     * Callbacks for row actions; every argument is the adapter position captured when the row was
     * bound.
     */
    public interface ManageAccountListener {
        void onDeleteClicked(int positionDelete);

        void onEditClicked(int positionEdit);

        void onViewHistoryClicked(int positionViewHistory);

        void onCardClicked(int positionCardClick);
    }

    public AccountAdapter(Context context, ArrayList<String> accountArrayList, ManageAccountListener listener) {
        this.context = context;
        this.accountArrayList = accountArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_account_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Listeners are set again on every bind, replacing those from the row's previous position,
        // so a recycled row reports the position it now shows.
        holder.llMoreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(v.getContext(), holder.llMoreOption);

                // force the popup to show menu icons through its internal helper
                try {
                    // Scans PopupMenu's own declared fields for the one named mPopup, reads it
                    // even though it is private, and calls setForceShowIcon(true) on it. A missing
                    // field just ends the loop, while a null helper or a missing method throws
                    // into the catch below and leaves the popup without icons.
                    for (Field field : popup.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popup);
                            // Resolving the class by name gives the helper's runtime class, and
                            // getMethod only finds public methods, so setForceShowIcon must be
                            // public there.
                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                            setForceIcons.invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.account_more_option, popup.getMenu());

                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Dispatch compares the visible title text, so the titles in
                        // account_more_option must read exactly View History, Edit and Delete. Any
                        // other title matches no case and does nothing.
                        switch (item.getTitle().toString()) {
                            case "View History":
                                listener.onViewHistoryClicked(position);
                                break;
                            case "Edit":
                                listener.onEditClicked(position);
                                popup.dismiss();
                                break;
                            case "Delete":
                                listener.onDeleteClicked(position);
                                popup.dismiss();
                                break;
                        }
                        // Returning false reports the click as not handled by this listener.
                        return false;
                    }
                });

                //displaying the popup
                popup.show();
            }
        });

        holder.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time rather than looking it up again.
                listener.onCardClicked(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.tvHolderName)
        TextView tvHolderName;
        @BindView(R.id.tvAccountNumber)
        TextView tvAccountNumber;
        @BindView(R.id.llMoreOption)
        LinearLayout llMoreOption;
        @BindView(R.id.cardViewLayout)
        CardView cardViewLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the five row views once per holder, so onBindViewHolder can use them without
            // further lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}
