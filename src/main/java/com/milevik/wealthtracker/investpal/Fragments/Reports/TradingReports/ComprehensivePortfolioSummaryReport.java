/*
 * Fetches a per-client portfolio summary from the server for the clients chosen in the report
 * screen, lists it, and opens a detailed report when a row is tapped. When the view is created it
 * binds its views, sets toDate to today and calls the API if a network is present; otherwise it
 * shows a dialog that can leave the screen. The filter dialog and row clicks share toDate: the
 * dialog rewrites it and fetches again, and a click passes it on to the detail screen. Each
 * successful load builds a new adapter, kept in a static field so filterAdapter can filter the
 * list from outside this fragment.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.ComprehensivePortFolioSummaryAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortfolioSummary;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ComprehensivePortfolioSummaryReport extends Fragment implements ComprehensivePortFolioSummaryAdapter.OnSummaryClickListener {
    private View mRootView;
    /**
     * Holds the list from the last successful response, sorted ascending with the client ID
     * comparator before it is handed to the adapter.
     */
    ArrayList<ComprehensivePortfolioSummary> portfolioSummaries;
    ProgressHUD progressHud;
    MessageDialogFragment messageDialog;
    StickyListHeadersListView holdingListView;
    TextView noDataView;
    /**
     * fromDate is sent unchanged as FrDt on every request. toDate stays empty until initValues or
     * the filter dialog sets it, and always uses the pattern "MMM dd yyyy".
     */
    String fromDate = "Apr 01 1990", toDate = "";
    EditText searchEditText;
    /**
     * Static so filterAdapter can reach it without an instance. It is replaced on each successful
     * load that returns rows, and stays null before the first such load.
     */
    public static ComprehensivePortFolioSummaryAdapter adapter;
    /**
     * Static and reassigned by initViews each time the view is created; initListner attaches the
     * click handler only when the layout was found.
     */
    public static LinearLayout dummyFilterLayout;


    public ComprehensivePortfolioSummaryReport() {
        // Required empty public constructor
    }

    /**
     * Static hook for search text from other screens. Any exception, including a null adapter
     * before the first load, is printed and the list stays unfiltered.
     */
    public static void filterAdapter(String searchTxt){
        try {
            adapter.filter(searchTxt);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Tapping the filter layout opens CompFolioFilterFragment, seeded with the current toDate, and
     * reloads the report with whatever date the dialog returns.
     */
    private void initListner() {
        if (dummyFilterLayout != null) {
            dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HashMap<String, String> dtMap = new HashMap();
                        dtMap.put("toDate", toDate);
                        CompFolioFilterFragment.newInstance(dtMap, new Interface_methods.setClickObject() {
                            public void setObject(Object obj) {
                                // If the returned map has toDate, it is converted from
                                // "dd/MM/yyyy" to the request pattern "MMM dd yyyy". If that
                                // conversion throws, the previous toDate is kept. If the key is
                                // missing, the date is cleared to "". The report is fetched again
                                // in every case.
                                HashMap<String, String> dtMap = (HashMap<String, String>) obj;
                                if (dtMap.containsKey("toDate")) {
                                    try {
                                        toDate = Utils.formatDateFromOnetoAnother(dtMap.get("toDate"), "dd/MM/yyyy", "MMM dd yyyy");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    toDate = "";
                                }
                                callComprehensivePortFolioSummaryApi();
                            }

                            @Override
                            public void setDtObject(Object obj) {

                            }
                        }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    private void initValues() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            // Locale.ENGLISH keeps the month abbreviation in English on any device, so it matches
            // the pattern used for fromDate.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
            toDate = dateFormat.format(new Date());
            callComprehensivePortFolioSummaryApi();

        } else {
            // Offline: the positive button dismisses the dialog and backs out of the screen; the
            // negative button only dismisses it.
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View dialog) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View dialog) {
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
     * Must run before initValues and initListner, because the request callbacks and the filter
     * listener read the fields set here.
     */
    private void initViews() {
        holdingListView = mRootView.findViewById(R.id.lstHolldingView);
        noDataView = mRootView.findViewById(R.id.noData);
        searchEditText = mRootView.findViewById(R.id.etSearch);
        dummyFilterLayout = mRootView.findViewById(R.id.dummyFilterLayout);
    }

    /**
     * Builds the request from the selected clients and both dates, sends it asynchronously, and
     * fills or empties the list when the response arrives.
     */
    public void callComprehensivePortFolioSummaryApi() {
        // Clears the shared search box in ReportListingFragment so the new list is not shown under
        // stale filter text.
        ReportListingFragment.listsearch.setText("");
        ArrayList<GroupMemberUCCAccess> selectedAccounts = MainActivity.getReportSelectedClient();
        String selectedCltID = "";
        // For example, clients 101 and 205 give "101,205,", which the next step trims to
        // "101,205". With no clients selected the string stays empty and no trim happens.
        for (int i = 0; i < selectedAccounts.size(); i++) {
            selectedCltID = selectedCltID + selectedAccounts.get(i).getClientID() + ",";
        }
        if (!selectedCltID.isEmpty()) selectedCltID = selectedCltID.substring(0, selectedCltID.length() - 1);
        // The progress HUD is shown before the call, and both onFailure and onResponse dismiss it.
        progressHud = ProgressHUD.show(getActivity(),"Connecting", true, false, null);
        Map<String, String> uploadParam = new HashMap<>();
        EncryptionDecryption securityMechanism = new EncryptionDecryption();
        // Each form value, including the user ID from preferences, is passed through
        // encryptAsBase64 before it goes into the map.
        uploadParam.put("IFACode", securityMechanism.encryptAsBase64(new UserPreferenceipal(getActivity()).getUserID()));
        uploadParam.put("CltID", securityMechanism.encryptAsBase64(selectedCltID));
        uploadParam.put("FrDt", securityMechanism.encryptAsBase64(fromDate));
        uploadParam.put("ToDt", securityMechanism.encryptAsBase64(toDate));
        Log.e("Params", "=>" + uploadParam.toString());
        NetworkConstants.logtimber("/api/Clientapp/GetComprehensivePortfolioSummary", "ComprehensivePortfolioSummaryReport");
        OkHttpClient okHttpClient = Common.getRequestHeader();
        // A Retrofit instance is built on every call, using the OkHttp client with request headers
        // from Common and Gson for the body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
        Interface_methods.GetComprehensivePFSummary callapi = retrofit.create(Interface_methods.GetComprehensivePFSummary.class);
        Call<MyRetro> myrtr = callapi.getPortfolioSummaryData(uploadParam);
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch
        // views directly.
        myrtr.enqueue(new Callback<MyRetro>() {
            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Transport failure: shows the error text, and the positive button leaves the
                // screen as in the offline case.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View dialog) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View dialog) {
                        messageDialog.dismiss();
                        getActivity().onBackPressed();

                    }
                });
                // The dialog is shown only while the fragment is still attached to an activity.
                if (getActivity() != null)
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed first, whatever the outcome.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }

                if (response.isSuccessful()) {


                    MyRetro savedResponse = response.body();

                    // A status of "s", in any case, means success. Any other status shows the
                    // server's message.
                    if (savedResponse.getMyStatus().equalsIgnoreCase("s")) {

                        portfolioSummaries = savedResponse.getData().getPortfolioSummary();

                        // A null or empty list shows the no-data view and leaves the list view's
                        // visibility unchanged.
                        if (portfolioSummaries != null && portfolioSummaries.size() > 0) {
                            Collections.sort(portfolioSummaries, ComprehensivePortfolioSummary.clientIdComparatorAsc);

                            // Passing this fragment as the listener routes row taps to
                            // onItemClick. If the fragment has been detached, no adapter is built
                            // and the no-data view is shown.
                            if (getActivity() != null) {
                                adapter = new ComprehensivePortFolioSummaryAdapter(getActivity(), portfolioSummaries, ComprehensivePortfolioSummaryReport.this);
                                holdingListView.setAdapter(adapter);
                                holdingListView.setVisibility(View.VISIBLE);
                                noDataView.setVisibility(View.GONE);
                            } else {
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Non-success status: the list is hidden and the server message is shown.
                        // The OK button only dismisses the dialog, so the user stays on this
                        // screen.
                        holdingListView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance(savedResponse.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View dialog) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View dialog) {
                                messageDialog.dismiss();

                            }
                        });
                        if (getActivity() != null)
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    // HTTP error: the positive button dismisses the dialog and backs out, as in
                    // the offline case.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View dialog) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View dialog) {
                            messageDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (getActivity() != null)
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }

            }
        });
    }

    /**
     * Inflates the layout, then runs initViews, initValues and initListner in that order, since
     * the later two depend on the views bound by initViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_comprehensive_portfolio_summary_report, container, false);
        initViews();
        initValues();
        initListner();
        return mRootView;
    }

    /**
     * Replaces the rlMain content with ComprehensivePortfolioReport for the tapped client, passing
     * CLIENT_ID and the current toDate as TO_DT. It adds the transaction to the back stack so Back
     * returns to this list. The four animations cover enter, exit, pop-enter and pop-exit.
     */
    @Override
    public void onItemClick(int position, ComprehensivePortfolioSummary portfolioSummary) {
        Fragment portFolioFrag = new ComprehensivePortfolioReport();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_left,R.anim.exit_to_right, R.anim.enter_from_right,R.anim.exit_to_left);
        Bundle args= new Bundle();
        args.putLong("CLIENT_ID",portfolioSummary.getClientID());
        args.putString("TO_DT",toDate);
        portFolioFrag.setArguments(args);
        ft.replace(R.id.rlMain, portFolioFrag, portFolioFrag.toString());
        ft.addToBackStack(portFolioFrag.toString());
        ft.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the activity's sort icon again, since onResume hides it while this screen is
        // visible.
        getActivity().findViewById(R.id.img_sort).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics under a fixed name, only while the fragment is
        // attached.
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Comprehensive_Portfolio_Report", this.getClass().getSimpleName());
        getActivity().findViewById(R.id.img_sort).setVisibility(View.GONE);
    }
}
