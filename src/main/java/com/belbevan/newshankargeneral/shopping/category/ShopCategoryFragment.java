/*
 * Shows every shopping category in a three-column grid and opens a product list for the tapped
 * category. onCreateView binds the views and starts the request through ShopAllCategoryManager,
 * which calls back into this fragment. Those callbacks pass loader, toast and token errors to the
 * host, and on success refill categoryList and attach a new adapter. The host must be a
 * ShoppingHomeActivity, because context is cast to it for those calls and for opening the cart.
 */
package com.belbevan.newshankargeneral.shopping.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.cart.ShopCartFragment;
import com.belbevan.newshankargeneral.shopping.category.model.ShopAllCategoryResponse;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.home.model.ShopCategory;
import com.belbevan.newshankargeneral.shopping.product_list.ProductListFragment;

import java.util.ArrayList;

/**
 * A Fragment for showing all categories for shopping
 */
public class ShopCategoryFragment extends Fragment implements ShopAllCategoryAdapter.CategoryClickListener,
        ApiCallBack.ShopAllCategoryCallback {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = ShopCategoryFragment.class.getSimpleName();

    //views
    @BindView(R.id.recyclerAllCategory)
    RecyclerView recyclerAllCategory;
    @BindView(R.id.imgBackButton)
    ImageView imgBackButton;
    @BindView(R.id.imgSearchButton)
    ImageView imgSearchButton;
    @BindView(R.id.imgCartButton)
    ImageView imgCartButton;
    //Instance
    private View view;
    private Unbinder unbinder;

    //string
    private String mParam1;
    private String mParam2;

    //list
    private ArrayList<ShopCategory> categoryList = new ArrayList<>();

    //context
    private Context context;

    public ShopCategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the values in the argument Bundle lets them survive when the framework recreates the
     * fragment through its empty constructor.
     */
    public static ShopCategoryFragment newInstance(String param1, String param2) {
        ShopCategoryFragment fragment = new ShopCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView starts the request, so they exist by the time its reply
        // is handled.
        view = inflater.inflate(R.layout.fragment_shop_category, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so context is set before initView passes it to the
        // manager for the token and resource strings.
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, every bound view field is null, and a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Method to init view
     */
    private void initView() {
        ShopAllCategoryManager shopAllCategoryManager = new ShopAllCategoryManager(context, this);
        shopAllCategoryManager.callGetAllCategoryApi();
    }

    /**
     * Method to perform click operation
     */
    @OnClick({R.id.imgBackButton, R.id.imgCartButton, R.id.imgSearchButton})
    public void onViewClicked(View view) {
        // Back uses the activity's own back handling, while the cart button asks the host activity
        // to swap in a new ShopCartFragment under its TAG.
        switch (view.getId()) {
            case R.id.imgBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.imgSearchButton:
                break;
            case R.id.imgCartButton:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopCartFragment(),
                        ShopCartFragment.TAG, true);
                break;
        }
    }

    /**
     * Method to set category adapter
     */
    private void setCategoryAdapter() {
        //adapter
        ShopAllCategoryAdapter shopAllCategoryAdapter = new ShopAllCategoryAdapter(context, categoryList, this);
        // Three columns: with 7 categories the grid shows rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // A new adapter is built on each successful load, so it wraps the categoryList instance
        // that was just filled.
        recyclerAllCategory.setAdapter(shopAllCategoryAdapter);
        recyclerAllCategory.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onCategoryClick(int position) {
        // position indexes the same categoryList the adapter was built with, so it yields the
        // tapped category's id and title.
        showFragment(ProductListFragment.newInstance(categoryList.get(position).getCategoryId(),
                categoryList.get(position).getCategoryTitle()), ProductListFragment.TAG);
    }

    /**
     * A method to show fragments
     */
    public void showFragment(Fragment fragment, String TAG) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // If the back stack holds an entry named after the fragment's fully qualified class name,
        // this pops back to it and keeps that entry (flag 0); with no such entry nothing is
        // popped.
        fragmentManager.popBackStackImmediate(fragment.getClass().getName(), 0);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.relativeLayoutFragmentDashboardContainer, fragment);
        // Adding to the back stack lets the back button undo the replace and bring this fragment
        // back.
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    @Override
    public void onSuccessGetShopCategory(ShopAllCategoryResponse allCategoryResponse) {
        // The reply can arrive after onDestroy unbound the views, with nothing left to show it in.
        if (recyclerAllCategory == null) {
            return;
        }
        // A fresh list replaces the old one, so a repeated reply does not append duplicates to
        // earlier entries.
        categoryList = new ArrayList<>();
        categoryList.addAll(allCategoryResponse.getData());
        setCategoryAdapter();
    }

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
