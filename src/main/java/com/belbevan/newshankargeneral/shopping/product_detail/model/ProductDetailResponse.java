/*
 * Reply of the detail call: the status, code and message the managers read from the common base
 * class, plus the product in data, which the detail fragment reads on success.
 */
package com.belbevan.newshankargeneral.shopping.product_detail.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.shopping.product_list.model.ShopProductModel;
import com.google.gson.annotations.Expose;

/**
 * Reply of GetProductDetails: the product.
 */
public class ProductDetailResponse extends CommonResponseModel {

    /**
     * Filled from the JSON field data. It stays null if the reply has none.
     */
    @Expose
    private ShopProductModel data;

    public ShopProductModel getData() {
        return data;
    }

    public void setData(ShopProductModel data) {
        this.data = data;
    }
}
