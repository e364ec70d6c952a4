/*
 * Binds the fragment_orderstatus_report layout: inflate builds the view tree under a FrameLayout
 * root and bind resolves six child views by id (two LinearLayouts, two TextViews, a
 * StickyListHeadersListView and an EditText) into final public fields. bind is the only producer
 * of instances, and it throws a NullPointerException naming the first absent id instead of
 * returning a binding with gaps.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentOrderstatusReportBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout datalayout;

    @NonNull
    public final TextView dummyFilterCount;

    @NonNull
    public final LinearLayout dummyFilterLayout;

    @NonNull
    public final StickyListHeadersListView rptlst;

    @NonNull
    public final TextView txtnotfound;

    @NonNull
    public final EditText txtsearch;

    /**
     * Parameter order mirrors the field order, with datalayout and dummyFilterLayout both
     * LinearLayouts; passing them swapped would compile and bind each to the other's field.
     */
    private FragmentOrderstatusReportBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout datalayout, @NonNull TextView dummyFilterCount,
            @NonNull LinearLayout dummyFilterLayout, @NonNull StickyListHeadersListView rptlst,
            @NonNull TextView txtnotfound, @NonNull EditText txtsearch) {
        this.rootView = rootView;
        this.datalayout = datalayout;
        this.dummyFilterCount = dummyFilterCount;
        this.dummyFilterLayout = dummyFilterLayout;
        this.rptlst = rptlst;
        this.txtnotfound = txtnotfound;
        this.txtsearch = txtsearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderstatusReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root carries no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderstatusReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; the parent, if any, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.fragment_orderstatus_report, parent, false);
        // parent must not be null when this is true, as it is dereferenced next.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderstatusReportBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.datalayout;
            LinearLayout datalayout = rootView.findViewById(id);
            if (datalayout == null) {
                break missingId;
            }

            id = R.id.dummyFilterCount;
            TextView dummyFilterCount = rootView.findViewById(id);
            if (dummyFilterCount == null) {
                break missingId;
            }

            id = R.id.dummyFilterLayout;
            LinearLayout dummyFilterLayout = rootView.findViewById(id);
            if (dummyFilterLayout == null) {
                break missingId;
            }

            id = R.id.rptlst;
            // Throws ClassCastException on assignment if the view with this id is not a
            // StickyListHeadersListView.
            StickyListHeadersListView rptlst = rootView.findViewById(id);
            if (rptlst == null) {
                break missingId;
            }

            id = R.id.txtnotfound;
            TextView txtnotfound = rootView.findViewById(id);
            if (txtnotfound == null) {
                break missingId;
            }

            id = R.id.txtsearch;
            EditText txtsearch = rootView.findViewById(id);
            if (txtsearch == null) {
                break missingId;
            }

            // All six views were found; the cast requires the top view of the layout to be a
            // FrameLayout.
            return new FragmentOrderstatusReportBinding((FrameLayout) rootView, datalayout,
                    dummyFilterCount, dummyFilterLayout, rptlst, txtnotfound, txtsearch);
        }
        // id is the one lookup that failed: with rptlst missing, the three views before it were
        // found and the message carries the resource name of rptlst.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
