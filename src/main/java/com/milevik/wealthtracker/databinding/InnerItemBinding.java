/*
 * Declares an abstract holder for the inner_item layout: eleven public view references (three
 * images, one LinearLayout and seven texts), set once by the protected constructor a subclass
 * calls. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.inner_item to ViewDataBinding and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public abstract class InnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtAmmountBlocked;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtBidPrice;

  @NonNull
  public final TextView txtDPID;

  @NonNull
  public final TextView txtMinQty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUPIID;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are matched by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected InnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivDownload, ImageView ivSelect, LinearLayout llMain,
      TextView txtAmmountBlocked, TextView txtBankAccount, TextView txtBidPrice, TextView txtDPID,
      TextView txtMinQty, TextView txtName, TextView txtUPIID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivSelect = ivSelect;
    this.llMain = llMain;
    this.txtAmmountBlocked = txtAmmountBlocked;
    this.txtBankAccount = txtBankAccount;
    this.txtBidPrice = txtBidPrice;
    this.txtDPID = txtDPID;
    this.txtMinQty = txtMinQty;
    this.txtName = txtName;
    this.txtUPIID = txtUPIID;
  }

  @NonNull
  public static InnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the object returned for R.layout.inner_item being an InnerItemBinding;
    // any other type throws ClassCastException here.
    return (InnerItemBinding) ViewDataBinding.m(inflater, R.layout.inner_item, parent, attachToParent, component);
  }

  @NonNull
  public static InnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, fixed to a null parent and attachToParent false.
    return (InnerItemBinding) ViewDataBinding.m(inflater, R.layout.inner_item, null, false, component);
  }

  public static InnerItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from inner_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate path, component is the first argument here, followed by the view and the
    // layout id.
    return (InnerItemBinding) ViewDataBinding.i(component, view, R.layout.inner_item);
  }
}
