/*
 * Binds the portfolio carousel row, whose only tracked child is the clientShortName text view
 * under a LinearLayout root. The inflate overloads both end in bind, which throws if that view is
 * absent.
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

public final class RowPortfolioCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientShortName;

  private RowPortfolioCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientShortName) {
    this.rootView = rootView;
    this.clientShortName = clientShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPortfolioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPortfolioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating unattached returns the row
    // itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.row_portfolio_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPortfolioCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clientShortName;
      TextView clientShortName = rootView.findViewById(id);
      if (clientShortName == null) {
        break missingId;
      }

      return new RowPortfolioCarouselBinding((LinearLayout) rootView, clientShortName);
    }
    // With a single lookup, id here can only be R.id.clientShortName, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
