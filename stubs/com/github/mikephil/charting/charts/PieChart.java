// Stand-in for MPAndroidChart's PieChart (library not served here): keeps its PieData and draws
// the slices in the data set's colours (as a ring when the hole is on), the values, entry labels
// and centre text; its legend holds one entry per slice plus a trailing entry for the data set
// label; a tap on a slice highlights it (drawn pushed out) and calls the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    /** Percentages of the radius. */
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    /** In dp. */
    private float mCenterTextOffsetX;
    private float mCenterTextOffsetY;
    /** Degrees, clockwise from 3 o'clock, where the first slice starts. */
    private float mRotationAngle = 270f;
    private float mMaxAngle = 360f;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextOffset(float x, float y) {
        mCenterTextOffsetX = x;
        mCenterTextOffsetY = y;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Accepted only: this stand-in never rotates by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setMaxAngle(float angle) {
        mMaxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    /** One entry per slice (its label and colour), then one for the data set label, if any. */
    @Override
    protected List<LegendEntry> computeLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            entries.add(new LegendEntry(set.getEntries().get(i).getLabel(), set.getColor(i)));
        }
        if (set.getLabel() != null) {
            entries.add(new LegendEntry(set.getLabel(), Color.TRANSPARENT));
        }
        return entries;
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : mData.getDataSet().getEntries()) {
            total += Math.abs(e.getY());
        }
        return total;
    }

    private float sweep(PieEntry e, float total) {
        return total == 0f ? 0f : mMaxAngle * Math.abs(e.getY()) / total;
    }

    /** The radius of a slice that is not highlighted; room is left for the highlight shift. */
    private float radius() {
        return Math.min(mContent.width(), mContent.height()) / 2f - dp(mData.getDataSet().getSelectionShift());
    }

    private float holeRadius() {
        return mDrawHole ? radius() * mHoleRadius / 100f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float radius = radius();
        if (radius <= 0f) {
            return;
        }
        float cx = mContent.centerX();
        float cy = mContent.centerY();
        float hole = holeRadius();
        float total = total();

        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sweep(entries.get(i), total);
            float r = mHighlight != null && (int) mHighlight.getX() == i ? radius + dp(set.getSelectionShift()) : radius;
            mPaint.setColor(set.getColor(i));
            mPaint.setStyle(Paint.Style.FILL);
            if (hole > 0f) {
                Path ring = new Path();
                ring.arcTo(new RectF(cx - r, cy - r, cx + r, cy + r), angle, sweep, true);
                ring.arcTo(new RectF(cx - hole, cy - hole, cx + hole, cy + hole), angle + sweep, -sweep);
                ring.close();
                canvas.drawPath(ring, mPaint);
            } else {
                canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle, sweep, true, mPaint);
            }
            angle += sweep;
        }

        if (hole > 0f) {
            float band = radius * mTransparentCircleRadius / 100f;
            if (band > hole) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(band - hole);
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(cx, cy, (band + hole) / 2f, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, hole, mPaint);
        }

        // values and entry labels at each slice's middle angle
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = sweep(e, total);
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float inner = hole > 0f ? (radius + hole) / 2f : radius * 0.65f;
            if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                float value = mUsePercentValues ? (total == 0f ? 0f : Math.abs(e.getY()) / total * 100f) : e.getY();
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setColor(set.getValueTextColor());
                float r = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                        ? radius + mPaint.getTextSize() : inner;
                canvas.drawText(set.formatValue(value, e, 0), cx + r * (float) Math.cos(mid),
                        cy + r * (float) Math.sin(mid), mPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                mPaint.setTextSize(dp(mEntryLabelTextSize));
                mPaint.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), cx + inner * (float) Math.cos(mid),
                        cy + inner * (float) Math.sin(mid) + mPaint.getTextSize(), mPaint);
            }
        }

        if (mDrawCenterText && mCenterText.length() > 0) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(dp(12));
            int width = (int) Math.max(1f, (hole > 0f ? hole : radius) * 2f * 0.9f);
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            int saveId = canvas.save();
            canvas.translate(cx - width / 2f + dp(mCenterTextOffsetX), cy - layout.getHeight() / 2f + dp(mCenterTextOffsetY));
            layout.draw(canvas);
            canvas.restoreToCount(saveId);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        calcContent();
        float dx = x - mContent.centerX();
        float dy = y - mContent.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance < holeRadius() || distance > radius() + dp(mData.getDataSet().getSelectionShift())) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        List<PieEntry> entries = mData.getDataSet().getEntries();
        float total = total();
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += sweep(entries.get(i), total);
            if (relative < end) {
                return new Highlight(i, entries.get(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        List<PieEntry> entries = mData.getDataSet().getEntries();
        int index = (int) h.getX();
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }
}
