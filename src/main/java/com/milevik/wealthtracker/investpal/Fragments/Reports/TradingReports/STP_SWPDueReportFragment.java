/*
 * Fetches STP and SWP due rows for the clients selected in MainActivity, merges them into one list
 * and shows them in a sticky-header list that can be narrowed by frequency, search text and sort
 * column. onCreateView starts the first load through setData, whose Retrofit callback builds a new
 * adapter, applies the frequency filter and reapplies any search text from
 * ReportListingFragment.listsearch. The filter dialog opened by onClick returns its choices to
 * ApplyFilter, which stores them and reloads. The static list, adapter, views and countFilter are
 * shared with the static filterAdapter, so it can run without an instance, and onDetach resets
 * them. When the page becomes visible it registers a refresh listener with MainActivity and a
 * sorting listener with ReportListingFragment.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.STPDueAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.STPDueReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class STP_SWPDueReportFragment extends Fragment implements View.OnClickListener {

    View rootView;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Static, so filterAdapter can reach it, but it is reassigned by each inflated instance.
     */
    public static LinearLayout dummyFilterLayout;
    public static TextView nodata;
    private StickyListHeadersListView stpDueListView;
    public static STPDueAdapter stpDueAdapter;

    private Interface_methods.setClickObject sortClickListener;

    String fromDate = "", toDate = "";
    String frequencyType;
    /**
     * Set to 1 while a frequency filter is active; filterAdapter then searches lstTransactionType
     * instead of the full stpDueList.
     */
    public static int countFilter;
    /**
     * Holds STP rows with SWP rows appended; it is the base list for sorting, frequency filtering
     * and search.
     */
    public static ArrayList<STPDueReport> stpDueList;
    ArrayList<STPDueReport> swpDueList;
    int filterApplyCount = 0;

    ProgressHUD progressHud;
    MessageDialogFragment messageDialog;
    /**
     * Subset of stpDueList that matches the chosen frequencies; rebuilt by applyFrequencyFilter.
     */
    public static ArrayList<STPDueReport> lstTransactionType = new ArrayList<>();
    View placeholderView = null;
    int totalPageCount = 0, pageSelection = 0;
    /**
     * Each flag says whether the next tap on that column sorts ascending; tapping one column sets
     * the other two back to true.
     */
    boolean amountAscending = true, schemeAscending = true, dueDateAscending=true;
    EditText searchField;

    public STP_SWPDueReportFragment() {

    }

    /**
     * This method receives the map from the filter dialog and reloads. Only when both dates are
     * present are they stored; otherwise both fields become null, and setData falls back to the
     * default one-month range. The chosen frequencies are kept for applyFrequencyFilter.
     * filterApplyCount is incremented only after setData returns without throwing.
     */
    private void ApplyFilter(HashMap<String, String> filterData) {
        // A missing key leaves frequencyType null, and applyFrequencyFilter then leaves the full
        // list shown.
        frequencyType = filterData.get("FrequencyType");
        if (filterData.get("fromDate") != null && filterData.get("toDate") != null) {
            fromDate = filterData.get("fromDate");
            toDate = filterData.get("toDate");
        } else {
            fromDate = null;
            toDate = null;
        }
        try {
            setData();
            filterApplyCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows only the dues whose frequency is one of the comma-separated frequencies chosen in the
     * filter, ignoring case; countFilter above 0 makes the search start from this subset.
     */
    private void applyFrequencyFilter() {
        lstTransactionType.clear();
        countFilter = 0;
        // With no frequency chosen, countFilter stays 0, the subset stays empty and the adapter
        // keeps the list it already holds.
        if (frequencyType != null && !frequencyType.isEmpty()) {
            countFilter = 1;
            ArrayList<String> types = new ArrayList<>();
            // For example "Daily, Monthly " becomes DAILY and MONTHLY, so a due whose frequency is
            // " monthly" matches after its own trim and upper-casing.
            for (String t : frequencyType.split(","))
                types.add(t.trim().toUpperCase());
            for (STPDueReport due : stpDueList) {
                if (due.getFrequencyType() != null && types.contains(due.getFrequencyType().trim().toUpperCase()))
                    lstTransactionType.add(due);
            }
            // If nothing matches, the adapter gets an empty list while countFilter stays 1, so
            // later searches also find nothing until the filter changes.
            stpDueAdapter.updateData(lstTransactionType);
        }
    }

    /**
     * Called with the current search text; it does nothing before the first successful response
     * has created the adapter.
     */
    public static void filterAdapter(String queryString) {
        try {
            if (stpDueAdapter != null) {
                // An empty query resets the adapter to the base list (the frequency subset if one
                // is active) without running the adapter's filter.
                if (queryString.isEmpty()) {
                    if (countFilter > 0) {
                        stpDueAdapter.updateData(lstTransactionType);
                        stpDueAdapter.notifyDataSetChanged();
                    } else {
                        stpDueAdapter.notifyDataSetChanged();
                        stpDueAdapter.updateData(stpDueList);
                    }
                } else {
                    // A non-empty query reloads the base list first, so each search starts from
                    // the unfiltered set rather than narrowing the previous result.
                    if (countFilter > 0) {
                        stpDueAdapter.updateData(lstTransactionType);
                        stpDueAdapter.notifyDataSetChanged();
                        stpDueAdapter.filter(queryString);
                    } else {
                        stpDueAdapter.updateData(stpDueList);
                        stpDueAdapter.notifyDataSetChanged();
                        stpDueAdapter.filter(queryString);
                    }
                }

                // The no-data label follows the adapter's count after the search, e.g. a query
                // matching zero rows shows it.
                if (stpDueAdapter.getCount() > 0) {
                    nodata.setVisibility(View.GONE);
                }
                else{
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dummyFilterLayout) {
            // Passes the current values back to the dialog so it opens pre-filled; they may be
            // null after a cleared filter or the display-format defaults set by setData.
            HashMap<String, String> prepoluateData = new HashMap<>();
            prepoluateData.put("fromDate",fromDate);
            prepoluateData.put("toDate",toDate);
            prepoluateData.put("FrequencyType",frequencyType);
            STP_SWPDueReportFilterFragment filter = STP_SWPDueReportFilterFragment.newInstance(prepoluateData, new Interface_methods.setClickObject() {
                @Override
                public void setObject(Object object) {
                    // The dialog returns its choices as a map with the keys read by ApplyFilter.
                    HashMap<String, String> filterData = (HashMap<String, String>) object;
                    ApplyFilter(filterData);
                }

                @Override
                public void setDtObject(Object object) {

                }
            });
            filter.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_xsip_due_report, container, false);
        // Both values default to 0 when the arguments lack them.
        if (getArguments() != null){
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }

        dummyFilterLayout= (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        stpDueListView = (StickyListHeadersListView) rootView.findViewById(R.id.xsip_due_recycler_view);

        searchField = (EditText) rootView.findViewById(R.id.search);
        // Starts with an empty list so sorting has a list to work on before the first response
        // arrives.
        stpDueList = new ArrayList<>();
        dummyFilterLayout.setOnClickListener(this);

        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())){
            setData();
        } else {
            // Without a connection no request is made; the dialog's positive button closes it and
            // goes back from this screen.
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View view) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View view) {
                    messageDialog.dismiss();
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        // The static lists and countFilter outlive this instance, so they are reset here, or the
        // next instance would start searching a stale subset.
        super.onDetach();
        try {
            lstTransactionType.clear();
            stpDueList.clear();
            countFilter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Moves focus off the shared search field when this report opens, and reports the screen
        // to Firebase Analytics once an activity is attached.
        super.onResume();
        //clear focus if report is selected
        ReportListingFragment.listsearch.clearFocus();

        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_STP_SWP_Due_Registration_Report", getClass().getSimpleName());
        }
    }

    public void setData() {
        // Without a connection this method returns without requesting or showing anything.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())){
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Retrofit adapter = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.getSTPDueReport methods = adapter.create(Interface_methods.getSTPDueReport.class);

            String ucc = "";
            Map<String, String> objectMap = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            ArrayList<GroupMemberUCCAccess> listUCC = MainActivity.getReportSelectedClient();
            // Joins the selected client codes with commas, e.g. A1, B2, C3 become "A1,B2,C3,"; the
            // trailing comma is then cut. An empty selection sends an encrypted empty string.
            for (int i = 0; i < listUCC.size(); i++) {
                ucc = ucc + listUCC.get(i).getUCC() + ",";
            }

            if (!ucc.isEmpty()) {
                ucc = ucc.substring(0, ucc.length() - 1);
            }
            try {
                objectMap.put("ClientCode", encryptionDecryption.encryptAsBase64(ucc));
                // The client codes, the requesting code and both dates are sent Base64-encoded
                // after encryption.
                objectMap.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

                final Calendar c = Calendar.getInstance();

                // Get the current date
                Date today = new Date();
                // Calendar.add clamps to the end of the month, so from the 31st of a month
                // followed by a 30-day month the range ends on the 30th.
                c.setTime(today);
                // Add 1 months
                c.add(Calendar.MONTH, 1);
                // Get the new date after adding 1 month
                Date newDate = c.getTime();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nextDate = simpleDateFormat.format(newDate);
                String todayDate = simpleDateFormat.format(today);


                // Filter dates are converted with Common.convertDateForAPI from the
                // Common.dateFormat_ddMMyyyy pattern; otherwise the default range is sent in
                // yyyy-MM-dd form.
                if (fromDate != null && toDate != null && !fromDate.isEmpty() && !toDate.isEmpty()) {
                    objectMap.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(fromDate, Common.dateFormat_ddMMyyyy)));
                    objectMap.put("ToDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(toDate, Common.dateFormat_ddMMyyyy)));

                } else {
                    //using default date range: today to one month ahead
                    fromDate = Common.convertDate(new Date(), "dd MMM yyyy");
                    // The defaults are also stored in the fields as dd MMM yyyy text, so the next
                    // filter dialog opens with them filled in.
                    toDate = Common.convertDate(newDate, "dd MMM yyyy");

                    objectMap.put("FromDate", encryptionDecryption.encryptAsBase64(todayDate));
                    objectMap.put("ToDate", encryptionDecryption.encryptAsBase64(nextDate));
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }

            NetworkConstants.logtimber("/api/Clientapp/GetSTPSWPDueReport", "STP_SWPDuetReportFragment");

            Call<MyRetro> myRetroCall = methods.getAllData(objectMap);

            myRetroCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // The progress HUD is dismissed before any result check, so it closes on
                    // failed statuses as well.
                    if(progressHud != null){ if(progressHud.isShowing()){ progressHud.dismiss(); }}
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // Only the status "s", compared case-insensitively, counts as success. A
                        // success with a null STP list and no SWP rows leaves the previous rows
                        // and the no-data state unchanged.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            if (myRetro.getData().getSTPDueReport() != null || (myRetro.getData().getSWPDueReport() != null && myRetro.getData().getSWPDueReport().size() > 0)) {
                                // The STP list from the response replaces the list built in
                                // onCreateView, and SWP rows are appended to it in place. If the
                                // STP list is null, the SWP rows alone make the new list.
                                stpDueList = myRetro.getData().getSTPDueReport();
                                swpDueList = myRetro.getData().getSWPDueReport();
                                if(swpDueList!=null && swpDueList.size()>0){
                                    if(stpDueList!=null){
                                        stpDueList.addAll(swpDueList);
                                    }else{
                                        stpDueList = new ArrayList<>();
                                        stpDueList.addAll(swpDueList);
                                    }
                                }
                                // Rows are grouped by client code, which the sticky headers show.
                                Collections.sort(stpDueList, STPDueReport.clientCodeComparatorAsc);

                                // A new adapter is created for each response, replacing the one
                                // that filterAdapter and the sort listener use.
                                stpDueAdapter = new STPDueAdapter(stpDueList, R.layout.row_stp_due_report, getActivity());
                                stpDueListView.setAdapter(stpDueAdapter);
                                stpDueAdapter.updateData(stpDueList);
                                // Runs after updateData so the frequency subset is taken from the
                                // new rows.
                                applyFrequencyFilter();

                                stpDueListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        ((FoldingCell) view).toggle(false);
                                        // Passes the tapped position to the adapter's
                                        // registerToggle after toggling the tapped cell.
                                        stpDueAdapter.registerToggle(i);
                                    }
                                });
                                if (stpDueAdapter.getCount() > 0) {
                                    nodata.setVisibility(View.GONE);
                                    // Reapplies search text typed before this load finished, after
                                    // the frequency filter, so the view shows both.
                                    if(ReportListingFragment.listsearch.getText().toString()!=null && !ReportListingFragment.listsearch.getText().toString().isEmpty())
                                        stpDueAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                                } else {
                                    nodata.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            // A status other than "s", or an unsuccessful HTTP response below,
                            // shows the no-data label and keeps the old rows.
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // On a transport failure only the HUD is dismissed; the list and no-data label
                    // stay as they were.
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if(progressHud != null){ if(progressHud.isShowing()){ progressHud.dismiss(); }}
                }
            });
        }
    }

    public void setListnerForSorting() {
        // The sorting column name arrives as an object and is compared as text, ignoring case.
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object sortingColumn) {
                Log.e("Sorting", "=>" + sortingColumn.toString());
                if (sortingColumn.toString().equalsIgnoreCase("AMOUNT")) {
                    schemeAscending = true;
                    dueDateAscending = true;
                    // Repeated taps alternate the order, e.g. AMOUNT sorts ascending on the first
                    // tap, descending on the second and ascending again on the third.
                    if (amountAscending) {
                        Collections.sort(stpDueList, STPDueReport.amountComparatorAsc);
                        amountAscending = false;
                    } else {
                        Collections.sort(stpDueList, STPDueReport.amountComparatorDesc);
                        amountAscending = true;
                    }
                } else if (sortingColumn.toString().equalsIgnoreCase("SCHEME")) {
                    dueDateAscending = true;
                    amountAscending = true;
                    if (schemeAscending) {
                        Collections.sort(stpDueList, STPDueReport.schemeComparatorAsc);
                        schemeAscending = false;
                    } else {
                        Collections.sort(stpDueList, STPDueReport.schemeComparatorDesc);
                        schemeAscending = true;
                    }
                }  else if (sortingColumn.toString().equalsIgnoreCase("DueDate")) {
                    schemeAscending = true;
                    amountAscending = true;
                    if (dueDateAscending) {
                        Collections.sort(stpDueList, STPDueReport.dueDateComparatorAsc);
                        dueDateAscending = false;
                    } else {
                        Collections.sort(stpDueList, STPDueReport.dueDateComparatorDesc);
                        dueDateAscending = true;
                    }
                }
                // Collections.sort is stable, so this client-code sort keeps the column order
                // within each client group, which the sticky headers need.
                Collections.sort(stpDueList, STPDueReport.clientCodeComparatorAsc);

                // Sorting happens in place on stpDueList; the adapter is reloaded, then the
                // frequency filter and any search text are reapplied to the sorted rows.
                if (stpDueAdapter != null && stpDueList != null && stpDueList.size() > 0) {
                    stpDueAdapter.updateData(stpDueList);
                    applyFrequencyFilter();
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty())
                        stpDueAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                }
            }

            @Override
            public void setDtObject(Object object) {

            }
        };
        // The listener is handed to ReportListingFragment, which passes in the tapped column.
        ReportListingFragment.setListener(sortClickListener);
    }

    /**
     * <h1>setUserVisibleHint</h1>
     * method to set listeners
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, MainActivity gets a listener whose refreshReport reruns
        // setData, and the sorting listener is registered.
        if (isVisibleToUser) {
            //method to set listener for report.
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    //Updateing data on Changing
                    setData();
                }
            };

            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }
    }
}
