/*
 * Binds the fourteen child views of the row_multiple_clients_buy layout, whose root is a
 * LinearLayout: edit fields, labels, images, TextInputLayouts and a SwipeRevealLayout. inflate
 * builds the tree and passes it to bind. bind looks up every child by ID in a fixed order and
 * builds the binding only when all of them are found. A missing child ends the lookup at once with
 * a NullPointerException that names that ID, so no partly filled binding is returned.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class RowMultipleClientsBuyBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountVal;

  @NonNull
  public final TextView aountLbl;

  @NonNull
  public final TextView clientCode;

  @NonNull
  public final TextView clientCodeLbl;

  @NonNull
  public final LinearLayout clientDetail;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final ImageView expandClient;

  @NonNull
  public final LinearLayout expandaLayout;

  /**
   * folioLayout and layoutamount are Material TextInputLayouts, while folioNo and amount are
   * EditTexts, each found by its own ID.
   */
  @NonNull
  public final TextInputLayout folioLayout;

  @NonNull
  public final EditText folioNo;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextInputLayout layoutamount;

  /**
   * Typed as the library's SwipeRevealLayout and looked up under R.id.swipe_layout, an underscored
   * ID unlike the camel-case IDs of the other fields.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Every argument is non-null when bind calls this, because bind constructs the binding only
   * after each lookup has succeeded.
   */
  private RowMultipleClientsBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountVal, @NonNull TextView aountLbl, @NonNull TextView clientCode,
      @NonNull TextView clientCodeLbl, @NonNull LinearLayout clientDetail,
      @NonNull TextView clientName, @NonNull ImageView expandClient,
      @NonNull LinearLayout expandaLayout, @NonNull TextInputLayout folioLayout,
      @NonNull EditText folioNo, @NonNull ImageView imgDelete,
      @NonNull TextInputLayout layoutamount, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountVal = amountVal;
    this.aountLbl = aountLbl;
    this.clientCode = clientCode;
    this.clientCodeLbl = clientCodeLbl;
    this.clientDetail = clientDetail;
    this.clientName = clientName;
    this.expandClient = expandClient;
    this.expandaLayout = expandaLayout;
    this.folioLayout = folioLayout;
    this.folioNo = folioNo;
    this.imgDelete = imgDelete;
    this.layoutamount = layoutamount;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultipleClientsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultipleClientsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_multiple_clients_buy, parent, false);
    // With attachToParent true, parent is dereferenced here, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultipleClientsBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id pointing at the view that was not found; findViewById searches the root and all its
    // descendants.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountVal;
      TextView amountVal = rootView.findViewById(id);
      if (amountVal == null) {
        break missingId;
      }

      id = R.id.aountLbl;
      TextView aountLbl = rootView.findViewById(id);
      if (aountLbl == null) {
        break missingId;
      }

      id = R.id.clientCode;
      TextView clientCode = rootView.findViewById(id);
      if (clientCode == null) {
        break missingId;
      }

      id = R.id.clientCodeLbl;
      TextView clientCodeLbl = rootView.findViewById(id);
      if (clientCodeLbl == null) {
        break missingId;
      }

      id = R.id.clientDetail;
      LinearLayout clientDetail = rootView.findViewById(id);
      if (clientDetail == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.expandClient;
      ImageView expandClient = rootView.findViewById(id);
      if (expandClient == null) {
        break missingId;
      }

      id = R.id.expandaLayout;
      LinearLayout expandaLayout = rootView.findViewById(id);
      if (expandaLayout == null) {
        break missingId;
      }

      id = R.id.folioLayout;
      TextInputLayout folioLayout = rootView.findViewById(id);
      if (folioLayout == null) {
        break missingId;
      }

      id = R.id.folioNo;
      EditText folioNo = rootView.findViewById(id);
      if (folioNo == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutamount;
      TextInputLayout layoutamount = rootView.findViewById(id);
      if (layoutamount == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all fourteen lookups, so a root of the
      // wrong type shows up as ClassCastException only when every child exists.
      return new RowMultipleClientsBuyBinding((LinearLayout) rootView, amount, amountVal, aountLbl,
          clientCode, clientCodeLbl, clientDetail, clientName, expandClient, expandaLayout,
          folioLayout, folioNo, imgDelete, layoutamount, swipeLayout);
    }
    // Example: if amount and amountVal resolve but aountLbl does not, id equals R.id.aountLbl and
    // the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
