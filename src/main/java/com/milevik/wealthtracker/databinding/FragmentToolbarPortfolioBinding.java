/*
 * Binds the views of the fragment_toolbar_portfolio layout to typed final fields, including a
 * PieChart, a RecyclerView and several containers. inflate builds the layout and passes its root
 * to bind. bind finds seven views by id in a fixed order and throws a NullPointerException naming
 * the first one absent. The eighth field, rlParentLayout, is not looked up: it is the root itself.
 * As a result, it and getRoot return the same object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.milevik.wealthtracker.R;

public final class FragmentToolbarPortfolioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout clientSummary;

    @NonNull
    public final PieChart halfPieChart;

    @NonNull
    public final TextView investesAmt;

    @NonNull
    public final LinearLayout legendContainer;

    @NonNull
    public final RecyclerView legendRecycler;

    @NonNull
    public final TextView overallReturn;

    @NonNull
    public final LinearLayout random;

    /**
     * The same object as rootView, since bind passes the cast root for both; any change to the
     * root through one reference is seen through the other.
     */
    @NonNull
    public final RelativeLayout rlParentLayout;

    /**
     * Only bind reaches this constructor, after every lookup succeeds. Several parameters share
     * types (RelativeLayout, TextView, LinearLayout), so their order must match bind's call
     * exactly.
     */
    private FragmentToolbarPortfolioBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout clientSummary, @NonNull PieChart halfPieChart,
            @NonNull TextView investesAmt, @NonNull LinearLayout legendContainer,
            @NonNull RecyclerView legendRecycler, @NonNull TextView overallReturn,
            @NonNull LinearLayout random, @NonNull RelativeLayout rlParentLayout) {
        this.rootView = rootView;
        this.clientSummary = clientSummary;
        this.halfPieChart = halfPieChart;
        this.investesAmt = investesAmt;
        this.legendContainer = legendContainer;
        this.legendRecycler = legendRecycler;
        this.overallReturn = overallReturn;
        this.random = random;
        this.rlParentLayout = rlParentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolbarPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolbarPortfolioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of the parent; parent only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_toolbar_portfolio, parent, false);
        // A true flag needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a RelativeLayout root holding the seven looked-up ids at any depth; the root's own
     * id is not checked.
     */
    @NonNull
    public static FragmentToolbarPortfolioBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.client_summary;
            RelativeLayout clientSummary = rootView.findViewById(id);
            if (clientSummary == null) {
                break missingId;
            }

            id = R.id.half_pie_chart;
            PieChart halfPieChart = rootView.findViewById(id);
            if (halfPieChart == null) {
                break missingId;
            }

            id = R.id.investes_amt;
            TextView investesAmt = rootView.findViewById(id);
            if (investesAmt == null) {
                break missingId;
            }

            id = R.id.legend_container;
            LinearLayout legendContainer = rootView.findViewById(id);
            if (legendContainer == null) {
                break missingId;
            }

            id = R.id.legend_recycler;
            RecyclerView legendRecycler = rootView.findViewById(id);
            if (legendRecycler == null) {
                break missingId;
            }

            id = R.id.overall_return;
            TextView overallReturn = rootView.findViewById(id);
            if (overallReturn == null) {
                break missingId;
            }

            // The last id that can fail; once it is found, no further lookup can make bind throw
            // the missing-view exception.
            id = R.id.random;
            LinearLayout random = rootView.findViewById(id);
            if (random == null) {
                break missingId;
            }

            // The root is used directly because it is this layout's top view. The cast throws
            // ClassCastException for a root that is not a RelativeLayout, before the constructor
            // is reached.
            RelativeLayout rlParentLayout = (RelativeLayout) rootView;

            // rootView and rlParentLayout go in as the same object, so the binding holds one root
            // under two names.
            return new FragmentToolbarPortfolioBinding((RelativeLayout) rootView, clientSummary,
                    halfPieChart, investesAmt, legendContainer, legendRecycler, overallReturn,
                    random, rlParentLayout);
        }
        // Example: if legend_recycler is absent, the first four lookups succeed, id holds
        // R.id.legend_recycler, and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
