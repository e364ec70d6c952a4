/*
 * Shows one page of the order status report: it fetches orders for the clients selected in
 * MainActivity over a date range and lists them in a sticky-header list of folding cells.
 * onCreateView reads page arguments, binds views, runs fetchdata and wires the filter button. The
 * filter dialog hands back a date range, which is stored in fromDate/toDate and triggers a fresh
 * fetchdata. When the page becomes visible, it registers a sort listener with
 * ReportListingFragment, whose shared search box and sort control then act on this page's lstdata
 * and adapter. The adapter and filter views are static, so the most recently created instance owns
 * them.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.OrderStatusReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderStatusReport;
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

public class OrderStatusReportFragment extends Fragment {

    private View view;
    private StickyListHeadersListView rptlst;
    private TextView txtsearch;
    /**
     * Static, so each newly inflated page overwrites these, and setFilter only wires whichever
     * layout was bound last.
     */
    public static LinearLayout dummyFilterLayout;
    public static TextView mDummyFilterCount;

    TextView notFoundText;
    LinearLayout dataLayout;

    /**
     * Static so filterAdapter can reach it without an instance; replaced by each successful load
     * that returns rows.
     */
    public static OrderStatusReportAdapter adapter;
    private ArrayList<OrderStatusReport> lstdata;
    private Interface_methods.setClickObject sortClickListener;
    /**
     * Date range shown in and returned by the filter dialog; when either is null or empty,
     * fetchdata queries today's date only and rewrites both to today.
     */
    String fromDate="",toDate="";
    ProgressHUD progressHud;

    boolean historyOrder = false;

    int selectedPosition = -1;
    int totalPageCount = 0;
    int pageSelection = 0;

    /**
     * The folding cell toggled last, kept so the next click on a different row can fold it first.
     */
    private View oldView = null;

    /**
     * Direction flags for the three sort keys: true means the next click on that key sorts
     * ascending.
     */
    boolean amountSortAscending = true;
    boolean typeSortAscending = true;
    boolean schemeSortAscending = true;

    public OrderStatusReportFragment() {

    }
    MessageDialogFragment messageDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Applies the shared search text to whichever adapter was built last; does nothing before the
     * first non-empty load.
     */
    public static void filterAdapter(String searchValue) {

        try {
            if (adapter != null) {
                adapter.filter(searchValue);
                adapter.notifyDataSetChanged();
                adapter.filter(searchValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_orderstatus_report, container, false);
        if(getArguments()!= null){
            // Missing arguments leave the defaults: not a history view, zero page count, first
            // page.
            historyOrder = getArguments().getBoolean("isHistoryOrder", false);
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        rptlst = view.findViewById(R.id.rptlst);
        txtsearch = view.findViewById(R.id.txtsearch);
        dummyFilterLayout = view.findViewById(R.id.dummyFilterLayout);
        mDummyFilterCount = view.findViewById(R.id.dummyFilterCount);
        notFoundText = view.findViewById(R.id.txtnotfound);
        dataLayout = view.findViewById(R.id.datalayout);

        // fetchdata runs before setFilter, so on the default path fromDate/toDate are already set
        // to today when the filter dialog first reads them.
        fetchdata();
        setFilter();

        return view;
    }

    public void fetchdata(){

        // Clears the shared search box, so a new result set is never shown pre-filtered by an old
        // search.
        ReportListingFragment.listsearch.setText("");
        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> map = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();

            // This date is computed but nothing below reads it.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -30);

            ArrayList<GroupMemberUCCAccess> lstUCC = MainActivity.getReportSelectedClient();

            String strUCC = "";

            // Joins the selected client codes with commas, e.g. codes A1 and B2 give "A1,B2,"
            // before the trim below.
            for (int i = 0; i < lstUCC.size(); i++) {
                strUCC += lstUCC.get(i).getUCC() + ",";
            }

            // Drops the trailing comma ("A1,B2," becomes "A1,B2"); an empty selection stays an
            // empty string and is still sent.
            strUCC = strUCC.isEmpty() ? strUCC : strUCC.substring(0, strUCC.length() - 1);

            // Every request value, including the dates, goes through encryptAsBase64 before it is
            // put in the map.
            map.put("ClientCode", ed.encryptAsBase64(strUCC));
            map.put("RequestedBy", ed.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

            // Both dates must be non-null and non-empty; otherwise the else branch queries a
            // single day.
            if(fromDate!=null && toDate!=null && !fromDate.isEmpty() && !toDate.isEmpty()) {
                map.put("FromDate", ed.encryptAsBase64(Common.convertDateForAPI(fromDate, Common.dateFormat_ddMMyyyy)));
                map.put("ToDate", ed.encryptAsBase64(Common.convertDateForAPI(toDate, Common.dateFormat_ddMMyyyy)));
                Log.e("FromDate",fromDate);
                Log.e("ToDt",toDate);
            }else{
                Date d = new Date();
                // The API receives yyyy-MM-dd, while the fields keep "dd MMM yyyy" for the dialog;
                // both represent today.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String strCurrentDate = sdf.format(d);

                Date todayDate = new Date();
                fromDate = Common.convertDate(todayDate, "dd MMM yyyy");
                toDate = Common.convertDate(todayDate, "dd MMM yyyy");

                map.put("FromDate", ed.encryptAsBase64(strCurrentDate));
                map.put("ToDate", ed.encryptAsBase64(strCurrentDate));
            }

            NetworkConstants.logtimber("/api/Clientapp/GetOrderStatusreport", "OrderstatusreportFragment");


            // A fresh Retrofit instance is built for each fetch, using the shared header client
            // from Common.
            Interface_methods.getOrderStatusList apiService = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(Interface_methods.getOrderStatusList.class);
            Call<MyRetro> call = apiService.getAllData(map);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // Each path that ends the request (success, parse exception, HTTP error,
                    // network failure) dismisses the HUD if it is still showing.
                    if (response.isSuccessful()) {
                        if (progressHud != null) {
                            if (progressHud.isShowing()) {
                                progressHud.dismiss();
                            }
                        }
                        Log.e("Order STATUS", "=>Success");
                        MyRetro data = response.body();

                        // Reset before the status check, so a failed status leaves an empty list
                        // rather than rows from the previous fetch for the sort listener to work
                        // on.
                        lstdata = new ArrayList<>();

                        // Status is compared ignoring case; anything other than "s" shows the
                        // not-found text.
                        if (data.getMyStatus().equalsIgnoreCase("s")) {

                            lstdata = data.getData().getOrderStatusreport();

                            if(lstdata != null){
                                Log.e("Order STATUS", "=>Size : " + lstdata.size());
                            }

                            try {
                                if (lstdata == null || lstdata.size() <= 0) {
                                    notFoundText.setVisibility(View.VISIBLE);
                                    dataLayout.setVisibility(View.GONE);
                                } else {

                                    // Rows are grouped by client code first, matching the order
                                    // the sort listener restores after every re-sort.
                                    Collections.sort(lstdata, OrderStatusReport.clientCodeComparatorAsc);
                                    adapter = new OrderStatusReportAdapter(getActivity(), lstdata);
                                    rptlst.setAdapter(adapter);
                                    notFoundText.setVisibility(View.GONE);
                                    dataLayout.setVisibility(View.VISIBLE);

                                    rptlst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Folds the previously open cell only when a different
                                            // row is clicked; clicking the same row just toggles
                                            // it.
                                            if (oldView != null && oldView != view) {
                                                ((FoldingCell) oldView).fold(true);
                                            }
                                            ((FoldingCell) view).toggle(false);
                                            // Tells the adapter which position changed state, so
                                            // recycled views can redraw the correct fold state.
                                            adapter.registerToggle(i);
                                            oldView = view;
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (progressHud != null) {
                                    if (progressHud.isShowing()) {
                                        progressHud.dismiss();
                                    }
                                }
                            }
                        } else {
                            Log.e("Fail", "===>");
                            notFoundText.setVisibility(View.VISIBLE);
                            dataLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (progressHud != null) {
                            if (progressHud.isShowing()) {
                                progressHud.dismiss();
                            }
                        }
                        Log.e("onResponse", "FAILURE" + response.body());
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressHud != null) {
                        if (progressHud.isShowing()) {
                            progressHud.dismiss();
                        }
                    }
                }
            });
        } else {
            // Without a connection nothing is fetched; both dialog buttons only dismiss it, and
            // there is no retry.
            messageDialog = MessageDialogFragment.newInstance("No Internet Connection", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View v) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View v) {
                    messageDialog.dismiss();
                }
            });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics only while attached, since getActivity()
        // can be null.
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Historical_Order_Report", this.getClass().getSimpleName());
    }

    public void setFilter() {
        if(dummyFilterLayout != null) {
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is only set on this layout, so this id check always passes.
                    if (v.getId() == R.id.dummyFilterLayout) {

                        HashMap<String, String> dateMap = new HashMap<>();
                        // Passes the current range so the dialog opens pre-filled with it.
                        dateMap.put("fromDate", fromDate);
                        dateMap.put("toDate", toDate);

                        OrderStatusFilterFragment.newInstance(dateMap, new Interface_methods.setClickObject() {
                            @Override
                            public void setObject(Object dt) {
                                HashMap<String, String> dateMap = (HashMap<String, String>) dt;
                                // A result with both keys replaces the range; any other map nulls
                                // both fields, so fetchdata falls back to today's date.
                                if (dateMap.containsKey("fromDate") && dateMap.containsKey("toDate")) {
                                    try {
                                        fromDate = dateMap.get("fromDate");
                                        toDate = dateMap.get("toDate");
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    fromDate = null;
                                    toDate = null;
                                }
                                // Refetches on every dialog result, even when the range is
                                // unchanged.
                                fetchdata();
                            }

                            @Override
                            public void setDtObject(Object dt) {

                            }
                        }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                    }
                }
            });
        }
    }

    public void setListnerForSorting(){
        // One shared listener drives whichever page registered last; each key toggles its own
        // direction and resets the other two to ascending. For example AMOUNT, AMOUNT, TYPE sorts
        // amount ascending, then amount descending, then type ascending.
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object sortBy) {
                Log.e("Sorting","=>"+sortBy.toString());

                // Nothing to sort until the report has been loaded
                if (lstdata == null) {
                    return;
                }

                if(sortBy.toString().equalsIgnoreCase("AMOUNT")){
                    schemeSortAscending = true;
                    typeSortAscending = true;
                    if(amountSortAscending){
                        Collections.sort(lstdata, OrderStatusReport.amountComparatorAsc);
                        amountSortAscending = false;
                    }else{
                        Collections.sort(lstdata, OrderStatusReport.amountComparatorDesc);
                        amountSortAscending = true;
                    }
                }else if(sortBy.toString().equalsIgnoreCase("TYPE")){
                    schemeSortAscending = true;
                    amountSortAscending = true;
                    if(typeSortAscending){
                        Collections.sort(lstdata, OrderStatusReport.typeComparatorAsc);
                        typeSortAscending = false;
                    }else{
                        Collections.sort(lstdata, OrderStatusReport.typeComparatorDesc);
                        typeSortAscending = true;
                    }
                }else if(sortBy.toString().equalsIgnoreCase("Scheme")){
                    amountSortAscending = true;
                    typeSortAscending = true;
                    if(schemeSortAscending){
                        Collections.sort(lstdata, OrderStatusReport.schemeComparatorAsc);
                        schemeSortAscending = false;
                    }else{
                        Collections.sort(lstdata, OrderStatusReport.schemeComparatorDesc);
                        schemeSortAscending = true;
                    }
                }

                // Collections.sort is stable, so this final sort by client code keeps the chosen
                // order within each client group. For example, two rows for one client sorted by
                // amount stay in amount order.
                Collections.sort(lstdata, OrderStatusReport.clientCodeComparatorAsc);

                // Only pushes data once an adapter exists and rows are present; it then reapplies
                // any search text so the re-sorted list stays filtered.
                if(adapter != null && lstdata != null && lstdata.size() > 0) {
                    adapter.setFilterData(lstdata);
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        adapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                }
            }

            @Override
            public void setDtObject(Object data) {

            }
        };

        // Set listener for sorting
        ReportListingFragment.setListener(sortClickListener);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Registering on visibility makes the shared sort control act on the page the user is
        // viewing; hidden pages do not re-register.
        if(isVisibleToUser){
            setListnerForSorting();
        }
    }
}
