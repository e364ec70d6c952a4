/*
 * Loads the AMO order report for the clients picked in MainActivity, sorts it and shows it in a
 * sticky-header list whose rows fold open. Data and filter state live in static fields (orderList,
 * lstTransactionType, countFilter, amoOrderAdapter, noData), so the static filterAdapter can reach
 * them, and onDetach resets them. When countFilter is above zero the adapter shows
 * lstTransactionType, the orders matching the types picked in AmoOrderFilterActivity; otherwise it
 * shows orderList. Text in ReportListingFragment.listsearch is applied on top. Sort keys arrive
 * through a listener registered with ReportListingFragment, and MainActivity's refresh calls
 * setData once this page is visible.
 */
package com.milevik.wealthtracker.investpal.Fragments.AMO;

import android.app.Dialog;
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

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.AmoOrderAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AmoOrderFragment extends Fragment implements View.OnClickListener {
    private StickyListHeadersListView amoOrderRecyclerView;
    private Interface_methods.refreshReportData refreshReportListener;
    private Interface_methods.setClickObject sortClickListener;
    View rootView;
    View anchorView = null;
    int selectedIndex = -1;
    int totalPageCount = 0;
    int pageSelection = 0;
    ProgressHUD progressHud;
    /**
     * Direction of the next sort for each key; true means the next press of that key sorts
     * ascending.
     */
    boolean amountAscending = true,
            schemeAscending = true, txnTypeAscending = true;
    EditText searchField;
    MessageDialogFragment messageDialog;
    /**
     * orderList holds the whole report, and lstTransactionType holds the subset matching the type
     * filter, kept in orderList's order. Both are static, so they outlive the fragment's view.
     */
    public static ArrayList<AMOOrder> orderList,lstTransactionType;

    /* for filter */
    Intent filterIntent;
    /**
     * Request code for AmoOrderFilterActivity, checked in onActivityResult.
     */
    public static int request=100;
    /**
     * Number of active filters, 0 or 1; above zero means the adapter shows lstTransactionType
     * instead of orderList.
     */
    public static int countFilter=0;
    /**
     * The comma-separated type names last returned by the filter screen, sent back to it so its
     * boxes open ticked.
     */
    String transactionTypeFilter;
    public static LinearLayout dummyFilterLayout;
    public static TextView mDummyFilterCount;

    public static AmoOrderAdapter amoOrderAdapter ;

    public static TextView noData;
    /**
     * Rebuilds the shown list for new search text. It picks lstTransactionType when a type filter
     * is active and orderList otherwise, hands that list to the adapter, and for non-empty text
     * calls the adapter's filter. The empty-state view then follows the adapter's count. Nothing
     * happens before an adapter exists, and exceptions are only printed.
     */
    public static void filterAdapter(String str){
        try {
            if(amoOrderAdapter!=null) {
                if (str.toString() != null && !str.isEmpty() ) {
                    if (countFilter > 0) {
                        amoOrderAdapter.updateData(lstTransactionType);
                        amoOrderAdapter.notifyDataSetChanged();
                        amoOrderAdapter.filter(str);
                    } else {
                        amoOrderAdapter.updateData(orderList);
                        amoOrderAdapter.notifyDataSetChanged();
                        amoOrderAdapter.filter(str);
                    }
                } else {
                    if (countFilter > 0) {
                        amoOrderAdapter.updateData(lstTransactionType);
                        amoOrderAdapter.notifyDataSetChanged();
                    } else {
                        amoOrderAdapter.notifyDataSetChanged();
                        amoOrderAdapter.updateData(orderList);
                    }
                }
                if (amoOrderAdapter.getCount() > 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Counts active filters; only the transaction type exists, so the count is 0 or 1.
        // A null intent means the filter screen returned nothing, so the current filter is left as
        // is and only the badge is redrawn.
        if (requestCode == request && intent != null) {
            countFilter=0;
            // Previous matches are dropped so the subset is rebuilt from orderList for the new
            // selection.
            lstTransactionType.clear();
            if (intent.getStringExtra("TransactionType") != null && !intent.getStringExtra("TransactionType").equalsIgnoreCase("")) {
                transactionTypeFilter = intent.getStringExtra("TransactionType");
                countFilter++;
                // Both sides are uppercased, so matching ignores case: "Redeem,XSIP" gives
                // [REDEEM, XSIP], and an order whose type is "redeem" is kept. Kept orders stay in
                // orderList's order.
                String[] transactionType = transactionTypeFilter.split(",");
                List<String> lstType = new ArrayList<>();
                for (int i = 0; i < transactionType.length; i++) {
                    lstType.add(transactionType[i].toUpperCase());
                }

                for (AMOOrder order : orderList) {
                    if (lstType.contains(order.getTxnType().toUpperCase())) {
                        lstTransactionType.add(order);
                    }
                }
                if (lstTransactionType != null && lstTransactionType.size() > 0) {
                    amoOrderAdapter.updateData(lstTransactionType);
                    noData.setVisibility(View.GONE);
                    // The search text is reapplied on top of the new type subset.
                    if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        amoOrderAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                } else {
                    // No order matched: the adapter shows the empty filtered list while the
                    // empty-state view is shown, and the count check below decides visibility.
                    amoOrderAdapter.updateData(lstTransactionType);
                    noData.setVisibility(View.VISIBLE);
                }
                // The adapter's count after searching has the last word on the empty-state view.
                if (amoOrderAdapter.getCount() > 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty or missing string clears the type filter. With countFilter now 0,
                // filterAdapter shows orderList with the current search text.
                transactionTypeFilter = "";
                filterAdapter(ReportListingFragment.listsearch.getText().toString());
            }
        }
        // Both badges get the count, the one in ReportListingFragment and this fragment's own; the
        // former is hidden at zero.
        if (countFilter > 0) {
            ReportListingFragment.mFilterCount.setVisibility(View.VISIBLE);
            mDummyFilterCount.setText(String.valueOf(countFilter));
            ReportListingFragment.mFilterCount.setText(String.valueOf(countFilter));
        } else {
            ReportListingFragment.mFilterCount.setVisibility(View.GONE);
            mDummyFilterCount.setText(String.valueOf(countFilter));
            ReportListingFragment.mFilterCount.setText(String.valueOf(countFilter));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dummyFilterLayout) {
            // The current filter string goes along so the filter screen opens with those types
            // ticked.
            filterIntent = new Intent(getActivity(), AmoOrderFilterActivity.class);
            filterIntent.putExtra("TransactionType", transactionTypeFilter);
            startActivityForResult(filterIntent, request);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_amo_order, container, false);
        dummyFilterLayout = rootView.findViewById(R.id.dummyFilterLayout);
        mDummyFilterCount = rootView.findViewById(R.id.dummyFilterCount);

        if (getArguments() != null) {
            totalPageCount = getArguments().getInt(Common.INTENT_TOTAL_PAGE_COUNT, 0);
            pageSelection = getArguments().getInt(Common.INTENT_PAGE_SELECTION, 0);
        }

        // noData is static, so filterAdapter and the callbacks use the view from the latest
        // onCreateView.
        this.noData = rootView.findViewById(R.id.nodata);
        amoOrderRecyclerView = (StickyListHeadersListView) rootView.findViewById(R.id.amo_order_recycler_view);
        searchField = (EditText) rootView.findViewById(R.id.search);

        // The lists are created only once and then kept across view recreation because they are
        // static.
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        if (lstTransactionType == null) {
            lstTransactionType = new ArrayList<>();
        }
        // With no type filter, fresh data is fetched. Without a connection a dialog appears
        // instead, and its OK button backs out of the activity.
        if (countFilter == 0) {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                setData();
            } else {
                messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false,
                        new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickPositiveButton(View dialog) {
                                messageDialog.dismiss();
                                try {
                                    getActivity().onBackPressed();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onClickNegativeButton(View dialog) {
                                messageDialog.dismiss();
                            }


                        });
                messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } else {
            /* restore the filtered list */
            if(amoOrderAdapter!=null) {
                // With a filter active no request is made: the existing adapter is reattached and
                // given the saved filtered list, and the search text is reapplied.
                amoOrderRecyclerView.setAdapter(amoOrderAdapter);
                amoOrderAdapter.updateData(lstTransactionType);
                amoOrderAdapter.notifyDataSetChanged();
                if (lstTransactionType != null && lstTransactionType.size() > 0) {
                    noData.setVisibility(View.GONE);
                    // The filter text comes from the shared listsearch.
                    if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        amoOrderAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
                if (amoOrderAdapter.getCount() > 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
            }
        }

        dummyFilterLayout.setOnClickListener(this);
        setListnerForSorting();
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Resetting the shared static state makes the next attach start unfiltered and fetch
            // again.
            lstTransactionType.clear();
            orderList.clear();
            countFilter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears focus from the shared search field and reports this screen name to Firebase
        // Analytics.
        ReportListingFragment.listsearch.clearFocus();
        if (getActivity() != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "MF_AMO_Order_Report", this.getClass().getSimpleName());
        }
    }

    public void setData() {
        // The search text is cleared before loading, so non-empty text in the response handler was
        // typed while the request ran.
        ReportListingFragment.listsearch.setText("");
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> param = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();

        String clientCode = "";
        ArrayList<GroupMemberUCCAccess> list = MainActivity.getReportSelectedClient();

        // Selected client codes are joined with commas: A1 and B2 give "A1,B2". The trailing comma
        // is cut, and an empty selection sends an empty string.
        for (int i = 0; i < list.size(); i++) {
            clientCode += list.get(i).getUCC() + ",";
        }
        if (!clientCode.isEmpty()) {
            clientCode = clientCode.substring(0, clientCode.length() - 1);
        }

        // Both parameters are encrypted with EncryptionDecryption and sent as Base64 text.
        param.put("ClientCode", enc.encryptAsBase64(clientCode));
        param.put("RequestedBy", enc.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

        NetworkConstants.logtimber("/api/Clientapp/GetAMOOrderReport", "AmoOrderFragment");
        // A Retrofit instance is built on each call with the shared header client and Gson
        // parsing.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        Interface_methods.getAMOOrderReport api = retrofit.create(Interface_methods.getAMOOrderReport.class);
        Call<MyRetro> call = api.getAllData(param);
        Log.e("AMO Params", "=>" + param.toString());

        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so views are updated directly.
        call.enqueue(new Callback<MyRetro>() {

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // The failure message is shown in a dialog and the progress indicator is
                // dismissed.
                Log.e("Failure", "=>" + t.getMessage());
                showDialog("Failed.  " + t.getMessage());
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing())
                    progressHud.dismiss();
                // Only an HTTP success with status "s" (any case) and a non-null report list
                // replaces the data. Every other outcome shows the empty-state view and keeps the
                // old list.
                if (response.isSuccessful()) {
                    MyRetro result = response.body();
                    if (result.getMyStatus().equalsIgnoreCase("s")) {
                        if(result.getData().getAMOOrderReport() != null) {
                            orderList = result.getData().getAMOOrderReport();
                            // New data drops the type filter built from the previous data.
                            lstTransactionType.clear();
                            transactionTypeFilter = "";
                            countFilter = 0;
                            ReportListingFragment.mFilterCount.setVisibility(View.GONE);
                            mDummyFilterCount.setText(String.valueOf(countFilter));
                            ReportListingFragment.mFilterCount.setText(String.valueOf(countFilter));
                            // Collections.sort is stable, so sorting by date and then by client
                            // code groups orders by client code and keeps date order inside each
                            // group.
                            Collections.sort(orderList, AMOOrder.dateComparator);
                            Collections.sort(orderList, AMOOrder.clientCodeComparatorAsc);
                            // A new adapter is made for each load, and the static reference used
                            // by filterAdapter and the sort listener now points at it.
                            amoOrderAdapter = new AmoOrderAdapter(orderList, R.layout.row_amo_order, getActivity());
                            amoOrderRecyclerView.setAdapter(amoOrderAdapter);
                            amoOrderAdapter.updateData(orderList);
                            amoOrderRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A tap unfolds the order to its details and its Modify and Cancel
                                    // buttons, and folds it again.
                                    ((FoldingCell) view).toggle(false);
                                    amoOrderAdapter.registerToggle(position);
                                }
                            });
                            if (orderList != null && orderList.size() > 0) {
                                noData.setVisibility(View.GONE);
                                if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                                    amoOrderAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                                }
                            } else
                                noData.setVisibility(View.VISIBLE);
                        }else {
                            noData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        noData.setVisibility(View.VISIBLE);
                    }
                }else{
                    noData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setListnerForSorting() {
        // Handles the sort keys "AMOUNT", "SCHEME" and "TYPE" sent by ReportListingFragment;
        // setDtObject does nothing.
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object object) {

            }

            @Override
            public void setObject(Object object) {
                Log.e("Sorting", "=>" + object.toString());
                // Each key flips its own direction and resets the other two to ascending, so
                // switching keys starts ascending. AMOUNT, AMOUNT, SCHEME sorts amount up, amount
                // down, then scheme up, and a later AMOUNT sorts amount up again.
                if (object.toString().equalsIgnoreCase("AMOUNT")) {
                    schemeAscending = true;
                    txnTypeAscending = true;
                    if (amountAscending) {
                        Collections.sort(orderList, AMOOrder.amountComparatorAsc);
                        amountAscending = false;
                    } else {
                        Collections.sort(orderList, AMOOrder.amountComparatorDesc);
                        amountAscending = true;
                    }
                } else if (object.toString().equalsIgnoreCase("SCHEME")) {
                    amountAscending = true;
                    txnTypeAscending = true;
                    if (schemeAscending) {
                        Collections.sort(orderList, AMOOrder.schemeComparatorAsc);
                        schemeAscending = false;
                    } else {
                        Collections.sort(orderList, AMOOrder.schemeComparatorDesc);
                        schemeAscending = true;
                    }
                } else if (object.toString().equalsIgnoreCase("TYPE")) {
                    schemeAscending = true;
                    amountAscending = true;
                    if (txnTypeAscending) {
                        Collections.sort(orderList, AMOOrder.txnTypeComparatorAsc);
                        txnTypeAscending = false;
                    } else {
                        Collections.sort(orderList, AMOOrder.txnTypeComparatorDesc);
                        txnTypeAscending = true;
                    }
                }
                // The stable client-code sort runs last for every key, so the chosen order holds
                // only inside each client group; an unknown key just regroups by client code.
                Collections.sort(orderList, AMOOrder.clientCodeComparatorAsc);
                // With a type filter active, the subset is rebuilt in orderList's new order:
                // retainAll on a copy keeps only the orders present in lstTransactionType.
                if (countFilter > 0) {
                    ArrayList<AMOOrder> sortedType = new ArrayList<>(orderList);
                    sortedType.retainAll(lstTransactionType);
                    lstTransactionType.clear();
                    lstTransactionType.addAll(sortedType);
                }
                // The adapter gets the filtered or the full list, and then the search text again.
                if(amoOrderAdapter != null && orderList != null && orderList.size()>0){
                    amoOrderAdapter.updateData(countFilter > 0 ? lstTransactionType : orderList);
                    if(!ReportListingFragment.listsearch.getText().toString().isEmpty())
                        amoOrderAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                }
            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the page that becomes visible registers its handler with MainActivity, so a refresh
        // reloads that page through setData.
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

    public void showDialog(String message) {
        // The dialog has one OK button that only dismisses it; the negative callback does nothing.
        messageDialog = MessageDialogFragment.newInstance(message, "Ok", "", true, false, new Interface_methods.messageDialogButton() {

            @Override
            public void onClickPositiveButton(View dialog) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View dialog) {

            }
        });
        messageDialog.show(getActivity().getSupportFragmentManager(), "alert");
    }
}
