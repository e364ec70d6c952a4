// Stand-in for MPAndroidChart's ChartData (library not served here): the data sets of one chart,
// their x/y bounds, and the value settings applied to every set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<T> dataSets = new ArrayList<>();
    private boolean highlightEnabled = true;

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntries().size();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getX());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getX());
            }
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
            }
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
        }
        return max;
    }
}
