/*
 * Binds a payment group row with two TextViews, clientName and clientUcc, under a LinearLayout
 * root. inflate builds the tree from row_payment_parent and passes the root to bind. bind returns
 * a binding only when both ids resolve; otherwise it throws, naming the missing one.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowPaymentParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView clientName;

    @NonNull
    public final TextView clientUcc;

    /**
     * Only bind calls this, with both views already checked non-null.
     */
    private RowPaymentParentBinding(@NonNull LinearLayout rootView, @NonNull TextView clientName,
            @NonNull TextView clientUcc) {
        this.rootView = rootView;
        this.clientName = clientName;
        this.clientUcc = clientUcc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPaymentParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPaymentParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays off; attaching happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_payment_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPaymentParentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // If clientName is absent, the clientUcc lookup never runs, so the message names
        // clientName even when both are missing.
        missingId: {
            id = R.id.clientName;
            TextView clientName = (TextView) rootView.findViewById(id);
            if (clientName == null) {
                break missingId;
            }

            id = R.id.clientUcc;
            TextView clientUcc = (TextView) rootView.findViewById(id);
            if (clientUcc == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type surfaces as ClassCastException
            // only after both children are found.
            return new RowPaymentParentBinding((LinearLayout) rootView, clientName, clientUcc);
        }
        // Looks up the name of the id whose view was missing, giving a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
