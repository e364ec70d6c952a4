/*
 * Shows a client-grouped order book in a sticky-header list and keeps it current through three
 * Retrofit calls. setData fetches orders for the selected clients and the current filter values,
 * trims and sorts them, builds the adapter, and then calls getPaymentStatus. getPaymentStatus asks
 * for the status of eligible unpaid purchase orders and rewrites their payment labels in the same
 * orderBooks list. Row buttons lead either to the payment web view, whose return refreshes payment
 * status through onActivityResult, or to callSellLink, which fetches a link and opens it. The
 * filter screen, the column sort and the page refresh reach the fragment through onActivityResult
 * and through listeners registered each time the page becomes visible.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.OrderBookReportFilterActivity;
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.OrderBookListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.PaymentStatus;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Order book report page: loads today's orders for the clients selected in MainActivity, or those
 * of the dates, status and type chosen on its filter screen, then asks for payment status of unpaid
 * purchase orders and lets the user pay or open a sell link from each row.
 */
public class OrderBookReportFragment extends Fragment {
    /**
     * Shared request code for both the filter screen and the payment web view; the filter screen
     * answers with this same code as its result code, which reloads the report with its choice, and
     * any other result coming back under it triggers a payment status refresh in onActivityResult.
     */
    private final int request = 1002;
    View rootView, placeholderView = null;
    StickyListHeadersListView orderListView;
    ProgressHUD progressHud;
    TextView noDataView;
    /**
     * Rows on screen. Each load with rows replaces this list, and it is then filtered, sorted and
     * relabelled in place; the sort listener and the payment-status path read and reorder this
     * same list.
     */
    ArrayList<OrderBook> orderBooks;
    private Interface_methods.setClickObject sortClickListener;
    Context hostActivity;
    EditText searchEditText;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Static, so filterAdapter can reach it without an instance. It holds the adapter from the
     * latest load with rows made by any instance of this page.
     */
    public static OrderBookListAdapter adapter;
    /**
     * Same adapter as the static one, kept for this instance; it stays null until a load returns
     * rows, which the sort listener and setUserVisibleHint check before using it.
     */
    private OrderBookListAdapter pageAdapter;
    MessageDialogFragment messageDialog;
    /**
     * Row whose Pay or Sell button was tapped last; its client code is what the payment and sell
     * calls send.
     */
    private OrderBook orderObj;

    /**
     * Static views from this page's layout, set again on every onCreateView; a click on the layout
     * opens the filter screen.
     */
    public static LinearLayout dummyFilterLayout;
    public static TextView mDummyFilterCount;
    /**
     * The filter fields below start empty and are sent to the filter screen as they are; the
     * screen's result replaces them, and setData asks for them.
     */
    int selectedPosition     = -1;
    String statusFilter      = "";
    String txnTypeFilter     = "";
    String fromDateFilter    = "";
    String toDateFilter      = "";
    boolean isHistoryOrder   = false;
    int totalPageCount       = 0;
    int pageSelection        = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three views are looked up once here and used by the callbacks below to switch
        // between the list and the no-data message.
        rootView         = inflater.inflate(R.layout.fragment_orderbookreport, container, false);
        orderListView    = rootView.findViewById(R.id.lstOrderView);
        noDataView       = rootView.findViewById(R.id.noData);
        searchEditText   = rootView.findViewById(R.id.txtsearch);

        dummyFilterLayout  = rootView.findViewById(R.id.dummyFilterLayout);
        mDummyFilterCount  = rootView.findViewById(R.id.dummyFilterCount);

        // Arguments are optional; without them history mode stays off and both page values stay 0.
        if (getArguments() != null) {
            isHistoryOrder = getArguments().getBoolean("isHistoryOrder", false);
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection  = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }
        // Starts empty so the sort and payment-status paths can run before any reply arrives;
        // getPaymentStatus then finds no eligible order and sends nothing.
        orderBooks = new ArrayList<>();

