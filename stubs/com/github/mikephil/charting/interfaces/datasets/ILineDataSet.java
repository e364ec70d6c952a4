// Stand-in for MPAndroidChart's ILineDataSet (library not served here): the type LineData is built
// from; LineDataSet is its only implementation.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
