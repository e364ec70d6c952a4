/*
 * Supplies three fragment pages to a fragment-state pager: a portfolio fragment, a chart fragment
 * and a second portfolio fragment. It also builds custom tab views that pair a fixed title with an
 * icon for each position. When the pager is a WrappingViewPager, each change of the primary page
 * passes the new page's view to the pager with a 250 ms animation duration.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.Toolbar.ToolbarChartFragment;
import com.milevik.wealthtracker.investpal.Fragments.Toolbar.ToolbarPortfolioFragment;

import java.util.ArrayList;
import java.util.List;

import xyz.santeri.wvp.WrappingViewPager;

public class ToolbarPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private Context mContext;
    /**
     * Icons are indexed by position, so getTabView accepts only positions 0 to 2.
     */
    private int[] tabIcons = {
            R.drawable.ipo,
            R.drawable.mf,
            R.drawable.fd
    };

    /**
     * The fragments are created once, in page order, and getItem always returns these same
     * instances.
     */
    public ToolbarPagerAdapter(FragmentManager fragmentManager, Context mContext) {
        super(fragmentManager);
        fragments.add(new ToolbarPortfolioFragment());
        fragments.add(new ToolbarChartFragment());
        fragments.add(new ToolbarPortfolioFragment());
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Inflates the tab with no parent and replaces mContext with the given context, which is then
     * used to load the icon.
     */
    public View getTabView(int position, Context context) {
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.toolbar_custom_tabs, null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        ImageView img = (ImageView) v.findViewById(R.id.img);
        v.findViewById(R.id.top_border);
        tv.setText(getPageTitle(position));
        img.setImageDrawable(ContextCompat.getDrawable(mContext, tabIcons[position]));
        return v;
    }

    /**
     * Starting at -1 makes the first setPrimaryItem call, even for position 0, count as a change.
     */
    private int mCurrentPosition = -1;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // Only animate a WrappingViewPager, and only on an actual position change.
        if (!(container instanceof WrappingViewPager) || position == mCurrentPosition) {
            return;
        }

        Fragment fragment = (Fragment) object;
        WrappingViewPager pager = (WrappingViewPager) container;

        pager.setAnimationDuration(250);

        // The position is recorded only once the fragment has a view, so a later call at the same
        // position tries again if the view did not exist yet.
        if (fragment != null && fragment.getView() != null) {
            mCurrentPosition = position;
            pager.onPageChanged(fragment.getView());
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles match the tab icons by position; any other position has no title.
        switch (position) {
            case 0:
                return "Asset Class";
            case 1:
                return "Category";
            case 2:
                return "AMC";
        }
        return null;
    }
}
