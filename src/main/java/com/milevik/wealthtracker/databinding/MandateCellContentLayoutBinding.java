/*
 * Wraps the inflated mandate_cell_content_layout view tree and exposes its labelled children as
 * typed, non-null fields. Callers either inflate the layout through one of the inflate overloads
 * or hand an existing root to bind. Both paths end in bind, which looks up each child by id, stops
 * at the first one that is absent, and throws with that id's resource name. A binding is therefore
 * only ever returned when every child was found. Once built, it holds fixed references and shares
 * nothing else.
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
 * Holds direct references to the views found in one inflated layout, so callers set texts and
 * visibility without repeating findViewById lookups.
 */
public final class MandateCellContentLayoutBinding implements ViewBinding {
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
   * Kept as a plain View with no cast, so the layout may declare this element as any view type.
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
   * Private, so bind is the only way to build an instance, and it only calls this after every
   * lookup has succeeded.
   */
  private MandateCellContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accNoMore, @NonNull TextView bankBranchMore,
      @NonNull TextView bankNameMore, @NonNull TextView createdDateMore,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView mandateApprovedDateMore,
      @NonNull TextView mandateIdMore, @NonNull TextView remarkMore,
      @NonNull LinearLayout remarkView, @NonNull View seperatorType, @NonNull TextView statusMore,
      @NonNull TextView txtTypeMore, @NonNull TextView umrnNoMore, @NonNull TextView unitLbl,
      @NonNull TextView unitsAmountMore) {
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
   * Returns the same LinearLayout object that is also stored in layoutMoreDetails.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static MandateCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MandateCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left false here and done explicitly below.
    View root = inflater.inflate(R.layout.mandate_cell_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added to the parent before bind runs, so a bind failure leaves
    // the view already attached.
    return bind(root);
  }

  @NonNull
  public static MandateCellContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The id is assigned before each lookup, so after a break it still names the view that
      // failed. For example, if unitLbl is absent, id holds R.id.unitLbl when control leaves the
      // block.
      id = R.id.accNoMore;
      TextView accNoMore = (TextView) rootView.findViewById(id);
      if (accNoMore == null) {
        break missingId;
      }

      id = R.id.bankBranchMore;
      TextView bankBranchMore = (TextView) rootView.findViewById(id);
      if (bankBranchMore == null) {
        break missingId;
      }

      id = R.id.bankNameMore;
      TextView bankNameMore = (TextView) rootView.findViewById(id);
      if (bankNameMore == null) {
        break missingId;
      }

      id = R.id.createdDateMore;
      TextView createdDateMore = (TextView) rootView.findViewById(id);
      if (createdDateMore == null) {
        break missingId;
      }

      // Field names are camel-cased from the ids, so layout_client_name becomes layoutClientName.
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = (LinearLayout) rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = (LinearLayout) rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // This is the root view itself, so it needs no lookup and no null check, and id is not
      // updated for it.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.mandateApprovedDateMore;
      TextView mandateApprovedDateMore = (TextView) rootView.findViewById(id);
      if (mandateApprovedDateMore == null) {
        break missingId;
      }

      id = R.id.mandateIdMore;
      TextView mandateIdMore = (TextView) rootView.findViewById(id);
      if (mandateIdMore == null) {
        break missingId;
      }

      id = R.id.remarkMore;
      TextView remarkMore = (TextView) rootView.findViewById(id);
      if (remarkMore == null) {
        break missingId;
      }

      id = R.id.remarkView;
      LinearLayout remarkView = (LinearLayout) rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = (TextView) rootView.findViewById(id);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.txtTypeMore;
      TextView txtTypeMore = (TextView) rootView.findViewById(id);
      if (txtTypeMore == null) {
        break missingId;
      }

      id = R.id.umrnNoMore;
      TextView umrnNoMore = (TextView) rootView.findViewById(id);
      if (umrnNoMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = (TextView) rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitsAmountMore;
      TextView unitsAmountMore = (TextView) rootView.findViewById(id);
      if (unitsAmountMore == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups succeeded. The cast throws ClassCastException
      // if the root is not a LinearLayout. Lookup order only decides which missing id is reported
      // first.
      return new MandateCellContentLayoutBinding((LinearLayout) rootView, accNoMore, bankBranchMore,
          bankNameMore, createdDateMore, layoutClientName, layoutColor, layoutMoreDetails,
          mandateApprovedDateMore, mandateIdMore, remarkMore, remarkView, seperatorType,
          statusMore, txtTypeMore, umrnNoMore, unitLbl, unitsAmountMore);
    }
    // getResourceName returns the full "package:type/entry" name, so the exception names the exact
    // missing id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
