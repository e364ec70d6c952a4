/*
 * Maps layout resource ids and root-view tags to the generated binding classes for four layouts.
 * getDataBinder converts a resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the view's tag matches the expected "layout/<name>_0" string, and constructs the
 * matching Impl class. getLayoutId performs the reverse lookup from tag to resource id.
 * convertBrIdToString resolves binding ids to names. Both lookup tables are static and are filled
 * once when their class is initialised.
 */
package com.milevik.wealthtracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevik.wealthtracker.databinding.FragmentIncomeStatementBindingImpl;
import com.milevik.wealthtracker.databinding.FragmentMLDBindingImpl;
import com.milevik.wealthtracker.databinding.InnerItemBindingImpl;
import com.milevik.wealthtracker.databinding.OuterHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTINCOMESTATEMENT = 1;

  private static final int LAYOUT_FRAGMENTMLD = 2;

  private static final int LAYOUT_INNERITEM = 3;

  private static final int LAYOUT_OUTERHEADER = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_statement, LAYOUT_FRAGMENTINCOMESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_m_l_d, LAYOUT_FRAGMENTMLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_item, LAYOUT_INNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outer_header, LAYOUT_OUTERHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.inner_item gives 3, and any other resource id gives 0, which skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Binding needs the tag written on the inflated root; a known layout whose root has no tag
      // fails immediately rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINCOMESTATEMENT: {
          // The tag must match exactly. A fragment_income_statement root that carries any other
          // tag throws instead of falling through.
          if ("layout/fragment_income_statement_0".equals(tag)) {
            return new FragmentIncomeStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMLD: {
          if ("layout/fragment_m_l_d_0".equals(tag)) {
            return new FragmentMLDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m_l_d is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERITEM: {
          if ("layout/inner_item_0".equals(tag)) {
            return new InnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTERHEADER: {
          if ("layout/outer_header_0".equals(tag)) {
            return new OuterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outer_header is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. Only the first view's tag is checked, and because the switch
    // has no cases, a known layout still ends with null once a tag is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/outer_header_0" yields R.layout.outer_header, while an unknown or null
    // tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 maps to "_all"; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as a dependency alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised by the JVM on first access, so each table is built only
   * when its method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings compared in getDataBinder for the same layout.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

    static {
      layoutIds.put("layout/fragment_income_statement_0", R.layout.fragment_income_statement);
      layoutIds.put("layout/fragment_m_l_d_0", R.layout.fragment_m_l_d);
      layoutIds.put("layout/inner_item_0", R.layout.inner_item);
      layoutIds.put("layout/outer_header_0", R.layout.outer_header);
    }
  }
}
