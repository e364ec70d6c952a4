/*
 * Binds the views of the fragment_toolbar_chart layout, a LineChart, a CardView, a RelativeLayout
 * container and six TextViews, to typed final fields. inflate builds the layout and passes its
 * root to bind, which looks up each id in a fixed order and throws a NullPointerException naming
 * the first one absent. An instance therefore exists only when every view was found and the root
 * is a RelativeLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.milevik.wealthtracker.R;

public final class FragmentToolbarChartBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LineChart chart;

    @NonNull
    public final RelativeLayout commonContainer;

    @NonNull
    public final TextView txt1M;

    @NonNull
    public final TextView txt1Yr;

    @NonNull
    public final TextView txt3M;

    @NonNull
    public final TextView txt3Yr;

    @NonNull
    public final TextView txt5Yr;

    @NonNull
    public final TextView txt6M;

    /**
     * Only bind calls this, after every lookup succeeds. The six TextView parameters share one
     * type, so bind must pass them in exactly this order or a text field would hold the wrong view
     * with no compile error.
     */
    private FragmentToolbarChartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull LineChart chart, @NonNull RelativeLayout commonContainer,
            @NonNull TextView txt1M, @NonNull TextView txt1Yr, @NonNull TextView txt3M,
            @NonNull TextView txt3Yr, @NonNull TextView txt5Yr, @NonNull TextView txt6M) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.chart = chart;
        this.commonContainer = commonContainer;
        this.txt1M = txt1M;
        this.txt1Yr = txt1Yr;
        this.txt3M = txt3M;
        this.txt3Yr = txt3Yr;
        this.txt5Yr = txt5Yr;
        this.txt6M = txt6M;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToolbarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolbarChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as this layout's root; parent, if given,
        // only supplies the container type for layout params.
        View root = inflater.inflate(R.layout.fragment_toolbar_chart, parent, false);
        // With a true flag the parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any hierarchy with a RelativeLayout root that contains these nine ids can be bound;
     * findViewById on the root searches every descendant.
     */
    @NonNull
    public static FragmentToolbarChartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The field name cardView maps to the layout id card_view; renaming the id in the
            // layout changes which constant must be looked up here.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.chart;
            // LineChart comes from the MPAndroidChart library; if the view with this id is another
            // class, the assignment throws ClassCastException.
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.common_container;
            RelativeLayout commonContainer = rootView.findViewById(id);
            if (commonContainer == null) {
                break missingId;
            }

            id = R.id.txt1M;
            TextView txt1M = rootView.findViewById(id);
            if (txt1M == null) {
                break missingId;
            }

            id = R.id.txt1Yr;
            TextView txt1Yr = rootView.findViewById(id);
            if (txt1Yr == null) {
                break missingId;
            }

            id = R.id.txt3M;
            TextView txt3M = rootView.findViewById(id);
            if (txt3M == null) {
                break missingId;
            }

            id = R.id.txt3Yr;
            TextView txt3Yr = rootView.findViewById(id);
            if (txt3Yr == null) {
                break missingId;
            }

            id = R.id.txt5Yr;
            TextView txt5Yr = rootView.findViewById(id);
            if (txt5Yr == null) {
                break missingId;
            }

            id = R.id.txt6M;
            TextView txt6M = rootView.findViewById(id);
            if (txt6M == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new FragmentToolbarChartBinding((RelativeLayout) rootView, cardView, chart,
                    commonContainer, txt1M, txt1Yr, txt3M, txt3Yr, txt5Yr, txt6M);
        }
        // Converts the id left by the break into its package:type/entry name so the exception
        // message is readable; unknown ids make getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
