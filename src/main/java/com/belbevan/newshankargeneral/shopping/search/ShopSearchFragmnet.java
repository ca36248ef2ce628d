/*
 * Runs a product search screen. Each change to the search box sends the typed keyword to the
 * search service, and each successful reply replaces productList and rebuilds the list adapter. A
 * reply without data, or an error, shows a message in emptyRecord instead. Row taps come back
 * through the adapter listener as positions into productList and start add-to-cart and wish-list
 * requests; their replies update that row or rerun the last search, then refresh the cart and wish
 * count badges. Views are bound in onCreateView and unbound in onDestroyView, so callbacks
 * arriving outside that span find null view fields. Every callback that shows a toast, logs out or
 * switches screens casts the attached context to ShoppingHomeActivity.
 */
package com.belbevan.newshankargeneral.shopping.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.belbevan.newshankargeneral.shopping.cart.ShopCartFragment;
import com.belbevan.newshankargeneral.shopping.home.ShoppingHomeActivity;
import com.belbevan.newshankargeneral.shopping.product_detail.ProductDetailFragment;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductListResponse;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.belbevan.newshankargeneral.shopping.search.adapter.ShopProductSearchAdapter;
import com.belbevan.newshankargeneral.shopping.search.model.SearchProductParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.ShopCartCountManager;
import com.belbevan.newshankargeneral.shopping.shop_common.ShopCartProductManager;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopAddToCartParameter;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCartCountResponse;
import com.belbevan.newshankargeneral.shopping.shop_common.model.ShopCommonSuccessModel;
import com.belbevan.newshankargeneral.shopping.wish_list.WishManager;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.AddWishItemResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.RemoveWishItemParameter;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListCountResponse;
import com.belbevan.newshankargeneral.shopping.wish_list.model.WishListResponse;

import java.util.ArrayList;

public class ShopSearchFragmnet extends Fragment implements ApiCallBack.ShopCartCountCallback, ApiCallBack.ShopProductListCallback, ShopProductSearchAdapter.ProductGridListener, ApiCallBack.WishCallback, ApiCallBack.ShopAddToCartCallback {

