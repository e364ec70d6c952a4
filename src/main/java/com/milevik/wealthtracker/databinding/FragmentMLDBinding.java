/*
 * Declares the data-binding class for the fragment_m_l_d layout: public final fields for six
 * views, filled by a subclass through the protected constructor. The non-deprecated inflate and
 * bind overloads only add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding helpers and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;

public abstract class FragmentMLDBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtnmld;

  @NonNull
  public final ImageView ivInfomld;

  @NonNull
  public final ImageView ivPDFmld;

  @NonNull
  public final RecyclerView mldview;

  @NonNull
  public final TextView nomlddata;

  @NonNull
  public final LinearLayout titleView;

  /**
   * The arguments are stored as given, so the caller decides which view goes to which field.
   * _localFieldCount is passed straight to the superclass.
   */
  protected FragmentMLDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtnmld, ImageView ivInfomld, ImageView ivPDFmld, RecyclerView mldview,
      TextView nomlddata, LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnmld = backBtnmld;
    this.ivInfomld = ivInfomld;
    this.ivPDFmld = ivPDFmld;
    this.mldview = mldview;
    this.nomlddata = nomlddata;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentMLDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMLDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMLDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the object returned for R.layout.fragment_m_l_d being a
    // FragmentMLDBinding; any other type fails with ClassCastException.
    return (FragmentMLDBinding) ViewDataBinding.m(inflater, R.layout.fragment_m_l_d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMLDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMLDBinding) ViewDataBinding.m(inflater, R.layout.fragment_m_l_d, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view, using the default component.
   */
  public static FragmentMLDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMLDBinding bind(@NonNull View view, @Nullable Object component) {
    // Same cast as in inflate, here for an existing view rather than a new tree.
    return (FragmentMLDBinding)ViewDataBinding.i(component, view, R.layout.fragment_m_l_d);
  }
}
