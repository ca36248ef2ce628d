/*
 * Lists saved bank accounts in a vertical RecyclerView and routes row and button taps to other
 * screens. After the layout is set and the views are bound, setAdapter attaches an AccountAdapter
 * that calls back into this activity through ManageAccountListener. A card tap opens
 * TransferMoneyActivity, the history menu entry opens TransactionHistory, and the add button opens
 * AddBankDetailActivity. None of these navigations put extras on the intent.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.account_list.adapter.AccountAdapter;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.AddBankDetailActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;

import java.util.ArrayList;

/**
 * Acts as the adapter's listener, so row events arrive here with the adapter position as their
 * argument.
 */
public class AccountListActivity extends AppCompatActivity implements AccountAdapter.ManageAccountListener {

    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.header)
    CardView header;
    @BindView(R.id.emptyList)
    TextView emptyList;
    @BindView(R.id.recyclerViewAccount)
    RecyclerView recyclerViewAccount;
    @BindView(R.id.btnAddAccount)
    LinearLayout btnAddAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        // Binding has to follow setContentView because the lookups search the window's views, and
        // setAdapter below relies on recyclerViewAccount already being bound.
        ButterKnife.bind(this);

        setAdapter();
    }

    private void setAdapter() {
        ArrayList<String> arrayList=new ArrayList<>();
        AccountAdapter accountAdapter=new AccountAdapter(this,arrayList,this);
        // Vertical and not reversed, so rows stack top to bottom in adapter order.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        if (recyclerViewAccount!=null){
            recyclerViewAccount.setLayoutManager(linearLayoutManager);
            recyclerViewAccount.setAdapter(accountAdapter);
        }
    }

    /**
     * One handler serves both views and branches on the clicked view's id.
     */
    @OnClick({R.id.icon_back, R.id.btnAddAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.btnAddAccount:
                startActivity(new Intent(this, AddBankDetailActivity.class));
                break;
        }
    }

    @Override
    public void onDeleteClicked(int position) {
        Toast.makeText(this, "Under Development", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEditClicked(int position) {
        Toast.makeText(this, "Under Development", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewHistoryClicked(int position) {
        startActivity(new Intent(this,TransactionHistory.class));
    }

    @Override
    public void onCardClicked(int position) {
        startActivity(new Intent(this, TransferMoneyActivity.class));
    }
}
