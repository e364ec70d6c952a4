// Stand-in for MPAndroidChart's PieDataSet (library not served here): pie entries plus the slice
// and value-line settings; the pie chart uses the selection shift and value positions.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float degrees) {
        sliceSpace = degrees;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setXValuePosition(ValuePosition position) {
        xValuePosition = position;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    // The value lines are not drawn by this stand-in; their settings are accepted only.
    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
    }

    public void setValueLineWidth(float width) {
    }

    public void setValueLineColor(int color) {
    }
}
