/*
 * Holds direct references to every view in the edit-bid screen so callers can reach its fields,
 * switches, spinners and buttons without repeated lookups. The inflate overloads build the tree
 * from R.layout.fragment_edit_bid and pass its root to bind. bind searches that tree for each
 * required id and fails on the first one absent; otherwise it hands all found views to the private
 * constructor. The constructor only stores references, so every public field stays non-null for
 * the object's life, and getRoot returns the top-level LinearLayout, which is also exposed as
 * containerMain.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.SwitchButton;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * each call builds a new object, so two calls on one tree give two bindings to the same views.
 */
public final class FragmentEditBidBinding implements ViewBinding {

  /**
   * The tree's top-level view, kept private and returned by getRoot; bind casts it to
   * LinearLayout, so a root of another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, set once in the constructor and never reassigned; bind reaches the
   * constructor only after finding each view, so none is null afterwards.
   */
  @NonNull
  public final RelativeLayout bankAcctContainer;

  @NonNull
  public final LinearLayout bid1Container;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final Button btnSave;

  /**
   * Unlike the other fields, not found by id: bind stores the root itself here, so containerMain
   * and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final LinearLayout cutOffPriceContainer;

  @NonNull
  public final LinearLayout dpBankUpiContainer;

  @NonNull
  public final RelativeLayout dpClientIdContainer;

  @NonNull
  public final AppCompatEditText etAmountBlocked;

  /**
   * Quantity and rate inputs come in three pairs numbered 1 to 3, each pair member bound to its
   * own id.
   */
  @NonNull
  public final AppCompatEditText etBid1Qty;

  @NonNull
  public final AppCompatEditText etBid1Rate;

  @NonNull
  public final AppCompatEditText etBid2Qty;

  @NonNull
  public final AppCompatEditText etBid2Rate;

  @NonNull
  public final AppCompatEditText etBid3Qty;

  @NonNull
  public final AppCompatEditText etBid3Rate;

  @NonNull
  public final AppCompatEditText etPAN;

  @NonNull
  public final AppCompatEditText etUPI;

  @NonNull
  public final ImageView helpGuidance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdditionalBids;

  @NonNull
  public final LinearLayout llBankDetails;

  /**
   * llError1 to llError3 follow the same 1 to 3 numbering as the bid inputs and as txtBid1Error to
   * txtBid3Error, each found under its own id.
   */
  @NonNull
  public final LinearLayout llError1;

  @NonNull
  public final LinearLayout llError2;

  @NonNull
  public final LinearLayout llError3;

  @NonNull
  public final LinearLayout llUPIManual;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlIPO;

  @NonNull
  public final RecyclerView rvBidList;

  /**
   * Both switches are the app's SwitchButton class, so the layout must declare these ids with that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbCutoff;

  @NonNull
  public final SwitchButton sbUPI;

  @NonNull
  public final Spinner spnrBankAccount;

  @NonNull
  public final Spinner spnrDPID;

  @NonNull
  public final Spinner spnrUPIID;

  @NonNull
  public final TextInputLayout tilAmountBlocked;

  @NonNull
  public final TextInputLayout tilPan;

  @NonNull
  public final TextInputLayout tilUPI;

  @NonNull
  public final TextView txtApplicationNo;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBankBranch;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBid1Error;

  @NonNull
  public final TextView txtBid2Error;

  @NonNull
  public final TextView txtBid3Error;

  @NonNull
  public final TextView txtBidId;

  @NonNull
  public final TextView txtClientName;

  /**
   * Despite the txt prefix this is an editable AppCompatEditText, as is txtUPIID; the layout must
   * declare both with that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText txtDPID;

  @NonNull
  public final TextView txtIPOName;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final AppCompatEditText txtUPIID;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final RelativeLayout upiContainer;

  /**
   * Typed only as View, so any widget carrying this id satisfies bind; no narrower type is
   * checked.
   */
  @NonNull
  public final View viewA;

