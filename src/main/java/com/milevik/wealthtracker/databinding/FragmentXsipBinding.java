/*
 * Holds typed references to the views of the fragment_xsip layout, so callers can reach them
 * without looking each one up by id. Either inflate overload builds the layout and hands the new
 * root to bind. bind finds all nineteen child views, checks each for null, and passes them with
 * the cast root to the private constructor. An instance exists only once every required view has
 * been found, which is why each field can carry @NonNull. Any view that is not found ends the
 * process with a NullPointerException that names its id.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class FragmentXsipBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view handed to bind, cast to LinearLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view objects from the moment bind succeeds.
   */
  @NonNull
  public final LinearLayout dateTenureLayout;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final RecyclerView frequencyView;

  @NonNull
  public final CheckBox generateToday;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutMandateID;

  @NonNull
  public final TextInputLayout layoutsipDate;

  @NonNull
  public final EditText mandateID;

  @NonNull
  public final LinearLayout manualTenureEntry;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView minVal;

  @NonNull
  public final EditText sipDate;

  @NonNull
  public final LinearLayout sliderTenureEntry;

  @NonNull
  public final LinearLayout startToday;

  @NonNull
  public final TextView tenureLbl;

  @NonNull
  public final SeekBar tenureSeekbar;

  @NonNull
  public final EditText tenureVal;

  /**
   * Private, so the only path to an instance runs through bind and its null checks; the arguments
   * follow the order of the call at the end of bind.
   */
  private FragmentXsipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateTenureLayout, @NonNull EditText edtAmount,
      @NonNull EditText endDate, @NonNull RecyclerView frequencyView,
      @NonNull CheckBox generateToday, @NonNull TextInputLayout layoutAmount,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutMandateID,
      @NonNull TextInputLayout layoutsipDate, @NonNull EditText mandateID,
      @NonNull LinearLayout manualTenureEntry, @NonNull TextView maxVal, @NonNull TextView minVal,
      @NonNull EditText sipDate, @NonNull LinearLayout sliderTenureEntry,
      @NonNull LinearLayout startToday, @NonNull TextView tenureLbl,
      @NonNull SeekBar tenureSeekbar, @NonNull EditText tenureVal) {
    this.rootView = rootView;
    this.dateTenureLayout = dateTenureLayout;
    this.edtAmount = edtAmount;
    this.endDate = endDate;
    this.frequencyView = frequencyView;
    this.generateToday = generateToday;
    this.layoutAmount = layoutAmount;
    this.layoutEndDate = layoutEndDate;
    this.layoutMandateID = layoutMandateID;
    this.layoutsipDate = layoutsipDate;
    this.mandateID = mandateID;
    this.manualTenureEntry = manualTenureEntry;
    this.maxVal = maxVal;
    this.minVal = minVal;
    this.sipDate = sipDate;
    this.sliderTenureEntry = sliderTenureEntry;
    this.startToday = startToday;
    this.tenureLbl = tenureLbl;
    this.tenureSeekbar = tenureSeekbar;
    this.tenureVal = tenureVal;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so a caller can use the root as that type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout
   * attributes on the root tag are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentXsipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXsipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach in both overloads. Given a parent, it still builds layout
    // params for the root from it, but it returns the new root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_xsip, parent, false);
    // Attaching is done here by hand instead; a true flag needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a LinearLayout and every required id
   * is found on it or its descendants.
   */
  @NonNull
  public static FragmentXsipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and falls through
    // to the throw below, with id still set to the view that was not found. Lookups run in a fixed
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.date_tenure_layout;
      LinearLayout dateTenureLayout = rootView.findViewById(id);
      if (dateTenureLayout == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = rootView.findViewById(id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.endDate;
      EditText endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      RecyclerView frequencyView = rootView.findViewById(id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.generateToday;
      CheckBox generateToday = rootView.findViewById(id);
      if (generateToday == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      TextInputLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutEndDate;
      TextInputLayout layoutEndDate = rootView.findViewById(id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layoutMandateID;
      TextInputLayout layoutMandateID = rootView.findViewById(id);
      if (layoutMandateID == null) {
        break missingId;
      }

      id = R.id.layoutsipDate;
      TextInputLayout layoutsipDate = rootView.findViewById(id);
      if (layoutsipDate == null) {
        break missingId;
      }

      id = R.id.mandateID;
      EditText mandateID = rootView.findViewById(id);
      if (mandateID == null) {
        break missingId;
      }

      id = R.id.manualTenureEntry;
      LinearLayout manualTenureEntry = rootView.findViewById(id);
      if (manualTenureEntry == null) {
        break missingId;
      }

      id = R.id.maxVal;
      TextView maxVal = rootView.findViewById(id);
      if (maxVal == null) {
        break missingId;
      }

      id = R.id.minVal;
      TextView minVal = rootView.findViewById(id);
      if (minVal == null) {
        break missingId;
      }

      id = R.id.sipDate;
      EditText sipDate = rootView.findViewById(id);
      if (sipDate == null) {
        break missingId;
      }

      id = R.id.sliderTenureEntry;
      LinearLayout sliderTenureEntry = rootView.findViewById(id);
      if (sliderTenureEntry == null) {
        break missingId;
      }

      id = R.id.startToday;
      LinearLayout startToday = rootView.findViewById(id);
      if (startToday == null) {
        break missingId;
      }

      id = R.id.tenureLbl;
      TextView tenureLbl = rootView.findViewById(id);
      if (tenureLbl == null) {
        break missingId;
      }

      id = R.id.tenureSeekbar;
      SeekBar tenureSeekbar = rootView.findViewById(id);
      if (tenureSeekbar == null) {
        break missingId;
      }

      id = R.id.tenureVal;
      EditText tenureVal = rootView.findViewById(id);
      if (tenureVal == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new FragmentXsipBinding((LinearLayout) rootView, dateTenureLayout, edtAmount, endDate,
          frequencyView, generateToday, layoutAmount, layoutEndDate, layoutMandateID,
          layoutsipDate, mandateID, manualTenureEntry, maxVal, minVal, sipDate, sliderTenureEntry,
          startToday, tenureLbl, tenureSeekbar, tenureVal);
    }
    // For example, if endDate were absent, id would hold R.id.endDate here. getResourceName would
    // then return a name of the form package:id/endDate, and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
