/*
 * Binds the fragment_orderbookreport layout, whose root is a FrameLayout: inflate builds the tree
 * and bind finds five child views, among them a StickyListHeadersListView and an EditText, storing
 * them in final public fields. Any missing id ends bind with a NullPointerException naming that
 * id, so a binding that exists always holds every view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentOrderbookreportBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dummyFilterCount;

    @NonNull
    public final LinearLayout dummyFilterLayout;

    @NonNull
    public final StickyListHeadersListView lstOrderView;

    @NonNull
    public final TextView noData;

    @NonNull
    public final EditText txtsearch;

    private FragmentOrderbookreportBinding(@NonNull FrameLayout rootView,
            @NonNull TextView dummyFilterCount, @NonNull LinearLayout dummyFilterLayout,
            @NonNull StickyListHeadersListView lstOrderView, @NonNull TextView noData,
            @NonNull EditText txtsearch) {
        this.rootView = rootView;
        this.dummyFilterCount = dummyFilterCount;
        this.dummyFilterLayout = dummyFilterLayout;
        this.lstOrderView = lstOrderView;
        this.noData = noData;
        this.txtsearch = txtsearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderbookreportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderbookreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated root as the return value; attaching is left to the
        // check below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_orderbookreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderbookreportBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.dummyFilterCount;
            TextView dummyFilterCount = rootView.findViewById(id);
            if (dummyFilterCount == null) {
                break missingId;
            }

            id = R.id.dummyFilterLayout;
            LinearLayout dummyFilterLayout = rootView.findViewById(id);
            if (dummyFilterLayout == null) {
                break missingId;
            }

            id = R.id.lstOrderView;
            // The typed assignment throws ClassCastException if the view with this id is not a
            // StickyListHeadersListView.
            StickyListHeadersListView lstOrderView = rootView.findViewById(id);
            if (lstOrderView == null) {
                break missingId;
            }

            id = R.id.noData;
            TextView noData = rootView.findViewById(id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.txtsearch;
            EditText txtsearch = rootView.findViewById(id);
            if (txtsearch == null) {
                break missingId;
            }

            // Runs only after all five lookups passed; the root must be a FrameLayout or this cast
            // throws ClassCastException.
            return new FragmentOrderbookreportBinding((FrameLayout) rootView, dummyFilterCount,
                    dummyFilterLayout, lstOrderView, noData, txtsearch);
        }
        // Only the first missing view is reported: if both noData and txtsearch are absent, id
        // holds noData when the block exits.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
