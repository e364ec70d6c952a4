/*
 * Binds the fragment_cash_position layout, whose root must be a LinearLayout, to final typed
 * references for a check box, a spinner, a nested linear layout and three text views. The inflate
 * overloads create the tree and pass its root to bind, and bind checks every ID before the private
 * constructor stores the references. One absent view stops binding with a NullPointerException
 * that names it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentCashPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final Spinner spnrFinYear;

  @NonNull
  public final TextView txtFinYear;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtToDate;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is ever null.
   */
  private FragmentCashPositionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCustom,
      @NonNull LinearLayout llCustom, @NonNull Spinner spnrFinYear, @NonNull TextView txtFinYear,
      @NonNull TextView txtFromDate, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.cbCustom = cbCustom;
    this.llCustom = llCustom;
    this.spnrFinYear = spnrFinYear;
    this.txtFinYear = txtFinYear;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attachToRoot stays false, so the returned view is the
    // LinearLayout root itself, which bind casts; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_cash_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Six lookups run in fixed order and the first null one leaves the block with id set to it; a
    // missing spnrFinYear after cbCustom and llCustom were found is reported, and the three text
    // views are never searched.
    missingId: {
      id = R.id.cbCustom;
      CheckBox cbCustom = rootView.findViewById(id);
      if (cbCustom == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.spnrFinYear;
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

      id = R.id.txtToDate;
      TextView txtToDate = rootView.findViewById(id);
      if (txtToDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentCashPositionBinding((LinearLayout) rootView, cbCustom, llCustom, spnrFinYear,
          txtFinYear, txtFromDate, txtToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
