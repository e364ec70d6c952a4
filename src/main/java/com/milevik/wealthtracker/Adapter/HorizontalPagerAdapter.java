/*
 * Supplies a ViewPager with fixed pages, each inflated from one layout and filled by
 * Utils.setupItem from four preset chart drawables and percentage labels; in two-way mode the
 * pager gets six pages that reuse the presets in a cycle.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

public class HorizontalPagerAdapter extends PagerAdapter {

  private final Utils.LibraryObject[] LIBRARIES = {
      new Utils.LibraryObject(R.drawable.red_line_chart, "22.66%"),
      new Utils.LibraryObject(R.drawable.green_line_chart, "14.05%"),
      new Utils.LibraryObject(R.drawable.red_line_chart, "12.25%"),
      new Utils.LibraryObject(R.drawable.green_line_chart, "19.23%")
  };

  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private boolean mIsTwoWay;

  public HorizontalPagerAdapter(Context context, boolean isTwoWay) {
    mContext = context;
    mLayoutInflater = LayoutInflater.from(context);
    mIsTwoWay = isTwoWay;
  }

  @Override
  public int getCount() {
    // In two-way mode the count is 6, but LIBRARIES has only 4 entries, so positions 4 and 5 wrap
    // around in instantiateItem.
    return mIsTwoWay ? 6 : LIBRARIES.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the page view itself as the key object, so a view matches only its
    // own key.
    return view.equals(o);
  }

  @Override
  public int getItemPosition(Object object) {
    // Every page is reported changed, so notifyDataSetChanged rebuilds all pages.
    return POSITION_NONE;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View view = mLayoutInflater.inflate(R.layout.row_eh_view_pager, container, false);
    // Position 5, for example, takes entry 1, the green chart with "14.05%".
    Utils.setupItem(view, LIBRARIES[position % LIBRARIES.length]);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
