/*
 * Binds the row_linked_accounts layout: the root LinearLayout plus two RelativeLayouts and three
 * TextViews found by id, exposed as final public fields. inflate builds the view tree and defers
 * to bind. Every path to an instance therefore goes through the same lookups and the same failure,
 * a NullPointerException naming the first id that could not be found.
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

public final class RowLinkedAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkedLayout;

  @NonNull
  public final RelativeLayout initialLayout;

  @NonNull
  public final LinearLayout rootRowLinkedAcct;

  @NonNull
  public final TextView txtMemberAcct;

  @NonNull
  public final TextView txtMemberInitials;

  @NonNull
  public final TextView txtMemberName;

  private RowLinkedAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkedLayout, @NonNull RelativeLayout initialLayout,
      @NonNull LinearLayout rootRowLinkedAcct, @NonNull TextView txtMemberAcct,
      @NonNull TextView txtMemberInitials, @NonNull TextView txtMemberName) {
    this.rootView = rootView;
    this.checkedLayout = checkedLayout;
    this.initialLayout = initialLayout;
    this.rootRowLinkedAcct = rootRowLinkedAcct;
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
  public static RowLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_linked_accounts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLinkedAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checked_layout, initial_layout, then the three text views. The
    // first lookup that returns null ends the block with id still set to it. The code after the
    // block turns that id into its resource name for the exception message.
    missingId: {
      id = R.id.checked_layout;
      RelativeLayout checkedLayout = rootView.findViewById(id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.initial_layout;
      RelativeLayout initialLayout = rootView.findViewById(id);
      if (initialLayout == null) {
        break missingId;
      }

      // No lookup is needed for rootRowLinkedAcct: it is the root itself, cast to LinearLayout, so
      // it and getRoot return the same object.
      LinearLayout rootRowLinkedAcct = (LinearLayout) rootView;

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

      return new RowLinkedAccountsBinding((LinearLayout) rootView, checkedLayout, initialLayout,
          rootRowLinkedAcct, txtMemberAcct, txtMemberInitials, txtMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
