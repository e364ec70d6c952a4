/*
 * Holds typed references to the views of the cell_content_order_status_report layout, so callers
 * can reach each one without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, or a caller that already has an inflated tree passes it straight to bind. bind
 * resolves every required id beneath the root, and only then calls the private constructor. A
 * binding that exists therefore has every public field set to a non-null view, and getRoot returns
 * the same LinearLayout whose subtree was searched. If any id is absent, bind builds no binding
 * and throws a NullPointerException naming that id.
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
 * Every field is final and assigned once, from views already found under the root, so an instance
 * never changes after bind returns it.
 */
public final class CellContentOrderStatusReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allotedDate;

  @NonNull
  public final TextView allotedDateLbl;

  @NonNull
  public final TextView allotedNav;

  @NonNull
  public final TextView allotedNavLbl;

  @NonNull
  public final TextView allotedUnits;

  @NonNull
  public final TextView allotedUnitsLbl;

  @NonNull
  public final TextView allotedValue;

  @NonNull
  public final TextView allotedValueLbl;

  @NonNull
  public final TextView buysellmore;

  @NonNull
  public final TextView exchangeNo;

  @NonNull
  public final TextView folioNo;

  @NonNull
  public final TextView isin;

  @NonNull
  public final LinearLayout layoutApprovedDate;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView lblApprovedDate;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderTypeMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as a plain View, so bind accepts any kind of view that carries this id.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView txnDatemore;

  /**
   * Private so that only bind can create an instance, and only after it has checked every
   * reference it passes in.
   */
  private CellContentOrderStatusReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allotedDate, @NonNull TextView allotedDateLbl,
      @NonNull TextView allotedNav, @NonNull TextView allotedNavLbl, @NonNull TextView allotedUnits,
      @NonNull TextView allotedUnitsLbl, @NonNull TextView allotedValue,
      @NonNull TextView allotedValueLbl, @NonNull TextView buysellmore,
      @NonNull TextView exchangeNo, @NonNull TextView folioNo, @NonNull TextView isin,
      @NonNull LinearLayout layoutApprovedDate, @NonNull LinearLayout layoutBranch,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView lblApprovedDate,
      @NonNull TextView orderRemark, @NonNull TextView orderTypeMore,
      @NonNull TextView schemeNameMore, @NonNull View seperatorType,
      @NonNull TextView statusMore, @NonNull TextView txnDatemore) {
    this.rootView = rootView;
    this.allotedDate = allotedDate;
    this.allotedDateLbl = allotedDateLbl;
    this.allotedNav = allotedNav;
    this.allotedNavLbl = allotedNavLbl;
    this.allotedUnits = allotedUnits;
    this.allotedUnitsLbl = allotedUnitsLbl;
    this.allotedValue = allotedValue;
    this.allotedValueLbl = allotedValueLbl;
    this.buysellmore = buysellmore;
    this.exchangeNo = exchangeNo;
    this.folioNo = folioNo;
    this.isin = isin;
    this.layoutApprovedDate = layoutApprovedDate;
    this.layoutBranch = layoutBranch;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.lblApprovedDate = lblApprovedDate;
    this.orderRemark = orderRemark;
    this.orderTypeMore = orderTypeMore;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.statusMore = statusMore;
    this.txnDatemore = txnDatemore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContentOrderStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's parent-dependent layout params, and
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContentOrderStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent;
    // parent is still used to build layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.cell_content_order_status_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CellContentOrderStatusReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing resource id and
    // skips the return, so code after the block runs only on failure.
    missingId: {
      id = R.id.allotedDate;
      // findViewById is generic, so a view that exists under this id but is not a TextView fails
      // here with a ClassCastException rather than the missing-view exception.
      TextView allotedDate = rootView.findViewById(id);
      if (allotedDate == null) {
        break missingId;
      }

      id = R.id.allotedDateLbl;
      TextView allotedDateLbl = rootView.findViewById(id);
      if (allotedDateLbl == null) {
        break missingId;
      }

      id = R.id.allotedNav;
      TextView allotedNav = rootView.findViewById(id);
      if (allotedNav == null) {
        break missingId;
      }

      id = R.id.allotedNavLbl;
      TextView allotedNavLbl = rootView.findViewById(id);
      if (allotedNavLbl == null) {
        break missingId;
      }

      id = R.id.allotedUnits;
      TextView allotedUnits = rootView.findViewById(id);
      if (allotedUnits == null) {
        break missingId;
      }

      id = R.id.allotedUnitsLbl;
      TextView allotedUnitsLbl = rootView.findViewById(id);
      if (allotedUnitsLbl == null) {
        break missingId;
      }

      id = R.id.allotedValue;
      TextView allotedValue = rootView.findViewById(id);
      if (allotedValue == null) {
        break missingId;
      }

      id = R.id.allotedValueLbl;
      TextView allotedValueLbl = rootView.findViewById(id);
      if (allotedValueLbl == null) {
        break missingId;
      }

      id = R.id.buysellmore;
      TextView buysellmore = rootView.findViewById(id);
      if (buysellmore == null) {
        break missingId;
      }

      id = R.id.exchangeNo;
      TextView exchangeNo = rootView.findViewById(id);
      if (exchangeNo == null) {
        break missingId;
      }

      id = R.id.folioNo;
      TextView folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.isin;
      TextView isin = rootView.findViewById(id);
      if (isin == null) {
        break missingId;
      }

      id = R.id.layout_approved_date;
      LinearLayout layoutApprovedDate = rootView.findViewById(id);
      if (layoutApprovedDate == null) {
        break missingId;
      }

      id = R.id.layout_branch;
      LinearLayout layoutBranch = rootView.findViewById(id);
      if (layoutBranch == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException at this cast, before the
      // remaining lookups run.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.lbl_approved_date;
      TextView lblApprovedDate = rootView.findViewById(id);
      if (lblApprovedDate == null) {
        break missingId;
      }

      id = R.id.orderRemark;
      TextView orderRemark = rootView.findViewById(id);
      if (orderRemark == null) {
        break missingId;
      }

      id = R.id.orderTypeMore;
      TextView orderTypeMore = rootView.findViewById(id);
      if (orderTypeMore == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = rootView.findViewById(id);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.txnDatemore;
      TextView txnDatemore = rootView.findViewById(id);
      if (txnDatemore == null) {
        break missingId;
      }

      // Reached only when all 23 id lookups succeeded; the root fills both the rootView and
      // layoutMoreDetails arguments.
      return new CellContentOrderStatusReportBinding((LinearLayout) rootView, allotedDate,
          allotedDateLbl, allotedNav, allotedNavLbl, allotedUnits, allotedUnitsLbl, allotedValue,
          allotedValueLbl, buysellmore, exchangeNo, folioNo, isin, layoutApprovedDate, layoutBranch,
          layoutClientName, layoutColor, layoutMoreDetails, lblApprovedDate, orderRemark,
          orderTypeMore, schemeNameMore, seperatorType, statusMore, txnDatemore);
    }
    // Lookups stop at the first absent id, so only that one is reported; with both isin and
    // txnDatemore missing, the message names isin because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name in package:type/entry form, as getResourceName
    // returns it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
