/*
 * Holds typed references to the views of a cell content layout whose root LinearLayout is also
 * exposed as layoutMoreDetails. bind looks up twenty-six child views by id in a fixed order,
 * builds the binding only when every lookup succeeds, and otherwise throws naming the first absent
 * id. The inflate overloads create the layout and route it through bind, so either path yields the
 * same fully populated object with no null fields.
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

/**
 * A view binding is a class that contains references to the views in a layout.
 */
public final class FdclientviewCellContentLayoutBinding implements ViewBinding {
  /**
   * Same object as layoutMoreDetails, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNoMore;

  @NonNull
  public final TextView depositOptionMore;

  @NonNull
  public final TextView fdrNoMore;

  @NonNull
  public final TextView frequencyMore;

  @NonNull
  public final TextView interestRateMore;

  @NonNull
  public final TextView investAmountMore;

  @NonNull
  public final ImageView ivFDRPDFMore;

  @NonNull
  public final ImageView ivReInitiateMore;

  /**
   * Found by the resource id layout_client_name, the same id the title layout binding uses for its
   * own layoutClientName field.
   */
  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not a child: bind assigns the root view itself here, so this equals getRoot() and no id is
   * ever looked up for it.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView maturityAmtMore;

  @NonNull
  public final TextView maturityDateMore;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView schemeNameMore;

  @NonNull
  public final TextView schemeNameTwoMore;

