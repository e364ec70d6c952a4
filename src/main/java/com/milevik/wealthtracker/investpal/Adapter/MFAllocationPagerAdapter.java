/*
 * Supplies three mutual fund allocation pages to a view pager: asset-wise, asset-category-wise and
 * AMC-wise. Each page has a title from string resources and an icon from tabIcons. getItem,
 * getPageTitle and tabIcons all use the same index, 0 to 2, so they must stay in step with
 * getCount. getTabView builds a custom tab view from the title and icon for one position.
 */
package com.milevik.wealthtracker.investpal.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.MFAllocation.AssetCategoryWiseMFFragment;
import com.milevik.wealthtracker.investpal.Fragments.MFAllocation.AssetWiseMFFragment;
import com.milevik.wealthtracker.investpal.Fragments.MFAllocation.MFAmcAumFragment;

public class MFAllocationPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Indexed by tab position; its three entries line up with the three pages.
     */
    private int[] tabIcons = {
            R.drawable.ipo,
            R.drawable.mf,
            R.drawable.fd,
    };

    public MFAllocationPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * Builds a new fragment on each call; positions outside 0 to 2 yield null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AssetWiseMFFragment();
            case 1:
                // The category page gets an "assetClass" string argument in its bundle through
                // setArguments.
                Fragment fragment = new AssetCategoryWiseMFFragment();
                Bundle bundle = new Bundle();
                bundle.putString("assetClass", "");
                fragment.setArguments(bundle);
                return fragment;
            case 2:
                return new MFAmcAumFragment();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getResources().getString(R.string.assetwise);
            case 1:
                return mContext.getResources().getString(R.string.asset_category_wise);
            case 2:
                return mContext.getResources().getString(R.string.amc_wise);
            default:
                return null;
        }
    }

    /**
     * Replaces the stored context with the one passed in before inflating, so later getPageTitle
     * calls use it too. The position must be 0 to 2, since tabIcons has three entries.
     */
    public View getTabView(int position, Context mContext) {
        this.mContext = mContext;
        // Inflated with no parent; the caller attaches the returned view to its tab.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mf_alloc_custom_tabs, null);
        TextView tv = (TextView) view.findViewById(R.id.title);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        tv.setText(getPageTitle(position));
        img.setImageDrawable(ContextCompat.getDrawable(this.mContext,tabIcons[position]));
        return view;
    }

}
