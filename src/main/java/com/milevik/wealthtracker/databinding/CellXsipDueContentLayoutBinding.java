/*
 * Holds typed references to the views of the cell_xsip_due_content_layout layout. inflate builds
 * the tree from that layout and hands it to bind. bind looks up each required child by ID in a
 * fixed order and throws at the first one that is absent; otherwise it passes them to the private
 * constructor, which stores them in final fields. The LinearLayout root is returned by getRoot and
 * is also exposed as layoutMoreDetails.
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

public final class CellXsipDueContentLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another top element type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final TextView childOrderNoMore;

  @NonNull
  public final TextView dueDateMore;

  @NonNull
  public final TextView installmentPaid;

  @NonNull
  public final TextView installmentPaidDate;

  @NonNull
  public final LinearLayout layoutCancelDate;

  @NonNull
  public final LinearLayout layoutChildOrderNo;

  /**
   * The same object as rootView. bind takes the root here without any lookup, so hiding this view
   * hides the entire cell.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView mandateIdMore;

  @NonNull
  public final TextView regNoMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Spelled exactly like the ID totalInstallenmtsPaidMore that bind looks up. Renaming the field
   * alone would not change which view is found.
   */
  @NonNull
  public final TextView totalInstallenmtsPaidMore;

  @NonNull
  public final TextView txtFrequencyMore;

  @NonNull
  public final TextView txtInitial;

  /**
   * Private, so every instance comes from bind with all sixteen child references already checked
   * for null.
   */
  private CellXsipDueContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountMore, @NonNull TextView childOrderNoMore,
      @NonNull TextView dueDateMore, @NonNull TextView installmentPaid,
      @NonNull TextView installmentPaidDate, @NonNull LinearLayout layoutCancelDate,
      @NonNull LinearLayout layoutChildOrderNo, @NonNull LinearLayout layoutMoreDetails,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent, @NonNull TextView mandateIdMore,
      @NonNull TextView regNoMore, @NonNull TextView schemeNameMore,
      @NonNull TextView totalInstallenmtsPaidMore, @NonNull TextView txtFrequencyMore,
      @NonNull TextView txtInitial) {
    this.rootView = rootView;
    this.amountMore = amountMore;
    this.childOrderNoMore = childOrderNoMore;
    this.dueDateMore = dueDateMore;
    this.installmentPaid = installmentPaid;
    this.installmentPaidDate = installmentPaidDate;
    this.layoutCancelDate = layoutCancelDate;
    this.layoutChildOrderNo = layoutChildOrderNo;
    this.layoutMoreDetails = layoutMoreDetails;
    this.llMain = llMain;
    this.llParent = llParent;
    this.mandateIdMore = mandateIdMore;
    this.regNoMore = regNoMore;
    this.schemeNameMore = schemeNameMore;
    this.totalInstallenmtsPaidMore = totalInstallenmtsPaidMore;
    this.txtFrequencyMore = txtFrequencyMore;
    this.txtInitial = txtInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellXsipDueContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_width and layout_height are not turned into layout
    // params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellXsipDueContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so the call returns the cell root,
    // which bind can cast, rather than parent.
    View root = inflater.inflate(R.layout.cell_xsip_due_content_layout, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellXsipDueContentLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below always reports the ID that was being
    // searched when the break happened.
    int id;
    // Any failed lookup leaves the block at once. Later views are never searched, so the message
    // names only the first missing one in field order; for example, if llMain is absent, the
    // checks for llParent through txtInitial are skipped.
    missingId: {
      id = R.id.amountMore;
      TextView amountMore = rootView.findViewById(id);
      if (amountMore == null) {
        break missingId;
      }

      id = R.id.childOrderNoMore;
      TextView childOrderNoMore = rootView.findViewById(id);
      if (childOrderNoMore == null) {
        break missingId;
      }

      id = R.id.dueDateMore;
      TextView dueDateMore = rootView.findViewById(id);
      if (dueDateMore == null) {
        break missingId;
      }

      id = R.id.installment_paid;
      TextView installmentPaid = rootView.findViewById(id);
      if (installmentPaid == null) {
        break missingId;
      }

      id = R.id.installment_paid_date;
      TextView installmentPaidDate = rootView.findViewById(id);
      if (installmentPaidDate == null) {
        break missingId;
      }

      id = R.id.layoutCancelDate;
      LinearLayout layoutCancelDate = rootView.findViewById(id);
      if (layoutCancelDate == null) {
        break missingId;
      }

      id = R.id.layoutChildOrderNo;
      LinearLayout layoutChildOrderNo = rootView.findViewById(id);
      if (layoutChildOrderNo == null) {
        break missingId;
      }

      // Uses the root directly, with no ID or null check. The only way this step can fail is the
      // cast, with ClassCastException.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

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

      id = R.id.mandateIdMore;
      TextView mandateIdMore = rootView.findViewById(id);
      if (mandateIdMore == null) {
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

      id = R.id.totalInstallenmtsPaidMore;
      TextView totalInstallenmtsPaidMore = rootView.findViewById(id);
      if (totalInstallenmtsPaidMore == null) {
        break missingId;
      }

      id = R.id.txtFrequencyMore;
      TextView txtFrequencyMore = rootView.findViewById(id);
      if (txtFrequencyMore == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = rootView.findViewById(id);
      if (txtInitial == null) {
        break missingId;
      }

      // The only successful exit; the instance is built only after every lookup above has returned
      // non-null.
      return new CellXsipDueContentLayoutBinding((LinearLayout) rootView, amountMore,
          childOrderNoMore, dueDateMore, installmentPaid, installmentPaidDate, layoutCancelDate,
          layoutChildOrderNo, layoutMoreDetails, llMain, llParent, mandateIdMore, regNoMore,
          schemeNameMore, totalInstallenmtsPaidMore, txtFrequencyMore, txtInitial);
    }
    // Converts the int ID to its package:type/entry resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
