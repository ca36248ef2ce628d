/*
 * Lists the user's current orders from a list handed in at creation, and handles the row taps and
 * cancel requests that come back from CurrentOrderAdapter. Cancelling takes two steps:
 * onCancleOrder stores the order id in a field and opens a reason dialog, then
 * onCancelOrderClicked sends that id and the reason through OrderDetailManager, whose results come
 * back to this fragment. Loader, error, logout and success handling are passed on to the host
 * activity, so the fragment must be attached to a MyOrderActivity.
 */
package com.belbevan.newshankargeneral.grocery.myorder.current_order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.grocery.myorder.MyOrderActivity;
import com.belbevan.newshankargeneral.grocery.myorder.MyOrderManager;
import com.belbevan.newshankargeneral.grocery.myorder.model.Processing;
import com.belbevan.newshankargeneral.grocery.order_detail.OrderDetailActivity;
import com.belbevan.newshankargeneral.grocery.order_detail.OrderDetailManager;
import com.belbevan.newshankargeneral.grocery.order_detail.model.CancelOrderParameter;
import com.belbevan.newshankargeneral.grocery.order_detail.model.OrderDetailResponse;
import com.belbevan.newshankargeneral.shopping.my_shop_order.ShopCancelDialog;

import java.util.ArrayList;

/**
 * Shows the orders passed in through newInstance. Tapping a row opens the detail screen. A cancel
 * request first asks for a reason in ShopCancelDialog, then calls the cancel API, shows its message
 * and loads the list again.
 */
public class CurrentOrderFragment extends Fragment implements CurrentOrderAdapter.onClick, ShopCancelDialog.CancelDialogListener, ApiCallBack.OrderDetailCallback {

    /**
     * Bundle key under which newInstance stores the order list and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recyclerPastOrder)
    RecyclerView recyclerPastOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;

    /**
     * Orders given to the adapter; it stays null when no arguments were set, and onCreateView
     * treats that like an empty list.
     */
    private ArrayList<Processing> currentOrderModelArrayList;

    private View view;
    private Unbinder unbinder;
    private Context context;

    public CurrentOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The list is stored as a Serializable argument, so the fragment can be recreated through the
     * empty constructor with the same orders.
     */
    public static CurrentOrderFragment newInstance(ArrayList<Processing> param1) {
        CurrentOrderFragment fragment = new CurrentOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentOrderModelArrayList = (ArrayList<Processing>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_past_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With a null list or 0 orders, only emptyList is visible; with 3 orders, the adapter is
        // built and the RecyclerView is shown instead.
        if (currentOrderModelArrayList != null && currentOrderModelArrayList.size() > 0) {
            setAdpter();
            recyclerPastOrder.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        } else {
            recyclerPastOrder.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void setAdpter() {
        // context was captured in onAttach, which runs before onCreateView. Passing this as the
        // listener routes row events to onPostOrderClick and onCancleOrder.
        CurrentOrderAdapter currentOrderAdapter = new CurrentOrderAdapter(context, currentOrderModelArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerPastOrder.setAdapter(currentOrderAdapter);
        recyclerPastOrder.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter, the dialog and the API managers; the casts to
        // MyOrderActivity below rely on it being that activity.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unbinder.unbind();
    }

    @Override
    public void onPostOrderClick(int pos) {
        // The order id is turned into text with + "". TYPE "0" makes OrderDetailActivity show its
        // cancel button and hide buttonOrder.
        startActivity(new Intent(context, OrderDetailActivity.class).putExtra("ORDER_ID", currentOrderModelArrayList.get(pos).getOrderId() + "").putExtra("TYPE", "0"));
    }

    @Override
    public void onPostOrderEdit(int pos) {

    }

    /**
     * Order waiting for a cancel reason. It is set in onCancleOrder and read when the dialog
     * returns a reason, so only the latest request is sent.
     */
    String orderId = "";

    @Override
    public void onCancleOrder(String orderId) {
        // The id must be stored before the dialog opens, because the dialog callback carries only
        // the reason.
        this.orderId = orderId;
        new ShopCancelDialog(context, this).show();
    }

    @Override
    public void onCancelOrderClicked(String reason) {
        CancelOrderParameter parameter = new CancelOrderParameter();
        parameter.setOrderId(orderId);
        parameter.setReason(reason);
        // This fragment is the callback, so the result arrives in onSuccessCancelOrder or onError.
        new OrderDetailManager(context, this).callCancelOrderApi(parameter);
    }

    @Override
    public void onTokenChangeError(String message) {
        ((MyOrderActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        ((MyOrderActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((MyOrderActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MyOrderActivity) context).hideLoader();
    }

    @Override
    public void onSuccessOrderDetail(OrderDetailResponse response) {

    }

    @Override
    public void onSuccessCancelOrder(CommonResponseModel model) {
        ((MyOrderActivity) context).showToast(model.getMessage());
        // The order list is requested again with the activity as the listener, so the refreshed
        // orders go to MyOrderActivity rather than to this fragment.
        new MyOrderManager(context, (MyOrderActivity) context).callMyOrderApi();
    }

    @Override
    public void onSuccessCancelOrderItem(CommonResponseModel model) {

    }
}
