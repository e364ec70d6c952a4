/*
 * Binds the fragment_cash_summary layout, with a LinearLayout root, to final references for a
 * RecyclerView, three image views, a nested linear layout and two text views. Views are resolved
 * once in bind, which either returns a fully populated object through the private constructor or
 * throws a NullPointerException naming the first absent ID. Both inflate overloads end in bind.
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

public final class FragmentCashSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as the androidx RecyclerView class, so the view with this ID must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView cashSummary;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final LinearLayout llCashSummary;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentCashSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cashSummary, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPDF, @NonNull LinearLayout llCashSummary,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.cashSummary = cashSummary;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivPDF = ivPDF;
    this.llCashSummary = llCashSummary;
    this.txtGrandTotal = txtGrandTotal;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params while returning
    // the inflated root, and the attach step below runs before bind, so a failed bind can leave
    // the root already added to parent.
    View root = inflater.inflate(R.layout.fragment_cash_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The seven lookups run in the same order as the constructor's parameters; if both ivInfo and
    // txtNoDataFound are absent, ivInfo is reached first and is the one reported.
    missingId: {
      id = R.id.cashSummary;
      RecyclerView cashSummary = rootView.findViewById(id);
      if (cashSummary == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPDF;
      ImageView ivPDF = rootView.findViewById(id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.llCashSummary;
      LinearLayout llCashSummary = rootView.findViewById(id);
      if (llCashSummary == null) {
        break missingId;
      }

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = rootView.findViewById(id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      return new FragmentCashSummaryBinding((LinearLayout) rootView, cashSummary, ivBack, ivInfo,
          ivPDF, llCashSummary, txtGrandTotal, txtNoDataFound);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the ID by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
