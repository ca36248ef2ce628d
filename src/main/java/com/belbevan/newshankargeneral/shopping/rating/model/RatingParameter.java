package com.belbevan.newshankargeneral.shopping.rating.model;

/**
 * Body of the product comment calls (no screen calls them).
 */
public class RatingParameter {
}
