/*
 * Shows a sticky-header list of FD holdings fetched from the server for the clients currently
 * selected in MainActivity. onCreateView builds a request map of encrypted client codes, requester
 * ID and date range and passes it to setData, which posts it with Retrofit and, on success, sorts
 * the rows and binds them through FDHoldingReportAdapter. The same map is rebuilt when the filter
 * dialog returns new dates and when MainActivity calls the refresh listener registered in
 * setUserVisibleHint. Sort requests come through a listener registered with ReportListingFragment;
 * they re-sort the shared holdings list in place and rebind it, reapplying any search text.
 */
package com.milevik.wealthtracker.investpal.Fragments.FDFI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.FDHoldingReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.FDHolding;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.io.File;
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

public class FDHoldingReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach only when the context is an Activity, and used for the progress HUD, the
     * network check and dialogs.
     */
    Context hostContext;
    private StickyListHeadersListView clientViewRecyclerView;
    ImageView pdfImageView, excelImageView;
    TextView noDataText;
    MessageDialogFragment messageDialog;
    FDHoldingReportAdapter holdingAdapter;

    EditText searchEdit;


    /**
     * The full list from the last successful response. Each response replaces it, and the sort
     * listener reorders it in place.
     */
    ArrayList<FDHolding> holdings;
    /**
     * Both start empty, so the first request sends encrypted empty strings. The filter dialog
     * overwrites them, and refreshes reuse whatever values they then hold.
     */
    String fromDate = "", toDate = "";
    /**
     * Static and reassigned on every onCreateView. Its click listener is attached in setData only
     * after an online request has started.
     */
    public static LinearLayout dummyFilterLayout;

    /**
     * While this is 0, searching works on holdings rather than filteredHoldings. In the code shown
     * it is only ever reset to 0, in onActivityResult.
     */
    int filteredClientCount = 0, pageSize = 100;
    ArrayList<FDHolding> filteredHoldings = new ArrayList<>();


    ProgressHUD progressHud;
    View rootView;

    /**
     * Read from the fragment arguments, and both default to 0 when the arguments or keys are
     * absent.
     */
    int totalPages = 0, selectedPage = 0;

    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Each flag says whether the next tap on that column sorts ascending. A COMPANY or AMOUNT tap
     * resets the other two flags to true, while a DATE tap leaves them unchanged.
     */
    boolean companySortAscending = true, amountSortAscending = true,  maturityDateSortAscending = true;
    public FDHoldingReportFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fdholding_registration_report, container, false);
        if(getArguments() != null){
            totalPages = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT,0);
            selectedPage = getArguments().getInt(Common.INTENT_PAGE_SELECTION,0);
        }
        noDataText = (TextView) rootView.findViewById(R.id.nodata);
        clientViewRecyclerView = (StickyListHeadersListView) rootView.findViewById(R.id.recycler_view);
        searchEdit = (EditText) rootView.findViewById(R.id.search);
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        pdfImageView = (ImageView) rootView.findViewById(R.id.imgPdf);
        excelImageView = (ImageView) rootView.findViewById(R.id.imgExcel);

        // Starts as an empty list so the sort listener, which may run before any response arrives,
        // never sorts a null list.
        holdings = new ArrayList<>();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Search text is ignored until the first successful response has created the
                // adapter.
                if (holdingAdapter != null) {
                    // For non-empty text, the adapter is first reloaded with the base list and
                    // then filtered, so each keystroke filters from the full set rather than from
                    // the previous result.
                    if (s.toString() != null && !s.toString().isEmpty()) {
                        if (filteredClientCount > 0) {
                            holdingAdapter.updateData(filteredHoldings);
                            holdingAdapter.notifyDataSetChanged();
                            holdingAdapter.filter(s.toString());
                        } else {
                            holdingAdapter.updateData(holdings);
                            holdingAdapter.notifyDataSetChanged();
                            holdingAdapter.filter(s.toString());
                        }
                    } else {
                        if(filteredClientCount > 0) {
                            holdingAdapter.updateData(filteredHoldings);
                            holdingAdapter.notifyDataSetChanged();
                        }
                        else {
                            holdingAdapter.notifyDataSetChanged();
                            holdingAdapter.updateData(holdings);
                        }
                    }

                    // The no-data label follows the post-filter count, so a query that matches
                    // nothing shows the label even when holdings is non-empty.
                    if (holdingAdapter.getCount() > 0) {
                        noDataText.setVisibility(View.GONE);
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pdfImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The PDF export bypasses displayPDFAndExcel and calls Utils.callURPPDFAPI with
                // the user ID, token and IMEI from preferences, the comma-joined client IDs, a
                // fixed start date, today's date and the "FDTxnWise"/"FD" report keys.
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
                String clientCode = "";
                // Selected IDs A and B become "A,B," here, and the trailing comma is then trimmed
                // to "A,B". An empty selection stays "".
                for (int i = 0; i < selectedClients.size(); i++) {
                    clientCode += selectedClients.get(i).getClientID() + ",";
                }
                if (!clientCode.isEmpty())
                    clientCode = clientCode.substring(0, clientCode.length() - 1);
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // language is.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                String currentDateandTime = sdf.format(new Date());
                Utils.callURPPDFAPI(getActivity(), userPreferenceipal.getUserID(), clientCode,
                      "Apr 01 1990", currentDateandTime,
                        "~",userPreferenceipal.getToken(), userPreferenceipal.getImei(), "~",
                        "~", "0", "~", "~", "FDTxnWise", "FD");
            }
        });
        excelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayPDFAndExcel("","01",Common.EXCEL_FILE_TYPE);
            }
        });

        // The initial request uses the empty date range. If encryption throws, the exception is
        // swallowed, the keys after the failing one are missing, and setData still runs with the
        // partial map.
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        ArrayList<GroupMemberUCCAccess> reportClientSelList;
        reportClientSelList = MainActivity.getReportSelectedClient();
        String clientCodeList = "";
        for (int i = 0; i < reportClientSelList.size(); i++) {
            clientCodeList += reportClientSelList.get(i).getClientID() + ",";
        }
        if (!clientCodeList.isEmpty()) {
            clientCodeList = clientCodeList.substring(0, clientCodeList.length() - 1);
        }
        try {
            map.put("ClientCode", enc.encryptAsBase64(clientCodeList));

            UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
            map.put("RequestedBy", enc.encryptAsBase64(userPref.getClientID()));
            map.put("FromDate", enc.encryptAsBase64(fromDate));
            map.put("ToDate", enc.encryptAsBase64(toDate));
        }
        catch (Exception e){

        }
        // The fetch is started before the sort listener is registered. Any sort tap before the
        // response arrives reorders only the empty initial list.
        setData(map);
        //Add listener for company, amount and maturity Date sorting
        setListnerForSorting();
        return rootView;
    }

    /**
     * Acts only when filePath is non-empty. It builds the download URL from IMAGE_PATH2GET and
     * writes to "FDHolding_<Id>" in the external storage root, using .xlsx for the Excel type and
     * .pdf otherwise.
     */
    private void displayPDFAndExcel(String filePath, String Id, String finaltype) {
        if (filePath != null && !filePath.isEmpty()) {
            String pdfurl = NetworkConstants.IMAGE_PATH2GET + filePath;

            String name = "FDHolding_" + Id;
            String type = ".pdf";
            if (finaltype.equals(Common.EXCEL_FILE_TYPE))
                type = ".xlsx";

            String pdfFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + name + type;
            File f = new File(pdfFileName);
            // An existing file of the same name is removed first, so the viewer opens the new
            // download and not an old copy.
            if (f.exists()) {
                f.delete();
            }
            if (NetworkUtils.isNetworkConnectionAvailable(hostContext)) {
                Common.downloadAndOpenPDF(hostContext, pdfurl, f, finaltype);
            } else {
                // hostContext is cast to FragmentActivity here, so this path needs the host to be
                // one.
                Common.showDialog(hostContext.getResources()
                        .getString(R.string.no_internetconnection),
                        ((FragmentActivity) hostContext).getSupportFragmentManager());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from any started activity makes searching fall back to the full holdings list.
        filteredClientCount = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // While this fragment is attached, the shared report type is BI_REPORT; onDetach switches
        // it back to FD_REPORT and refreshes the top bar count for that type.
        Common.SelectedReportType = Common.BI_REPORT;
        if (context instanceof Activity)
            hostContext = (Activity) context;
        MainActivity.updateTopBarCount(hostContext, Common.BI_REPORT);
    }

    @Override
    public void onClick(View v) {
        // Only the filter strip is handled here, and this fragment becomes its listener in
        // setData.
        if (v.getId() == R.id.dummyFilterLayout) {
            HashMap<String, String> map = new HashMap<>();
            // The current range goes out under the keys fromfilterDate and tofilterDate, but the
            // dialog's result is read back under fromDate and toDate.
            map.put("fromfilterDate", fromDate);
            map.put("tofilterDate", toDate);
            ClientViewListFilterFragment objFilterFragment = ClientViewListFilterFragment.newInstance(map, new Interface_methods.setClickObject() {
                @Override
                public void setObject(Object object) {
                    HashMap<String, String> filtermap = (HashMap<String, String>) object;
                    // An empty result map means no range was chosen, so the dates stay as they
                    // were and nothing is fetched again.
                    if (filtermap.size() > 0) {
                        toDate = filtermap.get("toDate");
                        fromDate = filtermap.get("fromDate");
                        // The request map is rebuilt exactly as in onCreateView, but with the
                        // newly chosen dates.
                        Map<String, String> map = new HashMap<>();
                        EncryptionDecryption enc = new EncryptionDecryption();
                        ArrayList<GroupMemberUCCAccess> reportClientSelList;
                        reportClientSelList = MainActivity.getReportSelectedClient();
                        String clientCodeList = "";
                        for (int i = 0; i < reportClientSelList.size(); i++) {
                            clientCodeList += reportClientSelList.get(i).getClientID() + ",";
                        }
                        if (!clientCodeList.isEmpty()) {
                            clientCodeList = clientCodeList.substring(0, clientCodeList.length() - 1);
                        }
                        try {
                            map.put("ClientCode", enc.encryptAsBase64(clientCodeList));

                            UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
                            map.put("RequestedBy", enc.encryptAsBase64(userPref.getClientID()));
                            map.put("FromDate", enc.encryptAsBase64(fromDate));
                            map.put("ToDate", enc.encryptAsBase64(toDate));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        setData(map);
                    }
                }

                @Override
                public void setDtObject(Object object) {

                }
            });
            // getActivity() must be non-null here, which holds while the fragment is attached and
            // receiving clicks.
            objFilterFragment.show(getActivity().getSupportFragmentManager(), "clientViewFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Common.SelectedReportType = Common.FD_REPORT;
        MainActivity.updateTopBarCount( hostContext, Common.FD_REPORT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus from the search box and hides the keyboard, so it does not pop up again
        // when the screen resumes.
        searchEdit.clearFocus();
        Common.hideKeyboard(getActivity());
        if (getActivity() != null) {
            // The guard covers only the analytics call. The two lines above already use
            // getActivity().
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(),
                    "FD_Holding_Report",
                    this.getClass().getSimpleName());
        }
    }

    /**
     * Builds a new Retrofit client on each call, using the common header client and a Gson
     * converter, and sends the map asynchronously. Retrofit on Android delivers the callbacks on
     * the main thread, so they can touch views directly. When offline, it shows a dialog instead,
     * and its OK button leaves the screen.
     */
    public void setData(final Map<String, String> map) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            progressHud = ProgressHUD.show(hostContext, "Connecting", true, false, null);

            NetworkConstants.logtimber("/api/Clientapp/GetFDHoldingReport", FDHoldingReportFragment.class.getSimpleName());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.getFDHolingReport getClientView = retrofit.create(Interface_methods.getFDHolingReport.class);

            Call<MyRetro> call = getClientView.getAllData(map);
            call.enqueue(new Callback<MyRetro>() {

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    // The HUD is dismissed in both callbacks so it never outlives the request. On
                    // failure, the list and the no-data label keep their previous state.
                    if ((null != progressHud) && (progressHud.isShowing())) {
                        progressHud.dismiss();
                    }

                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if ((null != progressHud) && (progressHud.isShowing())) {
                        progressHud.dismiss();
                    }

                    if (response.isSuccessful()) {
                        MyRetro obj = response.body();
                        // Only a status of "s", in either case, counts as success. Any other
                        // status, a null holdings list or a non-2xx response shows the no-data
                        // label.
                        if (obj.getMyStatus().equalsIgnoreCase("s")) {

                            if (obj.getData().getFDHolding() != null) {
                                holdings = obj.getData().getFDHolding();
                                // Collections.sort is stable, so sorting by company descending and
                                // then by client ID ascending groups the rows by client, with
                                // companies descending inside each client. For example, client 1
                                // with companies A and B lists B before A.
                                Collections.sort(holdings, FDHolding.companyComparatorDesc);
                                Collections.sort(holdings, FDHolding.clientIdComparatorAsc);

                                // Each successful response gets a new adapter, which is what the
                                // search and sort listeners then update.
                                holdingAdapter = new FDHoldingReportAdapter(holdings, R.layout.row_fdholding_report, getActivity());
                                clientViewRecyclerView.setAdapter(holdingAdapter);
                                holdingAdapter.updateData(holdings);
                                if ((holdings != null) && (holdings.size() > 0)) {

                                    noDataText.setVisibility(View.GONE);
                                    // Reapplies any text typed while the request was in flight, so
                                    // the new rows respect the current search.
                                    if (searchEdit.getText().toString() != null && !searchEdit.getText().toString().isEmpty())
                                        holdingAdapter.filter(searchEdit.getText().toString());
                                } else {
                                    noDataText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noDataText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }
                }
            });
            dummyFilterLayout.setOnClickListener(this);
        } else {
            // The OK button dismisses the dialog and goes back. The try block keeps a null
            // getActivity(), possible once the fragment has detached, from crashing the click.
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection),
                    "OK", "",
                    true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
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
     * Registers a listener through ReportListingFragment's static setter. It receives a column key
     * of COMPANY, AMOUNT or DATE, matched case-insensitively, and toggles that column's direction.
     * Any other key only re-sorts by client ID.
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                Log.e("Sorting", "=>" + object.toString());
                if (object.toString().equalsIgnoreCase("COMPANY")) {
                    amountSortAscending = true;
                    maturityDateSortAscending = true;

                    // The first tap on COMPANY sorts ascending and clears the flag, the second
                    // sorts descending and sets it again, and so on, so the direction alternates.
                    if (companySortAscending) {
                        Collections.sort(holdings, FDHolding.companyComparatorAsc);
                        companySortAscending = false;
                    } else {
                        Collections.sort(holdings, FDHolding.companyComparatorDesc);
                        companySortAscending = true;
                    }
                }
                else if (object.toString().equalsIgnoreCase("AMOUNT")) {
                    companySortAscending = true;
                    maturityDateSortAscending = true;

                    if (amountSortAscending) {
                        Collections.sort(holdings, FDHolding.amountComparatorAsc);
                        amountSortAscending = false;
                    } else {
                        Collections.sort(holdings, FDHolding.amountComparatorDesc);
                        amountSortAscending = true;
                    }
                }
                else if (object.toString().equalsIgnoreCase("DATE")) {
                    if (maturityDateSortAscending) {
                        Collections.sort(holdings, FDHolding.maturityDateComparatorAsc);
                        maturityDateSortAscending = false;
                    } else {
                        Collections.sort(holdings, FDHolding.maturityDateComparatorDesc);
                        maturityDateSortAscending = true;
                    }
                }

                // This final stable sort restores the grouping by client while keeping the chosen
                // column order within each client.
                Collections.sort(holdings, FDHolding.clientIdComparatorAsc);
                // Before the first response there is no adapter, so a sort only reorders the list
                // in memory, and the next response replaces that list anyway.
                if (holdingAdapter != null && holdings != null) {
                    holdingAdapter.updateData(holdings);
                    if (!searchEdit.getText().toString().isEmpty())
                        holdingAdapter.filter(searchEdit.getText().toString());
                }

            }

            @Override
            public void setDtObject(Object object) {

            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    // A refresh reuses the dates set by the last filter. ClientCode carries the
                    // encrypted client list and RequestedBy the logged-in user's ID.
                    Map<String, String> map = new HashMap<>();
                    EncryptionDecryption enc = new EncryptionDecryption();
                    ArrayList<GroupMemberUCCAccess> reportClientSelList;
                    reportClientSelList = MainActivity.getReportSelectedClient();
                    String clientCodeList = "";
                    // Builds the same comma-joined ID list as onCreateView, read again at refresh
                    // time so it reflects the current selection.
                    for (int i = 0; i < reportClientSelList.size(); i++) {
                        clientCodeList += reportClientSelList.get(i).getClientID() + ",";
                    }
                    if (!clientCodeList.isEmpty()) {
                        clientCodeList = clientCodeList.substring(0, clientCodeList.length() - 1);
                    }
                    try {
                        map.put("ClientCode", enc.encryptAsBase64(clientCodeList));
                        UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
                        map.put("RequestedBy", enc.encryptAsBase64(userPref.getClientID()));
                        map.put("FromDate", enc.encryptAsBase64(fromDate));
                        map.put("ToDate", enc.encryptAsBase64(toDate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A refresh goes through setData, so it also gets the network check, the
                    // progress HUD and the rebinding of the list.
                    setData(map);
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
        }
    }
}
