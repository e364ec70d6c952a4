/*
 * Gives typed access to the views of the R.layout.fragment_buy_fd layout. inflate builds the view
 * tree from that layout, and bind then looks up each required view by its ID under the root. If
 * any lookup returns null, bind stops and throws a NullPointerException that names the ID.
 * Otherwise bind passes every found view to the private constructor, which stores it in a final
 * field, so a built instance never changes what it refers to. Callers create an instance through
 * inflate or bind, read the public fields to wire up behaviour, and pass getRoot to the host that
 * displays the layout.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

/**
 * Every instance comes out of bind, so it holds a complete set of views from one tree. The fields
 * are final and there is no setter, so a new binding is needed whenever the view tree is inflated
 * again.
 */
public final class FragmentBuyFdBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to FrameLayout. It is kept private and
   * exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout chequeOption;

  @NonNull
  public final CheckBox chkBoxRenewal;

  @NonNull
  public final LinearLayout depositTypeContainer;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtCompanyName;

  @NonNull
  public final EditText edtMaturityDate;

  @NonNull
  public final EditText edtMaturityValue;

  @NonNull
  public final EditText edtPeriodicalPayOuts;

  @NonNull
  public final EditText edtTenure;

  @NonNull
  public final EditText edtTotalInterestAmount;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTenure;

  @NonNull
  public final ImageView imgViewType;

  @NonNull
  public final LinearLayout infoBoard;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final TextInputLayout layoutAmount;

  /**
   * The field name is taken from the ID R.id.layoutAuoRenewal exactly as spelled. Renaming the ID
   * in the layout renames this field, and code that uses it would then fail to compile.
   */
  @NonNull
  public final LinearLayout layoutAuoRenewal;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextInputLayout layoutInterestAmt;

  @NonNull
  public final LinearLayout layoutInterestRate;

  @NonNull
  public final RelativeLayout layoutLogoImage;

  @NonNull
  public final TextInputLayout layoutMaturityDate;

  @NonNull
  public final TextInputLayout layoutMaturityValue;

  @NonNull
  public final TextInputLayout layoutPeriodicPayOuts;

  @NonNull
  public final TextView lblAmountStepMsg;

  @NonNull
  public final LinearLayout neftOption;

  @NonNull
  public final LinearLayout paymentOptionsContainer;

  @NonNull
  public final RadioGroup paymentType;

  @NonNull
  public final RadioButton rbCheque;

  @NonNull
  public final RadioButton rbCumulative;

  @NonNull
  public final RadioButton rbNetBanking;

  @NonNull
  public final RadioButton rbNo;

  /**
   * Field names are camel-case forms of the layout IDs, with underscores removed and the next
   * letter upper-cased. Here rbNon_cumulative becomes rbNonCumulative, and cheque_option becomes
   * chequeOption.
   */
  @NonNull
  public final RadioButton rbNonCumulative;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rbgCitizen;

  /**
   * Built from the ID rbg_deposite_type, keeping the ID's spelling. The two radio groups,
   * rbgCitizen and this one, are separate views, each found by its own lookup.
   */
  @NonNull
  public final RadioGroup rbgDepositeType;

  /**
   * This field is the view whose ID is R.id.scrollView. It is found by its own lookup in bind,
   * separately from rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout seniorCitizenContainer;

  @NonNull
  public final LinearLayout tenureContainer;

  @NonNull
  public final SeekBar tenureSeekbar;

  @NonNull
  public final LinearLayout tenureTypesContainer;

  @NonNull
  public final TextInputLayout tilCompanyName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after all lookups succeed. The parameter order must match the argument order of the call
   * in bind exactly. Several parameters share a type, such as EditText or LinearLayout, so a swap
   * there would still compile and would quietly bind the wrong view to a field.
   */
  private FragmentBuyFdBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout chequeOption, @NonNull CheckBox chkBoxRenewal,
      @NonNull LinearLayout depositTypeContainer, @NonNull EditText edtAmount,
      @NonNull EditText edtCompanyName, @NonNull EditText edtMaturityDate,
      @NonNull EditText edtMaturityValue, @NonNull EditText edtPeriodicalPayOuts,
      @NonNull EditText edtTenure, @NonNull EditText edtTotalInterestAmount,
      @NonNull ImageView imgLogo, @NonNull ImageView imgTenure, @NonNull ImageView imgViewType,
      @NonNull LinearLayout infoBoard, @NonNull TextView interestRate,
      @NonNull TextInputLayout layoutAmount, @NonNull LinearLayout layoutAuoRenewal,
      @NonNull LinearLayout layoutDetails, @NonNull TextInputLayout layoutInterestAmt,
      @NonNull LinearLayout layoutInterestRate, @NonNull RelativeLayout layoutLogoImage,
      @NonNull TextInputLayout layoutMaturityDate, @NonNull TextInputLayout layoutMaturityValue,
      @NonNull TextInputLayout layoutPeriodicPayOuts, @NonNull TextView lblAmountStepMsg,
      @NonNull LinearLayout neftOption, @NonNull LinearLayout paymentOptionsContainer,
      @NonNull RadioGroup paymentType, @NonNull RadioButton rbCheque, @NonNull RadioButton rbCumulative,
      @NonNull RadioButton rbNetBanking, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbNonCumulative, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rbgCitizen, @NonNull RadioGroup rbgDepositeType,
      @NonNull ScrollView scrollView, @NonNull LinearLayout seniorCitizenContainer,
      @NonNull LinearLayout tenureContainer, @NonNull SeekBar tenureSeekbar,
      @NonNull LinearLayout tenureTypesContainer, @NonNull TextInputLayout tilCompanyName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chequeOption = chequeOption;
    this.chkBoxRenewal = chkBoxRenewal;
    this.depositTypeContainer = depositTypeContainer;
    this.edtAmount = edtAmount;
    this.edtCompanyName = edtCompanyName;
    this.edtMaturityDate = edtMaturityDate;
    this.edtMaturityValue = edtMaturityValue;
    this.edtPeriodicalPayOuts = edtPeriodicalPayOuts;
    this.edtTenure = edtTenure;
    this.edtTotalInterestAmount = edtTotalInterestAmount;
    this.imgLogo = imgLogo;
    this.imgTenure = imgTenure;
    this.imgViewType = imgViewType;
    this.infoBoard = infoBoard;
    this.interestRate = interestRate;
    this.layoutAmount = layoutAmount;
    this.layoutAuoRenewal = layoutAuoRenewal;
    this.layoutDetails = layoutDetails;
    this.layoutInterestAmt = layoutInterestAmt;
    this.layoutInterestRate = layoutInterestRate;
    this.layoutLogoImage = layoutLogoImage;
    this.layoutMaturityDate = layoutMaturityDate;
    this.layoutMaturityValue = layoutMaturityValue;
    this.layoutPeriodicPayOuts = layoutPeriodicPayOuts;
    this.lblAmountStepMsg = lblAmountStepMsg;
    this.neftOption = neftOption;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.paymentType = paymentType;
    this.rbCheque = rbCheque;
    this.rbCumulative = rbCumulative;
    this.rbNetBanking = rbNetBanking;
    this.rbNo = rbNo;
    this.rbNonCumulative = rbNonCumulative;
    this.rbYes = rbYes;
    this.rbgCitizen = rbgCitizen;
    this.rbgDepositeType = rbgDepositeType;
    this.scrollView = scrollView;
    this.seniorCitizenContainer = seniorCitizenContainer;
    this.tenureContainer = tenureContainer;
    this.tenureSeekbar = tenureSeekbar;
    this.tenureTypesContainer = tenureTypesContainer;
    this.tilCompanyName = tilCompanyName;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout. Callers get the layout's root with
   * no cast, and it is the same object that was given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and no attaching. With a null parent, LayoutInflater cannot
   * create layout params for the root element, so the caller must set them if the root is later
   * added to a container.
   */
  @NonNull
  public static FragmentBuyFdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A precondition holds here: parent must be non-null whenever attachToParent is true, because
   * the addView call below dereferences it. With attachToParent false, parent may be null, and
   * then it behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentBuyFdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so that LayoutInflater can build layout params for the root from the
    // parent's type. attachToRoot is always false here, so inflate returns the layout's own root,
    // not the parent. When attaching is wanted, it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_buy_fd, parent, false);
    if (attachToParent) {
      // Runs only after the view is fully inflated. The child is added with the layout params that
      // inflate already gave it from the parent.
      parent.addView(root);
    }
    // Both paths finish in bind on the newly inflated root, so a layout that lacks a required view
    // fails here with the same exception.
    return bind(root);
  }

  /**
   * This accepts any view, including one inflated elsewhere, as long as its subtree holds every
   * required ID and the view itself is a FrameLayout. findViewById also checks rootView itself, so
   * a required ID placed on the root would still be found. The lookups use the view tree as it is
   * at the moment of the call.
   */
  @NonNull
  public static FragmentBuyFdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block works as an early exit. Any null lookup breaks out past the return at the
    // end of the block and falls through to the throw below, and id then still holds the ID that
    // was just tried.
    missingId: {
      // For example, if btnNext is found but cheque_option is missing, the second check breaks
      // with id equal to R.id.cheque_option, and the error names that ID.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Each step sets id before it calls findViewById. That order is what lets the code after the
      // block report which lookup failed. Setting id after the lookup would report the previous ID
      // instead.
      id = R.id.cheque_option;
      LinearLayout chequeOption = rootView.findViewById(id);
      if (chequeOption == null) {
        break missingId;
      }

      id = R.id.chkBoxRenewal;
      CheckBox chkBoxRenewal = rootView.findViewById(id);
      if (chkBoxRenewal == null) {
        break missingId;
      }

      id = R.id.deposit_type_container;
      LinearLayout depositTypeContainer = rootView.findViewById(id);
      if (depositTypeContainer == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      EditText edtCompanyName = rootView.findViewById(id);
      if (edtCompanyName == null) {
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

      id = R.id.edtPeriodicalPayOuts;
      EditText edtPeriodicalPayOuts = rootView.findViewById(id);
      if (edtPeriodicalPayOuts == null) {
        break missingId;
      }

      id = R.id.edtTenure;
      EditText edtTenure = rootView.findViewById(id);
      if (edtTenure == null) {
        break missingId;
      }

      id = R.id.edtTotalInterestAmount;
      EditText edtTotalInterestAmount = rootView.findViewById(id);
      if (edtTotalInterestAmount == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgTenure;
      ImageView imgTenure = rootView.findViewById(id);
      if (imgTenure == null) {
        break missingId;
      }

      id = R.id.imgViewType;
      ImageView imgViewType = rootView.findViewById(id);
      if (imgViewType == null) {
        break missingId;
      }

      id = R.id.info_board;
      LinearLayout infoBoard = rootView.findViewById(id);
      if (infoBoard == null) {
        break missingId;
      }

      id = R.id.interestRate;
      TextView interestRate = rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      TextInputLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutAuoRenewal;
      LinearLayout layoutAuoRenewal = rootView.findViewById(id);
      if (layoutAuoRenewal == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutInterestAmt;
      TextInputLayout layoutInterestAmt = rootView.findViewById(id);
      if (layoutInterestAmt == null) {
        break missingId;
      }

      id = R.id.layoutInterestRate;
      LinearLayout layoutInterestRate = rootView.findViewById(id);
      if (layoutInterestRate == null) {
        break missingId;
      }

      id = R.id.layoutLogoImage;
      RelativeLayout layoutLogoImage = rootView.findViewById(id);
      if (layoutLogoImage == null) {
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

      id = R.id.layoutPeriodicPayOuts;
      TextInputLayout layoutPeriodicPayOuts = rootView.findViewById(id);
      if (layoutPeriodicPayOuts == null) {
        break missingId;
      }

      id = R.id.lblAmountStepMsg;
      TextView lblAmountStepMsg = rootView.findViewById(id);
      if (lblAmountStepMsg == null) {
        break missingId;
      }

      id = R.id.neft_option;
      LinearLayout neftOption = rootView.findViewById(id);
      if (neftOption == null) {
        break missingId;
      }

      id = R.id.payment_options_container;
      LinearLayout paymentOptionsContainer = rootView.findViewById(id);
      if (paymentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.paymentType;
      RadioGroup paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.rbCheque;
      RadioButton rbCheque = rootView.findViewById(id);
      if (rbCheque == null) {
        break missingId;
      }

      id = R.id.rbCumulative;
      RadioButton rbCumulative = rootView.findViewById(id);
      if (rbCumulative == null) {
        break missingId;
      }

      id = R.id.rbNetBanking;
      RadioButton rbNetBanking = rootView.findViewById(id);
      if (rbNetBanking == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbNon_cumulative;
      RadioButton rbNonCumulative = rootView.findViewById(id);
      if (rbNonCumulative == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rbg_citizen;
      RadioGroup rbgCitizen = rootView.findViewById(id);
      if (rbgCitizen == null) {
        break missingId;
      }

      id = R.id.rbg_deposite_type;
      RadioGroup rbgDepositeType = rootView.findViewById(id);
      if (rbgDepositeType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.senior_citizen_container;
      LinearLayout seniorCitizenContainer = rootView.findViewById(id);
      if (seniorCitizenContainer == null) {
        break missingId;
      }

      id = R.id.tenure_container;
      LinearLayout tenureContainer = rootView.findViewById(id);
      if (tenureContainer == null) {
        break missingId;
      }

      id = R.id.tenureSeekbar;
      SeekBar tenureSeekbar = rootView.findViewById(id);
      if (tenureSeekbar == null) {
        break missingId;
      }

      id = R.id.tenureTypesContainer;
      LinearLayout tenureTypesContainer = rootView.findViewById(id);
      if (tenureTypesContainer == null) {
        break missingId;
      }

      // This is the last required lookup. Only once it passes can control reach the return below,
      // so a binding is never built from a partial set of views.
      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = rootView.findViewById(id);
      if (tilCompanyName == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all lookups. A root of the wrong type causes a
      // ClassCastException here, while a missing view is reported first as a NullPointerException.
      // Arguments follow the constructor's parameter order one by one.
      return new FragmentBuyFdBinding((FrameLayout) rootView, btnNext, chequeOption, chkBoxRenewal,
          depositTypeContainer, edtAmount, edtCompanyName, edtMaturityDate, edtMaturityValue,
          edtPeriodicalPayOuts, edtTenure, edtTotalInterestAmount, imgLogo, imgTenure, imgViewType,
          infoBoard, interestRate, layoutAmount, layoutAuoRenewal, layoutDetails, layoutInterestAmt,
          layoutInterestRate, layoutLogoImage, layoutMaturityDate, layoutMaturityValue,
          layoutPeriodicPayOuts, lblAmountStepMsg, neftOption, paymentOptionsContainer, paymentType,
          rbCheque, rbCumulative, rbNetBanking, rbNo, rbNonCumulative, rbYes, rbgCitizen,
          rbgDepositeType, scrollView, seniorCitizenContainer, tenureContainer, tenureSeekbar,
          tenureTypesContainer, tilCompanyName);
    }
    // id holds the ID whose lookup failed. Lookups run in the order written, so with several views
    // missing, only the first is reported. getResourceName gives the full "package:type/entry"
    // form, such as com.milevik.wealthtracker:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of inflate and bind never have to
    // check for a null or half-built binding. The message is the fixed prefix followed by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
