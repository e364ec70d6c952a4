// Stand-in for MPAndroidChart's LineData (library not served here): holds the line data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData(ILineDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public LineData(List<ILineDataSet> dataSets) {
        for (ILineDataSet set : dataSets) {
            // Only LineDataSet passes this cast; MPAndroidChart keeps any ILineDataSet.
            this.dataSets.add((LineDataSet) set);
        }
    }
}
