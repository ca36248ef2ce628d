/*
 * Loads one product by the item id in its arguments as soon as its view is created. When the
 * detail arrives it fills the title, price, description and image, and keeps the product for Add
 * to cart. Requests go through ProductDetailManager and ShopCartProductManager with this fragment
 * as callback. Every result, loader and error is forwarded to the host, which must be a
 * ShoppingHomeActivity because the context is cast to it. The product field is the only shared
 * state: the detail reply writes it and the click reads it.
 */
package com.belbevan.newshankargeneral.shopping.product_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ProductDetailResponse;
import com.belbevan.newshankargeneral.shopping.product_detail.model.ShopProductDetailParameter;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.belbevan.newshankargeneral.shopping.shop_common.ShopCartProductManager;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopAddToCartParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.bumptech.glide.Glide;

/**
 * One product's detail: title, image, price and description, and Add to cart, which puts one of
 * it in the cart.
 */
public class ProductDetailFragment extends Fragment implements ApiCallBack.ShopProductDetailCallback,
        ApiCallBack.ShopAddToCartCallback {

    /**
     * Tag under which the host shows this fragment, as ProductListFragment does when a row is
     * tapped.
     */
    public static final String TAG = ProductDetailFragment.class.getSimpleName();
    /**
     * Bundle key written by newInstance and read in onCreateView.
     */
    private static final String ARG_ITEM_ID = "item_id";

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.imageViewProduct)
    ImageView imageViewProduct;
    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;

    /**
     * Saved in onAttach and used for the managers, Glide and the casts to the host activity.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Null until the detail reply arrives, and kept so Add to cart can send its item and price
     * ids.
     */
    private ShopProductModel product;

    public ProductDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id travels in the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ProductDetailFragment newInstance(String itemId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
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
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        ShopProductDetailParameter parameter = new ShopProductDetailParameter();
        // getArguments() is used without a check, so the fragment must be created through
        // newInstance.
        parameter.setItemId(getArguments().getString(ARG_ITEM_ID));
        // Runs on every view creation, so coming back to this fragment from the back stack loads
        // the detail again.
        new ProductDetailManager(context, this).callProductDetailApi(parameter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.imageViewBackButton, R.id.buttonAddToCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.buttonAddToCart:
                // Nothing to add until the detail has arrived.
                if (product != null) {
                    ShopAddToCartParameter parameter = new ShopAddToCartParameter();
                    parameter.setItemId(product.getItemId());
                    parameter.setPriceId(product.getPriceId());
                    // Always adds one unit. Position 0 is only a placeholder, because
                    // onSuccessAddToCart here ignores the position.
                    parameter.setCartQty("1");
                    new ShopCartProductManager(context, this).callAddToCartApi(parameter, 0);
                }
                break;
        }
    }

    @Override
    public void onSuccessProductDetail(ProductDetailResponse response) {
        // The product is stored before the views are filled, so Add to cart works as soon as the
        // detail is shown.
        product = response.getData();
        textViewTitle.setText(product.getItemTitle());
        // The paid price is shown as given after "Rs. ", e.g. "120" becomes "Rs. 120".
        textViewPrice.setText("Rs. " + product.getPaidPrice());
        textViewDescription.setText(product.getDescription());
        Glide.with(context).load(product.getItemImage()).into(imageViewProduct);
    }

    /**
     * Only reports the server's message. The shown product is not reloaded.
     */
    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel responseModel, int position) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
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
