/*
 * Shows the received-money tab of the wallet history: a vertical list of transactions, or an
 * empty-state message when there are none. The list travels through the fragment arguments from
 * newInstance to onCreate, so it is still there when the system recreates the fragment. onAttach
 * stores the context before onCreateView builds the view, binds its fields and fills the
 * RecyclerView through the shared history adapter. onDestroyView releases the bindings.
 */
package com.belbevan.newshankargeneral.wallet.history.tab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.wallet.history.adapter.WalletHistoryRecyclerViewAdapter;
import com.belbevan.newshankargeneral.wallet.history.model.AllHistory;

import java.util.ArrayList;

public class ReceiveFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.receiveRecylerView)
    RecyclerView receiveRecylerView;
    @BindView(R.id.textViewEmptyReceivePayITHistory)
    TextView textViewEmptyReceivePayITHistory;
    Unbinder unbinder;

    private View view;
    private Context context;
    private ArrayList<AllHistory> payItHistoryArrayLists = new ArrayList<>();


    public static ReceiveFragment newInstance(ArrayList<AllHistory> payItHistoryArrayLists) {
        ReceiveFragment fragment = new ReceiveFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1, the key onCreate reads back.
        args.putSerializable(ARG_PARAM1,payItHistoryArrayLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the empty default list. If the bundle has no entry for the key, this yields
            // null, which onCreateView treats as empty.
            payItHistoryArrayLists = (ArrayList<AllHistory>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_receive, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null or empty list shows the message and leaves the RecyclerView without an adapter.
        // Otherwise the message is hidden and the list is attached.
        if (payItHistoryArrayLists == null || payItHistoryArrayLists.size() == 0){
            textViewEmptyReceivePayITHistory.setVisibility(View.VISIBLE);
        }else {
            textViewEmptyReceivePayITHistory.setVisibility(View.GONE);
            setDataToAdapter();
        }

        return view;
    }

    private void setDataToAdapter() {
        // context comes from onAttach, which the lifecycle runs before onCreateView, so it is
        // already set here.
        WalletHistoryRecyclerViewAdapter receivePayITHomeSummaryListRecyclerViewAdapter = new WalletHistoryRecyclerViewAdapter(context,payItHistoryArrayLists);
        LinearLayoutManager linearLayoutManagerReceive = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        if (receiveRecylerView != null) {
            receiveRecylerView.setLayoutManager(linearLayoutManagerReceive);
            receiveRecylerView.setAdapter(receivePayITHomeSummaryListRecyclerViewAdapter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment does not hold on to the destroyed view. Each bind
        // in onCreateView is matched by exactly one unbind here.
        unbinder.unbind();
    }
}
