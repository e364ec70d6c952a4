/*
 * Supplies the report pager's pages. Each position from 0 to 9 maps to one report fragment,
 * created anew whenever the pager asks for it, and the adapter tracks which fragment is currently
 * in front. The number of pages comes from the caller and not from the switch.
 */
package com.milevik.wealthtracker.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.milevik.wealthtracker.Fragments.IncomeStatementFragment;
import com.milevik.wealthtracker.Fragments.LotwisePortfolioFragment;
import com.milevik.wealthtracker.Fragments.PortfolioPerformance;
import com.milevik.wealthtracker.Fragments.PortfolioSnapshotFragment;
import com.milevik.wealthtracker.Fragments.RealizeGainLossNewReportFragment;
import com.milevik.wealthtracker.Fragments.Reports.CapitalPositionFragment;
import com.milevik.wealthtracker.Fragments.Reports.CashPositionReportFragment;
import com.milevik.wealthtracker.Fragments.Reports.F_n_O_Fragment;
import com.milevik.wealthtracker.Fragments.TaxableGainLoss;
import com.milevik.wealthtracker.Fragments.TransactionStatementFragment;
import com.milevik.wealthtracker.Models.ProfileDetails;

public class ReportTabAdapter extends FragmentPagerAdapter {
    private Context myContext;
    int pageCount;
    private Fragment mCurrentFragment;
    private ProfileDetails objProfile;

    public ReportTabAdapter(Context context, FragmentManager fm, int pageCount, ProfileDetails objProfile) {
        super(fm);
        myContext = context;
        this.pageCount = pageCount;
        this.objProfile = objProfile;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 9 return null, so the pageCount given to the constructor must not
        // exceed 10.
        switch (position) {
            case 0:
                return new RealizeGainLossNewReportFragment();
            case 1:
                return new CapitalPositionFragment();
            case 2:
                F_n_O_Fragment fAndoFragment = new F_n_O_Fragment();
                // Only this page receives a FROM argument, and its value is "REPORT".
                Bundle args = new Bundle();
                args.putString("FROM", "REPORT");
                fAndoFragment.setArguments(args);
                return fAndoFragment;
            case 3:
                return new LotwisePortfolioFragment();
            case 4:
                return new TaxableGainLoss();
            case 5:
                return new CashPositionReportFragment();

            case 6:
                return new PortfolioPerformance();
            case 7:
                Fragment fragment4 = new PortfolioSnapshotFragment();
                // The snapshot page receives the profile passed to the constructor, stored as a
                // Serializable under the key "Profile".
                Bundle args4 = new Bundle();
                args4.putSerializable("Profile", objProfile);
                fragment4.setArguments(args4);
                return fragment4;
            case 8:
                return new IncomeStatementFragment();
            case 9:
                return new TransactionStatementFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls setPrimaryItem with the page now in front. Keeping that page here lets
        // getCurrentFragment return it, and the field stays null until the first such call.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}
