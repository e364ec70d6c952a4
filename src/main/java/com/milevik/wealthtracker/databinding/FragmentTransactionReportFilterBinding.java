/*
 * Holds typed references to the widgets of the fragment_transaction_report_filter layout. Both
 * inflate overloads inflate that layout and pass its root to bind, which can also be called on a
 * hierarchy that is already inflated. bind looks up each required child by id in a fixed order and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentTransactionReportFilterBinding implements ViewBinding {
  /**
   * Root of the hierarchy that bind received, cast to NestedScrollView; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is a descendant of the root, found by its resource id; bind never passes
   * null, so callers need no null checks.
   */
  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final Spinner spnrAccount;

  @NonNull
  public final Spinner spnrFinYear;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAsset;

  @NonNull
  public final TextView txtFinYear;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtScheme;

  @NonNull
  public final TextView txtToDate;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTransactionReportFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnReset, @NonNull CheckBox cbCustom, @NonNull LinearLayout llCustom,
      @NonNull Spinner spnrAccount, @NonNull Spinner spnrFinYear, @NonNull TextView txtAccount,
      @NonNull TextView txtAsset, @NonNull TextView txtFinYear, @NonNull TextView txtFromDate,
      @NonNull TextView txtProduct, @NonNull TextView txtScheme, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.cbCustom = cbCustom;
    this.llCustom = llCustom;
    this.spnrAccount = spnrAccount;
    this.spnrFinYear = spnrFinYear;
    this.txtAccount = txtAccount;
    this.txtAsset = txtAsset;
    this.txtFinYear = txtFinYear;
    this.txtFromDate = txtFromDate;
    this.txtProduct = txtProduct;
    this.txtScheme = txtScheme;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand. The parent still supplies layout
    // params, and bind gets the layout's own root instead of the parent that attaching would
    // return.
    View root = inflater.inflate(R.layout.fragment_transaction_report_filter, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionReportFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below; id is set just before each
    // lookup, so after a break it holds the id that was not found.
    missingId: {
      // Example: if btnReset is found but cbCustom is absent, id equals R.id.cbCustom at the
      // break, the message names cbCustom, and later ids are never searched.
      id = R.id.btnReset;
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cbCustom;
      CheckBox cbCustom = (CheckBox) rootView.findViewById(id);
      if (cbCustom == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = (LinearLayout) rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.spnrAccount;
      Spinner spnrAccount = (Spinner) rootView.findViewById(id);
      if (spnrAccount == null) {
        break missingId;
      }

      id = R.id.spnrFinYear;
      Spinner spnrFinYear = (Spinner) rootView.findViewById(id);
      if (spnrFinYear == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = (TextView) rootView.findViewById(id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAsset;
      TextView txtAsset = (TextView) rootView.findViewById(id);
      if (txtAsset == null) {
        break missingId;
      }

      id = R.id.txtFinYear;
      TextView txtFinYear = (TextView) rootView.findViewById(id);
      if (txtFinYear == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = (TextView) rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = (TextView) rootView.findViewById(id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = (TextView) rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = (TextView) rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Reached only when all lookups found their views; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentTransactionReportFilterBinding((NestedScrollView) rootView, btnReset,
          cbCustom, llCustom, spnrAccount, spnrFinYear, txtAccount, txtAsset, txtFinYear,
          txtFromDate, txtProduct, txtScheme, txtToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, matching its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
