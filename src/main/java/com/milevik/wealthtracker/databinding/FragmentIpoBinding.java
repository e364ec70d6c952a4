/*
 * Binds the fragment_ipo layout, whose LinearLayout root contains a LinearLayout with id
 * llReadyMultibid and a RecyclerView with id rvIPO. bind resolves both by id beneath the given
 * root and wraps them together with the root. inflate creates the views first and, when asked,
 * adds them to a parent before binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentIpoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReadyMultibid;

    @NonNull
    public final RecyclerView rvIPO;

    private FragmentIpoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llReadyMultibid, @NonNull RecyclerView rvIPO) {
        this.rootView = rootView;
        this.llReadyMultibid = llReadyMultibid;
        this.rvIPO = rvIPO;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIpoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIpoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ipo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIpoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // llReadyMultibid is checked before rvIPO, so when both are missing the exception
            // names llReadyMultibid.
            id = R.id.llReadyMultibid;
            LinearLayout llReadyMultibid = rootView.findViewById(id);
            if (llReadyMultibid == null) {
                break missingId;
            }

            id = R.id.rvIPO;
            RecyclerView rvIPO = rootView.findViewById(id);
            if (rvIPO == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast, independent of which children were
            // found.
            return new FragmentIpoBinding((LinearLayout) rootView, llReadyMultibid, rvIPO);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
