/*
 * Activity hosting the shop. On create it binds its views, gives the recent list a linear layout
 * and asks ShopHomeManager for the home data; when that arrives it builds a ShopRecentAdapter over
 * it. Taps on the four entry views open the categories, search or cart fragment over the home, or
 * start MyShopOrderActivity, and a tapped recent product opens ProductDetailFragment the same way.
 * It also relays showLoader, hideLoader, showToast and onTokenChangeUserLogout, inherited from
 * BaseActivity, which its own callbacks and the cart fragment use.
 */
package com.belbevan.newshankargeneral.shopping.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.shopping.cart.ShopCartFragment;
import com.belbevan.newshankargeneral.shopping.category.ShopCategoryFragment;
import com.belbevan.newshankargeneral.shopping.home.adapter.ShopRecentAdapter;
import com.belbevan.newshankargeneral.shopping.home.model.ShopHomeResponse;
import com.belbevan.newshankargeneral.shopping.my_shop_order.MyShopOrderActivity;
import com.belbevan.newshankargeneral.shopping.product_detail.ProductDetailFragment;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.belbevan.newshankargeneral.shopping.search.ShopSearchFragmnet;

import java.util.ArrayList;

/**
 * The shop home: the recent products (a row opens its detail) and the entries to categories,
 * search, cart and my shop orders. The shop fragments open over it in
 * relativeLayoutFragmentDashboardContainer.
 */
public class ShoppingHomeActivity extends BaseActivity implements ApiCallBack.ShopHomeCallback,
        ShopRecentAdapter.LinearProductListener {

    @BindView(R.id.recyclerViewRecent)
    RecyclerView recyclerViewRecent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_home);
        ButterKnife.bind(this);
        // The layout manager is set before any data arrives; the adapter is attached only in
        // onSuccessShopHome.
        recyclerViewRecent.setLayoutManager(new LinearLayoutManager(this));
        // Requested only in onCreate, so the recent list is not reloaded when the user returns to
        // this activity.
        new ShopHomeManager(this, this).callShopHomeApi();
    }

    @OnClick({R.id.textViewCategories, R.id.textViewSearch, R.id.textViewCart, R.id.textViewMyOrders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewCategories:
                // Each tap creates a new fragment and adds it to the back stack under its TAG, so
                // Back closes it again.
                replaceFragmentFragment(new ShopCategoryFragment(), ShopCategoryFragment.TAG, true);
                break;
            case R.id.textViewSearch:
                replaceFragmentFragment(new ShopSearchFragmnet(), ShopSearchFragmnet.TAG, true);
                break;
            case R.id.textViewCart:
                replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
                break;
            case R.id.textViewMyOrders:
                // My orders is a separate activity, not a fragment in the container.
                startActivity(new Intent(this, MyShopOrderActivity.class));
                break;
        }
    }

    /**
     * Shows the fragment in the container over the shop home; with addToBackStack, Back returns
     * to what was shown before.
     */
    public void replaceFragmentFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container, so only one shop fragment is
        // shown at a time.
        transaction.replace(R.id.relativeLayoutFragmentDashboardContainer, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is asynchronous; the fragment appears on a later pass of the main thread.
        transaction.commit();
    }

    @Override
    public void onSuccessShopHome(ShopHomeResponse response) {
        // Null data becomes an empty list, so the adapter always gets a list.
        ArrayList<ShopProductModel> recent = response.getData() != null ? response.getData() : new ArrayList<>();
        // A new adapter is made for each reply and replaces any earlier one.
        recyclerViewRecent.setAdapter(new ShopRecentAdapter(this, recent, this));
    }

    @Override
    public void onProductClicked(String productId) {
        // newInstance passes the product id to the detail fragment, which is added to the back
        // stack like the other shop fragments.
        replaceFragmentFragment(ProductDetailFragment.newInstance(productId), ProductDetailFragment.TAG, true);
    }

    @Override
    public void onTokenChangeError(String message) {
        // The message is not used; the inherited onTokenChangeUserLogout handles the case.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        // Errors from the home request are shown as a toast through the inherited showToast.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
