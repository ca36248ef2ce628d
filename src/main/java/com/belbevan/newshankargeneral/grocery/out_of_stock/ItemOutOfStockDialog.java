/*
 * Defines only the callback the out-of-stock prompt uses to ask for a cart update; the class has
 * no other members.
 */
package com.belbevan.newshankargeneral.grocery.out_of_stock;

/**
 * Holds the listener of the out-of-stock prompt; no screen opens the prompt itself.
 */
public class ItemOutOfStockDialog {

    public interface OutOfStockDialogListener {
        void onUpdateCart();
    }
}
