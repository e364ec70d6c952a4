/*
 * Binds the popup_lotwise_portfolio_filter layout: apply and reset buttons, a custom checkbox with
 * its container, two spinners and four texts for the year, asset class and from and to dates. The
 * inflate methods load the layout and call bind on the root, and bind looks up ten children by id,
 * one after another. The first child that cannot be found stops the lookups, and bind throws with
 * that child's resource name. Callers therefore either get an object whose ten view fields are all
 * set, or an exception and no object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupLotwisePortfolioFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final CheckBox cbCustom;

    /**
     * llCustom is a child LinearLayout found by its own id, not the root, so it must exist under
     * the root or bind fails.
     */
    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final Spinner spnrFinYear;

    @NonNull
    public final Spinner spnrSubAssetClass;

    @NonNull
    public final TextView txtFinYear;

    @NonNull
    public final TextView txtFromDate;

    @NonNull
    public final TextView txtSubAssetClass;

    @NonNull
    public final TextView txtToDate;

    private PopupLotwisePortfolioFilterBinding(@NonNull LinearLayout rootView,
                                               @NonNull Button btnApply, @NonNull Button btnReset, @NonNull CheckBox cbCustom,
                                               @NonNull LinearLayout llCustom, @NonNull Spinner spnrFinYear,
                                               @NonNull Spinner spnrSubAssetClass, @NonNull TextView txtFinYear,
                                               @NonNull TextView txtFromDate, @NonNull TextView txtSubAssetClass,
                                               @NonNull TextView txtToDate) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.cbCustom = cbCustom;
        this.llCustom = llCustom;
        this.spnrFinYear = spnrFinYear;
        this.spnrSubAssetClass = spnrSubAssetClass;
        this.txtFinYear = txtFinYear;
        this.txtFromDate = txtFromDate;
        this.txtSubAssetClass = txtSubAssetClass;
        this.txtToDate = txtToDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLotwisePortfolioFilterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLotwisePortfolioFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is turned off at inflate time so the root is returned directly; when
        // attachToParent is true, addView attaches it afterwards.
        View root = inflater.inflate(R.layout.popup_lotwise_portfolio_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLotwisePortfolioFilterBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // The order of lookups decides which id an error reports: if both spnrFinYear and
        // txtToDate are absent, the search stops at spnrFinYear, the fifth lookup, and txtToDate
        // is never reached.
        missingId: {
            id = R.id.btnApply;
            Button btnApply = rootView.findViewById(id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnReset;
            Button btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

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

            id = R.id.spnrFinYear;
            // The Spinner type comes from the assignment, so a view with this id that is not a
            // Spinner fails with ClassCastException rather than the missing-view message.
            Spinner spnrFinYear = rootView.findViewById(id);
            if (spnrFinYear == null) {
                break missingId;
            }

            id = R.id.spnrSubAssetClass;
            Spinner spnrSubAssetClass = rootView.findViewById(id);
            if (spnrSubAssetClass == null) {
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

            id = R.id.txtSubAssetClass;
            TextView txtSubAssetClass = rootView.findViewById(id);
            if (txtSubAssetClass == null) {
                break missingId;
            }

            id = R.id.txtToDate;
            TextView txtToDate = rootView.findViewById(id);
            if (txtToDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; it is stored as rootView and returned
            // by getRoot.
            return new PopupLotwisePortfolioFilterBinding((LinearLayout) rootView, btnApply, btnReset,
                    cbCustom, llCustom, spnrFinYear, spnrSubAssetClass, txtFinYear, txtFromDate,
                    txtSubAssetClass, txtToDate);
        }
        // getResourceName expands the stored integer id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
