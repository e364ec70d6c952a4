/*
 * Backs a tab pager whose pages are fragments added in order by addFrag, each with a title, and
 * builds a custom tab view for each page with an icon from a fixed table and the page title.
 */
package com.milevik.wealthtracker.Adapter;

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

public class FinancialDataAdapter extends FragmentStatePagerAdapter {

    /**
     * The fragments shown as the pages.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * The fragment titles
     */
    private final List<String> mFragmentTitleList = new ArrayList<>();

    /**
     * Icons are picked by page position, so pages must be added in the order these eight drawables
     * are listed.
     */
    private int[] tabIcons = {R.drawable.tab_portfolio, R.drawable.tab_holoding, R.drawable.tab_transaction,
            R.drawable.video_tab, R.drawable.world_news_tab,
            R.drawable.ipo_news_tab, R.drawable.document_tab, R.drawable.feeback_tab};

    Context context;

    public FinancialDataAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    // Adds a fragment and its title as a page
    public void addFrag(Fragment fragment, String title) {
        // The two lists stay aligned by index because both are appended together here.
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
        // Inflated without a parent, so root layout params in custom_tab are not applied here.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        ImageView img = (ImageView) v.findViewById(R.id.icon);

        tv.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);

        LinearLayout sep = (LinearLayout) v.findViewById(R.id.seprator);
        View sepView = v.findViewById(R.id.sepview);

        if (position == 8) {
            sep.setVisibility(View.GONE);
        }
        sepView.setVisibility(View.GONE);

        img.setImageResource(tabIcons[position]);
        tv.setText(getPageTitle(position));
        return v;
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes the pager rebuild all pages on
        // notifyDataSetChanged instead of keeping the current ones.
        return POSITION_NONE;
    }
}
