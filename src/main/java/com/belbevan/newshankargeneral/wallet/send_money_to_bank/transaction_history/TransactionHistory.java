/*
 * Shows the signed-in user's money-to-bank transaction history as a vertical list, or an
 * empty-state text when there is none. onCreate binds the views, then passes itself as the
 * callback to a TransactionHistoryManager. The manager raises the loader, fetches the history and
 * reports back through one of the callback methods below. Tapping a row hands back its reference
 * number, which opens the detail screen for that transaction.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_detail.DMTDetailActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.adapter.TransactionHistoryAdapter;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryModel;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.model.TransactionHistoryResponse;

import java.util.ArrayList;

public class TransactionHistory extends BaseActivity implements ApiCallBack.TransactionHistoryCallback, TransactionHistoryAdapter.PaymentHistoryListClickListener {


    @BindView(R.id.recyclerViewHistory)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.emptyList)
    TextView emptyList;
    @BindView(R.id.icon_back)
    ImageView iconBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout. The request starts only after binding, so its callbacks find the views
        // already set.
        ButterKnife.bind(this);
        TransactionHistoryManager transactionHistoryManager = new TransactionHistoryManager(this, this);
        transactionHistoryManager.callTransactionHistoryApi();
    }

    /**
     * Builds a new adapter over the given list on each call, with this activity as the row-click
     * listener. The null check skips wiring when the list view is not bound.
     */
    private void setAdapter(ArrayList<TransactionHistoryModel> transactionList) {
        TransactionHistoryAdapter historyAdapter = new TransactionHistoryAdapter(this, transactionList,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        if (recyclerViewHistory !=null){
            recyclerViewHistory.setLayoutManager(linearLayoutManager);
            recyclerViewHistory.setAdapter(historyAdapter);
        }
    }


    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccessGetHistory(TransactionHistoryResponse response) {
        if (response.getData() != null && response.getData().size() > 0) {
            recyclerViewHistory.setVisibility(View.VISIBLE);
            emptyList.setVisibility(View.GONE);
            setAdapter(response.getData());
        } else {
            recyclerViewHistory.setVisibility(View.GONE);
            emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noHistoryFound(String msg) {
        recyclerViewHistory.setVisibility(View.GONE);
        emptyList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onTokenChangeError(String message) {

    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @Override
    public void onDetailClicked(String reference) {
        startActivity(new Intent(this, DMTDetailActivity.class)
                .putExtra("ID", reference)
                .putExtra("IS_REFRESH", false));
    }
}
