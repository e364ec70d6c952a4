/*
 * Maps the fragment_investment_packs_popup layout onto a holder rooted at a ConstraintLayout. It
 * exposes a description and a title TextView, a button, an image, an info LinearLayout and a
 * RelativeLayout close area. The inflate pair creates the views, and bind fills the six fields by
 * id lookup in a fixed order, stopping at the first missing view. The holder only stores these
 * references; setting text, images or click listeners is left to whoever holds it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentInvestmentPacksPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bucketDesc;

    @NonNull
    public final Button investNowBtn;

    @NonNull
    public final ImageView ivInvPack;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView title;

    /**
     * Declared as a RelativeLayout, so the layout element with id vw_close must be that class or a
     * subclass. Any other widget type makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout vwClose;

    private FragmentInvestmentPacksPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bucketDesc, @NonNull Button investNowBtn, @NonNull ImageView ivInvPack,
            @NonNull LinearLayout llInfo, @NonNull TextView title, @NonNull RelativeLayout vwClose) {
        this.rootView = rootView;
        this.bucketDesc = bucketDesc;
        this.investNowBtn = investNowBtn;
        this.ivInvPack = ivInvPack;
        this.llInfo = llInfo;
        this.title = title;
        this.vwClose = vwClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvestmentPacksPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvestmentPacksPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the popup's ConstraintLayout. Attaching to
        // parent is done separately, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_investment_packs_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvestmentPacksPopupBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        // Lookups run bucketDesc, investNowBtn, iv_inv_pack, ll_info, title, vw_close. If, say,
        // both ll_info and vw_close are absent, only ll_info is reported, because the block is
        // left at the first null.
        missingId: {
            id = R.id.bucketDesc;
            TextView bucketDesc = rootView.findViewById(id);
            if (bucketDesc == null) {
                break missingId;
            }

            id = R.id.investNowBtn;
            Button investNowBtn = rootView.findViewById(id);
            if (investNowBtn == null) {
                break missingId;
            }

            id = R.id.iv_inv_pack;
            ImageView ivInvPack = rootView.findViewById(id);
            if (ivInvPack == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vw_close;
            RelativeLayout vwClose = rootView.findViewById(id);
            if (vwClose == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after every child was found.
            return new FragmentInvestmentPacksPopupBinding((ConstraintLayout) rootView, bucketDesc,
                    investNowBtn, ivInvPack, llInfo, title, vwClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
