/*
 * Binds the views of cell_mf_portfolio_title_layout, a header-style cell whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up eight children by
 * ID in order and stops at the first absent one. The unitLbl, seperator_type and
 * layout_client_name IDs also appear in the other bindings here; each lookup searches only under
 * the root it is given.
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

/**
 * Fields are assigned once by the private constructor, which bind alone calls after checking every
 * view.
 */
public final class CellMfPortfolioTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceUnit;

  @NonNull
  public final TextView currentMV;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView ucc;

  @NonNull
  public final TextView unitLbl;

  /**
   * Typed as the project's VerticalTextView, so the view under this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final VerticalTextView xirr;

  /**
   * Keeps the references exactly as bind found them; it does no checking of its own.
   */
  private CellMfPortfolioTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceUnit, @NonNull TextView currentMV,
      @NonNull LinearLayout layoutClientName, @NonNull TextView schemeName,
      @NonNull View seperatorType, @NonNull TextView ucc, @NonNull TextView unitLbl,
      @NonNull VerticalTextView xirr) {
    this.rootView = rootView;
    this.balanceUnit = balanceUnit;
    this.currentMV = currentMV;
    this.layoutClientName = layoutClientName;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.ucc = ucc;
    this.unitLbl = unitLbl;
    this.xirr = xirr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMfPortfolioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes; prefer the three-argument
    // form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMfPortfolioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns this layout's root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.cell_mf_portfolio_title_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMfPortfolioTitleLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // id is updated before each lookup, so on a break it holds the failing ID. For example, if
    // balanceUnit and currentMV are found but layout_client_name is not, id is
    // R.id.layout_client_name.
    missingId: {
      id = R.id.balanceUnit;
      TextView balanceUnit = rootView.findViewById(R.id.balanceUnit);
      if (balanceUnit == null) {
        break missingId;
      }

      id = R.id.currentMV;
      TextView currentMV = rootView.findViewById(R.id.currentMV);
      if (currentMV == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(R.id.layout_client_name);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(R.id.schemeName);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(R.id.seperator_type);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.ucc;
      TextView ucc = rootView.findViewById(R.id.ucc);
      if (ucc == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(R.id.unitLbl);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.xirr;
      // If another view class carries this ID, the generic findViewById fails with
      // ClassCastException here rather than taking the missing-view path.
      VerticalTextView xirr = rootView.findViewById(R.id.xirr);
      if (xirr == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast, after all eight lookups have passed.
      return new CellMfPortfolioTitleLayoutBinding((LinearLayout) rootView, balanceUnit, currentMV,
          layoutClientName, schemeName, seperatorType, ucc, unitLbl, xirr);
    }
    // Converts the numeric ID to its resource name so the exception names the view from the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
