/*
 * Binds the popup_notification_details layout: a large image shown with the Fresco
 * SimpleDraweeView, a close button and title, message and date texts under a LinearLayout root.
 * The inflate methods load the layout and call bind, which looks up the five children by id in a
 * fixed order. The first absent child ends the lookups, and bind throws with that child's resource
 * name instead of returning an object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.R;

public final class PopupNotificationDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView imgBig;

    /**
     * Although it is named like an icon, this field is typed Button, so the view with this id must
     * be a Button or one of its subclasses.
     */
    @NonNull
    public final Button ivClose;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtTitle;

    private PopupNotificationDetailsBinding(@NonNull LinearLayout rootView,
                                            @NonNull SimpleDraweeView imgBig, @NonNull Button ivClose, @NonNull TextView txtDate,
                                            @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBig = imgBig;
        this.ivClose = ivClose;
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNotificationDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNotificationDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; with attachment turned off the inflater
        // returns the popup root, and addView attaches it when asked.
        View root = inflater.inflate(R.layout.popup_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNotificationDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Lookups run imgBig, ivClose, txtDate, txtMessage, then txtTitle; if imgBig and txtTitle
        // are both absent, the search stops at the first lookup and the message names imgBig.
        missingId: {
            id = R.id.imgBig;
            SimpleDraweeView imgBig = rootView.findViewById(id);
            if (imgBig == null) {
                break missingId;
            }

            id = R.id.ivClose;
            // The Button type is enforced at this assignment, so a view with this id of another
            // type throws ClassCastException rather than the missing-view message.
            Button ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // All five children have been found by this point; the remaining requirement is a
            // LinearLayout root, without which this cast throws ClassCastException.
            return new PopupNotificationDetailsBinding((LinearLayout) rootView, imgBig, ivClose, txtDate,
                    txtMessage, txtTitle);
        }
        // The stored id is converted into its full resource name so the exception names the
        // missing view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
