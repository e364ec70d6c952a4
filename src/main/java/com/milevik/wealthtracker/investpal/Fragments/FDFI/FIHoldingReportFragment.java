/*
 * Shows the fixed-income holdings report for the clients selected in MainActivity, fetched from
 * the GetFIHoldingReport endpoint through Retrofit. onCreateView binds the views, wires search,
 * PDF and Excel buttons, then calls setData and setListnerForSorting. setData posts encrypted
 * client IDs and today's date, keeps only "Fixed Income" rows in holdingList and hands them to
 * FIHoldingReportAdapter. Search text and sort requests from ReportListingFragment both act on
 * holdingList, or on filteredList when filterActive is positive, and push the result back into the
 * same adapter. Common.SelectedReportType and the MainActivity top-bar count are switched on
 * attach and detach, and a refresh listener registered when the page becomes visible reruns
 * setData.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.FIHoldingReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.FIHolding;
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

/**
 * Implements View.OnClickListener so the fragment itself can be set as the click handler of
 * dummyFilterLayout in setData.
 */
public class FIHoldingReportFragment extends Fragment implements View.OnClickListener {

    View rootView;

    TextView noDataView;
    private StickyListHeadersListView clientViewRecyclerView;
    FIHoldingReportAdapter adapter;
    ProgressHUD progressHud;

    ArrayList<FIHolding> holdingList;

    Context context;

    EditText searchEditText;
    /**
     * Static, so it is shared by every instance; each onCreateView reassigns it to the layout of
     * the fragment created last.
     */
    public static LinearLayout dummyFilterLayout;

    /**
     * When positive, the search box works on filteredList instead of holdingList; onActivityResult
     * resets it to 0.
     */
    int filterActive = 0;

    int pageLimit=100;
    ArrayList<FIHolding> filteredList = new ArrayList<>();

    /**
     * Both values come from the fragment arguments in onCreateView and stay 0 when no arguments or
     * keys are present.
     */
    int totalPageCount = 0;
    int pageSelection = 0;

    /**
     * Each flag means the next request for that column sorts ascending; a request flips it, so
     * repeated taps alternate ascending and descending.
     */
    boolean companySortAscending = true;
    boolean amountSortAscending = true;
    boolean dateSortAscending = true;

    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;

    ImageView pdfImage, excelImage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        filterActive = 0;
        int pageLimit = this.pageLimit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Common.SelectedReportType is shared state: attaching sets it to BI_REPORT and onDetach
        // sets it to FD_REPORT, so it holds whichever happened last.
        Common.SelectedReportType = Common.BI_REPORT;
        // The context is kept only when it is an Activity; displayPDFAndExcel later casts it to
        // FragmentActivity to show a dialog.
        if (context instanceof Activity) {
            this.context = context;
        }
        MainActivity.updateTopBarCount(this.context,Common.BI_REPORT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fiholding_report, container, false);

        if (getArguments() != null) {
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        noDataView = (TextView) rootView.findViewById(R.id.nodata);
        clientViewRecyclerView = (StickyListHeadersListView) rootView.findViewById(R.id.recycler_view);
        searchEditText = (EditText) rootView.findViewById(R.id.search);
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);
        pdfImage = (ImageView) rootView.findViewById(R.id.imgPdf);
        excelImage = (ImageView) rootView.findViewById(R.id.imgExcel);