        // With no connection no load is made and the list stays empty; the dialog's OK closes it
        // and leaves the page through the activity's back handling.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
        } else {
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

        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap unfolds the row to its details and its Pay, Sell, Modify and Cancel
                // buttons, and folds it again.
                ((FoldingCell) view).toggle(false);
                // Rows exist only after a load has set both the list adapter and pageAdapter, so
                // pageAdapter is set whenever a row can be tapped.
                pageAdapter.registerToggle(position);
            }
        });

        // The filter screen opens only while an activity is attached, and it receives the current
        // filter values. Its answer returns to onActivityResult under the shared request code.
        if (dummyFilterLayout != null){
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(hostActivity != null){
                            Intent intent = new Intent(hostActivity, OrderBookReportFilterActivity.class);
                            intent.putExtra("status",statusFilter);
                            intent.putExtra("txnType",txnTypeFilter);
                            intent.putExtra("fromDate",fromDateFilter);
                            intent.putExtra("toDate",toDateFilter);
                            startActivityForResult(intent, request);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            // Reported on every resume, and only while the fragment is attached to an activity.
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Order_Book_Report", getClass().getSimpleName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. The filter click and the pay toast use it, and the
        // filter click does nothing while it is null.
        if (context instanceof Activity) {
            hostActivity = context;
        }
    }

    /**
     * Fetches the order book for the dates (sent as dd/MM/yyyy) and statuses chosen on the filter
     * screen; without them from and to dates are both today's date and Status is -1.
     */
    public void setData() {
        // The shared search box is cleared so that text typed for earlier data does not narrow the
        // new rows.
        ReportListingFragment.listsearch.setText("");
        ArrayList<GroupMemberUCCAccess> selectedClient = MainActivity.getReportSelectedClient();
        // Codes of the ticked clients joined with commas: with A1 and B2 ticked the loop gives
        // "A1,B2," and the trim below gives "A1,B2".
        String UCC = "";
        for (int i = 0; i < selectedClient.size(); i++) {
            if (selectedClient.get(i).isSelected()) {
                UCC = UCC + selectedClient.get(i).getUCC() + ",";
            }
        }
        // With no client ticked the string stays empty, there is nothing to trim, and ClientCode
        // is sent empty.
        if (!UCC.isEmpty()) {
            UCC = UCC.substring(0, UCC.length() - 1);
        }

        // The HUD is shown before the call and is dismissed in both callbacks, so it closes
        // whether the request succeeds or fails.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> reportContainer = new HashMap<>();
        EncryptionDecryption encrypt = new EncryptionDecryption();
        UserPreferenceipal userPreferences = new UserPreferenceipal(getActivity());
        reportContainer.put("TokenID", encrypt.encryptAsBase64(userPreferences.getToken()));
        reportContainer.put("UserID",encrypt.encryptAsBase64(userPreferences.getUserID()));
        reportContainer.put("DeviceType",encrypt.encryptAsBase64("Android"));
        reportContainer.put("AppVersion",encrypt.encryptAsBase64(Common.getAppVersion(getActivity())));

        Calendar calDate = Calendar.getInstance();
        Date todaysDate = new Date();
        calDate.setTime(todaysDate);
        calDate.getTime();

        // Today's date as day/month/year text; it is used for any filter date left empty.
        String todaysDateString = new SimpleDateFormat("dd/MM/yyyy").format(todaysDate);

        // A filter date is converted only when one has been set; each value in the map is passed
        // through encryptAsBase64 before it is sent.
        reportContainer.put("FromDate",encrypt.encryptAsBase64(fromDateFilter.isEmpty() ? todaysDateString : Common.convertDateddmmyyyy(fromDateFilter, Common.dateFormat_ddMMyyyy)));
        reportContainer.put("ToDate",encrypt.encryptAsBase64(toDateFilter.isEmpty() ? todaysDateString : Common.convertDateddmmyyyy(toDateFilter, Common.dateFormat_ddMMyyyy)));
        reportContainer.put("Status",encrypt.encryptAsBase64(statusFilter.isEmpty() ? "-1" : statusFilter));
        reportContainer.put("RequestedBy",encrypt.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
        reportContainer.put("ClientCode",encrypt.encryptAsBase64(UCC));


        NetworkConstants.logtimber("/api/Clientapp/GetOrderBook", "OrderBookReportFragment");
        // A new Retrofit instance is built for each call, using the shared header client and the
        // Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.getOrderBookReport getOrderBookreport = retrofit.create(Interface_methods.getOrderBookReport.class);
        Call<MyRetro> call = getOrderBookreport.getAllData(reportContainer);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is closed before the attachment check so it never stays on screen for a
                // detached fragment.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // After the fragment has been detached no view or resource is touched.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MyRetro data = response.body();
                    // Only a status of "s", in any case, counts as success; any other status shows
                    // the no-data message.
                    if (data.getMyStatus().equalsIgnoreCase("s")) {
                        // With no rows the list is hidden and the no-data message shown; the
                        // earlier adapter stays on the hidden list.
                        if (data.getData().getReportTable() != null && data.getData().getReportTable().size() > 0) {
                            orderBooks = data.getData().getReportTable();
                            // The request carries no type, so the types chosen on the filter screen
                            // are kept here, as the AMO page does; none chosen keeps all.
                            for (int i = orderBooks.size() - 1; i >= 0 && !txnTypeFilter.isEmpty(); i--) {
                                // For a type filter of "p,r" the split list is ["P","R"]: a row of
                                // type "r" is kept and one of type "S" is removed. The loop runs
                                // backwards so removing index i does not shift rows it has not
                                // checked yet, and it stops at once when no type is set.
                                if (!Arrays.asList(txnTypeFilter.toUpperCase().split(",")).contains(String.valueOf(orderBooks.get(i).getTxnType()).toUpperCase())) {
                                    orderBooks.remove(i);
                                }
                            }
                            // Collections.sort is stable, so the client-code sort that follows
                            // groups rows by client while keeping date order inside each group.
                            Collections.sort(orderBooks, OrderBook.dateComparator);
                            Collections.sort(orderBooks, OrderBook.clientCodeComparatorAsc);
                            // Runs before the adapter is built, but its reply arrives in a later
                            // main-thread callback, after this handler has set pageAdapter, which
                            // that reply uses.
                            getPaymentStatus();
                            // The first listener handles Pay and the second handles Sell.
                            adapter = new OrderBookListAdapter(getActivity(), orderBooks, new Interface_methods.setClickObject() {
                                @Override
                                public void setObject(Object obj) {

                                    // A non-null row opens the payment web view with the client
                                    // code. Its return comes back under the shared request code
                                    // and so refreshes payment status.
                                    if(obj != null){
                                        orderObj = (OrderBook) obj;
                                        String clientCode =  orderObj.getClientCode();
                                        startActivityForResult(new Intent(getActivity(), WebViewPaymentActivity.class)
                                                .putExtra("txtProduct",clientCode),request);
                                    }else {
                                        // A null row shows the cut-off message instead of opening
                                        // payment.
                                        Toast.makeText(hostActivity, getActivity().getResources()
                                                .getString(R.string.sell_link_cut_off_time), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void setDtObject(Object obj) {

                                }
                            }, new Interface_methods.setClickObject() {
                                @Override
                                public void setObject(Object obj) {

                                    // The adapter passes null for a row that cannot be sold;
                                    // nothing is opened then.
                                    if (obj == null)
                                        return;
                                    orderObj = (OrderBook) obj;
                                    String clientCode =  orderObj.getClientCode();
                                    callSellLink(clientCode);

                                }

                                @Override
                                public void setDtObject(Object obj) {

                                }
                            });
                            orderListView.setAdapter(adapter);
                            pageAdapter = adapter;
                            orderListView.setVisibility(View.VISIBLE);
                            // The list may be empty here when the type filter removed every row;
                            // the no-data message shows then.
                            noDataView.setVisibility(orderBooks.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        else {
                            // The server replied with no rows.
                            orderListView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The server's status was not "s".
                        orderListView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An HTTP error shows the raw body in a dialog; OK leaves the page.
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
                    if (getActivity() != null) {
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }

            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {

                // A network failure shows its message in a dialog; OK leaves the page, and the HUD
                // is closed after the dialog is raised.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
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

    //This updates the payment status
    public void getPaymentStatus() {
        // Any HUD still showing is closed first, because a new one may be shown below and only one
        // reference is kept.
        if(progressHud != null && progressHud.isShowing()){
            progressHud.dismiss();
        }
        Map<String, String> req_data1 = new HashMap<>();
        EncryptionDecryption encrypt = new EncryptionDecryption();
        String ucc = "";
        for (int i = 0; i < orderBooks.size(); i++) {
            // An order is eligible only when it has an exchange reference, is not already labelled
            // paid (case ignored), is of short type FP, AP or XSIP, and has status Accepted or
            // Ordered.
            if (!(orderBooks.get(i).getExchangeRefNo() == null) && !(orderBooks.get(i).getPaymentStatus().equalsIgnoreCase("paid")) && (orderBooks.get(i).getShortTxnType().equalsIgnoreCase("FP") || orderBooks.get(i).getShortTxnType().equalsIgnoreCase("AP") || orderBooks.get(i).getShortTxnType().equalsIgnoreCase("XSIP")) && (orderBooks.get(i).getStatus().equalsIgnoreCase("Accepted") || orderBooks.get(i).getStatus().equalsIgnoreCase("Ordered"))) {
                // Each eligible order adds "client~exchangeRef|". Two orders give "A1~R1|B2~R2|",
                // and the trim below turns that into "A1~R1|B2~R2".
                ucc = ucc + orderBooks.get(i).getClientCode() + "~" + orderBooks.get(i).getExchangeRefNo() + "|";
            }
        }

        // With no eligible order no request is sent and the labels stay as they are.
        if(ucc.length() > 0){
            ucc = ucc.substring(0,ucc.length()-1);
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            // The request carries only the joined pairs, the token and the IMEI, each encrypted
            // the same way as in setData.
            req_data1.put("Data", encrypt.encryptAsBase64(ucc));
            req_data1.put("TokenID", encrypt.encryptAsBase64(new UserPreferenceipal(getActivity()).getToken()));
            req_data1.put("IMEI", encrypt.encryptAsBase64(new UserPreferenceipal(getActivity()).getImei()));

            NetworkConstants.logtimber("/api/Clientapp/GetPaymentStatus", "OrderBookReportFragment");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.getPaymentStatus getPaymentStatus = retrofit.create(Interface_methods.getPaymentStatus.class);
            Call<MyRetro> call = getPaymentStatus.getAllData(req_data1);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // The HUD from this call is closed on every HTTP reply, error codes included.
                    if(progressHud != null && progressHud.isShowing()){
                        progressHud.dismiss();
                    }
                    if (response.isSuccessful()) {
                        MyRetro data = response.body();
                        if (data.getMyStatus().equalsIgnoreCase("s")) {
                            // An empty or missing status list leaves every label unchanged and the
                            // adapter is not refreshed.
                            if (data.getData().getPaymentStatus() != null && data.getData().getPaymentStatus().size() > 0) {
                                ArrayList<PaymentStatus> paymentSatus = data.getData().getPaymentStatus();
                                // Every status entry is compared with every row. A row matches
                                // when its client code equals the entry's UCC and its broker
                                // reference equals the entry's exchange reference, with case
                                // ignored; each matching row is relabelled.
                                for (int i = 0; i < paymentSatus.size(); i++) {
                                    for (int j = 0; j < orderBooks.size(); j++) {
                                        if (orderBooks.get(j).getClientCode().equalsIgnoreCase(paymentSatus.get(i).getUCC()) && orderBooks.get(j).getBrokerRefNo().equalsIgnoreCase(paymentSatus.get(i).getExchangeReferenceNo())) {
                                            // Only the status text decides the label: one
                                            // containing AWAITING becomes PROCESSING, one
                                            // containing APPROVED becomes PAID, and any other text
                                            // becomes UNPAID.
                                            if (paymentSatus.get(i).getStatus().toUpperCase().contains("AWAITING")) {
                                                orderBooks.get(j).setPaymentStatus("PROCESSING");
                                            } else if(paymentSatus.get(i).getStatus().toUpperCase().contains("APPROVED")){
                                                orderBooks.get(j).setPaymentStatus("PAID");
                                            }else {
                                                orderBooks.get(j).setPaymentStatus("UNPAID");
                                            }
                                        }
                                    }
                                }
                                // The relabelled list is handed back to the adapter so the rows
                                // redraw with their new labels.
                                pageAdapter.setFilterData(orderBooks);
                            }
                        } else {
                            Log.e("STATUS", "=>" + data.getMyStatus() + data.getMessage());
                        }
                        Log.e("STATUS", "=>" + data.getMyStatus() + data.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if(progressHud != null && progressHud.isShowing()){
                        progressHud.dismiss();
                    }

                }
            });
        }
    }

    /**
     * Fetches a sell link for one client code and opens it in the web view under "urlForSell". It
     * uses startActivity rather than startActivityForResult, so returning from the web view does
     * not refresh payment status.
     */
    private void callSellLink(String clientCode) {

        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            Map<String, String> req_data1 = new HashMap<>();
            EncryptionDecryption encrypt = new EncryptionDecryption();
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            req_data1.put("UCC", encrypt.encryptAsBase64(clientCode));


            NetworkConstants.logtimber("/api/Clientapp/GetBSELink", "OrderBookReportFragment");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.getSellLink getSellLinkReport = retrofit.create(Interface_methods.getSellLink.class);
            Call<MyRetro> call = getSellLinkReport.getAllData(req_data1);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        MyRetro data = response.body();
                        // The link opens only when the reply is present, its status is "s", and
                        // the URL is not empty; otherwise nothing opens.
                        if (data != null && data.getMyStatus().equalsIgnoreCase("s")) {
                            if (data.getFileUrl() != null && !data.getFileUrl().isEmpty()) {
                                String urlForSell = data.getFileUrl();

                                    startActivity(new Intent(getActivity(), WebViewPaymentActivity.class)
                                            .putExtra("urlForSell",urlForSell));

                            }
                        } else {
                            Log.e("STATUS", "=>" + data.getMyStatus() + data.getMessage());
                        }
                        Log.e("STATUS", "=>" + data.getMyStatus() + data.getMessage());
                    } else {
                        // An HTTP error code gives only a generic toast.
                        Toast.makeText(getActivity(), "Something's wrong", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressHud != null && progressHud.isShowing()) {
                        progressHud.dismiss();
                    }

                }
            });
        } else {
            // With no connection a message is shown and no request is made.
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request) {
            // The filter screen's answer replaces all four filter values, and setData fetches
            // again with them.
            if (resultCode == request) {
                statusFilter   = data.getStringExtra("status");
                txnTypeFilter  = data.getStringExtra("txnType");
                fromDateFilter = data.getStringExtra("fromDate");
                toDateFilter   = data.getStringExtra("toDate");
                setData();
            } else {
                // Any other result under the shared code, such as returning from the payment web
                // view, reloads only the payment labels without fetching the orders again.
                getPaymentStatus();
            }
        }
    }



    /**
     * Builds the header sort listener and registers it with ReportListingFragment, which then
     * sends it the tapped column name: AMOUNT, TYPE or STATUS.
     */
    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                Log.e("Sorting", "=>" + obj.toString());

                // Each column toggles its own direction and resets the other two. Tapping AMOUNT
                // twice sorts ascending and then descending; tapping TYPE in between makes the
                // next AMOUNT tap ascending again.
                if (obj.toString().equalsIgnoreCase("AMOUNT")) {
                    statusAscending = true;
                    typeAscending = true;
                    if (amountAscending) {
                        Collections.sort(orderBooks, OrderBook.amountComparatorAsc);
                        amountAscending = false;
                    } else {
                        Collections.sort(orderBooks, OrderBook.amountComparatorDesc);
                        amountAscending = true;
                    }
                } else if (obj.toString().equalsIgnoreCase("TYPE")) {
                    amountAscending = true;
                    statusAscending = true;
                    if (typeAscending) {
                        Collections.sort(orderBooks, OrderBook.typeComparatorAsc);
                        typeAscending = false;
                    } else {
                        Collections.sort(orderBooks, OrderBook.typeComparatorDesc);
                        typeAscending = true;
                    }

                } else if (obj.toString().equalsIgnoreCase("STATUS")) {
                    amountAscending = true;
                    typeAscending = true;
                    if (statusAscending) {
                        Collections.sort(orderBooks, OrderBook.statusComparatorAsc);
                        statusAscending = false;
                    } else {
                        Collections.sort(orderBooks, OrderBook.statusComparatorDesc);
                        statusAscending = true;
                    }
                }
                // Because the sort is stable, regrouping by client keeps the column order inside
                // each client's rows.
                Collections.sort(orderBooks, OrderBook.clientCodeComparatorAsc);

                if (pageAdapter != null && orderBooks != null) {
                    pageAdapter.setFilterData(orderBooks);
                    // Any text in the shared search box is applied again so the re-sorted rows
                    // stay narrowed to it.
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        pageAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }

                }

            }

            @Override
            public void setDtObject(Object obj) {
            }

        };
        ReportListingFragment.setListener(sortClickListener);
    }

    /**
     * Direction of the next sort for each column: true means the next tap sorts ascending.
     */
    boolean amountAscending = true, typeAscending = true, statusAscending = true;

    /**
     * Filters the rows of the static adapter from the latest load; before any load the adapter is
     * null, and the exception is caught and printed.
     */
    public static void filterAdapter(String filterQuery){

        try{
            adapter.filter(filterQuery);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // When the page becomes visible, rows are regrouped by client and handed to the
            // adapter again.
            if (orderBooks != null && pageAdapter != null) {
                Collections.sort(orderBooks, OrderBook.clientCodeComparatorAsc);
                pageAdapter.setFilterData(orderBooks);
            }

            /////////////////Report Refresh
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    setData();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            /////////////////Report Refresh
            setListnerForSorting();


        }
    }



}
