/*
 * Binds the eight required views of the fragment_taxable_gain_loss layout to typed final fields.
 * inflate builds the layout and hands its root to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find, so every instance has every field set.
 * The root must be a LinearLayout, because bind casts it to that type.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentTaxableGainLossBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbCustom;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final Spinner spnrAccount;

    @NonNull
    public final Spinner spnrFinYear;

    @NonNull
    public final TextView txtAccount;

    @NonNull
    public final TextView txtFinYear;

    @NonNull
    public final TextView txtFromDate;

    @NonNull
    public final TextView txtToDate;

    /**
     * Reachable only from bind after every lookup succeeds. The two Spinner parameters and the
     * four TextView parameters are each interchangeable by type, so bind must pass them in exactly
     * this order.
     */
    private FragmentTaxableGainLossBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbCustom, @NonNull LinearLayout llCustom,
            @NonNull Spinner spnrAccount, @NonNull Spinner spnrFinYear, @NonNull TextView txtAccount,
            @NonNull TextView txtFinYear, @NonNull TextView txtFromDate, @NonNull TextView txtToDate) {
        this.rootView = rootView;
        this.cbCustom = cbCustom;
        this.llCustom = llCustom;
        this.spnrAccount = spnrAccount;
        this.spnrFinYear = spnrFinYear;
        this.txtAccount = txtAccount;
        this.txtFinYear = txtFinYear;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaxableGainLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaxableGainLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout's own root rather than the parent; parent is
        // used only to resolve layout params.
        View root = inflater.inflate(R.layout.fragment_taxable_gain_loss, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers
        // attaching must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from the root downward through its whole subtree, so the ids may sit at any
     * depth, not only as direct children.
     */
    @NonNull
    public static FragmentTaxableGainLossBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step records its id first; a break leaves the block with the id of the failed
            // lookup, which the code after the block reports.
            id = R.id.cbCustom;
            CheckBox cbCustom = rootView.findViewById(id);
            if (cbCustom == null) {
                break missingId;
            }

            id = R.id.llCustom;
            LinearLayout llCustom = rootView.findViewById(id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.spnrAccount;
            // A view with this id but a different class causes a ClassCastException at this
            // assignment, not the missing-view exception.
            Spinner spnrAccount = rootView.findViewById(id);
            if (spnrAccount == null) {
                break missingId;
            }

            id = R.id.spnrFinYear;
            Spinner spnrFinYear = rootView.findViewById(id);
            if (spnrFinYear == null) {
                break missingId;
            }

            id = R.id.txtAccount;
            TextView txtAccount = rootView.findViewById(id);
            if (txtAccount == null) {
                break missingId;
            }

            id = R.id.txtFinYear;
            TextView txtFinYear = rootView.findViewById(id);
            if (txtFinYear == null) {
                break missingId;
            }

            id = R.id.txtFromDate;
            TextView txtFromDate = rootView.findViewById(id);
            if (txtFromDate == null) {
                break missingId;
            }

            id = R.id.txtToDate;
            TextView txtToDate = rootView.findViewById(id);
            if (txtToDate == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here even though
            // all eight ids were found.
            return new FragmentTaxableGainLossBinding((LinearLayout) rootView, cbCustom, llCustom,
                    spnrAccount, spnrFinYear, txtAccount, txtFinYear, txtFromDate, txtToDate);
        }
        // Example: if the layout had no txtFinYear, the first five lookups succeed, id is
        // R.id.txtFinYear, and the message ends with that name as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
