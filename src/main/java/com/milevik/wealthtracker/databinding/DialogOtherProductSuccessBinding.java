/*
 * Binds the dialog_other_product_success layout, a message dialog with cancel and OK buttons, an
 * icon and a message text. The inflate overloads produce a root and pass it to bind. bind looks up
 * three children by id, treats the root itself as layoutMsg, then looks up txtMsg, throwing on the
 * first one missing. getRoot and layoutMsg end up referring to one and the same LinearLayout.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class DialogOtherProductSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final TextView txtMsg;

  /**
   * Receives the root twice, once as rootView and once as layoutMsg, because bind passes the same
   * object for both.
   */
  private DialogOtherProductSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageView imgMsg,
      @NonNull LinearLayout layoutMsg, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgMsg = imgMsg;
    this.layoutMsg = layoutMsg;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherProductSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation returns the layout root, and attaching to parent happens separately, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogOtherProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_product_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnCancel, btnOk, imgMsg, txtMsg. A root missing only imgMsg reports
   * R.id.imgMsg.
   */
  @NonNull
  public static DialogOtherProductSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgMsg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      // layoutMsg is the root itself, so no lookup or null check is done for it. The cast runs
      // before the txtMsg check, so a root that is not a LinearLayout throws a ClassCastException
      // even when txtMsg is also missing.
      LinearLayout layoutMsg = (LinearLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      return new DialogOtherProductSuccessBinding((LinearLayout) rootView, btnCancel, btnOk, imgMsg,
          layoutMsg, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
