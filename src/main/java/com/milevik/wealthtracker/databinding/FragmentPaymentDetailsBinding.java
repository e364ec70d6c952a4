/*
 * Gives typed, ready-made access to the thirty required views of the fragment_payment_details
 * layout, rooted in a FrameLayout. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each view by id in a fixed order and throws on the first one that is absent.
 * Only bind calls the private constructor, so every instance holds a complete set of non-null
 * views, and its fields never change afterward. getRoot hands back the same root view that bind
 * was given.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed FrameLayout because bind casts the given
   * root to that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final TextInputLayout accountNoLayout;

  @NonNull
  public final TextInputLayout accountTypeLayout;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * Looked up by its own id, separately from inputTypeChequeDate, so the layout must define both
   * ids for bind to succeed.
   */
  @NonNull
  public final EditText chequeDate;

  @NonNull
  public final CheckBox chkTerm1;

  @NonNull
  public final CheckBox chkTerm2;

  @NonNull
  public final EditText edtAccNoEditText;

  @NonNull
  public final EditText edtAccTypeEditText;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtAccountType;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtCheckNo;

  @NonNull
  public final EditText edtIFSC;

  @NonNull
  public final EditText edtIFSCEditText;

  @NonNull
  public final EditText edtInvestmentBank;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout inputTypeChequeDate;

  @NonNull
  public final TextInputLayout inputTypeChequeNo;

  @NonNull
  public final TextInputLayout investmentAmtLayout;

  @NonNull
  public final LinearLayout layoutChequeDetails;

  @NonNull
  public final TextInputLayout tilAccNoEditText;

  @NonNull
  public final TextInputLayout tilAccTypeEditText;

  @NonNull
  public final TextInputLayout tilIFSC;

  @NonNull
  public final TextInputLayout tilIFSCEditText;

  @NonNull
  public final TextInputLayout tilInvestmentBank;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView txtTerm1;

  @NonNull
  public final TextView txtTerm2;

  /**
   * Only stores its arguments, without null checks. bind is its sole caller and passes the views
   * in exactly this parameter order, so adding a view means changing bind's call and this
   * signature together.
   */
  private FragmentPaymentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout accountNoLayout, @NonNull TextInputLayout accountTypeLayout,
      @NonNull TextInputLayout bankNameLayout, @NonNull Button btnSubmit,
      @NonNull EditText chequeDate, @NonNull CheckBox chkTerm1, @NonNull CheckBox chkTerm2,
      @NonNull EditText edtAccNoEditText, @NonNull EditText edtAccTypeEditText,
      @NonNull EditText edtAccountNo, @NonNull EditText edtAccountType, @NonNull EditText edtAmount,
      @NonNull EditText edtBankName, @NonNull EditText edtCheckNo, @NonNull EditText edtIFSC,
      @NonNull EditText edtIFSCEditText, @NonNull EditText edtInvestmentBank,
      @NonNull ImageView imgBack, @NonNull TextInputLayout inputTypeChequeDate,
      @NonNull TextInputLayout inputTypeChequeNo, @NonNull TextInputLayout investmentAmtLayout,
      @NonNull LinearLayout layoutChequeDetails, @NonNull TextInputLayout tilAccNoEditText,
      @NonNull TextInputLayout tilAccTypeEditText, @NonNull TextInputLayout tilIFSC,
      @NonNull TextInputLayout tilIFSCEditText, @NonNull TextInputLayout tilInvestmentBank,
      @NonNull LinearLayout titleLayout, @NonNull TextView txtTerm1, @NonNull TextView txtTerm2) {
    this.rootView = rootView;
    this.accountNoLayout = accountNoLayout;
    this.accountTypeLayout = accountTypeLayout;
    this.bankNameLayout = bankNameLayout;
    this.btnSubmit = btnSubmit;
    this.chequeDate = chequeDate;
    this.chkTerm1 = chkTerm1;
    this.chkTerm2 = chkTerm2;
    this.edtAccNoEditText = edtAccNoEditText;
    this.edtAccTypeEditText = edtAccTypeEditText;
    this.edtAccountNo = edtAccountNo;
    this.edtAccountType = edtAccountType;
    this.edtAmount = edtAmount;
    this.edtBankName = edtBankName;
    this.edtCheckNo = edtCheckNo;
    this.edtIFSC = edtIFSC;
    this.edtIFSCEditText = edtIFSCEditText;
    this.edtInvestmentBank = edtInvestmentBank;
    this.imgBack = imgBack;
    this.inputTypeChequeDate = inputTypeChequeDate;
    this.inputTypeChequeNo = inputTypeChequeNo;
    this.investmentAmtLayout = investmentAmtLayout;
    this.layoutChequeDetails = layoutChequeDetails;
    this.tilAccNoEditText = tilAccNoEditText;
    this.tilAccTypeEditText = tilAccTypeEditText;
    this.tilIFSC = tilIFSC;
    this.tilIFSCEditText = tilIFSCEditText;
    this.tilInvestmentBank = tilInvestmentBank;
    this.titleLayout = titleLayout;
    this.txtTerm1 = txtTerm1;
    this.txtTerm2 = txtTerm2;
  }

  /**
   * Returns the root passed to bind, narrowed to FrameLayout. ViewBinding only promises a View, so
   * this covariant return spares callers a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself. With true it would
    // return parent, and bind would then search and cast the wrong view. Passing parent still lets
    // the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains every required id, not only one made by
   * inflate, since findViewById searches rootView and all its descendants. Fails with
   * NullPointerException naming the first missing id, or with ClassCastException if rootView is
   * not a FrameLayout.
   */
  @NonNull
  public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Labeled block with a single exit for failures: any null lookup breaks out, skips
    // construction and falls through to the error path. Lookups follow field order, so only the
    // first missing view is reported. Example: if account_no_layout, account_type_layout and
    // bank_name_layout are found but btnSubmit is not, id is left at R.id.btnSubmit and the
    // message names that resource.
    missingId: {
      // id is reassigned before every lookup, and that assignment is what lets the error message
      // point at the view that failed.
      id = R.id.account_no_layout;
      TextInputLayout accountNoLayout = rootView.findViewById(id);
      if (accountNoLayout == null) {
        break missingId;
      }

      id = R.id.account_type_layout;
      TextInputLayout accountTypeLayout = rootView.findViewById(id);
      if (accountTypeLayout == null) {
        break missingId;
      }

      id = R.id.bank_name_layout;
      TextInputLayout bankNameLayout = rootView.findViewById(id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chequeDate;
      EditText chequeDate = rootView.findViewById(id);
      if (chequeDate == null) {
        break missingId;
      }

      id = R.id.chkTerm1;
      CheckBox chkTerm1 = rootView.findViewById(id);
      if (chkTerm1 == null) {
        break missingId;
      }

      id = R.id.chkTerm2;
      CheckBox chkTerm2 = rootView.findViewById(id);
      if (chkTerm2 == null) {
        break missingId;
      }

      id = R.id.edtAccNoEditText;
      EditText edtAccNoEditText = rootView.findViewById(id);
      if (edtAccNoEditText == null) {
        break missingId;
      }

      id = R.id.edtAccTypeEditText;
      EditText edtAccTypeEditText = rootView.findViewById(id);
      if (edtAccTypeEditText == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      EditText edtAccountNo = rootView.findViewById(id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtAccountType;
      EditText edtAccountType = rootView.findViewById(id);
      if (edtAccountType == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      EditText edtBankName = rootView.findViewById(id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtCheckNo;
      EditText edtCheckNo = rootView.findViewById(id);
      if (edtCheckNo == null) {
        break missingId;
      }

      // edtIFSC and edtIFSCEditText are distinct ids, each checked on its own. The same holds for
      // the tilIFSC and tilIFSCEditText pair further down.
      id = R.id.edtIFSC;
      EditText edtIFSC = rootView.findViewById(id);
      if (edtIFSC == null) {
        break missingId;
      }

      id = R.id.edtIFSCEditText;
      EditText edtIFSCEditText = rootView.findViewById(id);
      if (edtIFSCEditText == null) {
        break missingId;
      }

      id = R.id.edtInvestmentBank;
      EditText edtInvestmentBank = rootView.findViewById(id);
      if (edtInvestmentBank == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputTypeChequeDate;
      TextInputLayout inputTypeChequeDate = rootView.findViewById(id);
      if (inputTypeChequeDate == null) {
        break missingId;
      }

      id = R.id.inputTypeChequeNo;
      TextInputLayout inputTypeChequeNo = rootView.findViewById(id);
      if (inputTypeChequeNo == null) {
        break missingId;
      }

      id = R.id.investment_amt_layout;
      TextInputLayout investmentAmtLayout = rootView.findViewById(id);
      if (investmentAmtLayout == null) {
        break missingId;
      }

      id = R.id.layoutChequeDetails;
      LinearLayout layoutChequeDetails = rootView.findViewById(id);
      if (layoutChequeDetails == null) {
        break missingId;
      }

      id = R.id.tilAccNoEditText;
      TextInputLayout tilAccNoEditText = rootView.findViewById(id);
      if (tilAccNoEditText == null) {
        break missingId;
      }

      id = R.id.tilAccTypeEditText;
      TextInputLayout tilAccTypeEditText = rootView.findViewById(id);
      if (tilAccTypeEditText == null) {
        break missingId;
      }

      id = R.id.tilIFSC;
      TextInputLayout tilIFSC = rootView.findViewById(id);
      if (tilIFSC == null) {
        break missingId;
      }

      id = R.id.tilIFSCEditText;
      TextInputLayout tilIFSCEditText = rootView.findViewById(id);
      if (tilIFSCEditText == null) {
        break missingId;
      }

      id = R.id.tilInvestmentBank;
      TextInputLayout tilInvestmentBank = rootView.findViewById(id);
      if (tilInvestmentBank == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txtTerm1;
      TextView txtTerm1 = rootView.findViewById(id);
      if (txtTerm1 == null) {
        break missingId;
      }

      id = R.id.txtTerm2;
      TextView txtTerm2 = rootView.findViewById(id);
      if (txtTerm2 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The FrameLayout cast is the first type
      // check on rootView itself, so a root of another class fails here with ClassCastException
      // instead of a missing-id message.
      return new FragmentPaymentDetailsBinding((FrameLayout) rootView, accountNoLayout,
          accountTypeLayout, bankNameLayout, btnSubmit, chequeDate, chkTerm1, chkTerm2,
          edtAccNoEditText, edtAccTypeEditText, edtAccountNo, edtAccountType, edtAmount,
          edtBankName, edtCheckNo, edtIFSC, edtIFSCEditText, edtInvestmentBank, imgBack,
          inputTypeChequeDate, inputTypeChequeNo, investmentAmtLayout, layoutChequeDetails,
          tilAccNoEditText, tilAccTypeEditText, tilIFSC, tilIFSCEditText, tilInvestmentBank,
          titleLayout, txtTerm1, txtTerm2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, using the
    // resources of the root view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // Always reached by a break, since the block returns on success. NullPointerException matches
    // the non-null promise the fields make.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
