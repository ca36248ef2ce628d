package com.belbevan.newshankargeneral.payment.model;

/**
 * Body of the grocery PlaceOrder. No screen of this code calls that endpoint.
 */
public class PlaceOrderParameter {
}
