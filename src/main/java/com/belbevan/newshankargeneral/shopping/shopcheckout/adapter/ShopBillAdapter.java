/*
 * ListView adapter that draws each CheckoutBillList as a row_checkout_bill row. It reuses a
 * recycled row view when one is offered and inflates a new one only when none is.
 */
package com.belbevan.newshankargeneral.shopping.shopcheckout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.shopping.shopcheckout.model.CheckoutBillList;

import java.util.ArrayList;

/**
 * Bill rows of the checkout: title on the left, value on the right.
 */
public class ShopBillAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CheckoutBillList> billList;

    public ShopBillAdapter(Context context, ArrayList<CheckoutBillList> billList) {
        this.context = context;
        this.billList = billList;
    }

    @Override
    public int getCount() {
        return billList.size();
    }

    @Override
    public CheckoutBillList getItem(int position) {
        return billList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since bill rows carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row keeps its old texts until both setText lines below overwrite them. The
        // value is shown after a rupee sign and a space; for example, "40.00" becomes "₹ 40.00".
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_checkout_bill, parent, false);
        }
        ((TextView) view.findViewById(R.id.tvBillTitle)).setText(billList.get(position).getTitle());
        ((TextView) view.findViewById(R.id.tvBillValue)).setText("\u20b9 " + billList.get(position).getValue());
        return view;
    }
}
