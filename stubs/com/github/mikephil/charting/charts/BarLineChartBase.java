// Stand-in for MPAndroidChart's BarLineChartBase (library not served here): the x/y chart shared by
// LineChart and CombinedChart. It maps the data onto the plot area, draws the axes (labels through
// the axis formatters, grid and axis lines), the bars and lines, and the marker at a tapped value.
// Dragging, scaling and pinch zoom are accepted as settings but not supported.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private static final int LABEL_COUNT = 6;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    /** The plot area and the value ranges of the last drawing, used to map taps back to values. */
    private final RectF mPlot = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract LineData getLineData();

    protected BarData getBarData() {
        return null;
    }

    protected boolean drawBarsFirst() {
        return true;
    }

    protected boolean isDrawBarShadowEnabled() {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    private float px(float x) {
        return mPlot.left + (x - mXMin) / (mXMax - mXMin) * mPlot.width();
    }

    private float py(float y) {
        return mPlot.bottom - (y - mYMin) / (mYMax - mYMin) * mPlot.height();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yLabelWidth(YAxis axis) {
        if (!showsLabels(axis)) {
            return 0f;
        }
        mPaint.setTextSize(dp(axis.getTextSize()));
        return Math.max(mPaint.measureText(axis.getFormattedLabel(mYMin)), mPaint.measureText(axis.getFormattedLabel(mYMax))) + dp(6);
    }

    private void calcRanges() {
        BarData bars = getBarData();
        float half = bars != null ? bars.getBarWidth() / 2f : 0f;
        float xMin = mData.getXMin() - half;
        float xMax = mData.getXMax() + half;
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        mXMin = mXAxis.getAxisMinimum(xMin);
        mXMax = mXAxis.getAxisMaximum(xMax);
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }

        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (bars != null) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        float range = yMax - yMin;
        if (range == 0f) {
            range = Math.max(1f, Math.abs(yMax));
        }
        // Both y axes share this range, set by the left axis limits alone, while MPAndroidChart
        // scales each axis by its own data sets and limits.
        mYMin = mAxisLeft.getAxisMinimum(yMin - range * 0.1f);
        mYMax = mAxisLeft.getAxisMaximum(yMax + range * 0.1f);
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    private void calcPlot() {
        calcContent();
        calcRanges();
        float xLabels = showsLabels(mXAxis) ? dp(mXAxis.getTextSize()) + dp(6) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mPlot.set(mContent.left + yLabelWidth(mAxisLeft) + dp(4), mContent.top + (bottom ? dp(4) : xLabels + dp(4)),
                mContent.right - yLabelWidth(mAxisRight) - dp(4), mContent.bottom - (bottom ? xLabels + dp(4) : dp(4)));
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcPlot();
        if (mPlot.width() <= 0f || mPlot.height() <= 0f) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mPlot, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mPlot.left);
        drawYAxis(canvas, mAxisRight, mPlot.right);
        drawXAxis(canvas);

        int saveId = canvas.save();
        canvas.clipRect(mPlot);
        if (drawBarsFirst()) {
            drawBars(canvas);
            drawLines(canvas);
        } else {
            drawLines(canvas);
            drawBars(canvas);
        }
        canvas.restoreToCount(saveId);

        Entry highlighted = mHighlight == null ? null : getEntryForHighlight(mHighlight);
        if (highlighted != null) {
            float x = px(highlighted.getX());
            float y = py(highlighted.getY());
            if (mMarker != null) {
                mMarker.refreshContent(highlighted, mHighlight);
                mMarker.draw(canvas, x, y);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(Color.rgb(255, 187, 115));
                canvas.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float edge) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int k = 0; k < LABEL_COUNT; k++) {
            if (k == LABEL_COUNT - 1 && !axis.isDrawTopYLabelEntryEnabled()) {
                break;
            }
            // Labels sit at equal fifths of the range, while MPAndroidChart rounds its label step
            // to a significant value.
            float value = mYMin + k * (mYMax - mYMin) / (LABEL_COUNT - 1);
            float y = py(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), left ? edge - dp(4) : edge + dp(4),
                        y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(edge, mPlot.top, edge, mPlot.bottom, mPaint);
        }
    }

    /** Labels at multiples of a step (at least the granularity) inside the visible x range. */
    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = bottom ? mPlot.bottom : mPlot.top;
        float step = (mXMax - mXMin) / (LABEL_COUNT - 1);
        float granularity = mXAxis.getGranularity();
        if (granularity > 0f) {
            step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        }
        mPaint.setStrokeWidth(dp(1));
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (double value = Math.ceil(mXMin / step) * step; value <= mXMax + step * 1e-3; value += step) {
            float x = px((float) value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel((float) value), x,
                        bottom ? edge + dp(4) + mPaint.getTextSize() : edge - dp(4), mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(mPlot.left, edge, mPlot.right, edge, mPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        BarData bars = getBarData();
        if (bars == null) {
            return;
        }
        float half = bars.getBarWidth() / 2f;
        for (BarDataSet set : bars.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                mPaint.setStyle(Paint.Style.FILL);
                if (isDrawBarShadowEnabled()) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mPlot.top, right, mPlot.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, py(Math.max(e.getY(), 0f)), right, py(Math.min(e.getY(), 0f)), mPaint);
                drawValue(canvas, set, e, px(e.getX()), py(e.getY()));
            }
        }
    }

    private void drawLines(Canvas canvas) {
        LineData lines = getLineData();
        if (lines == null) {
            return;
        }
        for (LineDataSet set : lines.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit halfway along x, so the curve ignores the cubic
                    // intensity that MPAndroidChart applies.
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, mPlot.bottom);
                fill.lineTo(px(entries.get(0).getX()), mPlot.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saveId = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mPlot.left, (int) mPlot.top, (int) mPlot.right, (int) mPlot.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saveId);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);

            for (Entry e : entries) {
                float x = px(e.getX());
                float y = py(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                    }
                }
                drawValue(canvas, set, e, x, y);
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<?> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.formatValue(e.getY(), e, mData.getDataSets().indexOf(set)), x, y - dp(5), mPaint);
    }

    /** The entry nearest to the tap along x (then y), over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calcPlot();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float distance = Math.abs(px(e.getX()) - x) * 1000f + Math.abs(py(e.getY()) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= sets.size()) {
            return null;
        }
        for (Entry e : sets.get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }
}
