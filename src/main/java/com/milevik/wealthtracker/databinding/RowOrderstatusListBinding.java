/*
 * Holds an order-status list row built from row_orderstatus_list, whose root must be a
 * FoldingCell. Only that root is kept; bind performs no id lookups.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.ramotion.foldingcell.FoldingCell;

import java.util.Objects;

public final class RowOrderstatusListBinding implements ViewBinding {
    @NonNull
    private final FoldingCell rootView;

    private RowOrderstatusListBinding(@NonNull FoldingCell rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FoldingCell getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOrderstatusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOrderstatusListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is added by addView rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.row_orderstatus_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOrderstatusListBinding bind(@NonNull View rootView) {
        // Null input stops here with the message "rootView"; the cast below then rejects any other
        // root type with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new RowOrderstatusListBinding((FoldingCell) rootView);
    }
}
