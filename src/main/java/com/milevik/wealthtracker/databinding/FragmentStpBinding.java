/*
 * Gives typed access to the 23 child views of the fragment_stp layout through public final fields,
 * plus the LinearLayout root. A caller either uses an inflate overload, which builds the view tree
 * and hands it to bind, or calls bind on a tree it already holds. bind looks up each child id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so a returned instance
 * never holds a null view.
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

/**
 * getRoot narrows the ViewBinding return type to LinearLayout, so callers can use the root without
 * casting.
 */
public final class FragmentStpBinding implements ViewBinding {
  /**
   * The same view object that bind received. getRoot hands it out so a fragment can return it as
   * its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field points into the tree under rootView and is set once by the constructor. It
   * refers to the same live view for the whole life of this binding, not to a copy of its state.
   */
  @NonNull
  public final LinearLayout amountMinimumpurchaseLayout;

  @NonNull
  public final LinearLayout dateTenureLayout;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final LinearLayout frequencyLayout;

  /**
   * Only located here. No adapter or layout manager is set in this class, so the list shows
   * nothing until a caller attaches them.
   */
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
  public final TextInputLayout layoutToScheme;

  @NonNull
  public final TextInputLayout layoutsipDate;

  @NonNull
  public final LinearLayout manualTenureEntry;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final EditText minPurAmt;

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

  /**
   * Only located here. Range, progress and listeners are not touched by this class.
   */
  @NonNull
  public final SeekBar tenureSeekbar;

  @NonNull
  public final EditText tenureVal;

  @NonNull
  public final EditText toScheme;

  private FragmentStpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountMinimumpurchaseLayout, @NonNull LinearLayout dateTenureLayout,
      @NonNull EditText edtAmount, @NonNull EditText endDate, @NonNull LinearLayout frequencyLayout,
      @NonNull RecyclerView frequencyView, @NonNull CheckBox generateToday,
      @NonNull TextInputLayout layoutAmount, @NonNull TextInputLayout layoutEndDate,
      @NonNull TextInputLayout layoutMandateID, @NonNull TextInputLayout layoutToScheme,
      @NonNull TextInputLayout layoutsipDate, @NonNull LinearLayout manualTenureEntry,
      @NonNull TextView maxVal, @NonNull EditText minPurAmt, @NonNull TextView minVal,
      @NonNull EditText sipDate, @NonNull LinearLayout sliderTenureEntry,
      @NonNull LinearLayout startToday, @NonNull TextView tenureLbl,
      @NonNull SeekBar tenureSeekbar, @NonNull EditText tenureVal, @NonNull EditText toScheme) {
    this.rootView = rootView;
    this.amountMinimumpurchaseLayout = amountMinimumpurchaseLayout;
    this.dateTenureLayout = dateTenureLayout;
    this.edtAmount = edtAmount;
    this.endDate = endDate;
    this.frequencyLayout = frequencyLayout;
    this.frequencyView = frequencyView;
    this.generateToday = generateToday;
    this.layoutAmount = layoutAmount;
    this.layoutEndDate = layoutEndDate;
    this.layoutMandateID = layoutMandateID;
    this.layoutToScheme = layoutToScheme;
    this.layoutsipDate = layoutsipDate;
    this.manualTenureEntry = manualTenureEntry;
    this.maxVal = maxVal;
    this.minPurAmt = minPurAmt;
    this.minVal = minVal;
    this.sipDate = sipDate;
    this.sliderTenureEntry = sliderTenureEntry;
    this.startToday = startToday;
    this.tenureLbl = tenureLbl;
    this.tenureSeekbar = tenureSeekbar;
    this.tenureVal = tenureVal;
    this.toScheme = toScheme;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls are cheap and always give the
   * same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container. The caller
    // must attach it somewhere before it can be laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asked to attach. The parent is still
    // passed so the root's layout attributes are turned into LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.fragment_stp, parent, false);
    // The attach step is done by hand after inflating. When attachToParent is true, parent must
    // not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any other tree, so a layout
    // lacking a required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static FragmentStpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw. For example, if the layout lacks edtAmount, the first two lookups
    // succeed and the third returns null. id still equals R.id.edtAmount, and none of the later
    // ids are checked.
    missingId: {
      id = R.id.amount_minimumpurchase_layout;
      // findViewById returns its generic type, so the assignment casts the result. A view with
      // this id but of another class causes a ClassCastException here rather than a null.
      LinearLayout amountMinimumpurchaseLayout = rootView.findViewById(id);
      if (amountMinimumpurchaseLayout == null) {
        break missingId;
      }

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

      id = R.id.frequency_layout;
      LinearLayout frequencyLayout = rootView.findViewById(id);
      if (frequencyLayout == null) {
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

      id = R.id.layoutToScheme;
      TextInputLayout layoutToScheme = rootView.findViewById(id);
      if (layoutToScheme == null) {
        break missingId;
      }

      id = R.id.layoutsipDate;
      TextInputLayout layoutsipDate = rootView.findViewById(id);
      if (layoutsipDate == null) {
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

      id = R.id.minPurAmt;
      EditText minPurAmt = rootView.findViewById(id);
      if (minPurAmt == null) {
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

      id = R.id.toScheme;
      EditText toScheme = rootView.findViewById(id);
      if (toScheme == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout. Binding a tree whose top view is some other type
      // fails with a ClassCastException, even when every child is present.
      return new FragmentStpBinding((LinearLayout) rootView, amountMinimumpurchaseLayout,
          dateTenureLayout, edtAmount, endDate, frequencyLayout, frequencyView, generateToday,
          layoutAmount, layoutEndDate, layoutMandateID, layoutToScheme, layoutsipDate,
          manualTenureEntry, maxVal, minPurAmt, minVal, sipDate, sliderTenureEntry, startToday,
          tenureLbl, tenureSeekbar, tenureVal, toScheme);
    }
    // getResourceName turns the failing id into a readable name of the form package:id/entry. This
    // means the message shows which view is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned as null. This means callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
