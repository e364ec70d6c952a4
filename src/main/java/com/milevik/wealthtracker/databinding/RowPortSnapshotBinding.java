/*
 * Binds the portfolio snapshot row: a LinearLayout root holding a RecyclerView, an ImageView, an
 * inner mainLayout and seven text views. Inflation always ends in bind. bind checks each id in
 * sequence and either returns a fully populated binding or throws on the first missing one.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowPortSnapshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView expandRv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView lblMv;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final TextView lblXIRR;

  /**
   * This is a separate view found by id; it is distinct from rootView, which is never looked up
   * but cast directly.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView xirr;

  private RowPortSnapshotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView expandRv,
      @NonNull ImageView img, @NonNull TextView lblMv, @NonNull TextView lblTotal,
      @NonNull TextView lblXIRR, @NonNull LinearLayout mainLayout, @NonNull TextView marketValue,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView xirr) {
    this.rootView = rootView;
    this.expandRv = expandRv;
    this.img = img;
    this.lblMv = lblMv;
    this.lblTotal = lblTotal;
    this.lblXIRR = lblXIRR;
    this.mainLayout = mainLayout;
    this.marketValue = marketValue;
    this.title = title;
    this.total = total;
    this.xirr = xirr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching manually afterwards keeps root as the
    // row view. If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.row_port_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortSnapshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.expandRv;
      // Each local is typed by its assignment target, so findViewById returns it without an
      // explicit cast. A view with this id but another class would throw ClassCastException.
      RecyclerView expandRv = rootView.findViewById(id);
      if (expandRv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lblMv;
      TextView lblMv = rootView.findViewById(id);
      if (lblMv == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      TextView lblTotal = rootView.findViewById(id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.lblXIRR;
      TextView lblXIRR = rootView.findViewById(id);
      if (lblXIRR == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = rootView.findViewById(id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.xirr;
      TextView xirr = rootView.findViewById(id);
      if (xirr == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails only after all ten
      // children have been found.
      return new RowPortSnapshotBinding((LinearLayout) rootView, expandRv, img, lblMv, lblTotal,
          lblXIRR, mainLayout, marketValue, title, total, xirr);
    }
    // Example: if img exists but lblMv does not, id was last set to R.id.lblMv. getResourceName
    // turns it into its full resource name for the message, and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
