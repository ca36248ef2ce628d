/*
 * Fragment showing the shop cart inside ShoppingHomeActivity. onCreateView binds the views and
 * attaches an adapter to cartList; onResume asks ShopCartManager for the cart, and
 * onSuccessShopCart refills cartList, switches between the empty text and the totals, and writes
 * the totals. Removing a row sends its item id to the delete call, and on success the cart is
 * requested again instead of being edited locally, so rows and totals always come from the server.
 * Loader, toast and token-error callbacks go to the host activity, which the casts require to be
 * ShoppingHomeActivity.
 */
package com.belbevan.newshankargeneral.shopping.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartData;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartItemModel;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopCartResponse;
import com.belbevan.newshankargeneral.shopping.cart.model.ShopDeleteCartItemParameter;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.shopping.shopcheckout.ShopCheckOutActivity;

import java.util.ArrayList;

/**
 * The shop cart: its rows and totals, removing a row and going to checkout. The cart is loaded on
 * every resume, so it is current again after the checkout screens.
 */
public class ShopCartFragment extends Fragment implements ApiCallBack.ShopCartCallback, ShopCartAdapter.CartItemListener {

    /**
     * Used by the host as the fragment tag and as the back-stack entry name.
     */
    public static final String TAG = ShopCartFragment.class.getSimpleName();

    @BindView(R.id.recyclerViewCart)
    RecyclerView recyclerViewCart;
    @BindView(R.id.layoutTotal)
    LinearLayout layoutTotal;
    @BindView(R.id.textViewTotalMrp)
    TextView textViewTotalMrp;
    @BindView(R.id.textViewTotalSave)
    TextView textViewTotalSave;
    @BindView(R.id.textViewTotalPaid)
    TextView textViewTotalPaid;
    @BindView(R.id.textViewEmptyCart)
    TextView textViewEmptyCart;

    /**
     * Set in onAttach; used for the layout manager, the adapter, each manager and the casts to the
     * host activity.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Created once and handed to the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps reading the same list.
     */
    private ArrayList<ShopCartItemModel> cartList = new ArrayList<>();

    public ShopCartFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerViewCart.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts on the still-empty list; rows appear when onSuccessShopCart fills it.
        recyclerViewCart.setAdapter(new ShopCartAdapter(context, cartList, this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is created for each request; it holds only the context and this fragment
        // as callback.
        new ShopCartManager(context, this).callShopCartApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.imageViewBackButton, R.id.buttonCheckout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                // The host added this fragment with addToBackStack, so Back returns to the screen
                // shown before the cart.
                getActivity().onBackPressed();
                break;
            case R.id.buttonCheckout:
                // Checkout runs in its own activity; when it closes, onResume loads the cart
                // again.
                startActivity(new Intent(context, ShopCheckOutActivity.class));
                break;
        }
    }

    @Override
    public void onSuccessShopCart(ShopCartResponse response) {
        ShopCartData data = response.getData();
        // Cleared before the refill, so a reply with null data or a null cart gives the empty
        // state instead of old rows.
        cartList.clear();
        if (data != null && data.getCart() != null) {
            cartList.addAll(data.getCart());
        }
        // The whole list may have changed, so the adapter is told to redraw everything.
        recyclerViewCart.getAdapter().notifyDataSetChanged();
        boolean empty = cartList.isEmpty();
        textViewEmptyCart.setVisibility(empty ? View.VISIBLE : View.GONE);
        layoutTotal.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Here data is never null: a non-empty list can only come from a non-null data with a
        // non-null cart.
        if (!empty) {
            // Totals are shown as the server sends them; for example a total paid price of 450
            // gives "To pay: Rs. 450".
            textViewTotalMrp.setText("Total MRP: Rs. " + data.getTotalMrp());
            textViewTotalSave.setText("You save: Rs. " + data.getTotalSave());
            textViewTotalPaid.setText("To pay: Rs. " + data.getTotalPaidPrice());
        }
    }

    @Override
    public void onRemoveCartItem(int position) {
        ShopDeleteCartItemParameter parameter = new ShopDeleteCartItemParameter();
        // The position indexes cartList, the same list the adapter draws from.
        parameter.setItemId(cartList.get(position).getItemId());
        new ShopCartManager(context, this).callDeleteCartItemApi(parameter);
    }

    @Override
    public void onSuccessDeleteCartItem(ShopCommonSuccessModel response) {
        ((ShoppingHomeActivity) context).showToast(response.getMessage());
        // Reloads the cart so both the rows and the totals reflect the removal.
        new ShopCartManager(context, this).callShopCartApi();
    }

    /**
     * Sent by the manager for a code 400 reply; the host's handler passes it to the inherited
     * onTokenChangeUserLogout.
     */
    @Override
    public void onTokenChangeError(String message) {
        ((ShoppingHomeActivity) context).onTokenChangeError(message);
    }

    @Override
    public void onError(String message) {
        ((ShoppingHomeActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((ShoppingHomeActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }
}
