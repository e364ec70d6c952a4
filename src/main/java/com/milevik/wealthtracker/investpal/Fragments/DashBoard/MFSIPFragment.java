/*
 * Shows a mutual-fund SIP summary card and a list of SIP calendar entries, both read from the
 * local database through ClientAppDbHelper. When the view is created it binds the views, wires
 * click and refresh listeners, and renders whatever rows are already stored. A swipe refresh with
 * a network connection runs loadData, which fetches SIP transactions, stores a non-empty result
 * and re-renders the summary. It then chains loadClientCalendarData, which does the same for the
 * calendar list and stops the refresh indicator. Both requests share the progressHud and
 * messageDialog fields, and each assignment replaces the previous reference.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFSIPAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.ClientMFCalendar;
import com.milevik.wealthtracker.investpal.Models.ClientMFSipTxn;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Server data reaches the screen only after being written to ClientAppDbHelper and read back, so
 * what is displayed always comes from the database.
 */
public class MFSIPFragment extends Fragment {
    /**
     * Inflated in onCreateView; initValue finds every view through it.
     */
    View rootView;
    /**
     * Reassigned for every dialog shown; the anonymous button handlers dismiss through this field,
     * so they act on whichever dialog was assigned most recently.
     */
    MessageDialogFragment messageDialog;
    RecyclerView recyclerView;
    TextView noDataText;
    TextView sipSummaryText;
    TextView marketValueText;
    TextView realizedGainLossText;
    TextView cagrValueText;
    TextView redemptionAmountText;
    TextView sipInstallmentTitleText;
    Button nextButton;
    private ImageView imgNext;
    CardView sipCardView;
    /**
     * Shared by both requests: loadData dismisses its HUD in onResponse and loadClientCalendarData
     * then shows a new one into the same field, so each callback dismisses the HUD current at that
     * moment.
     */
    ProgressHUD progressHud;
    /**
     * Last rows read by setSipTransactionData; only the first element feeds the summary views.
     */
    ArrayList<ClientMFSipTxn> sipTransactions;
    /**
     * Last rows read by setMfCalendarData and handed to the adapter; an empty or null result hides
     * the list instead.
     */
    ArrayList<ClientMFCalendar> calendarList;
    /**
     * Obtained in initValue; it must be set before setListeners, because that method reads cached
     * rows straight away.
     */
    private ClientAppDbHelper mDbHelper;
    /**
     * Its refresh listener is the only caller of loadData, so no request is made until the user
     * pulls to refresh.
     */
    private SwipeRefreshLayout mSwipeRefresh;

    /**
     * initValue must run before setListeners, since setListeners dereferences the views and
     * mDbHelper that initValue assigns; cached database rows are rendered during setListeners,
     * before any request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mfsi, container, false);
        initValue();
        setListeners();
        return rootView;
    }

    /**
     * Looks up each view by id in rootView, so it depends on onCreateView having inflated the
     * layout first.
     */
    private void initValue() {
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        noDataText = rootView.findViewById(R.id.txtNoData);
        sipSummaryText = rootView.findViewById(R.id.txtSipSummery);
        marketValueText = rootView.findViewById(R.id.txtMarketValue);
        realizedGainLossText = rootView.findViewById(R.id.txtRealizedGainLoss);
        cagrValueText = rootView.findViewById(R.id.txtCAGRValue);
        redemptionAmountText = rootView.findViewById(R.id.txtRedemptionAmount);
        sipInstallmentTitleText = rootView.findViewById(R.id.txtSipInstallmentTitle);
        recyclerView = rootView.findViewById(R.id.recycleview_sip_installments);
        nextButton = rootView.findViewById(R.id.btnNext);
        imgNext = rootView.findViewById(R.id.imgNext);
        sipCardView = rootView.findViewById(R.id.cardViewSIP);
        mSwipeRefresh = rootView.findViewById(R.id.refresh_sip_data);

    }



