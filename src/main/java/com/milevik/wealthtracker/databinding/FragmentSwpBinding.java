/*
 * Holds typed references to the views of the fragment_swp layout, so callers read fields instead
 * of repeating findViewById lookups. An instance comes from inflate, which builds the layout and
 * then calls bind, or from bind applied directly to an already built hierarchy. bind looks up each
 * required id under the root in a fixed order and throws a NullPointerException naming the first
 * absent id. Because of this, every instance that exists has all twenty view fields and the root
 * set. The fields are final, so each reference stays fixed once the instance is built.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;

public final class FragmentSwpBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy: the same view given to bind, cast to LinearLayout, and the
     * value that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the view that bind found under the root by its matching id;
     * none is null on a built instance, because bind throws before calling the constructor if any
     * lookup fails.
     */
    @NonNull
    public final EditText amountorunit;

    @NonNull
    public final LinearLayout dateTenureSwpLayout;

    @NonNull
    public final SegmentedTab elementOne;

    @NonNull
    public final SegmentedTab elementTwo;

    @NonNull
    public final EditText endDate;

    @NonNull
    public final RecyclerView frequencyView;

    @NonNull
    public final CheckBox generateToday;

    @NonNull
    public final TextInputLayout layoutAmountUnit;

    @NonNull
    public final TextInputLayout layoutEndDate;

    @NonNull
    public final TextInputLayout layoutsipDate;

    @NonNull
    public final LinearLayout manualTenureEntry;

    @NonNull
    public final TextView maxVal;

    @NonNull
    public final TextView minVal;

    @NonNull
    public final SegmentedGroup sellType;

    @NonNull
    public final EditText sipDate;

    @NonNull
    public final LinearLayout sliderTenureEntry;

    @NonNull
    public final LinearLayout startToday;

    @NonNull
    public final TextView tenureLbl;

    @NonNull
    public final SeekBar tenureSeekbar;

    @NonNull
    public final EditText tenureVal;

    /**
     * Private, so bind is the only way to build an instance, which keeps the non-null guarantee on
     * every field. The parameter order must match the argument order in bind's return statement:
     * several parameters share a type (EditText, LinearLayout, TextView), so a swap would still
     * compile but bind the wrong views.
     */
    private FragmentSwpBinding(@NonNull LinearLayout rootView, @NonNull EditText amountorunit,
            @NonNull LinearLayout dateTenureSwpLayout, @NonNull SegmentedTab elementOne,
            @NonNull SegmentedTab elementTwo, @NonNull EditText endDate,
            @NonNull RecyclerView frequencyView, @NonNull CheckBox generateToday,
            @NonNull TextInputLayout layoutAmountUnit, @NonNull TextInputLayout layoutEndDate,
            @NonNull TextInputLayout layoutsipDate, @NonNull LinearLayout manualTenureEntry,
            @NonNull TextView maxVal, @NonNull TextView minVal, @NonNull SegmentedGroup sellType,
            @NonNull EditText sipDate, @NonNull LinearLayout sliderTenureEntry,
            @NonNull LinearLayout startToday, @NonNull TextView tenureLbl,
            @NonNull SeekBar tenureSeekbar, @NonNull EditText tenureVal) {
        this.rootView = rootView;
        this.amountorunit = amountorunit;
        this.dateTenureSwpLayout = dateTenureSwpLayout;
        this.elementOne = elementOne;
        this.elementTwo = elementTwo;
        this.endDate = endDate;
        this.frequencyView = frequencyView;
        this.generateToday = generateToday;
        this.layoutAmountUnit = layoutAmountUnit;
        this.layoutEndDate = layoutEndDate;
        this.layoutsipDate = layoutsipDate;
        this.manualTenureEntry = manualTenureEntry;
        this.maxVal = maxVal;
        this.minVal = minVal;
        this.sellType = sellType;
        this.sipDate = sipDate;
        this.sliderTenureEntry = sliderTenureEntry;
        this.startToday = startToday;
        this.tenureLbl = tenureLbl;
        this.tenureSeekbar = tenureSeekbar;
        this.tenureVal = tenureVal;
    }

    /**
     * Satisfies ViewBinding by returning the root that bind received; the narrower LinearLayout
     * return type saves callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is attached
     * nowhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentSwpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly; when it is false, parent may be null and only affects how the root's layout
     * attributes are resolved.
     */
    @NonNull
    public static FragmentSwpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false because LayoutInflater.inflate returns the parent rather than the new view
        // when it attaches, and bind needs the layout's own root; parent is still passed so the
        // root's layout_width and layout_height become layout params suited to that container.
        View root = inflater.inflate(R.layout.fragment_swp, parent, false);
        // Attaching here, after inflation, means the returned binding wraps the new root whether
        // or not it was added.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id, so a layout that drops a view
        // fails here at inflation instead of later, when a field is first used.
        return bind(root);
    }

    /**
     * Accepts any hierarchy whose root is a LinearLayout and contains all twenty ids. findViewById
     * on the root checks the root itself and every descendant, so views nested at any depth are
     * found.
     */
    @NonNull
    public static FragmentSwpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still names the view that was
            // not found. This fixed order decides which id is reported when several are absent,
            // because only the first is named.
            id = R.id.amountorunit;
            EditText amountorunit = rootView.findViewById(id);
            if (amountorunit == null) {
                break missingId;
            }

            id = R.id.date_tenure_swp_layout;
            LinearLayout dateTenureSwpLayout = rootView.findViewById(id);
            if (dateTenureSwpLayout == null) {
                break missingId;
            }

            id = R.id.element_one;
            // The assignment from findViewById is an implicit cast; if the view with this id has
            // another class, a ClassCastException is thrown here rather than the missing-view
            // error.
            SegmentedTab elementOne = rootView.findViewById(id);
            if (elementOne == null) {
                break missingId;
            }

            id = R.id.element_two;
            SegmentedTab elementTwo = rootView.findViewById(id);
            if (elementTwo == null) {
                break missingId;
            }

            // Example: if amountorunit through elementTwo are found but endDate is not, id still
            // holds R.id.endDate when the block exits, and the message ends with that id's full
            // resource name.
            id = R.id.endDate;
            EditText endDate = rootView.findViewById(id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.frequencyView;
            RecyclerView frequencyView = rootView.findViewById(id);
            if (frequencyView == null) {
                break missingId;
            }

            id = R.id.generateToday;
            CheckBox generateToday = rootView.findViewById(id);
            if (generateToday == null) {
                break missingId;
            }

            id = R.id.layoutAmountUnit;
            TextInputLayout layoutAmountUnit = rootView.findViewById(id);
            if (layoutAmountUnit == null) {
                break missingId;
            }

            id = R.id.layoutEndDate;
            TextInputLayout layoutEndDate = rootView.findViewById(id);
            if (layoutEndDate == null) {
                break missingId;
            }

            id = R.id.layoutsipDate;
            TextInputLayout layoutsipDate = rootView.findViewById(id);
            if (layoutsipDate == null) {
                break missingId;
            }

            id = R.id.manualTenureEntry;
            LinearLayout manualTenureEntry = rootView.findViewById(id);
            if (manualTenureEntry == null) {
                break missingId;
            }

            id = R.id.maxVal;
            TextView maxVal = rootView.findViewById(id);
            if (maxVal == null) {
                break missingId;
            }

            id = R.id.minVal;
            TextView minVal = rootView.findViewById(id);
            if (minVal == null) {
                break missingId;
            }

            id = R.id.sellType;
            SegmentedGroup sellType = rootView.findViewById(id);
            if (sellType == null) {
                break missingId;
            }

            id = R.id.sipDate;
            EditText sipDate = rootView.findViewById(id);
            if (sipDate == null) {
                break missingId;
            }

            id = R.id.sliderTenureEntry;
            LinearLayout sliderTenureEntry = rootView.findViewById(id);
            if (sliderTenureEntry == null) {
                break missingId;
            }

            id = R.id.startToday;
            LinearLayout startToday = rootView.findViewById(id);
            if (startToday == null) {
                break missingId;
            }

            id = R.id.tenureLbl;
            TextView tenureLbl = rootView.findViewById(id);
            if (tenureLbl == null) {
                break missingId;
            }

            id = R.id.tenureSeekbar;
            SeekBar tenureSeekbar = rootView.findViewById(id);
            if (tenureSeekbar == null) {
                break missingId;
            }

            id = R.id.tenureVal;
            EditText tenureVal = rootView.findViewById(id);
            if (tenureVal == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout, which is a separate failure from a missing id.
            return new FragmentSwpBinding((LinearLayout) rootView, amountorunit, dateTenureSwpLayout,
                    elementOne, elementTwo, endDate, frequencyView, generateToday, layoutAmountUnit,
                    layoutEndDate, layoutsipDate, manualTenureEntry, maxVal, minVal, sellType, sipDate,
                    sliderTenureEntry, startToday, tenureLbl, tenureSeekbar, tenureVal);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // shows the layout's id name rather than a bare number; it throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller can receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
