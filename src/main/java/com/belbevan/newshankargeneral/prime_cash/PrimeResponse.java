package com.belbevan.newshankargeneral.prime_cash;

import com.belbevan.newshankargeneral.API.CommonResponseModel;

/**
 * Reply of GetPrime, which no screen calls: only the envelope.
 */
public class PrimeResponse extends CommonResponseModel {
}
