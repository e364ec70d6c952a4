/*
 * Binds the four views of the cell_title_layout layout (amount, schemeName, status and txnType) to
 * typed final fields, on an object that also hands back the LinearLayout root. Both inflate
 * methods end in bind, which returns an instance only when every view is found and otherwise
 * throws, naming the first absent id.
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

public final class CellTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final TextView status;

  @NonNull
  public final VerticalTextView txnType;

  private CellTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView schemeName, @NonNull TextView status, @NonNull VerticalTextView txnType) {
    this.rootView = rootView;
    this.amount = amount;
    this.schemeName = schemeName;
    this.status = status;
    this.txnType = txnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The only normal exit from this block is the return at its end; any break skips to the lines
    // after it, with id still holding the lookup that came back null.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = rootView.findViewById(id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txnType;
      // findViewById returns its result as the variable's type, so a view with this id that is not
      // a VerticalTextView throws ClassCastException here instead of reaching the missing-view
      // error.
      VerticalTextView txnType = rootView.findViewById(id);
      if (txnType == null) {
        break missingId;
      }

      return new CellTitleLayoutBinding((LinearLayout) rootView, amount, schemeName, status,
          txnType);
    }
    // Runs only on failure and turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
