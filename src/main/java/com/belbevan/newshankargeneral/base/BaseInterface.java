/*
 * The callbacks every request manager uses around a request: loader on, loader off, and a failure
 * message.
 */
package com.belbevan.newshankargeneral.base;

/**
 * What every request callback reports besides its result: a plain error message and the loader.
 */
public interface BaseInterface {
    void onError(String message);

    void onShowLoader();

    void onHideLoader();
}
