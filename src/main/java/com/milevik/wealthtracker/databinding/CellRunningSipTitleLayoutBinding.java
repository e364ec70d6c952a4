/*
 * Gives typed access to the nine named children of the inflated cell_running_sip_title_layout plus
 * its LinearLayout root. inflate creates the tree and passes it to bind, which resolves each child
 * by id and throws a NullPointerException naming the first id it cannot find. Otherwise the
 * private constructor stores the views in final fields. Unlike the content-layout binding, every
 * child here, including layoutClientName, comes from a findViewById lookup.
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
import com.milevik.wealthtracker.investpal.CustomView.VerticalTextView;

public final class CellRunningSipTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's VerticalTextView, so the view with id cagr must be that class. The
   * generic findViewById in bind casts on assignment, and any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final VerticalTextView cagr;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final View seperatorType;

  @NonNull
  public final TextView sipAmtLbl;

  @NonNull
  public final TextView txtBalUnits;

  @NonNull
  public final TextView txtSipAmt;

  @NonNull
  public final TextView ucc;

  private CellRunningSipTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalTextView cagr, @NonNull LinearLayout layoutClientName,
      @NonNull TextView mode, @NonNull TextView schemeName, @NonNull View seperatorType,
      @NonNull TextView sipAmtLbl, @NonNull TextView txtBalUnits, @NonNull TextView txtSipAmt,
      @NonNull TextView ucc) {
    this.rootView = rootView;
    this.cagr = cagr;
    this.layoutClientName = layoutClientName;
    this.mode = mode;
    this.schemeName = schemeName;
    this.seperatorType = seperatorType;
    this.sipAmtLbl = sipAmtLbl;
    this.txtBalUnits = txtBalUnits;
    this.txtSipAmt = txtSipAmt;
    this.ucc = ucc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached cell, equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static CellRunningSipTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root itself only when attachToParent is true,
   * so bind receives the layout's own root rather than the parent.
   */
  @NonNull
  public static CellRunningSipTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_running_sip_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written. rootView must be a LinearLayout, since the final constructor
   * call casts it after all lookups succeed.
   */
  @NonNull
  public static CellRunningSipTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cagr;
      VerticalTextView cagr = rootView.findViewById(id);
      if (cagr == null) {
        break missingId;
      }

      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.seperator_type;
      View seperatorType = rootView.findViewById(id);
      if (seperatorType == null) {
        break missingId;
      }

      id = R.id.sipAmtLbl;
      TextView sipAmtLbl = rootView.findViewById(id);
      if (sipAmtLbl == null) {
        break missingId;
      }

      id = R.id.txtBalUnits;
      TextView txtBalUnits = rootView.findViewById(id);
      if (txtBalUnits == null) {
        break missingId;
      }

      id = R.id.txtSipAmt;
      TextView txtSipAmt = rootView.findViewById(id);
      if (txtSipAmt == null) {
        break missingId;
      }

      id = R.id.ucc;
      TextView ucc = rootView.findViewById(id);
      if (ucc == null) {
        break missingId;
      }

      return new CellRunningSipTitleLayoutBinding((LinearLayout) rootView, cagr, layoutClientName,
          mode, schemeName, seperatorType, sipAmtLbl, txtBalUnits, txtSipAmt, ucc);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
