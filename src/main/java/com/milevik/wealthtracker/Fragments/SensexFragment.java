/*
 * Shows a line chart of intraday index prices, plus the latest price, its change and percent
 * change against the previous close, and a timestamp. onResume starts a Timer that fires at once
 * and then every minute, switching to the UI thread to call setData. setData shows a progress HUD
 * and enqueues an async Retrofit request, whose callback rebuilds the chart points and time labels
 * from the returned company list and fills the text views from the last element. onPause cancels
 * that timer, so polling runs only while the fragment is resumed.
 */
package com.milevik.wealthtracker.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Models.SensexNifty;
import com.milevik.wealthtracker.Models.SensexNiftyAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class SensexFragment extends Fragment {

    View rootView;
    LineChart chart;
    ProgressHUD progressHud;
    /**
     * Filled by each successful response in setData, and checked by the guidance sequence to
     * decide whether the chart step is added.
     */
    ArrayList<SensexNifty> niftyList;

    /**
     * Parallel to timeLabels: the entry at index i has x = i and is labelled by timeLabels.get(i).
     */
    ArrayList<Entry> chartEntries;
    ArrayList<String> timeLabels;
    TextView lastPriceText;
    TextView changeText;
    TextView percentChangeText;
    TextView todayText;
    TextView todayLabel;
    /**
     * Created afresh by start_sensex_api on each resume, and stays null while offline.
     */
    Timer refreshTimer;

    //Setting the guidance For nifty.
    private void setGuidanceForsensex() {

        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        final List<MaterialShowcaseView> sequenceOfViews = new ArrayList<>();

        // The sequence and the builder both need a live activity, so nothing is shown once the
        // fragment is detached.
        if (getActivity() == null)
            return;
        final MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(), "Nifty");
        sequence.setConfig(config);

        // The chart step is added only after a response has loaded data; with a null list the
        // sequence starts with no items.
        if(niftyList != null) {
            MaterialShowcaseView showcaseView = new MaterialShowcaseView.Builder(getActivity())
                    .setTarget(chart)
                    .withRectangleShape()
                    .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                    .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                    .setContentText("View nifty data")
                    .setDismissOnTouch(true).useFadeAnimation().build();
            sequence.addSequenceItem(showcaseView);
            sequenceOfViews.add(showcaseView);
        }
        sequence.start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sensex, null);

        lastPriceText = rootView.findViewById(R.id.value);
        changeText = rootView.findViewById(R.id.changeVal);
        percentChangeText = rootView.findViewById(R.id.perChange);
        todayText = rootView.findViewById(R.id.today);
        todayLabel = rootView.findViewById(R.id.todayLbl);

        chart = rootView.findViewById(R.id.lineChart);
        // The shared chart setup is applied once here, and the data is supplied later by setData
        // through Common.setLineData.
        Common.setChart(chart);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is only created when a network connection was available
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions are swallowed so that a failure while starting the polling cannot crash the
        // resume.
        try {
            start_sensex_api();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setData()
    {
        // A new HUD is shown on every poll, and both the success and the failure callbacks dismiss
        // it.
        progressHud = ProgressHUD.show(SensexFragment.this.getActivity(),"Connecting",true,false,null);
        RetrofitAPIClass.getInstance().getapiformarket().getSensexData().enqueue(new Callback<SensexNiftyAPI>() {
            @Override
            public void onResponse(Call<SensexNiftyAPI> call, Response<SensexNiftyAPI> response) {
                progressHud.dismiss();
                // The response can arrive after the fragment is detached, and the steps below need
                // getActivity() for resources, so they stop here. The HUD has already been
                // dismissed by then.
                if (getActivity() == null)
                    return;
                if (response.isSuccessful())
                {
                    // Fresh lists for each response, so the chart shows only the latest data set
                    // rather than appending to the previous one.
                    chartEntries = new ArrayList<>();
                    timeLabels = new ArrayList<>();
                    SensexNiftyAPI res = response.body();
                    double niftyCurrPrice;
                    double niftyPrevPrice;
                    // If either level is missing, nothing on screen changes and the body is only
                    // logged.
                    if (res.getResponse() != null && res.getResponse().data.getCompanylist() != null){
                        niftyList = res.getResponse().data.getCompanylist().getCompany();
                        for (int i=0;i<niftyList.size();i++){

                            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa",Locale.US);
                            // If parsing fails, d stays null and an empty time label is used below.
                            Date d = null;
                            try {
                                d = inputFormat.parse(niftyList.get(i).getTradedate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm",Locale.US);
                            String d2 = d != null ? outputFormat.format(d) : "";
                            timeLabels.add(d2);

                            // The x value is the list position, not the time; the time text lives
                            // only in timeLabels.
                            double value = Double.parseDouble(String.valueOf(niftyList.get(i).getLast_price()));
                            Entry entry = new Entry(i,(float)value);
                            chartEntries.add(entry);

                            // Only the final element drives the summary views: price, change,
                            // percent and timestamp.
                            if (i == niftyList.size()-1){
                                niftyCurrPrice = Double.parseDouble(niftyList.get(i).getLast_price());
                                niftyPrevPrice = Double.parseDouble(niftyList.get(i).getPrevclose());
                                lastPriceText.setText(""+niftyCurrPrice);
                                double change = niftyCurrPrice-niftyPrevPrice;
                                // Example: a current price of 100 and a previous close of 80 give
                                // change = 20 and perChange = (20 / 80) * 100 = 25.
                                double perChange = (change/niftyPrevPrice)*100;

                                // A change of exactly zero falls into the else branch and is
                                // coloured green.
                                if (perChange < 0){
                                    percentChangeText.setTextColor(getActivity().getResources().getColor(R.color.red));
                                }else {
                                    percentChangeText.setTextColor(getActivity().getResources().getColor(R.color.green));
                                }
                                // "##.##" prints at most two decimals and no trailing zeros, so
                                // 25.0 shows as " (25%)" and -0.123 shows as " (-0.12%)".
                                percentChangeText.setText(" ("+new DecimalFormat("##.##").format(perChange)+"%)");
                                changeText.setText("  "+new DecimalFormat("##.##").format(change));
                                if (change < 0){
                                    changeText.setTextColor(getActivity().getResources().getColor(R.color.red));
                                }else {
                                    changeText.setTextColor(getActivity().getResources().getColor(R.color.green));
                                }

                                try {
                                    d = inputFormat.parse(niftyList.get(i).getLast_price());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat outputFormat2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm",Locale.US);
                                todayText.setText(d != null ? outputFormat2.format(d) : "");
                                // The label is made visible only once a timestamp value has been
                                // written next to it.
                                todayLabel.setVisibility(View.VISIBLE);
                            }
                        }
                        // The chart is redrawn once per response, after both lists are complete.
                        Common.setLineData(getActivity(),chart,timeLabels,chartEntries);
                    }else{
                        Log.e("onResponse","FAILURE"+response.body());
                    }

                }else{
                    Log.e("onResponse","FAILURE"+response.body());
                }
            }
            @Override
            public void onFailure(Call<SensexNiftyAPI> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                progressHud.dismiss();
            }
        });
    }

    public void start_sensex_api(){
        try {
            // When offline, no timer is created and only a toast appears; onPause copes with that
            // through its null check.
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                try {
                    // A cancelled Timer cannot be rescheduled, so each resume needs a new one.
                    refreshTimer = new Timer();
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // A TimerTask runs on the Timer's background thread, but setData
                            // touches views and shows a dialog, so it is posted to the UI thread.
                            // This relies on getActivity() being non-null when the task fires.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setData();
                                }
                            });

                        }
                    }, 0, 60000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
