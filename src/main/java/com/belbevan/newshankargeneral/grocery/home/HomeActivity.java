/*
 * Asks HomeManager for the categories once in onCreate and fills a three-column grid when the
 * reply arrives. A category tap comes back as a position and opens CategoryDetailActivity with
 * that category's id and name as extras. Each of the four text entries opens its own screen.
 * Errors show a toast, and a token-change error signs the user out.
 */
package com.belbevan.newshankargeneral.grocery.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.grocery.categorieDetail.CategoryDetailActivity;
import com.belbevan.newshankargeneral.grocery.home.adapter.HomeCategoryAdapter;
import com.belbevan.newshankargeneral.grocery.home.model.HomeCategoryModel;
import com.belbevan.newshankargeneral.grocery.home.model.HomeResponse;
import com.belbevan.newshankargeneral.grocery.myorder.MyOrderActivity;
import com.belbevan.newshankargeneral.recharge.RechargeHomeActivity;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.AccountListActivity;

import java.util.ArrayList;

/**
 * The screen after sign-in: the grocery categories from Home (a tap opens that category) and one
 * entry each to services, the shop, grocery orders and bank accounts.
 */
public class HomeActivity extends BaseActivity implements ApiCallBack.HomeCallback, HomeCategoryAdapter.CategoryClickListener {

    @BindView(R.id.recyclerViewCategory)
    RecyclerView recyclerViewCategory;

    /**
     * Starts empty and is replaced by the reply's list, the same list the adapter shows, so grid
     * positions index into it.
     */
    private ArrayList<HomeCategoryModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        recyclerViewCategory.setLayoutManager(new GridLayoutManager(this, 3));
        // The manager is not kept, and nothing on this screen sends a second request.
        new HomeManager(this, this).callHomeApi();
    }

    @OnClick({R.id.textViewServices, R.id.textViewShop, R.id.textViewMyOrders, R.id.textViewBankAccounts})
    public void onViewClicked(View view) {
        // One handler serves the four entries, told apart by view id.
        switch (view.getId()) {
            case R.id.textViewServices:
                startActivity(new Intent(this, RechargeHomeActivity.class));
                break;
            case R.id.textViewShop:
                startActivity(new Intent(this, ShoppingHomeActivity.class));
                break;
            case R.id.textViewMyOrders:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            case R.id.textViewBankAccounts:
                startActivity(new Intent(this, AccountListActivity.class));
                break;
        }
    }

    @Override
    public void onSuccessHome(HomeResponse response) {
        // A reply without data leaves the grid with no adapter, so the grid stays empty and no
        // error is shown.
        if (response.getData() != null) {
            categories = response.getData();
            recyclerViewCategory.setAdapter(new HomeCategoryAdapter(this, categories, this));
        }
    }

    @Override
    public void onCategoryClicked(int position) {
        // position comes from the adapter built on categories, so it is an index into this list.
        HomeCategoryModel category = categories.get(position);
        // The extra keys must match the ones CategoryDetailActivity reads: category_id for its
        // request and category_name for its header.
        startActivity(new Intent(this, CategoryDetailActivity.class)
                .putExtra("category_id", category.getCategoryId())
                .putExtra("category_name", category.getCategoryName()));
    }

    @Override
    public void onTokenChangeError(String message) {
        // Sign-out is handled by BaseActivity, and the message is not shown.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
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
