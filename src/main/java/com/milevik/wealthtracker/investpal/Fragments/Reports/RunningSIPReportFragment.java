/*
 * Loads the running SIP report for the clients currently selected in MainActivity and shows it in
 * a sticky-header list of folding cells, with a search box, a date filter dialog and a PDF export
 * button. setData joins the selected client IDs, encrypts each request parameter with
 * EncryptionDecryption and posts them through Retrofit; the asynchronous callback replaces
 * runningSIPReports and builds a new RunningSIPReportAdapter around it. runningSIPReports,
 * reportAdapter and the fromDate/toDate strings are shared by the fetch, the filter callback, the
 * PDF handler and the sort listener. When the fragment becomes visible it registers its refresh
 * and sort callbacks through static setters on MainActivity and ReportListingFragment, so those
 * screens drive reloading and sorting.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.RunningSIPReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.RunningSIPReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Views and state are bound in onCreateView, so setData and the listeners must not run before
 * that.
 */
public class RunningSIPReportFragment extends Fragment {

    StickyListHeadersListView listView;
    RunningSIPReportAdapter reportAdapter;
    TextView noDataView;
    ImageView pdfImageView;
    EditText searchEditText;
    MessageDialogFragment messageDialog;
    /**
     * Set only in onAttach and only when the context is an Activity; otherwise it stays null. It
     * is the context handed to the PDF call.
     */
    Context activityContext;

    private View mRootView;
    /**
     * Both dates are kept as "dd MMM yyyy" strings, the same pattern the PDF handler parses them
     * with.
     */
    private String fromDate;
    private String toDate;

    private Interface_methods.refreshReportData refreshReportListener;
    private Interface_methods.setClickObject sortClickListener;

    /**
     * The one folding cell currently unfolded and its list position; null and -1 mean no cell is
     * open.
     */
    View expandedCell = null;
    int expandedPosition = -1;

    /**
     * Rows behind the adapter; each successful fetch replaces this reference, and the sort
     * listener works on whatever list it holds at that moment.
     */
    ArrayList<RunningSIPReport> runningSIPReports;

    /**
     * Read from the fragment arguments in onCreateView, falling back to false, 0 and 0 when no
     * arguments are set.
     */
    boolean historyOrder = false;
    int totalPageCount = 0;
    int pageSelection = 0;
    /**
     * Static, so it refers to the layout of the most recently created instance of this fragment.
     */
    public static LinearLayout dummyFilterLayout;
    ProgressHUD progressHUD;

    /**
     * Sort-direction toggles, one per sortable column; true means the next tap on that column
     * sorts ascending.
     */
    boolean currentValueSortAscending = true;
    boolean cagrSortAscending = true;
    boolean profitSortAscending = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that is not an Activity is ignored, leaving activityContext null.
        if (context instanceof Activity) {
            activityContext = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_running_sipreport, container, false);
        listView = mRootView.findViewById(R.id.listview);
        noDataView = mRootView.findViewById(R.id.noData);
        searchEditText = mRootView.findViewById(R.id.txtsearch);
        dummyFilterLayout = mRootView.findViewById(R.id.dummyFilterLayout);
        pdfImageView = mRootView.findViewById(R.id.imgPdf);

