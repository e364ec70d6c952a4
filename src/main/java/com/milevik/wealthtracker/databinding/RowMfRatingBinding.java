/*
 * Gives typed access to the eleven child views of the row_mf_rating layout under its LinearLayout
 * root, including a SwipeRevealLayout, a RatingBar and a CircularProgressBar. inflate creates the
 * layout, attaches it only when attachToParent is true, and delegates to bind. bind resolves each
 * id under the root in a fixed order and returns the filled holder. If an id is not found, it
 * throws a NullPointerException naming that id instead.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.CircularProgressBar;

public final class RowMfRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardView;

  /**
   * findViewById returns a generic type that is assigned straight to this field's class. A view
   * with this id but of another class therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final CircularProgressBar circularProgressbar;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout layoutBlue;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtMarketValue;

  @NonNull
  public final TextView txtProgressPercent;

  @NonNull
  public final TextView txtSchemeName;

  /**
   * The constructor is private, so only bind creates instances, and only after every view is
   * found. The argument order must match the call in bind, because several parameters share a type
   * and a swap would still compile.
   */
  private RowMfRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull CardView cardView, @NonNull CircularProgressBar circularProgressbar,
      @NonNull ImageView imgStar, @NonNull LinearLayout layoutBlue,
      @NonNull LinearLayout llParentLayout, @NonNull RatingBar ratingBar,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView txtMarketValue,
      @NonNull TextView txtProgressPercent, @NonNull TextView txtSchemeName) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.circularProgressbar = circularProgressbar;
    this.imgStar = imgStar;
    this.layoutBlue = layoutBlue;
    this.llParentLayout = llParentLayout;
    this.ratingBar = ratingBar;
    this.swipeLayout = swipeLayout;
    this.txtMarketValue = txtMarketValue;
    this.txtProgressPercent = txtProgressPercent;
    this.txtSchemeName = txtSchemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout root, not parent. It then adds
    // the root by hand, which throws a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.row_mf_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfRatingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block stops at the first null lookup and leaves id set to that view's id for
    // the error message below.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      // The layout ids card_view and swipe_layout differ from the field names cardView and
      // swipeLayout, so renaming the layout ids means editing these lookups.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      CircularProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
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

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtMarketValue;
      TextView txtMarketValue = rootView.findViewById(id);
      if (txtMarketValue == null) {
        break missingId;
      }

      id = R.id.txtProgressPercent;
      TextView txtProgressPercent = rootView.findViewById(id);
      if (txtProgressPercent == null) {
        break missingId;
      }

      id = R.id.txtSchemeName;
      TextView txtSchemeName = rootView.findViewById(id);
      if (txtSchemeName == null) {
        break missingId;
      }

      // Execution reaches this point only when all eleven views were found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RowMfRatingBinding((LinearLayout) rootView, backIcon, cardView, circularProgressbar,
          imgStar, layoutBlue, llParentLayout, ratingBar, swipeLayout, txtMarketValue,
          txtProgressPercent, txtSchemeName);
    }
    // The resource name makes the message readable. For example, a layout without ratingBar fails
    // after the first six lookups and names ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
