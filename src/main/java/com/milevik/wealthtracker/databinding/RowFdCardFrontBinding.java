/*
 * Binds the row_fd_card_front layout: it caches the tenor, fd type and per-payout-period value
 * TextViews, the content LinearLayout and the root FrameLayout. inflate creates the view tree and
 * passes it to bind. bind looks up every child by ID and calls the private constructor only when
 * all of them are present. frameLayoutFront and the private root are one and the same object.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowFdCardFrontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView annualValue;

  @NonNull
  public final TextView fdType;

  @NonNull
  public final FrameLayout frameLayoutFront;

  @NonNull
  public final TextView halfYearlyValue;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView monthlyValue;

  @NonNull
  public final TextView quaterlyValue;

  @NonNull
  public final TextView tenorValue;

  private RowFdCardFrontBinding(@NonNull FrameLayout rootView, @NonNull TextView annualValue,
      @NonNull TextView fdType, @NonNull FrameLayout frameLayoutFront,
      @NonNull TextView halfYearlyValue, @NonNull LinearLayout layoutContent,
      @NonNull TextView monthlyValue, @NonNull TextView quaterlyValue,
      @NonNull TextView tenorValue) {
    this.rootView = rootView;
    this.annualValue = annualValue;
    this.fdType = fdType;
    this.frameLayoutFront = frameLayoutFront;
    this.halfYearlyValue = halfYearlyValue;
    this.layoutContent = layoutContent;
    this.monthlyValue = monthlyValue;
    this.quaterlyValue = quaterlyValue;
    this.tenorValue = tenorValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached, with no parent supplying layout params.
   */
  @NonNull
  public static RowFdCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; actual attachment is done separately below. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_fd_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFdCardFrontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If annualValue and tenorValue are
    // both absent, only annualValue's name is reported.
    missingId: {
      id = R.id.annualValue;
      TextView annualValue = rootView.findViewById(id);
      if (annualValue == null) {
        break missingId;
      }

      id = R.id.fdType;
      TextView fdType = rootView.findViewById(id);
      if (fdType == null) {
        break missingId;
      }

      // The root doubles as frameLayoutFront. The cast requires the layout's top element to be a
      // FrameLayout, or a ClassCastException is thrown.
      FrameLayout frameLayoutFront = (FrameLayout) rootView;

      id = R.id.halfYearlyValue;
      TextView halfYearlyValue = rootView.findViewById(id);
      if (halfYearlyValue == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.monthlyValue;
      TextView monthlyValue = rootView.findViewById(id);
      if (monthlyValue == null) {
        break missingId;
      }

      id = R.id.quaterlyValue;
      TextView quaterlyValue = rootView.findViewById(id);
      if (quaterlyValue == null) {
        break missingId;
      }

      id = R.id.tenorValue;
      TextView tenorValue = rootView.findViewById(id);
      if (tenorValue == null) {
        break missingId;
      }

      return new RowFdCardFrontBinding((FrameLayout) rootView, annualValue, fdType,
          frameLayoutFront, halfYearlyValue, layoutContent, monthlyValue, quaterlyValue,
          tenorValue);
    }
    // id still holds the ID whose lookup returned null. It is turned into a resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
