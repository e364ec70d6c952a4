/*
 * Binds the views of a row layout rooted at a LinearLayout to public final fields, so callers can
 * fill the row without repeated lookups. The inflate overloads build the view tree from the layout
 * resource, optionally add it to a parent, and pass its root to bind. bind resolves each child by
 * resource id in the order written there and builds a binding only when every lookup succeeds; the
 * first absent id ends the call with a NullPointerException naming it. layoutMoreDetails is not
 * looked up but is the root itself.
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

public final class RowStpSdpDueNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id No_OfInstallmentsPaid, so the field name and the id name differ.
   */
  @NonNull
  public final TextView NoOfInstallmentsPaid;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final TextView dueDateMore;

  @NonNull
  public final TextView folioLbl;

  @NonNull
  public final TextView folioNo;

  @NonNull
  public final LinearLayout installLayout;

  /**
   * Found under id installment_paid_date; layoutClientName likewise comes from id
   * layout_client_name.
   */
  @NonNull
  public final TextView installmentPaidDate;

  @NonNull
  public final TextView installmentPaidLbl;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Assigned from the cast root in bind, so it is the same object getRoot returns; changing its
   * visibility or children affects the whole row.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView prevInstallLbl;

  @NonNull
  public final TextView regLbl;

  @NonNull
  public final TextView regNoMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as plain View from id seperator_type, so the layout may use any view class here and no
   * TextView methods are available without a cast.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView stpTransferScheme;

  @NonNull
  public final TextView transferLbl;

  @NonNull
  public final TextView txtFrequencyMore;

  @NonNull
  public final TextView typeMore;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitLblMore;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private RowStpSdpDueNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NoOfInstallmentsPaid, @NonNull TextView amountMore,
      @NonNull TextView dueDateMore, @NonNull TextView folioLbl, @NonNull TextView folioNo,
      @NonNull LinearLayout installLayout, @NonNull TextView installmentPaidDate,
      @NonNull TextView installmentPaidLbl, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutMoreDetails,
      @NonNull TextView prevInstallLbl, @NonNull TextView regLbl, @NonNull TextView regNoMore,
      @NonNull TextView schemeNameMore, @NonNull View seperatorType,
      @NonNull TextView stpTransferScheme, @NonNull TextView transferLbl,
      @NonNull TextView txtFrequencyMore, @NonNull TextView typeMore, @NonNull TextView unitLbl,
      @NonNull TextView unitLblMore) {
    this.rootView = rootView;
    this.NoOfInstallmentsPaid = NoOfInstallmentsPaid;
    this.amountMore = amountMore;
    this.dueDateMore = dueDateMore;
    this.folioLbl = folioLbl;
    this.folioNo = folioNo;
    this.installLayout = installLayout;
    this.installmentPaidDate = installmentPaidDate;
    this.installmentPaidLbl = installmentPaidLbl;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.prevInstallLbl = prevInstallLbl;
    this.regLbl = regLbl;
    this.regNoMore = regNoMore;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.stpTransferScheme = stpTransferScheme;
    this.transferLbl = transferLbl;
    this.txtFrequencyMore = txtFrequencyMore;
    this.typeMore = typeMore;
    this.unitLbl = unitLbl;
    this.unitLblMore = unitLblMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the resource's root element are not turned into
   * layout parameters until the row is added somewhere.
   */
  @NonNull
  public static RowStpSdpDueNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStpSdpDueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_stp_sdp_due_new, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; the
    // row is added before bind runs, so a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStpSdpDueNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // Each failed lookup breaks to the shared error path after this block; success returns from
    // inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.No_OfInstallmentsPaid;
      TextView No_OfInstallmentsPaid = rootView.findViewById(id);
      if (No_OfInstallmentsPaid == null) {
        break missingId;
      }

      id = R.id.amountMore;
      TextView amountMore = rootView.findViewById(id);
      if (amountMore == null) {
        break missingId;
      }

      id = R.id.dueDateMore;
      TextView dueDateMore = rootView.findViewById(id);
      if (dueDateMore == null) {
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

      id = R.id.installLayout;
      LinearLayout installLayout = rootView.findViewById(id);
      if (installLayout == null) {
        break missingId;
      }

      id = R.id.installment_paid_date;
      TextView installmentPaidDate = rootView.findViewById(id);
      if (installmentPaidDate == null) {
        break missingId;
      }

      id = R.id.installmentPaidLbl;
      TextView installmentPaidLbl = rootView.findViewById(id);
      if (installmentPaidLbl == null) {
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

      // No lookup here, so this step cannot break out, but a root that is not a LinearLayout
      // throws ClassCastException before the remaining lookups.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.prevInstallLbl;
      // findViewById searches the root and all its descendants, so each id only has to occur
      // somewhere in the row.
      TextView prevInstallLbl = rootView.findViewById(id);
      if (prevInstallLbl == null) {
        break missingId;
      }

      id = R.id.regLbl;
      TextView regLbl = rootView.findViewById(id);
      if (regLbl == null) {
        break missingId;
      }

      id = R.id.regNoMore;
      TextView regNoMore = rootView.findViewById(id);
      if (regNoMore == null) {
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

      id = R.id.stpTransferScheme;
      TextView stpTransferScheme = rootView.findViewById(id);
      if (stpTransferScheme == null) {
        break missingId;
      }

      id = R.id.transferLbl;
      TextView transferLbl = rootView.findViewById(id);
      if (transferLbl == null) {
        break missingId;
      }

      id = R.id.txtFrequencyMore;
      TextView txtFrequencyMore = rootView.findViewById(id);
      if (txtFrequencyMore == null) {
        break missingId;
      }

      id = R.id.typeMore;
      TextView typeMore = rootView.findViewById(id);
      if (typeMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitLblMore;
      TextView unitLblMore = rootView.findViewById(id);
      if (unitLblMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most share the TextView type, so
      // a swap would still compile.
      return new RowStpSdpDueNewBinding((LinearLayout) rootView, No_OfInstallmentsPaid, amountMore,
          dueDateMore, folioLbl, folioNo, installLayout, installmentPaidDate, installmentPaidLbl,
          layoutClientName, layoutColor, layoutMoreDetails, prevInstallLbl, regLbl, regNoMore,
          schemeNameMore, seperatorType, stpTransferScheme, transferLbl, txtFrequencyMore, typeMore,
          unitLbl, unitLblMore);
    }
    // If, say, folioLbl were the first missing view, its fully qualified resource name appears
    // here and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
