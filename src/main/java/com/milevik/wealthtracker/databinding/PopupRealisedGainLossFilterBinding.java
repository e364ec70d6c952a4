/*
 * Binds the popup_realised_gain_loss_filter layout, a LinearLayout containing apply and reset
 * buttons, a custom checkbox, three nested LinearLayouts, a financial-year spinner and four text
 * views. The inflate overloads create the tree and delegate to bind. bind resolves all eleven
 * children in declaration order and builds the instance only when none is missing. The two filter
 * containers are separate fields, so calling code can show or hide each group on its own. Nothing
 * is read from or written to the widgets here; the binding only carries references for the code
 * that owns the popup.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PopupRealisedGainLossFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final LinearLayout customSelectionFilterLayout;

  @NonNull
  public final LinearLayout financialyearFilterLayout;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final Spinner spnrFinYear;

  @NonNull
  public final TextView txtFinYear;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtToDate;

  private PopupRealisedGainLossFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnReset, @NonNull CheckBox cbCustom,
      @NonNull LinearLayout customSelectionFilterLayout,
      @NonNull LinearLayout financialyearFilterLayout, @NonNull LinearLayout llCustom,
      @NonNull Spinner spnrFinYear, @NonNull TextView txtFinYear, @NonNull TextView txtFromDate,
      @NonNull TextView txtGroupName, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.cbCustom = cbCustom;
    this.customSelectionFilterLayout = customSelectionFilterLayout;
    this.financialyearFilterLayout = financialyearFilterLayout;
    this.llCustom = llCustom;
    this.spnrFinYear = spnrFinYear;
    this.txtFinYear = txtFinYear;
    this.txtFromDate = txtFromDate;
    this.txtGroupName = txtGroupName;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRealisedGainLossFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from the layout file and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRealisedGainLossFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the inflater never adds the view twice. A
    // null parent with attachToParent true throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.popup_realised_gain_loss_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRealisedGainLossFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it identifies the exact view that
    // returned null. Only the first missing view in this order is reported; for example an absent
    // btnReset is reported even when txtToDate is also absent.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cbCustom;
      CheckBox cbCustom = rootView.findViewById(id);
      if (cbCustom == null) {
        break missingId;
      }

      // The resource ids are written with underscores, such as custom_selection_filter_layout,
      // while the fields use camel case. A rename in the layout must also change this constant and
      // the field.
      id = R.id.custom_selection_filter_layout;
      LinearLayout customSelectionFilterLayout = rootView.findViewById(id);
      if (customSelectionFilterLayout == null) {
        break missingId;
      }

      id = R.id.financialyear_filter_layout;
      LinearLayout financialyearFilterLayout = rootView.findViewById(id);
      if (financialyearFilterLayout == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.spnrFinYear;
      // Typed as Spinner; a view with this id of another class would fail the generic cast inside
      // findViewById rather than return null.
      Spinner spnrFinYear = rootView.findViewById(id);
      if (spnrFinYear == null) {
        break missingId;
      }

      id = R.id.txtFinYear;
      TextView txtFinYear = rootView.findViewById(id);
      if (txtFinYear == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = rootView.findViewById(id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here after all eleven lookups pass.
      return new PopupRealisedGainLossFilterBinding((LinearLayout) rootView, btnApply, btnReset,
          cbCustom, customSelectionFilterLayout, financialyearFilterLayout, llCustom, spnrFinYear,
          txtFinYear, txtFromDate, txtGroupName, txtToDate);
    }
    // Converts the failing id into its full resource name for the message; the exception type is
    // NullPointerException, matching the non-null promise of the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