  /**
   * Only stores its arguments and checks nothing, so the non-null fields rely on bind. Many
   * parameters share a type, so swapping, say, etBid1Qty and etBid1Rate in the call at the end of
   * bind would still compile and bind the wrong views.
   */
  private FragmentEditBidBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bankAcctContainer, @NonNull LinearLayout bid1Container,
      @NonNull ImageButton btnNext, @NonNull Button btnSave, @NonNull LinearLayout containerMain,
      @NonNull LinearLayout cutOffPriceContainer, @NonNull LinearLayout dpBankUpiContainer,
      @NonNull RelativeLayout dpClientIdContainer, @NonNull AppCompatEditText etAmountBlocked,
      @NonNull AppCompatEditText etBid1Qty, @NonNull AppCompatEditText etBid1Rate,
      @NonNull AppCompatEditText etBid2Qty, @NonNull AppCompatEditText etBid2Rate,
      @NonNull AppCompatEditText etBid3Qty, @NonNull AppCompatEditText etBid3Rate,
      @NonNull AppCompatEditText etPAN, @NonNull AppCompatEditText etUPI,
      @NonNull ImageView helpGuidance, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdditionalBids, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llError1, @NonNull LinearLayout llError2, @NonNull LinearLayout llError3,
      @NonNull LinearLayout llUPIManual, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlIPO,
      @NonNull RecyclerView rvBidList, @NonNull SwitchButton sbCutoff,
      @NonNull SwitchButton sbUPI, @NonNull Spinner spnrBankAccount, @NonNull Spinner spnrDPID,
      @NonNull Spinner spnrUPIID, @NonNull TextInputLayout tilAmountBlocked,
      @NonNull TextInputLayout tilPan, @NonNull TextInputLayout tilUPI,
      @NonNull TextView txtApplicationNo, @NonNull TextView txtBankAccount,
      @NonNull TextView txtBankBranch, @NonNull TextView txtBankName, @NonNull TextView txtBid1Error,
      @NonNull TextView txtBid2Error, @NonNull TextView txtBid3Error, @NonNull TextView txtBidId,
      @NonNull TextView txtClientName, @NonNull AppCompatEditText txtDPID,
      @NonNull TextView txtIPOName, @NonNull TextView txtMaxPrice, @NonNull TextView txtMinPrice,
      @NonNull AppCompatEditText txtUPIID, @NonNull TextView txtVerify,
      @NonNull RelativeLayout upiContainer, @NonNull View viewA) {
    this.rootView = rootView;
    this.bankAcctContainer = bankAcctContainer;
    this.bid1Container = bid1Container;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.containerMain = containerMain;
    this.cutOffPriceContainer = cutOffPriceContainer;
    this.dpBankUpiContainer = dpBankUpiContainer;
    this.dpClientIdContainer = dpClientIdContainer;
    this.etAmountBlocked = etAmountBlocked;
    this.etBid1Qty = etBid1Qty;
    this.etBid1Rate = etBid1Rate;
    this.etBid2Qty = etBid2Qty;
    this.etBid2Rate = etBid2Rate;
    this.etBid3Qty = etBid3Qty;
    this.etBid3Rate = etBid3Rate;
    this.etPAN = etPAN;
    this.etUPI = etUPI;
    this.helpGuidance = helpGuidance;
    this.ivBack = ivBack;
    this.llAdditionalBids = llAdditionalBids;
    this.llBankDetails = llBankDetails;
    this.llError1 = llError1;
    this.llError2 = llError2;
    this.llError3 = llError3;
    this.llUPIManual = llUPIManual;
    this.nestedScrollView = nestedScrollView;
    this.rlHeader = rlHeader;
    this.rlIPO = rlIPO;
    this.rvBidList = rvBidList;
    this.sbCutoff = sbCutoff;
    this.sbUPI = sbUPI;
    this.spnrBankAccount = spnrBankAccount;
    this.spnrDPID = spnrDPID;
    this.spnrUPIID = spnrUPIID;
    this.tilAmountBlocked = tilAmountBlocked;
    this.tilPan = tilPan;
    this.tilUPI = tilUPI;
    this.txtApplicationNo = txtApplicationNo;
    this.txtBankAccount = txtBankAccount;
    this.txtBankBranch = txtBankBranch;
    this.txtBankName = txtBankName;
    this.txtBid1Error = txtBid1Error;
    this.txtBid2Error = txtBid2Error;
    this.txtBid3Error = txtBid3Error;
    this.txtBidId = txtBidId;
    this.txtClientName = txtClientName;
    this.txtDPID = txtDPID;
    this.txtIPOName = txtIPOName;
    this.txtMaxPrice = txtMaxPrice;
    this.txtMinPrice = txtMinPrice;
    this.txtUPIID = txtUPIID;
    this.txtVerify = txtVerify;
    this.upiContainer = upiContainer;
    this.viewA = viewA;
  }

  /**
   * Returns the root stored at construction, the same object as containerMain, for placing the
   * whole screen in its host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentEditBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView; when false,
   * a parent may still be given so the inflater can build layout params for the root without
   * attaching it.
   */
  @NonNull
  public static FragmentEditBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root; with a parent and true it
    // would return the parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_edit_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants; passing a descendant instead of
   * the layout root fails if any required view lies outside it, or at the LinearLayout cast if it
   * is not one.
   */
  @NonNull
  public static FragmentEditBidBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order, so with both etBid2Qty and txtVerify absent the message names
      // etBid2Qty and the later lookups never run. Each assignment to id must precede its lookup,
      // or a failure would name the previous view.
      id = R.id.bank_acct_container;
      RelativeLayout bankAcctContainer = rootView.findViewById(id);
      if (bankAcctContainer == null) {
        break missingId;
      }

      id = R.id.bid1_container;
      LinearLayout bid1Container = rootView.findViewById(id);
      if (bid1Container == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes containerMain. A root that is not a LinearLayout
      // throws ClassCastException here, after the four lookups above pass, instead of the
      // missing-view exception.
      LinearLayout containerMain = (LinearLayout) rootView;

      // From here the pattern repeats unchanged: set id, look up with a typed assignment, break on
      // null. A view found under the right id but of an incompatible type throws
      // ClassCastException at the assignment rather than breaking out.
      id = R.id.cut_off_price_container;
      LinearLayout cutOffPriceContainer = rootView.findViewById(id);
      if (cutOffPriceContainer == null) {
        break missingId;
      }

      id = R.id.dp_bank_upi_container;
      LinearLayout dpBankUpiContainer = rootView.findViewById(id);
      if (dpBankUpiContainer == null) {
        break missingId;
      }

      id = R.id.dp_client_id_container;
      RelativeLayout dpClientIdContainer = rootView.findViewById(id);
      if (dpClientIdContainer == null) {
        break missingId;
      }

      id = R.id.etAmountBlocked;
      AppCompatEditText etAmountBlocked = rootView.findViewById(id);
      if (etAmountBlocked == null) {
        break missingId;
      }

      id = R.id.etBid1Qty;
      AppCompatEditText etBid1Qty = rootView.findViewById(id);
      if (etBid1Qty == null) {
        break missingId;
      }

      id = R.id.etBid1Rate;
      AppCompatEditText etBid1Rate = rootView.findViewById(id);
      if (etBid1Rate == null) {
        break missingId;
      }

      id = R.id.etBid2Qty;
      AppCompatEditText etBid2Qty = rootView.findViewById(id);
      if (etBid2Qty == null) {
        break missingId;
      }

      id = R.id.etBid2Rate;
      AppCompatEditText etBid2Rate = rootView.findViewById(id);
      if (etBid2Rate == null) {
        break missingId;
      }

      id = R.id.etBid3Qty;
      AppCompatEditText etBid3Qty = rootView.findViewById(id);
      if (etBid3Qty == null) {
        break missingId;
      }

      id = R.id.etBid3Rate;
      AppCompatEditText etBid3Rate = rootView.findViewById(id);
      if (etBid3Rate == null) {
        break missingId;
      }

      id = R.id.etPAN;
      AppCompatEditText etPAN = rootView.findViewById(id);
      if (etPAN == null) {
        break missingId;
      }

      id = R.id.etUPI;
      AppCompatEditText etUPI = rootView.findViewById(id);
      if (etUPI == null) {
        break missingId;
      }

      id = R.id.help_guidance;
      ImageView helpGuidance = rootView.findViewById(id);
      if (helpGuidance == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAdditionalBids;
      LinearLayout llAdditionalBids = rootView.findViewById(id);
      if (llAdditionalBids == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = rootView.findViewById(id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llError1;
      LinearLayout llError1 = rootView.findViewById(id);
      if (llError1 == null) {
        break missingId;
      }

      id = R.id.llError2;
      LinearLayout llError2 = rootView.findViewById(id);
      if (llError2 == null) {
        break missingId;
      }

      id = R.id.llError3;
      LinearLayout llError3 = rootView.findViewById(id);
      if (llError3 == null) {
        break missingId;
      }

      id = R.id.llUPIManual;
      LinearLayout llUPIManual = rootView.findViewById(id);
      if (llUPIManual == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlIPO;
      RelativeLayout rlIPO = rootView.findViewById(id);
      if (rlIPO == null) {
        break missingId;
      }

      id = R.id.rvBidList;
      RecyclerView rvBidList = rootView.findViewById(id);
      if (rvBidList == null) {
        break missingId;
      }

      id = R.id.sbCutoff;
      SwitchButton sbCutoff = rootView.findViewById(id);
      if (sbCutoff == null) {
        break missingId;
      }

      id = R.id.sbUPI;
      SwitchButton sbUPI = rootView.findViewById(id);
      if (sbUPI == null) {
        break missingId;
      }

      id = R.id.spnrBankAccount;
      Spinner spnrBankAccount = rootView.findViewById(id);
      if (spnrBankAccount == null) {
        break missingId;
      }

      id = R.id.spnrDPID;
      Spinner spnrDPID = rootView.findViewById(id);
      if (spnrDPID == null) {
        break missingId;
      }

      id = R.id.spnrUPIID;
      Spinner spnrUPIID = rootView.findViewById(id);
      if (spnrUPIID == null) {
        break missingId;
      }

      // The id is til_pan while the field is tilPan; search the layout by id, not field name, for
      // this view and for the other underscore ids such as bank_acct_container.
      id = R.id.tilAmountBlocked;
      TextInputLayout tilAmountBlocked = rootView.findViewById(id);
      if (tilAmountBlocked == null) {
        break missingId;
      }

      id = R.id.til_pan;
      TextInputLayout tilPan = rootView.findViewById(id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.tilUPI;
      TextInputLayout tilUPI = rootView.findViewById(id);
      if (tilUPI == null) {
        break missingId;
      }

      id = R.id.txtApplicationNo;
      TextView txtApplicationNo = rootView.findViewById(id);
      if (txtApplicationNo == null) {
        break missingId;
      }

      id = R.id.txtBankAccount;
      TextView txtBankAccount = rootView.findViewById(id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txtBankBranch;
      TextView txtBankBranch = rootView.findViewById(id);
      if (txtBankBranch == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBid1Error;
      TextView txtBid1Error = rootView.findViewById(id);
      if (txtBid1Error == null) {
        break missingId;
      }

      id = R.id.txtBid2Error;
      TextView txtBid2Error = rootView.findViewById(id);
      if (txtBid2Error == null) {
        break missingId;
      }

      id = R.id.txtBid3Error;
      TextView txtBid3Error = rootView.findViewById(id);
      if (txtBid3Error == null) {
        break missingId;
      }

      id = R.id.txtBidId;
      TextView txtBidId = rootView.findViewById(id);
      if (txtBidId == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDPID;
      AppCompatEditText txtDPID = rootView.findViewById(id);
      if (txtDPID == null) {
        break missingId;
      }

      id = R.id.txtIPOName;
      TextView txtIPOName = rootView.findViewById(id);
      if (txtIPOName == null) {
        break missingId;
      }

      id = R.id.txtMaxPrice;
      TextView txtMaxPrice = rootView.findViewById(id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txtMinPrice;
      TextView txtMinPrice = rootView.findViewById(id);
      if (txtMinPrice == null) {
        break missingId;
      }

      id = R.id.txtUPIID;
      AppCompatEditText txtUPIID = rootView.findViewById(id);
      if (txtUPIID == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      TextView txtVerify = rootView.findViewById(id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.upi_container;
      RelativeLayout upiContainer = rootView.findViewById(id);
      if (upiContainer == null) {
        break missingId;
      }

      // Last check; reaching the return below means every required view was found.
      id = R.id.viewA;
      View viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // The cast to LinearLayout cannot fail now, since the same cast already succeeded for
      // containerMain; the arguments must keep the constructor's parameter order.
      return new FragmentEditBidBinding((LinearLayout) rootView, bankAcctContainer, bid1Container,
          btnNext, btnSave, containerMain, cutOffPriceContainer, dpBankUpiContainer,
          dpClientIdContainer, etAmountBlocked, etBid1Qty, etBid1Rate, etBid2Qty, etBid2Rate,
          etBid3Qty, etBid3Rate, etPAN, etUPI, helpGuidance, ivBack, llAdditionalBids, llBankDetails,
          llError1, llError2, llError3, llUPIManual, nestedScrollView, rlHeader, rlIPO, rvBidList,
          sbCutoff, sbUPI, spnrBankAccount, spnrDPID, spnrUPIID, tilAmountBlocked, tilPan, tilUPI,
          txtApplicationNo, txtBankAccount, txtBankBranch, txtBankName, txtBid1Error, txtBid2Error,
          txtBid3Error, txtBidId, txtClientName, txtDPID, txtIPOName, txtMaxPrice, txtMinPrice,
          txtUPIID, txtVerify, upiContainer, viewA);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName gives
    // the full package:type/entry form, so a missing etPAN yields a message ending in ":id/etPAN".
    // If the id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it; a caller
    // that must survive a layout lacking these ids has to catch NullPointerException around them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
