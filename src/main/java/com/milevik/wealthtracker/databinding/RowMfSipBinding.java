/*
 * Binds the four child views of the row_mf_sip layout under its LinearLayout root. inflate
 * inflates the layout detached, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind looks up each required id in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class RowMfSipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtSIPName;

  private RowMfSipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParentLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtDateValue, @NonNull TextView txtSIPName) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.txtAmount = txtAmount;
    this.txtDateValue = txtDateValue;
    this.txtSIPName = txtSIPName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfSipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the row gets no layout params from a parent until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfSipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root comes back for bind. The view is added to
    // parent separately, so passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_mf_sip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfSipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out with id still set. For example, if only txtDateValue is
    // missing, the first two lookups pass, id is left at R.id.txtDateValue, and the message names
    // that view.
    missingId: {
      id = R.id.llParentLayout;
      LinearLayout llParentLayout = rootView.findViewById(id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = rootView.findViewById(id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtSIPName;
      TextView txtSIPName = rootView.findViewById(id);
      if (txtSIPName == null) {
        break missingId;
      }

      // Execution reaches this point only when all four views were found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new RowMfSipBinding((LinearLayout) rootView, llParentLayout, txtAmount, txtDateValue,
          txtSIPName);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
