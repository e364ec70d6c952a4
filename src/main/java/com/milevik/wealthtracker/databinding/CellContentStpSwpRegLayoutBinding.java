/*
 * Holds typed references to the views of the cell_content_stp_swp_reg_layout layout, so callers
 * can set each view without searching the tree again. Control runs from either inflate overload
 * into bind, or directly into bind for a tree the caller already inflated. bind looks up every
 * required id under the root in a fixed order and calls the private constructor only once all of
 * them are found. As a result, every public field of a returned binding is a non-null view, and
 * getRoot gives back the LinearLayout that was searched. The first missing id aborts binding with
 * a NullPointerException that names it.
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
 * Fields are final and set once by the constructor, so the held views cannot be swapped after bind
 * returns.
 */
public final class CellContentStpSwpRegLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final TextView amtUnitLbl;

  @NonNull
  public final TextView cancelDtLbl;

  @NonNull
  public final TextView cancellationDt;

  @NonNull
  public final TextView folioLbl;

  @NonNull
  public final TextView folioNo;

  @NonNull
  public final TextView fromSceheme;

  @NonNull
  public final TextView fromtoDTMore;

  /**
   * A container rather than a text view, so bind casts the lookup result to LinearLayout and any
   * other view type with this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout installAmountLayout;

  @NonNull
  public final TextView instllCoutLbl;

  @NonNull
  public final LinearLayout layoutApprovedDate;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Filled with the root view itself rather than a child found by id, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView lblApprovedDate;

  @NonNull
  public final TextView prevInstallmentCount;

  @NonNull
  public final TextView regDt;

  @NonNull
  public final TextView regDtLbl;

  @NonNull
  public final TextView regNoLbl;

  @NonNull
  public final TextView regNoMore;

  /**
   * Declared as View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView toScheme;

  @NonNull
  public final TextView totalPaidAmount;

  @NonNull
  public final TextView totalPaidAmtLbl;

  @NonNull
  public final TextView txnType;

  @NonNull
  public final TextView txtFrequencyMore;

  /**
   * Reachable only through bind, which passes in views it has already checked for null.
   */
  private CellContentStpSwpRegLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountMore, @NonNull TextView amtUnitLbl, @NonNull TextView cancelDtLbl,
      @NonNull TextView cancellationDt, @NonNull TextView folioLbl, @NonNull TextView folioNo,
      @NonNull TextView fromSceheme, @NonNull TextView fromtoDTMore,
      @NonNull LinearLayout installAmountLayout, @NonNull TextView instllCoutLbl,
      @NonNull LinearLayout layoutApprovedDate, @NonNull LinearLayout layoutBranch,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView lblApprovedDate,
      @NonNull TextView prevInstallmentCount, @NonNull TextView regDt,
      @NonNull TextView regDtLbl, @NonNull TextView regNoLbl, @NonNull TextView regNoMore,
      @NonNull View seperatorType, @NonNull TextView statusMore, @NonNull TextView toScheme,
      @NonNull TextView totalPaidAmount, @NonNull TextView totalPaidAmtLbl,
      @NonNull TextView txnType, @NonNull TextView txtFrequencyMore) {
    this.rootView = rootView;
    this.amountMore = amountMore;
    this.amtUnitLbl = amtUnitLbl;
    this.cancelDtLbl = cancelDtLbl;
    this.cancellationDt = cancellationDt;
    this.folioLbl = folioLbl;
    this.folioNo = folioNo;
    this.fromSceheme = fromSceheme;
    this.fromtoDTMore = fromtoDTMore;
    this.installAmountLayout = installAmountLayout;
    this.instllCoutLbl = instllCoutLbl;
    this.layoutApprovedDate = layoutApprovedDate;
    this.layoutBranch = layoutBranch;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.lblApprovedDate = lblApprovedDate;
    this.prevInstallmentCount = prevInstallmentCount;
    this.regDt = regDt;
    this.regDtLbl = regDtLbl;
    this.regNoLbl = regNoLbl;
    this.regNoMore = regNoMore;
    this.seperatorType = seperatorType;
    this.statusMore = statusMore;
    this.toScheme = toScheme;
    this.totalPaidAmount = totalPaidAmount;
    this.totalPaidAmtLbl = totalPaidAmtLbl;
    this.txnType = txnType;
    this.txtFrequencyMore = txtFrequencyMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellContentStpSwpRegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellContentStpSwpRegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's root instead of parent, while
    // parent, if given, still supplies layout params; attaching is handled below.
    View root = inflater.inflate(R.layout.cell_content_stp_swp_reg_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    // Binding follows the attach, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static CellContentStpSwpRegLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing resource
    // id; the statements after the block run only on that failure path.
    missingId: {
      id = R.id.amountMore;
      // The generic findViewById casts to the declared type, so a view found under this id that is
      // not a TextView throws ClassCastException here instead of the missing-view error.
      TextView amountMore = rootView.findViewById(id);
      if (amountMore == null) {
        break missingId;
      }

      id = R.id.amtUnitLbl;
      TextView amtUnitLbl = rootView.findViewById(id);
      if (amtUnitLbl == null) {
        break missingId;
      }

      id = R.id.cancelDtLbl;
      TextView cancelDtLbl = rootView.findViewById(id);
      if (cancelDtLbl == null) {
        break missingId;
      }

      id = R.id.cancellationDt;
      TextView cancellationDt = rootView.findViewById(id);
      if (cancellationDt == null) {
        break missingId;
      }

      id = R.id.folioLbl;
      TextView folioLbl = rootView.findViewById(id);
      if (folioLbl == null) {
        break missingId;
      }

      id = R.id.folioNo;
      TextView folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.fromSceheme;
      TextView fromSceheme = rootView.findViewById(id);
      if (fromSceheme == null) {
        break missingId;
      }

      id = R.id.fromtoDTMore;
      TextView fromtoDTMore = rootView.findViewById(id);
      if (fromtoDTMore == null) {
        break missingId;
      }

      id = R.id.installAmountLayout;
      LinearLayout installAmountLayout = rootView.findViewById(id);
      if (installAmountLayout == null) {
        break missingId;
      }

      id = R.id.instllCoutLbl;
      TextView instllCoutLbl = rootView.findViewById(id);
      if (instllCoutLbl == null) {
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

      // Casting the root here throws ClassCastException if it is not a LinearLayout, so the later
      // lookups never run in that case.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.lbl_approved_date;
      TextView lblApprovedDate = rootView.findViewById(id);
      if (lblApprovedDate == null) {
        break missingId;
      }

      id = R.id.prevInstallmentCount;
      TextView prevInstallmentCount = rootView.findViewById(id);
      if (prevInstallmentCount == null) {
        break missingId;
      }

      id = R.id.regDt;
      TextView regDt = rootView.findViewById(id);
      if (regDt == null) {
        break missingId;
      }

      id = R.id.regDtLbl;
      TextView regDtLbl = rootView.findViewById(id);
      if (regDtLbl == null) {
        break missingId;
      }

      id = R.id.regNoLbl;
      TextView regNoLbl = rootView.findViewById(id);
      if (regNoLbl == null) {
        break missingId;
      }

      id = R.id.regNoMore;
      TextView regNoMore = rootView.findViewById(id);
      if (regNoMore == null) {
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

      id = R.id.toScheme;
      TextView toScheme = rootView.findViewById(id);
      if (toScheme == null) {
        break missingId;
      }

      id = R.id.totalPaidAmount;
      TextView totalPaidAmount = rootView.findViewById(id);
      if (totalPaidAmount == null) {
        break missingId;
      }

      id = R.id.totalPaidAmtLbl;
      TextView totalPaidAmtLbl = rootView.findViewById(id);
      if (totalPaidAmtLbl == null) {
        break missingId;
      }

      id = R.id.txnType;
      TextView txnType = rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      id = R.id.txtFrequencyMore;
      TextView txtFrequencyMore = rootView.findViewById(id);
      if (txtFrequencyMore == null) {
        break missingId;
      }

      // Reached only after all 27 id lookups returned views; the root is passed twice, once as
      // rootView and once as layoutMoreDetails.
      return new CellContentStpSwpRegLayoutBinding((LinearLayout) rootView, amountMore, amtUnitLbl,
          cancelDtLbl, cancellationDt, folioLbl, folioNo, fromSceheme, fromtoDTMore,
          installAmountLayout, instllCoutLbl, layoutApprovedDate, layoutBranch, layoutClientName,
          layoutColor, layoutMoreDetails, lblApprovedDate, prevInstallmentCount, regDt, regDtLbl,
          regNoLbl, regNoMore, seperatorType, statusMore, toScheme, totalPaidAmount,
          totalPaidAmtLbl, txnType, txtFrequencyMore);
    }
    // Only the first missing id is reported, because lookups stop there; if amountMore and
    // txtFrequencyMore were both absent, the name resolved here would be amountMore's.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/entry resource name, as returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
