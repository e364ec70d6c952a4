/*
 * Binds the fragment_orderbookreportfilter layout: inflate creates the view tree from the layout
 * resource and bind resolves twenty child views by id, among them an AppBarLayout, a Toolbar, two
 * EditTexts, two TextInputLayouts, several LinearLayouts and TextViews, and one untyped View. Each
 * view is stored in a final public field through the private constructor, and the LinearLayout
 * root stays private behind getRoot. bind either returns a binding with every field set or throws
 * naming the first id it could not find, so callers can use the fields without null checks.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class FragmentOrderbookreportfilterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final EditText fromDate;

    /**
     * Declared as plain View, so whatever widget carries this id is accepted without a type check.
     */
    @NonNull
    public final View hrIsAssign;

    @NonNull
    public final ImageView imgBtnClose;

    @NonNull
    public final ImageView imgright;

    @NonNull
    public final LinearLayout layoutAddStatus;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutTxnType;

    @NonNull
    public final LinearLayout layoutaddTxnType;

    @NonNull
    public final LinearLayout layoutdate;

    /**
     * Held apart from the fromDate EditText; the two are found by their own ids, and nothing in
     * this class ties one to the other.
     */
    @NonNull
    public final TextInputLayout layoutfromdate;

    @NonNull
    public final TextInputLayout layouttodate;

    @NonNull
    public final TextView lblStatus;

    @NonNull
    public final TextView lblTaskDate;

    @NonNull
    public final TextView lblTxnType;

    @NonNull
    public final TextView status;

    @NonNull
    public final EditText toDate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txnType;

    @NonNull
    public final TextView txttoolbartitle;

    /**
     * Twenty view parameters, many of the same type; bind must pass them in exactly this order,
     * because a swap of two TextViews or two LinearLayouts would still compile but put views in
     * the wrong fields.
     */
    private FragmentOrderbookreportfilterBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull EditText fromDate, @NonNull View hrIsAssign,
            @NonNull ImageView imgBtnClose, @NonNull ImageView imgright,
            @NonNull LinearLayout layoutAddStatus, @NonNull LinearLayout layoutStatus,
            @NonNull LinearLayout layoutTxnType, @NonNull LinearLayout layoutaddTxnType,
            @NonNull LinearLayout layoutdate, @NonNull TextInputLayout layoutfromdate,
            @NonNull TextInputLayout layouttodate, @NonNull TextView lblStatus,
            @NonNull TextView lblTaskDate, @NonNull TextView lblTxnType, @NonNull TextView status,
            @NonNull EditText toDate, @NonNull Toolbar toolbar, @NonNull TextView txnType,
            @NonNull TextView txttoolbartitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.fromDate = fromDate;
        this.hrIsAssign = hrIsAssign;
        this.imgBtnClose = imgBtnClose;
        this.imgright = imgright;
        this.layoutAddStatus = layoutAddStatus;
        this.layoutStatus = layoutStatus;
        this.layoutTxnType = layoutTxnType;
        this.layoutaddTxnType = layoutaddTxnType;
        this.layoutdate = layoutdate;
        this.layoutfromdate = layoutfromdate;
        this.layouttodate = layouttodate;
        this.lblStatus = lblStatus;
        this.lblTaskDate = lblTaskDate;
        this.lblTxnType = lblTxnType;
        this.status = status;
        this.toDate = toDate;
        this.toolbar = toolbar;
        this.txnType = txnType;
        this.txttoolbartitle = txttoolbartitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderbookreportfilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderbookreportfilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root even when parent is given, which is
        // what bind expects to receive.
        View root = inflater.inflate(R.layout.fragment_orderbookreportfilter, parent, false);
        // A true flag with a null parent throws NullPointerException on the next line, so callers
        // that attach must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderbookreportfilterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        // Lookups run in field order, so the error names the earliest missing view: with appbar
        // and toolbar both absent, the block exits at appbar and toolbar is never searched.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.fromDate;
            EditText fromDate = rootView.findViewById(id);
            if (fromDate == null) {
                break missingId;
            }

            id = R.id.hrIsAssign;
            // Typed only as View, so unlike the other lookups this one cannot throw
            // ClassCastException.
            View hrIsAssign = rootView.findViewById(id);
            if (hrIsAssign == null) {
                break missingId;
            }

            id = R.id.imgBtnClose;
            ImageView imgBtnClose = rootView.findViewById(id);
            if (imgBtnClose == null) {
                break missingId;
            }

            id = R.id.imgright;
            ImageView imgright = rootView.findViewById(id);
            if (imgright == null) {
                break missingId;
            }

            id = R.id.layoutAddStatus;
            LinearLayout layoutAddStatus = rootView.findViewById(id);
            if (layoutAddStatus == null) {
                break missingId;
            }

            id = R.id.layoutStatus;
            LinearLayout layoutStatus = rootView.findViewById(id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layoutTxnType;
            LinearLayout layoutTxnType = rootView.findViewById(id);
            if (layoutTxnType == null) {
                break missingId;
            }

            id = R.id.layoutaddTxnType;
            LinearLayout layoutaddTxnType = rootView.findViewById(id);
            if (layoutaddTxnType == null) {
                break missingId;
            }

            id = R.id.layoutdate;
            LinearLayout layoutdate = rootView.findViewById(id);
            if (layoutdate == null) {
                break missingId;
            }

            id = R.id.layoutfromdate;
            // Assigning to TextInputLayout throws ClassCastException if the view with this id is
            // of another type.
            TextInputLayout layoutfromdate = rootView.findViewById(id);
            if (layoutfromdate == null) {
                break missingId;
            }

            id = R.id.layouttodate;
            TextInputLayout layouttodate = rootView.findViewById(id);
            if (layouttodate == null) {
                break missingId;
            }

            id = R.id.lblStatus;
            TextView lblStatus = rootView.findViewById(id);
            if (lblStatus == null) {
                break missingId;
            }

            id = R.id.lblTaskDate;
            TextView lblTaskDate = rootView.findViewById(id);
            if (lblTaskDate == null) {
                break missingId;
            }

            id = R.id.lblTxnType;
            TextView lblTxnType = rootView.findViewById(id);
            if (lblTxnType == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.toDate;
            EditText toDate = rootView.findViewById(id);
            if (toDate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is androidx.appcompat.widget.Toolbar, so a framework android.widget.Toolbar
            // with this id would fail the typed assignment.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txnType;
            TextView txnType = rootView.findViewById(id);
            if (txnType == null) {
                break missingId;
            }

            id = R.id.txttoolbartitle;
            TextView txttoolbartitle = rootView.findViewById(id);
            if (txttoolbartitle == null) {
                break missingId;
            }

            // Every one of the twenty lookups has passed by this point; the root must be a
            // LinearLayout for the cast to succeed.
            return new FragmentOrderbookreportfilterBinding((LinearLayout) rootView, appbar,
                    fromDate, hrIsAssign, imgBtnClose, imgright, layoutAddStatus, layoutStatus,
                    layoutTxnType, layoutaddTxnType, layoutdate, layoutfromdate, layouttodate,
                    lblStatus, lblTaskDate, lblTxnType, status, toDate, toolbar, txnType,
                    txttoolbartitle);
        }
        // Reached only through a break, with id holding the failing lookup; getResourceName turns
        // it into the qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
