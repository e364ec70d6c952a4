/*
 * Binds the fragment_ipo_report layout: a LinearLayout root with a back image, an apply-all
 * button, a TailRecyclerView, bid-count and client-name texts, and several LinearLayouts and
 * TextViews for the Nifty and Sensex values. bind looks up sixteen children by id in field order.
 * Unlike the other holders, it takes containerMain from the root itself rather than from a lookup.
 * Any missing id aborts the whole bind with a NullPointerException naming it, so the layout ids
 * and these field types have to stay in step.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.ramotion.garlandview.TailRecyclerView;

public final class FragmentIpoReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApplyAll;

    /**
     * This is the same object that getRoot returns. bind assigns it from rootView without an id
     * lookup, so it can never be the id reported missing.
     */
    @NonNull
    public final LinearLayout containerMain;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llIPOVal;

    @NonNull
    public final LinearLayout llNifSen;

    @NonNull
    public final LinearLayout llNifty;

    @NonNull
    public final LinearLayout llSensex;

    /**
     * This is a TailRecyclerView from the garlandview library, not a plain RecyclerView. The
     * layout element with id trvReport must be that class or a subclass.
     */
    @NonNull
    public final TailRecyclerView trvReport;

    @NonNull
    public final TextView txtBidCount;

    @NonNull
    public final TextView txtClientName;

    @NonNull
    public final TextView txtNifty;

    @NonNull
    public final TextView txtNiftyPerc;

    @NonNull
    public final TextView txtNiftyVal;

    @NonNull
    public final TextView txtSensex;

    @NonNull
    public final TextView txtSensexPer;

    @NonNull
    public final TextView txtSensexVal;

    /**
     * Typed only as View, so any widget with id viewA satisfies the lookup. Callers have no
     * widget-specific methods without casting.
     */
    @NonNull
    public final View viewA;

    private FragmentIpoReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyAll,
            @NonNull LinearLayout containerMain, @NonNull ImageView ivBack,
            @NonNull LinearLayout llIPOVal, @NonNull LinearLayout llNifSen,
            @NonNull LinearLayout llNifty, @NonNull LinearLayout llSensex,
            @NonNull TailRecyclerView trvReport, @NonNull TextView txtBidCount,
            @NonNull TextView txtClientName, @NonNull TextView txtNifty,
            @NonNull TextView txtNiftyPerc, @NonNull TextView txtNiftyVal,
            @NonNull TextView txtSensex, @NonNull TextView txtSensexPer,
            @NonNull TextView txtSensexVal, @NonNull View viewA) {
        this.rootView = rootView;
        this.btnApplyAll = btnApplyAll;
        this.containerMain = containerMain;
        this.ivBack = ivBack;
        this.llIPOVal = llIPOVal;
        this.llNifSen = llNifSen;
        this.llNifty = llNifty;
        this.llSensex = llSensex;
        this.trvReport = trvReport;
        this.txtBidCount = txtBidCount;
        this.txtClientName = txtClientName;
        this.txtNifty = txtNifty;
        this.txtNiftyPerc = txtNiftyPerc;
        this.txtNiftyVal = txtNiftyVal;
        this.txtSensex = txtSensex;
        this.txtSensexPer = txtSensexPer;
        this.txtSensexVal = txtSensexVal;
        this.viewA = viewA;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIpoReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIpoReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches during inflation, so root is the report's LinearLayout. The
        // parent, if any, only provides layout params until addView runs.
        View root = inflater.inflate(R.layout.fragment_ipo_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIpoReportBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.btnApplyAll;
            Button btnApplyAll = rootView.findViewById(id);
            if (btnApplyAll == null) {
                break missingId;
            }

            // This cast runs as soon as btnApplyAll is found. A root that is not a LinearLayout
            // therefore throws ClassCastException here, before the remaining ids are checked.
            LinearLayout containerMain = (LinearLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llIPOVal;
            LinearLayout llIPOVal = rootView.findViewById(id);
            if (llIPOVal == null) {
                break missingId;
            }

            id = R.id.llNifSen;
            LinearLayout llNifSen = rootView.findViewById(id);
            if (llNifSen == null) {
                break missingId;
            }

            id = R.id.llNifty;
            LinearLayout llNifty = rootView.findViewById(id);
            if (llNifty == null) {
                break missingId;
            }

            id = R.id.llSensex;
            LinearLayout llSensex = rootView.findViewById(id);
            if (llSensex == null) {
                break missingId;
            }

            id = R.id.trvReport;
            TailRecyclerView trvReport = rootView.findViewById(id);
            if (trvReport == null) {
                break missingId;
            }

            id = R.id.txtBidCount;
            TextView txtBidCount = rootView.findViewById(id);
            if (txtBidCount == null) {
                break missingId;
            }

            id = R.id.txtClientName;
            TextView txtClientName = rootView.findViewById(id);
            if (txtClientName == null) {
                break missingId;
            }

            id = R.id.txtNifty;
            TextView txtNifty = rootView.findViewById(id);
            if (txtNifty == null) {
                break missingId;
            }

            id = R.id.txtNiftyPerc;
            TextView txtNiftyPerc = rootView.findViewById(id);
            if (txtNiftyPerc == null) {
                break missingId;
            }

            id = R.id.txtNiftyVal;
            TextView txtNiftyVal = rootView.findViewById(id);
            if (txtNiftyVal == null) {
                break missingId;
            }

            id = R.id.txtSensex;
            TextView txtSensex = rootView.findViewById(id);
            if (txtSensex == null) {
                break missingId;
            }

            id = R.id.txtSensexPer;
            TextView txtSensexPer = rootView.findViewById(id);
            if (txtSensexPer == null) {
                break missingId;
            }

            id = R.id.txtSensexVal;
            TextView txtSensexVal = rootView.findViewById(id);
            if (txtSensexVal == null) {
                break missingId;
            }

            id = R.id.viewA;
            View viewA = rootView.findViewById(id);
            if (viewA == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as containerMain, so both fields
            // point at the same LinearLayout.
            return new FragmentIpoReportBinding((LinearLayout) rootView, btnApplyAll, containerMain,
                    ivBack, llIPOVal, llNifSen, llNifty, llSensex, trvReport, txtBidCount,
                    txtClientName, txtNifty, txtNiftyPerc, txtNiftyVal, txtSensex, txtSensexPer,
                    txtSensexVal, viewA);
        }
        // Example: if every view exists except txtNiftyVal, id holds R.id.txtNiftyVal here. The
        // lookups for txtSensex through viewA never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
