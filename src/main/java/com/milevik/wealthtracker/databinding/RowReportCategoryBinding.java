/*
 * Binds the row_report_category layout, whose CardView root holds a SwipeRevealLayout, a set of
 * category views and a parallel set of history category views. inflate produces the root and
 * passes it to bind, which resolves thirteen children by id and reuses the root itself as
 * subCategoryCardView. The private constructor is reached only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first id it failed to find.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.milevik.wealthtracker.R;

public final class RowReportCategoryBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as subCategoryCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  /**
   * contentLayout and frontLayout are independent lookups; bind requires both even though they
   * share no type.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout frontLayout;

  /**
   * historyCategoryDesc, historyCategoryImg and historyCategoryName are found by their own ids,
   * separate from categoryDesc, categoryImg and categoryName.
   */
  @NonNull
  public final TextView historyCategoryDesc;

  @NonNull
  public final ImageView historyCategoryImg;

  @NonNull
  public final TextView historyCategoryName;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RelativeLayout historyParentLayout;

  @NonNull
  public final LinearLayout layoutBlue;

  /**
   * Not looked up by id: bind sets it to the root view, so it and rootView are one object.
   */
  @NonNull
  public final CardView subCategoryCardView;

  /**
   * Filled from the id swipe_layout, spelled differently from this field.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private RowReportCategoryBinding(@NonNull CardView rootView, @NonNull ImageView backIcon,
      @NonNull TextView categoryDesc, @NonNull ImageView categoryImg,
      @NonNull TextView categoryName, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout frontLayout, @NonNull TextView historyCategoryDesc,
      @NonNull ImageView historyCategoryImg, @NonNull TextView historyCategoryName,
      @NonNull LinearLayout historyLayout, @NonNull RelativeLayout historyParentLayout,
      @NonNull LinearLayout layoutBlue, @NonNull CardView subCategoryCardView,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.categoryDesc = categoryDesc;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.contentLayout = contentLayout;
    this.frontLayout = frontLayout;
    this.historyCategoryDesc = historyCategoryDesc;
    this.historyCategoryImg = historyCategoryImg;
    this.historyCategoryName = historyCategoryName;
    this.historyLayout = historyLayout;
    this.historyParentLayout = historyParentLayout;
    this.layoutBlue = layoutBlue;
    this.subCategoryCardView = subCategoryCardView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Returns the CardView type so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment; the caller adds
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params from parent but return the
    // card root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.row_report_category, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the row is added after inflation.
      parent.addView(root);
    }
    // bind can still throw after the row was added to parent.
    return bind(root);
  }

  @NonNull
  public static RowReportCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id naming the missing view. Example: if historyLayout is
    // absent, the nine views found before it are dropped and id is R.id.historyLayout at exit.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.categoryDesc;
      TextView categoryDesc = rootView.findViewById(id);
      if (categoryDesc == null) {
        break missingId;
      }

      id = R.id.categoryImg;
      ImageView categoryImg = rootView.findViewById(id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frontLayout;
      RelativeLayout frontLayout = rootView.findViewById(id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.historyCategoryDesc;
      TextView historyCategoryDesc = rootView.findViewById(id);
      if (historyCategoryDesc == null) {
        break missingId;
      }

      id = R.id.historyCategoryImg;
      ImageView historyCategoryImg = rootView.findViewById(id);
      if (historyCategoryImg == null) {
        break missingId;
      }

      id = R.id.historyCategoryName;
      TextView historyCategoryName = rootView.findViewById(id);
      if (historyCategoryName == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyParentLayout;
      RelativeLayout historyParentLayout = rootView.findViewById(id);
      if (historyParentLayout == null) {
        break missingId;
      }

      id = R.id.layoutBlue;
      LinearLayout layoutBlue = rootView.findViewById(id);
      if (layoutBlue == null) {
        break missingId;
      }

      // The root serves as this card, so the cast happens here, before swipe_layout is checked; a
      // non-CardView root throws ClassCastException at this line, and id is left at layoutBlue.
      CardView subCategoryCardView = (CardView) rootView;

      // The last lookup; when it succeeds every required view is in hand.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Casts the root again for rootView, giving the same instance as subCategoryCardView.
      return new RowReportCategoryBinding((CardView) rootView, backIcon, categoryDesc, categoryImg,
          categoryName, contentLayout, frontLayout, historyCategoryDesc, historyCategoryImg,
          historyCategoryName, historyLayout, historyParentLayout, layoutBlue, subCategoryCardView,
          swipeLayout);
    }
    // getResourceName produces the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, since a full run returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
