/*
 * Binds the views of the fragment_fdcalculator layout to typed final fields, so callers reach each
 * widget without calling findViewById themselves. Either inflate overload builds the layout and
 * passes its root to bind. bind can also be called on a view that is already inflated. bind looks
 * up the thirty-two required child views in a fixed order and hands them, with the root, to the
 * private constructor. A missing child stops the lookups and throws an exception naming that
 * view's id, so an instance that is returned has every field filled.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

/**
 * Instances come only from bind, because the constructor is private; each field is final and set
 * once, so a binding keeps pointing at the views of the one layout it was built from.
 */
public final class FragmentFdcalculatorBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is the view bind found under the resource id of the same name, or its
   * camel-cased form where the id uses underscores.
   */
  @NonNull
  public final Button btnInvestNow;

  /**
   * Bound to R.id.depo_int_layout, so searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout depoIntLayout;

  @NonNull
  public final EditText edtAmt;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtDepositOption;

  @NonNull
  public final EditText edtInterestFrequency;

  @NonNull
  public final EditText edtInterestRate;

  @NonNull
  public final EditText edtInvestmentTenure;

  @NonNull
  public final EditText edtMaturityDate;

  @NonNull
  public final EditText edtMaturityValue;

  @NonNull
  public final EditText edtMonthlyInterest;

  @NonNull
  public final EditText edtTotalInterest;

  @NonNull
  public final ImageView imgInterestRate;

  @NonNull
  public final ImageView imgInvestmentAmt;

  @NonNull
  public final ImageView imgInvestmentTenure;

  @NonNull
  public final ImageView imgTriangle;

  /**
   * Bound to R.id.info_board.
   */
  @NonNull
  public final LinearLayout infoBoard;

  @NonNull
  public final TextInputLayout inputLayoutDepositOption;

  @NonNull
  public final TextInputLayout inputLayoutInterestFrequency;

  @NonNull
  public final TextInputLayout inputTypeMonthlyInterestAmt;

  /**
   * Bound to R.id.interest_rate_layout.
   */
  @NonNull
  public final LinearLayout interestRateLayout;

  @NonNull
  public final SeekBar interestRateSeekbar;

  /**
   * Bound to R.id.investment_amount, not to an id spelled like the field.
   */
  @NonNull
  public final LinearLayout investmentAmount;

  @NonNull
  public final SeekBar investmentAmtSeekbar;

  /**
   * Bound to R.id.investment_tenure_layout.
   */
  @NonNull
  public final LinearLayout investmentTenureLayout;

  @NonNull
  public final SeekBar investmentTenureSeekbar;

  @NonNull
  public final TextInputLayout layoutMandateID;

  @NonNull
  public final TextInputLayout layoutMaturityDate;

  @NonNull
  public final TextInputLayout layoutMaturityValue;

  @NonNull
  public final TextInputLayout layoutTotalInterestAmt;

  @NonNull
  public final TextView lblAmountStepMsg;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only stores the references; it does no null checks of its own and relies on bind having
   * checked every view first.
   */
  private FragmentFdcalculatorBinding(@NonNull FrameLayout rootView, @NonNull Button btnInvestNow,
      @NonNull LinearLayout depoIntLayout, @NonNull EditText edtAmt,
      @NonNull EditText edtCompanyName, @NonNull EditText edtDepositOption,
      @NonNull EditText edtInterestFrequency, @NonNull EditText edtInterestRate,
      @NonNull EditText edtInvestmentTenure, @NonNull EditText edtMaturityDate,
      @NonNull EditText edtMaturityValue, @NonNull EditText edtMonthlyInterest,
      @NonNull EditText edtTotalInterest, @NonNull ImageView imgInterestRate,
      @NonNull ImageView imgInvestmentAmt, @NonNull ImageView imgInvestmentTenure,
      @NonNull ImageView imgTriangle, @NonNull LinearLayout infoBoard,
      @NonNull TextInputLayout inputLayoutDepositOption,
      @NonNull TextInputLayout inputLayoutInterestFrequency,
      @NonNull TextInputLayout inputTypeMonthlyInterestAmt,
      @NonNull LinearLayout interestRateLayout, @NonNull SeekBar interestRateSeekbar,
      @NonNull LinearLayout investmentAmount, @NonNull SeekBar investmentAmtSeekbar,
      @NonNull LinearLayout investmentTenureLayout,
      @NonNull SeekBar investmentTenureSeekbar, @NonNull TextInputLayout layoutMandateID,
      @NonNull TextInputLayout layoutMaturityDate, @NonNull TextInputLayout layoutMaturityValue,
      @NonNull TextInputLayout layoutTotalInterestAmt, @NonNull TextView lblAmountStepMsg,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnInvestNow = btnInvestNow;
    this.depoIntLayout = depoIntLayout;
    this.edtAmt = edtAmt;
    this.edtCompanyName = edtCompanyName;
    this.edtDepositOption = edtDepositOption;
    this.edtInterestFrequency = edtInterestFrequency;
    this.edtInterestRate = edtInterestRate;
    this.edtInvestmentTenure = edtInvestmentTenure;
    this.edtMaturityDate = edtMaturityDate;
    this.edtMaturityValue = edtMaturityValue;
    this.edtMonthlyInterest = edtMonthlyInterest;
    this.edtTotalInterest = edtTotalInterest;
    this.imgInterestRate = imgInterestRate;
    this.imgInvestmentAmt = imgInvestmentAmt;
    this.imgInvestmentTenure = imgInvestmentTenure;
    this.imgTriangle = imgTriangle;
    this.infoBoard = infoBoard;
    this.inputLayoutDepositOption = inputLayoutDepositOption;
    this.inputLayoutInterestFrequency = inputLayoutInterestFrequency;
    this.inputTypeMonthlyInterestAmt = inputTypeMonthlyInterestAmt;
    this.interestRateLayout = interestRateLayout;
    this.interestRateSeekbar = interestRateSeekbar;
    this.investmentAmount = investmentAmount;
    this.investmentAmtSeekbar = investmentAmtSeekbar;
    this.investmentTenureLayout = investmentTenureLayout;
    this.investmentTenureSeekbar = investmentTenureSeekbar;
    this.layoutMandateID = layoutMandateID;
    this.layoutMaturityDate = layoutMaturityDate;
    this.layoutMaturityValue = layoutMaturityValue;
    this.layoutTotalInterestAmt = layoutTotalInterestAmt;
    this.lblAmountStepMsg = lblAmountStepMsg;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same root object on every call; it is the view given to bind, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root view comes back detached.
   */
  @NonNull
  public static FragmentFdcalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFdcalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is used only so the inflater can build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_fdcalculator, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already be added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids; findViewById searches the root and all
   * its descendants.
   */
  @NonNull
  public static FragmentFdcalculatorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each lookup, its value at a
    // break is exactly the id that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below;
    // the lookups after the first missing view are never made.
    missingId: {
      // Each step assigns the id first, then looks it up, then breaks on null; keep that order
      // when adding a view, or the error will name the wrong id.
      id = R.id.btnInvestNow;
      Button btnInvestNow = rootView.findViewById(id);
      if (btnInvestNow == null) {
        break missingId;
      }

      id = R.id.depo_int_layout;
      LinearLayout depoIntLayout = rootView.findViewById(id);
      if (depoIntLayout == null) {
        break missingId;
      }

      id = R.id.edtAmt;
      EditText edtAmt = rootView.findViewById(id);
      if (edtAmt == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText edtCompanyName = rootView.findViewById(id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtDepositOption;
      EditText edtDepositOption = rootView.findViewById(id);
      if (edtDepositOption == null) {
        break missingId;
      }

      id = R.id.edtInterestFrequency;
      EditText edtInterestFrequency = rootView.findViewById(id);
      if (edtInterestFrequency == null) {
        break missingId;
      }

      id = R.id.edtInterestRate;
      EditText edtInterestRate = rootView.findViewById(id);
      if (edtInterestRate == null) {
        break missingId;
      }

      id = R.id.edtInvestmentTenure;
      EditText edtInvestmentTenure = rootView.findViewById(id);
      if (edtInvestmentTenure == null) {
        break missingId;
      }

      id = R.id.edtMaturityDate;
      EditText edtMaturityDate = rootView.findViewById(id);
      if (edtMaturityDate == null) {
        break missingId;
      }

      id = R.id.edtMaturityValue;
      EditText edtMaturityValue = rootView.findViewById(id);
      if (edtMaturityValue == null) {
        break missingId;
      }

      id = R.id.edtMonthlyInterest;
      EditText edtMonthlyInterest = rootView.findViewById(id);
      if (edtMonthlyInterest == null) {
        break missingId;
      }

      id = R.id.edtTotalInterest;
      EditText edtTotalInterest = rootView.findViewById(id);
      if (edtTotalInterest == null) {
        break missingId;
      }

      id = R.id.imgInterestRate;
      ImageView imgInterestRate = rootView.findViewById(id);
      if (imgInterestRate == null) {
        break missingId;
      }

      id = R.id.imgInvestmentAmt;
      ImageView imgInvestmentAmt = rootView.findViewById(id);
      if (imgInvestmentAmt == null) {
        break missingId;
      }

      id = R.id.imgInvestmentTenure;
      ImageView imgInvestmentTenure = rootView.findViewById(id);
      if (imgInvestmentTenure == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = rootView.findViewById(id);
      if (imgTriangle == null) {
        break missingId;
      }

      // Bound to R.id.info_board.
      id = R.id.info_board;
      LinearLayout infoBoard = rootView.findViewById(id);
      if (infoBoard == null) {
        break missingId;
      }

      id = R.id.inputLayoutDepositOption;
      TextInputLayout inputLayoutDepositOption = rootView.findViewById(id);
      if (inputLayoutDepositOption == null) {
        break missingId;
      }

      id = R.id.inputLayoutInterestFrequency;
      TextInputLayout inputLayoutInterestFrequency = rootView.findViewById(id);
      if (inputLayoutInterestFrequency == null) {
        break missingId;
      }

      id = R.id.inputTypeMonthlyInterestAmt;
      TextInputLayout inputTypeMonthlyInterestAmt = rootView.findViewById(id);
      if (inputTypeMonthlyInterestAmt == null) {
        break missingId;
      }

      id = R.id.interest_rate_layout;
      LinearLayout interestRateLayout = rootView.findViewById(id);
      if (interestRateLayout == null) {
        break missingId;
      }

      id = R.id.interestRateSeekbar;
      SeekBar interestRateSeekbar = rootView.findViewById(id);
      if (interestRateSeekbar == null) {
        break missingId;
      }

      id = R.id.investment_amount;
      LinearLayout investmentAmount = rootView.findViewById(id);
      if (investmentAmount == null) {
        break missingId;
      }

      id = R.id.investmentAmtSeekbar;
      SeekBar investmentAmtSeekbar = rootView.findViewById(id);
      if (investmentAmtSeekbar == null) {
        break missingId;
      }

      id = R.id.investment_tenure_layout;
      LinearLayout investmentTenureLayout = rootView.findViewById(id);
      if (investmentTenureLayout == null) {
        break missingId;
      }

      id = R.id.investmentTenureSeekbar;
      SeekBar investmentTenureSeekbar = rootView.findViewById(id);
      if (investmentTenureSeekbar == null) {
        break missingId;
      }

      id = R.id.layoutMandateID;
      TextInputLayout layoutMandateID = rootView.findViewById(id);
      if (layoutMandateID == null) {
        break missingId;
      }

      id = R.id.layoutMaturityDate;
      TextInputLayout layoutMaturityDate = rootView.findViewById(id);
      if (layoutMaturityDate == null) {
        break missingId;
      }

      id = R.id.layoutMaturityValue;
      TextInputLayout layoutMaturityValue = rootView.findViewById(id);
      if (layoutMaturityValue == null) {
        break missingId;
      }

      id = R.id.layoutTotalInterestAmt;
      TextInputLayout layoutTotalInterestAmt = rootView.findViewById(id);
      if (layoutTotalInterestAmt == null) {
        break missingId;
      }

      id = R.id.lblAmountStepMsg;
      TextView lblAmountStepMsg = rootView.findViewById(id);
      if (lblAmountStepMsg == null) {
        break missingId;
      }

      // Last required lookup; after it succeeds, every local below is known to be non-null.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // all child views were found.
      return new FragmentFdcalculatorBinding((FrameLayout) rootView, btnInvestNow, depoIntLayout,
          edtAmt, edtCompanyName, edtDepositOption, edtInterestFrequency, edtInterestRate,
          edtInvestmentTenure, edtMaturityDate, edtMaturityValue, edtMonthlyInterest,
          edtTotalInterest, imgInterestRate, imgInvestmentAmt, imgInvestmentTenure, imgTriangle,
          infoBoard, inputLayoutDepositOption, inputLayoutInterestFrequency, inputTypeMonthlyInterestAmt,
          interestRateLayout, interestRateSeekbar, investmentAmount, investmentAmtSeekbar,
          investmentTenureLayout, investmentTenureSeekbar, layoutMandateID, layoutMaturityDate,
          layoutMaturityValue, layoutTotalInterestAmt, lblAmountStepMsg, scrollView);
    }
    // getResourceName gives a full name of the form package:type/entry; for example, a layout
    // without edtAmt breaks with id set to R.id.edtAmt, and the message ends in a name like
    // package:id/edtAmt.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the resource name, rather than
    // being returned as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
