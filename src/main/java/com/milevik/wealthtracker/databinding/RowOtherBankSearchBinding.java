/*
 * Binds a bank-search result row. bind resolves a CardView, the LinearLayout with id expand_layout
 * and three TextViews by id inside a LinearLayout root, then passes all five, with the root, to
 * the private constructor. Both inflate overloads build the tree from row_other_bank_search and
 * defer to bind, so every instance passes the same null checks. A missing child throws before
 * construction, naming the first id that could not be found.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowOtherBankSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardViewBranch;

    @NonNull
    public final LinearLayout expandLayout;

    @NonNull
    public final TextView txtBankName;

    @NonNull
    public final TextView txtBranchName;

    @NonNull
    public final TextView txtIFSC;

    /**
     * Called only from bind with views already checked, so none of the five fields can be null.
     */
    private RowOtherBankSearchBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardViewBranch, @NonNull LinearLayout expandLayout,
            @NonNull TextView txtBankName, @NonNull TextView txtBranchName,
            @NonNull TextView txtIFSC) {
        this.rootView = rootView;
        this.cardViewBranch = cardViewBranch;
        this.expandLayout = expandLayout;
        this.txtBankName = txtBankName;
        this.txtBranchName = txtBranchName;
        this.txtIFSC = txtIFSC;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOtherBankSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOtherBankSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, because attach is always false here. The addView
        // call below attaches the row and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_other_bank_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOtherBankSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Lookups run cardViewBranch, expand_layout, txtBankName, txtBranchName, then txtIFSC. A
        // row lacking txtBranchName reports that id after the first three succeed.
        missingId: {
            id = R.id.cardViewBranch;
            CardView cardViewBranch = (CardView) rootView.findViewById(id);
            if (cardViewBranch == null) {
                break missingId;
            }

            id = R.id.expand_layout;
            LinearLayout expandLayout = (LinearLayout) rootView.findViewById(id);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.txtBankName;
            TextView txtBankName = (TextView) rootView.findViewById(id);
            if (txtBankName == null) {
                break missingId;
            }

            id = R.id.txtBranchName;
            TextView txtBranchName = (TextView) rootView.findViewById(id);
            if (txtBranchName == null) {
                break missingId;
            }

            id = R.id.txtIFSC;
            TextView txtIFSC = (TextView) rootView.findViewById(id);
            if (txtIFSC == null) {
                break missingId;
            }

            // The root is cast only after all five lookups, so a root that is not a LinearLayout
            // throws ClassCastException only once every child has been found.
            return new RowOtherBankSearchBinding((LinearLayout) rootView, cardViewBranch,
                    expandLayout, txtBankName, txtBranchName, txtIFSC);
        }
        // Resolves the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
