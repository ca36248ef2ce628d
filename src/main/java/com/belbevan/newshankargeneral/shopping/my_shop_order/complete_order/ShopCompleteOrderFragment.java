/*
 * Lists past orders in a RecyclerView and switches between the list and an empty-state text. The
 * orders list is created once per fragment and shared by reference with the adapter. newInstance's
 * arguments seed it in onCreate, and a local broadcast with the refresh action later replaces its
 * contents. The receiver is registered in onCreateView and unregistered in onDestroyView, so
 * updates arrive only while a view exists. Tapping a row opens the detail screen for that order's
 * id.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.complete_order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopProcessing;
import com.belbevan.newshankargeneral.shopping.order_detail.ShopOrderDetailActivity;

import java.util.ArrayList;

/**
 * The past shop orders (delivered or cancelled). MyShopOrderActivity's refresh broadcast brings
 * the new list under "Complete"; a row opens the order's detail with TYPE "1" (no cancel).
 */
public class ShopCompleteOrderFragment extends Fragment implements ShopCompleteOrderAdapter.OnOrderClick {

    /**
     * Argument key under which newInstance stores the initial list and onCreate reads it back.
     */
    private static final String ARG_ORDERS = "orders";
    /**
     * Action the receiver's filter matches; the sender must use exactly this string and put the
     * list under the extra key "Complete".
     */
    private static final String ACTION_REFRESH = "com.belbevan.newshankargeneral.action.refresh";

    @BindView(R.id.recyclerPastOrder)
    RecyclerView recyclerPastOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;

    private Unbinder unbinder;
    /**
     * Final and never reassigned: the adapter keeps this same instance, so updates must clear and
     * refill it rather than replace it.
     */
    private final ArrayList<ShopProcessing> orders = new ArrayList<>();
    private ShopCompleteOrderAdapter adapter;

    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra leaves the current rows untouched.
            ArrayList<ShopProcessing> completed = (ArrayList<ShopProcessing>) intent.getSerializableExtra("Complete");
            if (completed != null) {
                // Clearing and then refilling keeps the adapter's reference valid; for example, 5
                // shown rows and a 2-item broadcast leave exactly 2 rows.
                orders.clear();
                orders.addAll(completed);
                showOrders();
            }
        }
    };

    public ShopCompleteOrderFragment() {
        // Required empty public constructor
    }

    public static ShopCompleteOrderFragment newInstance(ArrayList<ShopProcessing> completed) {
        ShopCompleteOrderFragment fragment = new ShopCompleteOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ORDERS, completed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, not each time the view is rebuilt, so the seed
        // list is added once and the rows survive view teardown.
        if (getArguments() != null && getArguments().getSerializable(ARG_ORDERS) != null) {
            orders.addAll((ArrayList<ShopProcessing>) getArguments().getSerializable(ARG_ORDERS));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new adapter is built for each created view, but always over the same orders list.
        adapter = new ShopCompleteOrderAdapter(getContext(), orders, this);
        recyclerPastOrder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerPastOrder.setAdapter(adapter);
        showOrders();
        // Registered only after the adapter and bound views exist, because the receiver calls
        // showOrders, which uses both.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH));
        return view;
    }

    /**
     * Refreshes the rows and toggles visibility: an empty list hides the RecyclerView and shows
     * emptyList, otherwise the reverse.
     */
    private void showOrders() {
        adapter.notifyDataSetChanged();
        recyclerPastOrder.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
        emptyList.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOrderClick(int position) {
        // TYPE "1" makes the detail screen hide its Cancel button, since that screen shows it only
        // for "0".
        startActivity(new Intent(getContext(), ShopOrderDetailActivity.class)
                .putExtra("ORDER_ID", orders.get(position).getOrderId()).putExtra("TYPE", "1"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered before unbind so no broadcast can reach showOrders after the bound views
        // are nulled.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
        unbinder.unbind();
    }
}
