/*
 * Shows the sent-money tab of the wallet history as a vertical list of transactions, or an
 * empty-state message when there are none. newInstance puts the list in the fragment arguments and
 * onCreate reads it back, so the list survives the system recreating the fragment. onAttach keeps
 * the context. onCreateView inflates the layout, binds the fields and attaches the shared history
 * adapter when there is data. onDestroyView releases the bindings.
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

public class SendFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.sendRecylerView)
    RecyclerView sendRecylerView;
    @BindView(R.id.textViewEmptySendPayITHistory)
    TextView textViewEmptySendPayITHistory;
    Unbinder unbinder;

    private View view;
    private Context context;
    private ArrayList<AllHistory> payItHistoryArrayLists = new ArrayList<>();
    public static SendFragment newInstance(ArrayList<AllHistory> payItHistoryArrayLists) {
        SendFragment fragment = new SendFragment();
        Bundle args = new Bundle();
        // Saved under ARG_PARAM1, the key onCreate reads back.
        args.putSerializable(ARG_PARAM1,payItHistoryArrayLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Overwrites the empty default. A missing entry yields null, which onCreateView
            // handles as an empty list.
            payItHistoryArrayLists = (ArrayList<AllHistory>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_send, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no items the adapter is never created, and the RecyclerView stays empty behind the
        // message.
        if (payItHistoryArrayLists == null || payItHistoryArrayLists.size() == 0){
            textViewEmptySendPayITHistory.setVisibility(View.VISIBLE);
        }else {
            textViewEmptySendPayITHistory.setVisibility(View.GONE);
            setDataToAdapter();
        }

        return view;
    }

    private void setDataToAdapter() {
        // Uses the context saved in onAttach, which the lifecycle runs before onCreateView.
        WalletHistoryRecyclerViewAdapter sendPayITHomeSummaryListRecyclerViewAdapter = new WalletHistoryRecyclerViewAdapter(context,payItHistoryArrayLists);
        LinearLayoutManager linearLayoutManagerSend = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        // The bound field is non-null on this path, because binding in onCreateView would already
        // have thrown if the view were missing.
        if (sendRecylerView != null) {
            sendRecylerView.setLayoutManager(linearLayoutManagerSend);
            sendRecylerView.setAdapter(sendPayITHomeSummaryListRecyclerViewAdapter);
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
        // Each bind in onCreateView needs exactly one unbind here; a second call on the same
        // binding would throw.
        unbinder.unbind();
    }
}
