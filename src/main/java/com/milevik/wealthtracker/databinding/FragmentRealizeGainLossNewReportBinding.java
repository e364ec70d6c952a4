/*
 * Turns the fragment_realize_gain_loss_new_report layout into a holder of its LinearLayout root,
 * the ImageView ivBack, the RecyclerView rvRealizedGL and the TextView txtNoDataFound. inflate
 * builds the view tree and passes its root to bind. bind finds the three children by id in that
 * order and throws on the first one that is not in the tree.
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

public final class FragmentRealizeGainLossNewReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRealizedGL;

  @NonNull
  public final TextView txtNoDataFound;

  private FragmentRealizeGainLossNewReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvRealizedGL,
      @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvRealizedGL = rvRealizedGL;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealizeGainLossNewReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealizeGainLossNewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_realize_gain_loss_new_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealizeGainLossNewReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById also matches the root itself. If an id occurs more than once, it returns the
    // first view it reaches in the tree.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvRealizedGL;
      RecyclerView rvRealizedGL = rootView.findViewById(id);
      if (rvRealizedGL == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      return new FragmentRealizeGainLossNewReportBinding((LinearLayout) rootView, ivBack,
          rvRealizedGL, txtNoDataFound);
    }
    // Example: with ivBack and rvRealizedGL found but txtNoDataFound absent, id is
    // R.id.txtNoDataFound here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