  /**
   * Typed only as View, so any view class under this id is accepted and the lookup checks presence
   * alone.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView startDateMore;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView tenureMore;

  @NonNull
  public final TextView transDateMore;

  @NonNull
  public final TextView txtFDAPdf;

  @NonNull
  public final TextView txtGeneratePISMore;

  @NonNull
  public final TextView txtInitiatedByMore;

  @NonNull
  public final TextView txtModeMore;

  @NonNull
  public final TextView txtSourceMore;

  @NonNull
  public final TextView unitLbl;

  /**
   * Private and only called from bind after every argument has been checked non-null; it stores
   * references and does no lookups of its own.
   */
  private FdclientviewCellContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNoMore, @NonNull TextView depositOptionMore,
      @NonNull TextView fdrNoMore, @NonNull TextView frequencyMore,
      @NonNull TextView interestRateMore, @NonNull TextView investAmountMore,
      @NonNull ImageView ivFDRPDFMore, @NonNull ImageView ivReInitiateMore,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView maturityAmtMore,
      @NonNull TextView maturityDateMore, @NonNull LinearLayout modifyLayout,
      @NonNull TextView schemeNameMore, @NonNull TextView schemeNameTwoMore,
      @NonNull View seperatorType, @NonNull TextView startDateMore, @NonNull TextView statusMore,
      @NonNull TextView tenureMore, @NonNull TextView transDateMore, @NonNull TextView txtFDAPdf,
      @NonNull TextView txtGeneratePISMore, @NonNull TextView txtInitiatedByMore,
      @NonNull TextView txtModeMore, @NonNull TextView txtSourceMore, @NonNull TextView unitLbl) {
    this.rootView = rootView;
    this.appNoMore = appNoMore;
    this.depositOptionMore = depositOptionMore;
    this.fdrNoMore = fdrNoMore;
    this.frequencyMore = frequencyMore;
    this.interestRateMore = interestRateMore;
    this.investAmountMore = investAmountMore;
    this.ivFDRPDFMore = ivFDRPDFMore;
    this.ivReInitiateMore = ivReInitiateMore;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.maturityAmtMore = maturityAmtMore;
    this.maturityDateMore = maturityDateMore;
    this.modifyLayout = modifyLayout;
    this.schemeNameMore = schemeNameMore;
    this.schemeNameTwoMore = schemeNameTwoMore;
    this.seperatorType = seperatorType;
    this.startDateMore = startDateMore;
    this.statusMore = statusMore;
    this.tenureMore = tenureMore;
    this.transDateMore = transDateMore;
    this.txtFDAPdf = txtFDAPdf;
    this.txtGeneratePISMore = txtGeneratePISMore;
    this.txtInitiatedByMore = txtInitiatedByMore;
    this.txtModeMore = txtModeMore;
    this.txtSourceMore = txtSourceMore;
    this.unitLbl = unitLbl;
  }

  /**
   * Returns the LinearLayout that bind received, which is also the layoutMoreDetails field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdclientviewCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's own layout_ attributes go unused until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdclientviewCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fdclientview_cell_content_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdclientviewCellContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each step stores the id before searching, so on break id holds the failing view; the order
    // of the steps below therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.appNoMore;
      // First lookup: a layout lacking appNoMore is reported for it even if other ids are missing
      // too.
      TextView appNoMore = rootView.findViewById(R.id.appNoMore);
      if (appNoMore == null) {
        break missingId;
      }

      id = R.id.depositOptionMore;
      TextView depositOptionMore = rootView.findViewById(R.id.depositOptionMore);
      if (depositOptionMore == null) {
        break missingId;
      }

      id = R.id.fdrNoMore;
      TextView fdrNoMore = rootView.findViewById(R.id.fdrNoMore);
      if (fdrNoMore == null) {
        break missingId;
      }

      id = R.id.frequencyMore;
      TextView frequencyMore = rootView.findViewById(R.id.frequencyMore);
      if (frequencyMore == null) {
        break missingId;
      }

      id = R.id.interestRateMore;
      TextView interestRateMore = rootView.findViewById(R.id.interestRateMore);
      if (interestRateMore == null) {
        break missingId;
      }

      id = R.id.investAmountMore;
      TextView investAmountMore = rootView.findViewById(R.id.investAmountMore);
      if (investAmountMore == null) {
        break missingId;
      }

      id = R.id.ivFDRPDFMore;
      // findViewById's result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      ImageView ivFDRPDFMore = rootView.findViewById(R.id.ivFDRPDFMore);
      if (ivFDRPDFMore == null) {
        break missingId;
      }

      id = R.id.ivReInitiateMore;
      ImageView ivReInitiateMore = rootView.findViewById(R.id.ivReInitiateMore);
      if (ivReInitiateMore == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(R.id.layout_client_name);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(R.id.layoutColor);
      if (layoutColor == null) {
        break missingId;
      }

      // The root itself serves as layoutMoreDetails, so id is left unchanged and this step cannot
      // break; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.maturityAmtMore;
      TextView maturityAmtMore = rootView.findViewById(R.id.maturityAmtMore);
      if (maturityAmtMore == null) {
        break missingId;
      }

      id = R.id.maturityDateMore;
      TextView maturityDateMore = rootView.findViewById(R.id.maturityDateMore);
      if (maturityDateMore == null) {
        break missingId;
      }

      // modifyLayout, layoutClientName and layoutColor are the three lookups typed as
      // LinearLayout; with the two ImageViews they are the only ones narrower than TextView or
      // View.
      id = R.id.modifyLayout;
      LinearLayout modifyLayout = rootView.findViewById(R.id.modifyLayout);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(R.id.schemeNameMore);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.schemeNameTwoMore;
      TextView schemeNameTwoMore = rootView.findViewById(R.id.schemeNameTwoMore);
      if (schemeNameTwoMore == null) {
        break missingId;
      }

      // Looked up as a plain View, so only its absence can stop the bind here.
      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(R.id.seperator_type);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.startDateMore;
      TextView startDateMore = rootView.findViewById(R.id.startDateMore);
      if (startDateMore == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = rootView.findViewById(R.id.statusMore);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.tenureMore;
      TextView tenureMore = rootView.findViewById(R.id.tenureMore);
      if (tenureMore == null) {
        break missingId;
      }

      id = R.id.transDateMore;
      TextView transDateMore = rootView.findViewById(R.id.transDateMore);
      if (transDateMore == null) {
        break missingId;
      }

      id = R.id.txtFDAPdf;
      TextView txtFDAPdf = rootView.findViewById(R.id.txtFDAPdf);
      if (txtFDAPdf == null) {
        break missingId;
      }

      id = R.id.txtGeneratePISMore;
      TextView txtGeneratePISMore = rootView.findViewById(R.id.txtGeneratePISMore);
      if (txtGeneratePISMore == null) {
        break missingId;
      }

      id = R.id.txtInitiatedByMore;
      TextView txtInitiatedByMore = rootView.findViewById(R.id.txtInitiatedByMore);
      if (txtInitiatedByMore == null) {
        break missingId;
      }

      id = R.id.txtModeMore;
      TextView txtModeMore = rootView.findViewById(R.id.txtModeMore);
      if (txtModeMore == null) {
        break missingId;
      }

      id = R.id.txtSourceMore;
      TextView txtSourceMore = rootView.findViewById(R.id.txtSourceMore);
      if (txtSourceMore == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-six children exist.
      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(R.id.unitLbl);
      if (unitLbl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since most parameters share
      // the TextView type and a swap would still compile.
      return new FdclientviewCellContentLayoutBinding((LinearLayout) rootView, appNoMore,
          depositOptionMore, fdrNoMore, frequencyMore, interestRateMore, investAmountMore,
          ivFDRPDFMore, ivReInitiateMore, layoutClientName, layoutColor, layoutMoreDetails,
          maturityAmtMore, maturityDateMore, modifyLayout, schemeNameMore, schemeNameTwoMore,
          seperatorType, startDateMore, statusMore, tenureMore, transDateMore, txtFDAPdf,
          txtGeneratePISMore, txtInitiatedByMore, txtModeMore, txtSourceMore, unitLbl);
    }
    // getResourceName returns the package:type/entry form, so a missing seperator_type yields a
    // message ending in id/seperator_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout is rejected at bind time, so a binding with a null field never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
