/*
 * Holds typed references to the views of the cell_xsip_due_title_layout layout, built either by
 * inflate or by bind on an existing tree. bind finds the seven required children by ID in a fixed
 * order and throws, naming the first one missing. Otherwise it stores them, along with the
 * LinearLayout root, in final fields for callers to fill.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class CellXsipDueTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as VerticalTextView, so the view under R.id.frequency must be that class or a subclass.
   * bind's assignment from findViewById otherwise fails with ClassCastException.
   */
  @NonNull
  public final VerticalTextView frequency;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView schemeName;

  /**
   * Declared only as View, so any view class under seperator_type passes bind's lookup.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView sipDueDate;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitsAmount;

  private CellXsipDueTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTextView frequency, @NonNull LinearLayout layoutClientName,
      @NonNull TextView schemeName, @NonNull View seperatorType, @NonNull TextView sipDueDate,
      @NonNull TextView unitLbl, @NonNull TextView unitsAmount) {
    this.rootView = rootView;
    this.frequency = frequency;
    this.layoutClientName = layoutClientName;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.sipDueDate = sipDueDate;
    this.unitLbl = unitLbl;
    this.unitsAmount = unitsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellXsipDueTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellXsipDueTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the cell root rather than parent, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.cell_xsip_due_title_layout, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellXsipDueTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves this block at once, and id still holds that lookup's
    // ID; for example, a missing scheme_name is reported before sip_due_date is ever searched.
    missingId: {
      id = R.id.frequency;
      VerticalTextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.scheme_name;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.sip_due_date;
      TextView sipDueDate = rootView.findViewById(id);
      if (sipDueDate == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.units_amount;
      TextView unitsAmount = rootView.findViewById(id);
      if (unitsAmount == null) {
        break missingId;
      }

      return new CellXsipDueTitleLayoutBinding((LinearLayout) rootView, frequency,
          layoutClientName, schemeName, seperatorType, sipDueDate, unitLbl, unitsAmount);
    }
    // Turns the int ID into its package:type/entry name, so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
