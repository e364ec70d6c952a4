/*
 * Supplies the fragments for a two-page Sensex/Nifty pager and records which page fragment is
 * currently shown. Position 0 creates a SensexFragment, position 1 a NiftyFragment, and any other
 * position yields null.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milevik.wealthtracker.Fragments.NiftyFragment;
import com.milevik.wealthtracker.Fragments.SensexFragment;
import com.milevik.wealthtracker.Models.ProfileDetails;

public class NiftySensexTabAdapter extends FragmentPagerAdapter {

    private Context myContext;
    int pageCount;
    private Fragment mCurrentFragment;
    private ProfileDetails objProfile;

    public NiftySensexTabAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        myContext = context;
        pageCount = totalTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SensexFragment();
            case 1:
                return new NiftyFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * Called by the pager when a page becomes primary, and casts the page object to Fragment.
     * Until the first call, getCurrentFragment returns null.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {

        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);

        }
        super.setPrimaryItem(container, position, object);
    }


}
