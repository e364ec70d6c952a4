/*
 * Binds the Button and EditText of the fragment_feedback layout to final fields under a
 * FrameLayout root. Both inflate methods end in bind, which builds the instance only after both
 * lookups succeed and otherwise throws, naming the absent id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final EditText txtfeedback;

  private FragmentFeedbackBinding(@NonNull FrameLayout rootView, @NonNull Button btnsubmit,
      @NonNull EditText txtfeedback) {
    this.rootView = rootView;
    this.btnsubmit = btnsubmit;
    this.txtfeedback = txtfeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater only for the root's layout parameters. Attaching
   * happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // btnsubmit is checked first, so if both views are absent only btnsubmit is named in the
      // message.
      id = R.id.btnsubmit;
      Button btnsubmit = rootView.findViewById(id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.txtfeedback;
      EditText txtfeedback = rootView.findViewById(id);
      if (txtfeedback == null) {
        break missingId;
      }

      // rootView itself must be a FrameLayout, or this cast throws ClassCastException even though
      // both views were found.
      return new FragmentFeedbackBinding((FrameLayout) rootView, btnsubmit, txtfeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
