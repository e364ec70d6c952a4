package com.milevik.wealthtracker.investpal.Fragments.Toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;

/**
 * Portfolio page of the toolbar pager (Adapter/ToolbarPagerAdapter): the half pie chart, amounts
 * and legend from fragment_toolbar_portfolio.
 */
public class ToolbarPortfolioFragment extends Fragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public ToolbarPortfolioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_toolbar_portfolio, container, false);
    }
}
