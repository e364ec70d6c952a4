/*
 * Gives typed, non-null references to the views of the fragment_dp_bank_details layout so callers
 * skip repeated findViewById calls and casts. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so each instance comes from an already inflated view
 * tree. bind looks up every id in a fixed order and stops at the first one that is absent, then
 * throws a NullPointerException naming that id's resource. The layout's root element must be a
 * LinearLayout, because bind casts the root to that type for both rootView and containerMain.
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
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * methods below. Every public field is final and set once, so a binding never points at views from
 * a different tree.
 */
public final class FragmentDpBankDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot. It is the same object that
   * bind stores in containerMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bankAcctContainer;

  @NonNull
  public final LinearLayout bid1Container;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final Button btnSave;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so containerMain and
   * rootView always refer to one LinearLayout.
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
   * etBid1Qty through etBid3Rate form three numbered quantity and rate pairs that share one type,
   * so they are told apart only by their position in the constructor call.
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
   * Typed as the project's own SwitchButton class. The cast in bind needs the layout element to be
   * that class or a subclass of it.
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
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDPID;

  @NonNull
  public final TextView txtIPOName;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final TextView txtUPIID;

  @NonNull
  public final TextView txtVerify;

  @NonNull
  public final RelativeLayout upiContainer;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without breaking
   * the binding.
   */
  @NonNull
  public final View viewA;

  /**
   * Private and called only from bind. It stores each argument as given. Many neighbouring
   * parameters share a type, for example the eight AppCompatEditText ones, so reordering arguments
   * in bind would still compile but would wire fields to the wrong views.
   */
  private FragmentDpBankDetailsBinding(@NonNull LinearLayout rootView,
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
      @NonNull LinearLayout llError1, @NonNull LinearLayout llError2,
      @NonNull LinearLayout llError3, @NonNull LinearLayout llUPIManual,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlIPO, @NonNull RecyclerView rvBidList, @NonNull SwitchButton sbCutoff,
      @NonNull SwitchButton sbUPI, @NonNull Spinner spnrBankAccount, @NonNull Spinner spnrDPID,
      @NonNull Spinner spnrUPIID, @NonNull TextInputLayout tilAmountBlocked,
      @NonNull TextInputLayout tilPan, @NonNull TextView txtBankAccount,
      @NonNull TextView txtBankBranch, @NonNull TextView txtBankName, @NonNull TextView txtBid1Error,
      @NonNull TextView txtBid2Error, @NonNull TextView txtBid3Error,
      @NonNull TextView txtClientName, @NonNull TextView txtDPID, @NonNull TextView txtIPOName,
      @NonNull TextView txtMaxPrice, @NonNull TextView txtMinPrice, @NonNull TextView txtUPIID,
      @NonNull TextView txtVerify, @NonNull RelativeLayout upiContainer, @NonNull View viewA) {
    // Plain field assignments with no checks. Non-null values rest on bind having already rejected
    // any missing view.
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
    this.txtBankAccount = txtBankAccount;
    this.txtBankBranch = txtBankBranch;
    this.txtBankName = txtBankName;
    this.txtBid1Error = txtBid1Error;
    this.txtBid2Error = txtBid2Error;
    this.txtBid3Error = txtBid3Error;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's outermost LinearLayout, the view a fragment or activity shows as this
    // screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentDpBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDpBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, so the call returns the layout's own root
    // rather than the parent. bind needs that root, since it casts it to LinearLayout. Passing the
    // parent still lets the inflater build fitting layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_dp_bank_details, parent, false);
    // Attaches by hand only after inflation. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object's getRoot is the view that was
    // just added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDpBankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // A labelled block: any break skips the successful return at its end and falls through to the
    // error report after it. The variable id always holds the last id tried, and that is the one
    // reported.
    missingId: {
      // Underscored resource ids map to camel-case fields, so bank_acct_container becomes
      // bankAcctContainer. That field's type must match the layout element or the cast fails.
      id = R.id.bank_acct_container;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id. A view that exists but has another class causes a ClassCastException here, which the
      // missing-id path does not catch.
      RelativeLayout bankAcctContainer = (RelativeLayout) rootView.findViewById(id);
      // Lookups run in declaration order and stop at the first failure. If both
      // bank_acct_container and etPAN are absent, only bank_acct_container is reported.
      if (bankAcctContainer == null) {
        break missingId;
      }

      id = R.id.bid1_container;
      LinearLayout bid1Container = (LinearLayout) rootView.findViewById(id);
      if (bid1Container == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = (ImageButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as containerMain directly. A root that is
      // not a LinearLayout throws ClassCastException at this point, before any later id is
      // checked.
      LinearLayout containerMain = (LinearLayout) rootView;

      id = R.id.cut_off_price_container;
      LinearLayout cutOffPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (cutOffPriceContainer == null) {
        break missingId;
      }

      id = R.id.dp_bank_upi_container;
      LinearLayout dpBankUpiContainer = (LinearLayout) rootView.findViewById(id);
      if (dpBankUpiContainer == null) {
        break missingId;
      }

      id = R.id.dp_client_id_container;
      RelativeLayout dpClientIdContainer = (RelativeLayout) rootView.findViewById(id);
      if (dpClientIdContainer == null) {
        break missingId;
      }

      // From here on, eight AppCompatEditText lookups follow, one for the amount, six for the bid
      // fields and one each for PAN and UPI. Each must succeed before the next one runs.
      id = R.id.etAmountBlocked;
      AppCompatEditText etAmountBlocked = (AppCompatEditText) rootView.findViewById(id);
      if (etAmountBlocked == null) {
        break missingId;
      }

      id = R.id.etBid1Qty;
      AppCompatEditText etBid1Qty = (AppCompatEditText) rootView.findViewById(id);
      if (etBid1Qty == null) {
        break missingId;
      }

      id = R.id.etBid1Rate;
      AppCompatEditText etBid1Rate = (AppCompatEditText) rootView.findViewById(id);
      if (etBid1Rate == null) {
        break missingId;
      }

      id = R.id.etBid2Qty;
      AppCompatEditText etBid2Qty = (AppCompatEditText) rootView.findViewById(id);
      if (etBid2Qty == null) {
        break missingId;
      }

      id = R.id.etBid2Rate;
      AppCompatEditText etBid2Rate = (AppCompatEditText) rootView.findViewById(id);
      if (etBid2Rate == null) {
        break missingId;
      }

      id = R.id.etBid3Qty;
      AppCompatEditText etBid3Qty = (AppCompatEditText) rootView.findViewById(id);
      if (etBid3Qty == null) {
        break missingId;
      }

      id = R.id.etBid3Rate;
      AppCompatEditText etBid3Rate = (AppCompatEditText) rootView.findViewById(id);
      if (etBid3Rate == null) {
        break missingId;
      }

      id = R.id.etPAN;
      AppCompatEditText etPAN = (AppCompatEditText) rootView.findViewById(id);
      if (etPAN == null) {
        break missingId;
      }

      id = R.id.etUPI;
      AppCompatEditText etUPI = (AppCompatEditText) rootView.findViewById(id);
      if (etUPI == null) {
        break missingId;
      }

      id = R.id.help_guidance;
      ImageView helpGuidance = (ImageView) rootView.findViewById(id);
      if (helpGuidance == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAdditionalBids;
      LinearLayout llAdditionalBids = (LinearLayout) rootView.findViewById(id);
      if (llAdditionalBids == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = (LinearLayout) rootView.findViewById(id);
      if (llBankDetails == null) {
        break missingId;
      }

      // llError1 to llError3 are looked up one after another. Missing llError2 stops the method
      // with id set to R.id.llError2, even though llError1 was found.
      id = R.id.llError1;
      LinearLayout llError1 = (LinearLayout) rootView.findViewById(id);
      if (llError1 == null) {
        break missingId;
      }

      id = R.id.llError2;
      LinearLayout llError2 = (LinearLayout) rootView.findViewById(id);
      if (llError2 == null) {
        break missingId;
      }

      id = R.id.llError3;
      LinearLayout llError3 = (LinearLayout) rootView.findViewById(id);
      if (llError3 == null) {
        break missingId;
      }

      id = R.id.llUPIManual;
      LinearLayout llUPIManual = (LinearLayout) rootView.findViewById(id);
      if (llUPIManual == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlIPO;
      RelativeLayout rlIPO = (RelativeLayout) rootView.findViewById(id);
      if (rlIPO == null) {
        break missingId;
      }

      id = R.id.rvBidList;
      RecyclerView rvBidList = (RecyclerView) rootView.findViewById(id);
      if (rvBidList == null) {
        break missingId;
      }

      // The cast to SwitchButton needs the layout's sbCutoff element to be that custom class. A
      // stock switch widget with the same id would pass the null check and fail on the cast.
      id = R.id.sbCutoff;
      SwitchButton sbCutoff = (SwitchButton) rootView.findViewById(id);
      if (sbCutoff == null) {
        break missingId;
      }

      id = R.id.sbUPI;
      SwitchButton sbUPI = (SwitchButton) rootView.findViewById(id);
      if (sbUPI == null) {
        break missingId;
      }

      id = R.id.spnrBankAccount;
      Spinner spnrBankAccount = (Spinner) rootView.findViewById(id);
      if (spnrBankAccount == null) {
        break missingId;
      }

      id = R.id.spnrDPID;
      Spinner spnrDPID = (Spinner) rootView.findViewById(id);
      if (spnrDPID == null) {
        break missingId;
      }

      id = R.id.spnrUPIID;
      Spinner spnrUPIID = (Spinner) rootView.findViewById(id);
      if (spnrUPIID == null) {
        break missingId;
      }

      id = R.id.tilAmountBlocked;
      TextInputLayout tilAmountBlocked = (TextInputLayout) rootView.findViewById(id);
      if (tilAmountBlocked == null) {
        break missingId;
      }

      // The id til_pan differs in form from the field tilPan. A rename in the layout must change
      // this R.id reference, while the field name can stay as it is.
      id = R.id.til_pan;
      TextInputLayout tilPan = (TextInputLayout) rootView.findViewById(id);
      if (tilPan == null) {
        break missingId;
      }

      id = R.id.txtBankAccount;
      TextView txtBankAccount = (TextView) rootView.findViewById(id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txtBankBranch;
      TextView txtBankBranch = (TextView) rootView.findViewById(id);
      if (txtBankBranch == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = (TextView) rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      // The three bid error TextViews are checked in numeric order, matching the order of the
      // llError containers above.
      id = R.id.txtBid1Error;
      TextView txtBid1Error = (TextView) rootView.findViewById(id);
      if (txtBid1Error == null) {
        break missingId;
      }

      id = R.id.txtBid2Error;
      TextView txtBid2Error = (TextView) rootView.findViewById(id);
      if (txtBid2Error == null) {
        break missingId;
      }

      id = R.id.txtBid3Error;
      TextView txtBid3Error = (TextView) rootView.findViewById(id);
      if (txtBid3Error == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = (TextView) rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDPID;
      TextView txtDPID = (TextView) rootView.findViewById(id);
      if (txtDPID == null) {
        break missingId;
      }

      id = R.id.txtIPOName;
      TextView txtIPOName = (TextView) rootView.findViewById(id);
      if (txtIPOName == null) {
        break missingId;
      }

      id = R.id.txtMaxPrice;
      TextView txtMaxPrice = (TextView) rootView.findViewById(id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txtMinPrice;
      TextView txtMinPrice = (TextView) rootView.findViewById(id);
      if (txtMinPrice == null) {
        break missingId;
      }

      id = R.id.txtUPIID;
      TextView txtUPIID = (TextView) rootView.findViewById(id);
      if (txtUPIID == null) {
        break missingId;
      }

      // txtVerify and the lookups after it are reached only when every earlier id was found, so an
      // error about a late id means all earlier views exist.
      id = R.id.txtVerify;
      TextView txtVerify = (TextView) rootView.findViewById(id);
      if (txtVerify == null) {
        break missingId;
      }

      id = R.id.upi_container;
      RelativeLayout upiContainer = (RelativeLayout) rootView.findViewById(id);
      if (upiContainer == null) {
        break missingId;
      }

      // viewA is the last lookup, and the only one with no cast, because the field is a plain
      // View.
      id = R.id.viewA;
      View viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument is non-null. The root is cast again
      // for rootView, which is the same object as containerMain.
      return new FragmentDpBankDetailsBinding((LinearLayout) rootView, bankAcctContainer,
          bid1Container, btnNext, btnSave, containerMain, cutOffPriceContainer, dpBankUpiContainer,
          dpClientIdContainer, etAmountBlocked, etBid1Qty, etBid1Rate, etBid2Qty, etBid2Rate,
          etBid3Qty, etBid3Rate, etPAN, etUPI, helpGuidance, ivBack, llAdditionalBids,
          llBankDetails, llError1, llError2, llError3, llUPIManual, nestedScrollView, rlHeader,
          rlIPO, rvBidList, sbCutoff, sbUPI, spnrBankAccount, spnrDPID, spnrUPIID, tilAmountBlocked,
          tilPan, txtBankAccount, txtBankBranch, txtBankName, txtBid1Error, txtBid2Error,
          txtBid3Error, txtClientName, txtDPID, txtIPOName, txtMaxPrice, txtMinPrice, txtUPIID,
          txtVerify, upiContainer, viewA);
    }
    // Turns the numeric id of the failed lookup into its full resource name in the form
    // package:id/entry. A missing etPAN, for example, yields com.milevik.wealthtracker:id/etPAN.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins the fixed text with that name, for example "Missing required
    // view with ID: com.milevik.wealthtracker:id/etPAN". It is thrown instead of returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