        if (getArguments() != null) {
            historyOrder = getArguments().getBoolean("isHistoryOrder", false);
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        // Starts as an empty list so the adapter built below has a non-null list to show before
        // any data arrives.
        runningSIPReports = new ArrayList<>();


        // The report runs up to today; the start date is a fixed early date, so by default it
        // covers all history.
        toDate = Utils.getCurrentDate("dd MMM yyyy");
        fromDate = "01 Apr 1990";


        // Data is fetched only when a connection is available; otherwise a dialog is shown and its
        // OK button leaves the screen.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
            // setData only enqueues the request, so at this point the list is still the empty one
            // from above; the adapter set here is replaced in onResponse once rows arrive.
            Collections.sort(runningSIPReports, RunningSIPReport.clientCodeComparatorAsc);
            reportAdapter = new RunningSIPReportAdapter(runningSIPReports, R.layout.row_running_sip_report, getActivity());
            listView.setAdapter(reportAdapter);
            reportAdapter.updateData(runningSIPReports);

            noDataView.setVisibility(View.GONE);
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false,
                    new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            // getActivity() returns null once the fragment is detached, and the
                            // resulting exception is caught and printed.
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }
                    });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
        // Keeps at most one folding cell unfolded at a time and reports each change to the adapter
        // through registerToggle.
        listView.setOnItemClickListener((AdapterView<?> l, View v, int position, long id) -> {
            // toggle clicked cell state
            if (expandedCell != null) {
                // Tapping the open cell again folds it with animation and clears the tracking,
                // passing -1 to the adapter.
                if (expandedPosition == position) {
                    ((FoldingCell) expandedCell).fold(false);
                    expandedCell = null;
                    expandedPosition = -1;
                    reportAdapter.registerToggle(-1);
                } else {
                    ((FoldingCell) expandedCell).fold(true);
                    reportAdapter.registerToggle(expandedPosition);
                    ((FoldingCell) v).toggle(false);
                    reportAdapter.registerToggle(position);
                    expandedCell = v;
                    expandedPosition = position;
                }
            } else {
                ((FoldingCell) v).toggle(false);
                reportAdapter.registerToggle(position);
                expandedCell = v;
                expandedPosition = position;
            }
        });


        // findViewById returns null when the layout lacks this id, so the click handler is
        // attached only when the view exists.
        if (dummyFilterLayout != null) {
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // This map seeds the filter dialog with the current date values.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("fromDate", toDate);
                        map.put("toDate", toDate);

                        RunningSIPFilterFragment.newInstance(map, new Interface_methods.setClickObject() {
                            @Override
                            public void setObject(Object result) {
                                // The dialog returns a HashMap of strings; when it carries
                                // "fromDate", toDate takes that value, otherwise both dates are
                                // cleared. Either way the report is fetched again.
                                HashMap<String, String> mp = (HashMap<String, String>) result;
                                if (mp.containsKey("fromDate")) {
                                    try {
                                        fromDate = fromDate;
                                        toDate = mp.get("fromDate");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    fromDate = null;
                                    toDate = null;
                                }
                                // setData also clears the search box, so the refreshed list starts
                                // unfiltered.
                                setData();
                            }

                            @Override
                            public void setDtObject(Object o) {

                            }
                        }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Requests a PDF of this report for the same selected clients and dates as the list.
        pdfImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(
                        getActivity());
                SimpleDateFormat date_Format_1 = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date fromdate = null;
                Date todate = null;

                // Joins client IDs with commas; for IDs 11 and 12 the loop builds "11,12," and the
                // trailing comma is cut to give "11,12". With no selected clients the string stays
                // empty and is sent as is.
                String cltIds = "";
                ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
                for (int i = 0; i < selectedClients.size(); i++) {
                    cltIds = cltIds + (selectedClients.get(i)).getClientID() + ",";
                }
                if (!cltIds.isEmpty()) {
                    cltIds = cltIds.substring(0, cltIds.length() - 1);
                }

                // The stored "dd MMM yyyy" dates are re-formatted as "MMM dd yyyy", so "01 Apr
                // 1990" becomes "Apr 01 1990". A parse failure is caught and printed, and no PDF
                // is requested.
                try {
                    fromdate = date_Format_1.parse(fromDate);
                    todate = date_Format_1.parse(toDate);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                    String frmdt = sdf2.format(fromdate);
                    String todt = sdf2.format(todate);

                    // User ID, token and IMEI come from UserPreferenceipal, and "RunningSIP" names
                    // the report to render.
                    Utils.callURPPDFAPI(activityContext, userPreferenceipal.getUserID(), cltIds, frmdt, todt, "~", userPreferenceipal.getToken(), userPreferenceipal.getImei(), "~", "~", "0", "~", "~","RunningSIP","");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Filters the adapter on every keystroke; the null check covers typing before any adapter
        // exists.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString() != null) {
                    if (reportAdapter != null)
                        reportAdapter.filter(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Report the current screen to analytics
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "Running_Sip_REport", this.getClass().getSimpleName());
        }
    }

    /**
     * Fetches the report for the selected clients and rebuilds the list; it touches views bound in
     * onCreateView, so it must run after that.
     */
    public void setData() {
        // Clearing the search first keeps an old filter from appearing over the new adapter
        // created on response.
        searchEditText.setText("");
        // Same comma join as the PDF handler: IDs 11 and 12 give "11,12".
        String cltIds = "";
        ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
        for (int i = 0; i < selectedClients.size(); i++) {
            cltIds = cltIds + (selectedClients.get(i)).getClientID() + ",";
        }
        if (!cltIds.isEmpty()) {
            cltIds = cltIds.substring(0, cltIds.length() - 1);
        }

        // The progress HUD stays up until onResponse or onFailure dismisses it.
        progressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        // Each parameter is encrypted and Base64-encoded on its own before being added to the
        // request map.
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption encDecr = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
        map.put("IFAFlag", encDecr.encryptAsBase64("1"));
        map.put("IFACode", encDecr.encryptAsBase64(userPreferenceipal.getUserID()));
        map.put("CltID", encDecr.encryptAsBase64(cltIds));
        // The start date sent here is a fixed literal and does not come from fromDate.
        map.put("FrDt", encDecr.encryptAsBase64("01 APR 1990"));
        map.put("ToDt", encDecr.encryptAsBase64(toDate));
        map.put("FolioNo", encDecr.encryptAsBase64(""));
        map.put("IMEI", encDecr.encryptAsBase64(userPreferenceipal.getImei()));
        map.put("TokenID", encDecr.encryptAsBase64(userPreferenceipal.getToken()));

        NetworkConstants.logtimber("/api/Clientapp/GetRunningSIPReportData", "RunningSIPReportFragment");

        // A new Retrofit instance is built on every call, using the shared base URL and the OkHttp
        // client from Common.getRequestHeader.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build();

        Interface_methods.getRunningSIPReport service = retrofit.create(Interface_methods.getRunningSIPReport.class);
        Call<MyRetro> call = service.getAllData(map);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers these
        // callbacks back on the main thread, so they may touch views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed before the detach check so it is never left on screen.
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
                // If the fragment has been detached, the callback returns without touching any
                // views.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MyRetro myRetro = response.body();
                    // A status of "s", compared ignoring case, marks success; any other status
                    // shows the server's message in a dialog.
                    if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                        // A null or empty row list switches to the no-data view instead of
                        // building an adapter.
                        if (myRetro.getData().getRunningSIPData() != null &&
                                myRetro.getData().getRunningSIPData().size() > 0) {
                            // The field now points to the server's list, so later sort taps act on
                            // these rows.
                            runningSIPReports = myRetro.getData().getRunningSIPData();
                            Collections.sort(runningSIPReports, RunningSIPReport.clientCodeComparatorAsc);
                            reportAdapter = new RunningSIPReportAdapter(runningSIPReports, R.layout.row_running_sip_report, getActivity());
                            listView.setAdapter(reportAdapter);
                            reportAdapter.updateData(runningSIPReports);
                            noDataView.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        } else {
                            noDataView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }

                    } else {
                        // The server answered but reported a non-success status, so the list is
                        // hidden and its message is shown.
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance(myRetro.getMessage(), "OK", "", true, false,
                                new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        messageDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        if (getActivity() != null) {
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                } else {
                    // Non-2xx HTTP response: String.valueOf keeps a null body from throwing while
                    // the text is built, and OK returns to the previous screen.
                    messageDialog = MessageDialogFragment.newInstance("FAIL:"+String.valueOf(response.body()), "OK", "", true, false,
                            new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickPositiveButton(View view) {
                                    messageDialog.dismiss();
                                    try {
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onClickNegativeButton(View view) {
                                    messageDialog.dismiss();
                                }
                            });
                    if (getActivity() != null) {
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable e) {
                // Called for network errors or a response that cannot be converted; the dialog
                // shows the exception message.
                messageDialog = MessageDialogFragment.newInstance("FAIL:" + e.getMessage(), "OK", "", true, false,
                        new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();
                                getActivity().onBackPressed();
                            }

                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }
                        });
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                Log.e("Failure:", String.valueOf(e.getMessage()));
                // The HUD is dismissed here as well, so neither callback path leaves it showing.
                if (progressHUD != null && progressHUD.isShowing()) {
                    progressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Registers a callback with ReportListingFragment whose result names the column to sort by:
     * "CurrentValue", "CAGR" or "Profit".
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object result) {
                Log.e("Sorting", "=>" + result.toString());
                // Each column flips its own flag and resets the other two to true. Tapping
                // CurrentValue twice sorts ascending and then descending, and switching to CAGR
                // after that starts ascending again.
                if (result.toString().equalsIgnoreCase("CurrentValue")) {
                    cagrSortAscending = true;
                    profitSortAscending = true;
                    if (currentValueSortAscending) {
                        Collections.sort(runningSIPReports, RunningSIPReport.RunningSIPCurrentValue);
                        currentValueSortAscending = false;

                    } else {
                        Collections.sort(runningSIPReports, Collections.reverseOrder(RunningSIPReport.RunningSIPCurrentValue));
                        currentValueSortAscending = true;
                    }
                } else if (result.toString().equalsIgnoreCase("CAGR")) {
                    currentValueSortAscending = true;
                    profitSortAscending = true;
                    if (cagrSortAscending) {
                        Collections.sort(runningSIPReports, RunningSIPReport.RunningSIPCagr);
                        cagrSortAscending = false;
                    } else {
                        Collections.sort(runningSIPReports, Collections.reverseOrder(RunningSIPReport.RunningSIPCagr));
                        cagrSortAscending = true;
                    }
                } else if (result.toString().equalsIgnoreCase("Profit")) {
                    currentValueSortAscending = true;
                    cagrSortAscending = true;
                    if (profitSortAscending) {
                        Collections.sort(runningSIPReports, RunningSIPReport.RunningSIPProfit);
                        profitSortAscending = false;
                    } else {
                        Collections.sort(runningSIPReports, Collections.reverseOrder(RunningSIPReport.RunningSIPProfit));
                        profitSortAscending = true;
                    }
                }
                // Collections.sort is stable, so this final sort by client code groups rows by
                // client while rows with the same client code keep the column order set just
                // above.
                Collections.sort(runningSIPReports, RunningSIPReport.clientCodeComparatorAsc);
                // Re-applies any search text so the sorted rows stay filtered the way the user
                // typed.
                if (reportAdapter != null) {
                    if (runningSIPReports != null && runningSIPReports.size() > 0) {
                        if (!searchEditText.getText().toString().isEmpty()) {
                            reportAdapter.filter(searchEditText.getText().toString());
                        }
                    }
                }
                // Pushes the re-ordered list into the adapter so the view refreshes.
                if (reportAdapter != null)
                    reportAdapter.updateData(runningSIPReports);
            }

            @Override
            public void setDtObject(Object o) {

            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }

    /**
     * Each time this page becomes visible, it registers its refresh and sort callbacks, so those
     * events act on this page while it is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A refresh request from MainActivity re-runs the whole fetch through setData.
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    setData();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }
    }
}
