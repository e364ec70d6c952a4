/*
 * Shows a report of XSIP registrations for the clients chosen in MainActivity, fetched from the
 * server, together with payment status, status and frequency filters, search and sorting.
 * fetchdata sends the encrypted client codes and date range, keeps rows whose TxnType is XSIP,
 * orders them by client and date and builds the adapter; getPaymentStatus then asks the server
 * about running orders and marks each matched row PROCESSING, PAID or UNPAID. The rows live in
 * static lists, lstdata and its filtered subset lstTransactionType, beside a static adapter and
 * badgeCount, so the static filterAdapter, a re-created view and the sort handler all work on the
 * same data. The filter dialog feeds new dates, statuses and frequencies back into fetchdata, and
 * onDetach empties the lists so the next view fetches again.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports;

import android.content.Intent;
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
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.XSIPRegReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.XsipRegReportFilterFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.PaymentStatus;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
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

public class XSipRegReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Rows of the last fetch whose TxnType is XSIP, re-sorted and updated in place with payment
     * status; being static, it outlives the fragment instance until onDetach clears it.
     */
    public static ArrayList<XSIPRegReport> lstdata ;
    /**
     * Subset of lstdata matching the chosen statuses and frequencies; the adapter shows it instead
     * of lstdata whenever badgeCount is above zero.
     */
    public static ArrayList<XSIPRegReport> lstTransactionType ;
    /**
     * Static so that filterAdapter, which has no instance, can reach it; each successful fetch
     * replaces it.
     */
    public static XSIPRegReportAdapter adapter;
    private StickyListHeadersListView rptlst;
    LinearLayout dataLayout;
    public static TextView noData;
    MessageDialogFragment messageDialog;
    ProgressHUD progressHud;

    public static LinearLayout dummyFilterLayout;
    /**
     * Number of active filter groups, 0 to 2: one for a status choice and one for a frequency
     * choice, recomputed by applyStatusTypeFilter.
     */
    public static int badgeCount =0;
    public static boolean isRegReportReloaded = false;
    private View view;
    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;
    private TextView txtsearch;
    /**
     * status and txnType hold comma-separated choices from the filter dialog; fromDate and toDate
     * hold dates in dd MMM yyyy form, or null after a dialog result without dates.
     */
    String status = "", fromDate = "" , toDate = "" , txnType ;
    private ArrayList<XSIPRegReport> tempList ;
    private final int request = 105 ;
    int totalPageCount = 0, pageSelection = 0;
    View expandedView = null;
    /**
     * Position of the open folding cell, -1 when none is open; expandedView is that cell's view.
     */
    int expandedPosition = -1;
    boolean historyOrder = false ;
    /**
     * Each flag is true when the next tap on that sort key sorts ascending.
     */
    boolean amountSortAsc = true, schemeSortAsc = true, statusSortAsc = true ;

    public XSipRegReportFragment() {

    }

    /**
     * Applies the search text to the list on show: the status/frequency subset when badgeCount is
     * above zero, otherwise all of lstdata. With non-empty text the adapter is reset to that base
     * list before filtering, so each search starts from the full list rather than from the
     * previous result; with empty text it only resets the list. The no-data label then follows the
     * adapter's count. Any exception is printed and swallowed.
     */
    public static void filterAdapter(String string) {
        try {
            if (null != string) {
                if (adapter != null) {
                    adapter.filter(string);
                }
            }
            if (adapter != null) {
                if (!string.isEmpty()) {
                    if (badgeCount > 0) {
                        adapter.setFilterData(lstTransactionType);
                        adapter.notifyDataSetChanged();
                        adapter.filter(string);
                    } else {
                        adapter.setFilterData(lstdata);
                        adapter.notifyDataSetChanged();
                        adapter.filter(string);
                    }
                } else {
                    if(badgeCount > 0)
                    {
                        adapter.setFilterData(lstTransactionType);
                        adapter.notifyDataSetChanged();
                    }
                    else{
                        adapter.notifyDataSetChanged();
                        adapter.setFilterData(lstdata);
                    }
                }
                if (adapter.getCount() > 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Requests the registration report for the selected clients and, on success, rebuilds lstdata,
     * the adapter and the list's click handling. With no connection it shows a dialog instead.
     */
    public void fetchdata(){
        // Clears the shared search box so a reload starts without a text filter.
        ReportListingFragment.listsearch.setText("");
        if(NetworkUtils.isNetworkConnectionAvailable(getContext())) {
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> mapparm = new HashMap<>();
            new UserPreferenceipal(getActivity());
            EncryptionDecryption ob = new EncryptionDecryption();

            String strUcc="";
            // Joins the UCC of every client selected in MainActivity with commas; for A1 and B2
            // the loop builds "A1,B2," and the next line drops the last comma to give "A1,B2".
            // With no selected clients the string stays empty and is still sent.
            ArrayList<GroupMemberUCCAccess> report_selected_client = MainActivity.getReportSelectedClient();
            for(int i=0;i<report_selected_client.size();i++)
            {
                strUcc+=report_selected_client.get(i).getUCC()+",";
            }
            strUcc = strUcc.isEmpty()?strUcc:strUcc.substring(0,strUcc.length()-1);
            // Every value in this request goes through encryptAsBase64 before it is put in the
            // map.
            mapparm.put("ClientCode",ob.encryptAsBase64(strUcc));
            mapparm.put("RequestedBy",ob.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
            // When both filter dates are set they are converted from dd MMM yyyy to the API form
            // by Common.convertDateForAPI. Otherwise the range is today alone: both dates are sent
            // as today in yyyy-MM-dd, and fromDate and toDate are set to today in dd MMM yyyy so
            // the filter dialog opens showing that range.
            if(fromDate != null && toDate!= null &&!fromDate.isEmpty() && !toDate.isEmpty()){
                mapparm.put("FromDate",ob.encryptAsBase64(Common.convertDateForAPI(fromDate, "dd MMM yyyy")));
                mapparm.put("ToDate",ob.encryptAsBase64(Common.convertDateForAPI(toDate, "dd MMM yyyy")));
                Log.e("FromDate",fromDate);
                Log.e("ToDt",toDate);
            }else
            {
                Calendar c = Calendar.getInstance();
                Date d1 = new Date();
                c.setTime(d1);
                String ToDt = new SimpleDateFormat("yyyy-MM-dd").format(d1);
                fromDate= Common.convertDate(new Date(),"dd MMM yyyy");
                toDate= Common.convertDate(new Date(),"dd MMM yyyy");
                mapparm.put("FromDate",ob.encryptAsBase64(ToDt));
                mapparm.put("ToDate",ob.encryptAsBase64(ToDt));
            }

            NetworkConstants.logtimber("/api/Clientapp/GetXSIPRegistrationReport","XsipReportFragment");
            // A new Retrofit client is built on each call with the shared base URL and the header
            // client from Common. enqueue runs the request off the main thread, and Retrofit on
            // Android delivers the callbacks on the main thread, so they can touch the views
            // directly.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.getXSIPRegReport service = retrofit.create(Interface_methods.getXSIPRegReport.class);
            Call<MyRetro> call = service.getAllData(mapparm);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if(progressHud!=null && progressHud.isShowing())
                        progressHud.dismiss();
                    if(response.isSuccessful()){
                        Log.e("STATUS","=>Success");
                        // Only status "S" (any case) counts as data. Any other status, or a
                        // non-2xx response, shows the no-data label. The progress HUD is dismissed
                        // before the response is checked, and again in the catch.
                        if(response.body().getMyStatus().equalsIgnoreCase("S")){
                            MyRetro myRetro = null;
                            myRetro = response.body();
                            tempList = myRetro.getData().getXSIPRegistrationReport();
                            try {
                                // lstdata is replaced by a new list rather than cleared, so the
                                // adapter built below and later sorting refer to the new list.
                                lstdata = new ArrayList<>();

                                if (tempList != null && tempList.size() > 0) {
                                    for (int i = 0; i < tempList.size(); i++) {
                                        XSIPRegReport report = tempList.get(i);
                                        // Keeps only rows whose TxnType is XSIP, ignoring case;
                                        // all other rows in the response are dropped.
                                        if (report.getTxnType().equalsIgnoreCase("XSIP")) {
                                            lstdata.add(report);
                                        }
                                    }
                                    // Collections.sort is stable, so sorting by date and then by
                                    // client code groups rows by client while keeping
                                    // dateComparator's order inside each client; rows (B, day 2),
                                    // (A, day 3), (A, day 1) come out as the two A rows in date
                                    // order, then B.
                                    Collections.sort(lstdata, XSIPRegReport.dateComparator);
                                    Collections.sort(lstdata, XSIPRegReport.clientCodeComparatorAsc);
                                    adapter = new XSIPRegReportAdapter(getActivity(), lstdata,new Interface_methods.setClickObject() {
                                        @Override
                                        public void setObject(Object object) {
                                            String clientCode = ((XSIPRegReport)object).getClientCode();
                                            // Opens the payment page for that client with the
                                            // request code onActivityResult checks, so returning
                                            // from it refreshes the payment status.
                                            startActivityForResult(new Intent(getActivity(), WebViewPaymentActivity.class).putExtra("txtProduct",clientCode) ,request);
                                        }

                                        @Override
                                        public void setDtObject(Object object) {
                                            //Not In Use
                                        }
                                    });
                                    rptlst.setAdapter(adapter);
                                    // The adapter is attached first and then given the filtered or
                                    // full list, so a status or frequency filter chosen in the
                                    // dialog holds for the new data.
                                    applyStatusTypeFilter();
                                    // getPaymentStatus reads lstdata, so it runs only after the
                                    // list is filled and only when it has rows; it closes this
                                    // request's progress HUD and shows its own.
                                    if(lstdata != null && lstdata.size() > 0)
                                        getPaymentStatus();
                                    // Keeps at most one folding cell open: expandedView and
                                    // expandedPosition record it, and registerToggle tells the
                                    // adapter which position is open, with -1 for none. Clicking a
                                    // closed cell while another is open folds the old one and
                                    // unfolds the new; clicking the open cell folds it; with
                                    // nothing open the clicked cell unfolds. This listener
                                    // replaces the empty one set in onCreateView.
                                    rptlst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                            // close the previously opened folding cell if there is one
                                            if (expandedView != null) {
                                                // perform click logic if click was not on already opened cell
                                                if (expandedPosition != pos) {
                                                    FoldingCell item = (FoldingCell) expandedView;
                                                    item.fold(true);
                                                    adapter.registerToggle(expandedPosition);

                                                    // trigger click to perform default click logic within folding cell
                                                    FoldingCell fc = (FoldingCell) view;
                                                    fc.toggle(false);

                                                    adapter.registerToggle(pos);

                                                    expandedView = view;
                                                    expandedPosition = pos;
                                                } else {
                                                    FoldingCell fc = (FoldingCell) expandedView;
                                                    fc.fold(false);

                                                    expandedView = null;
                                                    expandedPosition = -1;
                                                    adapter.registerToggle(-1);
                                                }
                                            } else {
                                                FoldingCell fc = (FoldingCell) view;
                                                fc.toggle(false);

                                                adapter.registerToggle(pos);

                                                expandedView = view;
                                                expandedPosition = pos;
                                            }
                                        }
                                    });
                                    noData.setVisibility(View.GONE);
                                    dataLayout.setVisibility(View.VISIBLE);
                                    // The search box was cleared before the request, so this only
                                    // reapplies text typed while the response was pending.
                                    if(ReportListingFragment.listsearch.getText().toString()!=null && !ReportListingFragment.listsearch.getText().toString().isEmpty())
                                        adapter.filter(ReportListingFragment.listsearch.getText().toString());
                                } else {
                                    // Reached when the response list is null or empty; a non-empty
                                    // list with no XSIP rows takes the branch above and shows an
                                    // empty list instead.
                                    noData.setVisibility(View.VISIBLE);
                                    dataLayout.setVisibility(View.GONE);
                                }
                            }catch (Exception e)
                            {
                                e.printStackTrace();
                                if (progressHud != null) {
                                    if (progressHud.isShowing()) {
                                        progressHud.dismiss();

                                    }
                                }
                            }

                        }
                        else
                        {
                            noData.setVisibility(View.VISIBLE);
                        }

                    }
                    else{
                        noData.setVisibility(View.VISIBLE);
                    }
                }

                // A failed call only logs and closes the progress HUD; the list and the no-data
                // label keep their previous state.
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if(progressHud!=null && progressHud.isShowing())
                        progressHud.dismiss();
                }
            });
        }
        else {
            // Both buttons of this dialog just close it, unlike the dialog in onCreateView whose
            // OK also leaves the screen.
            messageDialog = MessageDialogFragment.newInstance(
                    "No Internet Connection", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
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
     * Asks the server for the payment state of running orders in lstdata, writes the result into
     * the matching rows and reapplies the status and frequency filter. Runs after each successful
     * fetch that has rows and again when the payment page returns.
     */
    public void getPaymentStatus()
    {
        // A HUD still showing is closed before the new one is shown, so only one is on screen and
        // the field refers to the visible one.
        if(progressHud!=null && progressHud.isShowing())
            progressHud.dismiss();

        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption ob = new EncryptionDecryption();
        String strdata = "";
        // Only rows with a SIP order number and status Running, ignoring case, are sent, each as
        // ClientCode~ChildOrderNumber followed by a pipe; rows C1/10 and C2/20 give
        // "C1~10|C2~20|", and the trailing pipe is dropped before encryption. With no such rows an
        // empty string is encrypted and sent.
        for (int i = 0; i < lstdata.size(); i++) {
            if(lstdata.get(i).getSipOrderNo() != null && lstdata.get(i).getStatus().equalsIgnoreCase("Running"))
                strdata += lstdata.get(i).getClientCode() + "~" + lstdata.get(i).getChildOrderNumber() + "|";
        }
        map.put("Data",ob.encryptAsBase64(strdata.length()>0?strdata.substring(0,strdata.length()-1) :strdata));
        // The stored token and IMEI travel with the data, each encrypted the same way.
        map.put("TokenID",ob.encryptAsBase64(new UserPreferenceipal(getActivity()).getToken()));
        map.put("IMEI",ob.encryptAsBase64(new UserPreferenceipal(getActivity()).getImei()));
        NetworkConstants.logtimber("/api/Clientapp/GetPaymentStatus","XsipRegReportFragment");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.getPaymentStatus service = retrofit.create(Interface_methods.getPaymentStatus.class);
        Call<MyRetro> call = service.getAllData(map);
        Log.e("PaymentStatus", "=>" +map.get("Data"));
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if(progressHud!=null && progressHud.isShowing())
                    progressHud.dismiss();
                    if(response.isSuccessful()){
                        MyRetro myRetro = response.body();
                        // The status is compared to "s" ignoring case, the same test fetchdata
                        // makes against "S".
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            if(myRetro.getData().getPaymentStatus() != null && myRetro.getData().getPaymentStatus().size() > 0){
                                ArrayList<PaymentStatus> lstData = myRetro.getData().getPaymentStatus();
                                // Each returned result is checked against every row, so one result
                                // can update several rows sharing the same UCC and TxnID, and rows
                                // with no matching result keep the payment status they already
                                // had.
                                for(int i = 0; i < lstData.size() ; i ++){
                                    for (int j = 0 ; j < lstdata.size() ; j++)
                                    {
                                        // Matches a result to a row by UCC, case-insensitive, and
                                        // by TxnID equal to the exchange reference number. A
                                        // non-numeric reference matches no row.
                                        if(lstdata.get(j).getClientCode().equalsIgnoreCase(lstData.get(i).getUCC())
                                            && txnIdMatches(lstdata.get(j).getTxnID(), lstData.get(i).getExchangeReferenceNo())){
                                            // The result text is upper-cased and tested in order:
                                            // containing AWAITING gives PROCESSING, else
                                            // containing APPROVED gives PAID, and anything else
                                            // gives UNPAID; a text holding both words counts as
                                            // PROCESSING.
                                            if(lstData.get(i).getStatus().toUpperCase().contains("AWAITING")){
                                                lstdata.get(j).setPaymentStatus("PROCESSING");
                                            }else if(lstData.get(i).getStatus().toUpperCase().contains("APPROVED")){
                                                lstdata.get(j).setPaymentStatus("PAID");
                                            }else {
                                                lstdata.get(j).setPaymentStatus("UNPAID");
                                            }
                                        }
                                    }
                                }
                                // Hands the list back to the adapter, keeping the status and
                                // frequency filter. Any search filter active at that moment is
                                // not reapplied here.
                                applyStatusTypeFilter();
                            }
                        }
                    }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                if(progressHud!=null && progressHud.isShowing())
                    progressHud.dismiss();
            }
        });
    }

    /**
     * Shows the rows of lstdata whose status and frequency are among those chosen in the filter
     * (comma-separated, ignoring case); badgeCount counts the active choices, and with none the
     * whole lstdata is shown.
     */
    private void applyStatusTypeFilter() {
        // The list is cleared and refilled in place rather than replaced, so the same object stays
        // shared with filterAdapter and onCreateView.
        if (lstTransactionType == null)
            lstTransactionType = new ArrayList<>();
        lstTransactionType.clear();
        badgeCount = 0;
        ArrayList<String> statuses = new ArrayList<>(), types = new ArrayList<>();
        // Choices are trimmed and upper-cased: status "Running, Cancelled" becomes RUNNING and
        // CANCELLED and raises badgeCount to 1; a txnType choice as well takes it to 2.
        if (status != null && !status.isEmpty()) {
            badgeCount++;
            for (String s : status.split(",")) statuses.add(s.trim().toUpperCase());
        }
        if (txnType != null && !txnType.isEmpty()) {
            badgeCount++;
            for (String s : txnType.split(",")) types.add(s.trim().toUpperCase());
        }
        for (XSIPRegReport report : lstdata) {
            // An empty choice list lets every row through on that field; with a choice, a row
            // whose status or frequency is null is left out. A row with status running and
            // frequency Monthly passes statuses [RUNNING] when no frequency is chosen.
            if ((statuses.isEmpty() || (report.getStatus() != null && statuses.contains(report.getStatus().toUpperCase())))
                    && (types.isEmpty() || (report.getFrequency() != null && types.contains(report.getFrequency().toUpperCase()))))
                lstTransactionType.add(report);
        }
        // adapter must already exist here: fetchdata calls this right after building it, and the
        // sort and visibility handlers check it for null first.
        adapter.setFilterData(badgeCount > 0 ? lstTransactionType : lstdata);
    }

    /**
     * Compares the row's TxnID with the reference number parsed as an int: 123 and "123" match,
     * while "ABC", null, a blank, or a number beyond the int range fails to parse and gives false.
     */
    private static boolean txnIdMatches(long txnId, String referenceNo) {
        try {
            return txnId == Integer.parseInt(referenceNo);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks for 105, the value of the request field, used when the payment page is opened.
        // with that code.
        if(requestCode==request){
            getPaymentStatus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(com.milevik.wealthtracker.R.layout.fragment_xsip_reg_report, container, false);

        // Without arguments, or without a key, the history flag and page values keep their
        // defaults of false and 0.
        if(getArguments() != null) {
            historyOrder = getArguments().getBoolean("isHistoryOrder", false);
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }

        rptlst = (StickyListHeadersListView) view.findViewById(com.milevik.wealthtracker.R.id.rptlst);
        txtsearch = (TextView) view.findViewById(R.id.txtsearch);
        dummyFilterLayout = (LinearLayout) view.findViewById(R.id.dummyFilterLayout);
        noData = (TextView) view.findViewById(com.milevik.wealthtracker.R.id.txtnotfound);
        dataLayout = (LinearLayout) view.findViewById(R.id.datalayout);
        // lstdata is static and may still hold rows from an earlier instance; it is created here
        // only when no instance has made it yet.
        if (lstdata == null)
            lstdata = new ArrayList<>();
        // A badgeCount of zero means no status or frequency filter is active, so the report is
        // fetched anew. Otherwise the static adapter and filtered list from before are attached to
        // the new list view and the shared search text is applied again.
        if (badgeCount == 0) {
            if(NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                fetchdata();
            else
            {
                // With no connection, OK closes the dialog and then goes back through the
                // activity, leaving the screen; the other button only closes it.
                messageDialog = MessageDialogFragment.newInstance(
                        getResources().getString(com.milevik.wealthtracker.R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
        } else {
            if(adapter != null){
                rptlst.setAdapter(adapter);
                adapter.setFilterData(lstTransactionType);
                adapter.notifyDataSetChanged();

                if (lstTransactionType != null && lstTransactionType.size() > 0) {
                    noData.setVisibility(View.GONE);
                    if(ReportListingFragment.listsearch.getText().toString()!=null && !ReportListingFragment.listsearch.getText().toString().isEmpty())
                        adapter.filter(ReportListingFragment.listsearch.getText().toString());
                } else {
                    noData.setVisibility(View.VISIBLE);
                }

                // The final label state follows the adapter's count after the search, overriding
                // the choice just made from lstTransactionType's size.
                if (adapter.getCount() > 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }
        }
        if (dummyFilterLayout != null) {
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == com.milevik.wealthtracker.R.id.dummyFilterLayout) {
                        // The dialog opens with the current filter values so it can show them;
                        // txnType is still null here until a filter result has set it.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("status", status);
                        map.put("fromDate", fromDate);
                        map.put("toDate", toDate);
                        map.put("txnType", txnType);

                        XsipRegReportFilterFragment.newInstance(map, new Interface_methods.setClickObject() {
                            @Override
                            public void setObject(Object object) {
                                // Both dates present replace the range; otherwise the dates become
                                // null so fetchdata falls back to today. A missing status or
                                // txnType key clears that filter to an empty string. fetchdata
                                // then reloads and runs the status and frequency filter on the new
                                // rows.
                                HashMap<String, Object> map = (HashMap<String, Object>) object;
                                if (map.containsKey("fromDate") && map.containsKey("toDate")) {
                                    try {
                                        fromDate = (String) map.get("fromDate");
                                        toDate = (String) map.get("toDate");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else{
                                    fromDate = null;
                                    toDate = null;
                                }
                                status = map.containsKey("status") ? (String) map.get("status") : "";
                                txnType = map.containsKey("txnType") ? (String) map.get("txnType") : "";
                                fetchdata();
                            }
                            @Override
                            public void setDtObject(Object object) {
                                //not in use
                            }
                        }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                    }
                }
            });
        }

        // Makes sure the filtered list exists even when the fetch branch ran, so onDetach and
        // later filtering find a list.
        if (lstTransactionType == null)
            lstTransactionType = new ArrayList<>();

        // Placeholder handler; fetchdata installs the folding-cell handler once data arrives.
        rptlst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The static lists and badgeCount are reset so the next instance's onCreateView takes
            // the fetch branch instead of reusing old rows; any exception here is printed and
            // ignored.
            lstTransactionType.clear();
            lstdata.clear();
            badgeCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Obtain the FirebaseAnalytics instance.
        if (getActivity() != null) FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_XSIP_Registration_Report", getClass().getSimpleName());
    }

    /**
     * Builds the sort handler and hands it to ReportListingFragment. Each key flips its own
     * direction on every tap, first ascending and then descending, and resets the other two keys
     * to ascending, so switching keys starts ascending; AMOUNT, AMOUNT, SCHEME sorts amount
     * ascending, amount descending, then scheme ascending.
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                if (object.toString().equalsIgnoreCase("AMOUNT")) {
                    schemeSortAsc = true ;
                    statusSortAsc = true ;
                    if(amountSortAsc){
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.amountComparatorAsc);
                        amountSortAsc = false ;
                    }else{
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.amountComparatorDesc);
                        amountSortAsc = true ;
                    }
                } else if (object.toString().equalsIgnoreCase("SCHEME")) {
                    statusSortAsc = true ;
                    amountSortAsc = true ;
                    if(schemeSortAsc){
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.schemeNameComparatorAsc);
                        schemeSortAsc = false ;
                    }else{
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.schemeNameComparatorDesc);
                        schemeSortAsc = true ;
                    }
                } else if (object.toString().equalsIgnoreCase("STATUS")) {
                    schemeSortAsc = true ;
                    amountSortAsc = true ;
                    if(statusSortAsc){
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.statusComparatorAsc);
                        statusSortAsc = false ;
                    }else{
                        Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.statusComparatorDesc);
                        statusSortAsc = true ;
                    }
                }
                // A stable sort by client code runs last, so rows stay grouped by client and the
                // chosen key orders rows within each client.
                Collections.sort(XSipRegReportFragment.lstdata, XSIPRegReport.clientCodeComparatorAsc);
                // The sorted lstdata reaches the adapter through the status and frequency filter,
                // and then any search text is applied again.
                if (adapter != null && XSipRegReportFragment.lstdata != null) {
                    applyStatusTypeFilter();
                    if(!ReportListingFragment.listsearch.getText().toString().isEmpty())
                        adapter.filter(ReportListingFragment.listsearch.getText().toString());
                }
            }

            @Override
            public void setDtObject(Object object) {
                //not in use
            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible it restores date-within-client order, dropping an
        // earlier chosen sort, reapplies the filter, reloads if the due report's reload flag is
        // set, and registers its refresh and sort listeners with MainActivity and
        // ReportListingFragment.
        if (isVisibleToUser) {
            Log.d("Call:", "Xsip Reg");
            if (lstdata != null) {
                Collections.sort(lstdata, XSIPRegReport.dateComparator);
                Collections.sort(lstdata, XSIPRegReport.clientCodeComparatorAsc);
                if(adapter != null)
                    applyStatusTypeFilter();
            }
            if (XSIPDueReportFragment.isDueReportReloaded) {
                fetchdata();
                // The flag is cleared once the reload has started, so the next visit does not
                // fetch again.
                XSIPDueReportFragment.isDueReportReloaded = false ;
            }
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    // A refresh from MainActivity marks this report as reloaded and fetches it
                    // again.
                    isRegReportReloaded = true;
                    fetchdata();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }
    }

    @Override
    public void onClick(View v) {
        //not in use
    }
}
