/*
 * Fetches STP/SWP registration rows for the clients picked in MainActivity over a date range,
 * shows them in a sticky-header list through STPSWPRegAdapter, and shows the nodata label when
 * nothing matches. setData builds the request (each parameter encrypted to Base64), sends it with
 * Retrofit, and in the async callback drops XSIP rows, sorts by client code and builds a new
 * adapter. The adapter, the full list, the alternative list lstTransactionType, countFilter and
 * nodata are static, so the static filterAdapter can search them from outside an instance.
 * onDetach clears the shared lists. When the page becomes visible it registers a refresh listener
 * with MainActivity and a sort listener with ReportListingFragment, and both act on the same list.
 * The filter dialog writes fromDate and toDate back and then calls setData again.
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
import com.milevik.wealthtracker.investpal.Adapter.Reports.STPSWPRegAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.STP_SWP_RegReport;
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

public class STP_SWPRegFragment extends Fragment implements View.OnClickListener{

    View rootView;
    ProgressHUD progressHud;
    /**
     * Stays null until the first successful response creates it, so filterAdapter and the sort
     * listener both check for null before using it.
     */
    public static STPSWPRegAdapter stpSwpRegistrationReportAdapter;
    private StickyListHeadersListView stpSwpListView;
    /**
     * Starts as an empty list in onCreateView. Each successful response replaces it with the
     * server's list, which is then cut down in place to the non-XSIP rows sorted by client code.
     */
    public static ArrayList<STP_SWP_RegReport> mStpSwpRegistrationList;
    /**
     * Static so filterAdapter can show it when the adapter ends up with no rows.
     */
    public static TextView nodata;
    private Interface_methods.setClickObject sortClickListener;
    EditText searchEditText;

    private Interface_methods.refreshReportData refreshReportListener;
    MessageDialogFragment messageDialog;
    public static LinearLayout dummyFilterLayout;
    /**
     * Any value above 0 makes filterAdapter read from lstTransactionType instead of the full list.
     * It is reset to 0 in onDetach.
     */
    public static int countFilter = 0;
    /**
     * Holds dates in the display form used by the filter dialog. Null or empty in either field
     * makes setData fall back to today for both.
     */
    String fromDate = "";
    String toDate = "";
    View clickedView = null;

    int selectedItemIndex = -1;

    int totalPageCount = 0;
    int pageSelection = 0;


    /**
     * Each flag says whether the next tap on that column sorts ascending. Tapping one column sets
     * the other two back to true, so switching columns always starts ascending.
     */
    boolean amountAscending = true;
    boolean statusAscending= true;
    boolean schemeAscending = true;


    /**
     * Other source list for filterAdapter, used while countFilter is positive. Cleared in
     * onDetach.
     */
    public static ArrayList<STP_SWP_RegReport> lstTransactionType = new ArrayList<>();

    /**
     * Chooses the source list from countFilter and reloads the adapter with it. A non-empty text
     * is then applied as a filter on top of that source, so each search starts from the source
     * list and not from the previous result. Empty text only restores the source list. Any
     * exception is printed and the list stays as it was.
     */
    public static void filterAdapter(String filterText) {
        try {
            if (stpSwpRegistrationReportAdapter != null) {
                if (filterText.toString() != null && !filterText.isEmpty()) {
                    if (countFilter > 0) {
                        stpSwpRegistrationReportAdapter.updateData(lstTransactionType);
                        stpSwpRegistrationReportAdapter.notifyDataSetChanged();
                        stpSwpRegistrationReportAdapter.filter(filterText);

                    } else {
                        stpSwpRegistrationReportAdapter.updateData(mStpSwpRegistrationList);
                        stpSwpRegistrationReportAdapter.notifyDataSetChanged();
                        stpSwpRegistrationReportAdapter.filter(filterText);

                    }
                } else {
                    if (countFilter > 0) {
                        stpSwpRegistrationReportAdapter.updateData(lstTransactionType);
                        stpSwpRegistrationReportAdapter.notifyDataSetChanged();
                    } else {
                        stpSwpRegistrationReportAdapter.notifyDataSetChanged();
                        stpSwpRegistrationReportAdapter.updateData(mStpSwpRegistrationList);
                    }
                }
                // The count is read after any filter is applied, so a search with no matches shows
                // the nodata label even when the source list has rows.
                if (stpSwpRegistrationReportAdapter.getCount() > 0) {
                    nodata.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // Opens the filter dialog with the current dates. Its callback copies both dates back
            // only when both keys are present, then reloads the report.
            case R.id.dummyFilterLayout :
                HashMap<String, String> filterData = new HashMap<>();
                filterData.put("fromDate", fromDate);
                filterData.put("toDate", toDate);

                STP_SWP_FilterFragment stp_swp_filterFragment = STP_SWP_FilterFragment.newInstance(filterData, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        HashMap<String, String> filterData = (HashMap<String, String>) object;
                        if (filterData.containsKey("fromDate") && filterData.containsKey("toDate")) {
                            try {
                                fromDate = filterData.get("fromDate");
                                toDate = filterData.get("toDate");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Setting both to null sends the next setData into its default branch,
                            // which queries today only and resets both fields to today's date.
                            fromDate = null;
                            toDate = null;
                        }
                        setData();
                    }

                    @Override
                    public void setDtObject(Object object) {

                    }
                });
                stp_swp_filterFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_stp_swp_reg, container, false);

        // Page count and selection come from the arguments. Each defaults to 0 when the arguments
        // or the key are missing.
        if(getArguments() != null){
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        dummyFilterLayout = rootView.findViewById(R.id.dummyFilterLayout);
        nodata = rootView.findViewById(R.id.nodata);
        stpSwpListView = rootView.findViewById(R.id.lststp_swpreg);
        searchEditText = rootView.findViewById(R.id.search);

        // A fresh empty list means onDetach and the sort listener have a list to work on even
        // before any response arrives.
        mStpSwpRegistrationList = new ArrayList<>();

        dummyFilterLayout.setOnClickListener(this);
        // With no connection no request is sent. A dialog is shown instead: its positive button
        // leaves the screen with a back press, and its negative button only closes the dialog.
        if(NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
        }else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true,
                    false, new Interface_methods.messageDialogButton() {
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
        return rootView;

    }


    @Override
    public void onDetach() {
        // Clearing the static lists and countFilter means a later instance, or a call to
        // filterAdapter, does not pick up rows or filter state left from this one.
        super.onDetach();
        try {
            lstTransactionType.clear();
            mStpSwpRegistrationList.clear();
            countFilter = 0;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops focus from the shared search box each time this page resumes.
        ReportListingFragment.listsearch.clearFocus();
        if(getActivity() != null){
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            // Logs this report as the current screen with Firebase Analytics, using the class's
            // simple name as the screen class.
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MF_STP_SWP_Registration_Report", getClass().getSimpleName());
        }
    }

    /**
     * Does nothing while offline. Otherwise it clears the shared search box first, so the new rows
     * are not shown under an old search, and shows a progress HUD that both callbacks dismiss.
     */
    public void setData() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            ReportListingFragment.listsearch.setText("");
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> map = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
            String clientcode= "";

            ArrayList<GroupMemberUCCAccess> reportSelectedClients = MainActivity.getReportSelectedClient();
            // Joins the selected clients' UCCs with commas. For example, clients A1 and B2 give
            // "A1,B2," and the trailing comma is cut below, leaving "A1,B2". No selected clients
            // gives an empty string.
            for(int i = 0; i < reportSelectedClients.size(); i++){
                clientcode += reportSelectedClients.get(i).getUCC()+",";
            }
            if (!clientcode.isEmpty()){
                clientcode = clientcode.substring(0,clientcode.length() - 1);
            }
            try {
                map.put("ClientCode", encryptionDecryption.encryptAsBase64(clientcode));
                map.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

                // Default range: FromDate and ToDate are both today in yyyy-MM-dd form, so a query
                // on 5 March sends that same day twice. fromDate and toDate get today in "dd MMM
                // yyyy" form, so the filter dialog opens showing that range.
                if (fromDate == null || toDate == null || fromDate.isEmpty() || toDate.isEmpty()) {
                    Calendar cal = Calendar.getInstance();
                    Date nowDate = new Date();
                    cal.setTime(nowDate);
                    String nowDate_param = new SimpleDateFormat("yyyy-MM-dd").format(nowDate);
                    fromDate = Common.convertDate(new Date(), "dd MMM yyyy");
                    toDate = Common.convertDate(nowDate, "dd MMM yyyy");

                    map.put("FromDate", encryptionDecryption.encryptAsBase64(nowDate_param));
                    map.put("ToDate", encryptionDecryption.encryptAsBase64(nowDate_param));

                }else {

                    // User-chosen dates are stored in display form and are converted for the API
                    // with Common.convertDateForAPI before encryption.
                    map.put("FromDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(fromDate, (Common.dateFormat_ddMMyyyy))));
                    map.put("ToDate", encryptionDecryption.encryptAsBase64(Common.convertDateForAPI(toDate, Common.dateFormat_ddMMyyyy)));
                    Log.e("FromDate", fromDate);
                    Log.e("ToDt", toDate);

                }
            }
            catch (Exception e)
            {}

            NetworkConstants.logtimber("/api/Clientapp/GetSTPSWPRegistrationReport", "STP_SWPRegFragment");
            // A new Retrofit instance is built on every call, with the shared request-header
            // client and a Gson converter for the MyRetro response.
            Retrofit retro = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // enqueue runs the request in the background, and Retrofit on Android delivers both
            // callbacks on the main thread, so they can touch views directly.
            retro.create(Interface_methods.getSTPSWPRegReport.class).getAllData(map)
                    .enqueue(new Callback<MyRetro>() {
                        @Override
                        public void onFailure(Call<MyRetro> call, Throwable t) {
                            // On failure only the HUD is dismissed. The list and adapter keep
                            // whatever they showed before.
                            Log.e("Failure", String.valueOf(t.getMessage()));
                            if(progressHud!=null) {
                                if (progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                            }
                        }

                        @Override
                        public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                            if(progressHud!=null) {
                                if (progressHud.isShowing()) {
                                    progressHud.dismiss();
                                }
                            }
                            // Checked after the HUD is dismissed, so a detached fragment still
                            // loses its spinner but does not touch the views.
                            if (getActivity() == null) {
                                return;
                            }

                            if (response.isSuccessful()) {
                                MyRetro retrodata = response.body();
                                // Only a status of "s" (any case) counts as data. Any other
                                // status, a missing report or an unsuccessful HTTP response shows
                                // the nodata label.
                                if (retrodata.getMyStatus().equalsIgnoreCase("s")) {

                                    if (retrodata.getData().getSTPSWPRegistrationReport() != null) {
                                        // The field now points at the list inside the response.
                                        // The XSIP filter first copies the rows to keep into a
                                        // separate list.
                                        mStpSwpRegistrationList = retrodata.getData().getSTPSWPRegistrationReport();
                                        // XSIP rows are left out of this report
                                        ArrayList<STP_SWP_RegReport> STP_SWPRegReportArrayList = new ArrayList<>();
                                        if (mStpSwpRegistrationList != null && mStpSwpRegistrationList.size() > 0) {
                                            for (int i = 0; i < mStpSwpRegistrationList.size(); i++) {
                                                if (!mStpSwpRegistrationList.get(i).getTxnType().equalsIgnoreCase("XSIP"))
                                                    STP_SWPRegReportArrayList.add(mStpSwpRegistrationList.get(i));
                                            }
                                        }
                                            // Clearing and refilling keeps the same list object,
                                            // which is then sorted by client code. That is the
                                            // order the sticky headers group on.
                                            mStpSwpRegistrationList.clear();
                                            mStpSwpRegistrationList.addAll(STP_SWPRegReportArrayList);
                                            Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.clientCodeComparatorAsc);
                                            // A new adapter is built on every successful load,
                                            // replacing the one that filterAdapter and the sort
                                            // listener use.
                                            stpSwpRegistrationReportAdapter = new STPSWPRegAdapter(mStpSwpRegistrationList, R.layout.row_stp_swp_reg_report, getActivity());
                                            stpSwpListView.setAdapter(stpSwpRegistrationReportAdapter);
                                            stpSwpRegistrationReportAdapter.updateData(mStpSwpRegistrationList);
                                            if (mStpSwpRegistrationList != null && mStpSwpRegistrationList.size() > 0) {
                                                nodata.setVisibility(View.GONE);
                                                // The click listener is attached only when there are
                                                // rows. A tap folds or unfolds the tapped cell and
                                                // passes its position to the adapter's
                                                // registerToggle.
                                                stpSwpListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                        ((FoldingCell) view).toggle(false);
                                                        stpSwpRegistrationReportAdapter.registerToggle(i);
                                                    }
                                                });


                                            } else {
                                                nodata.setVisibility(View.VISIBLE);
                                            }

                                    } else {
                                        nodata.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    nodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                nodata.setVisibility(View.VISIBLE);
                            }
                        }


                    });

        }
    }


    /**
     * Registers with ReportListingFragment a listener that receives a column key as an object. The
     * key's string is compared, ignoring case, with AMOUNT, STATUS and Scheme. For example,
     * AMOUNT, AMOUNT, STATUS, AMOUNT sorts amount ascending, then amount descending, then status
     * ascending, then amount ascending again. A key that matches none of the three only gets the
     * client-code sort.
     */
    public void setListnerForSorting() {
        ReportListingFragment.setListener(sortClickListener =new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                Log.e("Sorting", "=>"+object.toString());
                if(object.toString().equalsIgnoreCase("AMOUNT")){

                    statusAscending = true;
                    schemeAscending = true;

                    if(amountAscending) {
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.amountComparatorAsc);
                        amountAscending = false;
                    }else{
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.amountComparatorDesc);
                        amountAscending = true;
                    }

                }else if(object.toString().equalsIgnoreCase("STATUS")){

                    schemeAscending = true;
                    amountAscending = true;
                    if(statusAscending) {
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.statusComparatorAsc);
                        statusAscending = false;
                    }else {
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.statusComparatorDesc);
                        statusAscending = true;
                    }

                }else if(object.toString().equalsIgnoreCase("Scheme")){

                    statusAscending = true;
                    amountAscending = true;
                    if(schemeAscending) {
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.schemeComparatorAsc);
                        schemeAscending = false;
                    }else {
                        Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.schemeComparatorDesc);
                        schemeAscending = true;
                    }

                }
                // stable sort: rows stay grouped by client code, keeping the chosen order within each group
                Collections.sort(mStpSwpRegistrationList, STP_SWP_RegReport.clientCodeComparatorAsc);

                // Reloads the adapter with the sorted list and applies the shared search text
                // again, so sorting does not drop an active search. With no adapter or an empty
                // list, nothing is reloaded.
                if(stpSwpRegistrationReportAdapter != null) {
                    if (mStpSwpRegistrationList != null && mStpSwpRegistrationList.size() > 0) {
                        stpSwpRegistrationReportAdapter.updateData(mStpSwpRegistrationList);
                        if (!ReportListingFragment.listsearch.getText().toString().isEmpty())
                            stpSwpRegistrationReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                }
            }
            @Override
            public void setDtObject(Object object) {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registration happens only when the page becomes visible, so refresh and sort requests
        // act on this fragment's data while it is on screen. A refresh request calls setData with
        // the current fromDate and toDate.
        if (isVisibleToUser) {
            MainActivity.setRefreshReportListener(refreshReportListener =new Interface_methods.refreshReportData(){
                @Override
                public void refreshReport() {
                    setData();
                }
            });
            setListnerForSorting();

        }
    }
}
