/*
 * Binds a row holding a CheckBox and a description TextView, both found by id under a LinearLayout
 * root. llParentLayout is not looked up: bind casts the root into it, so that field and getRoot()
 * return the same object. Both inflate overloads from row_other_products go through bind, which
 * throws on the first missing child.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowOtherProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox chkBoxOtherProduct;

    @NonNull
    public final LinearLayout llParentLayout;

    @NonNull
    public final TextView txtDesc;

    private RowOtherProductsBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox chkBoxOtherProduct, @NonNull LinearLayout llParentLayout,
            @NonNull TextView txtDesc) {
        this.rootView = rootView;
        this.chkBoxOtherProduct = chkBoxOtherProduct;
        this.llParentLayout = llParentLayout;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOtherProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOtherProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_other_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOtherProductsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.chkBoxOtherProduct;
            CheckBox chkBoxOtherProduct = (CheckBox) rootView.findViewById(id);
            if (chkBoxOtherProduct == null) {
                break missingId;
            }

            // The root fills the llParentLayout slot, so no lookup or null check runs and id stays
            // R.id.chkBoxOtherProduct. A root that is not a LinearLayout throws ClassCastException
            // here, after the checkbox was found.
            LinearLayout llParentLayout = (LinearLayout) rootView;

            id = R.id.txtDesc;
            TextView txtDesc = (TextView) rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            // The root is cast again for rootView; both casts yield the same object.
            return new RowOtherProductsBinding((LinearLayout) rootView, chkBoxOtherProduct,
                    llParentLayout, txtDesc);
        }
        // id names whichever of chkBoxOtherProduct or txtDesc came back null; llParentLayout can
        // never be the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
