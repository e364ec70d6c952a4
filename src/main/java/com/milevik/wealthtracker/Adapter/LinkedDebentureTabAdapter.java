/*
 * Supplies the pages of a tabbed pager: position 0 builds an ELDFragment and position 1 an
 * MLDFragment, each given the argument "isFrom" set to "tab". The page count comes from the
 * caller. setPrimaryItem keeps a reference to the fragment the pager currently shows, so
 * getCurrentFragment can hand it out.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milevik.wealthtracker.Fragments.ELDFragment;
import com.milevik.wealthtracker.Fragments.MLDFragment;
import com.milevik.wealthtracker.Models.ProfileDetails;

public class LinkedDebentureTabAdapter extends FragmentPagerAdapter {

    private ProfileDetails objProfile;
    private Context myContext;
    private Fragment mCurrentFragment;
    int pageCount;

    public LinkedDebentureTabAdapter(Context context, FragmentManager fm, int pageCount) {
        super(fm);
        myContext = context;
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, so pageCount must not exceed 2.
        switch (position) {
            case 0: // ELD tab
                ELDFragment eldFragment = new ELDFragment();
                Bundle args = new Bundle();
                args.putString("isFrom", "tab");
                eldFragment.setArguments(args);
                return eldFragment;
            case 1: // MLD tab
                MLDFragment mldFragment = new MLDFragment();
                Bundle mdlArgs = new Bundle();
                mdlArgs.putString("isFrom", "tab");
                mldFragment.setArguments(mdlArgs);
                return mldFragment;
            default:
                return null;
        }
    }

    /**
     * Returns null until the pager first calls setPrimaryItem.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}
