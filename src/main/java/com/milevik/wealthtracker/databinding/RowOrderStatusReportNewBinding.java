/*
 * Wraps one order-status report row and exposes its twenty child views as public final fields, so
 * callers can reach them without repeated lookups. Both inflate overloads build the tree from
 * row_order_status_report_new and pass its root to bind. bind looks up nineteen of the views by
 * id, casts each one, and passes them all to the private constructor in a single call. The
 * twentieth, layoutMoreDetails, is the root itself. If any lookup returns null, bind throws before
 * an instance exists, so a returned binding never holds a null field.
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

public final class RowOrderStatusReportNewBinding implements ViewBinding {
    /**
     * The row's outermost LinearLayout, returned by getRoot; layoutMoreDetails refers to this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allotedDate;

    @NonNull
    public final TextView allotedNav;

    @NonNull
    public final TextView allotedUnits;

    @NonNull
    public final TextView allotedUnitsLbl;

    @NonNull
    public final TextView allotedValue;

    @NonNull
    public final TextView allotedValueLbl;

    @NonNull
    public final TextView buysellmore;

    @NonNull
    public final TextView exchangeNo;

    @NonNull
    public final TextView folioNo;

    @NonNull
    public final TextView isin;

    /**
     * Ids in snake case such as layout_approved_date map to camel-case field names; bind finds
     * each view by its id, never by the field name.
     */
    @NonNull
    public final LinearLayout layoutApprovedDate;

    @NonNull
    public final LinearLayout layoutBranch;

    @NonNull
    public final LinearLayout layoutClientName;

    @NonNull
    public final LinearLayout layoutColor;

    @NonNull
    public final LinearLayout layoutMoreDetails;

    @NonNull
    public final TextView orderRemark;

    @NonNull
    public final TextView orderTypeMore;

    @NonNull
    public final TextView schemeNameMore;

    @NonNull
    public final TextView statusMore;

    @NonNull
    public final TextView txnDatemore;

    /**
     * Only bind calls this, after every lookup has passed its null check. The parameter order must
     * match the order of bind's arguments: many neighbours share the TextView type, so a swapped
     * pair would still compile but bind the wrong views.
     */
    private RowOrderStatusReportNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView allotedDate, @NonNull TextView allotedNav,
            @NonNull TextView allotedUnits, @NonNull TextView allotedUnitsLbl,
            @NonNull TextView allotedValue, @NonNull TextView allotedValueLbl,
            @NonNull TextView buysellmore, @NonNull TextView exchangeNo,
            @NonNull TextView folioNo, @NonNull TextView isin,
            @NonNull LinearLayout layoutApprovedDate, @NonNull LinearLayout layoutBranch,
            @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
            @NonNull LinearLayout layoutMoreDetails, @NonNull TextView orderRemark,
            @NonNull TextView orderTypeMore, @NonNull TextView schemeNameMore,
            @NonNull TextView statusMore, @NonNull TextView txnDatemore) {
        this.rootView = rootView;
        this.allotedDate = allotedDate;
        this.allotedNav = allotedNav;
        this.allotedUnits = allotedUnits;
        this.allotedUnitsLbl = allotedUnitsLbl;
        this.allotedValue = allotedValue;
        this.allotedValueLbl = allotedValueLbl;
        this.buysellmore = buysellmore;
        this.exchangeNo = exchangeNo;
        this.folioNo = folioNo;
        this.isin = isin;
        this.layoutApprovedDate = layoutApprovedDate;
        this.layoutBranch = layoutBranch;
        this.layoutClientName = layoutClientName;
        this.layoutColor = layoutColor;
        this.layoutMoreDetails = layoutMoreDetails;
        this.orderRemark = orderRemark;
        this.orderTypeMore = orderTypeMore;
        this.schemeNameMore = schemeNameMore;
        this.statusMore = statusMore;
        this.txnDatemore = txnDatemore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from any parent.
     */
    @NonNull
    public static RowOrderStatusReportNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets its layout params; attaching is
     * always false there. When attachToParent is true, addView does the attaching afterward, so
     * parent must then be non-null.
     */
    @NonNull
    public static RowOrderStatusReportNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_order_status_report_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same tree whether or not it was just added to a parent.
        return bind(root);
    }

    @NonNull
    public static RowOrderStatusReportNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below,
        // with id still holding the failed lookup. For example, if isin is absent, the lookups for
        // allotedDate through folioNo succeed, id equals R.id.isin, and the later ids are never
        // searched.
        missingId: {
            id = R.id.allotedDate;
            TextView allotedDate = (TextView) rootView.findViewById(id);
            if (allotedDate == null) {
                break missingId;
            }

            id = R.id.allotedNav;
            TextView allotedNav = (TextView) rootView.findViewById(id);
            if (allotedNav == null) {
                break missingId;
            }

            id = R.id.allotedUnits;
            TextView allotedUnits = (TextView) rootView.findViewById(id);
            if (allotedUnits == null) {
                break missingId;
            }

            id = R.id.allotedUnitsLbl;
            TextView allotedUnitsLbl = (TextView) rootView.findViewById(id);
            if (allotedUnitsLbl == null) {
                break missingId;
            }

            id = R.id.allotedValue;
            TextView allotedValue = (TextView) rootView.findViewById(id);
            if (allotedValue == null) {
                break missingId;
            }

            id = R.id.allotedValueLbl;
            TextView allotedValueLbl = (TextView) rootView.findViewById(id);
            if (allotedValueLbl == null) {
                break missingId;
            }

            id = R.id.buysellmore;
            TextView buysellmore = (TextView) rootView.findViewById(id);
            if (buysellmore == null) {
                break missingId;
            }

            id = R.id.exchangeNo;
            TextView exchangeNo = (TextView) rootView.findViewById(id);
            if (exchangeNo == null) {
                break missingId;
            }

            id = R.id.folioNo;
            TextView folioNo = (TextView) rootView.findViewById(id);
            if (folioNo == null) {
                break missingId;
            }

            id = R.id.isin;
            TextView isin = (TextView) rootView.findViewById(id);
            if (isin == null) {
                break missingId;
            }

            id = R.id.layout_approved_date;
            LinearLayout layoutApprovedDate = (LinearLayout) rootView.findViewById(id);
            if (layoutApprovedDate == null) {
                break missingId;
            }

            id = R.id.layout_branch;
            LinearLayout layoutBranch = (LinearLayout) rootView.findViewById(id);
            if (layoutBranch == null) {
                break missingId;
            }

            id = R.id.layout_client_name;
            LinearLayout layoutClientName = (LinearLayout) rootView.findViewById(id);
            if (layoutClientName == null) {
                break missingId;
            }

            id = R.id.layoutColor;
            LinearLayout layoutColor = (LinearLayout) rootView.findViewById(id);
            if (layoutColor == null) {
                break missingId;
            }

            // layoutMoreDetails is not found by id; the root is cast to LinearLayout here and
            // passed in that slot. A root of another type therefore throws ClassCastException at
            // this line, after the first fourteen lookups have succeeded.
            LinearLayout layout = (LinearLayout) rootView;
            id = R.id.orderRemark;
            TextView orderRemark = (TextView) rootView.findViewById(id);
            if (orderRemark == null) {
                break missingId;
            }

            id = R.id.orderTypeMore;
            TextView orderTypeMore = (TextView) rootView.findViewById(id);
            if (orderTypeMore == null) {
                break missingId;
            }

            id = R.id.schemeNameMore;
            TextView schemeNameMore = (TextView) rootView.findViewById(id);
            if (schemeNameMore == null) {
                break missingId;
            }

            id = R.id.statusMore;
            TextView statusMore = (TextView) rootView.findViewById(id);
            if (statusMore == null) {
                break missingId;
            }

            id = R.id.txnDatemore;
            TextView txnDatemore = (TextView) rootView.findViewById(id);
            if (txnDatemore == null) {
                break missingId;
            }

            // The root goes in twice: as rootView and, through layout, as layoutMoreDetails in the
            // sixteenth argument position.
            return new RowOrderStatusReportNewBinding((LinearLayout) rootView, allotedDate,
                    allotedNav, allotedUnits, allotedUnitsLbl, allotedValue, allotedValueLbl,
                    buysellmore, exchangeNo, folioNo, isin, layoutApprovedDate, layoutBranch,
                    layoutClientName, layoutColor, layout, orderRemark, orderTypeMore,
                    schemeNameMore, statusMore, txnDatemore);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name, so the
        // message names the view, e.g. "Missing required view with ID:
        // com.milevik.wealthtracker:id/orderRemark".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly bound
        // row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
