/*
 * Binds the fragment_ipo_status_report layout, rooted at a FrameLayout, to fields for a search
 * EditText, a StickyListHeadersListView, a no-data TextView, and a filter LinearLayout with a
 * count TextView. Views are created by inflate and resolved by bind in one pass. Each lookup is
 * guarded, so the first absent id stops the pass and becomes the exception message. The holder
 * only caches the references; it neither reacts to the search text nor changes any view's
 * visibility.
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

public final class FragmentIpoStatusReportBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dummyFilterCount;

    @NonNull
    public final LinearLayout dummyFilterLayout;

    @NonNull
    public final EditText etSearch;

    /**
     * This list comes from the stickylistheaders library. The layout element with this id must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final StickyListHeadersListView slhlvIPOStatusReport;

    @NonNull
    public final TextView txtNoData;

    private FragmentIpoStatusReportBinding(@NonNull FrameLayout rootView,
            @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
            @NonNull EditText etSearch, @NonNull StickyListHeadersListView slhlvIPOStatusReport,
            @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.dummyFilterCount = dummyFilterCount;
        this.dummyFilterLayout = dummyFilterLayout;
        this.etSearch = etSearch;
        this.slhlvIPOStatusReport = slhlvIPOStatusReport;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the FrameLayout root itself. If the inflater attached the view
        // instead, it would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_ipo_status_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIpoStatusReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // The filter count and layout are checked first, so a layout lacking both the filter
            // views and etSearch reports dummyFilterCount.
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

            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.slhlvIPOStatusReport;
            StickyListHeadersListView slhlvIPOStatusReport = rootView.findViewById(id);
            if (slhlvIPOStatusReport == null) {
                break missingId;
            }

            id = R.id.txtNoData;
            TextView txtNoData = rootView.findViewById(id);
            if (txtNoData == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. Any other root type fails
            // here even after all five children were found.
            return new FragmentIpoStatusReportBinding((FrameLayout) rootView, dummyFilterCount,
                    dummyFilterLayout, etSearch, slhlvIPOStatusReport, txtNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
