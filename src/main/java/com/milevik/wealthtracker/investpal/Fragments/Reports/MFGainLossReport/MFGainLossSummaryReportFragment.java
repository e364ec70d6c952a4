/*
 * Shows a mutual fund capital gain and loss summary, one row per client and folio, for the clients
 * picked in MainActivity and a date range that defaults to the current financial year.
 * onCreateView wires the views, sets the default range and starts the first fetch through
 * callGetMFGainLossReportSummaryAPI, which posts encrypted parameters with Retrofit and binds the
 * returned rows to MFGainLossSummaryAdapter. The filter dialog, the search box and sort callbacks
 * from ReportListingFragment all work on the shared summaryList and adapter. A row tap opens
 * MFGainLossReportFragment for that client, folio and the financial year of the current from date.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.MFGainLossSummaryAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MFCapitalGaninLossSummary;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MFGainLossSummaryReportFragment extends Fragment implements MFGainLossSummaryAdapter.OnSummaryClickListener{

    View rootView;
    /**
     * Both dates are held as display strings, "MMM dd yyyy" from initValues or whatever the filter
     * dialog returns; they are encrypted and sent as is, and finYearOf later parses fromDate.
     */
    private String fromDate, toDate;
    EditText searchEdit;
    StickyListHeadersListView listView;
    TextView noDataText;
    /**
     * Replaced by the server list on each successful fetch, so sorting and the adapter must always
     * be given the current reference.
     */
    ArrayList<MFCapitalGaninLossSummary> summaryList = new ArrayList<>();
    ProgressHUD progressHud;
    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;
    MFGainLossSummaryAdapter adapter;
    /**
     * Each flag means the next tap on that column sorts ascending; tapping one column resets the
     * other to true.
     */
    boolean shortTermSortAsc = true;
    boolean longTermSortAsc = true;
    /**
     * Static, so the last created instance owns it; initView must assign it before initListner
     * attaches the click handler.
     */
    public static LinearLayout dummyFilterLayout;
    public static int finYearPos = -1;
    public static String finYear = "";
    public static boolean ShowCustomFilter;
    /**
     * One slot shared by every dialog here; each button callback dismisses whatever dialog this
     * field holds when it is pressed.
     */
    MessageDialogFragment messageDialog;

    public MFGainLossSummaryReportFragment() {
    }


    /**
     * Needs initView to have run first, since both dummyFilterLayout and searchEdit are
     * dereferenced immediately.
     */
    private void initListner() {
        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers this fragment's sort callback again before the dialog opens, so
                // ReportListingFragment's sort taps are routed to this list.
                setListnerForSorting();
                try {
                    HashMap<String, String> dateFilterMap = new HashMap<>();
                    dateFilterMap.put("fromDate", fromDate);
                    dateFilterMap.put("toDate", toDate);

                    // The current range goes into the dialog so it can show it; the anonymous
                    // callback receives the chosen range as a HashMap and always ends by
                    // refetching.
                    MFGainLossSummeryFilterFragment.newInstance(dateFilterMap, new Interface_methods.setClickObject() {
                        @Override
                        public void setObject(Object object) {
                            HashMap<String, String> dateFilterMap = (HashMap<String, String>) object;
                            // Both keys must be present for a custom range; a map holding only one
                            // of them falls back to the financial year default.
                            if (dateFilterMap.containsKey("fromDate") && dateFilterMap.containsKey("toDate")) {
                                try {
                                    fromDate = dateFilterMap.get("fromDate");
                                    toDate = dateFilterMap.get("toDate");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            else {
                                // If the dialog returns no date pair, the current financial year
                                // is requested again.
                                String[] arrFinYear = FiscalDate.getFinancialYear().split("-");
                                fromDate = "Apr 01 " + arrFinYear[0];
                                toDate = "Mar 31 " + arrFinYear[1];
                            }

                            // Runs on every dialog result, so each change of range replaces
                            // summaryList and rebuilds the adapter.
                            callGetMFGainLossReportSummaryAPI();
                        }

                        @Override
                        public void setDtObject(Object object) {
                        }
                    }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Filters on each keystroke; before the first successful fetch the adapter is null and
        // typing does nothing.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString() != null) {
                    if (adapter != null) {
                        adapter.filter(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Sets the default range before any fetch, so fromDate and toDate are never null when the
     * filter dialog or finYearOf reads them.
     */
    private void initValues() {
        summaryList = new ArrayList<>();

        // Splits the current financial year on the dash, e.g. "2023-2024" would give "Apr 01 2023"
        // to "Mar 31 2024"; the format of that string is set by FiscalDate.
        String[] arrFinYear = FiscalDate.getFinancialYear().split("-");
        fromDate = "Apr 01 " + arrFinYear[0];
        toDate = "Mar 31 " + arrFinYear[1];

        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            callGetMFGainLossReportSummaryAPI();
        } else {
            // Offline, no request is made; OK dismisses the dialog and navigates back out of the
            // report.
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    /**
     * Only looks up views; it must run before the other init methods because they use these
     * fields.
     */
    private void initView() {
        listView = rootView.findViewById(R.id.listview);
        searchEdit = rootView.findViewById(R.id.etSearch);
        noDataText = rootView.findViewById(R.id.txtNoData);
        dummyFilterLayout = rootView.findViewById(R.id.dummyFilterLayout);
    }

    /**
     * Also called from the filter dialog and the refresh listener, so every fetch starts from a
     * cleared search and a new adapter.
     */
    public void callGetMFGainLossReportSummaryAPI() {
        // Clearing the text fires onTextChanged, which filters the old adapter with an empty
        // string before the new data arrives.
        searchEdit.setText("");

        ArrayList<GroupMemberUCCAccess> detailsModals = MainActivity.getReportSelectedClient();
        String clientIds = "";
        // Joins the selected client IDs with commas, e.g. clients 101 and 205 give "101,205".
        for (int i = 0; i < detailsModals.size(); i++) {
            GroupMemberUCCAccess ucc = detailsModals.get(i);
            clientIds = clientIds + ucc.getClientID() + ",";
        }
        // Drops the trailing comma; with no selected client the string stays empty and is still
        // sent.
        if (!clientIds.isEmpty()) {
            clientIds = clientIds.substring(0, clientIds.length() - 1);
        }

        // The HUD is dismissed in both callbacks, so it covers the whole round trip.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> mapData = new HashMap<>();
        EncryptionDecryption obj = new EncryptionDecryption();
        // Each value is encrypted separately and sent under a fixed key; the dates travel in their
        // display format.
        mapData.put("IFACode", obj.encryptAsBase64(new UserPreferenceipal(getActivity()).getUserID()));
        mapData.put("CltID", obj.encryptAsBase64(clientIds));
        mapData.put("FrDt", obj.encryptAsBase64(fromDate));
        mapData.put("ToDt", obj.encryptAsBase64(toDate));

        NetworkConstants.logtimber("/api/Clientapp/GetMFCapitalGainLossSummary", "MFGainLossSummaryReportFragment");

        // A new Retrofit instance is built per call, with the shared OkHttp client from Common and
        // Gson for the MyRetro body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFCapitalGainLossSummary service = retrofit.create(Interface_methods.GetMFCapitalGainLossSummary.class);
        Call<MyRetro> call = service.getMFSummaryData(mapData);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is closed before the activity check, so it does not stay up after the
                // fragment is detached.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // Stops here once the fragment has left its activity, because the code below
                // touches views and the fragment manager.
                if (getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    final MyRetro retro = response.body();
                    // A status of "s" in any letter case counts as success; any other status shows
                    // the server's message.
                    if (retro.getMyStatus().equalsIgnoreCase("s")) {
                        summaryList = retro.getData().getMFGainLossSummary();
                        if (summaryList.size() > 0) {
                            // Rows are put in client ID order before binding; the sort callback
                            // restores the same final order after each column sort.
                            Collections.sort(summaryList, MFCapitalGaninLossSummary.clientIdComparatorAsc);

                            adapter = new MFGainLossSummaryAdapter(getActivity(), summaryList, MFGainLossSummaryReportFragment.this);
                            listView.setAdapter(adapter);
                            listView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The previous rows are hidden but the adapter and summaryList are left as
                        // they were.
                        listView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);

                        messageDialog = MessageDialogFragment.newInstance(retro.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();
                            }
                        });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    // A non-2xx HTTP response shows "FAIL" plus the body, and OK leaves the report
                    // by going back.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {

                // Network or conversion errors land here; the message is built first but shown
                // only while an activity is attached.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                Log.e("Failure", String.valueOf(t.getMessage()));
                // Unlike onResponse, the HUD is closed last, after the dialog and log.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: initView fills the fields, initValues sets dates and starts the fetch,
     * initListner attaches handlers to the same views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mfgain_loss_summary_report, container, false);
        initView();
        initValues();
        initListner();

        return rootView;
    }

    /**
     * Called by the adapter with the tapped row; the detail fragment replaces the rlMain container
     * and is put on the back stack.
     */
    @Override
    public void onItemClick(int position, MFCapitalGaninLossSummary summary) {
        Fragment fragment = new MFGainLossReportFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        Bundle bundle = new Bundle();
        bundle.putLong("CLIENT_ID", summary.getClientID());
        // FIN_YEAR is the financial year the from date falls in, e.g. "Apr 01 2023" or
        // "5 Jun 2023" give "2023-24".
        bundle.putString("FIN_YEAR", finYearOf(fromDate));
        bundle.putString("FOLIO_NO", summary.getFolioNo());
        fragment.setArguments(bundle);
        // The fragment's toString serves as both the tag and the back stack name.
        ft.replace(R.id.rlMain, fragment, fragment.toString());
        ft.addToBackStack(fragment.toString());
        ft.commit();
    }

    /**
     * The financial year ("2023-24") holding a date written "MMM dd yyyy" (initValues, the year
     * filter) or "d MMM yyyy" (the date filter); the current one when it cannot be read.
     */
    private String finYearOf(String date) {
        // Patterns are tried in order, so "Apr 01 2023" matches the first, while "5 Jun 2023"
        // fails on the month text and falls to the second.
        for (String pattern : new String[]{"MMM dd yyyy", "dd MMM yyyy"}) {
            try {
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // ENGLISH is fixed so the month abbreviations parse whatever the device locale is;
                // an unparseable string throws and moves to the next pattern.
                calendar.setTime(new java.text.SimpleDateFormat(pattern, java.util.Locale.ENGLISH).parse(date));
                // April or later starts the year in the same calendar year, earlier months in the
                // previous one, e.g. Feb 2024 gives 2023 and Apr 2023 gives 2023.
                int start = calendar.get(java.util.Calendar.MONTH) >= java.util.Calendar.APRIL ? calendar.get(java.util.Calendar.YEAR) : calendar.get(java.util.Calendar.YEAR) - 1;
                // The second half is the last two digits of the following year, zero padded, e.g.
                // start 2008 gives "2008-09" and 2099 gives "2099-00".
                return start + "-" + String.format(java.util.Locale.US, "%02d", (start + 1) % 100);
            } catch (Exception e) {
                // try the next pattern
            }
        }
        // Reached only when neither pattern parses the date.
        return FiscalDate.displayFinancialDate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the sort callback only once per instance; the filter tap path registers it
        // again each time.
        if (sortClickListener == null) {
            setListnerForSorting();
        }
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Capital_Gain_Loss_Report", this.getClass().getSimpleName());
        }
    }


    /**
     * ReportListingFragment.setListener receives the new callback and sortClickListener keeps a
     * reference to it, so onResume can tell it was registered.
     */
    public void setListnerForSorting() {
        ReportListingFragment.setListener(sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                if (summaryList.size() > 0) {
                    Log.e("Sorting", "=>" + object.toString());
                    // The sort key arrives as the callback object's string, "STGL" or "LTGL" in
                    // any case; any other value skips both branches but the client ID sort still
                    // runs.
                    if (object.toString().equalsIgnoreCase("STGL")) {
                        // Resetting the other column's flag means switching columns always starts
                        // ascending, e.g. STGL, STGL, LTGL gives ascending, descending, then
                        // ascending.
                        longTermSortAsc = true;
                        if (shortTermSortAsc) {
                            Collections.sort(summaryList, MFCapitalGaninLossSummary.shortTermComparatorAsc);
                            shortTermSortAsc = false;
                        } else {
                            Collections.sort(summaryList, MFCapitalGaninLossSummary.shortTermComparatorDesc);
                            shortTermSortAsc = true;
                        }
                    } else if (object.toString().equalsIgnoreCase("LTGL")) {
                        shortTermSortAsc = true;
                        if (longTermSortAsc) {
                            Collections.sort(summaryList, MFCapitalGaninLossSummary.longTermComparatorAsc);
                            longTermSortAsc = false;
                        } else {
                            Collections.sort(summaryList, MFCapitalGaninLossSummary.longTermComparatorDesc);
                            longTermSortAsc = true;
                        }
                    }

                    // Collections.sort is stable, so this client ID sort keeps the gain or loss
                    // order chosen above within each client's rows.
                    Collections.sort(summaryList, MFCapitalGaninLossSummary.clientIdComparatorAsc);

                    if (adapter != null) {
                        if (summaryList != null && summaryList.size() > 0) {
                            adapter.refreshAdapter(summaryList);
                            // The search text is applied again after the refresh so the visible
                            // rows still match what is typed in the search box.
                            if (!searchEdit.getText().toString().isEmpty()) {
                                adapter.filter(searchEdit.getText().toString());
                            }
                        }
                    }
                }
            }

            @Override
            public void setDtObject(Object object) {
            }
        });
    }

    /**
     * On becoming visible, a fresh refresh listener is created that refetches with the current
     * date range.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    callGetMFGainLossReportSummaryAPI();
                }
            };
        }
    }
}
