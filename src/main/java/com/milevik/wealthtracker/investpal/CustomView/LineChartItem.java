package com.milevik.wealthtracker.investpal.CustomView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.milevik.wealthtracker.R;

/**
 * A line chart row (layout list_item_linechart) showing its LineData.
 */
public class LineChartItem extends ChartItem {

    public LineChartItem(LineData lineData) {
        super(lineData);
    }

    @Override
    public View getView(int position, View convertView, Context context) {
        if (convertView == null) {
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_linechart, null);
        }
        LineChart chart = convertView.findViewById(R.id.chart);
        // The constructor only accepts LineData, so this cast always holds.
        chart.setData((LineData) mChartData);
        // A reused row shows the old chart until it is redrawn with the new data.
        chart.invalidate();
        return convertView;
    }
}
