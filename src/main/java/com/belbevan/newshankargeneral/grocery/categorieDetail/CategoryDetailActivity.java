/*
 * Drives the category screen through CategoryManager, whose replies arrive on the callback methods
 * here. Start-up requests the sub-categories and the cart count. The sub-category reply picks the
 * first entry, which requests its items, and every later tap repeats that item request. Add and
 * remove taps send cart requests, and their success callbacks get the row and option positions
 * back. changeCartQty uses those positions to adjust that option's quantity in itemList and then
 * fetches the header count again.
 */
package com.belbevan.newshankargeneral.grocery.categorieDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.grocery.cart.model.AddCartParameter;
import com.belbevan.newshankargeneral.grocery.cart.model.DeleteCartParameter;
import com.belbevan.newshankargeneral.grocery.categorieDetail.adapter.CategoryItemAdapter;
import com.belbevan.newshankargeneral.grocery.categorieDetail.adapter.SubCategoryAdapter;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CartCountResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.CategoryResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.GetItemParam;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemModel;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemPriceModel;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.ItemResponse;
import com.belbevan.newshankargeneral.grocery.categorieDetail.model.SubCategoryModel;

import java.util.ArrayList;

/**
 * One grocery category ("category_id" and "category_name" extras): its sub-categories in a row,
 * the items of the chosen one (the first at start), adding and removing items in the cart, and
 * the cart count in the header. A sub-category without items shows the server's message.
 */
public class CategoryDetailActivity extends BaseActivity implements ApiCallBack.CategoryCallback,
        SubCategoryAdapter.SubCategoryListener, CategoryItemAdapter.ItemCartListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.recyclerSubCategory)
    RecyclerView recyclerSubCategory;
    @BindView(R.id.recyclerItem)
    RecyclerView recyclerItem;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private CategoryManager categoryManager;
    private ArrayList<SubCategoryModel> subCategoryList = new ArrayList<>();
    /**
     * Handed to CategoryItemAdapter as is, so the quantity edits made here are what the adapter
     * draws on its next bind.
     */
    private ArrayList<ItemModel> itemList = new ArrayList<>();
    /**
     * Null until the first item reply. Cart taps only come from this adapter's rows, so
     * changeCartQty never runs before it exists.
     */
    private CategoryItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);
        tvHeader.setText(getIntent().getStringExtra("category_name"));
        recyclerSubCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerItem.setLayoutManager(new LinearLayoutManager(this));

        categoryManager = new CategoryManager(this, this);
        // The two requests are independent: the category reply leads on to the items, while the
        // count reply only sets the header.
        categoryManager.callCategoryApi(getIntent().getStringExtra("category_id"));
        categoryManager.callCartCountApi();
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessGetCategory(CategoryResponse response) {
        // Replacing the list and the adapter together resets the highlight to position 0, which
        // matches the automatic pick below.
        subCategoryList = response.getData();
        recyclerSubCategory.setAdapter(new SubCategoryAdapter(this, subCategoryList, this));
        // An empty reply makes no item request and leaves the item area as it was.
        if (!subCategoryList.isEmpty()) {
            // Called directly, not through the adapter, so the first sub-category's items load
            // without a tap.
            onSubCategoryClick(0);
        }
    }

    @Override
    public void onSubCategoryClick(int position) {
        // Each tap sends a new GetItem request, even a tap on the sub-category already shown.
        GetItemParam param = new GetItemParam();
        param.setCategoryId(subCategoryList.get(position).getCategoryId());
        categoryManager.callItemApi(param);
    }

    @Override
    public void onSuccessGetItem(ItemResponse response) {
        // A new adapter rather than an update, so every row's chosen option starts again at 0
        // after a switch.
        itemList = response.getData();
        itemAdapter = new CategoryItemAdapter(this, itemList, this);
        recyclerItem.setAdapter(itemAdapter);
        recyclerItem.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onNoServiceAvailable(String message) {
        // Hidden, not cleared: itemList and the adapter still hold the previous sub-category's
        // items.
        recyclerItem.setVisibility(View.GONE);
        tvEmpty.setText(message);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddItem(int outerPos, int innerPos) {
        AddCartParameter parameter = new AddCartParameter();
        // outerPos indexes itemList, and innerPos indexes that item's prices; innerPos is the
        // option the row's spinner had chosen.
        parameter.setItemId(itemList.get(outerPos).getItemId());
        parameter.setPriceId(itemList.get(outerPos).getPrices().get(innerPos).getPriceId());
        categoryManager.callAddToCartApi(parameter, outerPos, innerPos);
    }

    @Override
    public void onRemoveItem(int outerPos, int innerPos) {
        DeleteCartParameter parameter = new DeleteCartParameter();
        parameter.setItemId(itemList.get(outerPos).getItemId());
        parameter.setPriceId(itemList.get(outerPos).getPrices().get(innerPos).getPriceId());
        categoryManager.callRemoveFromCart(parameter, outerPos, innerPos);
    }

    @Override
    public void onSuccessAddToCart(CommonResponseModel response, int outerPos, int innerPos) {
        // Quantities change only after the server accepts, never on the tap itself.
        changeCartQty(outerPos, innerPos, 1, response.getMessage());
    }

    @Override
    public void onSuccessRemoveFromCart(CommonResponseModel response, int outerPos, int innerPos) {
        changeCartQty(outerPos, innerPos, -1, response.getMessage());
    }

    /**
     * The server took one more (or one less) of the option: the row shows the new quantity and
     * the cart count is asked for again.
     */
    private void changeCartQty(int outerPos, int innerPos, int change, String message) {
        ItemPriceModel price = itemList.get(outerPos).getPrices().get(innerPos);
        // cart_qty arrives as text, so it is parsed, changed and stored back as text. For example,
        // "2" with change -1 becomes "1", and when it reaches "0" the row hides its remove button.
        price.setCartQty(String.valueOf(Integer.parseInt(price.getCartQty()) + change));
        // Rebinding the row re-reads the quantity of whichever option that row has chosen now.
        itemAdapter.notifyItemChanged(outerPos);
        showToast(message);
        // The header count is fetched again rather than adjusted here, so it shows the server's
        // figure.
        categoryManager.callCartCountApi();
    }

    @Override
    public void onSuccessCartCount(CartCountResponse response) {
        // data is an Integer, and passing it straight to setText would unbox it into the
        // resource-id overload. String.valueOf makes it text instead.
        tvCartCount.setText(String.valueOf(response.getData()));
    }

    @Override
    public void onTokenChangeError(String message) {
        // Signs the user out through BaseActivity; the message itself is not shown.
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
