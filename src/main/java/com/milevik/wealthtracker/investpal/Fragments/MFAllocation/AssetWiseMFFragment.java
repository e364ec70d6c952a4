/*
 * Shows mutual fund allocation by asset class as a half-circle pie chart, with a horizontal legend
 * list and one inflated row per asset class. onCreateView runs init, which finds the views and
 * styles the chart. It then runs setListeners, which rebuilds the category and color lists, adds
 * rows through setDataRow and addRow, and calls setData to load the pie entries and the legend
 * adapter. Rows, slices and legend all use mFundColors, so index i refers to the same asset class
 * in each. Tapping a slice switches the parent fragment's static pager to page 1.
 */
package com.milevik.wealthtracker.investpal.Fragments.MFAllocation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.PieLegendAdapter;
import com.milevik.wealthtracker.investpal.Models.AssetClassWiseAUM;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AssetWiseMFFragment extends Fragment {

    /**
     * Captured in onAttach, which the fragment lifecycle runs before onCreateView, so the
     * ContextCompat lookups made during view creation have a context.
     */
    private Context mContext;
    View rootView;
    LinearLayout parentLayout;
    private RecyclerView mLegendRecycler;
    private PieLegendAdapter mPieLegendAdapter;
    private PieChart mHalfPieChart;
    /**
     * Source rows for the chart and the data rows; setData reads its first count elements by
     * index, so count must not exceed its size.
     */
    ArrayList<AssetClassWiseAUM> assetClassAllocations;
    LinearLayout dataView;
    /**
     * Parallel to assetClassAllocations, together with mFundColors: entry i holds the asset code
     * and chart color for allocation i, in the same order as the pie entries, so legend item i
     * matches slice i.
     */
    private ArrayList<String> mFundCategories;
    private ArrayList<Integer> mFundColors;

    /**
     * Builds the two-line center text: the currency string and value, then a line break and a
     * caption. Spans use the fixed offset 8, so the first eight characters are black at double
     * size and the rest are at 0.8 size, whatever the lengths of the currency string or value.
     * s.length() - 9 stays valid because the fixed suffix alone is 17 characters.
     */
    private SpannableString generateCenterSpannableText(BigDecimal value) {


        SpannableString s = new SpannableString(getResources().getString(R.string.rs) + value + " \nPortfolio value");
        s.setSpan(new RelativeSizeSpan(2f), 0, 8, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length() - 9, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 8, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 8, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 8, s.length(), 0);

        return s;
    }


    private void init() {
        mHalfPieChart = rootView.findViewById(R.id.half_pie_chart);
        mLegendRecycler = rootView.findViewById(R.id.legend_recycler);
        parentLayout = rootView.findViewById(R.id.llParentLayout);
        dataView = rootView.findViewById(R.id.dataView);

        // Percent mode makes the chart show each slice as its share of the entry total rather than
        // the raw value.
        mHalfPieChart.setUsePercentValues(true);
        mHalfPieChart.getDescription().setEnabled(false);

        mHalfPieChart.setDrawHoleEnabled(true);
        mHalfPieChart.setHoleColor(Color.TRANSPARENT);

        mHalfPieChart.setTransparentCircleColor(Color.WHITE);
        mHalfPieChart.setTransparentCircleAlpha(50);

        mHalfPieChart.setHoleRadius(65f);
        mHalfPieChart.setTransparentCircleRadius(68f);


        mHalfPieChart.setRotationEnabled(false);
        mHalfPieChart.setHighlightPerTapEnabled(true);

        // A 180-degree sweep starting at a rotation of 180 degrees draws only the top half of the
        // circle; the center text is raised by 35 so it sits inside that visible half.
        mHalfPieChart.setMaxAngle(180);
        mHalfPieChart.setRotationAngle(180);
        mHalfPieChart.setCenterTextOffset(0, -35);

        mHalfPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mHalfPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setMaxSizePercent(.2f);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The built-in legend is off; mLegendRecycler, filled in setData, takes its place.
        l.setEnabled(false);

        mHalfPieChart.setEntryLabelColor(Color.BLACK);
        mHalfPieChart.setEntryLabelTextSize(12f);
        // Negative bottom margin of half the chart height so only the upper half circle takes space
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHalfPieChart.getLayoutParams();
        // Needs a fixed pixel height in the layout: a height of 400 gives heightValue 200 and a
        // bottom margin of -200, while MATCH_PARENT (-1) rounds to 0 and leaves no overlap. The
        // cast above also requires the chart's parent to be a LinearLayout.
        int heightValue = (int) Math.round(mHalfPieChart.getLayoutParams().height / 2.0);
        layoutParams.setMargins(0, 20, 0, -heightValue);
        mHalfPieChart.setLayoutParams(layoutParams);
    }


    /**
     * Turns the first count allocations into pie entries, with the percentage allocation as the
     * value and the asset code as the label. It styles the data set so values and labels sit
     * outside the slices on leader lines, loads it into the chart, then attaches the legend
     * adapter. Colors are taken from mFundColors by entry index, so setListeners must fill that
     * list first.
     */
    private void setData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry
                    (assetClassAllocations.get(i).getPercentageAllocation().floatValue(),
                            assetClassAllocations.get(i).getAssetCode()


                    ));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(mFundColors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(getResources().getColor(R.color.value_line_color));
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        // Appends a % sign to the percent values produced by setUsePercentValues in init.
        pieData.setValueFormatter(new PercentFormatter());


        pieData.setValueTextSize(11f);

        pieData.setValueTextColor(ContextCompat.getColor(mContext, R.color.textcolordark));
        mHalfPieChart.setData(pieData);
        // undo all highlights
        mHalfPieChart.highlightValues(null);
        // Forces a redraw with the new data and with no slice selected.
        mHalfPieChart.invalidate();
        mPieLegendAdapter = new PieLegendAdapter(getActivity(), mFundCategories, mFundColors);
        // Horizontal layout, so legend items run in one scrolling row.
        mLegendRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mLegendRecycler.setAdapter(mPieLegendAdapter);
    }

    /**
     * Resets the allocation, category and color lists and empties the rows left in dataView. For
     * each allocation it then adds a data row and a color in the same order and sets the center
     * text; finally it builds the chart. It must run after init because it uses the chart and
     * dataView found there.
     */
    private void setListeners() {
        assetClassAllocations = new ArrayList<>();
        mFundCategories = new ArrayList<>();
        mFundColors = new ArrayList<>();
        // Starts at index 1 so the first child of dataView keeps its views; every later child must
        // be a LinearLayout or the cast throws. Children are emptied, not removed.
        for (int i = 1; i < dataView.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) dataView.getChildAt(i);
            child.removeAllViews();
        }
        for (int row = 0; row < assetClassAllocations.size(); row++) {
            String assetCode = assetClassAllocations.get(row).getAssetCode();
            // Asset codes are matched case-insensitively: "Equity" and "Debt" get their own
            // colors, and any other code falls to the hybrid color. The same color goes to the row
            // separator and to the slice. A null asset code would throw here.
            if (assetCode.equalsIgnoreCase("Equity")) {
                setDataRow(assetClassAllocations.get(row), getResources().getColor(R.color.equity_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.equity_legend_color));
            } else if (assetCode.equalsIgnoreCase("Debt")) {
                setDataRow(assetClassAllocations.get(row), getResources().getColor(R.color.debt_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.debt_legend_color));
            } else {
                setDataRow(assetClassAllocations.get(row), getResources().getColor(R.color.hybrid_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.hybrid_legend_color));
            }
            mFundCategories.add(assetClassAllocations.get(row).getAssetCode());
            // Always shows the total AUM of the first allocation, so the text is the same on every
            // pass.
            mHalfPieChart.setCenterText(generateCenterSpannableText(assetClassAllocations.get(0).getTotalAUM()));
        }


        // Called after the loop so mFundColors and mFundCategories are complete before the data
        // set and legend are built.
        setData(assetClassAllocations.size(), 100);

        // Setting a listener, even an empty one, makes the layout clickable, so taps on it are
        // consumed there.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mHalfPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


                PieEntry pe = (PieEntry) e;
                // Every slice tap goes to page 1 of the static pager assigned in
                // MFAllocationFragment.onCreateView; if that field is still null this throws.
                MFAllocationFragment.viewPager.setCurrentItem(1);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * Inflates one row_assets view, colors its separator, fills the label, value and percentage,
     * then appends the row to tl; a % is appended, so "45.5" shows as "45.5%". With a null parent
     * the row root's XML layout attributes are not applied. getActivity() must be non-null, so
     * call this only while attached.
     */
    public void addRow(LinearLayout tl, String assets, String mfValue, String percentage, int color) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View tr = inflater.inflate(R.layout.row_assets, null);
        LinearLayout separator = tr.findViewById(R.id.seprator);

        separator.setBackgroundColor(color);

        TextView lblAssets = tr.findViewById(R.id.lblAssets);
        TextView valueAssets = tr.findViewById(R.id.valueAssets);
        TextView persontage = tr.findViewById(R.id.persontage);

        lblAssets.setText(assets);
        valueAssets.setText(mfValue);
        persontage.setText(percentage + "%");

        tl.addView(tr);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_asset_wise_mf, container, false);
        init();
        setListeners();
        return rootView;
    }


    /**
     * String.valueOf passes AUM and percentage through as their plain string forms with no
     * formatting, and the row always goes into dataView.
     */
    public void setDataRow(AssetClassWiseAUM data, int color) {
        addRow(dataView, data.getAssetCode(), String.valueOf(data.getAUM()),
                String.valueOf(data.getPercentageAllocation()), color);
    }
}
