/*
 * Holds typed references to the views of the fragment_fdrenewal layout so callers can reach them
 * without repeated lookups. Both inflate methods create the view tree and hand it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every required id
 * under the root in a fixed order. It calls the private constructor only when all of them are
 * found; otherwise it throws, naming the first absent id. All fields are final and set once, so an
 * instance keeps pointing at the views found when it was bound.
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

public final class FragmentFdrenewalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to FrameLayout; it is private and exposed only through getRoot,
   * and it is the same object inflate attaches to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null once constructed, because bind never reaches the
   * constructor while any lookup returned null.
   */
  @NonNull
  public final Button btnInvestNow;

  @NonNull
  public final CheckBox chkBoxRenewal;

  @NonNull
  public final LinearLayout depoIntLayout;

  @NonNull
  public final LinearLayout depositTypeContainer;

  @NonNull
  public final EditText edtFDRNo;

  @NonNull
  public final EditText edtMaturityDate;

  @NonNull
  public final EditText edtTenure;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgViewType;

  @NonNull
  public final TextInputLayout inputLayoutFDRNo;

  @NonNull
  public final TextInputLayout inputLayoutMaturityDate;

  @NonNull
  public final TextView interestRate;

  @NonNull
  public final LinearLayout layoutAutoRenew;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutInterestRate;

  @NonNull
  public final RelativeLayout layoutLogoImage;

  @NonNull
  public final TextView lblTenure;

  @NonNull
  public final RadioButton rbCumulative;

  @NonNull
  public final RadioButton rbNonCumulative;

  @NonNull
  public final RadioButton rbPrincipal;

  @NonNull
  public final RadioButton rbPrincipalPlusInterest;

  @NonNull
  public final RadioGroup rbgDepositeType;

  @NonNull
  public final RadioGroup rbgPrincipal;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tenureContainer;

  @NonNull
  public final SeekBar tenureSeekbar;

  @NonNull
  public final LinearLayout tenureTypesContainer;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtTenureMsg;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, so
   * bind must pass the views in this exact order; swapping two views of the same type, such as two
   * of the RadioButtons or two of the EditTexts, would still compile but point fields at the wrong
   * views.
   */
  private FragmentFdrenewalBinding(@NonNull FrameLayout rootView, @NonNull Button btnInvestNow,
      @NonNull CheckBox chkBoxRenewal, @NonNull LinearLayout depoIntLayout,
      @NonNull LinearLayout depositTypeContainer, @NonNull EditText edtFDRNo,
      @NonNull EditText edtMaturityDate, @NonNull EditText edtTenure, @NonNull ImageView imgLogo,
      @NonNull ImageView imgViewType, @NonNull TextInputLayout inputLayoutFDRNo,
      @NonNull TextInputLayout inputLayoutMaturityDate, @NonNull TextView interestRate,
      @NonNull LinearLayout layoutAutoRenew, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutInterestRate, @NonNull RelativeLayout layoutLogoImage,
      @NonNull TextView lblTenure, @NonNull RadioButton rbCumulative,
      @NonNull RadioButton rbNonCumulative, @NonNull RadioButton rbPrincipal,
      @NonNull RadioButton rbPrincipalPlusInterest, @NonNull RadioGroup rbgDepositeType,
      @NonNull RadioGroup rbgPrincipal, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tenureContainer, @NonNull SeekBar tenureSeekbar,
      @NonNull LinearLayout tenureTypesContainer, @NonNull TextView txtCompanyName,
      @NonNull TextView txtTenureMsg) {
    this.rootView = rootView;
    this.btnInvestNow = btnInvestNow;
    this.chkBoxRenewal = chkBoxRenewal;
    this.depoIntLayout = depoIntLayout;
    this.depositTypeContainer = depositTypeContainer;
    this.edtFDRNo = edtFDRNo;
    this.edtMaturityDate = edtMaturityDate;
    this.edtTenure = edtTenure;
    this.imgLogo = imgLogo;
    this.imgViewType = imgViewType;
    this.inputLayoutFDRNo = inputLayoutFDRNo;
    this.inputLayoutMaturityDate = inputLayoutMaturityDate;
    this.interestRate = interestRate;
    this.layoutAutoRenew = layoutAutoRenew;
    this.layoutDetails = layoutDetails;
    this.layoutInterestRate = layoutInterestRate;
    this.layoutLogoImage = layoutLogoImage;
    this.lblTenure = lblTenure;
    this.rbCumulative = rbCumulative;
    this.rbNonCumulative = rbNonCumulative;
    this.rbPrincipal = rbPrincipal;
    this.rbPrincipalPlusInterest = rbPrincipalPlusInterest;
    this.rbgDepositeType = rbgDepositeType;
    this.rbgPrincipal = rbgPrincipal;
    this.scrollView = scrollView;
    this.tenureContainer = tenureContainer;
    this.tenureSeekbar = tenureSeekbar;
    this.tenureTypesContainer = tenureTypesContainer;
    this.txtCompanyName = txtCompanyName;
    this.txtTenureMsg = txtTenureMsg;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout parameters are not resolved against
   * any container; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static FragmentFdrenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater with attachToRoot false only so the root gets
   * layout parameters that fit it. Attaching is done separately below, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentFdrenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fdrenewal, parent, false);
    // Because the view is attached after inflation, the view added to parent and the binding's
    // root are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout lacking any required id fails right here, not later when a
    // field is used.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView must be the top of the tree
   * that holds all the ids. It must also itself be a FrameLayout, or the final cast throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentFdrenewalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    // Reaching the return at the end of the block is the only way out that yields a binding; any
    // break skips it and lands on the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so when several views are
      // absent only the earliest is reported. For example, if btnInvestNow is found but
      // chkBoxRenewal is not, id keeps chkBoxRenewal's id and the message names it, even if later
      // views are absent too.
      id = R.id.btnInvestNow;
      // The generic findViewById casts its result to the declared type on assignment, so a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      Button btnInvestNow = rootView.findViewById(id);
      if (btnInvestNow == null) {
        break missingId;
      }

      id = R.id.chkBoxRenewal;
      CheckBox chkBoxRenewal = rootView.findViewById(id);
      if (chkBoxRenewal == null) {
        break missingId;
      }

      // Ids such as depo_int_layout are spelled differently from their fields; the lookup goes
      // only by the id, so renaming a field does not change which view is found.
      id = R.id.depo_int_layout;
      LinearLayout depoIntLayout = rootView.findViewById(id);
      if (depoIntLayout == null) {
        break missingId;
      }

      id = R.id.deposit_type_container;
      LinearLayout depositTypeContainer = rootView.findViewById(id);
      if (depositTypeContainer == null) {
        break missingId;
      }

      id = R.id.edtFDRNo;
      EditText edtFDRNo = rootView.findViewById(id);
      if (edtFDRNo == null) {
        break missingId;
      }

      id = R.id.edtMaturityDate;
      EditText edtMaturityDate = rootView.findViewById(id);
      if (edtMaturityDate == null) {
        break missingId;
      }

      id = R.id.edtTenure;
      EditText edtTenure = rootView.findViewById(id);
      if (edtTenure == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgViewType;
      ImageView imgViewType = rootView.findViewById(id);
      if (imgViewType == null) {
        break missingId;
      }

      id = R.id.inputLayoutFDRNo;
      TextInputLayout inputLayoutFDRNo = rootView.findViewById(id);
      if (inputLayoutFDRNo == null) {
        break missingId;
      }

      id = R.id.inputLayoutMaturityDate;
      TextInputLayout inputLayoutMaturityDate = rootView.findViewById(id);
      if (inputLayoutMaturityDate == null) {
        break missingId;
      }

      id = R.id.interestRate;
      TextView interestRate = rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.layoutAutoRenew;
      LinearLayout layoutAutoRenew = rootView.findViewById(id);
      if (layoutAutoRenew == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = rootView.findViewById(id);
      if (layoutDetails == null) {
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

      id = R.id.lblTenure;
      TextView lblTenure = rootView.findViewById(id);
      if (lblTenure == null) {
        break missingId;
      }

      id = R.id.rbCumulative;
      RadioButton rbCumulative = rootView.findViewById(id);
      if (rbCumulative == null) {
        break missingId;
      }

      id = R.id.rbNon_cumulative;
      RadioButton rbNonCumulative = rootView.findViewById(id);
      if (rbNonCumulative == null) {
        break missingId;
      }

      id = R.id.rb_principal;
      RadioButton rbPrincipal = rootView.findViewById(id);
      if (rbPrincipal == null) {
        break missingId;
      }

      id = R.id.rb_principal_plus_interest;
      RadioButton rbPrincipalPlusInterest = rootView.findViewById(id);
      if (rbPrincipalPlusInterest == null) {
        break missingId;
      }

      id = R.id.rbg_deposite_type;
      RadioGroup rbgDepositeType = rootView.findViewById(id);
      if (rbgDepositeType == null) {
        break missingId;
      }

      id = R.id.rbg_principal;
      RadioGroup rbgPrincipal = rootView.findViewById(id);
      if (rbgPrincipal == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.txtCompanyName;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtTenureMsg;
      TextView txtTenureMsg = rootView.findViewById(id);
      if (txtTenureMsg == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup passed its check; the cast of rootView
      // is the one check left.
      return new FragmentFdrenewalBinding((FrameLayout) rootView, btnInvestNow, chkBoxRenewal,
          depoIntLayout, depositTypeContainer, edtFDRNo, edtMaturityDate, edtTenure, imgLogo,
          imgViewType, inputLayoutFDRNo, inputLayoutMaturityDate, interestRate, layoutAutoRenew,
          layoutDetails, layoutInterestRate, layoutLogoImage, lblTenure, rbCumulative,
          rbNonCumulative, rbPrincipal, rbPrincipalPlusInterest, rbgDepositeType, rbgPrincipal,
          scrollView, tenureContainer, tenureSeekbar, tenureTypesContainer, txtCompanyName,
          txtTenureMsg);
    }
    // getResourceName returns the full name of the id, in the form package:type/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
