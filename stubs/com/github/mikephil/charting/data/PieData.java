// Stand-in for MPAndroidChart's PieData (library not served here): holds the one pie data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }
}
