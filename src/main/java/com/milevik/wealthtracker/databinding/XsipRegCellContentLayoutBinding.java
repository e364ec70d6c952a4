/*
 * Binds the xsip_reg_cell_content_layout tree, a LinearLayout root exposed through twenty-three
 * public view fields: twenty-two are found by id, among them detail texts such as amountMore and
 * statusMore and containers such as layoutCancelDate, remarkView, llMain and llParent, while
 * layoutMoreDetails is taken from the root itself. The inflate overloads build the tree and pass
 * it to bind, which walks the ids in a fixed order, aborts with a NullPointerException at the
 * first absent view, and otherwise hands every reference to the private constructor. Because of
 * that, layoutMoreDetails and getRoot() refer to one object.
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

public final class XsipRegCellContentLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; layoutMoreDetails holds the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountMore;

  @NonNull
  public final TextView childOrderNoMore;

  @NonNull
  public final TextView endDateMore;

  @NonNull
  public final LinearLayout layoutCancelDate;

  @NonNull
  public final LinearLayout layoutChildOrderNo;

  /**
   * Set from the root in bind, not from a lookup, so hiding or restyling it affects the whole
   * layout, not just one child.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final LinearLayout layoutPrevInstallments;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView mandateIdMore;

  @NonNull
  public final TextView paidAmountMore;

  @NonNull
  public final TextView previousInstallmentMore;

  @NonNull
  public final TextView regNoMore;

  @NonNull
  public final TextView remarkMore;

  @NonNull
  public final LinearLayout remarkView;

  @NonNull
  public final TextView schemeNameMore;

  @NonNull
  public final TextView startDateMore;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView txtFrequencyMore;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView xsipCancelDateMore;

  @NonNull
  public final TextView xsipRegDateMore;

  /**
   * Private, so bind is the only way to get an instance and every looked-up argument has already
   * passed its null check.
   */
  private XsipRegCellContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountMore, @NonNull TextView childOrderNoMore, @NonNull TextView endDateMore,
      @NonNull LinearLayout layoutCancelDate, @NonNull LinearLayout layoutChildOrderNo,
      @NonNull LinearLayout layoutMoreDetails, @NonNull LinearLayout layoutPrevInstallments,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llParent,
      @NonNull TextView mandateIdMore, @NonNull TextView paidAmountMore,
      @NonNull TextView previousInstallmentMore, @NonNull TextView regNoMore,
      @NonNull TextView remarkMore, @NonNull LinearLayout remarkView,
      @NonNull TextView schemeNameMore, @NonNull TextView startDateMore,
      @NonNull TextView statusMore, @NonNull TextView txtFrequencyMore,
      @NonNull TextView txtInitial, @NonNull TextView txtPayment,
      @NonNull TextView xsipCancelDateMore, @NonNull TextView xsipRegDateMore) {
    this.rootView = rootView;
    this.amountMore = amountMore;
    this.childOrderNoMore = childOrderNoMore;
    this.endDateMore = endDateMore;
    this.layoutCancelDate = layoutCancelDate;
    this.layoutChildOrderNo = layoutChildOrderNo;
    this.layoutMoreDetails = layoutMoreDetails;
    this.layoutPrevInstallments = layoutPrevInstallments;
    this.llMain = llMain;
    this.llParent = llParent;
    this.mandateIdMore = mandateIdMore;
    this.paidAmountMore = paidAmountMore;
    this.previousInstallmentMore = previousInstallmentMore;
    this.regNoMore = regNoMore;
    this.remarkMore = remarkMore;
    this.remarkView = remarkView;
    this.schemeNameMore = schemeNameMore;
    this.startDateMore = startDateMore;
    this.statusMore = statusMore;
    this.txtFrequencyMore = txtFrequencyMore;
    this.txtInitial = txtInitial;
    this.txtPayment = txtPayment;
    this.xsipCancelDateMore = xsipCancelDateMore;
    this.xsipRegDateMore = xsipRegDateMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsipRegCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsipRegCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by addView
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xsip_reg_cell_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsipRegCellContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id is assigned before each
    // findViewById so the break carries the id of the view that was missing. findViewById matches
    // the root itself as well as any descendant.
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

      id = R.id.endDateMore;
      TextView endDateMore = rootView.findViewById(id);
      if (endDateMore == null) {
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

      // No null check is needed because rootView is non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout, and it does so before layoutPrevInstallments and the
      // rest are looked up.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.layoutPrevInstallments;
      LinearLayout layoutPrevInstallments = rootView.findViewById(id);
      if (layoutPrevInstallments == null) {
        break missingId;
      }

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

      id = R.id.paidAmountMore;
      TextView paidAmountMore = rootView.findViewById(id);
      if (paidAmountMore == null) {
        break missingId;
      }

      id = R.id.previousInstallmentMore;
      TextView previousInstallmentMore = rootView.findViewById(id);
      if (previousInstallmentMore == null) {
        break missingId;
      }

      id = R.id.regNoMore;
      TextView regNoMore = rootView.findViewById(id);
      if (regNoMore == null) {
        break missingId;
      }

      id = R.id.remarkMore;
      TextView remarkMore = rootView.findViewById(id);
      if (remarkMore == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.startDateMore;
      TextView startDateMore = rootView.findViewById(id);
      if (startDateMore == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = rootView.findViewById(id);
      if (statusMore == null) {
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

      id = R.id.txtPayment;
      TextView txtPayment = rootView.findViewById(id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.xsipCancelDateMore;
      TextView xsipCancelDateMore = rootView.findViewById(id);
      if (xsipCancelDateMore == null) {
        break missingId;
      }

      // Final check; getting past it means all twenty-two lookups found a view.
      id = R.id.xsipRegDateMore;
      TextView xsipRegDateMore = rootView.findViewById(id);
      if (xsipRegDateMore == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, while layoutMoreDetails passes the same
      // reference.
      return new XsipRegCellContentLayoutBinding((LinearLayout) rootView, amountMore,
          childOrderNoMore, endDateMore, layoutCancelDate, layoutChildOrderNo, layoutMoreDetails,
          layoutPrevInstallments, llMain, llParent, mandateIdMore, paidAmountMore,
          previousInstallmentMore, regNoMore, remarkMore, remarkView, schemeNameMore, startDateMore,
          statusMore, txtFrequencyMore, txtInitial, txtPayment, xsipCancelDateMore, xsipRegDateMore);
    }
    // Example: with amountMore through paidAmountMore present but previousInstallmentMore absent,
    // id is R.id.previousInstallmentMore here and the message ends in
    // ...:id/previousInstallmentMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout without one of these ids fail at bind time
    // rather than leave a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
