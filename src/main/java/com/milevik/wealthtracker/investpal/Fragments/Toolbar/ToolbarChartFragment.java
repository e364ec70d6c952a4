package com.milevik.wealthtracker.investpal.Fragments.Toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;

/**
 * Chart page of the toolbar pager (Adapter/ToolbarPagerAdapter): the line chart with its range
 * labels (1M to 5Yr) from fragment_toolbar_chart.
 */
public class ToolbarChartFragment extends Fragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and empty.
     */
    public ToolbarChartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_toolbar_chart, container, false);
    }
}
