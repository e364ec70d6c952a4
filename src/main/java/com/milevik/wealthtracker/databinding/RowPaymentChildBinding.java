/*
 * Binds a payment row of eight TextViews, including one with id paymentBtn, under a LinearLayout
 * root. Both inflate overloads build the tree from row_payment_child and defer to bind. bind
 * resolves all eight by id and constructs the binding only once each one is non-null.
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

public final class RowPaymentChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView failureMsg;

    @NonNull
    public final TextView lblamtUnit;

    @NonNull
    public final TextView nav;

    @NonNull
    public final TextView navLbl;

    /**
     * Though named like a button, this field is typed TextView. A Button in the layout would still
     * pass bind's cast, since Button extends TextView, but only TextView methods are visible
     * through the field.
     */
    @NonNull
    public final TextView paymentBtn;

    @NonNull
    public final TextView refNo;

    @NonNull
    public final TextView schemeName;

    /**
     * Every parameter after the root is a TextView, so a swapped pair in bind's call would compile
     * yet bind the wrong views; the order here must match that call.
     */
    private RowPaymentChildBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull TextView failureMsg, @NonNull TextView lblamtUnit, @NonNull TextView nav,
            @NonNull TextView navLbl, @NonNull TextView paymentBtn, @NonNull TextView refNo,
            @NonNull TextView schemeName) {
        this.rootView = rootView;
        this.amount = amount;
        this.failureMsg = failureMsg;
        this.lblamtUnit = lblamtUnit;
        this.nav = nav;
        this.navLbl = navLbl;
        this.paymentBtn = paymentBtn;
        this.refNo = refNo;
        this.schemeName = schemeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPaymentChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call; the addView below handles attaching and
        // throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.row_payment_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from amount to schemeName, and stop at the first null. The
     * exception then names that id, e.g. "Missing required view with ID:
     * com.milevik.wealthtracker:id/refNo". A view that exists with another type throws
     * ClassCastException instead.
     */
    @NonNull
    public static RowPaymentChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The block's only exits are the return at its end and the breaks, so reaching the code
        // after it always means a lookup returned null.
        missingId: {
            id = R.id.amount;
            TextView amount = (TextView) rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.failureMsg;
            TextView failureMsg = (TextView) rootView.findViewById(id);
            if (failureMsg == null) {
                break missingId;
            }

            // The id is snake case, lblamt_unit, while the field is lblamtUnit; only the id
            // matters for the lookup.
            id = R.id.lblamt_unit;
            TextView lblamtUnit = (TextView) rootView.findViewById(id);
            if (lblamtUnit == null) {
                break missingId;
            }

            id = R.id.nav;
            TextView nav = (TextView) rootView.findViewById(id);
            if (nav == null) {
                break missingId;
            }

            id = R.id.navLbl;
            TextView navLbl = (TextView) rootView.findViewById(id);
            if (navLbl == null) {
                break missingId;
            }

            id = R.id.paymentBtn;
            TextView paymentBtn = (TextView) rootView.findViewById(id);
            if (paymentBtn == null) {
                break missingId;
            }

            id = R.id.refNo;
            TextView refNo = (TextView) rootView.findViewById(id);
            if (refNo == null) {
                break missingId;
            }

            id = R.id.schemeName;
            TextView schemeName = (TextView) rootView.findViewById(id);
            if (schemeName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed.
            return new RowPaymentChildBinding((LinearLayout) rootView, amount, failureMsg,
                    lblamtUnit, nav, navLbl, paymentBtn, refNo, schemeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