        // Created empty before the listeners are wired, so search and sort find a list even before
        // the first response arrives.
        holdingList = new ArrayList<>();


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing does nothing until a successful response has created the adapter.
                if (adapter != null) {

                    // Each keystroke reloads the full source list into the adapter before
                    // filtering, so typing "ab" after "a" filters all rows by "ab" rather than the
                    // rows left by "a".
                    if (charSequence.toString() != null && !charSequence.toString().isEmpty()) {

                        if (filterActive > 0) {
                            adapter.updateData(filteredList);
                            adapter.notifyDataSetChanged();
                            adapter.filter(charSequence.toString());
                        } else {
                            adapter.updateData(holdingList);
                            adapter.notifyDataSetChanged();
                            adapter.filter(charSequence.toString());
                        }
                    } else {
                        // Cleared text restores the unfiltered source list without calling filter.
                        if (filterActive > 0) {
                            adapter.updateData(filteredList);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyDataSetChanged();
                            adapter.updateData(holdingList);
                        }
                    }
                    // The empty-state view follows the adapter count after filtering, so a query
                    // matching no rows shows it.
                    if (adapter.getCount() > 0) {

                        noDataView.setVisibility(View.GONE);
                    } else {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal userPref = new UserPreferenceipal(getActivity());

                ArrayList<GroupMemberUCCAccess> selectedClient = MainActivity.getReportSelectedClient();
                String clientIDs = "";
                // Joins the selected client IDs with commas; clients 12 and 34 give "12,34," here,
                // trimmed to "12,34" below.
                for (int i = 0; i < selectedClient.size(); i++) {
                    clientIDs = clientIDs + selectedClient.get(i).getClientID() + ",";
                }
                // The check matters because substring(0, -1) on an empty string would throw when
                // no client is selected; the IDs then stay "".
                if (!clientIDs.isEmpty())
                    clientIDs = clientIDs.substring(0, clientIDs.length() - 1);

                SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                String toDate = formatter.format(new Date());
                // Requests the PDF through Utils.callURPPDFAPI with user ID, token and IMEI from
                // preferences, a date range from "Apr 01 1990" to today, and the fixed values "~",
                // "0", "FDTxnWise" and "FI".
                Utils.callURPPDFAPI(getActivity(),userPref.getUserID(), clientIDs,"Apr 01 1990",toDate,"~",userPref.getToken(),userPref.getImei(),"~","~","0","~","~","FDTxnWise","FI");
            }
        });

        excelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayPDFAndExcel("", "01", Common.EXCEL_FILE_TYPE);
            }
        });

        setData();
        setListnerForSorting();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Common.SelectedReportType = Common.FD_REPORT;
        MainActivity.updateTopBarCount(context,Common.FD_REPORT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops focus from the search box and hides the keyboard each time the page resumes, then
        // reports the screen name to Firebase Analytics only when an activity is present.
        searchEditText.clearFocus();
        Common.hideKeyboard(getActivity());
        if(getActivity()!=null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "FI_Holding_Report", this.getClass().getSimpleName());
        }
    }

    /**
     * Builds the download URL from NetworkConstants.IMAGE_PATH2GET plus fileurl and a local target
     * in the external storage root, then hands both to Common.downloadAndOpenPDF.
     */
    private void displayPDFAndExcel(String fileurl, String filename, String filetype) {

        if (fileurl != null && !fileurl.isEmpty()) {
            String url =  NetworkConstants.IMAGE_PATH2GET + fileurl;
            String filexten ="";
            // For filename "01" and the Excel type the target is FIHolding_01.xlsx; any other type
            // gets the .pdf extension.
            String fileTitle = "FIHolding_" + filename;
            if(filetype.equals(Common.EXCEL_FILE_TYPE)){
                filexten =".xlsx";
            }else{
                filexten =".pdf";
            }
            final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +fileTitle+filexten);
            // An existing file with the same name is deleted first, so the download writes a fresh
            // copy.
            if (file.exists()) {
                file.delete();
            }
            if (NetworkUtils.isNetworkConnectionAvailable(context)) {
                Common.downloadAndOpenPDF(context, url, file, filetype);
            } else {
                // Without a connection a dialog is shown instead; the cast needs the stored
                // context to be a FragmentActivity.
                Common.showDialog(context.getResources().getString(R.string.no_internetconnection), ((FragmentActivity) context).getSupportFragmentManager());
            }

        } else {
            // A null or empty fileurl downloads nothing and only shows this toast.
            Toast.makeText(context, "Unable to find download link.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Fetches the report for the currently selected clients and rebuilds the list; it runs from
     * onCreateView and again whenever MainActivity triggers the refresh listener.
     */
    public void setData() {
        Map<String, String> myData = new HashMap<>();

        EncryptionDecryption es = new EncryptionDecryption();

        ArrayList<GroupMemberUCCAccess> selectedClient = MainActivity.getReportSelectedClient();
        String clientIDs = "";
        for (int i = 0; i < selectedClient.size(); i++) {
            clientIDs = clientIDs + selectedClient.get(i).getClientID() + ",";
        }
        if (!clientIDs.isEmpty())
            clientIDs = clientIDs.substring(0, clientIDs.length() - 1);

        // The report date is today's date in "MMM dd yyyy" form, for example "Mar 05 2024". The
        // pattern uses an English locale, so month names are always in English.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
        String toDate = formatter.format(new Date());

        // If encryption throws, the trace is printed and the keys after the failing one are
        // missing from the map, which is still sent.
        try {
            myData.put("IFACode", es.encryptAsBase64(new UserPreferenceipal(getActivity()).getClientID()));
            myData.put("CltID", es.encryptAsBase64(clientIDs));
            myData.put("RptDATE", es.encryptAsBase64(toDate));

        } catch (Exception e) {
            e.printStackTrace();
        }



        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            // The progress HUD is shown before the call is queued and dismissed in both onResponse
            // and onFailure.
            progressHud = ProgressHUD.show(context, "Connecting", true, false, null);

            NetworkConstants.logtimber("/api/Clientapp/GetFIHoldingReport", "FIHoldingReportFragment");
            // A new Retrofit instance is built for each call, using the OkHttp client from
            // Common.getRequestHeader and Gson for the MyRetro response.
            final Interface_methods.getFIHolingReport apiService =
                    new Retrofit.Builder()
                            .baseUrl(NetworkConstants.BaseUrl)
                            .client(Common.getRequestHeader())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(Interface_methods.getFIHolingReport.class);
            Call<MyRetro> call = apiService.getAllData(myData);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    if (response.isSuccessful()) {
                        MyRetro myData = response.body();
                        // Only a status of "s", compared case-insensitively, is treated as
                        // success; any other status, an empty FIHolding list or an HTTP error
                        // shows the empty-state view.
                        if (myData.getMyStatus().equalsIgnoreCase("s")) {
                            if (myData.getData().getFIHolding() != null) {
                                if (holdingList != null) {
                                    // Cleared before refilling so a refresh replaces the previous
                                    // rows instead of appending to them.
                                    holdingList.clear();
                                }

                                ArrayList<FIHolding> tempList = myData.getData().getFIHolding();
                                for (int i = 0; i < tempList.size(); i++) {
                                    FIHolding model = tempList.get(i);
                                    // Keeps only rows whose product type is "Fixed Income",
                                    // ignoring case; other product types in the response are
                                    // dropped.
                                    if (model.getProductType().equalsIgnoreCase("Fixed Income")) {
                                        holdingList.add(model);
                                    }
                                }
                                // Collections.sort is stable, so the comparator applied last sets
                                // the main order and rows it ranks equal keep the
                                // company-descending order from the first sort.
                                Collections.sort(holdingList, FIHolding.companyComparatorDesc);
                                Collections.sort(holdingList, FIHolding.clientIdComparatorAsc);
                                // A new adapter is created on every successful response, replacing
                                // whatever the list showed before.
                                adapter = new FIHoldingReportAdapter(holdingList, R.layout.row_fiholding_report, getActivity());
                                clientViewRecyclerView.setAdapter(adapter);
                                adapter.updateData(holdingList);
                                if (holdingList != null && holdingList.size() > 0) {
                                    noDataView.setVisibility(View.GONE);
                                    // Reapplies any query already in the search box, so a
                                    // refreshed list stays filtered.
                                    if (searchEditText.getText().toString() != null && !searchEditText.getText().toString().isEmpty())
                                        adapter.filter(searchEditText.getText().toString());
                                } else {
                                    noDataView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // A failed call only logs and dismisses the HUD; the list and empty-state view
                    // stay as they were.
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                }
            });
            // dummyFilterLayout gets this fragment as click handler only in the online branch.
            dummyFilterLayout.setOnClickListener(this);
        } else {
            // Offline, a message dialog is shown; its positive button dismisses it and leaves the
            // screen through onBackPressed, while the negative button only dismisses.
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickPositiveButton(View view) {
                    messageDialog.dismiss();
                    // The try catches the exception if the fragment is no longer attached and
                    // getActivity returns null.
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

    MessageDialogFragment messageDialog;

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds the listener that reacts to "COMPANY", "AMOUNT" and "DATE" sort requests and hands it
     * to ReportListingFragment, where those requests arrive.
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object data) {
                Log.e("Sorting", "=>" + data.toString());
                // Sorting by company resets the amount and date flags, so the next tap on those
                // columns starts ascending; two company taps give ascending then descending.
                if (data.toString().equalsIgnoreCase("COMPANY")) {
                    amountSortAscending = true;
                    dateSortAscending = true;
                    if (companySortAscending) {
                        companySortAscending = false;
                        Collections.sort(holdingList, FIHolding.companyComparatorAsc);
                    } else {
                        Collections.sort(holdingList, FIHolding.companyComparatorDesc);
                        companySortAscending = true;
                    }
                } else if (data.toString().equalsIgnoreCase("AMOUNT")) {
                    companySortAscending = true;
                    dateSortAscending = true;
                    if (amountSortAscending) {
                        amountSortAscending = false;
                        Collections.sort(holdingList, FIHolding.amountComparatorAsc);
                    } else {
                        Collections.sort(holdingList, FIHolding.amountComparatorDesc);
                        amountSortAscending = true;
                    }
                } else if (data.toString().equalsIgnoreCase("DATE")) {
                    // The date case leaves the company and amount flags as they are, unlike the
                    // other two cases.
                    if (dateSortAscending) {
                        dateSortAscending = false;
                        Collections.sort(holdingList, FIHolding.maturityDateComparatorAsc);
                    } else {
                        Collections.sort(holdingList, FIHolding.maturityDateComparatorDesc);
                        dateSortAscending = true;
                    }
                }
                // Every request, including one matching none of the three keys, ends with the
                // client-ID sort; by stability the chosen order only holds among rows equal under
                // clientIdComparatorAsc.
                Collections.sort(holdingList, FIHolding.clientIdComparatorAsc);
                // Before the first response the adapter is null, so holdingList is sorted but
                // nothing is redrawn; otherwise the current search query is reapplied after
                // updating.
                if (adapter != null) {
                    if (holdingList != null) {
                        adapter.updateData(holdingList);
                        if (!searchEditText.getText().toString().isEmpty())
                            adapter.filter(searchEditText.getText().toString());
                    }
                }
            }

            @Override
            public void setDtObject(Object dtObject) {

            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page becomes visible, a fresh refresh listener is registered with
        // MainActivity so its refresh request reruns setData for this fragment.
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
