/*
 * Binds the views of the fragment_multibid layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required view by id, stops and throws at the first one that is
 * absent, and otherwise hands them all to the private constructor. A binding therefore exists only
 * when every view was found, and its fields never change afterwards. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class FragmentMultibidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object in containerMain as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bidCountLayout;

  @NonNull
  public final Button btnApplyAll;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout containerMain;

  @NonNull
  public final ImageView helpGuidance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIPOVal;

  @NonNull
  public final LinearLayout llNifSen;

  @NonNull
  public final LinearLayout llNifty;

  @NonNull
  public final LinearLayout llSensex;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar pbNifty;

  @NonNull
  public final ProgressBar pbSensex;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final TextView txtBidCount;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNifty;

  @NonNull
  public final TextView txtNiftyChg;

  @NonNull
  public final TextView txtNiftyPerc;

  @NonNull
  public final TextView txtNiftyVal;

  @NonNull
  public final TextView txtSensex;

  @NonNull
  public final TextView txtSensexChg;

  @NonNull
  public final TextView txtSensexPer;

  @NonNull
  public final TextView txtSensexVal;

  @NonNull
  public final View viewA;

  @NonNull
  public final View vwNifty;

  @NonNull
  public final View vwSensex;

  /**
   * Private, so bind is the only way to build an instance; it only stores references, and the
   * non-null promise on each field rests entirely on the checks bind makes before calling it.
   */
  private FragmentMultibidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bidCountLayout, @NonNull Button btnApplyAll,
      @NonNull LinearLayout containerMain, @NonNull ImageView helpGuidance,
      @NonNull ImageView ivBack, @NonNull LinearLayout llIPOVal, @NonNull LinearLayout llNifSen,
      @NonNull LinearLayout llNifty, @NonNull LinearLayout llSensex,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar pbNifty,
      @NonNull ProgressBar pbSensex, @NonNull RecyclerView rvContainer,
      @NonNull TextView txtBidCount, @NonNull TextView txtClientName, @NonNull TextView txtHeading,
      @NonNull TextView txtNifty, @NonNull TextView txtNiftyChg, @NonNull TextView txtNiftyPerc,
      @NonNull TextView txtNiftyVal, @NonNull TextView txtSensex, @NonNull TextView txtSensexChg,
      @NonNull TextView txtSensexPer, @NonNull TextView txtSensexVal, @NonNull View viewA,
      @NonNull View vwNifty, @NonNull View vwSensex) {
    this.rootView = rootView;
    this.bidCountLayout = bidCountLayout;
    this.btnApplyAll = btnApplyAll;
    this.containerMain = containerMain;
    this.helpGuidance = helpGuidance;
    this.ivBack = ivBack;
    this.llIPOVal = llIPOVal;
    this.llNifSen = llNifSen;
    this.llNifty = llNifty;
    this.llSensex = llSensex;
    this.nestedScrollView = nestedScrollView;
    this.pbNifty = pbNifty;
    this.pbSensex = pbSensex;
    this.rvContainer = rvContainer;
    this.txtBidCount = txtBidCount;
    this.txtClientName = txtClientName;
    this.txtHeading = txtHeading;
    this.txtNifty = txtNifty;
    this.txtNiftyChg = txtNiftyChg;
    this.txtNiftyPerc = txtNiftyPerc;
    this.txtNiftyVal = txtNiftyVal;
    this.txtSensex = txtSensex;
    this.txtSensexChg = txtSensexChg;
    this.txtSensexPer = txtSensexPer;
    this.txtSensexVal = txtSensexVal;
    this.viewA = viewA;
    this.vwNifty = vwNifty;
    this.vwSensex = vwSensex;
  }

  /**
   * The top-level view of the inflated layout; every other field was found in this view's tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout_ attributes into layout
   * params, so the root has none until a container adds it.
   */
  @NonNull
  public static FragmentMultibidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultibidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params that suit
    // it. Attaching stays false here so that inflate returns the layout root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_multibid, parent, false);
    // Attachment is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one from inflate.
   * findViewById searches the root and its descendants and returns the first match for each id.
   */
  @NonNull
  public static FragmentMultibidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several views are absent, only the first in this order
      // is reported; bid_count_layout comes first, so it would be named.
      id = R.id.bid_count_layout;
      LinearLayout bidCountLayout = rootView.findViewById(id);
      if (bidCountLayout == null) {
        break missingId;
      }

      id = R.id.btnApplyAll;
      Button btnApplyAll = rootView.findViewById(id);
      if (btnApplyAll == null) {
        break missingId;
      }

      // The root itself serves as containerMain. If the root is not a LinearLayout, this cast
      // throws ClassCastException, after the first two lookups have already succeeded.
      LinearLayout containerMain = (LinearLayout) rootView;

      // R.id.help_guidance is one app-wide constant that other layouts reuse. Because the search
      // is limited to this root's tree, it finds only this layout's view.
      id = R.id.help_guidance;
      ImageView helpGuidance = rootView.findViewById(id);
      if (helpGuidance == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llIPOVal;
      LinearLayout llIPOVal = rootView.findViewById(id);
      if (llIPOVal == null) {
        break missingId;
      }

      id = R.id.llNifSen;
      LinearLayout llNifSen = rootView.findViewById(id);
      if (llNifSen == null) {
        break missingId;
      }

      id = R.id.llNifty;
      LinearLayout llNifty = rootView.findViewById(id);
      if (llNifty == null) {
        break missingId;
      }

      id = R.id.llSensex;
      LinearLayout llSensex = rootView.findViewById(id);
      if (llSensex == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pbNifty;
      ProgressBar pbNifty = rootView.findViewById(id);
      if (pbNifty == null) {
        break missingId;
      }

      id = R.id.pbSensex;
      ProgressBar pbSensex = rootView.findViewById(id);
      if (pbSensex == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      RecyclerView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.txtBidCount;
      TextView txtBidCount = rootView.findViewById(id);
      if (txtBidCount == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNifty;
      TextView txtNifty = rootView.findViewById(id);
      if (txtNifty == null) {
        break missingId;
      }

      id = R.id.txtNiftyChg;
      TextView txtNiftyChg = rootView.findViewById(id);
      if (txtNiftyChg == null) {
        break missingId;
      }

      id = R.id.txtNiftyPerc;
      TextView txtNiftyPerc = rootView.findViewById(id);
      if (txtNiftyPerc == null) {
        break missingId;
      }

      id = R.id.txtNiftyVal;
      TextView txtNiftyVal = rootView.findViewById(id);
      if (txtNiftyVal == null) {
        break missingId;
      }

      id = R.id.txtSensex;
      TextView txtSensex = rootView.findViewById(id);
      if (txtSensex == null) {
        break missingId;
      }

      id = R.id.txtSensexChg;
      TextView txtSensexChg = rootView.findViewById(id);
      if (txtSensexChg == null) {
        break missingId;
      }

      id = R.id.txtSensexPer;
      TextView txtSensexPer = rootView.findViewById(id);
      if (txtSensexPer == null) {
        break missingId;
      }

      id = R.id.txtSensexVal;
      TextView txtSensexVal = rootView.findViewById(id);
      if (txtSensexVal == null) {
        break missingId;
      }

      id = R.id.viewA;
      View viewA = rootView.findViewById(id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.vw_nifty;
      View vwNifty = rootView.findViewById(id);
      if (vwNifty == null) {
        break missingId;
      }

      id = R.id.vw_sensex;
      View vwSensex = rootView.findViewById(id);
      if (vwSensex == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the private
      // rootView field, so rootView and containerMain end up holding the same object.
      return new FragmentMultibidBinding((LinearLayout) rootView, bidCountLayout, btnApplyAll,
          containerMain, helpGuidance, ivBack, llIPOVal, llNifSen, llNifty, llSensex,
          nestedScrollView, pbNifty, pbSensex, rvContainer, txtBidCount, txtClientName, txtHeading,
          txtNifty, txtNiftyChg, txtNiftyPerc, txtNiftyVal, txtSensex, txtSensexChg, txtSensexPer,
          txtSensexVal, viewA, vwNifty, vwSensex);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name, so a missing ivBack yields a message ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required id, not a null dereference, so
    // the message, not the stack trace, names the culprit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
