/*
 * Fetches the SIP due report for the clients selected in MainActivity and shows it in a
 * sticky-header list, with filtering by frequency, free-text search and sorting. onCreateView
 * calls setData, which sends the encrypted client codes and date range and, on a successful
 * response, builds a new XSIPDueReportAdapter. The full list, the frequency-filtered subset,
 * countFilter, the adapter and the no-data label are static, so the static filterAdapter and later
 * instances work on the same data. The filter dialog feeds ApplyFilter, which fetches again. When
 * the fragment becomes visible, setUserVisibleHint registers the refresh and sort listeners.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports;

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
import com.milevik.wealthtracker.investpal.Adapter.Reports.XSIPDueReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.XSIPDue;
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

public class XSIPDueReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Set to true only by the refresh listener registered in setUserVisibleHint; this file never
     * reads it.
     */
    public static boolean isDueReportReloaded = false;
    View rootView;
    EditText searchField;
    private Interface_methods.setClickObject sortClickListener;
    /**
     * Null until the first successful response, which replaces it with a new adapter each time;
     * filterAdapter and the sort listener check for null before using it.
     */
    public static XSIPDueReportAdapter xsipDueReportAdapter;
    private StickyListHeadersListView xsipDueListView;
    /**
     * Holds the full list from the last response, reset to an empty list in onCreateView; sorting
     * reorders it in place, and it is the source for the frequency subset.
     */
    public static ArrayList<XSIPDue> xsipDueList;
    int totalPageCount = 0;
    int pageSelection = 0;
    boolean isHistoryOrder = false;
    View placeholderView = null;
    /**
     * Each flag is true when the next tap on that sort key should sort ascending; picking one key
     * resets the other two to true.
     */
    boolean amountAscending = true, schemeAscending = true, dateAscending = true;
    public static TextView nodata;
    public static LinearLayout dummyFilterLayout;
    /**
     * Comma-separated frequency names from the filter dialog, or null until a filter is applied;
     * applyFrequencyFilter treats null or empty as no filter.
     */
    String frequencyType;
    /**
     * Hold dates in the Common.dateFormat_ddMMyyyy display form; null or empty makes setData use
     * its default range and write that range back here.
     */
    String fromDate = "";
    String toDate ="";
    /**
     * 1 while a frequency filter is active and 0 otherwise; filterAdapter uses it to choose
     * between lstTransactionType and xsipDueList as the list to restore before searching.
     */
    public static int countFilter = 0;
    /**
     * Subset of xsipDueList matching the frequency filter, rebuilt from the current order of
     * xsipDueList on each call to applyFrequencyFilter.
     */
    public static ArrayList<XSIPDue> lstTransactionType = new ArrayList<>();
    ProgressHUD progressHud;
    private Interface_methods.refreshReportData refreshReportListener;
    MessageDialogFragment messageDialog;

    public XSIPDueReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_xsip_due_report, container, false);

        // Missing arguments leave the field defaults (false and 0) in place.
        if (getArguments() != null) {
            isHistoryOrder = getArguments().getBoolean("isHistoryOrder", false);
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        xsipDueListView = (StickyListHeadersListView) rootView.findViewById(R.id.xsip_due_recycler_view);
        searchField = (EditText) rootView.findViewById(R.id.search);

        // Starts with an empty list so onDetach and filterAdapter do not dereference null before
        // any response arrives.
        xsipDueList = new ArrayList<>();
        dummyFilterLayout.setOnClickListener(this);
        // Without a connection nothing is fetched; the dialog's positive button dismisses it and
        // leaves the screen through the activity's back handling.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickPositiveButton(View view) {
                    messageDialog.dismiss();
                    if (getActivity() != null) {
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onClickNegativeButton(View view) {
                    messageDialog.dismiss();
                }
            });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
        dummyFilterLayout.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the shared static state so a later instance does not start with a stale
            // filter subset or countFilter; any exception is printed instead of being thrown out
            // of the lifecycle call.
            lstTransactionType.clear();
            xsipDueList.clear();
            countFilter = 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search field belongs to ReportListingFragment and is shared across reports; its
        // focus is cleared each time this fragment resumes.
        ReportListingFragment.listsearch.clearFocus();
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MF_XSIP_Due_Report", XSIPDueReportFragment.this.getClass().getSimpleName());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dummyFilterLayout:
                // The current frequency and dates are passed in so the dialog can open pre-filled;
                // the chosen values come back through setObject into ApplyFilter.
                HashMap<String, String> filterExtras = new HashMap<>();
                filterExtras.put("FrequencyType", frequencyType);
                filterExtras.put("fromDate", fromDate);
                filterExtras.put("toDate", toDate);
                XSIPDueReportFilterFragment filterFragment = XSIPDueReportFilterFragment.newInstance(filterExtras, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object obj) {
                        // Unchecked cast: the dialog must hand back a HashMap of String to String,
                        // or a ClassCastException is thrown here.
                        HashMap<String, String> data = (HashMap<String, String>) obj;
                        ApplyFilter(data);
                    }

                    @Override
                    public void setDtObject(Object obj) {
                    }
                });
                filterFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                break;
        }
    }

    private void ApplyFilter(HashMap<String, String> filterData) {

        // A new fetch follows because the dates change the server query; the frequency subset is
        // rebuilt from the new data when the response arrives.
        lstTransactionType.clear();
        frequencyType = filterData.get("FrequencyType");
        // A range is applied only when both dates are present. Otherwise both are set to null, and
        // setData falls back to the default range.
        if (filterData.get("fromDate") != null && filterData.get("toDate") != null) {
            fromDate = filterData.get("fromDate");
            toDate = filterData.get("toDate");
        } else {
            fromDate = null;
            toDate=null;
        }
        setData();
    }

    /**
     * Shows only the dues whose frequency is one of the comma-separated frequencies chosen in the
     * filter, ignoring case; countFilter above 0 makes the search start from this subset.
     */
    private void applyFrequencyFilter() {
        lstTransactionType.clear();
        countFilter = 0;
        // Example: frequencyType "Monthly, weekly" becomes the set MONTHLY and WEEKLY, so a due
        // whose frequency is "monthly " matches after trimming and upper-casing; dues with a null
        // frequency never match.
        if (frequencyType != null && !frequencyType.isEmpty()) {
            countFilter = 1;
            ArrayList<String> types = new ArrayList<>();
            for (String t : frequencyType.split(","))
                types.add(t.trim().toUpperCase());
            for (XSIPDue due : xsipDueList) {
                if (due.getFrequencyType() != null && types.contains(due.getFrequencyType().trim().toUpperCase()))
                    lstTransactionType.add(due);
            }
            // If nothing matches, the adapter gets an empty list and the caller shows the no-data
            // label; without a filter the adapter keeps the full list it was given before.
            xsipDueReportAdapter.updateData(lstTransactionType);
        }
    }


    public void setData() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            // Clears the shared search text before fetching, so a previous search does not narrow
            // the new results.
            ReportListingFragment.listsearch.setText("");
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> params = new HashMap<String, String>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            String strClientCode = "";
            // Joins the selected client codes with commas and then drops the trailing comma, so
            // codes A1 and B2 become "A1,B2"; with no clients selected an empty string is
            // encrypted and sent.
            ArrayList<GroupMemberUCCAccess> ucc = MainActivity.getReportSelectedClient();
            for (int i = 0; i < ucc.size(); i++) {
                strClientCode += ucc.get(i).getUCC() + ",";
            }
            if (!strClientCode.isEmpty()) {
                strClientCode = strClientCode.substring(0, strClientCode.length() - 1);
            }
            try {
                // Each value is sent encrypted as Base64; if encryption or date conversion throws,
                // the exception is printed and the request still goes out with whatever parameters
                // were already added.
                params.put("ClientCode", encryptionDecryption.encryptAsBase64(strClientCode));
                params.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

                // The default range runs from today to one month ahead. The fields keep the
                // display form for the filter screen, while the request gets yyyy-MM-dd.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // Calendar.add keeps the day of the month where it can and clamps it otherwise, so
                // 15 March gives 15 April and 31 January gives the last day of February.
                calendar.add(Calendar.MONTH, 1);
                Date currentDate = calendar.getTime();
                String currentDateStr = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

                // A custom range is converted from the display form to the API form before
                // encryption.
                if (fromDate != null && !fromDate.isEmpty() && toDate != null && !toDate.isEmpty()) {
                    params.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(fromDate, Common.dateFormat_ddMMyyyy)));
                    params.put("ToDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(toDate, Common.dateFormat_ddMMyyyy)));
                } else {
                    // Storing the default range in the fields lets the filter dialog show it, and
                    // any later setData call reuses these same dates rather than recomputing them
                    // from the current day.
                    fromDate = Common.convertDate(new Date(), Common.dateFormat_ddMMyyyy);
                    toDate = Common.convertDate(currentDate, Common.dateFormat_ddMMyyyy);
                    params.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDate(new Date(), "yyyy-MM-dd")));
                    params.put("ToDate", encryptionDecryption.encryptAsBase64(currentDateStr));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetworkConstants.logtimber("/api/Clientapp/GetSIPDueReport", "XSIPDuetReportFragment");
            // A new Retrofit instance is built for each request, using the shared base URL and the
            // HTTP client from Common.getRequestHeader.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.getSIPDueReport service = retrofit.create(Interface_methods.getSIPDueReport.class);

            Call<MyRetro> call = service.getAllData(params);
            // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the
            // main thread, so the views can be updated directly.
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // The progress indicator is dismissed on every outcome; onFailure below only
                    // logs and dismisses, so the list and the no-data label keep their previous
                    // state.
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    // Once the fragment is detached, the response is dropped before any view or
                    // adapter is touched.
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        MyRetro dataResponse = response.body();
                        // Only status "s" counts as success; any other status shows the no-data
                        // label, and a null report list leaves the previous data in place.
                        if (dataResponse.getMyStatus().equalsIgnoreCase("s")) {
                            if (dataResponse.getData().getSIPDueReport() != null) {
                                xsipDueList = dataResponse.getData().getSIPDueReport();
                                // Collections.sort is stable, so sorting by date descending and
                                // then by client code ascending groups rows by client with the
                                // newest dues first inside each group: A 10 Mar, B 5 Mar, A 1 Mar
                                // becomes A 10 Mar, A 1 Mar, B 5 Mar.
                                Collections.sort(xsipDueList, XSIPDue.dateComparatorDesc);
                                Collections.sort(xsipDueList, XSIPDue.clientCodeComparatorAsc);
                                // A new adapter replaces the static one on every successful
                                // response, so filterAdapter always works with the latest data.
                                xsipDueReportAdapter = new XSIPDueReportAdapter(xsipDueList, R.layout.row_xsip_due_report, getActivity());
                                xsipDueListView.setAdapter(xsipDueReportAdapter);
                                xsipDueListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        ((FoldingCell) view).toggle(false);
                                        xsipDueReportAdapter.registerToggle(position);
                                    }
                                });
                                xsipDueReportAdapter.updateData(xsipDueList);
                                // Reapplies a frequency filter chosen earlier so that it survives
                                // the refetch; the no-data check below counts rows after this
                                // filter.
                                applyFrequencyFilter();
                                if (xsipDueReportAdapter.getCount() > 0) {
                                    nodata.setVisibility(View.GONE);
                                    // Search text typed while the request was running is reapplied
                                    // on top of the frequency-filtered rows.
                                    if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                                        xsipDueReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                                    }
                                } else {
                                    nodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }
            });
        }
    }

    public void setListnerForSorting() {
        // Tapping the same key again flips its direction. For example, AMOUNT sorts ascending,
        // AMOUNT again sorts descending, and then SCHEME sorts ascending and resets amount to
        // ascending.
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                Log.e("Sorting", "=>" + obj.toString());
                if (obj.toString().equalsIgnoreCase("AMOUNT")) {
                    dateAscending = true;
                    schemeAscending = true;
                    if (amountAscending) {
                        Collections.sort(xsipDueList, XSIPDue.amountComparatorAsc);
                        amountAscending = false;
                    } else {
                        Collections.sort(xsipDueList, XSIPDue.amountComparatorDesc);
                        amountAscending = true;
                    }
                } else if (obj.toString().equalsIgnoreCase("SCHEME")) {
                    dateAscending = true;
                    amountAscending = true;
                    if (schemeAscending) {
                        Collections.sort(xsipDueList, XSIPDue.schemeNameComparatorAsc);
                        schemeAscending = false;
                    } else {
                        Collections.sort(xsipDueList, XSIPDue.schemeNameComparatorDesc);
                        schemeAscending = true;
                    }
                }
                else if (obj.toString().equalsIgnoreCase("DueDate")) {
                    amountAscending = true;
                    schemeAscending = true;
                    if (dateAscending) {
                        Collections.sort(xsipDueList, XSIPDue.dateComparatorAsc);
                        dateAscending = false;
                    } else {
                        Collections.sort(xsipDueList, XSIPDue.dateComparatorDesc);
                        dateAscending = true;
                    }
                }
                // This final stable sort by client code keeps rows grouped by client, with the
                // chosen order applied inside each group.
                Collections.sort(xsipDueList, XSIPDue.clientCodeComparatorAsc);
                // The full list is shown first; then the frequency subset is rebuilt in the new
                // order and the current search text is applied again.
                if (xsipDueReportAdapter != null && xsipDueList != null && xsipDueList.size() > 0) {
                    xsipDueReportAdapter.updateData(xsipDueList);
                    applyFrequencyFilter();
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        xsipDueReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                }
            }

            @Override
            public void setDtObject(Object obj) {

            }
        };
        // Registers with ReportListingFragment, replacing any listener set earlier; this runs each
        // time the fragment becomes visible.
        ReportListingFragment.setListener(sortClickListener);
    }

    /**
     * Restores the base list that countFilter selects and then applies the search text; with empty
     * text it only restores that list. A null str throws at str.toString() and is caught below.
     */
    public static void filterAdapter(String str) {
        try {
            if (xsipDueReportAdapter != null) {
                if (str.toString() != null && !str.isEmpty()) {
                    if (countFilter > 0) {
                        xsipDueReportAdapter.updateData(lstTransactionType);
                        xsipDueReportAdapter.notifyDataSetChanged();
                        xsipDueReportAdapter.filter(str);
                    } else {
                        xsipDueReportAdapter.updateData(xsipDueList);
                        xsipDueReportAdapter.notifyDataSetChanged();
                        xsipDueReportAdapter.filter(str);
                    }
                } else {
                    if (countFilter > 0) {
                        xsipDueReportAdapter.updateData(lstTransactionType);
                        xsipDueReportAdapter.notifyDataSetChanged();
                    } else {
                        xsipDueReportAdapter.notifyDataSetChanged();
                        xsipDueReportAdapter.updateData(xsipDueList);
                    }
                }
                // The no-data label follows the row count left after restoring the list and
                // searching.
                if (xsipDueReportAdapter.getCount() > 0) {
                    nodata.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.d("Call:", "Xsip Due");
            // The list and adapter are static, so they are re-sorted to the default client and
            // date order and the frequency filter is reapplied when this page becomes visible.
            if (xsipDueList != null && xsipDueReportAdapter != null) {
                Collections.sort(xsipDueList, XSIPDue.dateComparatorDesc);
                Collections.sort(xsipDueList, XSIPDue.clientCodeComparatorAsc);
                xsipDueReportAdapter.updateData(xsipDueList);
                applyFrequencyFilter();
                xsipDueReportAdapter.notifyDataSetChanged();
            }
            // When XSipRegReportFragment's reload flag is set, this report is fetched again and
            // the flag is cleared so the reload happens only once.
            if (XSipRegReportFragment.isRegReportReloaded) {
                setData();
                XSipRegReportFragment.isRegReportReloaded = false;
            }
            // The refresh listener given to MainActivity marks this report as reloaded and fetches
            // it again.
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    isDueReportReloaded = true;
                    setData();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }
    }
}
