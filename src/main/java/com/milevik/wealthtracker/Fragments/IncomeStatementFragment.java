/*
 * Shows an income statement as a pie chart, a custom legend and a list. It first loads rows from a
 * local ORMLite table. When the user preference flags a change, it fetches fresh rows over RxJava,
 * rewrites the local chart and group-name tables, and redraws. getfilterParameter sets the group
 * and date filters, getParamData encodes them into the request, and it records the dates it
 * actually sent for is_date_difference_more_than_three_months. The binding must be inflated before
 * initviews runs, and every other method dereferences it.
 */
package com.milevik.wealthtracker.Fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.j256.ormlite.dao.Dao;
import com.milevik.wealthtracker.Adapter.IncomeStatementAdapter;
import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Database.DAO.GroupNameListDAO;
import com.milevik.wealthtracker.Database.DAO.IncomeStatementChartDAO;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.GroupNameList;
import com.milevik.wealthtracker.Models.IncomeStatementChart;
import com.milevik.wealthtracker.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.SessionTimeoutException;
import com.milevik.wealthtracker.Utils.Utils;
import com.milevik.wealthtracker.databinding.FragmentIncomeStatementBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class IncomeStatementFragment extends Fragment {
    /**
     * Assigned in onCreateView; all view access goes through it, so no method here may run before
     * the view exists.
     */
    FragmentIncomeStatementBinding binding;
    private ArrayList<Integer> colors;
    /**
     * Shared by the chart, the legend and the adapter. It is replaced by reference in onComplete
     * and on filter clear, so the adapter is handed each new list through refreshAdapter.
     */
    private List<IncomeStatementChart> incomeStatementChartList=new ArrayList<IncomeStatementChart>();
    IncomeStatementAdapter adapter;
    /**
     * fromDate, asOnDate and groupName hold the active filter, with the dates as yyyy-MM-dd; an
     * empty string means the filter is not set.
     */
    String fromDate="";
    String asOnDate="";
    String groupName="";
    /**
     * The dates getParamData last put into a request; used only by the three-month check.
     */
    String appliedFromDate="";
    String appliedAsOnDate="";
    /**
     * Holds the running request together with a dismiss action for its progress dialog;
     * onDestroyView clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private void initviews() {
        // The first character is coloured red, and the primary colour runs from index 2 up to but
        // excluding the last character, so index 1 and the final character keep the default
        // colour.
        Spannable mspann = new SpannableString(getString(R.string.income_statement_note));
        mspann.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mspann.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 2, mspann.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noteText.setText(mspann);

        // Cached rows are loaded first, so the screen has data even when no fetch runs.
        incomeStatementChartList = new IncomeStatementChartDAO().getIncomeStatementchartData(getActivity());

        // The request completes later on the main thread, after this method has returned, so the
        // adapter created below is already assigned by the time onComplete uses it.
        if ((new UserPreference(getActivity()).getIsChange())){
            startDataSync_incomestatement();
        } else {
            setData();
        }

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.icomeStatementList.setLayoutManager(llm);
        binding.icomeStatementList.setHasFixedSize(true);
        adapter = new IncomeStatementAdapter(getActivity(), incomeStatementChartList);
        binding.icomeStatementList.setAdapter(adapter);
    }

    /**
     * Both parameters are ignored; it returns a fresh instance with no arguments.
     */
    public static IncomeStatementFragment newInstance(String param1, String param2) {
        IncomeStatementFragment fragment = new IncomeStatementFragment();
        return fragment;
    }
    /**
     * Swaps between the chart's scroll view and the no-data text; the chart is built only when
     * there is at least one row.
     */
    private void setData() {
        if (incomeStatementChartList.size() > 0) {
            binding.parentscrollviewIncomestatementreport.setVisibility(View.VISIBLE);
            binding.txtNoDataFoundIncomeStatement.setVisibility(View.GONE);
            setchart();
        } else {
            binding.parentscrollviewIncomestatementreport.setVisibility(View.GONE);
            binding.txtNoDataFoundIncomeStatement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures a flat pie with no hole or rotation, fills it from incomeStatementChartList and
     * then rebuilds the external legend. Percent mode with PercentFormatter turns slices into
     * shares of the total, while zero-size value text and a transparent value line keep numbers
     * off the chart.
     */
    private void setchart() {
        binding.chartIncomeStatement.setUsePercentValues(true);
        binding.chartIncomeStatement.getDescription().setEnabled(false);
        binding.chartIncomeStatement.setExtraOffsets(15.f, 15.f, 15.f, 15.f);
        binding.chartIncomeStatement.setDragDecelerationFrictionCoef(0.95f);
        binding.chartIncomeStatement.setDrawHoleEnabled(false);
        binding.chartIncomeStatement.setHoleColor(Color.WHITE);
        binding.chartIncomeStatement.setHoleRadius(0);
        binding.chartIncomeStatement.setTransparentCircleRadius(0);
        binding.chartIncomeStatement.setDrawCenterText(false);
        binding.chartIncomeStatement.setRotationAngle(0);
        binding.chartIncomeStatement.setRotationEnabled(false);
        binding.chartIncomeStatement.setHighlightPerTapEnabled(true);
        binding.chartIncomeStatement.setDrawEntryLabels(false);
        binding.chartIncomeStatement.setUsePercentValues(true);
        binding.chartIncomeStatement.setVerticalScrollBarEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        colors=new ArrayList<Integer>();
        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        for (int i = 0; i < incomeStatementChartList.size(); i++) {
            // Each row's amount becomes the slice value and its particular becomes the label,
            // which later becomes the legend text.
            entries.add(new PieEntry(incomeStatementChartList.get(i).getAmount(), incomeStatementChartList.get(i)
                    .getParticular()));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Index
            // i keeps each colour aligned with its entry.
            colors.add(i,Color.parseColor(incomeStatementChartList.get(i).getColor()));
        }

        PieDataSet set = new PieDataSet(entries, "");

        set.setSliceSpace(1f);
        set.setSelectionShift(5f);
        set.setColors(colors);
        set.setValueLinePart1Length(0.45f);
        set.setValueLinePart2Length(0.45f);
        set.setValueLineWidth(2f);
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        set.setValueLineColor(Color.TRANSPARENT);

        // PercentFormatter is applied to the data values; with a value text size of 0 those values
        // are not visible on the chart.
        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(0f);
        data.setValueTextColor(getResources().getColor(R.color.textcolor));
        binding.chartIncomeStatement.setData(data);

        // undo all highlights
        binding.chartIncomeStatement.highlightValues(null);

        binding.chartIncomeStatement.invalidate();

        // The custom legend reads the legend the chart computes from its data, so it must run
        // after setData.
        setCustomLegend();

    }
    /**
     * Shows a progress dialog and subscribes on the io scheduler, observing on the main thread.
     * Only the last emitted value is kept, and all work happens in onComplete: on status "s" it
     * may persist the response, then replaces the list and redraws. On an expired token it raises
     * a session timeout, and any other status is only logged.
     */
    private Observable<MyRetro> startDataSync_incomestatement(){
        Log.e("incomestatement","Incomestatement Api");
        Dialog progressHud = ProgressHUD.show(getActivity(), "Loading..", true, false, null);

        Observable<MyRetro> combined = null;
        // A one-element array lets the anonymous observer write the result; it starts as an empty
        // MyRetro rather than null.
        final MyRetro[] retroholder = {new MyRetro()};

        combined =RetrofitAPIClass.getInstance().getapi_rxjava().getincomestatement_parallel(NetworkConstants.getincomestatementlist(new UserPreference(getActivity()).getisEBGUser()),getParamData());

        combined.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(myRetro -> myRetro).subscribe(new Observer<MyRetro>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Wrapping the subscription with a dismiss action means clearing disposables both
                // cancels the request and closes the dialog.
                disposables.add(new CompositeDisposable(d, Disposables.fromAction(progressHud::dismiss)));
            }

            @Override
            public void onNext(MyRetro value) {
                // Each emission overwrites the previous one, so onComplete sees only the last.
                retroholder[0] =value;
            }

            @Override
            public void onError(Throwable e) {
                if (progressHud != null) {
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }
                Log.e("incomestatement","error");
                Toast.makeText(getActivity(),"There is some problem while loading Incomestatement data.",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                Log.e("incomestatement","Completed");
                if (progressHud != null) {
                    if (progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }
                if (retroholder[0] != null){
                    MyRetro api_result = retroholder[0];
                    // The status is compared case-insensitively, so "s" and "S" both count as
                    // success.
                    if (api_result.getMyStatus().equalsIgnoreCase("s")) {


                        // Persistence only happens while the change flag is set; the screen is
                        // refreshed from the response either way.
                        if ((new UserPreference(getActivity()).getIsChange())) {
                            if (api_result.getData() != null) {

                                if (api_result.getData().getIncomeStatementChart() != null
                                        && api_result.getData().getIncomeStatementChart().size() > 0) {

                                    // The table is cleared only when the response carries rows, so
                                    // an empty response leaves the old cache in place. Clearing
                                    // first makes the table hold exactly the response rows.
                                    DbHelper.getHelper(getActivity()).clearIncomeStatementchartTable();
                                    Dao incomeStatementchartDao = new IncomeStatementChartDAO().getIncomeStatementchartDao(getActivity());
                                    ArrayList<IncomeStatementChart> incomeStatementChart = api_result.getData().getIncomeStatementChart();
                                    try {
                                        // All inserts run inside one callBatchTasks call; any
                                        // exception is printed, and the screen is still refreshed
                                        // from the response below.
                                        incomeStatementchartDao.callBatchTasks(
                                                new Callable<Object>() {
                                                    @Override
                                                    public Object call() throws Exception {
                                                        for (IncomeStatementChart p : incomeStatementChart) {
                                                            Log.e("ELD", "===:" + incomeStatementchartDao.create(p));
                                                        }

                                                        return null;
                                                    }
                                                });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Group names follow the same clear-then-batch-insert pattern;
                                // this class does not read them back.
                                if (api_result.getData().getGroupNameList() != null
                                        && api_result.getData().getGroupNameList().size() > 0) {

                                    DbHelper.getHelper(getActivity()).clearGroupNamelistTable();
                                    Dao groupNameListDao = new GroupNameListDAO().getGroupNameListDao(getActivity());
                                    ArrayList<GroupNameList> groupNameList =
                                            api_result.getData().getGroupNameList();
                                    try {
                                        groupNameListDao.callBatchTasks(
                                                new Callable<Object>() {
                                                    @Override
                                                    public Object call() throws Exception {
                                                        for (GroupNameList p : groupNameList) {
                                                            Log.e("ELD", "===:" + groupNameListDao.create(p));
                                                        }

                                                        return null;
                                                    }
                                                });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }

                        // The old chart is cleared before the list is replaced so stale slices are
                        // not drawn.
                        incomeStatementChartList.clear();
                        binding.chartIncomeStatement.invalidate();
                        binding.chartIncomeStatement.clear();
                        // Replaces the field with the response list, or an empty list when the
                        // response has no data or no list.
                        incomeStatementChartList = (api_result.getData() != null && api_result.getData().getIncomeStatementChart() != null)
                                ? api_result.getData().getIncomeStatementChart() : new ArrayList<IncomeStatementChart>();
                        setData();
                        // The adapter receives the new list together with the current filter
                        // dates.
                        adapter.refreshAdapter(incomeStatementChartList,fromDate,asOnDate);


                    } else if (api_result.getMyStatus().equalsIgnoreCase("F")
                            && api_result.getMessage().equalsIgnoreCase("Token is expired or Invalid.")) {
                        Log.e("REITs Api","Failed : "+api_result.getMessage());
                        try {
                            // The exception is caught at once, so only its construction with the
                            // activity and fragment manager and the stack trace printing run. The
                            // list and chart are left as they were.
                            throw new SessionTimeoutException("Session Timeout !! ", getActivity(),getActivity().getSupportFragmentManager());
                        } catch (SessionTimeoutException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Log.e("REITs Api","Failed : "+api_result.getMessage());

                    }
                }

            }
        });

        return combined;
    }
    /**
     * Builds the request map, with every value passed through encryptAsBase64. ClientId comes from
     * the family ID at level "L2" and from the client ID otherwise. AsOnDate is always sent, using
     * the filter date or else the stored preference date, while FromDate and GroupName are sent
     * only when set. As a side effect it records the sent dates in appliedAsOnDate and
     * appliedFromDate.
     */
    public Map<String, String> getParamData(){
        UserPreference userPreference = new UserPreference(getActivity());
        EncryptionDecryption encdec = new EncryptionDecryption();
        final Map<String, String> stringMap = new HashMap<>();
        if (userPreference.getLevel().equalsIgnoreCase("L2")) {
            stringMap.put("ClientId", encdec.encryptAsBase64(String.valueOf(userPreference.getFamilyID())));
        } else {
            stringMap.put("ClientId", encdec.encryptAsBase64(String.valueOf(userPreference.getClientID())));
        }
        if (asOnDate!=null && !asOnDate.isEmpty()) {
            appliedAsOnDate=asOnDate;
            stringMap.put("AsOnDate", encdec.encryptAsBase64(asOnDate));
        } else {
            appliedAsOnDate=userPreference.getAsOnDate();
            stringMap.put("AsOnDate", encdec.encryptAsBase64(userPreference.getAsOnDate()));
        }
        // appliedFromDate is not reset here when no from-date is set, so callers reset it before
        // building a new request.
        if(fromDate!=null && !fromDate.isEmpty()){
            appliedFromDate=fromDate;
            stringMap.put("FromDate", encdec.encryptAsBase64(fromDate));
        }

        if (groupName!=null && !groupName.isEmpty()) {
            stringMap.put("GroupName", encdec.encryptAsBase64(groupName));

        }

        stringMap.put("TokenID", encdec.encryptAsBase64(userPreference.getTokenID()));
        stringMap.put("IMEI", encdec.encryptAsBase64(userPreference.getImei()));
        stringMap.put("Level", encdec.encryptAsBase64(userPreference.getLevel()));

        return stringMap;
    }
    /**
     * On clear, it resets the filters except for keeping the passed groupName, then reloads cached
     * rows with no network call. Otherwise it resets the filters, derives the dates either from
     * the custom range or from the financial year, and fetches.
     */
    public void getfilterParameter(String groupName, String financialyear, boolean isCustomselected, String fromdate, String todate,boolean clearclicked) {

        if (clearclicked) {
            this.groupName = "";
            fromDate = "";
            asOnDate = "";

            incomeStatementChartList.clear();
            binding.chartIncomeStatement.invalidate();
            binding.chartIncomeStatement.clear();

            // Blanked above and then set again, so a clear ends with the caller's groupName.
            this.groupName = groupName;
            fromDate = "";
            asOnDate = "";
            appliedFromDate="";
            appliedAsOnDate="";

            incomeStatementChartList = new IncomeStatementChartDAO().getIncomeStatementchartData(getActivity());

            setData();
            adapter.refreshAdapter(incomeStatementChartList,fromDate,asOnDate);

        } else {
            this.groupName = groupName;
            fromDate = "";
            asOnDate = "";
            appliedFromDate="";
            appliedAsOnDate="";

            try {
                if (isCustomselected) {
                    // Custom dates arrive as "dd MMM yyyy". They are reordered to "yyyy-MMM-dd",
                    // for example "05 Apr YYYY" becomes "YYYY-Apr-05", and then reformatted below
                    // to "yyyy-MM-dd". Fewer than three tokens throws, which is caught below.
                    String[] splitdate_from = fromdate.split(" ");
                    String fromate_date = splitdate_from[2] + "-" + splitdate_from[1] + "-" + splitdate_from[0];
                    fromDate = fromate_date;

                    String[] splitdate_to = todate.split(" ");
                    String fromate_date_to = splitdate_to[2] + "-" + splitdate_to[1] + "-" + splitdate_to[0];
                    asOnDate = fromate_date_to;

                    // The converted from-date is held in a local until the to-date has also been
                    // converted, and then both fields carry the yyyy-MM-dd form.
                    String formattedFromDate = Utils.formatDateFromOnetoAnother(fromDate, "yyyy-MMM-dd", "yyyy-MM-dd");
                    asOnDate = Utils.formatDateFromOnetoAnother(asOnDate, "yyyy-MMM-dd", "yyyy-MM-dd");
                    fromDate = formattedFromDate;


                } else {
                    // A financial year "Y-..." becomes Y-04-01 to (Y+1)-03-31; only the part
                    // before the dash is read. An empty string sets no dates, so the request falls
                    // back to the preference AsOnDate.
                    if (financialyear.length() > 0) {
                        String[] financialYear = financialyear.split("-");
                        String splitted_from_year = null, splitted_to_year = null;
                        splitted_from_year = financialYear[0];
                        fromDate = splitted_from_year + "-04-01";
                        int add = 1;
                        // A non-numeric year throws here after fromDate is already set, leaving a
                        // from-date with no as-on date.
                        splitted_to_year = String.valueOf(Integer.parseInt(financialYear[0]) + add);
                        asOnDate = String.valueOf(splitted_to_year) + "-03-31";
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // The fetch runs even when date parsing failed, using whatever filter values were set
            // before the failure.
            startDataSync_incomestatement();
            // The size is logged before the asynchronous result arrives, so it reflects the list
            // as it was before the fetch.
            Utils.showLog("filter list", "filter list>>>>" + incomeStatementChartList.size());

        }

    }

    /**
     * Returns true when the applied dates are more than 90 days apart, when either date is empty,
     * or when parsing fails. Days come from integer division of the millisecond gap by 86,400,000,
     * so a 90-day gap returns false and 91 days returns true. After a plain load or a clear,
     * appliedFromDate is empty, so the result is true.
     */
    public boolean is_date_difference_more_than_three_months() {
        long numberOfDaysDifference = 0;
        try {
            long milli_seconds =0;
            String fromDateString = appliedFromDate;
            String toDateString = appliedAsOnDate;
            Log.e("dates",fromDateString+","+toDateString);
            if(!fromDateString.isEmpty() && !toDateString.isEmpty()) {
                Date dateOne = Common.convertDT(fromDateString, Common.dateFormat_yyyyMMdd);
                Date dateTwo= Common.convertDT(toDateString,Common.dateFormat_yyyyMMdd);

                milli_seconds = dateTwo.getTime() - dateOne.getTime();

                numberOfDaysDifference = milli_seconds / (24 * 60 * 60 * 1000);

                if ((int) numberOfDaysDifference > 90) {
                    return true;
                } else {
                    return false;
                }
            }else {

                return true;
            }

        }catch (Exception e){
            e.printStackTrace();

            return true;
        }
    }

    /**
     * Always returns true.
     */
    public boolean showDownloadPDFIcon(){
        boolean isVisible =true;
        return isVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_statement, container, false);
        View v = binding.getRoot();
        initviews();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending request so its callbacks stop being delivered, and runs the
        // attached dismiss action so the progress dialog does not outlive the view.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Replaces the chart's built-in legend with inflated rows, each with a rounded colour swatch
     * and a label taken from the chart's computed legend entries. The built-in legend is then
     * disabled.
     */
    public void setCustomLegend() {
        binding.legendEntry.removeAllViews();
        Legend legend = binding.chartIncomeStatement.getLegend();
        for (int i = 0; i < legend.getColors().length-1; i++) {
            // The row is inflated without attaching and then added explicitly. Child 0 is the
            // swatch and child 1 is the label.
            TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.table_row_investment, binding.legendEntry, false);
            binding.legendEntry.addView(tableRow);

            TextView label = (TextView) tableRow.getChildAt(1);

            View v = tableRow.getChildAt(0);
            v.setBackgroundColor(legend.getEntries()[i].formColor);


            GradientDrawable shape = new GradientDrawable();
            // Eight values give an x and y radius of 20 px for each of the four corners.
            shape.setCornerRadii(new float[] { 20, 20, 20, 20, 20, 20, 20,20});
            shape.setColor(legend.getEntries()[i].formColor);

            tableRow.getChildAt(0).setBackground(shape);

            label.setText(legend.getEntries()[i].label);
        }
        binding.chartIncomeStatement.getLegend().setWordWrapEnabled(true);
        // The built-in legend is hidden because the table rows replace it.
        binding.chartIncomeStatement.getLegend().setEnabled(false);
    }
}