    /**
     * Second request of a refresh, called from loadData's onResponse. It posts the selected client
     * and a source tag, stores any returned calendar rows, and re-renders the list from the
     * database whenever the status is "s", whatever the row count.
     */
    private void loadClientCalendarData(){
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        // Both values go through encryptAsBase64 before being sent; the client id comes from the
        // client stored in UserPreferenceipal.
        Map<String, String> map = new HashMap<>();

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        map.put("ClientID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getSelectedClient().getOLYMPUSID()));
        map.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_SipCalendar", "MFSIPFragment");
        // A new Retrofit instance is built per call, using the shared base URL, the HTTP client
        // from Common.getRequestHeader and Gson to read the MyRetro body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFSIPCalendar filterServices = retrofit.create(Interface_methods.GetMFSIPCalendar.class);
        Call<MyRetro> call = filterServices.getMFSipCalendarData(map);
        // enqueue runs the request off the main thread and Retrofit delivers onResponse or
        // onFailure on Android's main thread, which lets these callbacks touch views directly.
        call.enqueue(new Callback<MyRetro>() {

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                // The HUD is dismissed first, so it closes on every response outcome, successful
                // or not.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    final MyRetro retro = response.body();
                    // A status of "s", compared case-insensitively, means success; any other value
                    // is shown as a plain FAIL dialog whose buttons only dismiss it.
                    if (retro.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFCalendar> temp = retro.getData().getClientMFCalendarView();
                        // An empty or null list skips the insert, so rows stored earlier stay in
                        // the database and are rendered again by setMfCalendarData.
                        if (temp != null && !temp.isEmpty()) {
                            mDbHelper.insert_MF_Calendar(temp);
                        }
                        setMfCalendarData();
                    } else {
                         // Unlike the transaction request, a non-"s" status here also hides the
                         // calendar list and shows the no-data text.
                         recyclerView.setVisibility(View.GONE);
                         noDataText.setVisibility(View.VISIBLE);
                         messageDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();

                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();

                            }
                        });
                        // The dialog is shown only while the fragment is attached, since it needs
                        // the activity's fragment manager.
                        if (getActivity() != null) {
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                } else {
                    // For an unsuccessful HTTP status the positive button dismisses and also sends
                    // the activity back; the negative button only dismisses.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                // A refresh started by loadData normally ends here, since loadData leaves the
                // indicator running when it gets a response.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Network or conversion failure: the same back-navigating dialog as an
                // unsuccessful status, with the throwable's message appended to FAIL.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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

                // Log.e is given the message as text, since t.getMessage() can be null for some throwables.
                Log.e("Failure", String.valueOf(t.getMessage()));
                // Here the HUD is closed after the dialog is built, the reverse of onResponse;
                // either way it is dismissed once per callback.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }



    /**
     * First request of a refresh. It posts the same two encoded fields to the SIP transaction
     * endpoint, stores a non-empty result and re-renders the summary card, then, while still
     * attached, chains the calendar request whatever the status.
     */
    private void loadData() {

        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> map = new HashMap<>();

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        map.put("ClientID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getSelectedClient().getOLYMPUSID()));
        map.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));

        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_SipTrxnView", "MFSIPFragment");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFSIPTrans filterServices = retrofit.create(Interface_methods.GetMFSIPTrans.class);
        Call<MyRetro> call = filterServices.getMFSipTrans(map);
        call.enqueue(new Callback<MyRetro>() {

            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // If the fragment is detached by the time the response arrives, the method returns
                // here, so no dialog, no re-render and no calendar request follow.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    final MyRetro retro = response.body();
                    // A non-"s" status shows a dismiss-only FAIL dialog but, unlike the calendar
                    // request, leaves the summary views as they were.
                    if (retro.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFSipTxn> temp = retro.getData().getClientMFSipTxnView();
                        if (temp != null && !temp.isEmpty()) {
                            mDbHelper.insert_MF_Sip_Transaction(temp);
                        }
                        // Reads back from the database rather than using temp, so the card shows
                        // stored rows even when the server returned none.
                        setSipTransactionData();
                    } else {
                        messageDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();

                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();

                            }
                        });
                        if (getActivity() != null) {
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                } else {
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                // The calendar request runs next and stops the refresh indicator
                loadClientCalendarData();
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // On failure the chain stops: the calendar request is not started, so this
                // callback stops the refresh indicator itself.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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

                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }

            }
        });
    }

    /**
     * Sets up four listeners and, between them, renders the cached data once; the layout manager
     * is attached before setMfCalendarData so the list can display its rows.
     */
    private void setListeners(){

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry point starts MainActivity with clear-top and clear-task flags and a
                // different "for" extra: "myTransaction" here, "mf_xsip" and "running_sip_report"
                // below.
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("for", "myTransaction"));

            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        // Shows whatever an earlier refresh stored; with no stored rows the summary views keep
        // their layout text and the list is hidden.
        setSipTransactionData();

        setMfCalendarData();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClientFamilySelection clientFamilySelection = new UserPreferenceipal(getActivity()).getSelectedClient();
                // Navigation happens only when this access check passes. It is given the selected
                // client, an amount of 0.0, the MF code "8" and the "MFInvestNow" tag.
                if (Utils.checkAccessAndCaptureLogs(getActivity(), clientFamilySelection,0.0, "8", getActivity().getSupportFragmentManager(),"MFInvestNow")) {
                        startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("for", "mf_xsip"));
                }
            }
        });

        // The whole SIP card is clickable and leads to the running SIP report.
        sipCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("for", "running_sip_report"));
            }
        });


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // When offline no request is made, so the branch below shows a dialog and stops
                // the spinner itself, since no callback will arrive to do it.
                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                    loadData();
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

                    if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }

            }
        });


    }
    /**
     * Builds a new MFSIPAdapter over the freshly read list on every call and replaces the
     * RecyclerView's adapter with it.
     */
    private void setMfCalendarData(){
        calendarList = mDbHelper.get_MF_Calendar();
        // Example: three stored calendar rows show the list and hide the no-data text; zero rows
        // or a null result do the opposite.
        if(calendarList != null && calendarList.size() > 0){
            MFSIPAdapter adapter = new MFSIPAdapter(calendarList, getContext(), new MFSIPAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClientMFCalendar item, int position) {

                }
            });
            recyclerView.setAdapter(adapter);

            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }
        else{
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fills the summary card from stored transaction rows; when none are stored nothing is
     * changed, so earlier text stays on screen.
     */
    private void setSipTransactionData() {
        sipTransactions = mDbHelper.get_MF_Sip_Transaction();
        if(sipTransactions != null && sipTransactions.size() > 0){
            // Only index 0 is read; any further rows are ignored by the card.
            ClientMFSipTxn txn = sipTransactions.get(0);
            // Example: a distinct count of 3 and an SIP amount of 5000 render as "You have 3
            // Distinct SIP's running with Rs.5000 as Total SIP instalment amount." with both
            // numbers bold and black.
            String htmlText = "You have <b><font color='black'>"+txn.getDistinctCnt().toString()+"</font></b> Distinct SIP's running with Rs.<b><font color='black'>"+txn.getSIPAmt()+"</font></b> as Total SIP instalment amount.";

            // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                sipSummaryText.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                sipSummaryText.setText(Html.fromHtml(htmlText));
            }
            // Each amount is shown as the R.string.Rs prefix followed by the raw value string,
            // with no number formatting applied.
            marketValueText.setText(getResources().getString(R.string.Rs)+ txn.getCostOfMarketValue());
            realizedGainLossText.setText(getResources().getString(R.string.Rs) +txn.getRealizedGL());
            // The CAGR string is parsed only to pick the color: "-2.5" gives -2.5, below zero, so
            // red; "0" or "4.1" give green; the text itself is shown unchanged with a percent
            // sign.
            if(Double.parseDouble(txn.getCAGR()) < 0.00){
                cagrValueText.setTextColor(getResources().getColor(R.color.jm_red));
            }
            else{
                cagrValueText.setTextColor(getResources().getColor(R.color.jm_green));
            }
            cagrValueText.setText(txn.getCAGR()+"%");
            redemptionAmountText.setText(getResources().getString(R.string.Rs)+txn.getRedValue());
            // The title uses Common.getCurrentMonthAndYear, so it reflects the date at render time
            // rather than any date in the stored rows.
            sipInstallmentTitleText.setText("SIP installments for "+ Common.getCurrentMonthAndYear());


        }
    }
}
