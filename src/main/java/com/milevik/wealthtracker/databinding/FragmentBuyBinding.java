/*
 * Holds typed references to the amount input views of the fragment_buy layout, whose root must be
 * a LinearLayout. inflate builds the tree and passes it to bind. bind finds both required children
 * by ID, so a returned binding has non-null fields. If either child is absent, bind throws a
 * NullPointerException naming it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextInputLayout layoutAmount;

  private FragmentBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount,
      @NonNull TextInputLayout layoutAmount) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.layoutAmount = layoutAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    int id;
    // edtAmount is searched first, so it is the one reported if both views are absent.
    // findViewById reaches it at any depth, including inside a TextInputLayout.
    missingId: {
      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(R.id.edtAmount);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      TextInputLayout layoutAmount = rootView.findViewById(R.id.layoutAmount);
      if (layoutAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBuyBinding((LinearLayout) rootView, edtAmount, layoutAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
