/*
 * Binds the popup_bid_cancel layout: a remark input, a close icon, cancel and confirm texts and an
 * error text, all held as non-null fields. The inflate methods load the layout and hand the root
 * to bind, which looks up five children by id in a fixed order and throws, naming the first id it
 * cannot find. The root is exposed twice, as getRoot and as llPopupRoot, and both refer to one
 * LinearLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupBidCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivClose;

    /**
     * This field is the root view itself, not a separate child, so changes made through it also
     * affect what getRoot returns.
     */
    @NonNull
    public final LinearLayout llPopupRoot;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtConfirmDelete;

    @NonNull
    public final TextView txtError;

    private PopupBidCancelBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
                                  @NonNull ImageView ivClose, @NonNull LinearLayout llPopupRoot,
                                  @NonNull TextView txtCancel, @NonNull TextView txtConfirmDelete,
                                  @NonNull TextView txtError) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.ivClose = ivClose;
        this.llPopupRoot = llPopupRoot;
        this.txtCancel = txtCancel;
        this.txtConfirmDelete = txtConfirmDelete;
        this.txtError = txtError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBidCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBidCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is turned off here so the inflater hands back the popup root instead of the
        // parent; the later addView performs the attachment when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_bid_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupBidCancelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Only etRemark, ivClose, txtCancel, txtConfirmDelete and txtError are searched for; the
        // first null leaves id at that child's value, so a layout missing both txtCancel and
        // txtError reports txtCancel.
        missingId: {
            id = R.id.etRemark;
            EditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup is done for llPopupRoot, so it can never be the cause of the missing-view
            // exception; it only requires the root to be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout llPopupRoot = (LinearLayout) rootView;

            id = R.id.txtCancel;
            TextView txtCancel = rootView.findViewById(id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtConfirmDelete;
            TextView txtConfirmDelete = rootView.findViewById(id);
            if (txtConfirmDelete == null) {
                break missingId;
            }

            id = R.id.txtError;
            TextView txtError = rootView.findViewById(id);
            if (txtError == null) {
                break missingId;
            }

            return new PopupBidCancelBinding((LinearLayout) rootView, etRemark, ivClose, llPopupRoot,
                    txtCancel, txtConfirmDelete, txtError);
        }
        // The id is turned back into its full resource name, so the exception message shows a
        // readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
