/*
 * Binds the popup_notification layout: a close arrow, a notification list and a swipe-to-refresh
 * container, under a LinearLayout root. The inflate methods load the layout and pass the root to
 * bind, which resolves the three children in order. If any of them is absent, bind throws with
 * that child's resource name, so every returned object holds three non-null views.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCloseArrow;

    @NonNull
    public final RecyclerView rvNotification;

    /**
     * SwipeRefreshLayout comes from the AndroidX swiperefreshlayout library; it is found by its
     * own id under the root, not taken as the root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private PopupNotificationBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivCloseArrow,
                                     @NonNull RecyclerView rvNotification,
                                     @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.ivCloseArrow = ivCloseArrow;
        this.rvNotification = rvNotification;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNotificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNotificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is disabled at inflate time so the inflater returns the popup root; the
        // addView that follows attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNotificationBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Lookups run ivCloseArrow, rvNotification, then swipeRefreshLayout; id is updated before
        // each one, so when, say, only rvNotification is absent, the loop stops with id at
        // R.id.rvNotification.
        missingId: {
            id = R.id.ivCloseArrow;
            ImageView ivCloseArrow = rootView.findViewById(id);
            if (ivCloseArrow == null) {
                break missingId;
            }

            id = R.id.rvNotification;
            RecyclerView rvNotification = rootView.findViewById(id);
            if (rvNotification == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded; the root must also be a
            // LinearLayout for the cast to pass.
            return new PopupNotificationBinding((LinearLayout) rootView, ivCloseArrow, rvNotification,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
