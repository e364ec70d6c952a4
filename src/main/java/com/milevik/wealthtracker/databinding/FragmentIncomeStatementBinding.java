/*
 * Declares the data-binding class for the income statement fragment layout. Its eight view fields
 * cover a NestedScrollView, a note card with its text, a chart card holding a PieChart and a
 * legend LinearLayout, a RecyclerView list and a no-data TextView. Unlike the plain view-binding
 * classes here, it extends ViewDataBinding and is abstract. Its static methods pass this layout's
 * ID, the parent, the attach flag and a binding component on to ViewDataBinding's static calls.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones let callers pass a component explicitly.
 */
package com.milevik.wealthtracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.milevik.wealthtracker.R;

public abstract class FragmentIncomeStatementBinding extends ViewDataBinding {
  @NonNull
  public final CardView chartCard;

  @NonNull
  public final PieChart chartIncomeStatement;

  @NonNull
  public final RecyclerView icomeStatementList;

  @NonNull
  public final LinearLayout legendEntry;

  @NonNull
  public final CardView noteCard;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final NestedScrollView parentscrollviewIncomestatementreport;

  @NonNull
  public final TextView txtNoDataFoundIncomeStatement;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor.
   * The view arguments must arrive in this order because several share a type, such as the two
   * CardViews and the two TextViews.
   */
  protected FragmentIncomeStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView chartCard, PieChart chartIncomeStatement,
      RecyclerView icomeStatementList, LinearLayout legendEntry, CardView noteCard,
      TextView noteText, NestedScrollView parentscrollviewIncomestatementreport,
      TextView txtNoDataFoundIncomeStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCard = chartCard;
    this.chartIncomeStatement = chartIncomeStatement;
    this.icomeStatementList = icomeStatementList;
    this.legendEntry = legendEntry;
    this.noteCard = noteCard;
    this.noteText = noteText;
    this.parentscrollviewIncomestatementreport = parentscrollviewIncomestatementreport;
    this.txtNoDataFoundIncomeStatement = txtNoDataFoundIncomeStatement;
  }

  /**
   * Forwards to the four-argument overload with the default component, so both paths share one
   * call.
   */
  @NonNull
  public static FragmentIncomeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root and attachToRoot unchanged; the component may be null.
    return ViewDataBinding.m(inflater, R.layout.fragment_income_statement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the two-argument overload, which always inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and the attach flag is false.
    return ViewDataBinding.m(inflater, R.layout.fragment_income_statement, null, false, component);
  }

  public static FragmentIncomeStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed along with the view so the call is tied to
    // fragment_income_statement.
    return ViewDataBinding.i(component, view, R.layout.fragment_income_statement);
  }
}
