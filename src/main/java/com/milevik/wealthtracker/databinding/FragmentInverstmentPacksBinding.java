/*
 * Holds typed references to the views of the fragment_inverstment_packs layout: a LinearLayout
 * root, a RecyclerView and a title TextView. Both inflate overloads end in bind. bind looks up
 * each child by id under the root and either builds the immutable holder or throws an exception
 * naming the first id it could not find. Callers read the public fields directly and use getRoot
 * as the view to display.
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

public final class FragmentInverstmentPacksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView investmentpacks;

    @NonNull
    public final TextView packsTitle;

    private FragmentInverstmentPacksBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView investmentpacks, @NonNull TextView packsTitle) {
        this.rootView = rootView;
        this.investmentpacks = investmentpacks;
        this.packsTitle = packsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInverstmentPacksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInverstmentPacksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the returned view is the layout's own root
        // rather than the parent. The parent still supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_inverstment_packs, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true. The one-argument
            // inflate passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInverstmentPacksBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.investmentpacks;
            RecyclerView investmentpacks = rootView.findViewById(id);
            if (investmentpacks == null) {
                break missingId;
            }

            id = R.id.packsTitle;
            TextView packsTitle = rootView.findViewById(id);
            if (packsTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. A root of any other type
            // fails here with ClassCastException even when both ids were found.
            return new FragmentInverstmentPacksBinding((LinearLayout) rootView, investmentpacks,
                    packsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
