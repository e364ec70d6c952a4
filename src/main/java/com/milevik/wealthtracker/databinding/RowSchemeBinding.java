/*
 * Wraps one inflated row_scheme layout and exposes sixteen of its views as final fields, so
 * callers skip repeated lookups. Both inflate overloads create the view and pass it to bind. bind
 * resolves every id once, then either builds the binding or throws a NullPointerException naming
 * the first id it could not find. The root LinearLayout is held twice: as the private rootView
 * returned by getRoot, and as the public mainLayout. Once built, the binding holds no other state
 * and none of its fields can change.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.milevik.wealthtracker.R;

public final class RowSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutBlue;

  @NonNull
  public final TextView lblamtUnit;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final LinearLayout minimumPriceLayout;

  @NonNull
  public final TextView nav;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar returnProgress;

  @NonNull
  public final TextView returnTxt;

  @NonNull
  public final ProgressBar riskProgress;

  @NonNull
  public final TextView riskTxt;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView settleType;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; each
   * argument is therefore non-null. Arguments are positional and many share a type, so swapping
   * two TextViews here still compiles but binds the wrong views.
   */
  private RowSchemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView imgStar, @NonNull LinearLayout layoutBlue, @NonNull TextView lblamtUnit,
      @NonNull LinearLayout mainLayout, @NonNull TextView minAmount,
      @NonNull LinearLayout minimumPriceLayout, @NonNull TextView nav,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar returnProgress,
      @NonNull TextView returnTxt, @NonNull ProgressBar riskProgress, @NonNull TextView riskTxt,
      @NonNull TextView schemeName, @NonNull TextView settleType,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.imgStar = imgStar;
    this.layoutBlue = layoutBlue;
    this.lblamtUnit = lblamtUnit;
    this.mainLayout = mainLayout;
    this.minAmount = minAmount;
    this.minimumPriceLayout = minimumPriceLayout;
    this.nav = nav;
    this.parentLayout = parentLayout;
    this.returnProgress = returnProgress;
    this.returnTxt = returnTxt;
    this.riskProgress = riskProgress;
    this.riskTxt = riskTxt;
    this.schemeName = schemeName;
    this.settleType = settleType;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent's
    // type without attaching the view. Attachment then happens only through the explicit addView
    // below. When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Lookups run in the order written, and the
   * first null result breaks out of the labeled block with id still holding that lookup's id. For
   * example, a layout that has backIcon but lacks imgStar throws naming the imgStar entry, and no
   * view after it is checked.
   */
  @NonNull
  public static RowSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view missing from the layout.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.layoutBlue;
      LinearLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      id = R.id.lblamt_unit;
      TextView lblamtUnit = rootView.findViewById(id);
      if (lblamtUnit == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a child lookup, so it needs no null check. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.minAmount;
      TextView minAmount = rootView.findViewById(id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.minimum_price_layout;
      LinearLayout minimumPriceLayout = rootView.findViewById(id);
      if (minimumPriceLayout == null) {
        break missingId;
      }

      id = R.id.nav;
      TextView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.returnProgress;
      ProgressBar returnProgress = rootView.findViewById(id);
      if (returnProgress == null) {
        break missingId;
      }

      id = R.id.returnTxt;
      TextView returnTxt = rootView.findViewById(id);
      if (returnTxt == null) {
        break missingId;
      }

      id = R.id.riskProgress;
      ProgressBar riskProgress = rootView.findViewById(id);
      if (riskProgress == null) {
        break missingId;
      }

      id = R.id.riskTxt;
      TextView riskTxt = rootView.findViewById(id);
      if (riskTxt == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.settleType;
      TextView settleType = rootView.findViewById(id);
      if (settleType == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The generic findViewById result is cast to SwipeRevealLayout on assignment. A view of
      // another type under this id therefore fails with ClassCastException, not with the
      // missing-view message.
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups above found a view.
      return new RowSchemeBinding((LinearLayout) rootView, backIcon, imgStar, layoutBlue,
          lblamtUnit, mainLayout, minAmount, minimumPriceLayout, nav, parentLayout, returnProgress,
          returnTxt, riskProgress, riskTxt, schemeName, settleType, swipeLayout);
    }
    // Reached only through a break, so id is always the missing view's id. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
