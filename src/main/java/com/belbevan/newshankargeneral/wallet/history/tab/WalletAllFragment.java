/*
 * Shows the tab with all wallet transactions: the full history list in a vertical RecyclerView, or
 * an empty-state message when the list is null or empty. The list goes in through newInstance as a
 * fragment argument and onCreate takes it out, so a recreated fragment gets the same data. Views
 * are bound in onCreateView and filled through the shared history adapter, using the context kept
 * from onAttach. They are unbound in onDestroyView.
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

public class WalletAllFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.allRecylerView)
    RecyclerView allRecylerView;
    Unbinder unbinder;
    @BindView(R.id.textViewEmptyAllPayITHistory)
    TextView textViewEmptyAllPayITHistory;

    private View view;
    private Context context;

    private ArrayList<AllHistory> payItHistoryArrayLists = new ArrayList<>();


    public static WalletAllFragment newInstance(ArrayList<AllHistory> payItHistoryArrayLists) {
        WalletAllFragment fragment = new WalletAllFragment();
        Bundle args = new Bundle();
        // Kept under ARG_PARAM1 so onCreate can read it back, including after recreation.
        args.putSerializable(ARG_PARAM1,payItHistoryArrayLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The unchecked cast assumes the entry is the ArrayList that newInstance stored. With
            // no entry, the field becomes null.
            payItHistoryArrayLists = (ArrayList<AllHistory>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wallet_all, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs after binding, since both branches use bound views. An empty list shows only the
        // message and creates no adapter.
        if (payItHistoryArrayLists == null || payItHistoryArrayLists.size() == 0){
            textViewEmptyAllPayITHistory.setVisibility(View.VISIBLE);
        }else {
            textViewEmptyAllPayITHistory.setVisibility(View.GONE);
            setDataToAdapter();
        }
        return view;
    }

    private void setDataToAdapter() {
        // Relies on the context from onAttach, which the lifecycle calls before onCreateView.
        WalletHistoryRecyclerViewAdapter allHomeSummaryListRecyclerViewAdapter = new WalletHistoryRecyclerViewAdapter(context,payItHistoryArrayLists);
        LinearLayoutManager linearLayoutManagerAll = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        if (allRecylerView != null) {
            allRecylerView.setLayoutManager(linearLayoutManagerAll);
            allRecylerView.setAdapter(allHomeSummaryListRecyclerViewAdapter);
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
        // Releases the bound views; unbinding twice would throw.
        unbinder.unbind();
    }
}
