/*
 * Holds typed references to the views of the cell_folded_ipo_status_report layout. inflate builds
 * the tree and passes it to bind, which finds each required id under the root and builds the
 * binding only once all are present, so every public field is non-null. A missing id makes bind
 * throw a NullPointerException that names it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

/**
 * Unlike the other cell bindings, this one keeps no field for the root itself beyond rootView.
 */
public final class CellFoldedIpoStatusReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Declared as View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtIPOName;

  @NonNull
  public final TextView txtPAN;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  private CellFoldedIpoStatusReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull View seperatorType, @NonNull TextView txtClientName, @NonNull TextView txtIPOName,
      @NonNull TextView txtPAN, @NonNull TextView txtReason, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.seperatorType = seperatorType;
    this.txtClientName = txtClientName;
    this.txtIPOName = txtIPOName;
    this.txtPAN = txtPAN;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFoldedIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoldedIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, and parent only supplies layout params; a
    // non-null parent is required if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.cell_folded_ipo_status_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoldedIpoStatusReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id holding the failing resource id, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtIPOName;
      TextView txtIPOName = rootView.findViewById(id);
      if (txtIPOName == null) {
        break missingId;
      }

      id = R.id.txtPAN;
      TextView txtPAN = rootView.findViewById(id);
      if (txtPAN == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after all eight lookups have succeeded.
      return new CellFoldedIpoStatusReportBinding((LinearLayout) rootView, layoutClientName,
          layoutColor, seperatorType, txtClientName, txtIPOName, txtPAN, txtReason, txtStatus);
    }
    // Only the first absent id is named; for example, with both layoutClientName and txtStatus
    // missing, the message reports layoutClientName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
