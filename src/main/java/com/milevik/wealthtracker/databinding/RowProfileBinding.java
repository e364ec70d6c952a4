/*
 * Wraps the profile row: a LinearLayout root with a client-code layout, four text views and one
 * image view. inflate hands the inflated row to bind. bind resolves the six children in a fixed
 * order and throws on the first missing id, so a returned binding always has every field set.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevik.wealthtracker.R;

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClientCode;

  @NonNull
  public final TextView tvClientCode;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The field named txtPhone holds an ImageView, not a TextView, so text cannot be set on it and
   * casting it to TextView would fail.
   */
  @NonNull
  public final ImageView txtPhone;

  private RowProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClientCode,
      @NonNull TextView tvClientCode, @NonNull TextView tvMail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull ImageView txtPhone) {
    this.rootView = rootView;
    this.llClientCode = llClientCode;
    this.tvClientCode = tvClientCode;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unattached inflation keeps the returned root as the row itself. When attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here use underscores while fields use camel case, so each id constant must
      // match the layout's id, not the field name.
      id = R.id.ll_client_code;
      LinearLayout llClientCode = rootView.findViewById(id);
      if (llClientCode == null) {
        break missingId;
      }

      id = R.id.tv_client_code;
      TextView tvClientCode = rootView.findViewById(id);
      if (tvClientCode == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      // The lookup is typed as ImageView, so a view with this id of another class would throw
      // ClassCastException rather than report a missing view.
      ImageView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed; a non-LinearLayout root fails
      // here.
      return new RowProfileBinding((LinearLayout) rootView, llClientCode, tvClientCode, tvMail,
          tvName, tvPhone, txtPhone);
    }
    // Example: if tv_mail is missing while ll_client_code and tv_client_code exist, id holds
    // R.id.tv_mail. The message names that resource, and tv_name, tv_phone and txt_phone are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
