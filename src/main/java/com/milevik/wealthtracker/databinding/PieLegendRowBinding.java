/*
 * Gives typed access to the pie_legend_row layout, exposing its color image and name text as
 * fields so callers skip their own id lookups. Either inflate the layout with one of the inflate
 * methods, which both end in bind, or pass an already inflated row straight to bind. bind resolves
 * each child by id and stops at the first one that is absent, so any object it returns holds two
 * non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class PieLegendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView legendColor;

  @NonNull
  public final TextView legendName;

  private PieLegendRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView legendColor,
      @NonNull TextView legendName) {
    this.rootView = rootView;
    this.legendColor = legendColor;
    this.legendName = legendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieLegendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieLegendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets its layout parameters, and attaching is turned off
    // so the inflater returns the row itself rather than the parent; when attachment is asked for,
    // addView does it afterwards.
    View root = inflater.inflate(R.layout.pie_legend_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieLegendRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Children are looked up in a fixed order, and the labelled block is left at the first miss;
    // if legend_color is found but legend_name is not, id still holds R.id.legend_name and the
    // message names that id.
    missingId: {
      id = R.id.legend_color;
      ImageView legendColor = rootView.findViewById(id);
      if (legendColor == null) {
        break missingId;
      }

      id = R.id.legend_name;
      TextView legendName = rootView.findViewById(id);
      if (legendName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; a layout with any other root type
      // fails here with ClassCastException.
      return new PieLegendRowBinding((LinearLayout) rootView, legendColor, legendName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
