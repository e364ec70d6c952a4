/*
 * Holds direct references to every view one row_ipo layout needs, so a caller can fill the row and
 * wire its swipe actions without repeating lookups. inflate builds the layout and passes its root
 * to bind. bind resolves each required child by id and stops with the resource name of the first
 * id it cannot find. Instances come only from these static methods, and getRoot returns the
 * LinearLayout at the top of the row.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.milevik.wealthtracker.R;

public final class RowIpoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; relativeLayout1 refers to this same object, because bind
   * assigns both from its rootView argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutConvert;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout llIDates;

  @NonNull
  public final LinearLayout llIPOName;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Not looked up by id: bind casts the root itself to LinearLayout and stores it here, so this
   * field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  /**
   * Found under the id swipe_layout, so a change to that id in the layout must be matched in bind.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMaxPrice;

  @NonNull
  public final TextView txtMinPrice;

  @NonNull
  public final TextView txtMinQty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOverSubscription;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTotalSubscription;

  /**
   * Private, so instances come only from bind, which has already found every view argument by id
   * or taken it from the root.
   */
  private RowIpoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutConvert, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout llIDates, @NonNull LinearLayout llIPOName,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout relativeLayout1,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView txtEndDate,
      @NonNull TextView txtMaxPrice, @NonNull TextView txtMinPrice, @NonNull TextView txtMinQty,
      @NonNull TextView txtName, @NonNull TextView txtOverSubscription,
      @NonNull TextView txtStartDate, @NonNull TextView txtTotalSubscription) {
    this.rootView = rootView;
    this.layoutActions = layoutActions;
    this.layoutConvert = layoutConvert;
    this.layoutEdit = layoutEdit;
    this.llIDates = llIDates;
    this.llIPOName = llIPOName;
    this.parentLayout = parentLayout;
    this.relativeLayout1 = relativeLayout1;
    this.swipeLayout = swipeLayout;
    this.txtEndDate = txtEndDate;
    this.txtMaxPrice = txtMaxPrice;
    this.txtMinPrice = txtMinPrice;
    this.txtMinQty = txtMinQty;
    this.txtName = txtName;
    this.txtOverSubscription = txtOverSubscription;
    this.txtStartDate = txtStartDate;
    this.txtTotalSubscription = txtTotalSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIpoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_width and
    // layout_height into layout params; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIpoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // inflater returns the root view itself, which bind needs.
    View root = inflater.inflate(R.layout.row_ipo, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and its descendants, in a fixed
   * order. Each step stores its id before the lookup, so after a break the shared id variable
   * names exactly the view that was not found. If several views are missing, only the first one in
   * this order is reported.
   */
  @NonNull
  public static RowIpoBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutActions;
      LinearLayout layoutActions = rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutConvert;
      LinearLayout layoutConvert = rootView.findViewById(id);
      if (layoutConvert == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.llIDates;
      LinearLayout llIDates = rootView.findViewById(id);
      if (llIDates == null) {
        break missingId;
      }

      id = R.id.llIPOName;
      LinearLayout llIPOName = rootView.findViewById(id);
      if (llIPOName == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; because it runs
      // after six lookups, a view missing earlier in the list is reported first.
      LinearLayout relativeLayout1 = (LinearLayout) rootView;

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtMaxPrice;
      TextView txtMaxPrice = rootView.findViewById(id);
      if (txtMaxPrice == null) {
        break missingId;
      }

      id = R.id.txtMinPrice;
      TextView txtMinPrice = rootView.findViewById(id);
      if (txtMinPrice == null) {
        break missingId;
      }

      id = R.id.txtMinQty;
      TextView txtMinQty = rootView.findViewById(id);
      if (txtMinQty == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOverSubscription;
      TextView txtOverSubscription = rootView.findViewById(id);
      if (txtOverSubscription == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTotalSubscription;
      TextView txtTotalSubscription = rootView.findViewById(id);
      if (txtTotalSubscription == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is passed twice, as rootView and
      // as relativeLayout1.
      return new RowIpoBinding((LinearLayout) rootView, layoutActions, layoutConvert, layoutEdit,
          llIDates, llIPOName, parentLayout, relativeLayout1, swipeLayout, txtEndDate, txtMaxPrice,
          txtMinPrice, txtMinQty, txtName, txtOverSubscription, txtStartDate,
          txtTotalSubscription);
    }
    // Example: if only txtMinPrice is absent, id still equals R.id.txtMinPrice, getResourceName
    // gives its full package:id/txtMinPrice name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
