/*
 * Shows a holdings-by-scheme report for the clients selected in MainActivity, fetched over
 * Retrofit and listed in a sticky-header list of folding cells. setData builds an encrypted
 * request from the selected client IDs and the stored IMEI and token. Its callback sorts the
 * result by client code, builds a SchemewiseHoldingAdapter and switches between the list and a
 * no-data view. A search box filters the adapter as text changes, and a sort listener handed to
 * ReportListingFragment re-sorts holdingList by weightage or scheme. Each time the page becomes
 * visible it re-registers that sort listener, and a refresh hook with MainActivity, so shared
 * controls act on this page; the expanded cell is tracked in selectedView and selectedPosition,
 * shared by both item click handlers.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SchemeHoldingReport;

import android.app.Dialog;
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
import com.milevik.wealthtracker.investpal.Adapter.Reports.SchemewiseHoldingAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SchemewiseHolding;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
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

public class SchemewiseHoldingFragment extends Fragment{

    StickyListHeadersListView listView;
    SchemewiseHoldingAdapter adapter;
    EditText searchEditText;
    ProgressHUD progressHud;
    ArrayList<SchemewiseHolding> holdingList;
    /**
     * The single unfolded cell and its list position; null and -1 together mean no cell is open,
     * and every change here is mirrored to the adapter through registerToggle.
     */
    View selectedView = null;
    int selectedPosition = -1;
    TextView noDataView;
    View rootView;
    MessageDialogFragment messageDialog;
    ImageView pdfImageView;
    /**
     * Direction flags for the two sort keys; true means the next tap on that key sorts ascending,
     * and choosing one key resets the other to true.
     */
    boolean weightageSortAscending = true,schemeSortAscending= true;
    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Static, so it holds the layout from the most recently created view of any instance; tapping
     * it opens the filter dialog.
     */
    public static LinearLayout dummyFilterLayout;
    /**
     * Leaves the report through the activity's back handling; if the fragment is detached,
     * getActivity() is null and the resulting exception is only printed.
     */
    public void callbackpress() {
        try {
            getActivity().onBackPressed();
        } catch (Exception es) {
            try
            {
                es.printStackTrace();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Dismisses only a spinner that exists and is showing, so both the failure and success
     * callbacks can call it without checks.
     */
    public void dismissprogress() {
        try {
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public SchemewiseHoldingFragment() {
        super();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_schemewise_holding, container, false);
        listView =(StickyListHeadersListView) rootView.findViewById(R.id.listview);
        searchEditText = (EditText) rootView.findViewById(R.id.txtsearch);
        pdfImageView = (ImageView) rootView.findViewById(R.id.imgPdf);
        noDataView = (TextView) rootView.findViewById(R.id.noData);
        holdingList = new ArrayList<>();
        dummyFilterLayout = (LinearLayout)rootView.findViewById(R.id.dummyFilterLayout);

        // Three cases: tapping the open cell folds it and clears the selection; tapping another
        // cell while one is open folds the old one and opens the new one, e.g. open 2 then tap 5
        // gives registerToggle(2), registerToggle(5) and selectedPosition 5; with nothing open the
        // tapped cell is opened and recorded.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (selectedView != null) {
                    if (selectedPosition == position) {

                        ((FoldingCell) selectedView).fold(false);
                        selectedView = null;
                        selectedPosition = -1;
                        adapter.registerToggle(-1);

                    } else {
                        ((FoldingCell) selectedView).fold(true);
                        adapter.registerToggle(selectedPosition);
                        ((FoldingCell) view).toggle(false);
                        adapter.registerToggle(position);
                        selectedView = view;
                        selectedPosition = position;
                    }

                } else {
                    ((FoldingCell) view).toggle(false);
                    adapter.registerToggle(position);
                    selectedView = view;
                    selectedPosition = position;
                }


            }
        });
        // Joins the selected client IDs with commas before asking for the PDF, e.g. IDs A1 and B2
        // give "A1,B2", and an empty selection gives "".
        pdfImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
                String clientCode="";
                for(int i=0;i<selectedClients.size();i++)
                {
                    clientCode=clientCode + selectedClients.get(i).getClientID()+",";
                }
                // Strips the trailing comma; the emptiness check keeps substring(0, -1) from
                // throwing when no client is selected.
                if(!clientCode.isEmpty())
                {
                    clientCode= clientCode.substring(0,clientCode.length()-1);
                }
                UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
                Utils.callURPPDFAPI(getActivity(),userPref.getUserID(),clientCode,"~","~","~",userPref.getToken(),userPref.getImei(),"~","~","0","~","~","MFSchemeWiseSummary","");
            }
        });
        // filter search data
        searchEditText.addTextChangedListener(new TextWatcher() {
            // Filters on every keystroke; before the first successful load the adapter is null, so
            // typing has no effect until data arrives.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // When user changed the Text
                if(cs.toString()!= null && adapter!=null){
                    adapter.filter(cs.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Opens the filter dialog with an empty map and a callback whose methods have empty
        // bodies, so choices in the dialog leave this list as it is.
        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SchemwiseListFilterFragment.newInstance(new HashMap<String, String>(), new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {

                    }

                    @Override
                    public void setDtObject(Object object) {

                    }
                }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });

       // Loads only when a connection exists; otherwise the dialog's OK button dismisses it and
       // backs out of the report.
       if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            setData();
        }
        else {
            messageDialog = MessageDialogFragment.newInstance(getResources()
                    .getString(R.string.no_internetconnection), "OK", "", true, false
                    ,new Interface_methods.messageDialogButton() {

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            try
                            {
                                getActivity().onBackPressed();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }
                    });
            messageDialog.show(getActivity().getSupportFragmentManager(),"fragment_alert_msg");
        }
        return rootView;
    }

    /**
     * Reports the screen name to Firebase Analytics; the null check skips this when the fragment
     * is no longer attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Scheme_wise_holding_Report", getClass().getSimpleName());
    }

    /**
     * Clearing the search box first fires the TextWatcher, so any existing adapter is filtered
     * with an empty string before the reload; text typed while the request runs is reapplied in
     * onResponse.
     */
    public void setData()
    {
        searchEditText.setText("");
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        String clientCode = "";
        Map<String, String> params = new HashMap<String, String>();
        EncryptionDecryption enc = new EncryptionDecryption();
        ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();

        // Same comma join as the PDF handler, e.g. A1 and B2 become "A1,B2" after the trailing
        // comma is removed.
        for(int i=0;i<selectedClients.size();i++)
        {
            clientCode=clientCode + selectedClients.get(i).getClientID()+",";
        }
        if(!clientCode.isEmpty())
        {
            clientCode= clientCode.substring(0,clientCode.length()-1);
        }

        Log.e("ClientCode","=>"+ clientCode);
        UserPreferenceipal userPref = new UserPreferenceipal(getActivity());
        // Every parameter is encrypted and Base64-encoded before it goes in the map sent to the
        // service.
        params.put("IMEI", enc.encryptAsBase64(userPref.getImei()));
        params.put("TokenID",enc.encryptAsBase64(userPref.getToken()));
        params.put("ClientCode", enc.encryptAsBase64(clientCode));
        NetworkConstants.logtimber("/api/Clientapp/GET_SchemewiseHolding","SchemewiseHoldingFragment");
        // A new Retrofit instance is built on each load, using the OkHttp client from Common and
        // Gson to parse the body into MyRetro.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
        Interface_methods.getSchemewiseReport service = retrofit.create(Interface_methods.getSchemewiseReport.class);
        Call<MyRetro> call = service.getAllData(params);
        // The request runs asynchronously; on Android, Retrofit delivers these callbacks on the
        // main thread, so the views can be touched directly.
        call.enqueue(new Callback<MyRetro>() {

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // t.getMessage() may be null, so it is turned into a string before logging.
                Log.e("Failure", String.valueOf(t.getMessage()));
                // The alert's OK button calls callbackpress, so a failed load leaves the report.
                showalert("FAIL" + t.getMessage());
                dismissprogress();
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // Dismissing first means the spinner goes away on every branch below, including
                // the no-data ones.
                dismissprogress();
                if (response.isSuccessful())
                {
                    MyRetro retro = response.body();
                    // A status of "s", in any case, means success; any other status shows the
                    // no-data view.
                    if(retro.getMyStatus().equalsIgnoreCase("s"))
                    {
                        if(retro.getData().getSchemeWiseHolding()!=null && retro.getData().getSchemeWiseHolding().size()>0)
                        {
                            // sort by client code
                            holdingList =retro.getData().getSchemeWiseHolding();
                            // Ordering by client code places each client's schemes next to one
                            // another in the list.
                            Collections.sort(holdingList,SchemewiseHolding.clientCodeComparator);
                            // The fragment may have been detached while the request ran; in that
                            // case the no-data view is shown and no adapter is built.
                            if(getActivity()!=null)
                            {
                                adapter = new SchemewiseHoldingAdapter(getActivity(),retro.getData().getSchemeWiseHolding());
                                listView.setAdapter(adapter);
                                // Same three-case fold logic as the listener set in onCreateView,
                                // installed again once the adapter exists.
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (selectedView != null) {
                                            if (selectedPosition == position) {

                                                ((FoldingCell) selectedView).fold(false);
                                                selectedView = null;
                                                selectedPosition = -1;
                                                adapter.registerToggle(-1);

                                            } else {
                                                ((FoldingCell) selectedView).fold(true);
                                                adapter.registerToggle(selectedPosition);
                                                ((FoldingCell) view).toggle(false);
                                                adapter.registerToggle(position);
                                                selectedView = view;
                                                selectedPosition = position;
                                            }

                                        } else {
                                            ((FoldingCell) view).toggle(false);
                                            adapter.registerToggle(position);
                                            selectedView = view;
                                            selectedPosition = position;
                                        }
                                    }
                                });
                                if(holdingList!=null && holdingList.size()>0)
                                {
                                    noDataView.setVisibility(View.GONE);
                                    listView.setVisibility(View.VISIBLE);
                                    // Reapplies any search text the user typed while the request
                                    // was running.
                                    if (searchEditText.getText().toString()!=null  && !searchEditText.getText().toString().isEmpty()) {
                                        adapter.filter(searchEditText.getText().toString());
                                    }
                                }
                                else
                                {
                                    noDataView.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                }
                            }
                            else
                            {
                                noDataView.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }

                        }
                        else
                        {
                            noDataView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }

                    }
                    else
                    {
                        noDataView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                }
                else
                {
                    noDataView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }

            }
        });

    }
    public void setListnerForSorting() {
        // Repeated taps alternate direction per key: Weightage, Weightage, Scheme, Weightage sorts
        // ascending, then descending, then scheme ascending, then weightage ascending again,
        // because picking Scheme reset the weightage flag.
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {

                if(object.toString().equalsIgnoreCase("Weightage"))
                {
                    schemeSortAscending = true;
                    if(weightageSortAscending)
                    {
                        Collections.sort(holdingList,SchemewiseHolding.weightageComparatorAsc);
                        weightageSortAscending = false;
                    }
                    else
                    {
                        Collections.sort(holdingList,SchemewiseHolding.weightageComparatorDesc);
                        weightageSortAscending = true;
                    }
                }
                else if(object.toString().equalsIgnoreCase("Scheme"))
                {
                    weightageSortAscending = true;
                    if(schemeSortAscending)
                    {
                        Collections.sort(holdingList,SchemewiseHolding.schemeComparatorAsc);
                        schemeSortAscending = false;
                    }
                    else
                    {
                        Collections.sort(holdingList,SchemewiseHolding.schemeComparatorDesc);
                        schemeSortAscending = true;
                    }
                }

                // Collections.sort is stable, so this final sort by client code keeps the
                // weightage or scheme order within each client; a value other than the two keys
                // only re-sorts by client.
                Collections.sort(holdingList,SchemewiseHolding.clientCodeComparator);
                // The sorted list replaces the adapter's data, and the search text is reapplied so
                // the visible rows stay filtered.
                if(adapter != null && holdingList!=null && holdingList.size()>0)
                {
                    adapter.setFilterData(holdingList);
                    if (!searchEditText.getText().toString().isEmpty()) {
                        adapter.filter(searchEditText.getText().toString());
                    }
                }
            }

            @Override
            public void setDtObject(Object object) {
            }
        };
        ReportListingFragment.setListener(sortClickListener);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            if (adapter != null && holdingList!=null) {
                Collections.sort(holdingList,SchemewiseHolding.clientCodeComparator);
                adapter.setFilterData(holdingList);
            }
            // The sort listener is made once and handed back to ReportListingFragment each time
            // this page shows, so the sort bar acts on this page again after another page took it.
            if(sortClickListener==null)
            {
                setListnerForSorting();
            }
            else
                ReportListingFragment.setListener(sortClickListener);
            // A new refresh hook is registered on each show, so a refresh from MainActivity
            // reloads this page through setData.
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {

                    setData();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);

        }
    }

    /**
     * The try/catch also covers a detached fragment, where getActivity() is null and the dialog
     * cannot be shown.
     */
    public void showalert(final String msg) {

        try
        {
            messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false
                    ,new Interface_methods.messageDialogButton() {

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            callbackpress();

                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }
                    });
            messageDialog.show(getActivity().getSupportFragmentManager(),"fragment_alert_msg");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
