/*
 * Shows mutual fund AUM split by AMC as a half-circle pie chart, a wrapping legend and a vertical
 * list of rows. onCreateView calls init, which finds the views, sets a fixed four-color palette
 * and styles the chart. When mAMCWiseAUMList has entries, init collects AMC names, builds the pie
 * with setChartData, takes the portfolio total from the first entry and fills the list with
 * setListData. Otherwise it shows the no-data text and hides the list. The center text and legend
 * are set up either way, and chart, list and legend share mPieColors.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.MFAmcAumAdapter;
import com.milevik.wealthtracker.investpal.Adapter.MfAmcAumPieLegendAdapter;
import com.milevik.wealthtracker.investpal.Models.AMCWiseAUM;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MFAmcAumFragment extends Fragment {

    /**
     * Rows behind the chart, list and legend; init creates it and checks its size before anything
     * is built from it.
     */
    private ArrayList<AMCWiseAUM> mAMCWiseAUMList;
    private Context mContext;
    private View mRootView;
    private TextView mTxtNoData;
    private MFAmcAumAdapter mMfAmcAumAdapter;
    private RecyclerView mAmcWiseDataRecycler, mLegendRecycler;
    private MfAmcAumPieLegendAdapter mPieLegendAdapter;
    private PieChart mHalfPieChart;
    private ArrayList<String> mPieCategories;
    /**
     * Fixed palette of four colors; the chart picks slice colors by index modulo the palette size,
     * so a fifth AMC reuses the first color. The list adapter gets the same list.
     */
    private ArrayList<Integer> mPieColors;
    /**
     * Total AUM of the first list entry; stays null when the list is empty, and the center text
     * shows 0.0 in that case.
     */
    private BigDecimal mPortfolioValue;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public MFAmcAumFragment() {

    }

    /**
     * Formats mPortfolioValue as a double, so 1250000 shows as 1250000.0, and values of ten
     * million or more switch to exponent form: 12345678.9 becomes 1.23456789E7. Spans use the
     * fixed offset 8: the first eight characters are black at double size and the rest are at 0.8
     * size.
     */
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString(getResources().getString(R.string.rs)
                + (mPortfolioValue != null ? mPortfolioValue.doubleValue() : 0.0) + "\nPortfolio value");
        s.setSpan(new RelativeSizeSpan(2f), 0, 8, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length() - 9, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 8, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 8, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 8, s.length(), 0);

        return s;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_mf_amc_aum, container, false);

        init();
        setListeners();
        return mRootView;
    }

    private void init() {
        mTxtNoData = mRootView.findViewById(R.id.txt_no_data);
        mAmcWiseDataRecycler = mRootView.findViewById(R.id.amc_data_recycler);
        mAMCWiseAUMList = new ArrayList<>();
        mHalfPieChart = mRootView.findViewById(R.id.half_pie_chart);
        mLegendRecycler = mRootView.findViewById(R.id.legend_recycler);
        mPieCategories = new ArrayList<>();
        mPieColors = new ArrayList<>();
        // Order sets slice colors by position: entry 0 gets the equity color, 1 liquid, 2 debt, 3
        // hybrid, whatever each AMC holds.
        mPieColors.add(ContextCompat.getColor(mContext, R.color.equity_legend_color));
        mPieColors.add(ContextCompat.getColor(mContext, R.color.liquid_legend_color));
        mPieColors.add(ContextCompat.getColor(mContext, R.color.debt_legend_color));
        mPieColors.add(ContextCompat.getColor(mContext, R.color.hybrid_legend_color));


        // Same half-circle setup as the asset-class chart: percent values, transparent hole, no
        // rotation, a 180-degree sweep from 180 degrees and center text raised by 35.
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

        mHalfPieChart.setMaxAngle(180);
        mHalfPieChart.setRotationAngle(180);
        mHalfPieChart.setCenterTextOffset(0, -35);

        // Names are collected first so setPieLegend has them. mPortfolioValue is set before the
        // center text is generated further down. When the list is empty, the no-data label
        // replaces the list.
        if ((mAMCWiseAUMList != null) && mAMCWiseAUMList.size() > 0) {
            for (AMCWiseAUM amcwiseAUM : mAMCWiseAUMList) {
                mPieCategories.add(amcwiseAUM.getAMCName());
            }
            setChartData(mAMCWiseAUMList.size(), 100);
            mPortfolioValue = mAMCWiseAUMList.get(0).getTotalAUM();
            setListData();
        } else {
            mTxtNoData.setVisibility(View.VISIBLE);
            mAmcWiseDataRecycler.setVisibility(View.GONE);
        }
        mHalfPieChart.setCenterText(generateCenterSpannableText());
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
        l.setEnabled(false);

        mHalfPieChart.setEntryLabelColor(Color.BLACK);
        mHalfPieChart.setEntryLabelTextSize(12f);
        // Negative bottom margin of half the chart height so only the upper half circle takes space
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHalfPieChart.getLayoutParams();
        // A fixed height of 300 gives heightValue 150 and a bottom margin of -150; MATCH_PARENT
        // rounds to 0, and the cast needs a LinearLayout parent.
        int heightValue = (int) Math.round(mHalfPieChart.getLayoutParams().height / 2.0);
        layoutParams.setMargins(0, 20, 0, -heightValue);
        mHalfPieChart.setLayoutParams(layoutParams);

        // Runs in both branches, so with no data the legend gets an empty category list.
        setPieLegend();
    }

    private void setListeners() {

    }

    /**
     * Builds one unlabeled entry per AMC from its percentage allocation, for the first count rows,
     * so AMC names appear only in the legend. Values sit outside the slices on leader lines with a
     * percent formatter, and highlights are cleared before the redraw.
     */
    private void setChartData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry
                    (mAMCWiseAUMList.get(i).getPercentageAllocation().floatValue()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "MF AMC AUM");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(mPieColors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(getResources().getColor(R.color.value_line_color));
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());


        pieData.setValueTextSize(11f);

        pieData.setValueTextColor(ContextCompat.getColor(mContext, R.color.textcolordark));
        mHalfPieChart.setData(pieData);
        // undo all highlights
        mHalfPieChart.highlightValues(null);
        mHalfPieChart.invalidate();
    }

    private void setListData() {
        // Passing mPieColors gives the list adapter the same palette, in the same order, as the
        // slices.
        mMfAmcAumAdapter = new MFAmcAumAdapter(mContext, mAMCWiseAUMList, mPieColors);
        mAmcWiseDataRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAmcWiseDataRecycler.setAdapter(mMfAmcAumAdapter);
    }

    /**
     * Places legend items side by side in a row, wrapping onto new lines when they don't fit and
     * spreading leftover space between items.
     */
    private void setPieLegend() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);

        mPieLegendAdapter = new MfAmcAumPieLegendAdapter(getActivity(), mPieCategories, mPieColors);
        mLegendRecycler.setLayoutManager(flexboxLayoutManager);
        mLegendRecycler.setAdapter(mPieLegendAdapter);
    }
}
