package com.milevik.wealthtracker.investpal.Fragments.DashBoard;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.DashboardData;
import com.milevik.wealthtracker.investpal.Models.DefaultDashboard;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.SensexNifty;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dashboard fragment: investment pie chart, Sensex and Nifty figures and the order-book lookup.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private PieChart pcInvestments;
    private TextView txtInvestmentValueMF, txtMarketValueMF, txtAllocationPerMF;

    private TextView txtInvestmentValueFD, txtMarketValueFD, txtAllocationPerFD, txtInvestmentValueBonds, txtMarketValueBonds, txtAllocationPerBonds;

    private TextView mTxtSensex, mTxtSensexChg, mTxtSensexPerc;
    ProgressBar pbNifty;
    private ProgressBar pbSensex;
    private ContentLoadingProgressBar mDashProgress;
    private LinearLayout mLlPieChart;
    private ArrayList<OrderBook> orderList;
    private CardView mCardViewNoInvestment;
    private TextView mTxtNoInvestmentMsg;
    ArrayList<DashboardData> dashboardDataList = new ArrayList<>();
    ArrayList<DefaultDashboard> defaultDashboardList = new ArrayList<>();
    double amount = 0;
    Context context;

    private DashboardData objDashboardData;
    private Disposable mDisposable;
    private UserPreferenceipal mUserPref;
    private ClientAppDbHelper mDbHelper;

    private ProgressHUD mProgressHUD;
    private ArrayList<OrderBook> orderListForSellSwitch = new ArrayList<>();

    private Observable<SensexNiftyAPI> setNiftyData() {
        pbNifty.setVisibility(View.VISIBLE);
        Log.e("Calling", "Nifty api");

        NativeClass nativeClass = new NativeClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(nativeClass.getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getNiftyData getNiftyData = retrofit.create(InterfaceMethodsParallel.getNiftyData.class);
        // One-element array so the anonymous observer can replace the held value; starts non-null,
        // so the null branch in onComplete runs only if onNext delivered null.
        final SensexNiftyAPI[] apis = {new SensexNiftyAPI()};
        Observable<SensexNiftyAPI> call = getNiftyData.getAllData();
        // This subscribes to the Nifty request immediately, and the same cold Observable is
        // returned and merged into the Sensex stream, so subscribing to it there issues the Nifty
        // request a second time.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(NiftyDataMapper.instance).subscribe(new NiftySubscriber(this, apis));
        return call;
    }


    /**
     * Keeps only the last emitted response and renders it on completion; the fragment argument is
     * not stored, and UI access goes through the enclosing fragment instance.
     */
    private class NiftySubscriber implements Observer<SensexNiftyAPI> {
        private SensexNiftyAPI[] apis;

        public NiftySubscriber(DashboardNewFragment dashboardNewFragment, SensexNiftyAPI[] apis) {
            this.apis = apis;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(SensexNiftyAPI api) {
            // Each emission overwrites the previous one, so only the last item seen before
            // onComplete is displayed.
            apis[0] = api;
        }

        @Override
        public void onError(Throwable e) {
            Log.e("Error", "Nifty api");
            // getActivity() is null once the fragment is detached; no UI work is posted then, so a
            // late response is silently dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbNifty.setVisibility(View.GONE);
                        mTxtSensex.setText("0.0");
                        mTxtSensexChg.setText("  0.0");
                        mTxtSensexPerc.setText(" (0.0%)");
                        // mDisposable is the Sensex subscription, so a Nifty failure also cancels
                        // the merged Sensex stream if it is still running.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        // Distinguishes a server-side error, whose message is shown as-is, from a
                        // lost connection, which gets a fixed message.
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                            Log.e(">>>", ">>Disconnected");
                        }
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            Log.e("Completed", "Nifty api");
            try {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbNifty.setVisibility(View.GONE);
                            // Writes into the shared Sensex text views; Sensex and Nifty results
                            // both land on mTxtSensex, so whichever completes last is what stays
                            // on screen.
                            if (apis[0] != null) {
                                if (apis[0].getResponse() != null && apis[0].getResponse().data.getCompanylist() != null) {
                                    ArrayList<SensexNifty> list = apis[0].getResponse().data.getCompanylist().getCompany();
                                    // Uses the last company in the list; an empty list throws
                                    // IndexOutOfBoundsException, and non-numeric prices throw
                                    // NumberFormatException, both caught by the outer catch only
                                    // if thrown before runOnUiThread, which they are not.
                                    double last = Double.parseDouble(list.get(list.size() - 1).getCurrprice());
                                    double prev = Double.parseDouble(list.get(list.size() - 1).getPrevclose());
                                    double change = last - prev;
                                    mTxtSensex.setText("" + last);
                                    // Percent change relative to the previous close, e.g. last
                                    // 105, prev 100 gives change 5 and perc 5.0; prev of 0 yields
                                    // Infinity or NaN rather than an exception.
                                    double perc = (change / prev) * 100.0;
                                    // Negative movement is coloured donut_1, zero or positive
                                    // green; the same rule is applied to the absolute change
                                    // below.
                                    if (perc < 0) {
                                        mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.donut_1));
                                    } else {
                                        mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.green));
                                    }
                                    // "##.##" keeps at most two decimals and drops trailing zeros,
                                    // e.g. 5.0 shows as "5" and -0.456 as "-0.46".
                                    mTxtSensexPerc.setText(" (" + (new DecimalFormat("##.##").format(perc)) + "%)");
                                    mTxtSensexChg.setText("  " + new DecimalFormat("##.##").format(change));
                                    if (change < 0) {
                                        mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.donut_1));
                                    } else {
                                        mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.green));
                                    }
                                } else {
                                    Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
                                    mTxtSensex.setText("0.0");
                                    mTxtSensexChg.setText("  0.0");
                                    mTxtSensexPerc.setText(" (0.0%)");
                                }
                            } else {
                                Log.e("Failure", "Nifty api");
                                mTxtSensex.setText("0.0");
                                mTxtSensexChg.setText("  0.0");
                                mTxtSensexPerc.setText(" (0.0%)");
                            }
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches today's order book for the given client, collects same-day or previous-day sell and
     * switch orders into orderListForSellSwitch, then continues to getPaymentStatus, or to
     * fetchXSIPData when nothing usable comes back.
     */
    private void setOrderBookData(final String leadID, final boolean transaction) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            // Clears the previous list before a new request; it is replaced wholesale on success
            // anyway, so this only matters when the response carries no rows.
            if ((orderList != null) && (!orderList.isEmpty())) {
                orderList.clear();
            }

            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            // Both FromDate and ToDate use this device-local date, so the request covers only the
            // current calendar day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = dateFormat.format(date);

            mProgressHUD = ProgressHUD.show(
                    getActivity(),
                    "Connecting",
                    true, false, null);

            Map<String, String> fields = new HashMap<>();
            EncryptionDecryption objEncryptionDecryption = new EncryptionDecryption();
            UserPreferenceipal objUserPreferenceipal = new UserPreferenceipal(getActivity());
            // Every field is encrypted and Base64-encoded before sending; the server expects all
            // values in this form, including constants like the device type.
            fields.put("TokenID", objEncryptionDecryption.encryptAsBase64(objUserPreferenceipal.getToken()));
            fields.put("UserID", objEncryptionDecryption.encryptAsBase64(objUserPreferenceipal.getUserID()));
            fields.put("DeviceType", objEncryptionDecryption.encryptAsBase64("Android"));
            fields.put("AppVersion", objEncryptionDecryption.encryptAsBase64(Common.getAppVersion(getActivity())));

            fields.put("FromDate", objEncryptionDecryption.encryptAsBase64(currentDate));
            fields.put("ToDate", objEncryptionDecryption.encryptAsBase64(currentDate));
            // "-1" is sent as the status filter as the server defines it.
            fields.put("Status", objEncryptionDecryption.encryptAsBase64("-1"));
            fields.put("RequestedBy", objEncryptionDecryption.encryptAsBase64(mUserPref.getIFDCode()));
            fields.put("ClientCode", objEncryptionDecryption.encryptAsBase64(leadID));
            NetworkConstants.logtimber("/api/Clientapp/GetOrderBook", "DashboardNewFragment");
            Interface_methods.getOrderBookReport api = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build().create(Interface_methods.getOrderBookReport.class);
            Call<MyRetro> call = api.getAllData(fields);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    // Progress is dismissed before any branch, so the HUD never stays up after a
                    // response, successful or not.
                    dismissprogress();
                    if (response.isSuccessful()) {
                        try {
                            MyRetro model = response.body();
                            // Only status "s" (any case) is treated as success; any other status
                            // falls through to the XSIP fetch.
                            if (model.getMyStatus().equalsIgnoreCase("s")) {
                                if ((model.getData().getReportTable() != null) && (model.getData().getReportTable().size() > 0)) {
                                    orderList = model.getData().getReportTable();

                                    for (int i = 0; i < orderList.size(); i++) {
                                        // Orders without an exchange reference number are never
                                        // considered for sell or switch.
                                        if (orderList.get(i).getExchangeRefNo() != null) {
                                            // Only SWITCH or R transactions that are Accepted or
                                            // Ordered qualify.
                                            if ((orderList.get(i).getShortTxnType().equalsIgnoreCase("SWITCH") || orderList.get(i).getShortTxnType().equalsIgnoreCase("R")) && (orderList.get(i).getStatus().equalsIgnoreCase("Accepted") || orderList.get(i).getStatus().equalsIgnoreCase("Ordered"))) {

                                                if (orderList.get(i).getTxnDate() != null && !orderList.get(i).getTxnDate().isEmpty()) {
                                                    String date = Common.convertDate(orderList.get(i).getTxnDate(), Common.dateFormat_yyyyMMdd_HHmmss_SSS);
                                                    String currentdate = Common.getCurrentDateTime();
                                                    String yesterdaydate = Common.getYesterdayDate();
                                                    Log.e("Transaction date", Common.convertDate(date, Common.dateFormat_yyyyMMdd_HHmmss_SSS));
                                                    Log.e("Current date", Common.getCurrentDateTime());
                                                    Log.e("Yesterday date", Common.getYesterdayDate());


                                                    // Orders placed today qualify unless checktimings is
                                                    // true and the current time is beyond 3 PM; an order
                                                    // placed yesterday qualifies only while it is not
                                                    // yet past 3 PM today.
                                                    if (date.equals(currentdate)) {
                                                        try {
                                                            SimpleDateFormat inputFormat = new SimpleDateFormat(Common.dateFormat_yyyyMMdd_HHmmss_SSS);
                                                            // Parses the raw transaction date again to extract
                                                            // its time of day, which is what checktimings
                                                            // receives in HH:mm:ss.SSS form.
                                                            Date date1 = inputFormat.parse(orderList.get(i).getTxnDate());
                                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
                                                            DateFormat outputFormat1 = new SimpleDateFormat("HH:mm:ss.SSS");
                                                            System.out.println("Date: " + outputFormat.format(date1));
                                                            System.out.println("Time: " + outputFormat1.format(date1));
                                                            boolean checkTimings = Common.checktimings(outputFormat1.format(date1));
                                                            if (!checkTimings) {
                                                                // orderListForSellSwitch is never cleared here, so
                                                                // repeated calls keep appending, and the same order
                                                                // can appear more than once.
                                                                orderListForSellSwitch.add(orderList.get(i));
                                                            } else {
                                                                boolean b = Common.isTimeBeyond3Pm();
                                                                if (!b) {
                                                                    orderListForSellSwitch.add(orderList.get(i));
                                                                }
                                                            }
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (date.equals(yesterdaydate)) {

                                                        boolean b = Common.isTimeBeyond3Pm();
                                                        if (!b) {
                                                            orderListForSellSwitch.add(orderList.get(i));
                                                        }

                                                    }

                                                }

                                            }
                                        }
                                    }
                                    // Called once after the scan whether or not any order
                                    // qualified; the true argument marks that order-book rows were
                                    // found.
                                    getPaymentStatus(leadID, true, transaction);
                                } else {
                                    fetchXSIPData(leadID, transaction);
                                }
                            } else {
                                fetchXSIPData(leadID, transaction);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // An unsuccessful HTTP response has a null body, so the dialog shows
                        // "FAILnull".
                        showdilaogueview("FAIL" + response.body());
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    showdilaogueview("FAIL" + t.getMessage());
                    dismissprogress();
                }
            });
        } else {
            // With no connection no request is sent and no progress dialog is shown.
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Fills the allocation table and pie chart from the first cached dashboard row, or shows the
     * no-investment card when the total value is missing, unparsable or not positive.
     */
    private void setPieData() {
        DashboardData objDashboardInfo = new DashboardData();
        dashboardDataList = mDbHelper.getDashboardData();
        defaultDashboardList = mDbHelper.getDefaultDashboard();
        String InvVal = "0";
        // Guards on dashboardDataList but reads defaultDashboardList, so an empty default list
        // with a non-empty dashboard list throws IndexOutOfBoundsException.
        if (dashboardDataList.size() > 0) {
            InvVal = defaultDashboardList.get(0).getInvVal();
        }
        if (dashboardDataList.size() > 0) {
            objDashboardInfo = dashboardDataList.get(0);
        }
        mDashProgress.setVisibility(View.GONE);
        objDashboardData = objDashboardInfo;
        try {
            // If parsing fails, amount keeps its value from the previous call, since the field is
            // not reset here.
            amount = Double.parseDouble(objDashboardInfo.getTotalValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Zero or negative totals both count as having no investment.
        if (amount <= 0) {
            mCardViewNoInvestment.setVisibility(View.VISIBLE);
            mLlPieChart.setVisibility(View.GONE);
            // Html.fromHtml ignores the newline, so the message renders as one paragraph; the bold
            // and coloured spans come from the markup.
            mTxtNoInvestmentMsg.setText(Html.fromHtml(
                    "Currently you don't have any investment with us.\n" +
                            "Click the <b>Start SIP</b> to start investment or browse our <b><font color='#0074BD'>Investment Ideas</font></b> and <b><font color='#0074BD'>Investment Packs</font></b>."));
        } else {
            mCardViewNoInvestment.setVisibility(View.GONE);
            mLlPieChart.setVisibility(View.VISIBLE);
            mTxtNoInvestmentMsg.setText("");
            txtAllocationPerMF.setText(objDashboardInfo.getMFPer());
            txtInvestmentValueMF.setText(objDashboardInfo.getMFInv());
            txtMarketValueMF.setText(objDashboardInfo.getMFMv());

            txtAllocationPerFD.setText(objDashboardInfo.getFDPer());
            txtInvestmentValueFD.setText(objDashboardInfo.getFDInv());
            txtMarketValueFD.setText(objDashboardInfo.getFDInv());

            txtAllocationPerBonds.setText(objDashboardInfo.getFIPer());
            txtInvestmentValueBonds.setText(objDashboardInfo.getFIInv());
            txtMarketValueBonds.setText(objDashboardInfo.getFIInv());

            // Slice values are converted to percentages of their sum, so the three allocation
            // figures need not add up to 100.
            pcInvestments.setUsePercentValues(true);
            pcInvestments.getDescription().setEnabled(false);
            pcInvestments.setDrawHoleEnabled(true);
            pcInvestments.setHoleColor(Color.TRANSPARENT);
            pcInvestments.setTransparentCircleColor(Color.WHITE);
            pcInvestments.setTransparentCircleAlpha(50);
            pcInvestments.setHoleRadius(70f);
            pcInvestments.setTransparentCircleRadius(75f);
            pcInvestments.setRotationEnabled(false);
            pcInvestments.setHighlightPerTapEnabled(true);
            pcInvestments.setCenterText(generateCenterSpannableText(InvVal));

            Legend l = pcInvestments.getLegend();
            l.setFormToTextSpace(8f);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            l.setOrientation(Legend.LegendOrientation.VERTICAL);
            l.setTextSize(12f);
            l.setDrawInside(false);
            l.setTextColor(getResources().getColor(R.color.textcolor));
            // The legend is configured and then disabled, so none of the settings above are
            // visible.
            l.setEnabled(false);

            ArrayList<PieEntry> entries = new ArrayList<>();
            // Entries are in MF, FD, FI order and take colours from dashboard_pie_color in that
            // order; a non-numeric percentage throws NumberFormatException, which is not caught
            // here.
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getMFPer()), ""));
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getFDPer()), ""));
            entries.add(new PieEntry(Float.parseFloat(objDashboardInfo.getFIPer()), ""));
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(1f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(getResources().getIntArray(R.array.dashboard_pie_color));
            dataSet.setValueLinePart1Length(0.2f);
            dataSet.setValueLinePart2Length(0.2f);
            dataSet.setValueLineWidth(2f);

            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueLineColor(Color.TRANSPARENT);

            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter());
            // Value text size 0 hides the slice labels, so the percentage formatter and text
            // colour have no visible effect.
            data.setValueTextSize(0f);
            data.setValueTextColor(getResources().getColor(R.color.textcolor));
            pcInvestments.setData(data);
            // Clears any highlight left from earlier data before the redraw.
            pcInvestments.highlightValues(null);
            pcInvestments.invalidate();
        }
    }

    /**
     * Starts the Sensex request merged with the Nifty request; both feed one observer, and only
     * the last item emitted by either source is shown on completion.
     */
    private void setSensexData() {
        pbSensex.setVisibility(View.VISIBLE);
        Log.e("Calling", "Sensex api");
        NativeClass nativeClass = new NativeClass();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(nativeClass.getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getSensexData getSensexData = retrofit.create(InterfaceMethodsParallel.getSensexData.class);
        Observable<SensexNiftyAPI> call = getSensexData.getAllData();

        final SensexNiftyAPI[] apis = {new SensexNiftyAPI()};

        // The merged stream completes only after both sources complete, and an error in either
        // ends it through onError.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(SensexDataMapper.instance).mergeWith(setNiftyData()).subscribeOn(Schedulers.io()).subscribe(new Observer<SensexNiftyAPI>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so that either error handler can cancel this merged subscription.
                mDisposable = d;
            }

            @Override
            public void onNext(SensexNiftyAPI api) {
                apis[0] = api;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "Sensex Api");
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbSensex.setVisibility(View.GONE);
                            mTxtSensex.setText("0.0");
                            mTxtSensexChg.setText("  0.0");
                            mTxtSensexPerc.setText(" (0.0%)");
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                            }
                            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                                Log.e(">>>", ">>Dis Connected");
                            }
                        }
                    });
                }
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "Sensex Api");
                try {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pbSensex.setVisibility(View.GONE);
                                if (apis[0] != null) {
                                    // Same rendering as the Nifty observer; since apis[0] keeps
                                    // only the final emission, the displayed figures come from
                                    // whichever response arrived last.
                                    if (apis[0].getResponse() != null && apis[0].getResponse().data.getCompanylist() != null) {
                                        ArrayList<SensexNifty> list = apis[0].getResponse().data.getCompanylist().getCompany();
                                        double last = Double.parseDouble(list.get(list.size() - 1).getCurrprice());
                                        double prev = Double.parseDouble(list.get(list.size() - 1).getPrevclose());
                                        double change = last - prev;
                                        mTxtSensex.setText("" + last);
                                        // Same formula as for Nifty, e.g. last 98, prev 100 gives
                                        // change -2 and perc -2.0, both coloured donut_1.
                                        double perc = (change / prev) * 100.0;
                                        if (perc < 0) {
                                            mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.donut_1));
                                        } else {
                                            mTxtSensexPerc.setTextColor(context.getResources().getColor(R.color.green));
                                        }
                                        mTxtSensexPerc.setText(" (" + (new DecimalFormat("##.##").format(perc)) + "%)");
                                        mTxtSensexChg.setText("  " + new DecimalFormat("##.##").format(change));
                                        if (change < 0) {
                                            mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.donut_1));
                                        } else {
                                            mTxtSensexChg.setTextColor(context.getResources().getColor(R.color.green));
                                        }
                                    } else {
                                        Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();
                                        mTxtSensex.setText("0.0");
                                        mTxtSensexChg.setText("  0.0");
                                        mTxtSensexPerc.setText(" (0.0%)");
                                    }
                                } else {
                                    Log.e("Failure", "Sensex Api");
                                    mTxtSensex.setText("0.0");
                                    mTxtSensexChg.setText("  0.0");
                                    mTxtSensexPerc.setText(" (0.0%)");
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
