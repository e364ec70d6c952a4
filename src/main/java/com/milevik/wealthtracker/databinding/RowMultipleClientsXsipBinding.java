/*
 * Holds typed references to the twenty-nine child views of the row_multiple_clients_xsip layout,
 * whose root is a LinearLayout. The children include edit fields, labels, a CheckBox, a SeekBar, a
 * nested RecyclerView and a SwipeRevealLayout. inflate creates the view tree and passes it to
 * bind, which finds each child by ID in field order and builds the binding only once all of them
 * are found. The first ID that cannot be found aborts binding with a NullPointerException carrying
 * its resource name, so a binding is never returned with a view left unset. All fields are public
 * and final, so callers read the views directly after binding.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.milevik.wealthtracker.R;

public final class RowMultipleClientsXsipBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; bind fills it by casting the view it
   * was given.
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
  public final LinearLayout clientLayout;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final ImageView expandClient;

  /**
   * A RecyclerView nested in the row; it is bound here only as a view, and nothing in this class
   * sets its adapter.
   */
  @NonNull
  public final RecyclerView frequencyView;

  /**
   * CheckBox found by ID; this class neither reads nor changes its checked state.
   */
  @NonNull
  public final CheckBox generateToday;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final TextInputLayout layoutEndDate;

  @NonNull
  public final TextInputLayout layoutMandateID;

  @NonNull
  public final LinearLayout layoutStartToday;

  @NonNull
  public final TextInputLayout layoutsipDate;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mandateID;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minVal;

  @NonNull
  public final EditText sipDate;

  @NonNull
  public final LinearLayout sipLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tenureLbl;

  @NonNull
  public final LinearLayout tenureManual;

  @NonNull
  public final EditText tenureVal;

  /**
   * tenureView is a SeekBar and tenureVal an EditText; this class binds both but sets up no link
   * between their values.
   */
  @NonNull
  public final SeekBar tenureView;

  /**
   * Takes the root first, then the twenty-nine children in the order the fields are declared. Many
   * parameters share a type, so the argument order in bind's call must match exactly: a swap would
   * still compile and bind the wrong view to a field.
   */
  private RowMultipleClientsXsipBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountVal, @NonNull TextView aountLbl, @NonNull TextView clientCode,
      @NonNull TextView clientCodeLbl, @NonNull LinearLayout clientLayout,
      @NonNull TextView clientName, @NonNull EditText endDate, @NonNull ImageView expandClient,
      @NonNull RecyclerView frequencyView, @NonNull CheckBox generateToday,
      @NonNull ImageView imgDelete, @NonNull TextInputLayout layoutAmount,
      @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutMandateID,
      @NonNull LinearLayout layoutStartToday, @NonNull TextInputLayout layoutsipDate,
      @NonNull LinearLayout mainLayout, @NonNull EditText mandateID, @NonNull TextView maxVal,
      @NonNull TextView minAmount, @NonNull TextView minVal, @NonNull EditText sipDate,
      @NonNull LinearLayout sipLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tenureLbl, @NonNull LinearLayout tenureManual, @NonNull EditText tenureVal,
      @NonNull SeekBar tenureView) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountVal = amountVal;
    this.aountLbl = aountLbl;
    this.clientCode = clientCode;
    this.clientCodeLbl = clientCodeLbl;
    this.clientLayout = clientLayout;
    this.clientName = clientName;
    this.endDate = endDate;
    this.expandClient = expandClient;
    this.frequencyView = frequencyView;
    this.generateToday = generateToday;
    this.imgDelete = imgDelete;
    this.layoutAmount = layoutAmount;
    this.layoutEndDate = layoutEndDate;
    this.layoutMandateID = layoutMandateID;
    this.layoutStartToday = layoutStartToday;
    this.layoutsipDate = layoutsipDate;
    this.mainLayout = mainLayout;
    this.mandateID = mandateID;
    this.maxVal = maxVal;
    this.minAmount = minAmount;
    this.minVal = minVal;
    this.sipDate = sipDate;
    this.sipLayout = sipLayout;
    this.swipeLayout = swipeLayout;
    this.tenureLbl = tenureLbl;
    this.tenureManual = tenureManual;
    this.tenureVal = tenureVal;
    this.tenureView = tenureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static RowMultipleClientsXsipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is created without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultipleClientsXsipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the parent only
    // contributes layout params during inflation; the flag alone decides attachment.
    View root = inflater.inflate(R.layout.row_multiple_clients_xsip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultipleClientsXsipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it equal to the ID of the first child
    // that findViewById could not locate anywhere in the root's subtree.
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

      id = R.id.clientLayout;
      LinearLayout clientLayout = rootView.findViewById(id);
      if (clientLayout == null) {
        break missingId;
      }

      id = R.id.clientName;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.endDate;
      EditText endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.expandClient;
      ImageView expandClient = rootView.findViewById(id);
      if (expandClient == null) {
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

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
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

      id = R.id.layoutStartToday;
      LinearLayout layoutStartToday = rootView.findViewById(id);
      if (layoutStartToday == null) {
        break missingId;
      }

      id = R.id.layoutsipDate;
      TextInputLayout layoutsipDate = rootView.findViewById(id);
      if (layoutsipDate == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mandateID;
      EditText mandateID = rootView.findViewById(id);
      if (mandateID == null) {
        break missingId;
      }

      id = R.id.maxVal;
      TextView maxVal = rootView.findViewById(id);
      if (maxVal == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmount = rootView.findViewById(id);
      if (minAmount == null) {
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

      id = R.id.sipLayout;
      LinearLayout sipLayout = rootView.findViewById(id);
      if (sipLayout == null) {
        break missingId;
      }

      // swipe_layout and tenure_manual use underscored IDs unlike their camel-case fields, so
      // those resource names, not the field names, must exist in the layout.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tenureLbl;
      TextView tenureLbl = rootView.findViewById(id);
      if (tenureLbl == null) {
        break missingId;
      }

      id = R.id.tenure_manual;
      LinearLayout tenureManual = rootView.findViewById(id);
      if (tenureManual == null) {
        break missingId;
      }

      id = R.id.tenureVal;
      EditText tenureVal = rootView.findViewById(id);
      if (tenureVal == null) {
        break missingId;
      }

      id = R.id.tenureView;
      SeekBar tenureView = rootView.findViewById(id);
      if (tenureView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twenty-nine lookups; a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new RowMultipleClientsXsipBinding((LinearLayout) rootView, amount, amountVal, aountLbl,
          clientCode, clientCodeLbl, clientLayout, clientName, endDate, expandClient, frequencyView,
          generateToday, imgDelete, layoutAmount, layoutEndDate, layoutMandateID, layoutStartToday,
          layoutsipDate, mainLayout, mandateID, maxVal, minAmount, minVal, sipDate, sipLayout,
          swipeLayout, tenureLbl, tenureManual, tenureVal, tenureView);
    }
    // Example: if the first eight views resolve and expandClient does not, id is R.id.expandClient
    // and the message is the prefix followed by that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
