/*
 * Gives typed access to the row_xsip_registration layout: a LinearLayout root, two nested
 * LinearLayouts and eleven TextViews. inflate builds the tree with LayoutInflater and hands it to
 * bind. bind finds each child by id in the order the fields are declared and constructs the holder
 * only after all thirteen are present. A missing id raises a NullPointerException naming the
 * resource. Otherwise the binding exposes each view as a final public field alongside getRoot.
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

public final class RowXsipRegistrationBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChildOrderNo;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtMandateId;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtSchemeName;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtXsipRegDate;

  private RowXsipRegistrationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llParent, @NonNull TextView txtAmount,
      @NonNull TextView txtChildOrderNo, @NonNull TextView txtEndDate,
      @NonNull TextView txtFrequency, @NonNull TextView txtInitial, @NonNull TextView txtMandateId,
      @NonNull TextView txtRemark, @NonNull TextView txtSchemeName, @NonNull TextView txtStartDate,
      @NonNull TextView txtStatus, @NonNull TextView txtXsipRegDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llParent = llParent;
    this.txtAmount = txtAmount;
    this.txtChildOrderNo = txtChildOrderNo;
    this.txtEndDate = txtEndDate;
    this.txtFrequency = txtFrequency;
    this.txtInitial = txtInitial;
    this.txtMandateId = txtMandateId;
    this.txtRemark = txtRemark;
    this.txtSchemeName = txtSchemeName;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtXsipRegDate = txtXsipRegDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowXsipRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent: no container layout params and nothing attached, so the
    // caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowXsipRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; attaching happens afterwards
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_xsip_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowXsipRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that the failure path can report which view was not
      // found.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; a TextView subclass also fits, but any other view
      // type with this id fails the cast.
      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtChildOrderNo;
      TextView txtChildOrderNo = rootView.findViewById(id);
      if (txtChildOrderNo == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFrequency;
      TextView txtFrequency = rootView.findViewById(id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtMandateId;
      TextView txtMandateId = rootView.findViewById(id);
      if (txtMandateId == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtXsipRegDate;
      TextView txtXsipRegDate = rootView.findViewById(id);
      if (txtXsipRegDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root's cast to LinearLayout happens
      // here.
      return new RowXsipRegistrationBinding((LinearLayout) rootView, llMain, llParent, txtAmount,
          txtChildOrderNo, txtEndDate, txtFrequency, txtInitial, txtMandateId, txtRemark,
          txtSchemeName, txtStartDate, txtStatus, txtXsipRegDate);
    }
    // For example, if llMain and llParent exist but txtAmount does not, id still equals
    // R.id.txtAmount, so its resource name goes into the message and the remaining ten ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
