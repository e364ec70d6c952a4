// Stand-in for MPAndroidChart's CombinedChart (library not served here): keeps its CombinedData and
// draws the bars and the lines in the chosen order (see BarLineChartBase).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    /**
     * This has only bars and lines, while MPAndroidChart's DrawOrder also lists bubble, candle and
     * scatter.
     */
    public enum DrawOrder {
        BAR,
        LINE
    }

    private boolean mBarsFirst = true;
    private boolean mDrawBarShadow;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Earlier kinds are drawn first, so later ones lie on top. */
    public void setDrawOrder(DrawOrder[] order) {
        mBarsFirst = order.length == 0 || order[0] == DrawOrder.BAR;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Accepted only: a highlight always marks a single value here. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    protected LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    protected BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    protected boolean drawBarsFirst() {
        return mBarsFirst;
    }

    @Override
    protected boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }
}
