/*
 * Holds typed references to the root LinearLayout and the required child views of the
 * row_linked_account_selection_dialog layout. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and calls the private constructor only once all of them
 * are present. Otherwise it throws a NullPointerException naming the id that was not found.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowLinkedAccountSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout initialLayout;

  @NonNull
  public final LinearLayout rootRow;

  @NonNull
  public final TextView txtMemberAcct;

  @NonNull
  public final TextView txtMemberInitials;

  @NonNull
  public final TextView txtMemberName;

  private RowLinkedAccountSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout initialLayout, @NonNull LinearLayout rootRow,
      @NonNull TextView txtMemberAcct, @NonNull TextView txtMemberInitials,
      @NonNull TextView txtMemberName) {
    this.rootView = rootView;
    this.initialLayout = initialLayout;
    this.rootRow = rootRow;
    this.txtMemberAcct = txtMemberAcct;
    this.txtMemberInitials = txtMemberInitials;
    this.txtMemberName = txtMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLinkedAccountSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLinkedAccountSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params suited
    // to that parent without adding the view. Adding happens on the next line only when asked, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.row_linked_account_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLinkedAccountSelectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so a break out of this block leaves id
    // holding the view that was missing. For example, if txt_member_acct and txt_member_name are
    // both absent, the message names txt_member_acct, because it is checked first.
    missingId: {
      id = R.id.initial_layout;
      RelativeLayout initialLayout = rootView.findViewById(id);
      if (initialLayout == null) {
        break missingId;
      }

      // The layout's own root serves as rootRow, so rootRow and getRoot return the same object.
      // This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootRow = (LinearLayout) rootView;

      id = R.id.txt_member_acct;
      TextView txtMemberAcct = rootView.findViewById(id);
      if (txtMemberAcct == null) {
        break missingId;
      }

      id = R.id.txt_member_initials;
      TextView txtMemberInitials = rootView.findViewById(id);
      if (txtMemberInitials == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      TextView txtMemberName = rootView.findViewById(id);
      if (txtMemberName == null) {
        break missingId;
      }

      return new RowLinkedAccountSelectionDialogBinding((LinearLayout) rootView, initialLayout,
          rootRow, txtMemberAcct, txtMemberInitials, txtMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
