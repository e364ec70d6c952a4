/*
 * Holds typed references to the views of the cell_unfold_ipo_status_report layout, so callers can
 * fill and toggle them without repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and hands it to bind, or they call bind directly on a tree that was
 * inflated elsewhere. bind looks up each required child by ID in a fixed order and throws at the
 * first one that is absent. Otherwise it passes every view to the private constructor, which
 * stores them in final fields. The LinearLayout root is returned by getRoot and is also exposed as
 * layoutMoreDetails.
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

public final class CellUnfoldIpoStatusReportBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Not looked up by ID. bind assigns the root itself here, so layoutMoreDetails and getRoot() are
   * the same object, and changing its visibility or padding affects the whole row.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  /**
   * Each numbered field, from llBid1 to llBid3 and the matching qty, price, cut-off and stats text
   * views, is checked separately in bind. All three sets must exist in the layout even when a
   * caller shows fewer bids; unused ones can only be hidden.
   */
  @NonNull
  public final LinearLayout llBid1;

  @NonNull
  public final LinearLayout llBid2;

  @NonNull
  public final LinearLayout llBid3;

  /**
   * Declared as a plain View, so bind accepts any view class under the ID seperator_type. The
   * field name follows that ID's spelling.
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
  public final TextView txtCutOff1;

  @NonNull
  public final TextView txtCutOff2;

  @NonNull
  public final TextView txtCutOff3;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself checks nothing and only stores the references.
   */
  private CellUnfoldIpoStatusReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDownload, @NonNull ImageView ivEdit,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutMoreDetails, @NonNull LinearLayout llBid1,
      @NonNull LinearLayout llBid2, @NonNull LinearLayout llBid3, @NonNull View seperatorType,
      @NonNull TextView txtAddBid, @NonNull TextView txtAmountBlocked,
      @NonNull TextView txtBankAccount, @NonNull TextView txtBid1Stats,
      @NonNull TextView txtBid2Stats, @NonNull TextView txtBid3Stats, @NonNull TextView txtBidPrice1,
      @NonNull TextView txtBidPrice2, @NonNull TextView txtBidPrice3, @NonNull TextView txtBidQty1,
      @NonNull TextView txtBidQty2, @NonNull TextView txtBidQty3, @NonNull TextView txtCutOff1,
      @NonNull TextView txtCutOff2, @NonNull TextView txtCutOff3, @NonNull TextView txtDPID,
      @NonNull TextView txtIPONameUF, @NonNull TextView txtNameUF, @NonNull TextView txtPANUF,
      @NonNull TextView txtReasonUF, @NonNull TextView txtStatusUF, @NonNull TextView txtUPIID) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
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
    this.txtCutOff1 = txtCutOff1;
    this.txtCutOff2 = txtCutOff2;
    this.txtCutOff3 = txtCutOff3;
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
  public static CellUnfoldIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. Without a parent the inflater cannot build layout params for
    // the root, so the layout_width and layout_height set on the root element are not applied
    // until the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellUnfoldIpoStatusReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A non-null parent
    // still lets the inflater build matching layout params, and the call returns the row root
    // rather than parent, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.cell_unfold_ipo_status_report, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException. The row is added only after it has been fully inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same bind used by callers that inflate elsewhere, so lookups and errors
    // behave the same on both paths.
    return bind(root);
  }

  @NonNull
  public static CellUnfoldIpoStatusReportBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup just attempted, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below instead of nesting returns.
    // Lookups run in field order, so only the first missing view is reported; for example, if
    // ivEdit and txtUPIID are both absent, the message names ivEdit.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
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

      // No lookup and no null check here, because the root is used directly. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      id = R.id.txtCutOff1;
      TextView txtCutOff1 = rootView.findViewById(id);
      if (txtCutOff1 == null) {
        break missingId;
      }

      id = R.id.txtCutOff2;
      TextView txtCutOff2 = rootView.findViewById(id);
      if (txtCutOff2 == null) {
        break missingId;
      }

      id = R.id.txtCutOff3;
      TextView txtCutOff3 = rootView.findViewById(id);
      if (txtCutOff3 == null) {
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

      // Reached only after every lookup has succeeded; the root is cast again for the rootView
      // field.
      return new CellUnfoldIpoStatusReportBinding((LinearLayout) rootView, ivDelete, ivDownload,
          ivEdit, layoutClientName, layoutColor, layoutMoreDetails, llBid1, llBid2, llBid3,
          seperatorType, txtAddBid, txtAmountBlocked, txtBankAccount, txtBid1Stats, txtBid2Stats,
          txtBid3Stats, txtBidPrice1, txtBidPrice2, txtBidPrice3, txtBidQty1, txtBidQty2,
          txtBidQty3, txtCutOff1, txtCutOff2, txtCutOff3, txtDPID, txtIPONameUF, txtNameUF,
          txtPANUF, txtReasonUF, txtStatusUF, txtUPIID);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception; no instance is returned and nothing is partly
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
