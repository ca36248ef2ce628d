/*
 * Lists the products of one category and lets each row toggle its cart entry, toggle its wish-list
 * entry or open the product's detail. The category id and title come from the arguments. The list
 * loads when the view is created and again after every cart change, so cart quantities always come
 * from the server. productList is shared with ShopProductSearchAdapter, so it is changed in place
 * and followed by notifyDataSetChanged. Wish changes edit only the touched row. Loaders, toasts
 * and token errors go to the host, which must be a ShoppingHomeActivity.
 */
package com.belbevan.newshankargeneral.shopping.product_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.product_detail.ProductDetailFragment;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopGetProductParameter;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.belbevan.newshankargeneral.shopping.search.adapter.ShopProductSearchAdapter;
import com.belbevan.newshankargeneral.shopping.shop_common.ShopCartProductManager;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopAddToCartParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.shopping.wish_list.WishManager;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.RemoveWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListCountResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListResponse;

import java.util.ArrayList;

/**
 * The products of one category, with the search screen's row actions: the cart button, the wish
 * toggle and opening a product's detail.
 */
public class ProductListFragment extends Fragment implements ApiCallBack.ShopProductListCallback,
        ApiCallBack.ShopAddToCartCallback, ApiCallBack.WishCallback, ShopProductSearchAdapter.ProductGridListener {

    /**
     * Tag for the host's fragment transactions.
     */
    public static final String TAG = ProductListFragment.class.getSimpleName();
    /**
     * Bundle keys written by newInstance and read in onCreateView and callGetProductApi.
     */
    private static final String ARG_CATEGORY_ID = "category_id";
    private static final String ARG_TITLE = "title";

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.recyclerViewProduct)
    RecyclerView recyclerViewProduct;
    @BindView(R.id.emptyRecord)
    TextView emptyRecord;

    private Context context;
    private Unbinder unbinder;
    /**
     * Created once and handed to the adapter in onCreateView. It must not be replaced, only
     * cleared and refilled, or the adapter would keep showing the old list.
     */
    private ArrayList<ShopProductModel> productList = new ArrayList<>();
    /**
     * Built in onCreateView over productList, with this fragment as the row listener.
     */
    private ShopProductSearchAdapter adapter;

    public ProductListFragment() {
        // Required empty public constructor
    }

    public static ProductListFragment newInstance(String categoryId, String title) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is used without a check, so the fragment must be created through
        // newInstance.
        textViewTitle.setText(getArguments().getString(ARG_TITLE));
        adapter = new ShopProductSearchAdapter(context, productList, this);
        recyclerViewProduct.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewProduct.setAdapter(adapter);
        // Runs on every view creation, including the return from a product's detail through the
        // back stack.
        callGetProductApi();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.imageViewBackButton)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    private void callGetProductApi() {
        ShopGetProductParameter parameter = new ShopGetProductParameter();
        // Reads the category id afresh on each call, so reloads after cart changes ask for the
        // same category.
        parameter.setCategoryId(getArguments().getString(ARG_CATEGORY_ID));
        new ProductListManager(context, this).callGetProductApi(parameter);
    }

    @Override
    public void onSuccessShopProductList(ShopProductListResponse response) {
        // Clearing first makes a reload replace the rows instead of appending. Null data leaves
        // the list empty.
        productList.clear();
        if (response.getData() != null) {
            productList.addAll(response.getData());
        }
        adapter.notifyDataSetChanged();
        // The empty label is hidden even when the reply has no products. Only onError shows it.
        emptyRecord.setVisibility(View.GONE);
    }

    @Override
    public void onProductGridViewClicked(String itemId) {
        ((ShoppingHomeActivity) context).replaceFragmentFragment(ProductDetailFragment.newInstance(itemId), ProductDetailFragment.TAG, true);
    }

    @Override
    public void onUpdateCartClicked(int position) {
        ShopAddToCartParameter parameter = new ShopAddToCartParameter();
        parameter.setItemId(productList.get(position).getItemId());
        parameter.setPriceId(productList.get(position).getPriceId());
        // Toggles the cart entry: a quantity of exactly "0" sends "1", and any other value sends
        // "0". For example, "0" becomes "1" and "2" becomes "0"; a null quantity also sends "0".
        parameter.setCartQty("0".equals(productList.get(position).getCartQty()) ? "1" : "0");
        // The position is passed along and comes back in onSuccessAddToCart, where the full reload
        // makes it unneeded.
        new ShopCartProductManager(context, this).callAddToCartApi(parameter, position);
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel responseModel, int position) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
        // Reloads the whole list instead of editing the row, so the shown cart quantities are the
        // server's.
        callGetProductApi();
    }

    @Override
    public void onWishClicked(int position, boolean isChecked) {
        // isChecked is the new state from the adapter. True adds the row's item and price, and
        // false removes it by the row's wishlist id.
        if (isChecked) {
            AddWishItemParameter parameter = new AddWishItemParameter();
            parameter.setItem_id(productList.get(position).getItemId());
            parameter.setPrice_id(productList.get(position).getPriceId());
            new WishManager(context, this).callAddWishListApi(parameter, position);
        } else {
            RemoveWishItemParameter parameter = new RemoveWishItemParameter();
            parameter.setWishlist_id(productList.get(position).getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(parameter, position);
        }
    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse responseModel, int position) {
        // Stores the id the server gave, so a later uncheck can remove this entry. The position
        // assumes the list has not been reloaded since the request.
        productList.get(position).setWishlistId(responseModel.getData().getWishlistId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel responseModel, int position) {
        // Clears the id locally rather than reloading the list.
        productList.get(position).setWishlistId("");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse responseModel) {
        // This screen shows no wish-list badge.
    }

    /**
     * This screen never asks for the wish list itself, so nothing arrives here.
     */
    @Override
    public void onSuccessGetItemWish(WishListResponse responseModel) {
    }

    @Override
    public void onTokenChangeError(String message) {
        ((ShoppingHomeActivity) context).onTokenChangeError(message);
    }

    @Override
    public void onError(String message) {
        ((ShoppingHomeActivity) context).showToast(message);
        // The message replaces the list only when no rows are shown. With rows present, only the
        // toast appears.
        if (productList.isEmpty()) {
            emptyRecord.setText(message);
            emptyRecord.setVisibility(View.VISIBLE);
        }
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
