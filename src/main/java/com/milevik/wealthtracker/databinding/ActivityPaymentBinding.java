/*
 * Binds the activity_payment layout, whose root must be a RelativeLayout, to seven typed fields.
 * One of those fields is a StickyListHeadersListView taken from the stickylistheaders library.
 * inflate builds the tree without letting the inflater attach it, optionally adds it to the parent
 * itself, and then calls bind. bind finds each view by id in turn and either returns a fully
 * populated binding or throws for the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkOutLbl;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final StickyListHeadersListView list;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final LinearLayout txtNote;

  /**
   * Only bind calls this, so the fields are set once and are non-null for the life of the object.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkOutLbl,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
      @NonNull StickyListHeadersListView list, @NonNull LinearLayout llList,
      @NonNull TextView termsConditions, @NonNull LinearLayout txtNote) {
    this.rootView = rootView;
    this.checkOutLbl = checkOutLbl;
    this.headerLayout = headerLayout;
    this.imgBack = imgBack;
    this.list = list;
    this.llList = llList;
    this.termsConditions = termsConditions;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so when attachToParent is true the parent must be
    // non-null. With false, a parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, leaving id set to the view that was not found. The checks
    // run top to bottom, so only the first missing view is ever reported.
    missingId: {
      id = R.id.checkOutLbl;
      TextView checkOutLbl = rootView.findViewById(id);
      if (checkOutLbl == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.list;
      // The found view is cast to the library list type, so the layout's view under R.id.list must
      // be that type or a subclass.
      StickyListHeadersListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.termsConditions;
      TextView termsConditions = rootView.findViewById(id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.txt_note;
      LinearLayout txtNote = rootView.findViewById(id);
      if (txtNote == null) {
        break missingId;
      }

      // The cast fixes the root type. A layout whose top-level element is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityPaymentBinding((RelativeLayout) rootView, checkOutLbl, headerLayout,
          imgBack, list, llList, termsConditions, txtNote);
    }
    // The numeric id becomes a readable package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
