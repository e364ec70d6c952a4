/*
 * Shows a portfolio's performance as a combined chart above a three-tab pager of detail lists.
 * Each tab position maps to a period key: the one-year key held in type, then "QTD", then "YTD".
 * Selecting a page reloads allPerformanceData from PortfolioPerformanceDAO for that key and
 * rebuilds the chart, in which bars carry portfolio value in crore and a line carries XIRR, both
 * indexed by list position. onCreateView binds the views, and every onResume rebuilds the pager
 * and loads the chart for position 0. The child list fragments get the same period keys through
 * their "NAME" argument.
 */
package com.milevik.wealthtracker.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.milevik.wealthtracker.CustomView.CustomMarkerView;
import com.milevik.wealthtracker.Database.DAO.PortfolioPerformanceDAO;
import com.milevik.wealthtracker.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PortfolioPerformance extends Fragment {

    /**
     * Rows of the most recent load. Every initCombineChart call replaces this list, and
     * setCombineData and showDownloadPDFIcon read it.
     */
    private List<com.milevik.wealthtracker.Models.PortfolioPerformance> allPerformanceData = new ArrayList<>();

    private CombinedChart mChart;
    private ImageView ivBack;
    private ImageView ivPDF;
    TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Period key for the first tab. It is passed both to the chart query at position 0 and to the
     * first child fragment, so the chart and that list show the same period.
     */
    private String type = "ONE_YEAR_XIRR";
    private View rootView;
    XAxis xAxis;
    private boolean isVisible;
    /**
     * Bar labels, filled by setCombineData at the same index as each entry so the axis formatter
     * can look up a name by x position.
     */
    String[] displayNames;

    /**
     * Turns a raw amount string into crore by dividing by 10,000,000, then rounds to two decimals.
     * For example, "123456789" gives 12.3456789, which is formatted as "12.35" and parsed back to
     * 12.35f. Any parse failure, including null or non-numeric text, is caught and yields 0, so a
     * bad row still gets a bar of height zero.
     */
    private float convertToFloatCr(String str) {
        float aFloat = 0;
        try {
            float value = Float.parseFloat(str);
            value = value / 10000000;
            // US symbols force '.' as the decimal separator, so Float.valueOf can parse the
            // formatted text whatever the device locale is.
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            aFloat = Float.valueOf(df.format(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aFloat;
    }

    /**
     * Loads data for the given tab position and rebuilds the whole chart. It must run after
     * initViews, because it writes to mChart and sets the xAxis field that setCombineData then
     * uses.
     */
    private void initCombineChart(int currentItem) {
        // Positions outside 0 to 2 leave the key empty, so the query runs with "".
        String gType = "";
        if (currentItem == 0) {
            gType = type;
        }
        if (currentItem == 1) {
            gType = "QTD";
        }
        if (currentItem == 2) {
            gType = "YTD";
        }
        // This overwrites the shared list, so showDownloadPDFIcon reflects whichever tab was
        // loaded last.
        allPerformanceData = new PortfolioPerformanceDAO().getPortfolioPerformanceData(getActivity(), gType);


        mChart.getDescription().setText("");
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setDrawGridBackground(true);
        mChart.setDrawBarShadow(true);

        mChart.setHighlightFullBarEnabled(false);

// draw bars behind lines
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        Legend l = mChart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setStartAtZero(false);
        // Only the left axis is drawn, and every data set below is bound to it.
        rightAxis.setEnabled(false);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setStartAtZero(false);
        xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Starting half a unit before x = 0 leaves room for the first bar, which is centred on 0
        // with width 0.45.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMax(5);

        CustomMarkerView mv = new CustomMarkerView(getActivity(), R.layout.custom_marker);
        mChart.setMarkerView(mv);


        CombinedData data = setCombineData(new CombinedData());
        // The maximum can only be set once the data exists. With four rows at x 0 to 3, xMax is 3
        // and the axis spans -0.5 to 3.25.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);
        mChart.setTouchEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setData(data);
        mChart.setDrawBarShadow(false);
        mChart.invalidate();

    }

    /**
     * The back icon hands off to the host activity's back handling, so getActivity must be
     * non-null when it is tapped.
     */
    private void initListner() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Runs on every resume. It installs a fresh adapter with new child fragments and reloads the
     * chart for position 0, whatever tab was showing before.
     */
    private void initValues() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        initCombineChart(0);

    }

    private void initViews() {
        viewPager =  rootView.findViewById(R.id.viewPager);
        tabLayout =  rootView.findViewById(R.id.tlMorningStar);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivPDF = rootView.findViewById(R.id.ivPDF);
        mChart = rootView.findViewById(R.id.chart1);
    }

    public static PortfolioPerformance newInstance() {
        PortfolioPerformance fragment = new PortfolioPerformance();
        return fragment;
    }


    /**
     * Builds the bar and XIRR series from allPerformanceData, all keyed by list index i so that
     * bar i, point i and label i line up. The parameter is the CombinedData being filled and
     * returned, not the chart field of the same name.
     */
    private CombinedData setCombineData(CombinedData mChart) {

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        displayNames = new String[allPerformanceData.size()];
        for (int i = 0; i < allPerformanceData.size(); i++) {
            com.milevik.wealthtracker.Models.PortfolioPerformance ppm = allPerformanceData.get(i);
            // The bar height comes from convertToFloatCr, so an unparsable amount becomes 0 rather
            // than an error.
            values2.add(new BarEntry(i, convertToFloatCr(ppm.getPortfolioValueInCr())));
            displayNames[i] = ppm.getDisplayName();
        }
        for (int i = 0; i < allPerformanceData.size(); i++) {
            com.milevik.wealthtracker.Models.PortfolioPerformance ppm = allPerformanceData.get(i);
            // Unlike the bar values, XIRR strings are parsed directly, so a null or non-numeric
            // value throws here and aborts the chart build.
            values.add(new Entry(i, Float.parseFloat(ppm.getXIRR())));
        }
        for (int i = 0; i < allPerformanceData.size(); i++) {
            com.milevik.wealthtracker.Models.PortfolioPerformance ppm = allPerformanceData.get(i);
            values1.add(new Entry(i, Float.parseFloat(ppm.getBMIRR())));
        }


        // x axis labels come from the display names
        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncates the axis value to an int and wraps it by the name count. With three
                // names, x = 4.0 gives index 1.
                return displayNames[(int) (value) % displayNames.length];
            }
        };
        xAxis.setValueFormatter(formatter);


        // BENCHMARK LINE DATA
        LineDataSet set1;
        set1 = new LineDataSet(values1, "BMIIR");
        set1.setColor(Color.rgb(255, 0, 0));
        set1.setLineWidth(2.5f);
        set1.setCircleColor(Color.rgb(255, 0, 0));
        set1.setCircleRadius(3f);
        set1.setFillColor(Color.rgb(255, 0, 0));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setDrawValues(false);
        set1.setValueTextSize(10f);
        set1.setValueTextColor(Color.rgb(255, 0, 0));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);


        // XIRR LINE DATA
        LineDataSet set2;
        set2 = new LineDataSet(values, "XIRR");
        set2.setColor(getResources().getColor(R.color.colorPrimary));
        set2.setLineWidth(2.5f);
        set2.setCircleColor(getResources().getColor(R.color.colorPrimary));
        set2.setCircleRadius(3f);
        set2.setFillColor(getResources().getColor(R.color.colorPrimary));
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setDrawValues(false);
        set2.setValueTextSize(10f);
        set2.setValueTextColor(getResources().getColor(R.color.colorPrimary));
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);


        // APPLY CHANGES
        LineData xlineData = new LineData(set2);
        // CombinedData keeps line data and bar data in separate slots, so this line data survives
        // the bar call below.
        mChart.setData(xlineData);


        // BAR CHART DATA
        BarDataSet set3;
        set3 = new BarDataSet(values2, "Portfolio Values(Cr)");
        set3.setColor(Color.rgb(146, 193, 239));
        set3.setValueTextColor(Color.rgb(60, 220, 78));
        set3.setValueTextSize(10f);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Bars 0.45 wide leave gaps between x positions that are one unit apart.
        float barWidth = 0.45f;
        BarData barData = new BarData(set3);
        barData.setBarWidth(barWidth);
        barData.setDrawValues(false);


        mChart.setData(barData);


        return mChart;
    }

    /**
     * Builds three child list fragments whose "NAME" arguments must follow the same order as the
     * position-to-key mapping in initCombineChart. Reordering one without the other puts the chart
     * and the list on different periods.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because these pages live inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        Fragment oneYrPerformanceFragment = new PortfolioPerformanceDataFragment();
        Bundle b = new Bundle();
        b.putString("NAME", type);
        oneYrPerformanceFragment.setArguments(b);
        adapter.addFragment(oneYrPerformanceFragment, "1 YEAR");

        Fragment qtdFragment = new PortfolioPerformanceDataFragment();
        b = new Bundle();
        b.putString("NAME", "QTD");
        qtdFragment.setArguments(b);
        adapter.addFragment(qtdFragment, "QTD");

        Fragment ytdFragment = new PortfolioPerformanceDataFragment();
        b = new Bundle();
        b.putString("NAME", "YTD");
        ytdFragment.setArguments(b);
        adapter.addFragment(ytdFragment, "YTD");

        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Each page change reloads the chart and the shared list for that period.
                initCombineChart(pos);
            }
        });

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "PortfolioPerformance");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("onCreateView", "PortfolioPerformance");
        rootView = inflater.inflate(R.layout.fragment_portfolio_performance, container, false);

        // Exceptions from binding views or listeners are printed and swallowed, and the inflated
        // view is still returned.
        try {
            initViews();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initValues();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    /**
     * Returns true when the last load returned at least one row. Before any load the list starts
     * empty, so the result is false.
     */
    public boolean showDownloadPDFIcon() {
        if (allPerformanceData.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Keeps fragments and titles in two lists that addFragment appends to together, so one index
     * serves both getItem and getPageTitle.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
