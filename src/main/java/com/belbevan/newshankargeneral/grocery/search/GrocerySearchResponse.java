package com.belbevan.newshankargeneral.grocery.search;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetSearchItem. No screen of this code calls that endpoint.
 */
public class GrocerySearchResponse extends CommonResponseModel {
}
