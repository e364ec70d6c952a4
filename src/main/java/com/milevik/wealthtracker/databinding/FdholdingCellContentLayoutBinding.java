/*
 * Wraps one inflated fdholding_cell_content_layout tree and exposes its child views as typed final
 * fields, so callers avoid repeated lookups. The static inflate methods build the tree and hand it
 * to bind. bind finds each required child by id and passes all of them to the private constructor
 * in one call. A binding is created only when every lookup succeeds; otherwise bind throws, naming
 * the first id it could not find. Fields are set once and never change, so a binding stays tied to
 * the tree it was built from.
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

public final class FdholdingCellContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNoMore;

  @NonNull
  public final TextView depositOptionMore;

  @NonNull
  public final TextView fdrNoMore;

  @NonNull
  public final TextView frequencyMore;

  @NonNull
  public final TextView interestRateMore;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout layoutMoreDetails;

  @NonNull
  public final TextView maturityAmtMore;

  @NonNull
  public final TextView maturityDateMore;

  @NonNull
  public final LinearLayout modifyLayout;

  @NonNull
  public final TextView schemeNameMore;

  @NonNull
  public final TextView schemeNameTwoMore;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView startDateMore;

  @NonNull
  public final TextView statusMore;

  @NonNull
  public final TextView tenureMore;

  @NonNull
  public final TextView transDateMore;

  @NonNull
  public final TextView txtGeneratePISMore;

  @NonNull
  public final TextView unitLbl;

  @NonNull
  public final TextView unitsAmountMore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FdholdingCellContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appNoMore, @NonNull TextView depositOptionMore,
      @NonNull TextView fdrNoMore, @NonNull TextView frequencyMore,
      @NonNull TextView interestRateMore, @NonNull LinearLayout layoutClientName,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutMoreDetails,
      @NonNull TextView maturityAmtMore, @NonNull TextView maturityDateMore,
      @NonNull LinearLayout modifyLayout, @NonNull TextView schemeNameMore,
      @NonNull TextView schemeNameTwoMore, @NonNull View seperatorType,
      @NonNull TextView startDateMore, @NonNull TextView statusMore, @NonNull TextView tenureMore,
      @NonNull TextView transDateMore, @NonNull TextView txtGeneratePISMore,
      @NonNull TextView unitLbl, @NonNull TextView unitsAmountMore) {
    this.rootView = rootView;
    this.appNoMore = appNoMore;
    this.depositOptionMore = depositOptionMore;
    this.fdrNoMore = fdrNoMore;
    this.frequencyMore = frequencyMore;
    this.interestRateMore = interestRateMore;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.layoutMoreDetails = layoutMoreDetails;
    this.maturityAmtMore = maturityAmtMore;
    this.maturityDateMore = maturityDateMore;
    this.modifyLayout = modifyLayout;
    this.schemeNameMore = schemeNameMore;
    this.schemeNameTwoMore = schemeNameTwoMore;
    this.seperatorType = seperatorType;
    this.startDateMore = startDateMore;
    this.statusMore = statusMore;
    this.tenureMore = tenureMore;
    this.transDateMore = transDateMore;
    this.txtGeneratePISMore = txtGeneratePISMore;
    this.unitLbl = unitLbl;
    this.unitsAmountMore = unitsAmountMore;
  }

  /**
   * Returns exactly the view passed to bind, typed as LinearLayout because bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FdholdingCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters suited to it. Attaching is still
   * done as a separate step below.
   */
  @NonNull
  public static FdholdingCellContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fdholding_cell_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. The root must be a LinearLayout, because
   * it is cast for both rootView and layoutMoreDetails.
   */
  @NonNull
  public static FdholdingCellContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which skips the constructor and reaches the error below. Lookups run in
    // declaration order, so if appNoMore and statusMore are both absent, the error names
    // appNoMore's id.
    missingId: {
      id = R.id.appNoMore;
      // findViewById matches rootView itself or any descendant and takes the first view with the
      // id, so a duplicated id binds whichever copy is found first.
      TextView appNoMore = rootView.findViewById(id);
      if (appNoMore == null) {
        break missingId;
      }

      id = R.id.depositOptionMore;
      TextView depositOptionMore = rootView.findViewById(id);
      if (depositOptionMore == null) {
        break missingId;
      }

      id = R.id.fdrNoMore;
      TextView fdrNoMore = rootView.findViewById(id);
      if (fdrNoMore == null) {
        break missingId;
      }

      id = R.id.frequencyMore;
      TextView frequencyMore = rootView.findViewById(id);
      if (frequencyMore == null) {
        break missingId;
      }

      id = R.id.interestRateMore;
      TextView interestRateMore = rootView.findViewById(id);
      if (interestRateMore == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root itself serves as layoutMoreDetails.
      // This step cannot take the missing-view path and fails only with ClassCastException when
      // the root is not a LinearLayout.
      LinearLayout layoutMoreDetails = (LinearLayout) rootView;

      id = R.id.maturityAmtMore;
      TextView maturityAmtMore = rootView.findViewById(id);
      if (maturityAmtMore == null) {
        break missingId;
      }

      id = R.id.maturityDateMore;
      TextView maturityDateMore = rootView.findViewById(id);
      if (maturityDateMore == null) {
        break missingId;
      }

      id = R.id.modifyLayout;
      LinearLayout modifyLayout = rootView.findViewById(id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.schemeNameMore;
      TextView schemeNameMore = rootView.findViewById(id);
      if (schemeNameMore == null) {
        break missingId;
      }

      id = R.id.schemeNameTwoMore;
      TextView schemeNameTwoMore = rootView.findViewById(id);
      if (schemeNameTwoMore == null) {
        break missingId;
      }

      // Unlike the other lookups, this one accepts any View type, so the layout may use any widget
      // for this id.
      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.startDateMore;
      TextView startDateMore = rootView.findViewById(id);
      if (startDateMore == null) {
        break missingId;
      }

      id = R.id.statusMore;
      TextView statusMore = rootView.findViewById(id);
      if (statusMore == null) {
        break missingId;
      }

      id = R.id.tenureMore;
      TextView tenureMore = rootView.findViewById(id);
      if (tenureMore == null) {
        break missingId;
      }

      id = R.id.transDateMore;
      TextView transDateMore = rootView.findViewById(id);
      if (transDateMore == null) {
        break missingId;
      }

      id = R.id.txtGeneratePISMore;
      TextView txtGeneratePISMore = rootView.findViewById(id);
      if (txtGeneratePISMore == null) {
        break missingId;
      }

      id = R.id.unitLbl;
      TextView unitLbl = rootView.findViewById(id);
      if (unitLbl == null) {
        break missingId;
      }

      id = R.id.unitsAmountMore;
      TextView unitsAmountMore = rootView.findViewById(id);
      if (unitsAmountMore == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView repeats the one made for
      // layoutMoreDetails, so both fields end up holding the same object.
      return new FdholdingCellContentLayoutBinding((LinearLayout) rootView, appNoMore,
          depositOptionMore, fdrNoMore, frequencyMore, interestRateMore, layoutClientName,
          layoutColor, layoutMoreDetails, maturityAmtMore, maturityDateMore, modifyLayout,
          schemeNameMore, schemeNameTwoMore, seperatorType, startDateMore, statusMore, tenureMore,
          transDateMore, txtGeneratePISMore, unitLbl, unitsAmountMore);
    }
    // Converts the numeric id left by the break into its full resource name, of the form
    // package:type/entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
