/*
 * Shows a mutual fund portfolio split by asset category as a half pie chart, a horizontal legend
 * list and one table row per category. onCreateView inflates the layout, then init configures the
 * chart. setListeners builds per-category colors, names and rows, then calls setData to hand them
 * to the chart and the legend adapter. The color and name lists are built in aumList order, so
 * entry i, its color and its legend label describe the same category.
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

import androidx.annotation.Nullable;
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
import com.milevik.wealthtracker.investpal.Models.AssetCategoryWiseAUM;

import java.math.BigDecimal;
import java.util.ArrayList;

public class AssetCategoryWiseMFFragment extends Fragment {

    /**
     * Stored in onAttach for the ContextCompat color lookups and the legend's layout manager.
     */
    private Context mContext;
    private PieChart mHalfPieChart;
    private RecyclerView mLegendRecycler;
    View rootView;
    LinearLayout parentLayout;
    private PieLegendAdapter mPieLegendAdapter;
    ArrayList<AssetCategoryWiseAUM> aumList;
    private ArrayList<String>mFundCategories;
    private ArrayList<Integer>mFundColors;
    LinearLayout dataView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_asset_category_wise_mf, container, false);
        init();
        setListeners();

        return rootView;
    }

    private SpannableString generateCenterSpannableText(BigDecimal big) {

        SpannableString s = new SpannableString(getResources().getString(R.string.rs)+big+" \n" + "Portfolio value");
        // The first 8 characters, the rs string followed by the start of the amount, get double
        // size in black. Everything from index 8 on, including the label, is drawn at 0.8 size.
        s.setSpan(new RelativeSizeSpan(2f), 0,8, 0);
        // The " \nPortfolio value" label alone is 17 characters, so s.length()-9 is always at
        // least 8 and every span range stays valid however short the amount is.
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length()-9, 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 8, 0);
        s.setSpan(new RelativeSizeSpan(0.8f), 8, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 8, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 8, s.length(), 0);
        return s;
    }


    private void init() {


        mHalfPieChart = rootView.findViewById(R.id.half_pie_chart);
        mLegendRecycler = rootView.findViewById(R.id.legend_recycler);
        parentLayout = (LinearLayout)rootView.findViewById(R.id.llParentLayout);
        dataView = (LinearLayout) rootView.findViewById(R.id.dataView);
        // Slices are drawn as shares of their total, so entries of 30 and 10 show as 75% and 25%.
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

        // change the rotation of the chart to "top"
        mHalfPieChart.setMaxAngle(180f);
        // Chart angles start at 3 o'clock and run clockwise, so starting at 180 and sweeping 180
        // degrees draws only the top half, from 9 o'clock over to 3 o'clock.
        mHalfPieChart.setRotationAngle(180f);

        // offset the y-position of the center text
        mHalfPieChart.setCenterTextOffset(0, -35);
        // init runs again on each visible-page refresh, so this 1400 ms reveal replays each time.
        mHalfPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mHalfPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setMaxSizePercent(0.2f);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The built-in legend is switched off; the legend RecyclerView shows the category names
        // and colors instead.
        l.setEnabled(false);



        mHalfPieChart.setEntryLabelColor(Color.BLACK);
        mHalfPieChart.setEntryLabelTextSize(12f);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHalfPieChart.getLayoutParams();
        // Pulls the next view up by half the chart's height, over the empty lower half of the
        // 180-degree chart: a 600 px chart gets a bottom margin of -300. It needs a fixed pixel
        // height, since MATCH_PARENT (-1) rounds to a margin of 0. setMargins leaves height
        // unchanged, so repeated init calls give the same margin.
        double margin = Math.round(mHalfPieChart.getLayoutParams().height / 2.0);
        params.setMargins(0, 20, 0, -(int) margin);

        mHalfPieChart.setLayoutParams(params);


    }


    /**
     * Builds one PieEntry per aumList element up to count, so count must not exceed
     * aumList.size(). Each entry is valued by its percentage allocation and labeled with its asset
     * category.
     */
    private void setData(int count, float range) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            entries.add(new PieEntry(aumList.get(i).getPercentageAllocation().floatValue(),
                    aumList.get(i).getAssetCategory()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Colors are matched to entries by index, in the order setListeners appended them while
        // walking aumList.
        dataSet.setColors(mFundColors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLineColor(getResources().getColor(R.color.value_line_color));
        // Both the category name and the percentage are drawn outside their slice, joined to it by
        // value lines.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(ContextCompat.getColor(mContext, R.color.textcolordark));
        mHalfPieChart.setData(data);

        // undo all highlights

        mHalfPieChart.highlightValues(null);

        mHalfPieChart.invalidate();

        mPieLegendAdapter = new PieLegendAdapter(getActivity(), mFundCategories,
                mFundColors);


        mLegendRecycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

        mLegendRecycler.setAdapter(mPieLegendAdapter);



    }

    private void setListeners() {
        aumList = new ArrayList<AssetCategoryWiseAUM>();

        mFundCategories = new ArrayList<>();

        mFundColors = new ArrayList<>();
        // Each child of dataView after the first is cast to LinearLayout and emptied of its own
        // views. The first child is left untouched.
        for (int i = 1; i < dataView.getChildCount(); i++) {
            ((LinearLayout) dataView.getChildAt(i)).removeAllViews();
        }

        for(int i = 0; i < aumList.size(); i++){

            String category = aumList.get(i).getAssetCategory();
            // Categories match case-insensitively: India Equity takes the equity color, NA the
            // debt color and any other name the hybrid color. The same color goes to both the
            // table row and the chart slice.
            if(category.equalsIgnoreCase("India Equity")) {

                setDataRow(aumList.get(i),getResources().getColor(R.color.equity_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.equity_legend_color));


            }


            else if(category.equalsIgnoreCase("NA")){

                setDataRow(aumList.get(i),getResources().getColor(R.color.debt_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.debt_legend_color));

            }

            else{

                setDataRow(aumList.get(i),getResources().getColor(R.color.hybrid_legend_color));
                mFundColors.add(ContextCompat.getColor(mContext, R.color.hybrid_legend_color));
            }

            // Added in the same iteration as the color, so the name and color lists stay
            // index-aligned for the legend adapter.
            mFundCategories.add(aumList.get(i).getAssetCategory());



            // The center text always reads the total from the first element, so each pass sets the
            // same value.
            mHalfPieChart.setCenterText(generateCenterSpannableText(aumList.get(0).getTotalAUM()));

        }


       // Runs after the loop so the color and name lists are complete when the chart and legend
       // are built.
       setData(aumList.size(),100);


        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        mHalfPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {


            }

            @SuppressWarnings("deprecation")
            @Override
            public void onNothingSelected() {

            }
        });



    }


    public void addRow(LinearLayout tableLayout, String assets, String value, String percentage, int color
    ) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent, so the row's root layout parameters are not applied;
        // dataView's defaults are used when the row is added.
        View llAssets = inflater.inflate(R.layout.row_assets, null);

        LinearLayout colorView = llAssets.findViewById(R.id.seprator);
        colorView.setBackgroundColor(color);

        TextView txtAsset = llAssets.findViewById(R.id.lblAssets);
        TextView txtValue  = llAssets.findViewById(R.id.valueAssets);
        TextView txtPercentage = llAssets.findViewById(R.id.persontage);
        txtAsset.setText(assets);
        txtValue.setText(value);
        txtPercentage.setText(percentage+"%");

        tableLayout.addView(llAssets);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setDataRow(AssetCategoryWiseAUM assetModel,int color) {

        addRow(dataView, assetModel.getAssetCategory(), String.valueOf(assetModel.getAUM()),
                String.valueOf(assetModel.getPercentageAllocation()), color);
    }


    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every time the page becomes visible, so init and the row clearing must be safe
        // to repeat. Before onCreateView (rootView still null) onCreateView does the first pass.
        if (isVisibleToUser && rootView != null) { // on every swipe this Fragment will refresh
            init();
           setListeners();


        }

    }
}
