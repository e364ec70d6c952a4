/*
 * Shows a line chart comparing a portfolio series with a second series, plus six duration labels
 * that act as a single-choice selector. onCreateView inflates the layout, init looks up the views
 * and fills the chart, and setListeners then routes every label click to onClick. Each click
 * highlights the tapped label, resets the other five, replaces the chart data with a new random
 * pair of series and replays a one-second animation. mContext, stored in onAttach, supplies the
 * drawable for the highlighted label.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.CustomView.ChartItem;
import com.milevik.wealthtracker.investpal.CustomView.LineChartItem;

import java.util.ArrayList;

public class DashBoardChartFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach, which the lifecycle runs before onCreateView, so it is non-null by the time
     * selectDuration loads the highlight drawable.
     */
    private Context mContext;
    private View mRootView;
    private ArrayList<ChartItem> mGraphList = new ArrayList<>();
    private LineChartItem mLineChartItem;

    private LineChart mChart;

    private TextView tvX, tvY;

    private TextView txt1M, txt3M, txt6M, txt1Yr, txt5Yr, txt3Yr;

    /**
     * Needs mRootView from onCreateView, and must run before setListeners, because the label
     * fields it assigns are null until then.
     */
    private void init() {
        mChart = mRootView.findViewById(R.id.chart);

        txt1M = mRootView.findViewById(R.id.txt1M);
        txt3M = mRootView.findViewById(R.id.txt3M);
        txt6M = mRootView.findViewById(R.id.txt6M);
        txt1Yr = mRootView.findViewById(R.id.txt1Yr);
        txt3Yr = mRootView.findViewById(R.id.txt3Yr);
        txt5Yr = mRootView.findViewById(R.id.txt5Yr);

        // The chart starts with the same kind of random data as the 1M label; no label is styled
        // as selected by this code until the first click.
        mChart.setData(generateDataLine(2,"1M"));
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);
        mChart.getXAxis().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);

    }

    /** generates random line data with a portfolio and a Sensex data set */
    private LineData generateDataLine(int cnt, String time) {

        ArrayList<Entry> values1 = new ArrayList<Entry>();

        int i = 0;
        int val = 0;
        while (i < 12) {

            // Math.random() lies in [0, 1), so the scaled value truncates to 0..64 and each y
            // lands in 40..104; for example 0.5 gives 32 and a y of 72. The twelve points take x
            // positions 0 through 11.
            val = (int) (Math.random() * 65) + 40;

            values1.add(new Entry(i, val));
            i++;
        }

        LineDataSet d1 = new LineDataSet(values1, "Your Portfolio");
        d1.setLineWidth(2.5f);
        d1.setDrawValues(false);
        d1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d1.setDrawCircles(false);

        ArrayList<Entry> values2 = new ArrayList<Entry>();
        int j=0;
        while (j < 12) {
            // Shifts each portfolio point down by 30 at the same x, so 72 becomes 42 and the range
            // becomes 10..74; it reads values1 by index, so both loops must keep the same count.
            values2.add(new Entry(j, values1.get(j).getY() - 30));
            j++;
        }

        LineDataSet d2 = new LineDataSet(values2, "Sensex");
        d2.setLineWidth(2.5f);
        d2.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        d2.setDrawValues(false);
        d2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d2.setDrawCircles(false);

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(d1);
        sets.add(d2);

        LineData data = new LineData(sets);
        return data;
    }

    /**
     * Gives one label the blue circle drawable and white text; mContext must already be set by
     * onAttach.
     */
    private void selectDuration(TextView txt) {
        txt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_blue_3dp));
        txt.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * setBackgroundColor replaces any circle drawable a previous selection left on these labels;
     * callers pass exactly the five labels that were not tapped.
     */
    private void deSelectDuration(TextView txt1, TextView txt2,TextView txt3,TextView txt4,TextView txt5) {
        txt1.setBackgroundColor(getResources().getColor(R.color.white));
        txt1.setTextColor(getResources().getColor(R.color.black));

        txt2.setBackgroundColor(getResources().getColor(R.color.white));
        txt2.setTextColor(getResources().getColor(R.color.black));

        txt3.setBackgroundColor(getResources().getColor(R.color.white));
        txt3.setTextColor(getResources().getColor(R.color.black));

        txt4.setBackgroundColor(getResources().getColor(R.color.white));
        txt4.setTextColor(getResources().getColor(R.color.black));

        txt5.setBackgroundColor(getResources().getColor(R.color.white));
        txt5.setTextColor(getResources().getColor(R.color.black));
    }


    /**
     * All six labels share this fragment as listener, so onClick tells them apart by view id.
     */
    private void setListeners() {
        txt1M.setOnClickListener(this);
        txt3M.setOnClickListener(this);
        txt6M.setOnClickListener(this);
        txt1Yr.setOnClickListener(this);
        txt3Yr.setOnClickListener(this);
        txt5Yr.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_dashboard_chart, container, false);
        init();
        setListeners();
        return mRootView;
    }

    @Override
    public void onClick(View view) {

        try {
            // Each case pairs one label with the other five for deselection, so every click leaves
            // exactly one label highlighted.
            switch (view.getId()) {
                case R.id.txt1M:
                    selectDuration(txt1M);
                    deSelectDuration(txt3M,txt6M,txt1Yr,txt3Yr,txt5Yr);
                    mChart.setData(generateDataLine(2, "1M"));
                    break;

                case R.id.txt3M:
                    selectDuration(txt3M);
                    deSelectDuration(txt1M,txt6M,txt1Yr,txt3Yr,txt5Yr);
                    mChart.setData(generateDataLine(2, "3M"));
                    break;

                case R.id.txt6M:
                    selectDuration(txt6M);
                    deSelectDuration(txt1M,txt3M,txt1Yr,txt3Yr,txt5Yr);
                    mChart.setData(generateDataLine(2, "6M"));
                    break;

                case R.id.txt1Yr:
                    selectDuration(txt1Yr);
                    deSelectDuration(txt1M,txt3M,txt6M,txt3Yr,txt5Yr);
                    mChart.setData(generateDataLine(2, "1Y"));
                    break;

                case R.id.txt3Yr:
                    selectDuration(txt3Yr);
                    deSelectDuration(txt1M,txt3M,txt6M,txt1Yr,txt5Yr);
                    mChart.setData(generateDataLine(2, "3Y"));
                    break;

                case R.id.txt5Yr:
                    selectDuration(txt5Yr);
                    deSelectDuration(txt1M,txt3M,txt6M,txt1Yr,txt3Yr);
                    mChart.setData(generateDataLine(2, "5Y"));
                    break;
            }

            // setData alone does not repaint, so invalidate forces a redraw and animateX replays
            // the lines left to right over 1000 ms.
            mChart.invalidate();
            mChart.animateX(1000);

        } catch (Exception ex) {
            // Any exception thrown while restyling or regenerating is printed and dropped, leaving
            // whatever styling was already applied.
            ex.printStackTrace();
        }
    }

}
