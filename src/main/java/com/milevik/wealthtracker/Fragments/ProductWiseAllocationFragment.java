/*
 * Draws a pie chart of portfolio value per product, read from ProductWiseSummaryDAO, together with
 * a hand-built legend. initializingChart loads the rows and sets up the chart with percent values,
 * no entry labels and a hidden built-in legend. setData then builds one slice per row, with a
 * matching colour list from setColor4Chart. setCustomLegend reads the legend the chart computed
 * from that data, so it must run after setData.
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
import com.milevik.wealthtracker.Database.DAO.ProductWiseSummaryDAO;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductWiseAllocationFragment extends Fragment implements OnChartValueSelectedListener {
    private View mRootView;
    private PieChart chart;
    private LinearLayout legendEntry;
    private List<ProductWiseSummary> productWiseSummaries;
    /**
     * Gains one colour per product in setData order, so slice i takes colour i; it is created
     * lazily and never cleared.
     */
    private ArrayList<Integer> colors;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_product_wise_allocation, container, false);
        initializingChart();
        Utils.setScreenToFirebase(getActivity(), "Product Wise Allocation Fragment");
        return mRootView;
    }


    private void initializingChart() {

        // The rows must be loaded before setData, which reads them.
        productWiseSummaries = new ProductWiseSummaryDAO().getRawAllProductWiseData(getActivity());
        chart = (PieChart) mRootView.findViewById(R.id.chart1);
        // Together with the PercentFormatter, this shows each slice as a share of the total; for
        // example, values 300 and 100 show as 75 % and 25 %.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 0, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);
        chart.setHoleRadius(0f);
        chart.setTransparentCircleRadius(0f);
        chart.setDrawCenterText(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawEntryLabels(false);
        Legend l = chart.getLegend();
        l.setFormToTextSpace(8f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setTextSize(12f);
        l.setDrawInside(false);
        l.setTextColor(getResources().getColor(R.color.label));

        // The built-in legend is hidden but still computed, and setCustomLegend reads its entries.
        l.setEnabled(false);
        setData(5);
        legendEntry = (LinearLayout) mRootView.findViewById(R.id.legendEntry);
        setCustomLegend();
    }

    /**
     * Named products are matched exactly, ignoring case, in this order. "REIT" and "Linked" are
     * case-sensitive substring checks that run only after those fail. Any other name gets the
     * fixed fallback colour.
     */
    private void setColor4Chart(String product) {
        if(colors == null)
            colors = new ArrayList<>();

        if (product.equalsIgnoreCase("Equity")) {
            colors.add(getActivity().getResources().getColor(R.color.pequity));
        } else if (product.equalsIgnoreCase("Debt")) {
            colors.add(getActivity().getResources().getColor(R.color.pdebt));
        } else if (product.equalsIgnoreCase("MF") || product.equalsIgnoreCase("Mutual Fund")) {
            colors.add(getActivity().getResources().getColor(R.color.pmf));
        } else if (product.equalsIgnoreCase("PMS")) {
            colors.add(getActivity().getResources().getColor(R.color.pms));
        } else if (product.equalsIgnoreCase("Alternate Asset")) {
            colors.add(getActivity().getResources().getColor(R.color.palternates));
        } else if (product.equalsIgnoreCase("SP")) {
            colors.add(getActivity().getResources().getColor(R.color.psp));
        } else if (product.equalsIgnoreCase("Derivative")) {
            colors.add(Color.parseColor("#5b9bd5"));
        }else if (product.equalsIgnoreCase("Cash")) {
            colors.add(getActivity().getResources().getColor(R.color.pcash));
        } else if (product.contains("REIT")) {
            colors.add(getActivity().getResources().getColor(R.color.preits));
        }  else if (product.contains("Linked")) {
            colors.add(getActivity().getResources().getColor(R.color.plinked));
        }   else{
            colors.add(Color.parseColor("#519394"));
        }



    }

    private void setData(float range) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < productWiseSummaries.size(); i++) {
            // Float.parseFloat throws on a null or non-numeric portfolio value; the product name
            // becomes the slice label that later appears in the custom legend.
            entries.add(new PieEntry(Float.parseFloat(productWiseSummaries.get(i).getPortfolioValue()), productWiseSummaries.get(i).getProduct()));
            setColor4Chart(productWiseSummaries.get(i).getProduct());
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        dataSet.setValueLinePart1Length(0.45f);
        dataSet.setValueLinePart2Length(0.45f);
        dataSet.setValueLineWidth(2f);
        // Values are drawn outside the slices, with the connector lines made transparent so only
        // the text shows.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setValueLineColor(Color.TRANSPARENT);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.textcolor));
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();

    }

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
     * For each legend entry, a table_row_legend row is inflated into legendEntry; child 0 is the
     * swatch and child 1 is the label.
     */
    public void setCustomLegend() {
        Legend legend = chart.getLegend();
        TableRow t;
        for (int i = 0; i < legend.getColors().length - 1; i++) {
            t = (TableRow) getLayoutInflater().inflate(R.layout.table_row_legend, legendEntry, false);
            legendEntry.addView(t);
            TextView label = (TextView) t.getChildAt(1);
            View v = t.getChildAt(0);
            v.setBackgroundColor(legend.getEntries()[i].formColor);
            GradientDrawable myGrad = new GradientDrawable();
            // Eight values give x and y radii for the four corners, so every corner is rounded by
            // 20 px.
            myGrad.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            myGrad.setColor(legend.getEntries()[i].formColor);
            v.setBackground(myGrad);
            label.setText(legend.getEntries()[i].label);
        }

        // Word wrap is set, but the built-in legend stays disabled, so only the custom rows are
        // visible.
        chart.getLegend().setWordWrapEnabled(true);
        chart.getLegend().setEnabled(false);


    }

}
