/*
 * Binds the fragment_mfrating_filter layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up fourteen child views by id and passes
 * them, with the root, to the private constructor. Callers reach each child through the public
 * final fields and the root through getRoot. bind throws at the first required id it cannot find,
 * so a returned instance never holds a null view.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMfratingFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView noOfFilterCount;

  /**
   * The seven radio buttons and radioGroupRatings are each found by id starting from the root, not
   * through the group, so bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radio1Rating;

  @NonNull
  public final RadioButton radio2Rating;

  @NonNull
  public final RadioButton radio3Rating;

  @NonNull
  public final RadioButton radio4Rating;

  @NonNull
  public final RadioButton radio5Rating;

  @NonNull
  public final RadioButton radioAllRatings;

  @NonNull
  public final RadioGroup radioGroupRatings;

  @NonNull
  public final RadioButton radioNoRatings;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private FragmentMfratingFilterBinding(@NonNull LinearLayout rootView, @NonNull Button applyFilter,
      @NonNull ImageView imgFilter, @NonNull RelativeLayout layoutFilter,
      @NonNull TextView noOfFilterCount, @NonNull RadioButton radio1Rating,
      @NonNull RadioButton radio2Rating, @NonNull RadioButton radio3Rating,
      @NonNull RadioButton radio4Rating, @NonNull RadioButton radio5Rating,
      @NonNull RadioButton radioAllRatings, @NonNull RadioGroup radioGroupRatings,
      @NonNull RadioButton radioNoRatings, @NonNull RelativeLayout rlClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.imgFilter = imgFilter;
    this.layoutFilter = layoutFilter;
    this.noOfFilterCount = noOfFilterCount;
    this.radio1Rating = radio1Rating;
    this.radio2Rating = radio2Rating;
    this.radio3Rating = radio3Rating;
    this.radio4Rating = radio4Rating;
    this.radio5Rating = radio5Rating;
    this.radioAllRatings = radioAllRatings;
    this.radioGroupRatings = radioGroupRatings;
    this.radioNoRatings = radioNoRatings;
    this.rlClose = rlClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root's own layout
   * params are dropped and the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static FragmentMfratingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root rather than the
   * parent, and parent only shapes the root's layout params. Attaching, when asked, is done by
   * addView before bind. With attachToParent true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentMfratingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mfrating_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. A view found under the wrong widget
   * class fails with ClassCastException at its assignment, not with the missing-id message.
   */
  @NonNull
  public static FragmentMfratingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.applyFilter;
      Button applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.noOfFilterCount;
      TextView noOfFilterCount = rootView.findViewById(id);
      if (noOfFilterCount == null) {
        break missingId;
      }

      id = R.id.radio_1_rating;
      RadioButton radio1Rating = rootView.findViewById(id);
      if (radio1Rating == null) {
        break missingId;
      }

      id = R.id.radio_2_rating;
      RadioButton radio2Rating = rootView.findViewById(id);
      if (radio2Rating == null) {
        break missingId;
      }

      id = R.id.radio_3_rating;
      RadioButton radio3Rating = rootView.findViewById(id);
      if (radio3Rating == null) {
        break missingId;
      }

      id = R.id.radio_4_rating;
      RadioButton radio4Rating = rootView.findViewById(id);
      if (radio4Rating == null) {
        break missingId;
      }

      id = R.id.radio_5_rating;
      RadioButton radio5Rating = rootView.findViewById(id);
      if (radio5Rating == null) {
        break missingId;
      }

      id = R.id.radio_all_ratings;
      RadioButton radioAllRatings = rootView.findViewById(id);
      if (radioAllRatings == null) {
        break missingId;
      }

      id = R.id.radioGroupRatings;
      RadioGroup radioGroupRatings = rootView.findViewById(id);
      if (radioGroupRatings == null) {
        break missingId;
      }

      id = R.id.radio_no_ratings;
      RadioButton radioNoRatings = rootView.findViewById(id);
      if (radioNoRatings == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a root that is not a LinearLayout
      // passes all id checks and then throws ClassCastException here.
      return new FragmentMfratingFilterBinding((LinearLayout) rootView, applyFilter, imgFilter,
          layoutFilter, noOfFilterCount, radio1Rating, radio2Rating, radio3Rating, radio4Rating,
          radio5Rating, radioAllRatings, radioGroupRatings, radioNoRatings, rlClose, txtTitle);
    }
    // Reached only by a break, with id still holding the last id tried. For example, if
    // applyFilter is found but img_filter is not, the message carries img_filter's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
