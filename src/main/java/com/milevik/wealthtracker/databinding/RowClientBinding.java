/*
 * Binds the row_client layout: a ConstraintLayout root with an ImageView clientChk, a
 * RelativeLayout clientLayout and three TextViews, clientCode, clientName and clientShortName. The
 * inflate overloads build the view tree and hand its root to bind, which looks up the five
 * children in the order clientChk, clientCode, clientLayout, clientName, clientShortName and stops
 * at the first one absent by throwing a NullPointerException naming it. A successful bind returns
 * final references that are all non-null, so callers can read the fields without checks.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clientChk;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final RelativeLayout clientLayout;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientShortName;

  private RowClientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clientChk,
      @NonNull TextView clientCode, @NonNull RelativeLayout clientLayout,
      @NonNull TextView clientName, @NonNull TextView clientShortName) {
    this.rootView = rootView;
    this.clientChk = clientChk;
    this.clientCode = clientCode;
    this.clientLayout = clientLayout;
    this.clientName = clientName;
    this.clientShortName = clientShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the row with addView only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static RowClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the whole tree under rootView, so clientName, for example, is found
    // whether or not it sits inside clientLayout.
    missingId: {
      id = R.id.clientChk;
      ImageView clientChk = rootView.findViewById(id);
      if (clientChk == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.clientLayout;
      RelativeLayout clientLayout = rootView.findViewById(id);
      if (clientLayout == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.clientShortName;
      TextView clientShortName = rootView.findViewById(id);
      if (clientShortName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout; the lookups
      // above do not check the root's type.
      return new RowClientBinding((ConstraintLayout) rootView, clientChk, clientCode, clientLayout,
          clientName, clientShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
