package com.belbevan.newshankargeneral.grocery.search;

/**
 * Body of GetSearchItem. No screen of this code calls that endpoint.
 */
public class GrocerySearchParameter {
}
