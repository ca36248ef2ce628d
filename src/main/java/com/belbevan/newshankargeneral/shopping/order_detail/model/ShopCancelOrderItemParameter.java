package com.belbevan.newshankargeneral.shopping.order_detail.model;

/**
 * Body of CancelOrderProduct, which no screen calls.
 */
public class ShopCancelOrderItemParameter {
}
