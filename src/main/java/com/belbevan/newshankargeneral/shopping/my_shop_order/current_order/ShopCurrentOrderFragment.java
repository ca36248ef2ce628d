/*
 * Lists the user's current shop orders, starting from a list passed in its arguments and replacing
 * it whenever a local broadcast with the refresh action carries a new list under "Current". The
 * same ArrayList object is shared with the adapter, so the receiver clears and refills it in place
 * and then notifies. Tapping a row opens the order detail screen. Tapping cancel shows a dialog,
 * and the reason chosen there is sent through ShopOrderDetailManager; on success the host activity
 * is asked to reload the order list. Loader, error and logout callbacks go to the host, which must
 * be a MyShopOrderActivity, and the receiver is registered in onCreateView and unregistered in
 * onDestroyView.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order.current_order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.my_shop_order.MyShopOrderActivity;
import com.belbevan.newshankargeneral.shopping.my_shop_order.ShopCancelDialog;
import com.belbevan.newshankargeneral.shopping.my_shop_order.model.ShopProcessing;
import com.belbevan.newshankargeneral.shopping.order_detail.ShopOrderDetailActivity;
import com.belbevan.newshankargeneral.shopping.order_detail.ShopOrderDetailManager;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopCancelOrderParameter;
import com.belbevan.newshankargeneral.shopping.order_detail.model.ShopOrderDetailResponse;

import java.util.ArrayList;

public class ShopCurrentOrderFragment extends Fragment implements ShopCurrentOrderAdapter.onClick, ShopCancelDialog.CancelDialogListener, ApiCallBack.ShopOrderDetailCallback {

    @BindView(R.id.recyclerPastOrder)
    RecyclerView recyclerPastOrder;
    @BindView(R.id.emptyList)
    TextView emptyList;
    private Unbinder unbinder;
    /**
     * Key under which newInstance stores the order list and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private View view;
    private Context context;

    /**
     * Shared with the adapter, so its contents are replaced rather than the reference.
     */
    private ArrayList<ShopProcessing> currentOrderModelArrayList;
    private ShopCurrentOrderAdapter recycleViewAdapter;

    LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Row position passed with the last cancel tap; -1 until a cancel is tapped.
     */
    private int pos = -1;

    BroadcastReceiver mBroadcastReceiver;

    {
        // Made once per fragment in an instance initializer, so the object registered in
        // onCreateView is the same one unregistered in onDestroyView.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent filter already limits deliveries to this action; the check repeats
                // it.
                if (intent.getAction().equals("com.belbevan.newshankargeneral.action.refresh")) {
                    try {
                        // The new list must arrive as a Serializable ArrayList under "Current";
                        // any exception while reading or refilling is caught and printed below.
                        ArrayList<ShopProcessing> arrayList = (ArrayList<ShopProcessing>) intent.getExtras().getSerializable("Current");
                        // Cleared and refilled instead of reassigned because the adapter reads
                        // this same list object.
                        currentOrderModelArrayList.clear();
                        currentOrderModelArrayList.addAll(arrayList);
                        // A list that opened empty has no adapter yet.
                        if (recycleViewAdapter == null) {
                            setAdpter();
                        }
                        recycleViewAdapter.notifyDataSetChanged();
                        // An empty refresh hides the list and shows the empty text; a non-empty
                        // one does the reverse.
                        recyclerPastOrder.setVisibility(currentOrderModelArrayList.isEmpty() ? View.GONE : View.VISIBLE);
                        emptyList.setVisibility(currentOrderModelArrayList.isEmpty() ? View.VISIBLE : View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Holds the order id from onCancleOrder until the dialog returns a reason.
     */
    String orderId = "";


    public ShopCurrentOrderFragment() {
        // Required empty public constructor
    }

    /**
     * The list travels as a Serializable argument, so the fragment can be recreated with it;
     * onCreate reads it back.
     */
    public static ShopCurrentOrderFragment newInstance(ArrayList<ShopProcessing> currentOrderModelArrayList) {
        ShopCurrentOrderFragment fragment = new ShopCurrentOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, currentOrderModelArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when there are no arguments; onCreateView then shows the empty text.
            currentOrderModelArrayList = (ArrayList<ShopProcessing>) getArguments().getSerializable(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_past_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is created only for a non-empty list; if the screen opens empty, the
        // receiver creates it on the first refresh.
        if (currentOrderModelArrayList != null && currentOrderModelArrayList.size() > 0) {
            setAdpter();
            recyclerPastOrder.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
        } else {
            recyclerPastOrder.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
        // Uses the context saved in onAttach, which runs before onCreateView.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.belbevan.newshankargeneral.action.refresh");
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        return view;
    }

    private void setAdpter() {
        // Passing this as the listener sends row taps back to onPostOrderClick, onCancleOrder and
        // onPostOrderEdit.
        recycleViewAdapter = new ShopCurrentOrderAdapter(context, currentOrderModelArrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerPastOrder.setAdapter(recycleViewAdapter);
        recyclerPastOrder.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for the adapter, the broadcast manager, the dialog and the host-activity casts
        // below.
        this.context = context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered again by the next onCreateView.
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the two bound view fields; the binder throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onPostOrderClick(int position) {
        // The order id is sent as a String extra, and TYPE is set to "0".
        startActivity(new Intent(context, ShopOrderDetailActivity.class).putExtra("ORDER_ID", "" + currentOrderModelArrayList.get(position).getOrderId()).putExtra("TYPE", "0"));
    }

    @Override
    public void onCancleOrder(String orderId, int pos) {
        this.pos = pos;
        this.orderId = orderId;
        // The dialog calls onCancelOrderClicked with the chosen reason; until then the saved
        // orderId and pos stay pending.
        new ShopCancelDialog(context, this).show();
    }

    @Override
    public void onPostOrderEdit(int position) {

    }

    @Override
    public void onCancelOrderClicked(String reason) {
        // Uses the orderId saved in onCancleOrder, so it belongs to the row whose cancel was
        // tapped last.
        ShopCancelOrderParameter parameter = new ShopCancelOrderParameter();
        parameter.setOrderId(orderId);
        parameter.setReason(reason);

        new ShopOrderDetailManager(context, this).callCancelOrderApi(parameter);
    }

    /**
     * Token errors log the user out through the host; the cast throws ClassCastException if the
     * host is another Activity.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((MyShopOrderActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onSuccessShopCancelOrder(CommonResponseModel response) {
        // Prefixing "" makes a null message show as "null" instead of failing.
        Toast.makeText(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        ((MyShopOrderActivity) context).callOrderListApi();


    }

    @Override
    public void onSuccessShopCancelOrderItem(CommonResponseModel response) {

    }

    @Override
    public void onSuccessShopOrderDetail(ShopOrderDetailResponse response) {
    }

    /**
     * Errors, and the loader calls below, are shown by the host activity, which the cast requires
     * to be a MyShopOrderActivity.
     */
    @Override
    public void onError(String message) {
        ((MyShopOrderActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((MyShopOrderActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MyShopOrderActivity) context).hideLoader();
    }
}
