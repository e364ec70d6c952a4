/*
 * Shows a mutual fund capital gain/loss report for one financial year as a sticky-header list of
 * folding cells. On view creation it reads the client, year and folio arguments. It posts them,
 * each encrypted as Base64, to the gain/loss endpoint through Retrofit and fills the list from the
 * reply, sorted by client code. The filter dialog, the refresh callback registered with
 * MainActivity while the page is visible, and the PDF button all read or write the shared finYear
 * and finYearPos fields, so those two must stay in step. The sort buttons re-sort reportList in
 * place, and the search box filters the adapter's rows.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.MFGainLossAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MFGainLoss;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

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

public class MFGainLossReportFragment extends Fragment {
    View rootView;
    StickyListHeadersListView listView;
    /**
     * Rows from the last successful non-empty reply. It is replaced, not appended to, on each
     * response, and the sort handlers sort it in place.
     */
    ArrayList<MFGainLoss> reportList = new ArrayList<>();
    MFGainLossAdapter adapter;
    /**
     * The one unfolded cell and its position; null and -1 mean no cell is open.
     */
    View selectedView = null;
    int selectedPosition = -1;
    EditText searchEditText;
    /**
     * Index of finYear in MFGainLossFilterFragment.finYearList(). It is handed to the filter
     * dialog as "POS", so it must match finYear.
     */
    int finYearPos = 0;
    String finYear = "";
    TextView noDataText;
    /**
     * Sent as ClientCode; stays "0" unless a non-zero CLIENT_ID argument is given.
     */
    String clientId = "0";
    String folioNo = "";
    MessageDialogFragment messageDialog;
    private Interface_methods.refreshReportData refreshReportListener;
    private ImageView imgDateSort, imgSchemeSort;
    private LinearLayout llSortDate, llSortScheme;
    /**
     * Each flag holds the direction the next tap on its button will apply. Tapping one button
     * resets the other flag to true, so switching columns always starts ascending.
     */
    boolean dateSortAscending = true;
    boolean schemeSortAscending = true;

    ProgressHUD progressHud;

    /**
     * Static so code outside this instance can reach the filter trigger view; it is reassigned
     * each time the view is inflated.
     */
    public static LinearLayout dummyFilterLayout;
    ImageView pdfImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mfgain_loss_report, container, false);
        // initViews must run before initValues, because initValues may call the API, which clears
        // searchEditText and later fills listView and noDataText. The text watcher is attached
        // afterwards, so that first clearing does not reach it.
        initViews();
        initValues();
        initListner();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reports the screen name to analytics each time the fragment resumes, but only while
            // it is attached to an activity.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "MF_Capital_Gain_Loss_Report", getClass().getSimpleName());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisisble) {
        super.setUserVisibleHint(isFragmentVisisble);
        if (isFragmentVisisble) {
            // Sets the refresh callback only while this page is visible, so MainActivity refreshes
            // the report the user is looking at. A refresh moves finYear and finYearPos to
            // FiscalDate.displayFinancialDate() before asking for it.
            refreshReportListener = () -> {
                finYear = FiscalDate.displayFinancialDate();
                finYearPos = getFinYearPos(finYear);
                callGetMFGainLossReportAPI(finYear);
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
        }
    }

    /**
     * Maps a financial year label to its index in the filter's year list, where 0 is "Select
     * Year". An unknown or empty year maps to 0.
     */
    private int getFinYearPos(String finYear) {
        // Linear, case-insensitive match; the first equal entry wins.
        String[] finYearArray = MFGainLossFilterFragment.finYearList();
        int finYearPos = 0;
        for (int i = 0; i < finYearArray.length; i++) {
            if (finYear.equalsIgnoreCase(finYearArray[i])) {
                finYearPos = i;
                break;
            }
        }
        return finYearPos;
    }

    private void initViews() {
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        llSortScheme = (LinearLayout) rootView.findViewById(R.id.llSortScheme);
        llSortDate = (LinearLayout) rootView.findViewById(R.id.llSortDate);
        imgDateSort = (ImageView) rootView.findViewById(R.id.imgDateSort);
        imgSchemeSort = (ImageView) rootView.findViewById(R.id.imgSchemeSort);
        listView = (StickyListHeadersListView) rootView.findViewById(R.id.listview);
        searchEditText = (EditText) rootView.findViewById(R.id.etSearch);
        pdfImageView = rootView.findViewById(R.id.imgPdf);
        noDataText = (TextView) rootView.findViewById(R.id.txtNoData);
    }

    private void initValues() {
        // The long argument is turned into its decimal string, for example 42 becomes "42"; an
        // absent or zero value keeps "0".
        if (getArguments() != null && getArguments().getLong("CLIENT_ID") != 0) {
            clientId = getArguments().getLong("CLIENT_ID") + "";
        }
        // Without FIN_YEAR (e.g. opened from the report list) the current financial year is shown.
        if (getArguments() != null && getArguments().getString("FIN_YEAR") != null && !getArguments().getString("FIN_YEAR").isEmpty()) {
            finYear = getArguments().getString("FIN_YEAR");
        } else {
            finYear = FiscalDate.displayFinancialDate();
        }
        // An empty or missing folio leaves folioNo as "", which is still encrypted and sent.
        if (getArguments() != null && getArguments().getString("FOLIO_NO") != null && !getArguments().getString("FOLIO_NO").isEmpty()) {
            folioNo = getArguments().getString("FOLIO_NO");
        }
        reportList = new ArrayList<>();

        // When offline, finYearPos stays 0 and no request is made. The dialog's OK button leaves
        // the screen, since there is nothing to show.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            finYearPos = getFinYearPos(finYear);
            callGetMFGainLossReportAPI(finYear);
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View v) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View v) {
                    messageDialog.dismiss();
                    try {
                        // getActivity can be null if the fragment was detached while the dialog
                        // was open; the catch keeps that from crashing.
                        getActivity().onBackPressed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    private void initListner() {
        pdfImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the year label into an April-to-March range. The first four characters are
                // the start year, and the characters from index 5 onward get "20" in front to form
                // the end year, so the label must follow that year-dash-two-digit shape.
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                String finYearstartPart = finYear.substring(0, 4);
                String finYearEndPart = "20" + finYear.substring(5, finYear.length());
                String startDate = "Apr 01 " + finYearstartPart;
                String endDate = "MAR 31 " + finYearEndPart;
                ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();
                String clientIds = "";
                // Joins the selected client IDs with commas and then drops the trailing comma, so
                // IDs 5, 7 and 9 give "5,7,9". An empty selection sends "".
                for (int i = 0; i < selectedClientList.size(); i++) {
                    clientIds = clientIds + selectedClientList.get(i).getClientID() + ",";
                }
                if (!clientIds.isEmpty()) {
                    clientIds = clientIds.substring(0, clientIds.length() - 1);
                }
                // The "~" and "0" arguments and the "MFGainLoss" report type are passed straight
                // to the shared PDF helper.
                Utils.callURPPDFAPI(getActivity(), userPreferenceipal.getUserID(), clientIds, startDate, endDate, "~", userPreferenceipal.getToken(), userPreferenceipal.getImei(), "~", "~", "0", "~", "~", "MFGainLoss", "");
            }
        });

        // Keeps at most one cell unfolded. Tapping the open cell folds it and clears the
        // selection. Tapping another cell folds the old one, toggles the new one and records it.
        // Each change is reported to the adapter through registerToggle.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (selectedView != null) {
                if (selectedPosition == position) {
                    ((FoldingCell) selectedView).fold(false);
                    selectedView = null;
                    selectedPosition = -1;
                    // selectedPosition is already -1 here, so the adapter is told that no cell is
                    // open.
                    adapter.registerToggle(selectedPosition);
                } else {
                    ((FoldingCell) selectedView).fold(true);
                    adapter.registerToggle(selectedPosition);
                    FoldingCell cell = (FoldingCell) view;
                    cell.toggle(false);
                    adapter.registerToggle(position);
                    selectedView = view;
                    selectedPosition = position;
                }
            } else {
                FoldingCell cell = (FoldingCell) view;
                cell.toggle(false);
                adapter.registerToggle(position);
                selectedView = view;
                selectedPosition = position;
            }
        });

        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> dataMap = new HashMap<>();
                // Passes the current year index so the dialog can start from the shown year.
                dataMap.put("POS", finYearPos + "");
                MFGainLossFilterFragment mfGainLossFilterFragment = MFGainLossFilterFragment.newInstance(dataMap, new MFGainLossFilterFragment.OnFilterClickListener() {
                    @Override
                    public void onApplyClick(int pos, String finY) {
                        // Both fields are stored before the request, so later refreshes, filter
                        // openings and PDF exports use the applied year.
                        finYearPos = pos;
                        finYear = finY;
                        callGetMFGainLossReportAPI(finY);

                    }
                });
                mfGainLossFilterFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });

        llSortScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights the scheme button and dims the date button; the date handler does the
                // reverse.
                imgSchemeSort.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                imgDateSort.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                imgSchemeSort.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                imgDateSort.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                dateSortAscending = true;
                if (schemeSortAscending) {
                    Collections.sort(reportList, MFGainLoss.schemeComparatorAsc);
                    schemeSortAscending = false;
                } else {
                    Collections.sort(reportList, MFGainLoss.schemeComparatorDesc);
                    schemeSortAscending = true;
                }
                // Collections.sort is stable, so this final sort by client code keeps the scheme
                // order within each client code. The list ends up grouped by client and ordered by
                // scheme inside each group.
                Collections.sort(reportList, MFGainLoss.clientCodeComparator);
                if (adapter != null && reportList != null && reportList.size() > 0) {
                    adapter.refreshAdapter(reportList);
                    // refreshAdapter shows the full re-sorted list, so any active search text is
                    // applied again to keep the view filtered.
                    if (!searchEditText.getText().toString().isEmpty()) {
                        adapter.filter(searchEditText.getText().toString());
                    }
                }
            }
        });

        llSortDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgDateSort.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                imgSchemeSort.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                imgDateSort.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.selected_sort)));
                imgSchemeSort.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                schemeSortAscending = true;
                if (dateSortAscending) {
                    Collections.sort(reportList, MFGainLoss.dateComparatorAsc);
                    dateSortAscending = false;
                } else {
                    Collections.sort(reportList, MFGainLoss.dateComparatorDesc);
                    dateSortAscending = true;
                }
                // Same stable grouping as the scheme sort, with date order kept within each client
                // code.
                Collections.sort(reportList, MFGainLoss.clientCodeComparator);
                if (adapter != null && reportList != null && reportList.size() > 0) {
                    adapter.refreshAdapter(reportList);
                    if (!searchEditText.getText().toString().isEmpty()) {
                        adapter.filter(searchEditText.getText().toString());
                    }
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; before the first successful load there is no
                // adapter, so typing does nothing.
                if (s.toString() != null && adapter != null) {
                    adapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void callGetMFGainLossReportAPI(String financialYear) {
        // Clearing the search first means a new year's data is never shown through an old filter.
        // If an adapter already exists, the watcher also calls filter("") on it.
        searchEditText.setText("");
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> fieldMap = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
        // Every field is encrypted separately with encryptAsBase64 before it goes into the form
        // map.
        fieldMap.put("TokenID", encryptionDecryption.encryptAsBase64(userPreferenceipal.getToken()));
        fieldMap.put("IMEI", encryptionDecryption.encryptAsBase64(userPreferenceipal.getImei()));
        Log.e("=>", "clientId=>" + clientId);
        fieldMap.put("FinacialYear", encryptionDecryption.encryptAsBase64(financialYear));
        fieldMap.put("ClientCode", encryptionDecryption.encryptAsBase64(clientId));
        fieldMap.put("FolioNo", encryptionDecryption.encryptAsBase64(folioNo));
        NetworkConstants.logtimber("/api/Clientapp/GetMF_GainLoss", "MFGainLossReportFragment");
        // A new Retrofit instance is built for each call, using the shared base URL and the
        // header-adding client from Common.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
        Interface_methods.getMFGainLossReport service = retrofit.create(Interface_methods.getMFGainLossReport.class);
        Call<MyRetro> call = service.getGainLossData(fieldMap);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be touched directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The progress HUD is dismissed before the activity check, so it does not stay on
                // screen if the fragment was detached meanwhile.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MyRetro myRetro = response.body();
                    // A status of "s", in any case, means success; any other status shows a FAIL
                    // dialog with an empty list.
                    if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                        reportList = myRetro.getData().getMfGailLossDataList();
                        if (reportList.size() > 0) {
                            // A new adapter is built for each non-empty reply, so the fold
                            // selection and search state of the old list are not carried over.
                            Collections.sort(reportList, MFGainLoss.clientCodeComparator);
                            adapter = new MFGainLossAdapter(getContext(), reportList);
                            listView.setAdapter(adapter);
                            listView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            // For an empty reply only the views change; the adapter from any
                            // earlier reply is left as it was.
                            listView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                messageDialog.dismiss();
                            }
                        });
                        if (getActivity() != null) {
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                } else {
                    // An unsuccessful HTTP reply shows FAIL plus the body as text. Its OK button
                    // leaves the screen, unlike the OK button for a non-success status.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
                            messageDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    if (getActivity() != null) {
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Network or conversion failure: the dialog shows the throwable's message, and OK
                // goes back. Here the HUD is dismissed only after the dialog is shown.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View v) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View v) {
                        messageDialog.dismiss();
                        getActivity().onBackPressed();
                    }
                });
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }
}
