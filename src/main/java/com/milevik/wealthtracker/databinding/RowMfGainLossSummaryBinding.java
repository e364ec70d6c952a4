/*
 * Wraps the row_mf_gain_loss_summary layout so callers reach its views through typed fields
 * instead of repeated lookups. A caller gets an instance from inflate, which inflates the layout
 * and hands its root to bind, or calls bind directly on a view that was inflated elsewhere. bind
 * finds every required child by id and either builds the holder or throws with the name of the
 * first id it could not find. bind casts the root to LinearLayout without checking, so the
 * layout's root must be one.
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

public final class RowMfGainLossSummaryBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; every field below was found by searching
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClientName;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAssetClass;

  @NonNull
  public final TextView txtFolio;

  @NonNull
  public final TextView txtLTGL;

  @NonNull
  public final TextView txtSTGL;

  @NonNull
  public final TextView txtScheme;

  private RowMfGainLossSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClientName, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout llMain, @NonNull TextView txtAssetClass, @NonNull TextView txtFolio,
      @NonNull TextView txtLTGL, @NonNull TextView txtSTGL, @NonNull TextView txtScheme) {
    this.rootView = rootView;
    this.layoutClientName = layoutClientName;
    this.layoutColor = layoutColor;
    this.llMain = llMain;
    this.txtAssetClass = txtAssetClass;
    this.txtFolio = txtFolio;
    this.txtLTGL = txtLTGL;
    this.txtSTGL = txtSTGL;
    this.txtScheme = txtScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMfGainLossSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the view gets no layout params from a parent and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMfGainLossSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout root rather than the
    // parent, which is what bind needs. The view is added by hand afterwards, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_mf_gain_loss_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMfGainLossSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup skip the constructor while id still holds the
    // failing id. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.layout_client_name;
      LinearLayout layoutClientName = rootView.findViewById(id);
      if (layoutClientName == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      LinearLayout layoutColor = rootView.findViewById(id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtAssetClass;
      TextView txtAssetClass = rootView.findViewById(id);
      if (txtAssetClass == null) {
        break missingId;
      }

      id = R.id.txtFolio;
      TextView txtFolio = rootView.findViewById(id);
      if (txtFolio == null) {
        break missingId;
      }

      id = R.id.txtLTGL;
      TextView txtLTGL = rootView.findViewById(id);
      if (txtLTGL == null) {
        break missingId;
      }

      id = R.id.txtSTGL;
      TextView txtSTGL = rootView.findViewById(id);
      if (txtSTGL == null) {
        break missingId;
      }

      id = R.id.txtScheme;
      TextView txtScheme = rootView.findViewById(id);
      if (txtScheme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowMfGainLossSummaryBinding((LinearLayout) rootView, layoutClientName, layoutColor,
          llMain, txtAssetClass, txtFolio, txtLTGL, txtSTGL, txtScheme);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, it names txtFolio when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
