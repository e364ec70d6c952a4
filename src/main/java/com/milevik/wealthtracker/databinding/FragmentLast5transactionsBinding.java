/*
 * Binds the fragment_last_5transactions layout: a LinearLayout root with a container LinearLayout,
 * a RecyclerView and a heading TextView. inflate builds the tree, and bind resolves
 * llTransactions, rvTop5Transaction and txtLast5Transactions in that order. It either returns the
 * holder or throws with the first missing id. This class only holds the RecyclerView and puts no
 * limit on how many items it shows.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentLast5transactionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTransactions;

    @NonNull
    public final RecyclerView rvTop5Transaction;

    @NonNull
    public final TextView txtLast5Transactions;

    private FragmentLast5transactionsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTransactions, @NonNull RecyclerView rvTop5Transaction,
            @NonNull TextView txtLast5Transactions) {
        this.rootView = rootView;
        this.llTransactions = llTransactions;
        this.rvTop5Transaction = rvTop5Transaction;
        this.txtLast5Transactions = txtLast5Transactions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLast5transactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller receives a detached tree and must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLast5transactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The class is tied to R.layout.fragment_last_5transactions explicitly. Renaming that
        // resource requires changing this reference.
        View root = inflater.inflate(R.layout.fragment_last_5transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLast5transactionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // Checking starts with llTransactions, so if the container and the list are both
            // missing, llTransactions is the id reported.
            id = R.id.llTransactions;
            LinearLayout llTransactions = rootView.findViewById(id);
            if (llTransactions == null) {
                break missingId;
            }

            id = R.id.rvTop5Transaction;
            RecyclerView rvTop5Transaction = rootView.findViewById(id);
            if (rvTop5Transaction == null) {
                break missingId;
            }

            id = R.id.txtLast5Transactions;
            TextView txtLast5Transactions = rootView.findViewById(id);
            if (txtLast5Transactions == null) {
                break missingId;
            }

            return new FragmentLast5transactionsBinding((LinearLayout) rootView, llTransactions,
                    rvTop5Transaction, txtLast5Transactions);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message. For example, it names txtLast5Transactions when only that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
