/*
 * Supplies page fragments and titles to a ViewPager through FragmentStatePagerAdapter, and builds
 * a custom tab view for each page. Pages must be registered with addFrag before the pager reads
 * getCount, getItem or getPageTitle, which all index the same two lists. getTabView pairs a page's
 * title with the icon at the same index in tabIcons, so the order of pages has to follow the order
 * of icons.
 */
package com.milevik.wealthtracker.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milevik.wealthtracker.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardTabAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    Context mContext;
    /**
     * Icons are looked up by tab position: index 0 is the first tab and index 4 the fifth.
     */
    private int[] tabIcons = {
            R.drawable.video_tab,
            R.drawable.world_news_tab,
            R.drawable.ipo_news_tab,
            R.drawable.document_tab,
            R.drawable.feeback_tab
    };

    public DashboardTabAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext=context;
    }

    /**
     * The fragment and its title are appended together, which keeps index i in both lists pointing
     * at the same page.
     */
    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    public View getTabView(int position) {

        // Given you have a custom layout in `res/layout/custom_tab.xml` with a TextView and ImageView
        @SuppressLint("InflateParams") View v = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        TextView tv = v.findViewById(R.id.title);
        ImageView img = v.findViewById(R.id.icon);
        tv.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        LinearLayout seprator =v.findViewById(R.id.seprator);
        View sepview =v.findViewById(R.id.sepview);
        if(position==5){
            seprator.setVisibility(View.GONE);
        }
        // The small separator view is hidden on every tab, while the separator layout is hidden
        // only when the position is 5.
        sepview.setVisibility(View.GONE);
        img.setImageResource(tabIcons[position]);
        tv.setText(getPageTitle(position));
        return v;
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed, so each
        // notifyDataSetChanged removes and recreates all page fragments.
        return POSITION_NONE;
    }
}
