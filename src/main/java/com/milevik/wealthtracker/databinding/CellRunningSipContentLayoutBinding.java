/*
 * Wraps the inflated cell_running_sip_content_layout tree in an object that holds direct
 * references to its root and its named children, so callers reach each view through a final field
 * instead of repeated lookups. Both inflate overloads create the view tree and hand it to bind.
 * bind finds every child by resource id and stops at the first one that is absent; otherwise it
 * passes them all to the private constructor. The root must be a LinearLayout, since bind casts it
 * twice and stores it both as rootView and as layoutMoreDetails. Once built, the binding holds no
 * other state and never queries the tree again.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every field is non-null for the life of the binding.
 */
public final class CellRunningSipContentLayoutBinding implements ViewBinding {
  /**
   * Same object as layoutMoreDetails, since bind stores the cast root in both, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cagrMore;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not found by id: it is the root LinearLayout itself, so changes made through this field affect
   * the whole cell.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView modeMore;

  @NonNull
  public final TextView schemeNameMore;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView sipAmtLbl;

  @NonNull
  public final TextView txtBalUnitMore;

  @NonNull
  public final TextView txtCostOfHolding;

  @NonNull
  public final TextView txtCurrentVal;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFolioNoMore;

  @NonNull
  public final TextView txtProfit;

  @NonNull
  public final TextView txtRealizedGainLoss;

  @NonNull
  public final TextView txtRedeemAmt;

  @NonNull
  public final TextView txtSipAmtMore;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView uccMore;

  /**
   * Stores the views exactly as bind found them. Arguments are positional, so adding a view means
   * updating the field list, this parameter list and the call in bind in matching order.
   */
  private CellRunningSipContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cagrMore, @NonNull TextView frequency, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull TextView modeMore,
      @NonNull TextView schemeNameMore, @NonNull View seperatorType, @NonNull TextView sipAmtLbl,
      @NonNull TextView txtBalUnitMore, @NonNull TextView txtCostOfHolding,
      @NonNull TextView txtCurrentVal, @NonNull TextView txtEndDate,
      @NonNull TextView txtFolioNoMore, @NonNull TextView txtProfit,
      @NonNull TextView txtRealizedGainLoss, @NonNull TextView txtRedeemAmt,
      @NonNull TextView txtSipAmtMore, @NonNull TextView txtStartDate, @NonNull TextView uccMore) {
    this.rootView = rootView;
    this.cagrMore = cagrMore;
    this.frequency = frequency;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.modeMore = modeMore;
    this.schemeNameMore = schemeNameMore;
    this.seperatorType = seperatorType;
    this.sipAmtLbl = sipAmtLbl;
    this.txtBalUnitMore = txtBalUnitMore;
    this.txtCostOfHolding = txtCostOfHolding;
    this.txtCurrentVal = txtCurrentVal;
    this.txtEndDate = txtEndDate;
    this.txtFolioNoMore = txtFolioNoMore;
    this.txtProfit = txtProfit;
    this.txtRealizedGainLoss = txtRealizedGainLoss;
    this.txtRedeemAmt = txtRedeemAmt;
    this.txtSipAmtMore = txtSipAmtMore;
    this.txtStartDate = txtStartDate;
    this.uccMore = uccMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static CellRunningSipContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false, letting the parent supply layout
   * params. Attachment is done by addView only when attachToParent is true, and the same root then
   * goes through bind.
   */
  @NonNull
  public static CellRunningSipContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_running_sip_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in turn. The first null lookup jumps past the return to the exception
   * below, so a layout missing both modeMore and uccMore reports only modeMore.
   */
  @NonNull
  public static CellRunningSipContentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cagrMore;
      TextView cagrMore = rootView.findViewById(id);
      if (cagrMore == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused. A root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view exception.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.modeMore;
      TextView modeMore = rootView.findViewById(id);
      if (modeMore == null) {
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

      id = R.id.sipAmtLbl;
      TextView sipAmtLbl = rootView.findViewById(id);
      if (sipAmtLbl == null) {
        break missingId;
      }

      id = R.id.txtBalUnitMore;
      TextView txtBalUnitMore = rootView.findViewById(id);
      if (txtBalUnitMore == null) {
        break missingId;
      }

      id = R.id.txtCostOfHolding;
      TextView txtCostOfHolding = rootView.findViewById(id);
      if (txtCostOfHolding == null) {
        break missingId;
      }

      id = R.id.txtCurrentVal;
      TextView txtCurrentVal = rootView.findViewById(id);
      if (txtCurrentVal == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFolioNoMore;
      TextView txtFolioNoMore = rootView.findViewById(id);
      if (txtFolioNoMore == null) {
        break missingId;
      }

      id = R.id.txtProfit;
      TextView txtProfit = rootView.findViewById(id);
      if (txtProfit == null) {
        break missingId;
      }

      id = R.id.txtRealizedGainLoss;
      TextView txtRealizedGainLoss = rootView.findViewById(id);
      if (txtRealizedGainLoss == null) {
        break missingId;
      }

      id = R.id.txtRedeemAmt;
      TextView txtRedeemAmt = rootView.findViewById(id);
      if (txtRedeemAmt == null) {
        break missingId;
      }

      id = R.id.txtSipAmtMore;
      TextView txtSipAmtMore = rootView.findViewById(id);
      if (txtSipAmtMore == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.uccMore;
      TextView uccMore = rootView.findViewById(id);
      if (uccMore == null) {
        break missingId;
      }

      return new CellRunningSipContentLayoutBinding((LinearLayout) rootView, cagrMore, frequency,
          layoutColor, layoutMoreDetails, modeMore, schemeNameMore, seperatorType, sipAmtLbl,
          txtBalUnitMore, txtCostOfHolding, txtCurrentVal, txtEndDate, txtFolioNoMore, txtProfit,
          txtRealizedGainLoss, txtRedeemAmt, txtSipAmtMore, txtStartDate, uccMore);
    }
    // Reached only by a break, so id is the one that failed; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
