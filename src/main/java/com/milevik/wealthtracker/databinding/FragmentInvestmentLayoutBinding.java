/*
 * Wraps the fragment_investment_layout view tree: a LinearLayout root holding a RecyclerView, a
 * caption TextView and an included toolbar, which is exposed as its own ToolbarOtherpagesBinding.
 * inflate creates the tree and delegates to bind. bind resolves rv_investment_ideas, toolbar and
 * tv_investment_ideas in that order and builds the nested toolbar binding along the way. A missing
 * id ends the lookup at once and is reported in a NullPointerException.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentInvestmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvInvestmentIdeas;

    /**
     * The toolbar is a nested binding rather than a plain view, so its own children are reached
     * through this field's members.
     */
    @NonNull
    public final ToolbarOtherpagesBinding toolbar;

    @NonNull
    public final TextView tvInvestmentIdeas;

    private FragmentInvestmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvInvestmentIdeas, @NonNull ToolbarOtherpagesBinding toolbar,
            @NonNull TextView tvInvestmentIdeas) {
        this.rootView = rootView;
        this.rvInvestmentIdeas = rvInvestmentIdeas;
        this.toolbar = toolbar;
        this.tvInvestmentIdeas = tvInvestmentIdeas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvestmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_investment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvestmentLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.rv_investment_ideas;
            RecyclerView rvInvestmentIdeas = rootView.findViewById(id);
            if (rvInvestmentIdeas == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built as soon as its view is found, so it already exists
            // before tv_investment_ideas is checked. If that TextView is then missing, the nested
            // binding is dropped along with the exception.
            ToolbarOtherpagesBinding binding_toolbar = ToolbarOtherpagesBinding.bind(toolbar);

            id = R.id.tv_investment_ideas;
            TextView tvInvestmentIdeas = rootView.findViewById(id);
            if (tvInvestmentIdeas == null) {
                break missingId;
            }

            return new FragmentInvestmentLayoutBinding((LinearLayout) rootView, rvInvestmentIdeas,
                    binding_toolbar, tvInvestmentIdeas);
        }
        // id still holds the last value assigned, which is the lookup that failed. Example: if
        // rv_investment_ideas is present but toolbar is absent, the message names toolbar and
        // tv_investment_ideas is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
