// Stand-in for MPAndroidChart's Legend (library not served here): the entries (label + colour)
// that the chart computes from its data on setData, plus the display settings. The chart draws
// the entries in one row at its bottom while the legend is enabled.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        CENTER,
        RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL,
        VERTICAL
    }

    private LegendEntry[] entries = new LegendEntry[0];
    private float formToTextSpace = 5f;
    private float xEntrySpace = 6f;

    public Legend() {
        textSize = 10f;
    }

    public void setEntries(List<LegendEntry> entries) {
        this.entries = entries.toArray(new LegendEntry[0]);
    }

    public LegendEntry[] getEntries() {
        return entries;
    }

    /** The entries' colours, in entry order. */
    public int[] getColors() {
        int[] colors = new int[entries.length];
        for (int i = 0; i < entries.length; i++) {
            colors[i] = entries[i].formColor;
        }
        return colors;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    // Placement settings: this stand-in always draws the legend as one row at the bottom.
    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean inside) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setYOffset(float offset) {
    }

    public void setMaxSizePercent(float percent) {
    }
}
