/*
 * Binds the row_cashsummary_header layout, a LinearLayout root holding the TextViews marketValue
 * and sectionHeader. Both inflate overloads end in bind, which finds the two views by id in that
 * order and returns a binding with final, non-null fields, or throws naming the first id not
 * found.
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

public final class RowCashsummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView sectionHeader;

  private RowCashsummaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marketValue, @NonNull TextView sectionHeader) {
    this.rootView = rootView;
    this.marketValue = marketValue;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot turn the root's layout_ attributes into layout
   * params.
   */
  @NonNull
  public static RowCashsummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashsummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cashsummary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashsummaryHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; the
    // first miss ends the search.
    missingId: {
      id = R.id.marketValue;
      TextView marketValue = rootView.findViewById(id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new RowCashsummaryHeaderBinding((LinearLayout) rootView, marketValue, sectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
