/*
 * Holds typed references to the views of the row_mandate_report layout, so a caller can fill one
 * mandate row without repeating id lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each required child by id, throws naming the first one that is
 * absent, and otherwise hands every view to the private constructor. The root must be a
 * LinearLayout, and it is both getRoot's result and the layoutMoreDetails field. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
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
 * Instances come only from bind, which passes null checks for every looked-up view before
 * constructing, so each public field holds a live view.
 */
public final class RowMandateReportBinding implements ViewBinding {
  /**
   * The same object as layoutMoreDetails: bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accNoMore;

  @NonNull
  public final TextView bankBranchMore;

  @NonNull
  public final TextView bankNameMore;

  @NonNull
  public final TextView createdDateMore;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not found by id: bind assigns the root view itself here, so changing this layout's visibility
   * or children affects the whole row.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView mandateApprovedDateMore;

  @NonNull
  public final TextView mandateIdMore;

  @NonNull
  public final TextView remarkMore;

  @NonNull
  public final LinearLayout remarkView;

  /**
   * Typed as a plain View, so any view class that carries the seperator_type id satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView txtTypeMore;

  @NonNull
  public final TextView umrnNoMore;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitsAmountMore;

  /**
   * Private so that a binding exists only after bind has checked every lookup; the arguments are
   * stored exactly as given.
   */
  private RowMandateReportBinding(@NonNull LinearLayout rootView, @NonNull TextView accNoMore,
      @NonNull TextView bankBranchMore, @NonNull TextView bankNameMore,
      @NonNull TextView createdDateMore, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutMoreDetails,
      @NonNull TextView mandateApprovedDateMore, @NonNull TextView mandateIdMore,
      @NonNull TextView remarkMore, @NonNull LinearLayout remarkView, @NonNull View seperatorType,
      @NonNull TextView statusMore, @NonNull TextView txtTypeMore, @NonNull TextView umrnNoMore,
      @NonNull TextView unitLbl, @NonNull TextView unitsAmountMore) {
    this.rootView = rootView;
    this.accNoMore = accNoMore;
    this.bankBranchMore = bankBranchMore;
    this.bankNameMore = bankNameMore;
    this.createdDateMore = createdDateMore;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.mandateApprovedDateMore = mandateApprovedDateMore;
    this.mandateIdMore = mandateIdMore;
    this.remarkMore = remarkMore;
    this.remarkView = remarkView;
    this.seperatorType = seperatorType;
    this.statusMore = statusMore;
    this.txtTypeMore = txtTypeMore;
    this.umrnNoMore = umrnNoMore;
    this.unitLbl = unitLbl;
    this.unitsAmountMore = unitsAmountMore;
  }

  /**
   * Returns the LinearLayout that bind also stored as layoutMoreDetails.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RowMandateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params, and attaching there
   * is always false. The view is added afterward only when attachToParent is true, so that case
   * needs a non-null parent, or addView fails with a NullPointerException.
   */
  @NonNull
  public static RowMandateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mandate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout file lacks any id that bind requires, this call throws right after inflation,
    // so the layout and this class must change together.
    return bind(root);
  }

  /**
   * Searches rootView's subtree, rootView included, for each required id in turn, and the first
   * miss leaves the labeled block. For example, if accNoMore and bankBranchMore are found but
   * bankNameMore is not, id still holds R.id.bankNameMore at the break. The thrown message then
   * ends with id/bankNameMore.
   */
  @NonNull
  public static RowMandateReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.accNoMore;
      TextView accNoMore = rootView.findViewById(id);
      if (accNoMore == null) {
        break missingId;
      }

      id = R.id.bankBranchMore;
      TextView bankBranchMore = rootView.findViewById(id);
      if (bankBranchMore == null) {
        break missingId;
      }

      id = R.id.bankNameMore;
      TextView bankNameMore = rootView.findViewById(id);
      if (bankNameMore == null) {
        break missingId;
      }

      id = R.id.createdDateMore;
      TextView createdDateMore = rootView.findViewById(id);
      if (createdDateMore == null) {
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

      // There is no lookup or null check here because the root is cast directly. A root that is
      // not a LinearLayout fails with ClassCastException, not the missing-view exception.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.mandateApprovedDateMore;
      TextView mandateApprovedDateMore = rootView.findViewById(id);
      if (mandateApprovedDateMore == null) {
        break missingId;
      }

      id = R.id.mandateIdMore;
      TextView mandateIdMore = rootView.findViewById(id);
      if (mandateIdMore == null) {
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

      id = R.id.txtTypeMore;
      TextView txtTypeMore = rootView.findViewById(id);
      if (txtTypeMore == null) {
        break missingId;
      }

      id = R.id.umrnNoMore;
      TextView umrnNoMore = rootView.findViewById(id);
      if (umrnNoMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitsAmountMore;
      TextView unitsAmountMore = rootView.findViewById(id);
      if (unitsAmountMore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // argument.
      return new RowMandateReportBinding((LinearLayout) rootView, accNoMore, bankBranchMore,
          bankNameMore, createdDateMore, layoutClientName, layoutColor, layoutMoreDetails,
          mandateApprovedDateMore, mandateIdMore, remarkMore, remarkView, seperatorType,
          statusMore, txtTypeMore, umrnNoMore, unitLbl, unitsAmountMore);
    }
    // Reached only through a break, so id names the absent view. Reusing the label's name for this
    // local is legal because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
