/*
 * Binds the quick_links layout, whose LinearLayout root holds six LinearLayout entries that are
 * looked up by id. The inflate overloads create the tree and forward it to bind. bind finds each
 * entry in a fixed order and returns the wrapper only when all six exist. Code that uses the
 * binding reads the fields to attach click handling to each entry, and uses getRoot to place the
 * whole block.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class QuickLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout MFGainLoss;

  @NonNull
  public final LinearLayout comprehensivePort;

  @NonNull
  public final LinearLayout llJMFin;

  @NonNull
  public final LinearLayout schemeHoldingReport;

  @NonNull
  public final LinearLayout soa;

  @NonNull
  public final LinearLayout trxnHolding;

  private QuickLinksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout MFGainLoss,
      @NonNull LinearLayout comprehensivePort, @NonNull LinearLayout llJMFin,
      @NonNull LinearLayout schemeHoldingReport, @NonNull LinearLayout soa,
      @NonNull LinearLayout trxnHolding) {
    this.rootView = rootView;
    this.MFGainLoss = MFGainLoss;
    this.comprehensivePort = comprehensivePort;
    this.llJMFin = llJMFin;
    this.schemeHoldingReport = schemeHoldingReport;
    this.soa = soa;
    this.trxnHolding = trxnHolding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the returned root is detached, and its layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the explicit addView below does the
    // attaching. With attachToParent true, parent must be non-null or a NullPointerException
    // follows.
    View root = inflater.inflate(R.layout.quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup a single exit to the error path. Because id is set
    // before each search, a missing soa, for example, is reported by name even though four earlier
    // entries were found.
    missingId: {
      id = R.id.MFGainLoss;
      // The field keeps the id's leading capitals, so MFGainLoss is both the resource id and the
      // Java field name.
      LinearLayout MFGainLoss = rootView.findViewById(id);
      if (MFGainLoss == null) {
        break missingId;
      }

      id = R.id.comprehensivePort;
      LinearLayout comprehensivePort = rootView.findViewById(id);
      if (comprehensivePort == null) {
        break missingId;
      }

      id = R.id.llJMFin;
      LinearLayout llJMFin = rootView.findViewById(id);
      if (llJMFin == null) {
        break missingId;
      }

      id = R.id.schemeHoldingReport;
      LinearLayout schemeHoldingReport = rootView.findViewById(id);
      if (schemeHoldingReport == null) {
        break missingId;
      }

      id = R.id.soa;
      LinearLayout soa = rootView.findViewById(id);
      if (soa == null) {
        break missingId;
      }

      id = R.id.trxnHolding;
      LinearLayout trxnHolding = rootView.findViewById(id);
      if (trxnHolding == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException only once every entry was found.
      return new QuickLinksBinding((LinearLayout) rootView, MFGainLoss, comprehensivePort, llJMFin,
          schemeHoldingReport, soa, trxnHolding);
    }
    // Reached only from a break, with id holding the first lookup that returned null; just that
    // one view is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
