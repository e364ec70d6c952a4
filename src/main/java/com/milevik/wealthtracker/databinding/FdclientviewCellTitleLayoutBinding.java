/*
 * Binds a cell title layout rooted in a LinearLayout, exposing ten child views as final fields.
 * bind resolves them by id in a fixed order and either returns a complete binding or throws naming
 * the first id not found; the inflate overloads build the layout and delegate to bind. One field,
 * txtStatus, has the VerticalTextView type from the app's own CustomView package.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

/**
 * A view binding is a class that contains references to the views in a layout.
 */
public final class FdclientviewCellTitleLayoutBinding implements ViewBinding {
  /**
   * Unlike the content layout binding, no field here aliases this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNo;

  @NonNull
  public final TextView investAmount;

  @NonNull
  public final ImageView ivFDRPDF;

  @NonNull
  public final ImageView ivReInitiate;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView transDate;

  @NonNull
  public final TextView txtSource;

  /**
   * Declared as VerticalTextView, so bind requires the view under txtStatus to be that class or a
   * subclass.
   */
  @NonNull
  public final VerticalTextView txtStatus;

  /**
   * Private; reachable only through bind once all ten lookups have passed.
   */
  private FdclientviewCellTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNo, @NonNull TextView investAmount, @NonNull ImageView ivFDRPDF,
      @NonNull ImageView ivReInitiate, @NonNull LinearLayout layoutClientName,
      @NonNull TextView schemeName, @NonNull View seperatorType, @NonNull TextView transDate,
      @NonNull TextView txtSource, @NonNull VerticalTextView txtStatus) {
    this.rootView = rootView;
    this.appNo = appNo;
    this.investAmount = investAmount;
    this.ivFDRPDF = ivFDRPDF;
    this.ivReInitiate = ivReInitiate;
    this.layoutClientName = layoutClientName;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.transDate = transDate;
    this.txtSource = txtSource;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdclientviewCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdclientviewCellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout itself; parent only lends layout params
    // until addView attaches it below.
    View root = inflater.inflate(R.layout.fdclientview_cell_title_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdclientviewCellTitleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each id is recorded before its lookup; e.g. if appNo and investAmount exist but ivFDRPDF
    // does not, id stays at ivFDRPDF's value and the message names it.
    missingId: {
      id = R.id.appNo;
      TextView appNo = rootView.findViewById(R.id.appNo);
      if (appNo == null) {
        break missingId;
      }

      id = R.id.investAmount;
      TextView investAmount = rootView.findViewById(R.id.investAmount);
      if (investAmount == null) {
        break missingId;
      }

      id = R.id.ivFDRPDF;
      ImageView ivFDRPDF = rootView.findViewById(R.id.ivFDRPDF);
      if (ivFDRPDF == null) {
        break missingId;
      }

      id = R.id.ivReInitiate;
      ImageView ivReInitiate = rootView.findViewById(R.id.ivReInitiate);
      if (ivReInitiate == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(R.id.layout_client_name);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(R.id.schemeName);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(R.id.seperator_type);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.transDate;
      TextView transDate = rootView.findViewById(R.id.transDate);
      if (transDate == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = rootView.findViewById(R.id.txtSource);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // The assignment casts findViewById's result to VerticalTextView, so a view of another class
      // with this id throws ClassCastException instead of reaching the missing-id path.
      VerticalTextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child is found, so a wrong root
      // type throws ClassCastException rather than a missing-id error.
      return new FdclientviewCellTitleLayoutBinding((LinearLayout) rootView, appNo, investAmount,
          ivFDRPDF, ivReInitiate, layoutClientName, schemeName, seperatorType, transDate, txtSource,
          txtStatus);
    }
    // Converts the recorded id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
