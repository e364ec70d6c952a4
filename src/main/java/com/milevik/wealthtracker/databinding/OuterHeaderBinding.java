/*
 * Declares the typed fields of the outer_header layout, llOuter and txtIPOName, on top of
 * ViewDataBinding. It offers static factories that produce a concrete binding by inflating the
 * layout or from an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.R;

public abstract class OuterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final TextView txtIPOName;

  /**
   * Subclasses pass the two views they resolved straight through. The fields are final, so they
   * are fixed at construction.
   */
  protected OuterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOuter, TextView txtIPOName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOuter = llOuter;
    this.txtIPOName = txtIPOName;
  }

  @NonNull
  public static OuterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OuterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to R.layout.outer_header and the result is cast to this abstract type,
    // so the call must yield a subclass of it for that layout.
    return (OuterHeaderBinding) ViewDataBinding.m(inflater, R.layout.outer_header, root, attachToRoot, component);
  }

  @NonNull
  public static OuterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OuterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with no parent and no attachment.
    return (OuterHeaderBinding) ViewDataBinding.m(inflater, R.layout.outer_header, null, false, component);
  }

  public static OuterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OuterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (OuterHeaderBinding) ViewDataBinding.i(component, view, R.layout.outer_header);
  }
}
