/*
 * Binds the activity_mahindra_payment_details layout, whose root is a FrameLayout, to 31 typed,
 * non-null fields. These are a Button, four CheckBoxes, nine EditTexts, an ImageView, three
 * LinearLayouts, nine TextInputLayouts, a RelativeLayout and three TextViews. Either inflate
 * overload creates the tree and passes it to bind, which checks all 31 ids in a fixed order before
 * the private constructor stores them. Fields are final and set once, so a newly inflated tree
 * needs a new binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class ActivityMahindraPaymentDetailsBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns the same FrameLayout that bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The CheckBoxes are stored as plain views; nothing in this class reads their checked state or
   * ties it to the other fields.
   */
  @NonNull
  public final CheckBox chkOtherBanks;

  @NonNull
  public final CheckBox chkTerm1;

  @NonNull
  public final CheckBox chkTerm2;

  @NonNull
  public final CheckBox chkTerm3;

  /**
   * The EditText fields and the TextInputLayout fields are looked up independently by id; bind
   * does not check that an EditText sits inside the TextInputLayout with a similar name.
   */
  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtAccountType;

  @NonNull
  public final EditText edtCMSBank;

  @NonNull
  public final EditText edtChequeDate;

  @NonNull
  public final EditText edtChequeNo;

  @NonNull
  public final EditText edtDrawnBank;

  @NonNull
  public final EditText edtOtherBanks;

  @NonNull
  public final EditText edtRBIAccNo;

  @NonNull
  public final EditText edtRepaymentBank;

  @NonNull
  public final ImageView imgBack;

  /**
   * The binding itself never changes these LinearLayouts' visibility or children; it only holds
   * references to them.
   */
  @NonNull
  public final LinearLayout layoutChequeDetails;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOtherBanks;

  @NonNull
  public final TextInputLayout tilAccountNo;

  @NonNull
  public final TextInputLayout tilAccountType;

  @NonNull
  public final TextInputLayout tilCMSBanks;

  @NonNull
  public final TextInputLayout tilChequeDate;

  @NonNull
  public final TextInputLayout tilChequeNo;

  @NonNull
  public final TextInputLayout tilDrawnBank;

  @NonNull
  public final TextInputLayout tilOtherBanks;

  @NonNull
  public final TextInputLayout tilRBIAccNo;

  @NonNull
  public final TextInputLayout tilRepaymentBank;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView txtTerm1;

  @NonNull
  public final TextView txtTerm2;

  @NonNull
  public final TextView txtTerm3;

  /**
   * Thirty-two parameters in the same order as the fields. Many share a type, so swapping two
   * EditText or TextInputLayout arguments compiles without error and binds the wrong views.
   */
  private ActivityMahindraPaymentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox chkOtherBanks, @NonNull CheckBox chkTerm1,
      @NonNull CheckBox chkTerm2, @NonNull CheckBox chkTerm3, @NonNull EditText edtAccountNo,
      @NonNull EditText edtAccountType, @NonNull EditText edtCMSBank,
      @NonNull EditText edtChequeDate, @NonNull EditText edtChequeNo,
      @NonNull EditText edtDrawnBank, @NonNull EditText edtOtherBanks, @NonNull EditText edtRBIAccNo,
      @NonNull EditText edtRepaymentBank, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutChequeDetails, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llOtherBanks, @NonNull TextInputLayout tilAccountNo,
      @NonNull TextInputLayout tilAccountType, @NonNull TextInputLayout tilCMSBanks,
      @NonNull TextInputLayout tilChequeDate, @NonNull TextInputLayout tilChequeNo,
      @NonNull TextInputLayout tilDrawnBank, @NonNull TextInputLayout tilOtherBanks,
      @NonNull TextInputLayout tilRBIAccNo, @NonNull TextInputLayout tilRepaymentBank,
      @NonNull RelativeLayout titleLayout, @NonNull TextView txtTerm1, @NonNull TextView txtTerm2,
      @NonNull TextView txtTerm3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chkOtherBanks = chkOtherBanks;
    this.chkTerm1 = chkTerm1;
    this.chkTerm2 = chkTerm2;
    this.chkTerm3 = chkTerm3;
    this.edtAccountNo = edtAccountNo;
    this.edtAccountType = edtAccountType;
    this.edtCMSBank = edtCMSBank;
    this.edtChequeDate = edtChequeDate;
    this.edtChequeNo = edtChequeNo;
    this.edtDrawnBank = edtDrawnBank;
    this.edtOtherBanks = edtOtherBanks;
    this.edtRBIAccNo = edtRBIAccNo;
    this.edtRepaymentBank = edtRepaymentBank;
    this.imgBack = imgBack;
    this.layoutChequeDetails = layoutChequeDetails;
    this.llOffline = llOffline;
    this.llOtherBanks = llOtherBanks;
    this.tilAccountNo = tilAccountNo;
    this.tilAccountType = tilAccountType;
    this.tilCMSBanks = tilCMSBanks;
    this.tilChequeDate = tilChequeDate;
    this.tilChequeNo = tilChequeNo;
    this.tilDrawnBank = tilDrawnBank;
    this.tilOtherBanks = tilOtherBanks;
    this.tilRBIAccNo = tilRBIAccNo;
    this.tilRepaymentBank = tilRepaymentBank;
    this.titleLayout = titleLayout;
    this.txtTerm1 = txtTerm1;
    this.txtTerm2 = txtTerm2;
    this.txtTerm3 = txtTerm3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind; repeated calls yield the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityMahindraPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMahindraPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only lends layout parameters; when attachToParent is true,
    // a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mahindra_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if all ids are
   * found but rootView is not a FrameLayout.
   */
  @NonNull
  public static ActivityMahindraPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Thirty-one lookups run in field order, from btnSubmit to txtTerm3. If several ids are
    // missing, only the earliest in this sequence is reported, so fixing one may reveal the next
    // on the following run.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth;
      // if an id is used twice, the first match found is bound.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chkOtherBanks;
      CheckBox chkOtherBanks = rootView.findViewById(id);
      if (chkOtherBanks == null) {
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

      id = R.id.chkTerm3;
      CheckBox chkTerm3 = rootView.findViewById(id);
      if (chkTerm3 == null) {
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

      id = R.id.edtCMSBank;
      EditText edtCMSBank = rootView.findViewById(id);
      if (edtCMSBank == null) {
        break missingId;
      }

      id = R.id.edtChequeDate;
      EditText edtChequeDate = rootView.findViewById(id);
      if (edtChequeDate == null) {
        break missingId;
      }

      id = R.id.edtChequeNo;
      EditText edtChequeNo = rootView.findViewById(id);
      if (edtChequeNo == null) {
        break missingId;
      }

      id = R.id.edtDrawnBank;
      EditText edtDrawnBank = rootView.findViewById(id);
      if (edtDrawnBank == null) {
        break missingId;
      }

      id = R.id.edtOtherBanks;
      EditText edtOtherBanks = rootView.findViewById(id);
      if (edtOtherBanks == null) {
        break missingId;
      }

      id = R.id.edtRBIAccNo;
      EditText edtRBIAccNo = rootView.findViewById(id);
      if (edtRBIAccNo == null) {
        break missingId;
      }

      id = R.id.edtRepaymentBank;
      EditText edtRepaymentBank = rootView.findViewById(id);
      if (edtRepaymentBank == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutChequeDetails;
      LinearLayout layoutChequeDetails = rootView.findViewById(id);
      if (layoutChequeDetails == null) {
        break missingId;
      }

      id = R.id.llOffline;
      LinearLayout llOffline = rootView.findViewById(id);
      if (llOffline == null) {
        break missingId;
      }

      // Views hidden with GONE or INVISIBLE are still found by id, but deleting any of these ids
      // from the layout makes bind throw here.
      id = R.id.llOtherBanks;
      LinearLayout llOtherBanks = rootView.findViewById(id);
      if (llOtherBanks == null) {
        break missingId;
      }

      id = R.id.tilAccountNo;
      TextInputLayout tilAccountNo = rootView.findViewById(id);
      if (tilAccountNo == null) {
        break missingId;
      }

      id = R.id.tilAccountType;
      TextInputLayout tilAccountType = rootView.findViewById(id);
      if (tilAccountType == null) {
        break missingId;
      }

      // The id here is tilCMSBanks, plural, while the EditText above uses edtCMSBank; renaming
      // either in the layout requires updating these R.id references to match.
      id = R.id.tilCMSBanks;
      TextInputLayout tilCMSBanks = rootView.findViewById(id);
      if (tilCMSBanks == null) {
        break missingId;
      }

      id = R.id.tilChequeDate;
      TextInputLayout tilChequeDate = rootView.findViewById(id);
      if (tilChequeDate == null) {
        break missingId;
      }

      id = R.id.tilChequeNo;
      TextInputLayout tilChequeNo = rootView.findViewById(id);
      if (tilChequeNo == null) {
        break missingId;
      }

      id = R.id.tilDrawnBank;
      TextInputLayout tilDrawnBank = rootView.findViewById(id);
      if (tilDrawnBank == null) {
        break missingId;
      }

      id = R.id.tilOtherBanks;
      TextInputLayout tilOtherBanks = rootView.findViewById(id);
      if (tilOtherBanks == null) {
        break missingId;
      }

      id = R.id.tilRBIAccNo;
      TextInputLayout tilRBIAccNo = rootView.findViewById(id);
      if (tilRBIAccNo == null) {
        break missingId;
      }

      id = R.id.tilRepaymentBank;
      TextInputLayout tilRepaymentBank = rootView.findViewById(id);
      if (tilRepaymentBank == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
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

      // Last lookup; a missing txtTerm3 is reported only if every earlier id was found.
      id = R.id.txtTerm3;
      TextView txtTerm3 = rootView.findViewById(id);
      if (txtTerm3 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded, so every public field of the new binding is
      // non-null.
      return new ActivityMahindraPaymentDetailsBinding((FrameLayout) rootView, btnSubmit,
          chkOtherBanks, chkTerm1, chkTerm2, chkTerm3, edtAccountNo, edtAccountType, edtCMSBank,
          edtChequeDate, edtChequeNo, edtDrawnBank, edtOtherBanks, edtRBIAccNo, edtRepaymentBank,
          imgBack, layoutChequeDetails, llOffline, llOtherBanks, tilAccountNo, tilAccountType,
          tilCMSBanks, tilChequeDate, tilChequeNo, tilDrawnBank, tilOtherBanks, tilRBIAccNo,
          tilRepaymentBank, titleLayout, txtTerm1, txtTerm2, txtTerm3);
    }
    // getResourceName turns the int id back into a package:type/entry string, such as
    // com.milevik.wealthtracker:id/tilChequeNo when that view is missing. It throws
    // Resources.NotFoundException if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