    public static final String TAG = ShopSearchFragmnet.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.imageViewBackButton)
    ImageView imageViewBackButton;
    @BindView(R.id.imageViewCart)
    ImageView imageViewCart;
    @BindView(R.id.textViewCartCount)
    TextView textViewCartCount;
    @BindView(R.id.relativeLayoutCart)
    RelativeLayout relativeLayoutCart;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.imageViewCancel)
    RelativeLayout imageViewCancel;
    @BindView(R.id.recyclerViewSearchCategoryServices)
    RecyclerView recyclerViewSearchCategoryServices;
    @BindView(R.id.emptyRecord)
    TextView emptyRecord;
    @BindView(R.id.textViewWishCount)
    TextView textViewWishCount;
    private String mParam1;
    private String mParam2;
    private Context context;
    private Unbinder unbinder;
    private View view;
    /**
     * Rows now shown, indexed by the positions the adapter reports. Each search request and each
     * reply replaces the list rather than changing it, and emptying the search box clears it.
     */
    private ArrayList<ShopProductModel> productList;
    private ShopProductSearchAdapter shopProductGridAdapter;
    /**
     * Last non-empty keyword sent. An add-to-cart reply reruns the search with it, and while it is
     * still empty that rerun sends nothing.
     */
    private String keyWordSrc = "";

    public ShopSearchFragmnet() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopSearchFragmnet.
     */
    public static ShopSearchFragmnet newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle, which the platform keeps when it
        // re-creates the fragment, and onCreate reads them back under the same keys.
        ShopSearchFragmnet fragment = new ShopSearchFragmnet();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_search_fragmnet, container, false);
        // Binding has to come before the count requests and the text watcher, because their
        // replies and setup write into the bound fields.
        unbinder = ButterKnife.bind(this, view);

        callCartWishCountApi();

        initView();

        return view;
    }

    private void initView() {

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each edit that leaves text sends its own request and none is cancelled, so
                // typing "shoe" sends four searches and the reply that arrives last decides what
                // is shown.
                String keyword = s.toString();
                if (!keyword.equals("")) {
                    callGetProductSearchApi(keyword);
                } else {
                    // nothing may have been searched or loaded yet
                    if (productList != null) {
                        productList.clear();
                    }
                    if (shopProductGridAdapter != null) {
                        shopProductGridAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is handed to the managers and the adapter and cast to ShoppingHomeActivity
        // elsewhere, so the host activity must be of that type.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view that onCreateView binds is unbound with it.
        unbinder.unbind();
    }

    @OnClick({R.id.imageViewBackButton, R.id.relativeLayoutCart, R.id.imageViewCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.relativeLayoutCart:
                ((ShoppingHomeActivity) context).replaceFragmentFragment(new ShopCartFragment(), ShopCartFragment.TAG, true);
                break;
            case R.id.imageViewCancel:
                // Clearing the text fires onTextChanged with an empty string, which empties the
                // list without sending a request.
                editTextSearch.setText("");
                break;
        }
    }

    @Override
    public void onSuccessShopCartCount(ShopCartCountResponse countResponse) {
        // Any exception in here, such as touching a count view after it was unbound, is printed
        // and dropped, so the badge simply stays as it was.
        try {
            if (countResponse.getData() != null) {
                int count = countResponse.getData().getCount();
                // A count of zero hides the badge; any other count, for example 3, shows the text
                // "3".
                if (count == 0) {
                    textViewCartCount.setVisibility(View.GONE);
                } else {
                    textViewCartCount.setVisibility(View.VISIBLE);
                    textViewCartCount.setText("" + count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCartError(String error) {
        ((ShoppingHomeActivity) context).showToast(error);
    }

    @Override
    public void onSuccessShopProductList(ShopProductListResponse response) {
        // The reply can arrive after the view was destroyed and unbound.
        if (recyclerViewSearchCategoryServices == null) {
            return;
        }

        // A new list is made for every reply, so the else branch below always finds it empty and
        // shows the server's message whenever data is null.
        productList = new ArrayList<>();

        if (response.getData() != null) {

            productList.addAll(response.getData());

            // A new adapter is built over the new list each time, so rows from earlier searches
            // are not reused.
            setProductAdapter();

            recyclerViewSearchCategoryServices.setVisibility(View.VISIBLE);
            emptyRecord.setVisibility(View.GONE);

        } else {
            if (productList == null || productList.isEmpty()) {
                emptyRecord.setText(response.getMessage());
                emptyRecord.setVisibility(View.VISIBLE);
                recyclerViewSearchCategoryServices.setVisibility(View.GONE);
            }
        }

    }

    private void setProductAdapter() {

        // The adapter gets productList and this fragment as listener, so the positions it reports
        // are read against this list and its taps come back to onProductGridViewClicked,
        // onUpdateCartClicked and onWishClicked.
        shopProductGridAdapter = new ShopProductSearchAdapter(context, productList, this);
        recyclerViewSearchCategoryServices.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewSearchCategoryServices.setAdapter(shopProductGridAdapter);

    }

    @Override
    public void onTokenChangeError(String error) {
        ((ShoppingHomeActivity) context).onTokenChangeUserLogout();
    }

    @Override
    public void onError(String error) {
        ((ShoppingHomeActivity) context).showToast(error);
        // The error text replaces the list only when nothing is shown. If results are already
        // visible they stay, and the error appears only as a toast. An unbound view shows nothing.
        if (emptyRecord != null && (productList == null || productList.isEmpty())) {
            emptyRecord.setText(error);
            emptyRecord.setVisibility(View.VISIBLE);

            recyclerViewSearchCategoryServices.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowLoader() {

    }

    @Override
    public void onHideLoader() {
        ((ShoppingHomeActivity) context).hideLoader();
    }

    @Override
    public void onSuccessGetWishListCount(WishListCountResponse responseModel) {
        try {
            if (responseModel.getData() != null) {
                int count = responseModel.getData().getCount();
                if (count == 0) {
                    textViewWishCount.setVisibility(View.GONE);
                } else {
                    textViewWishCount.setVisibility(View.VISIBLE);
                    textViewWishCount.setText("" + count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callCartWishCountApi() {
        // The cart count and the wish count are requested separately, with this fragment as the
        // callback for both.
        new ShopCartCountManager(context, this).callShopCartCountApi();

        new WishManager(context, this).callGetWishLishtCountApi();
    }

    @Override
    public void onSuccessGetItemWish(WishListResponse responseModel) {

    }

    @Override
    public void onSuccessAddItemInWish(AddWishItemResponse responseModel, int position) {
        // position must still index the same row in productList when this response arrives. The
        // new id is stored as text so a later removal can send it back. A search typed since the
        // tap has emptied productList, and its reply brings the row with its wish state.
        if (position < productList.size()) {
            productList.get(position).setWishlistId("" + responseModel.getData().getWishlistId());
        }
        shopProductGridAdapter.notifyDataSetChanged();
        callCartWishCountApi();
    }

    @Override
    public void onSuccessRemoveItemInWish(CommonResponseModel responseModel, int position) {
        // An empty wishlist id marks the row as not in the wish list, unless a search typed since
        // the tap has emptied productList.
        if (position < productList.size()) {
            productList.get(position).setWishlistId("");
        }
        shopProductGridAdapter.notifyDataSetChanged();
        callCartWishCountApi();
    }

    private void callGetProductSearchApi(String keyword) {

        // An empty keyword, such as keyWordSrc before any search, sends nothing and leaves the
        // current list alone.
        if (!TextUtils.isEmpty(keyword)) {

            productList = new ArrayList<>();
            // The rows shown go with the old list, so that no tap reaches a row productList lacks.
            if (recyclerViewSearchCategoryServices != null) {
                setProductAdapter();
            }

            keyWordSrc = keyword;

            SearchProductParameter parameter = new SearchProductParameter();
            parameter.setKeyword(keyword);

            new ShopSearchProductManager(context, this).callGetSearchProductApi(parameter);

        }
    }

    @Override
    public void onSuccessAddToCart(ShopCommonSuccessModel responseModel, int position) {
        ((ShoppingHomeActivity) context).showToast(responseModel.getMessage());
        // Rerunning the last search reloads the rows, so the tapped row shows its new cart
        // quantity; the badges are refreshed separately.
        callGetProductSearchApi(keyWordSrc);
        callCartWishCountApi();
    }

    @Override
    public void onProductGridViewClicked(String itemId) {
        ((ShoppingHomeActivity) context).replaceFragmentFragment(ProductDetailFragment.newInstance(itemId), ProductDetailFragment.TAG, true);
    }

    @Override
    public void onUpdateCartClicked(int position) {
        ShopAddToCartParameter parameter = new ShopAddToCartParameter();
        // position comes from the adapter and indexes productList, so it only holds while the list
        // it was drawn from is still the current one.
        parameter.setItemId(productList.get(position).getItemId());
        parameter.setPriceId(productList.get(position).getPriceId());
        // Works as a toggle: a row with cart quantity "0" sends "1" to add one, and any other
        // quantity, such as "2", sends "0" to take the item out of the cart.
        if (productList.get(position).getCartQty().equalsIgnoreCase("0")) {
            parameter.setCartQty("1");
        } else {
            parameter.setCartQty("0");
        }

        new ShopCartProductManager(context, this).callAddToCartApi(parameter, position);
    }

    @Override
    public void onWishClicked(int position, boolean isChecked) {
        // Checked adds the row's item and price to the wish list. Unchecked removes it by the
        // wishlist id stored on the row. Either way the position goes along so the reply can find
        // the row again.
        if (isChecked == true) {
            AddWishItemParameter addItemInWishParameter = new AddWishItemParameter();
            addItemInWishParameter.setItem_id(productList.get(position).getItemId());
            addItemInWishParameter.setPrice_id(productList.get(position).getPriceId());

            new WishManager(context, this).callAddWishListApi(addItemInWishParameter, position);
        } else {
            RemoveWishItemParameter parameter = new RemoveWishItemParameter();
            parameter.setWishlist_id(productList.get(position).getWishlistId());
            new WishManager(context, this).callDeleteWishListProductApi(parameter, position);
        }
    }
}
