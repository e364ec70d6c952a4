/*
 * Shows the Nifty index as a line chart plus its latest value, point change and percent change,
 * reloading the data once a minute while the fragment is in the foreground. onResume calls
 * start_nifty_api. If a network connection is available, it starts a Timer whose task moves to the
 * UI thread and calls setData at once and then every 60000 ms. onPause cancels that timer. setData
 * enqueues a Retrofit call whose callback rebuilds the chart points and time labels from the
 * returned company list and fills the text views from the last item, so the views bound in
 * onCreateView must exist before the first refresh.
 */
package com.milevik.wealthtracker.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.NetworkUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class NiftyFragment extends Fragment
{
    View rootView;
    LineChart lineChart;
    ProgressHUD progressHud;
    /**
     * Latest list of data points from the service; null until the first successful response, then
     * replaced on each refresh.
     */
    ArrayList<SensexNifty> niftyData;
    /**
     * Chart points rebuilt on each successful response; each point's x value is its index in
     * niftyData.
     */
    ArrayList<Entry> chartEntries;
    /**
     * One HH:mm label per chart point at the same index, empty where the trade date could not be
     * parsed.
     */
    ArrayList<String> timeLabels;
    TextView valueText, changeText, percentChangeText, todayText, todayLabel;
    /**
     * Repeating refresh timer made in start_nifty_api; stays null when no connection was found at
     * start.
     */
    Timer refreshTimer;
    private UserPreference pref;
    private SharedPreferences permissionStatus;
    /**
     * Builds a showcase sequence under the id "Nifty" that highlights the chart, with a single
     * step added only when niftyData is non-null; called before any response arrives, the sequence
     * starts with no steps. Nothing happens when the fragment has no activity.
     */
    private void setGuidanceFornifty()
    {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        ArrayList<MaterialShowcaseView> list = new ArrayList<>();
        if(getActivity()!=null)
        {
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity(),"Nifty");
            sequence.setConfig(config);
            if(niftyData != null)
            {
                MaterialShowcaseView view = new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(lineChart)
                        .withRectangleShape()
                        .setMaskColour(getActivity().getResources().getColor(R.color.help_bg_color))
                        .setSkipText(getActivity().getResources().getString(R.string.skip_txt))
                        .setContentText("View nifty data")
                        .setDismissOnTouch(true)
                        .useFadeAnimation()
                        .build();
                sequence.addSequenceItem(view);
                list.add(view);
            }
            sequence.start();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_nifty, null);
        valueText=(TextView)rootView.findViewById(R.id.value);
        changeText=(TextView)rootView.findViewById(R.id.changeVal);
        percentChangeText=(TextView)rootView.findViewById(R.id.perChange);
        todayText=(TextView)rootView.findViewById(R.id.today);
        todayLabel=(TextView)rootView.findViewById(R.id.todayLbl);
        lineChart=(LineChart)rootView.findViewById(R.id.lineChart);
        // The chart is handed to Common.setChart before any data arrives; data is attached later
        // through Common.setLineData in setData.
        Common.setChart(lineChart);
        pref = new UserPreference(getActivity());
        permissionStatus = getActivity().getSharedPreferences("permissionStatus",Context.MODE_PRIVATE);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is not created when there was no connection
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Exceptions from starting the refresh are printed and swallowed, so a failure leaves the
        // screen without data instead of closing it.
        try {
            start_nifty_api();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a progress HUD, enqueues one request for Nifty data and dismisses the HUD in both
     * callbacks. A successful response replaces chartEntries, timeLabels and niftyData, so each
     * refresh redraws the chart from the newest response alone.
     */
    public void setData() {
        progressHud= ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        retrofit2.Call<SensexNiftyAPI> merketCall = RetrofitAPIClass.getInstance().getapiformarket().getNiftyData();
        merketCall.enqueue(new Callback<SensexNiftyAPI>() {
            @Override
            public void onFailure(retrofit2.Call<SensexNiftyAPI> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                progressHud.dismiss();

            }

            @Override
            public void onResponse(retrofit2.Call<SensexNiftyAPI> call, Response<SensexNiftyAPI> response) {
                progressHud.dismiss();
                // The response can arrive after the fragment has left its activity; returning here
                // avoids resolving colours and resources without one.
                if(getActivity() == null)
                    return;
                if(response.isSuccessful())
                {
                    chartEntries = new ArrayList<>();
                    timeLabels = new ArrayList<>();
                    SensexNiftyAPI sensexapi = response.body();
                    if(sensexapi.getResponse() != null && sensexapi.getResponse().data.getCompanylist() != null)
                    {
                        niftyData = sensexapi.getResponse().data.getCompanylist().getCompany();

                        for(int i=0;i<niftyData.size();i++) {

                            // A trade time of 02:30:00 PM in this pattern becomes the label 14:30
                            // through timeSDF below.
                            SimpleDateFormat inSDF = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US);

                            Date t = null;

                            try {
                                // A trade date that fails to parse leaves t null, and an empty
                                // time label is used below.
                                t = inSDF.parse(niftyData.get(i).getTradedate());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            SimpleDateFormat timeSDF = new SimpleDateFormat("HH:mm", Locale.US);
                            String timeOfDay = t != null ? timeSDF.format(t) : "";
                            timeLabels.add(timeOfDay);
                            double val = Double.parseDouble(String.valueOf(niftyData.get(i).getLast_price()));
                            // Using the loop index as x keeps each point aligned with its label in
                            // timeLabels.
                            Entry entry =new Entry(i,(float)val);
                            chartEntries.add(entry);
                            // Only the last item feeds the value, change and date texts, as the
                            // most recent quote.
                            if(i==niftyData.size()-1)
                            {
                                double val1 = Double.parseDouble(niftyData.get(i).getLast_price());
                                double val2 = Double.parseDouble(niftyData.get(i).getPrevclose());
                                valueText.setText(""+val1);
                                double chVal=(val1-val2);
                                // With a last price of 22330 and a previous close of 22000, chVal
                                // is 330 and percentCh is 330 / 22000 * 100 = 1.5, shown as "
                                // 330" and " (1.5%)". A negative change colours both texts red,
                                // and zero or above colours them green.
                                double percentCh = (chVal/val2)*(100);
                                if(percentCh<0)
                                   percentChangeText.setTextColor(getActivity().getResources().getColor(R.color.red));
                                else
                                   percentChangeText.setTextColor(getActivity().getResources().getColor(R.color.green));
                                percentChangeText.setText(" ("+new DecimalFormat("##.##").format(percentCh)+"%)");
                                changeText.setText("  "+new DecimalFormat("##.##").format(chVal));
                                if(chVal<0)
                                    changeText.setTextColor(getActivity().getResources().getColor(R.color.red));
                                else
                                    changeText.setTextColor(getActivity().getResources().getColor(R.color.green));

                                // On a failed parse the trade date parsed above is kept
                                try {
                                    t = inSDF.parse(niftyData.get(i).getLast_price());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Formats whichever date t holds as dd-MMM-yyyy HH:mm; the text is
                                // empty when neither parse produced a date.
                                SimpleDateFormat SDF = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US);
                                String result = t != null ? SDF.format(t) : "";
                                todayText.setText(result);
                                // The label beside the date is made visible here, once a response
                                // with at least one item has arrived.
                                todayLabel.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs after the loop with the full lists, so an empty company list still
                        // reaches the chart as empty lists.
                        Common.setLineData(getActivity(),lineChart,timeLabels,chartEntries);
                    }
                    else
                    {
                        // Reached when the body has no response object or no company list; the
                        // chart and texts keep their previous contents.
                        Log.e("onResponse","FAILURE"+response.body());
                    }
                }
                else
                {

                    Log.e("onResponse","FAILURE"+response.body());
                }
            }
        });
    }

    /**
     * Each call creates a new Timer that runs setData with no initial delay and then every 60000
     * ms. The task runs on the timer's own thread and posts to the UI thread because setData
     * touches views. Without a connection, only a toast is shown and no timer is made, so nothing
     * refreshes until the next onResume.
     */
    public void start_nifty_api() {

        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

                try {
                    refreshTimer = new Timer();
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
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
            } else {
                Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
