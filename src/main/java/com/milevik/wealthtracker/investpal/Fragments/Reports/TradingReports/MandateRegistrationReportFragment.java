/*
 * Loads the mandate registration report for the clients selected in MainActivity from a Retrofit
 * endpoint and shows it as folding rows in a sticky-header list, with search, status and date
 * filters and column sorting. setData builds encrypted request fields, and its callback stores the
 * full sorted list, builds a new adapter, derives the status subset through applyStatusFilter and
 * then reapplies the search text. The full list, the status subset, the adapter, the empty label
 * and the countFilter flag are static, so filterAdapter and the sort listener registered with
 * ReportListingFragment work on the same data. setData needs the context kept in onAttach and the
 * views bound in onCreateView, which also starts the first load.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.milevik.wealthtracker.investpal.Adapter.Reports.MandateRegistrationReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MandateRegistration;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.ramotion.foldingcell.FoldingCell;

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

public class MandateRegistrationReportFragment extends Fragment implements View.OnClickListener {
    
    /**
     * Set only in onAttach, and only when the host is an Activity; setData passes it to
     * ProgressHUD.show.
     */
    Context context;
    View rootView;
    public static TextView nodata;
    ProgressHUD progressHud;
    private StickyListHeadersListView mandateListView;
    public static MandateRegistrationReportAdapter mandateRegistrationReportAdapter;
    /**
     * Full response list, kept in the current sort order; a new list is created in onCreateView
     * and replaced by each successful response.
     */
    public static ArrayList<MandateRegistration> mandateRegistrationList;
    /**
     * Rows of mandateRegistrationList whose status matches the chosen filter, rebuilt by
     * applyStatusFilter in the same order as the full list.
     */
    public static ArrayList<MandateRegistration> lstTransactionType = new ArrayList<>();
    EditText searchEdit;
    /**
     * Comma-separated statuses from the filter dialog; null or empty means no status filter.
     */
    String status;
    public static int request = 100;
    public static LinearLayout dummyFilterLayout;
    public static TextView mDummyFilterCount;
    /**
     * Flag rather than a count: applyStatusFilter sets it to 1 when a status filter is active and
     * 0 otherwise, and filterAdapter uses it to pick which list to search.
     */
    public static int countFilter;
    
    /**
     * Dates held in "dd MMM yyyy" form; null or blank makes setData use its six-month default and
     * then store that range here.
     */
    String fromFilterDate = "", toFilterDate = "";
    private Interface_methods.refreshReportData refreshReportListener;
    int totalPageCount = 0, pageSelection = 0;
    private Interface_methods.setClickObject sortClickListener;
    View emptyView = null;
    int selectedPosition = -1;
    
    MessageDialogFragment messageDialog;
    /**
     * Each flag holds the direction the next sort on that column will use; true means ascending.
     */
    boolean amountAscending = true, bankNameAscending = true, statusAscending = true;
    
    public MandateRegistrationReportFragment() {
    }
    
    /**
     * Resets the adapter to the status subset when countFilter is above 0, or to the full list
     * otherwise, and then narrows it by the search text when that text is not empty. A null
     * argument throws inside the try and is caught, so the list stays as it was. The empty label
     * is then shown only when no rows remain.
     */
    public static void filterAdapter(String s) {
        try {
            if (mandateRegistrationReportAdapter != null) {
                if (s.toString() != null && !s.isEmpty()) {
                    if (countFilter > 0) {
                        mandateRegistrationReportAdapter.updateData(lstTransactionType);
                        mandateRegistrationReportAdapter.notifyDataSetChanged();
                        mandateRegistrationReportAdapter.filter(s);
                    } else {
                        mandateRegistrationReportAdapter.updateData(mandateRegistrationList);
                        mandateRegistrationReportAdapter.notifyDataSetChanged();
                        mandateRegistrationReportAdapter.filter(s);
                    }
                } else {
                    if (countFilter > 0) {
                        mandateRegistrationReportAdapter.updateData(lstTransactionType);
                        mandateRegistrationReportAdapter.notifyDataSetChanged();
                    } else {
                        mandateRegistrationReportAdapter.notifyDataSetChanged();
                        mandateRegistrationReportAdapter.updateData(mandateRegistrationList);
                    }
                }
                
                if (mandateRegistrationReportAdapter.getCount() > 0) {
                    nodata.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Replaces the status and date filter and reloads. If either "fromDate" or "toDate" is
     * missing, both dates become null, and setData then falls back to its default six-month range.
     */
    public void ApplyFilter(HashMap<String, String> filterHashMap) {
        // The old subset is dropped here; setData's response rebuilds it through
        // applyStatusFilter.
        lstTransactionType.clear();
        // A missing "status" key gives null, which clears the status filter on the next load.
        status = filterHashMap.get("status");
        if (filterHashMap.containsKey("fromDate") && filterHashMap.containsKey("toDate")) {
            try {
                fromFilterDate = filterHashMap.get("fromDate");
                toFilterDate = filterHashMap.get("toDate");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fromFilterDate = null;
            toFilterDate = null;
        }
        setData();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result resets countFilter, so searching starts from the full list until
        // applyStatusFilter runs again; the case for request code 100 does nothing further.
        countFilter = 0;
        switch (requestCode) {
            case 100:
                break;
        }
        
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }
    
    @Override
    public void onClick(View view) {
        // Only the filter button is handled; its listener is set at the end of setData.
        switch (view.getId()) {
            case R.id.dummyFilterLayout:
                // The dialog receives the current state under the keys "Status", "fromfilterDate"
                // and "tofilterDate", and hands back a map that ApplyFilter reads as "status",
                // "fromDate" and "toDate".
                HashMap<String, String> filterHashMap = new HashMap<>();
                // Status is left out of the map when no status filter is set, while both dates are
                // always put, even when null.
                if (status != null)
                    filterHashMap.put("Status", status);
                filterHashMap.put("fromfilterDate", fromFilterDate);
                filterHashMap.put("tofilterDate", toFilterDate);
                MandateListFilterFragment
                        .newInstance(filterHashMap,
                                new Interface_methods.setClickObject() {
                                    @Override
                                    public void setObject(Object data) {
                                        HashMap<String, String> filterHashMap = (HashMap<String, String>) data;
                                        // Picking a filter in the dialog replaces the filter state
                                        // and reloads from the server through setData.
                                        ApplyFilter(filterHashMap);
                                    }
                                    
                                    @Override
                                    public void setDtObject(Object dtObject) {
                                    
                                    }
                                })
                        .show(getActivity().getSupportFragmentManager(),
                                "sipDtFragment");
                break;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mandate_registration_report, container, false);
        
        // The paging values are read here and otherwise only kept in fields.
        if (getArguments() != null) {
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        mandateListView = (StickyListHeadersListView) rootView.findViewById(R.id.recycler_view);
        searchEdit = (EditText) rootView.findViewById(R.id.search);
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        mDummyFilterCount = (TextView) rootView.findViewById(R.id.dummyFilterCount);
        // Starting with an empty list keeps the sort listener and onDetach from meeting null
        // before the first response arrives.
        mandateRegistrationList = new ArrayList<>();
        // Without a network connection no request is made; the dialog's OK button dismisses it and
        // leaves the screen through onBackPressed.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
        } else {
            messageDialog = MessageDialogFragment
                    .newInstance(getResources()
                                    .getString(R.string.no_internetconnection), "OK",
                            "", true, false,
                            new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickNegativeButton(View negativeView) {
                                    messageDialog.dismiss();
                                }
                                
                                @Override
                                public void onClickPositiveButton(View positiveView) {
                                    messageDialog.dismiss();
                                    try {
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    
                                }
                            });
            
            messageDialog.show(
                    getActivity().getSupportFragmentManager(),
                    "fragment_alert_msg");
        }
        
        // The sort listener is registered whether or not data was loaded, so sorting an empty list
        // changes nothing.
        setListnerForSorting();
        return rootView;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // The lists and the flag are static, so they would otherwise outlive this fragment and
        // carry into the next one; the catch covers a full list that was never created.
        try {
            mandateRegistrationList.clear();
            lstTransactionType.clear();
            countFilter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The shared search box lives in ReportListingFragment; clearing its focus and hiding the
        // keyboard keeps the keyboard from staying up when this report is shown.
        ReportListingFragment.listsearch.clearFocus();
        Common.hideKeyboard(getActivity());
        // Analytics is only recorded while the fragment is attached, since FirebaseAnalytics needs
        // the activity.
        if (getActivity() != null) {
            FirebaseAnalytics mFireBaseAnalyics = FirebaseAnalytics.getInstance(getActivity());
            mFireBaseAnalyics.setCurrentScreen(getActivity(), "MF_Mandate_Registration_Report", getClass().getSimpleName());
        }
    }
    
    public void setData() {
        // Clearing the shared search box first means a fresh load starts unsearched; text typed
        // before the response arrives is still applied in the callback.
        ReportListingFragment.listsearch.setText("");
        progressHud = ProgressHUD.show(context, "Connecting", true, false, null);
        Map<String, String> field = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        UserPreferenceipal shared = new UserPreferenceipal(getActivity());
        ArrayList ucc = MainActivity.getReportSelectedClient();
        String UCCCodes = "";
        // Joins the selected client codes with commas, e.g. codes A1 and B2 give "A1,B2," and the
        // trailing comma is cut next to give "A1,B2"; no selection sends an empty string.
        for (int i = 0; i < ucc.size(); i++) {
            UCCCodes = UCCCodes + ((GroupMemberUCCAccess) ucc.get(i)).getUCC() + ",";
        }
        UCCCodes = UCCCodes.isEmpty() ? UCCCodes : UCCCodes.substring(0, UCCCodes.length() - 1);
        // Every value is encrypted before it is put; if encryption or date conversion throws, the
        // request is still sent with only the fields put before the failure.
        try {
            field.put("ClientCode", encryptionDecryption.encryptAsBase64(UCCCodes));
            field.put("RequestedBy", encryptionDecryption.encryptAsBase64(shared.getIFDCode()));
            // Either date null or blank counts as no filter. After this branch the fields hold
            // the six-month range in "dd MMM yyyy" form. A later call without ApplyFilter therefore
            // takes the else branch and requests the same range.
            if (fromFilterDate == null || toFilterDate == null || fromFilterDate.equalsIgnoreCase("") || toFilterDate.equalsIgnoreCase("")) {
                // No filter dates: request the last six months
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // The request covers six months back from now up to today, sent in "yyyy-MM-dd"
                // form. The display fields are set to the same range.
                c.add(Calendar.MONTH, -6);
                fromFilterDate = Common.convertDate(new Date(c.getTimeInMillis()), "dd MMM yyyy");
                toFilterDate = Common.convertDate(new Date(), "dd MMM yyyy");
                field.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDate(new Date(c.getTimeInMillis()), "yyyy-MM-dd")));
                field.put("ToDate", encryptionDecryption.encryptAsBase64(Common.convertDate(new Date(), "yyyy-MM-dd")));
            } else {
                // User-chosen dates are stored as "dd MMM yyyy" and converted for the request by
                // Common.convertDateForAPI.
                field.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(fromFilterDate, "dd MMM yyyy")));
                field.put("ToDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(toFilterDate, "dd MMM yyyy")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetworkConstants.logtimber("/api/Clientapp/GetMandateRegistrationReport", "MandateRegistrationReportFragment");
        // A new Retrofit client is built on every load, using the shared base URL and the request
        // header client from Common.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        
        Interface_methods.getMandateRegistrationReport service = retrofit.create(Interface_methods.getMandateRegistrationReport.class);
        
        Call<MyRetro> call = service.getAllData(field);
        
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The progress HUD is dismissed before any other check so it never stays up after
                // a response.
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
                // A response that arrives after the fragment has detached is dropped, since the
                // views and activity are no longer usable.
                if (getActivity() == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    nodata.setVisibility(View.VISIBLE);
                    return;
                }
                
                MyRetro jsonResponse = response.body();
                
                // Only a status of "s", in any case, loads rows; any other status, a missing list
                // or an unsuccessful HTTP response shows the empty label.
                if (jsonResponse.getMyStatus().equalsIgnoreCase("s")) {
                    if (jsonResponse.getData().getMandateRegistration() != null) {
                        mandateRegistrationList = jsonResponse.getData().getMandateRegistration();
                        // Collections.sort is stable, so sorting by client code after sorting by
                        // date gives rows grouped by client code, newest first within each code.
                        Collections.sort(mandateRegistrationList, MandateRegistration.dateComparatorDesc);
                        Collections.sort(mandateRegistrationList, MandateRegistration.clientCodeComparatorAsc);
                        // A new adapter is built on each load and stored in the static field that
                        // filterAdapter and the sort listener use.
                        mandateRegistrationReportAdapter = new MandateRegistrationReportAdapter(mandateRegistrationList, R.layout.row_mandate_registration_report, getActivity());
                        mandateListView.setAdapter(mandateRegistrationReportAdapter);
                        mandateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ((FoldingCell) view).toggle(false);
                                // The adapter is told which position was toggled, so the unfolded
                                // state follows the item when rows are recycled.
                                mandateRegistrationReportAdapter.registerToggle(position);
                            }
                        });
                        mandateRegistrationReportAdapter.updateData(mandateRegistrationList);
                        // The status filter must run after the full list is set, since it may
                        // replace the adapter data with the subset.
                        applyStatusFilter();
                        if (mandateRegistrationReportAdapter.getCount() > 0) {
                            nodata.setVisibility(View.GONE);
                            // Search runs last, on top of whichever list the status filter left in
                            // the adapter.
                            if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                                mandateRegistrationReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                            }
                        } else
                            nodata.setVisibility(View.VISIBLE);
                    } else
                        nodata.setVisibility(View.VISIBLE);
                } else
                    nodata.setVisibility(View.VISIBLE);
            }
            
            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // A failed call only logs and dismisses the HUD; the list and the empty label keep
                // their previous state.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
        
        // The filter button only responds once a load has been started from onCreateView, a
        // refresh or an applied filter.
        dummyFilterLayout.setOnClickListener(this);
    }
    
    /**
     * Keeps the rows whose status is one of the comma-separated statuses chosen in the filter,
     * ignoring case. countFilter above 0 makes the search and sort start from this list.
     */
    private void applyStatusFilter() {
        // The subset and the flag are reset before each run, so a cleared status leaves the
        // adapter on the full list set by the caller.
        lstTransactionType.clear();
        countFilter = 0;
        if (status != null && !status.isEmpty()) {
            countFilter = 1;
            ArrayList<String> statuses = new ArrayList<>();
            // Statuses are trimmed and upper-cased on both sides, e.g. filter "active, Pending"
            // matches a row whose status is " pending ".
            for (String s : status.split(","))
                statuses.add(s.trim().toUpperCase());
            for (MandateRegistration m : mandateRegistrationList) {
                // Rows with a null status are never kept.
                if (m.getStatus() != null && statuses.contains(m.getStatus().trim().toUpperCase()))
                    lstTransactionType.add(m);
            }
            mandateRegistrationReportAdapter.updateData(lstTransactionType);
        }
    }

    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                Log.e("Sorting", "=>" + object.toString());
                // Each column key flips its own direction and resets the other two to ascending,
                // e.g. AMOUNT, AMOUNT, BankName gives amount ascending, amount descending, then
                // bank name ascending.
                if (object.toString().equalsIgnoreCase("AMOUNT")) {
                    bankNameAscending = true;
                    statusAscending = true;
                    if (amountAscending) {
                        Collections.sort(mandateRegistrationList, MandateRegistration.amountComparatorAsc);
                        amountAscending = false;
                    } else {
                        Collections.sort(mandateRegistrationList, MandateRegistration.amountComparatorDesc);
                        amountAscending = true;
                    }
                } else if (object.toString().equalsIgnoreCase("BankName")) {
                    amountAscending = true;
                    statusAscending = true;
                    if (bankNameAscending) {
                        Collections.sort(mandateRegistrationList, MandateRegistration.bankNameComparatorAsc);
                        bankNameAscending = false;
                    } else {
                        Collections.sort(mandateRegistrationList, MandateRegistration.bankNameComparatorDesc);
                        bankNameAscending = true;
                    }
                } else if (object.toString().equalsIgnoreCase("STATUS")) {
                    amountAscending = true;
                    bankNameAscending = true;
                    if (statusAscending) {
                        Collections.sort(mandateRegistrationList, MandateRegistration.statusComparatorAsc);
                        statusAscending = false;
                    } else {
                        Collections.sort(mandateRegistrationList, MandateRegistration.statusComparatorDesc);
                        statusAscending = true;
                    }
                }
                // The full list is sorted in place, so re-running the status filter rebuilds the
                // subset in the new order; the search text is then reapplied on top. A key other
                // than the three known ones sorts nothing but still refreshes the adapter.
                if (mandateRegistrationReportAdapter != null && mandateRegistrationList != null && mandateRegistrationList.size() > 0) {
                    mandateRegistrationReportAdapter.updateData(mandateRegistrationList);
                    applyStatusFilter();
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        mandateRegistrationReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                }
            }
            
            @Override
            public void setDtObject(Object dtObject) {
            
            }
        };
        // The listener is handed to ReportListingFragment through a static setter, and that class
        // is what sends the sort key here.
        ReportListingFragment.setListener(sortClickListener);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible, a new listener is registered with MainActivity, so
        // a refresh requested there reloads this report through setData.
        if (isVisibleToUser) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    setData();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
        }
    }
    
}
