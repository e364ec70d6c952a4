/*
 * Shows a transaction-wise holding report for the clients picked in MainActivity, in a
 * sticky-header list of folding cells. onCreateView runs initializingView, then initValues, which
 * makes the first fetch for today's date, then initListner, which wires row expansion, search, and
 * the date filter dialog. Each successful response replaces reportList and builds a new
 * ClientWiseAdapter. The sort listener given to ReportListingFragment reorders that same list in
 * place. setUserVisibleHint gives MainActivity a refresh callback. Each row can request a
 * transaction PDF or open the folio-level report.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.TxnWiseHoldingReport.ClientWiseAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.TxnHoldingReport.ClientWiseReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ClientWiseTxnReportFragment extends Fragment {

    /**
     * Layout inflated in onCreateView; initializingView looks up every child view through it.
     */
    View rootView;
    StickyListHeadersListView txnListView;
    ClientWiseAdapter adapter;
    ProgressHUD progressDialog;
    private Interface_methods.refreshReportData refreshReportListener;
    EditText searchField;
    MessageDialogFragment messageDialog;
    MessageDialogDiyaFragment diyaMessageDialog;
    TextView noDataText;

    /**
     * Together with expandedPosition, tracks the one folding cell that is open; null here and -1
     * below mean no cell is open.
     */
    View expandedView = null;
    int expandedPosition = -1;
    private Interface_methods.setClickObject sortClickListener;
    /**
     * Replaced by each successful fetch and then sorted in place by the sort listener, so both
     * always work on the list the adapter was last given.
     */
    ArrayList<ClientWiseReport> reportList = new ArrayList<>();
    /**
     * Each flag is true when the next tap on its sort key sorts ascending; a tap flips its own
     * flag and resets the other two to true.
     */
    boolean sortXirrAscending = true;
    boolean sortSchemeAscending = true;
    boolean sortFolioAscending = true;
    /**
     * Date in dd/MM/yyyy form, set to today by initValues and replaced by the date chosen in the
     * filter dialog; the dialog receives it under the key "DATE".
     */
    String selectedDate;

    /**
     * Static, so it holds the filter layout of whichever instance inflated its view most recently.
     */
    public static LinearLayout dummyFilterLayout;


    /**
     * Fetches report rows for toDate and folioNo (empty for all folios) for every selected client,
     * then shows them or the no-data text. Needs searchField to be looked up first, because the
     * first line runs before the try.
     */
    private void callTransactionWiseHoldingDataAPI(String toDate, String folioNo) {
        // Clears any old query, because the adapter built from the new response starts unfiltered.
        searchField.setText("");
        try {
            ArrayList<GroupMemberUCCAccess> lstSelectedClientID = MainActivity.getReportSelectedClient();
            String clientId = "";
            // Joins client IDs with commas and trims the trailing one, e.g. IDs 11 and 42 give
            // "11,42," and then "11,42"; an empty selection leaves "" so nothing is trimmed.
            for (int i = 0; i < lstSelectedClientID.size(); i++) {
                clientId = clientId + lstSelectedClientID.get(i).getClientID() + ",";
            }
            if (!clientId.isEmpty()) {
                clientId = clientId.substring(0, clientId.length() - 1);
            }
            Log.e("=>", "=>" + clientId);

            progressDialog = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            // Every request value, including the token and IMEI from preferences, is sent through
            // encryptAsBase64 rather than as plain text.
            Map<String, String> encoded_Map = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
            encoded_Map.put("TokenID", encryptionDecryption.encryptAsBase64(userPreferenceipal.getToken()));
            encoded_Map.put("IMEI", encryptionDecryption.encryptAsBase64(userPreferenceipal.getImei()));
            encoded_Map.put("ToDate", encryptionDecryption.encryptAsBase64(toDate));
            encoded_Map.put("FolioNo", encryptionDecryption.encryptAsBase64(folioNo));
            encoded_Map.put("ClientCode", encryptionDecryption.encryptAsBase64(clientId));

            NetworkConstants.logtimber("/api/Clientapp/GET_TransactionData", "ClientWiseTxnReportFragment");
            // A new Retrofit client is built for every call, using the shared header client from
            // Common.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.getTransactionWiseHoldingReport service = retrofit.create(Interface_methods.getTransactionWiseHoldingReport.class);
            Call<MyRetro> call = service.getTransactioWiseHolding(encoded_Map);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(@NonNull Call<MyRetro> call, @NonNull Throwable t) {
                    // On a network failure, shows the error with an OK button that also navigates
                    // back. Dismissing the progress HUD comes after the dialog.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false,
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
                    // The dialog is only shown while the fragment is still attached to an
                    // activity.
                    if (getActivity() != null)
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }

                @Override
                public void onResponse(@NonNull Call<MyRetro> call, @NonNull Response<MyRetro> response) {
                    // The HUD is dismissed before the attachment check, so it does not stay up
                    // when a late response is dropped.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    // A response that arrives after detach is ignored, so the getActivity() calls
                    // below run only while attached.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // A status of "s" (any case) means success; any other status shows the
                        // server message and the no-data text.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {

                            reportList = myRetro.getData().getTransactionHoldingDataList();
                            if (reportList.size() > 0) {
                                // Rows are ordered by client code before reaching the adapter; the
                                // sort listener puts this same ordering back after every re-sort.
                                Collections.sort(reportList, ClientWiseReport.clientCodeComparatorAsc);
                                adapter = new ClientWiseAdapter(getActivity(), reportList,
                                        new ClientWiseAdapter.OnDetailClickListener() {
                                            @Override
                                            public void onDownLoadPDFClick(int position, ClientWiseReport report) {
                                                // A PDF is requested only when both storage
                                                // permissions are granted. Otherwise the user sees a
                                                // toast, and on API 23 and above only write access
                                                // is requested; the tap must then be repeated.
                                                if (ContextCompat.checkSelfPermission(getActivity(),
                                                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                        && ContextCompat.checkSelfPermission(getActivity(),
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                    transactionPDF(getActivity(), report);
                                                } else {
                                                    Toast.makeText(getActivity(), "Please provide storage access permissions", Toast.LENGTH_LONG).show();
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Common.STORAGE_PERMISSIONS);
                                                }
                                            }

                                            @Override
                                            public void onShowTransactionClick(int position, ClientWiseReport report) {
                                                // Opens the folio-wise report for this row's folio
                                                // with the same toDate. It replaces rlMain and is
                                                // added to the back stack, so Back returns here.
                                                Fragment nextFrag = FolioWiseTxnReportFragment.newInstance(toDate, report.getFolioNumber());
                                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                                                fragmentTransaction.replace(R.id.rlMain, nextFrag, nextFrag.toString());
                                                fragmentTransaction.addToBackStack(nextFrag.toString());
                                                fragmentTransaction.commit();
                                            }
                                        });
                                // The list is made visible before the new adapter is set, undoing
                                // the hidden state left by an earlier empty or failed fetch.
                                txnListView.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                txnListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                txnListView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            txnListView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            // A non-success status shows the server message in the simpler dialog,
                            // which only dismisses itself.
                            diyaMessageDialog = MessageDialogDiyaFragment.newInstance(myRetro.getMessage(), new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    diyaMessageDialog.dismiss();
                                }
                            });
                            diyaMessageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    } else {
                        // An HTTP error code shows "FAIL" followed by the body text. OK pops back;
                        // the other button only closes the dialog.
                        messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false,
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
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while building the request are only logged; no dialog is shown.
            e.printStackTrace();
        }
    }

    private void initListner() {
        // Keeps at most one cell open. From none open, tapping row 3 unfolds it and records 3.
        // Tapping row 5 next folds 3, reports 3 and then 5 to the adapter, and records 5. Tapping
        // 5 again folds it and resets to none with registerToggle(-1). Every row view is cast to
        // FoldingCell.
        txnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                if (expandedView != null) {
                    if (expandedPosition == position) {
                        ((FoldingCell) expandedView).fold(false);
                        expandedView = null;
                        expandedPosition = -1;
                        adapter.registerToggle(-1);
                    } else {
                        ((FoldingCell) expandedView).fold(true);
                        adapter.registerToggle(expandedPosition);
                        ((FoldingCell) v).toggle(false);
                        adapter.registerToggle(position);
                        expandedView = v;
                        expandedPosition = position;
                    }
                } else {
                    ((FoldingCell) v).toggle(false);
                    adapter.registerToggle(position);
                    expandedView = v;
                    expandedPosition = position;
                }
            }
        });

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Each keystroke filters through the current adapter; typing before the first
                // adapter exists does nothing.
                if (sequence.toString() != null && adapter != null) {
                    adapter.filter(sequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Opens the date filter dialog seeded with selectedDate. On apply it stores the chosen
        // date and refetches all folios for it; the int value passed to onApplyClick is not used.
        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();

                map.put("DATE", "" + selectedDate);
                ClientWiseTxnReportFilterFragment nFrag = ClientWiseTxnReportFilterFragment.
                        newInstance(map, new ClientWiseTxnReportFilterFragment.OnFilterClickListener() {
                            @Override
                            public void onApplyClick(int value, String date) {
                                selectedDate = date;
                                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                                    callTransactionWiseHoldingDataAPI(selectedDate, "");
                                } else {
                                    // Without a connection the refetch is skipped and a dialog
                                    // offers to go back; the new date is kept anyway.
                                    messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false,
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
                                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                                }
                            }
                        });
                nFrag.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });
    }

    /**
     * Starts with today's date in dd/MM/yyyy and fetches at once when online. Offline, it shows a
     * dialog whose OK button navigates back.
     */
    private void initValues() {
        selectedDate = Utils.getCurrentDate("dd/MM/yyyy");
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            callTransactionWiseHoldingDataAPI(selectedDate, "");
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false,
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
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    /**
     * Must run before initValues and initListner, since both use these views and would otherwise
     * hit null fields.
     */
    private void initializingView() {
        txnListView = (StickyListHeadersListView) rootView.findViewById(R.id.txnhoding_listview);
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);

        searchField = (EditText) rootView.findViewById(R.id.etSearch);
        noDataText = rootView.findViewById(R.id.txtNoData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_client_wise_txn_report, container, false);
        // Any setup exception is logged and the inflated view is still returned, possibly with
        // listeners missing.
        try {
            initializingView();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reports this screen's name to Firebase Analytics on every resume.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "Transaction_wise_holding_Report", getClass().getSimpleName());
        }

    }

    /**
     * Builds the sort handler and registers it with ReportListingFragment. The key's string form
     * picks XIRR, SCHEME or FOLIO, in any case; any other key leaves the order unchanged except
     * for the client-code sort.
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object obj) {

            }

            @Override
            public void setObject(Object obj) {
                // With no rows, nothing is sorted and no direction flag changes.
                if (reportList.size() > 0) {
                    Log.e("Sorting", "=>" + obj.toString());
                    if (obj.toString().equalsIgnoreCase("XIRR")) {
                        sortSchemeAscending = true;
                        sortFolioAscending = true;
                        if (sortXirrAscending) {
                            Collections.sort(reportList, ClientWiseReport.xIRRComparatorAsc);
                            sortXirrAscending = false;
                        } else {
                            Collections.sort(reportList, ClientWiseReport.xIRRComparatorDesc);
                            sortXirrAscending = true;
                        }
                    } else if (obj.toString().equalsIgnoreCase("SCHEME")) {
                        sortXirrAscending = true;
                        sortFolioAscending = true;
                        if (sortSchemeAscending) {
                            Collections.sort(reportList, ClientWiseReport.schemeComparatorAsc);
                            sortSchemeAscending = false;
                        } else {
                            Collections.sort(reportList, ClientWiseReport.schemeComparatorDesc);
                            sortSchemeAscending = true;
                        }
                    } else if (obj.toString().equalsIgnoreCase("FOLIO")) {
                        sortSchemeAscending = true;
                        sortXirrAscending = true;
                        if (sortFolioAscending) {
                            // FOLIO has no separate descending comparator; the descending order is
                            // the reverse of folioComparator.
                            Collections.sort(reportList, ClientWiseReport.folioComparator);
                            sortFolioAscending = false;
                        } else {
                            Collections.sort(reportList, Collections.reverseOrder(ClientWiseReport.folioComparator));
                            sortFolioAscending = true;
                        }
                    }

                    // Collections.sort is stable, so this final sort by client code keeps the
                    // chosen key order within each client. For example, XIRR ascending followed by
                    // this sort gives client A's rows in XIRR order, then client B's.
                    Collections.sort(reportList, ClientWiseReport.clientCodeComparatorAsc);

                    // The adapter gets the same list object back. Any text in the search field is
                    // applied again so the visible rows stay filtered.
                    if (adapter != null && reportList != null && reportList.size() > 0) {
                        adapter.refreshAdapter(reportList);
                        if (!searchField.getText().toString().isEmpty()) {
                            adapter.filter(searchField.getText().toString());
                        }
                    }
                }
            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, a new refresh callback replaces the one held by
        // MainActivity. The sort handler is built only once per instance.
        if (isVisibleToUser) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    // A refresh always uses today's date and all folios, not the date chosen in
                    // the filter dialog.
                    callTransactionWiseHoldingDataAPI(Utils.getCurrentDate("dd/MM/yyyy"), "");
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            if (sortClickListener == null) {
                setListnerForSorting();
            }
        }
    }

    //pdf download....

    public void transactionPDF(Context context, ClientWiseReport clientWiseReport) {
        // Requests a transaction PDF for one row's folio, covering the fixed start date "Jan 01
        // 1990" through today in Common.dateFormat_MMM_DD_yyyy with English month names. Then it
        // saves and opens the file.
        try {
            progressDialog = ProgressHUD.show(context, "Connecting", true, false, null);
            Map<String, String> encoded_Map = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

            Date dt = new Date();
            DateFormat dtfmt = new SimpleDateFormat(Common.dateFormat_MMM_DD_yyyy, Locale.ENGLISH);
            String currentDt = dtfmt.format(dt);
            ArrayList<GroupMemberUCCAccess> lstSelectedClientID = MainActivity.getReportSelectedClient();
            String authClientId = "";

            // Takes the client ID of the first selected client whose code matches the row's code,
            // ignoring case. With no match, the empty string is sent as both ClientCode and
            // ClientID.
            for (int i = 0; i < lstSelectedClientID.size(); i++) {
                if (clientWiseReport.getClientCode().equalsIgnoreCase(lstSelectedClientID.get(i).getClientCode())) {
                    authClientId = authClientId + lstSelectedClientID.get(i).getClientID();
                    break;
                }
            }
            encoded_Map.put("ClientCode", encryptionDecryption.encryptAsBase64(authClientId));
            encoded_Map.put("FromDate", encryptionDecryption.encryptAsBase64("Jan 01 1990"));
            encoded_Map.put("ToDate", encryptionDecryption.encryptAsBase64(currentDt));
            // The folio number is trimmed before encryption, so surrounding spaces from the row
            // data are not sent.
            encoded_Map.put("FolioNo", encryptionDecryption.encryptAsBase64(clientWiseReport.getFolioNumber().trim()));
            encoded_Map.put("IMEI", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getImei()));
            encoded_Map.put("TokenID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getToken()));
            encoded_Map.put("ClientID", encryptionDecryption.encryptAsBase64(authClientId));

            NetworkConstants.logtimber("/api/Clientapp/GetTransactionalPDf", "ClientWiseTxnReportFragment");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.transPdf service = retrofit.create(Interface_methods.transPdf.class);
            Call<ResponseBody> call = service.generateTransPdf(encoded_Map);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    // On failure, the HUD is dismissed and the error message is shown in a Common
                    // dialog.
                    progressDialog.dismiss();
                    Common.showDialog("Response Failed." + t.getMessage(), context);
                }

                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful()) {
                        try {
                            // A Content-Type containing "application/" is treated as a file. Any
                            // other type has its body text shown as a message. If the header is
                            // missing, the null result ends in the catch below, which only logs.
                            if (response.headers().get("Content-Type").contains("application/")) {
                                // Saving runs on a background thread and opening runs on the main
                                // thread in onPostExecute, so the file exists before the viewer is
                                // started.
                                new AsyncTask<Void, Void, Void>() {
                                    String fileName = "";

                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        try {
                                            String currentDateSting = Utils.getCurrentDateTime4File();
                                            // The file name is Common.TransPdfFileName followed by
                                            // the current date-time from Utils and ".pdf", so each
                                            // download gets its own name.
                                            fileName = Common.TransPdfFileName + currentDateSting + ".pdf";
                                            try {
                                                // A save failure is only logged; onPostExecute still
                                                // tries to open the file.
                                                Utils.savefileUripdf(response.body(), fileName, getActivity());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Dismisses the same HUD a second time; a viewer is opened
                                        // only while the fragment is attached.
                                        progressDialog.dismiss();
                                        if (getActivity() != null)
                                            Utils.openPDFFile(getActivity(), fileName);
                                    }
                                }.execute();

                            } else {
                                Common.showDialog(response.body().string(), context);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For an HTTP error code, the body's string form, prefixed with an empty
                        // string, is shown as the message.
                        Common.showDialog("" + response.body(), context);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a response body to the ClientTrade folder under external storage. Returns true once
     * the stream is fully written, or false on any IOException, including failures to create the
     * folder or file.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        try {
            // mkdirs creates any missing parent folders; its result is not checked, so a failure
            // shows up later as an IOException.
            File clientTradeFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ClientTrade/");
            if (!clientTradeFolder.exists()) {
                clientTradeFolder.mkdirs();
            }

            // An existing file with this name is truncated by FileOutputStream and overwritten,
            // not appended to.
            File fileSaving = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ClientTrade/" + fileName);
            if (!fileSaving.exists()) {
                fileSaving.createNewFile();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                byte[] fileReader = new byte[4096];

                // OkHttp's contentLength is -1 when the size is unknown, so the progress log can
                // read "x of -1".
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(fileSaving);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("=>", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

}
