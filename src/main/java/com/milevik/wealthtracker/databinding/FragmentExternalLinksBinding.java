/*
 * Binds the fragment_external_links layout to typed fields. bind finds six LinearLayout children
 * by ID (AMFI, BSE, CDSL, NSDL, NSE and SEBI) and stores them with the root in one object, which
 * both inflate forms return. Callers reach those containers through the public final fields rather
 * than searching the tree themselves.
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

public final class FragmentExternalLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AMFI;

  @NonNull
  public final LinearLayout BSE;

  @NonNull
  public final LinearLayout CDSL;

  @NonNull
  public final LinearLayout NSDL;

  @NonNull
  public final LinearLayout NSE;

  @NonNull
  public final LinearLayout SEBI;

  private FragmentExternalLinksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AMFI,
      @NonNull LinearLayout BSE, @NonNull LinearLayout CDSL, @NonNull LinearLayout NSDL,
      @NonNull LinearLayout NSE, @NonNull LinearLayout SEBI) {
    this.rootView = rootView;
    this.AMFI = AMFI;
    this.BSE = BSE;
    this.CDSL = CDSL;
    this.NSDL = NSDL;
    this.NSE = NSE;
    this.SEBI = SEBI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root, not the parent. Attaching happens by hand
    // only when asked, and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_external_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalLinksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six IDs are checked in the order written. id keeps the last one tried, so a break leaves
    // it holding the first missing view.
    missingId: {
      id = R.id.AMFI;
      LinearLayout AMFI = rootView.findViewById(id);
      if (AMFI == null) {
        break missingId;
      }

      id = R.id.BSE;
      LinearLayout BSE = rootView.findViewById(id);
      if (BSE == null) {
        break missingId;
      }

      id = R.id.CDSL;
      LinearLayout CDSL = rootView.findViewById(id);
      if (CDSL == null) {
        break missingId;
      }

      id = R.id.NSDL;
      LinearLayout NSDL = rootView.findViewById(id);
      if (NSDL == null) {
        break missingId;
      }

      id = R.id.NSE;
      LinearLayout NSE = rootView.findViewById(id);
      if (NSE == null) {
        break missingId;
      }

      id = R.id.SEBI;
      LinearLayout SEBI = rootView.findViewById(id);
      if (SEBI == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element fails here with
      // ClassCastException.
      return new FragmentExternalLinksBinding((LinearLayout) rootView, AMFI, BSE, CDSL, NSDL, NSE,
          SEBI);
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name for the
    // message. An ID with no such resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
