package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/**
 * One chart of a list of charts: it holds the chart's data and gives the row view that shows it.
 */
public abstract class ChartItem {

    protected ChartData<?> mChartData;

    public ChartItem(ChartData<?> chartData) {
        mChartData = chartData;
    }

    /**
     * convertView is null when there is no row to reuse; implementations then inflate their own
     * layout.
     */
    public abstract View getView(int position, View convertView, Context context);
}
