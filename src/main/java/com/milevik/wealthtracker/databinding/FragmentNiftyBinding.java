/*
 * Binds the fragment_nifty layout to typed references: inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up six child views by id and keeps them
 * in final public fields, with the LinearLayout root returned by getRoot. The constructor is
 * private, so bind is the only way an instance is made, and it either returns a binding whose
 * every field is non-null or throws.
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

import com.github.mikephil.charting.charts.LineChart;
import com.milevik.wealthtracker.R;

public final class FragmentNiftyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView changeVal;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView perChange;

    @NonNull
    public final TextView today;

    @NonNull
    public final TextView todayLbl;

    @NonNull
    public final TextView value;

    /**
     * Only bind calls this, after checking every argument against null, so the fields need no
     * further null checks.
     */
    private FragmentNiftyBinding(@NonNull LinearLayout rootView, @NonNull TextView changeVal,
            @NonNull LineChart lineChart, @NonNull TextView perChange, @NonNull TextView today,
            @NonNull TextView todayLbl, @NonNull TextView value) {
        this.rootView = rootView;
        this.changeVal = changeVal;
        this.lineChart = lineChart;
        this.perChange = perChange;
        this.today = today;
        this.todayLbl = todayLbl;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNiftyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNiftyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given, so the parent only supplies layout params and
        // the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.fragment_nifty, parent, false);
        // A true attachToParent needs a non-null parent, since the next line dereferences it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNiftyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.changeVal;
            TextView changeVal = rootView.findViewById(id);
            if (changeVal == null) {
                break missingId;
            }

            id = R.id.lineChart;
            LineChart lineChart = rootView.findViewById(id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.perChange;
            TextView perChange = rootView.findViewById(id);
            if (perChange == null) {
                break missingId;
            }

            id = R.id.today;
            TextView today = rootView.findViewById(id);
            if (today == null) {
                break missingId;
            }

            id = R.id.todayLbl;
            TextView todayLbl = rootView.findViewById(id);
            if (todayLbl == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout's top view is not a LinearLayout.
            return new FragmentNiftyBinding((LinearLayout) rootView, changeVal, lineChart,
                    perChange, today, todayLbl, value);
        }
        // id still holds the lookup that failed: if today is absent after changeVal, lineChart and
        // perChange were found, the message carries the resource name of today.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
