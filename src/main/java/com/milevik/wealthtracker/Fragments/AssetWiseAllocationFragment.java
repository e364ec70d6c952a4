/*
 * Loads asset-wise summaries from the database and draws them as a percentage pie chart with one
 * slice per summary, coloured by asset class name. The chart's own legend is turned off and
 * replaced by table rows built from the legend the chart computes. setData builds the entry list
 * and the colour list in the same loop, so slice i always gets colour i. setCustomLegend reads
 * legend entries that the chart fills from the data, so it must run after setData.
 */
package com.milevik.wealthtracker.Fragments;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.milevik.wealthtracker.Database.DAO.AssetWiseSummaryDAO;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.R;

import java.util.ArrayList;
import java.util.List;

public class AssetWiseAllocationFragment extends Fragment implements OnChartValueSelectedListener {

    private View mRootView;
    /**
     * Read once per view creation; list order sets slice order, colour order and custom legend row
     * order.
     */
    private List<AssetWiseSummary> assetWiseSummaries;
    private PieChart chart;
    /**
     * Parallel to the pie entries: setColor4Chart appends one colour per entry, and the list is
     * created on first use.
     */
    private ArrayList<Integer> colors;

    /**
     * Container for the custom legend rows; it must exist in the inflated layout under the
     * legendEntry id.
     */
    private LinearLayout legendEntry;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_product_wise_allocation, container, false);
        initializingChart();
        return mRootView;
    }

    private void initializingChart() {
        // Loaded synchronously while the view is created, using the activity as context.
        assetWiseSummaries = new AssetWiseSummaryDAO().getRawAllAssetwiseData(getActivity());

        chart = (PieChart) mRootView.findViewById(R.id.chart1);

        // Slices show their share of the total rather than the raw value. For weightages 30 and
        // 10, the labels read 75% and 25%.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 0, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // Draws a full pie: the hole, its radius and the transparent ring are all turned off or
        // set to zero.
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);

        chart.setHoleRadius(0);
        chart.setTransparentCircleRadius(0);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0F);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        // Asset names are not drawn on the slices; they appear only in the custom legend rows.
        chart.setDrawEntryLabels(false);

        chart.setUsePercentValues(true);

        Legend l = chart.getLegend();
        l.setFormToTextSpace(8f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);

        l.setTextSize(12f);
        l.setDrawInside(false);
        l.setTextColor(getResources().getColor(R.color.label));
        // The built-in legend stays hidden, but its entries are still filled from the data for
        // setCustomLegend to read.
        l.setEnabled(false);

        setData();

        legendEntry = (LinearLayout) mRootView.findViewById(R.id.legendEntry);
        setCustomLegend();

    }

    /**
     * Maps an asset class name to a colour. Matching ignores case, except for Alternate, which
     * uses a case-sensitive contains, so "Alternate Funds" matches and "alternates" falls through
     * to the fixed fallback colour. A null name throws on the first comparison.
     */
    private void setColor4Chart(String assetClass) {

        if (colors == null)
            colors = new ArrayList<Integer>();

        if (assetClass.equalsIgnoreCase("Equity")) {
            colors.add(getActivity().getResources().getColor(R.color.equity));
        } else if (assetClass.equalsIgnoreCase("Debt")) {
            colors.add(getActivity().getResources().getColor(R.color.debt));
        } else if (assetClass.equalsIgnoreCase("Hybrid")) {
            colors.add(getActivity().getResources().getColor(R.color.hybrid));
        } else if (assetClass.contains("Alternate")) {
            colors.add(getActivity().getResources().getColor(R.color.alternates));
        } else if (assetClass.equalsIgnoreCase("Cash")) {
            colors.add(getActivity().getResources().getColor(R.color.cash));
        } else {
            colors.add(Color.parseColor("#519394"));
        }
    }

    private void setData() {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < assetWiseSummaries.size(); i++) {
            // The weightage is narrowed to float for the chart; a null weightage or a null summary
            // throws here.
            entries.add(new PieEntry(assetWiseSummaries.get(i).getWeightage().floatValue(), assetWiseSummaries.get(i).getName()));
            setColor4Chart(assetWiseSummaries.get(i).getName());
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        // Relies on the colour list being in step with the entries, one colour per entry in the
        // same order.
        dataSet.setColors(colors);
        dataSet.setValueLinePart1Length(0.80f);
        dataSet.setValueLinePart2Length(0.45f);

        // Values sit outside the slices, with transparent connector lines, so only the percentage
        // text shows.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.TRANSPARENT);

        PieData data = new PieData(dataSet);
        // Adds a percent sign to values that setUsePercentValues has already turned into
        // percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.textcolor));

        chart.setData(data);

        // Clears any selection left over from earlier data before redrawing.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Only logs the selected entry; a null entry is ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Inflates one row per legend entry into legendEntry, with child 0 as the colour swatch and
     * child 1 as the label. The loop bound is colours minus one, so 4 entries give rows for
     * indexes 0 to 2. With no entries the bound is -1 and no rows are added.
     */
    public void setCustomLegend() {

        Legend mLegend = chart.getLegend();
        // the last legend entry is skipped
        for (int i = 0; i < mLegend.getColors().length - 1; i++) {

            TableRow tr = (TableRow) getLayoutInflater().inflate(R.layout.table_row_legend, legendEntry, false);

            legendEntry.addView(tr);

            TextView legendLabel = (TextView) tr.getChildAt(1);
            tr.getChildAt(0).setBackgroundColor(mLegend.getEntries()[i].formColor);
            // A rounded swatch with radius 20 on every corner; the eight values are x and y radii
            // for four corners. It replaces the plain background colour set just above.
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            myGrad.setColor(mLegend.getEntries()[i].formColor);
            tr.getChildAt(0).setBackground(myGrad);
            legendLabel.setText(mLegend.getEntries()[i].label);

        }

        chart.getLegend().setWordWrapEnabled(true);
        // Keeps the built-in legend hidden so that only the custom rows show.
        chart.getLegend().setEnabled(false);

    }

}
