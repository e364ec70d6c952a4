/*
 * Shows a transactions section whose header, when tapped, expands or collapses the list beneath it
 * and flips the header's arrow icon.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Utility.Common;

public class Last5TransactionsFragment extends Fragment {
    private View rootView;
    private TextView txtLast5Transactions;
    private LinearLayout llTransactions;




    /**
     * Decides by the list's current visibility: a visible list collapses and the arrow points
     * down, anything else expands and the arrow points up, so GONE and INVISIBLE both count as
     * closed.
     */
    private void initListner() {
        txtLast5Transactions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llTransactions.getVisibility() == View.VISIBLE) {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                    Common.collapse(llTransactions);
                } else {
                    txtLast5Transactions.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                    Common.expand(llTransactions);
                }
            }
        });


    }

    private void initView() {
        txtLast5Transactions = (TextView) rootView.findViewById(R.id.txtLast5Transactions);
        llTransactions = (LinearLayout) rootView.findViewById(R.id.llTransactions);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView =inflater.inflate(R.layout.fragment_last_5transactions,container,false);

        // initView must run first, since initListner attaches the click handler to the header view
        // it looks up.
        initView();
        initListner();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
