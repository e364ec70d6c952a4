/*
 * Binds the message_layout_diya view tree, which pairs text and images inside RelativeLayouts, to
 * typed fields. inflate creates the tree and optionally attaches it to a parent before calling
 * bind. bind resolves five children by id and treats the root itself as layoutMsg. It returns a
 * binding only when every lookup succeeds, and otherwise throws with the missing id's name.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class MessageLayoutDiyaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animateLayout;

  @NonNull
  public final ImageView closeMsg;

  @NonNull
  public final ImageView imglogo;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final RelativeLayout txtMsg;

  private MessageLayoutDiyaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animateLayout, @NonNull ImageView closeMsg,
      @NonNull ImageView imglogo, @NonNull RelativeLayout layoutMsg, @NonNull TextView msgTxt,
      @NonNull RelativeLayout txtMsg) {
    this.rootView = rootView;
    this.animateLayout = animateLayout;
    this.closeMsg = closeMsg;
    this.imglogo = imglogo;
    this.layoutMsg = layoutMsg;
    this.msgTxt = msgTxt;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutDiyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutDiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the parent supplies layout params while the explicit
    // addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.message_layout_diya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutDiyaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.animateLayout;
      RelativeLayout animateLayout = (RelativeLayout) rootView.findViewById(id);
      if (animateLayout == null) {
        break missingId;
      }

      id = R.id.closeMsg;
      ImageView closeMsg = (ImageView) rootView.findViewById(id);
      if (closeMsg == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = (ImageView) rootView.findViewById(id);
      if (imglogo == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup or null check, and id keeps the
      // previous value.
      RelativeLayout layoutMsg = (RelativeLayout) rootView;

      id = R.id.msgTxt;
      TextView msgTxt = (TextView) rootView.findViewById(id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      RelativeLayout txtMsg = (RelativeLayout) rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      // All lookups succeeded. The cast here fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new MessageLayoutDiyaBinding((RelativeLayout) rootView, animateLayout, closeMsg,
          imglogo, layoutMsg, msgTxt, txtMsg);
    }
    // The id left over from the failed lookup is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
