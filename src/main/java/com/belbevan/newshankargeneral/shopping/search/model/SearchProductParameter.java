/*
 * Request body for the search call; Gson sends the text under the key keyword, and the class has
 * no getter.
 */
package com.belbevan.newshankargeneral.shopping.search.model;

import com.google.gson.annotations.Expose;

/**
 * Body of GetSearchProduct: the typed keyword.
 */
public class SearchProductParameter {

    @Expose
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
