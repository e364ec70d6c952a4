/*
 * Keeps typed references to the children of one row_ipo_status_report_new layout: three bid rows,
 * llBid1 to llBid3, each paired with price, quantity and stats text views, plus a group of status
 * text views, a download icon and a separator view. inflate builds the layout and passes its root
 * to bind. bind resolves each required child by id in a fixed order and throws with the resource
 * name of the first missing one. layoutMoreDetails is not a child but the root itself, so it and
 * getRoot refer to the same LinearLayout.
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

public final class RowIpoStatusReportNewBinding implements ViewBinding {
  /**
   * Same object as layoutMoreDetails, because bind assigns both from its rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Looked up under the id layout_client_name, so renaming that id in the layout means changing
   * the R.id reference in bind as well.
   */
  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not found by id: bind casts the root to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  /**
   * llBid1, llBid2 and llBid3 each have matching txtBidPriceN, txtBidQtyN and txtBidNStats fields.
   * All three sets are required, so bind fails on a layout that lacks any one of them.
   */
  @NonNull
  public final LinearLayout llBid1;

  @NonNull
  public final LinearLayout llBid2;

  @NonNull
  public final LinearLayout llBid3;

  /**
   * Declared as plain View, so bind accepts any widget class placed under the seperator_type id.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView txtAddBid;

  @NonNull
  public final TextView txtAmountBlocked;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBid1Stats;

  @NonNull
  public final TextView txtBid2Stats;

  @NonNull
  public final TextView txtBid3Stats;

  @NonNull
  public final TextView txtBidPrice1;

  @NonNull
  public final TextView txtBidPrice2;

  @NonNull
  public final TextView txtBidPrice3;

  @NonNull
  public final TextView txtBidQty1;

  @NonNull
  public final TextView txtBidQty2;

  @NonNull
  public final TextView txtBidQty3;

  @NonNull
  public final TextView txtDPID;

  @NonNull
  public final TextView txtIPONameUF;

  @NonNull
  public final TextView txtNameUF;

  @NonNull
  public final TextView txtPANUF;

  @NonNull
  public final TextView txtReasonUF;

  @NonNull
  public final TextView txtStatusUF;

  @NonNull
  public final TextView txtUPIID;

  /**
   * Private, so instances come only from bind, after each argument has been found by id or taken
   * from the root.
   */
  private RowIpoStatusReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownload, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutMoreDetails,
      @NonNull LinearLayout llBid1, @NonNull LinearLayout llBid2, @NonNull LinearLayout llBid3,
      @NonNull View seperatorType, @NonNull TextView txtAddBid, @NonNull TextView txtAmountBlocked,
      @NonNull TextView txtBankAccount, @NonNull TextView txtBid1Stats,
      @NonNull TextView txtBid2Stats, @NonNull TextView txtBid3Stats,
      @NonNull TextView txtBidPrice1, @NonNull TextView txtBidPrice2,
      @NonNull TextView txtBidPrice3, @NonNull TextView txtBidQty1, @NonNull TextView txtBidQty2,
      @NonNull TextView txtBidQty3, @NonNull TextView txtDPID, @NonNull TextView txtIPONameUF,
      @NonNull TextView txtNameUF, @NonNull TextView txtPANUF, @NonNull TextView txtReasonUF,
      @NonNull TextView txtStatusUF, @NonNull TextView txtUPIID) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.llBid1 = llBid1;
    this.llBid2 = llBid2;
    this.llBid3 = llBid3;
    this.seperatorType = seperatorType;
    this.txtAddBid = txtAddBid;
    this.txtAmountBlocked = txtAmountBlocked;
    this.txtBankAccount = txtBankAccount;
    this.txtBid1Stats = txtBid1Stats;
    this.txtBid2Stats = txtBid2Stats;
    this.txtBid3Stats = txtBid3Stats;
    this.txtBidPrice1 = txtBidPrice1;
    this.txtBidPrice2 = txtBidPrice2;
    this.txtBidPrice3 = txtBidPrice3;
    this.txtBidQty1 = txtBidQty1;
    this.txtBidQty2 = txtBidQty2;
    this.txtBidQty3 = txtBidQty3;
    this.txtDPID = txtDPID;
    this.txtIPONameUF = txtIPONameUF;
    this.txtNameUF = txtNameUF;
    this.txtPANUF = txtPANUF;
    this.txtReasonUF = txtReasonUF;
    this.txtStatusUF = txtStatusUF;
    this.txtUPIID = txtUPIID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIpoStatusReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to turn its size attributes into layout params, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIpoStatusReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce layout params for the root
    // while the inflater still returns the root itself for bind.
    View root = inflater.inflate(R.layout.row_ipo_status_report_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides what is reported: if several views are missing, only the
   * first in this sequence appears in the exception, because the id variable is left at the last
   * id tried.
   */
  @NonNull
  public static RowIpoStatusReportNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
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

      // The root is cast here, after three lookups; if it is not a LinearLayout, a
      // ClassCastException escapes instead of the missing-view message.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.llBid1;
      LinearLayout llBid1 = rootView.findViewById(id);
      if (llBid1 == null) {
        break missingId;
      }

      id = R.id.llBid2;
      LinearLayout llBid2 = rootView.findViewById(id);
      if (llBid2 == null) {
        break missingId;
      }

      id = R.id.llBid3;
      LinearLayout llBid3 = rootView.findViewById(id);
      if (llBid3 == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      // Any View subclass satisfies this lookup, so the separator's widget type can change in the
      // layout without touching bind.
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.txtAddBid;
      TextView txtAddBid = rootView.findViewById(id);
      if (txtAddBid == null) {
        break missingId;
      }

      id = R.id.txtAmountBlocked;
      TextView txtAmountBlocked = rootView.findViewById(id);
      if (txtAmountBlocked == null) {
        break missingId;
      }

      id = R.id.txtBankAccount;
      TextView txtBankAccount = rootView.findViewById(id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txtBid1Stats;
      TextView txtBid1Stats = rootView.findViewById(id);
      if (txtBid1Stats == null) {
        break missingId;
      }

      id = R.id.txtBid2Stats;
      TextView txtBid2Stats = rootView.findViewById(id);
      if (txtBid2Stats == null) {
        break missingId;
      }

      id = R.id.txtBid3Stats;
      TextView txtBid3Stats = rootView.findViewById(id);
      if (txtBid3Stats == null) {
        break missingId;
      }

      id = R.id.txtBidPrice1;
      TextView txtBidPrice1 = rootView.findViewById(id);
      if (txtBidPrice1 == null) {
        break missingId;
      }

      id = R.id.txtBidPrice2;
      TextView txtBidPrice2 = rootView.findViewById(id);
      if (txtBidPrice2 == null) {
        break missingId;
      }

      id = R.id.txtBidPrice3;
      TextView txtBidPrice3 = rootView.findViewById(id);
      if (txtBidPrice3 == null) {
        break missingId;
      }

      id = R.id.txtBidQty1;
      TextView txtBidQty1 = rootView.findViewById(id);
      if (txtBidQty1 == null) {
        break missingId;
      }

      id = R.id.txtBidQty2;
      TextView txtBidQty2 = rootView.findViewById(id);
      if (txtBidQty2 == null) {
        break missingId;
      }

      id = R.id.txtBidQty3;
      TextView txtBidQty3 = rootView.findViewById(id);
      if (txtBidQty3 == null) {
        break missingId;
      }

      id = R.id.txtDPID;
      TextView txtDPID = rootView.findViewById(id);
      if (txtDPID == null) {
        break missingId;
      }

      id = R.id.txtIPONameUF;
      TextView txtIPONameUF = rootView.findViewById(id);
      if (txtIPONameUF == null) {
        break missingId;
      }

      id = R.id.txtNameUF;
      TextView txtNameUF = rootView.findViewById(id);
      if (txtNameUF == null) {
        break missingId;
      }

      id = R.id.txtPANUF;
      TextView txtPANUF = rootView.findViewById(id);
      if (txtPANUF == null) {
        break missingId;
      }

      id = R.id.txtReasonUF;
      TextView txtReasonUF = rootView.findViewById(id);
      if (txtReasonUF == null) {
        break missingId;
      }

      id = R.id.txtStatusUF;
      TextView txtStatusUF = rootView.findViewById(id);
      if (txtStatusUF == null) {
        break missingId;
      }

      id = R.id.txtUPIID;
      TextView txtUPIID = rootView.findViewById(id);
      if (txtUPIID == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; the root appears twice, as rootView and
      // as layoutMoreDetails.
      return new RowIpoStatusReportNewBinding((LinearLayout) rootView, ivDownload, layoutClientName,
          layoutColor, layoutMoreDetails, llBid1, llBid2, llBid3, seperatorType, txtAddBid,
          txtAmountBlocked, txtBankAccount, txtBid1Stats, txtBid2Stats, txtBid3Stats, txtBidPrice1,
          txtBidPrice2, txtBidPrice3, txtBidQty1, txtBidQty2, txtBidQty3, txtDPID, txtIPONameUF,
          txtNameUF, txtPANUF, txtReasonUF, txtStatusUF, txtUPIID);
    }
    // Example: if only txtUPIID is absent, the break leaves id at R.id.txtUPIID, and the message
    // ends with that view's full package:id/txtUPIID resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
