/*
 * Binds the layout_sipdate layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes it to bind, which looks up each required view by ID. If one is missing, bind stops with a
 * NullPointerException naming the first one; otherwise it stores all of them in final fields of a
 * new instance.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class LayoutSipdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDone;

  /**
   * datePicker, monthPicker and yearPicker are the platform android.widget.NumberPicker.
   * numberPicker below is the class from com.shawnlin.numberpicker; the two are different types.
   */
  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final NumberPicker monthPicker;

  /**
   * Written fully qualified because the short name NumberPicker already refers to the imported
   * platform class.
   */
  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker numberPicker;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final NumberPicker yearPicker;

  private LayoutSipdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDone,
      @NonNull NumberPicker datePicker, @NonNull NumberPicker monthPicker,
      @NonNull com.shawnlin.numberpicker.NumberPicker numberPicker,
      @NonNull LinearLayout pickerLayout, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.datePicker = datePicker;
    this.monthPicker = monthPicker;
    this.numberPicker = numberPicker;
    this.pickerLayout = pickerLayout;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSipdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSipdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating, so the parent only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sipdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSipdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.btnDone;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.datePicker;
      NumberPicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      // The resource entry is number_picker, unlike the field name numberPicker. The failure
      // message shows the resource name.
      id = R.id.number_picker;
      // The assignment checks the class: a view under this ID that is a platform NumberPicker, not
      // the com.shawnlin one, throws ClassCastException.
      com.shawnlin.numberpicker.NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      LinearLayout pickerLayout = rootView.findViewById(id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutSipdateBinding((RelativeLayout) rootView, btnDone, datePicker, monthPicker,
          numberPicker, pickerLayout, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
