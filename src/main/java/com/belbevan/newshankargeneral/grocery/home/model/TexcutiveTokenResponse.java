package com.belbevan.newshankargeneral.grocery.home.model;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetMainToken, which no screen calls: only the envelope.
 */
public class TexcutiveTokenResponse extends CommonResponseModel {
}
