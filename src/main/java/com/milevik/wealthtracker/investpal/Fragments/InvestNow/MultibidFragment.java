/*
 * Lets a signed-in user review IPO bids for family members, select or deselect them, and submit
 * the selected ones, while Sensex and Nifty quotes refresh on a one-minute timer. The screen is
 * set up in onCreateView by initViews, then initValues, then initListner. It loads bids from the
 * local database into allIPOData, a list of IPO entries that each hold client rows; the adapter,
 * the bid count, the request builders and the EventBus handler all share that list. Pressing Apply
 * All runs setRequestData, which encrypts each selected row and posts it through callFormPrintAPI.
 * On success, callFormPrintAPI turns the returned bid summaries into AddBid records and passes
 * them to callAddBidAPI, whose success dialog reopens MainActivity on the status report.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.IPOClientDetailsAdapter;
import com.milevik.wealthtracker.investpal.Adapter.MultiBidAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.AddBid;
import com.milevik.wealthtracker.investpal.Models.AddBidRequest;
import com.milevik.wealthtracker.investpal.Models.AddFormPrint;
import com.milevik.wealthtracker.investpal.Models.AddFormPrintRequest;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.IPOBidSummary;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.IPO_MultiBid;
import com.milevik.wealthtracker.investpal.Models.ModifiedBidData;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.Models.SensexNifty;
import com.milevik.wealthtracker.investpal.Models.SensexNiftyAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsFirebase;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NativeClass;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Fragment that hosts a horizontal list of IPOs with nested client-bid cards; it also acts as the
 * adapter's click listener so the bid count label stays in step with selection toggles.
 */
public class MultibidFragment extends Fragment implements MultiBidAdapter.OnBidClickListener {

    /**
     * Shared helper used to Base64-encrypt every field and credential before it is serialised into
     * a request body.
     */
    final EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
    private MessageDialogDiyaFragment alertDialog;
    private MessageDialogFragment alertMsgDialog;
    /**
     * In-memory model behind the adapter: one IPO_MultiBid per company, each with a mutable list
     * of IPO_ClientDetails. The selection count, both request builders and the modify/delete event
     * handler all read or rewrite this list, and callFormPrintAPI replaces it with a fresh
     * database load.
     */
    private ArrayList<IPO_MultiBid> allIPOData = new ArrayList<>();
    /**
     * Context captured in onAttach; the quote callbacks use it to resolve colour resources.
     */
    private Context mContext;
    private View mRootView;
    private RecyclerView rvContainer;
    private Button btnApplyAll;

    private MultiBidAdapter multiBidAdapter;
    private UserPreferenceipal mUserPref;
    private ProgressHUD mProgressHUD;
    private ClientAppDbHelper mDbHelper;
    private TextView txtBidCount;
    private TextView txtNiftyVal;
    private TextView txtNiftyPerc;
    private ImageView ivBack;
    private NestedScrollView mNestedScrollView;
    private ImageView mHelp;
    /**
     * Holds -1 when every IPO is shown (multi-company mode) and a real IPO id in single-company
     * mode. It also decides which help guide and which analytics event are used.
     */
    private int iPOId = -1;
    private TextView txtSensexVal;
    private TextView txtSensexPerc;
    private TextView txtClientName;
    /**
     * Subscription handle for the latest Sensex request; onError and onDestroy dispose it.
     */
    private Disposable mDisposable;
    /**
     * Subscription handle for the latest Nifty request; it is disposed the same way as the Sensex
     * handle.
     */
    private Disposable mDisposableNifty;
    private ProgressBar pbSensex;
    private ProgressBar pbNifty;
    private TextView txtNiftyChg;
    private TextView txtSensexChg;
    private View vwNifty;
    private View vwSensex;
    private MaterialShowcaseSequence mSequence;
    /**
     * Every showcase view added to a guide sequence is kept here, so that onDestroyView can remove
     * them from the window when the view goes away.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    /**
     * Timer that schedules the periodic index-quote refresh; onStop cancels it.
     */
    private Timer myTimer = new Timer();
    /**
     * Kept as a field so the help guides can reach the first laid-out company card through
     * getChildAt(0).
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Second submission step, called only from callFormPrintAPI after the form-print step has
     * succeeded. It wraps the AddBid records with encrypted IMEI, token and user id, and posts
     * them to the bidding endpoint.
     */
    private void callAddBidAPI(ArrayList<AddBid> list) {

        AddBidRequest request = new AddBidRequest();
        request.setData(list);
        request.setIMEI(encryptionDecryption.encryptAsBase64(mUserPref.getImei()));
        request.setTokenId(encryptionDecryption.encryptAsBase64(mUserPref.getToken()));
        request.setRequestedBy(encryptionDecryption.encryptAsBase64(mUserPref.getUserID()));
        String json_val = new Gson().toJson(request).replace("\\n", "").replace("\\u003d", "=");

        // Only the length is logged, so the encrypted payload is kept out of the log.
        Log.e("value>>", "json val>>" + json_val.length() + " chars");


        try {
            // With no connection, no request is sent and a dialog asks the user to check the
            // internet connection instead.
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                // The progress HUD is stored in a field so both callbacks can dismiss it when the
                // call finishes.
                mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

                NetworkConstants.logtimber("/api/Clientapp/IPOBidding", "Multibidfragment");

                // A fresh Retrofit instance is built per call. The scalars converter comes first,
                // so the String argument is sent as-is in the body rather than being re-serialised
                // as JSON.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                // The service interface takes the already-encoded JSON string; the response is
                // read as MyRetro, which is assignable to ResponseAPI below.
                Interface_methods.addBIDIPO interfaceMethods = retrofit.create(Interface_methods.addBIDIPO.class);
                Call<MyRetro> myRetroCall = interfaceMethods.addIPOData(json_val);
                // enqueue runs the call asynchronously, and Retrofit delivers both callbacks on
                // the Android main thread, so the dialogs can be shown directly from them.
                myRetroCall.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        // The progress dialog is dismissed before the body is checked; an
                        // unsuccessful HTTP response says the bid could not be placed.
                        mProgressHUD.dismiss();

                        if (response.isSuccessful()) {
                            ResponseAPI responseAPI = response.body();
                            // The server signals success with status "s", compared
                            // case-insensitively. Any other status shows the server's own message
                            // in a single-button dialog.
                            if (responseAPI.getMyStatus().equalsIgnoreCase("s")) {

                                // The positive button acknowledges the placed bid and navigates
                                // away. The negative button only closes the dialog and leaves the
                                // user on this screen.
                                alertMsgDialog = MessageDialogFragment.newInstance(responseAPI.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickPositiveButton(View v) {
                                        alertMsgDialog.dismiss();
                                        // CLEAR_TOP with CLEAR_TASK discards the current task, so
                                        // Back cannot return to the submitted bids. The "for"
                                        // extra asks MainActivity to open the IPO status report.
                                        Intent in = new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "ipo_status_report");
                                        startActivity(in);

                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        alertMsgDialog.dismiss();
                                    }
                                });
                                alertMsgDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                            } else {
                                alertDialog = MessageDialogDiyaFragment.newInstance(responseAPI.getMessage(), new Interface_methods.messageDialog() {
                                    @Override
                                    public void onDone() {
                                        alertDialog.dismiss();
                                    }
                                });
                                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            }

                            Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());

                        } else if (getActivity() != null) {
                            // Only a non-2xx HTTP response reaches this branch, and the dialog is
                            // skipped when the fragment is no longer attached to an activity.
                            alertDialog = MessageDialogDiyaFragment.newInstance("Bid could not be placed. Please try again.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {

                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }

                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        // Network or conversion failures land here. The raw throwable message is
                        // shown to the user after the progress HUD is dismissed.
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        mProgressHUD.dismiss();
                        alertDialog = MessageDialogDiyaFragment.newInstance(t.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {

                                alertDialog.dismiss();
                            }
                        });

                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                });
            } else {

                alertDialog = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {

                        alertDialog.dismiss();
                    }
                });

                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the selected client rows across every IPO entry in allIPOData, for example 2 IPOs
     * with 3 and 2 rows of which 4 are selected gives 4. If an exception is thrown part-way, such
     * as a null client list, it is printed and the count reached so far is returned.
     */
    private int getSelectedCount() {
        int count = 0;
        try {
            for (int i = 0; i < allIPOData.size(); i++) {

                IPO_MultiBid obj = allIPOData.get(i);
                List<IPO_ClientDetails> clientDetailsList = obj.getClientDetailsList();
                for (int j = 0; j < clientDetailsList.size(); j++) {
                    IPO_ClientDetails clientDetails = clientDetailsList.get(j);
                    if (clientDetails.isSelected()) {
                        count++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Wires the back arrow, the Apply All button and the help icon; it must run after initViews
     * and initValues, because it uses their views and mUserPref.
     */
    private void initListner() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Apply All validates in order: an IFD code of "0" blocks submission first, then zero
        // selected bids blocks it. Only after both checks pass does it build and send the request.
        btnApplyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (mUserPref.getIFDCode().equalsIgnoreCase("0")) {
                        alertDialog = MessageDialogDiyaFragment.newInstance("No IFD Code Mapped.", new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {

                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    } else if (getSelectedCount() == 0) {
                        alertDialog = MessageDialogDiyaFragment.newInstance("Please Select Atleast One Bid", new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {

                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    } else {
                        setRequestData();


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The help icon replays the guide that matches the current mode, passing true so the
        // already-seen flag is reset first.
        mHelp.setOnClickListener(v -> {
            if(iPOId == -1)
                setGuide(true);
            else
                setGuideForSingleCompany(true);
        });
    }

    /**
     * Loads the user preferences, the database helper and the IPO id, then fills the list from the
     * database. It must run after initViews, because it writes into txtClientName, rvContainer and
     * txtBidCount.
     */
    @SuppressLint("WrongConstant")
    private void initValues() {
        mUserPref = new UserPreferenceipal(getActivity());
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
        // An IPO_ID of -1 leaves the multi-company default in place. Bundle.getInt returns 0 for a
        // missing key, so arguments that lack IPO_ID switch the screen to IPO id 0.
        if (getArguments() != null) {
            if (getArguments().getInt("IPO_ID") != -1)
                iPOId = getArguments().getInt("IPO_ID");
        }
        txtClientName.setText(new UserPreferenceipal(getActivity()).getFirstName() + " " + new UserPreferenceipal(getActivity()).getLastName());
        // getIPOBids is given the IPO id, which is either -1 for all IPOs or a single id, and
        // returns the list the adapter shares with this fragment.
        allIPOData = mDbHelper.getIPOBids(iPOId);
        multiBidAdapter = new MultiBidAdapter(getActivity(), allIPOData, this);

        // A horizontal layout lets the user swipe left or right between companies, one IPO entry
        // per page-like item.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvContainer.setLayoutManager(mLinearLayoutManager);
        rvContainer.setItemAnimator(new DefaultItemAnimator());

        rvContainer.setAdapter(multiBidAdapter);

        // Sets the initial count from the rows as loaded. onBidClick and onModifiedBidData refresh
        // it afterwards.
        txtBidCount.setText("Bid Count: " + getSelectedCount());
    }

    /**
     * Looks up every view from mRootView and, when a connection is available, starts the quote
     * refresh. Without a connection, it shows a no-internet dialog once and schedules nothing.
     */
    private void initViews() {
        rvContainer = mRootView.findViewById(R.id.rvContainer);
        btnApplyAll = mRootView.findViewById(R.id.btnApplyAll);
        txtBidCount = mRootView.findViewById(R.id.txtBidCount);
        txtNiftyVal = mRootView.findViewById(R.id.txtNiftyVal);
        txtNiftyPerc = mRootView.findViewById(R.id.txtNiftyPerc);
        txtSensexVal = mRootView.findViewById(R.id.txtSensexVal);
        txtSensexPerc = mRootView.findViewById(R.id.txtSensexPer);
        txtClientName = mRootView.findViewById(R.id.txtClientName);
        ivBack = mRootView.findViewById(R.id.ivBack);
        mHelp = mRootView.findViewById(R.id.help_guidance);
        mNestedScrollView = mRootView.findViewById(R.id.nestedScrollView);
        txtNiftyChg = mRootView.findViewById(R.id.txtNiftyChg);
        txtSensexChg = mRootView.findViewById(R.id.txtSensexChg);
        vwNifty = mRootView.findViewById(R.id.vw_nifty);
        vwSensex = mRootView.findViewById(R.id.vw_sensex);
        pbSensex = mRootView.findViewById(R.id.pbSensex);
        pbNifty = mRootView.findViewById(R.id.pbNifty);


        // The refresh is scheduled only when a connection exists at creation time; a later
        // reconnection does not start it.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
            try {
                // refresh the index quotes every minute
                myTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's background thread, so the work is moved to
                        // the UI thread: both quote methods touch progress bars before their
                        // requests start.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // setSensexData and setNiftyData each start their own request
                                // through their internal subscribe when called here, so both
                                // indices are fetched on every tick.
                                Observable.merge(setSensexData(), setNiftyData())
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread());

                            }
                        });
                    }
                }, 0, 1000 * 60);
            } catch (Exception e) {
                e.printStackTrace();
            }

        else {
            alertDialog = MessageDialogDiyaFragment.newInstance(getActivity().getResources().getString(R.string.no_internetconnection), new Interface_methods.messageDialog() {
                @Override
                public void onDone() {

                    alertDialog.dismiss();
                }
            });
            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }

    }

    public static MultibidFragment newInstance() {
        return new MultibidFragment();
    }

    /**
     * Identity mapping used in the Nifty chain's map step; it returns its argument unchanged and
     * declares Exception so it fits RxJava's Function signature.
     */
    static SensexNiftyAPI passThroughNifty(SensexNiftyAPI sensexNiftyAPI) throws Exception {

        return sensexNiftyAPI;
    }

    /**
     * Identity mapping for the Sensex chain, with the same role as passThroughNifty.
     */
    static SensexNiftyAPI passThroughSensex(SensexNiftyAPI sensexNiftyAPI) throws Exception {

        return sensexNiftyAPI;
    }

    /**
     * Shows the Nifty spinner and then subscribes to the Nifty quote request. The result is
     * rendered when the stream completes, and the same request observable is returned to the
     * caller.
     */
    private Observable<SensexNiftyAPI> setNiftyData() {
        pbNifty.setVisibility(View.VISIBLE);
        Log.e("Calling", "Nifty api");
        // The quote endpoints use a separate base URL from NativeClass, and the RxJava2 call
        // adapter makes the service return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new NativeClass().getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getNiftyData getData = retrofit.create(InterfaceMethodsParallel.getNiftyData.class);
        Observable<SensexNiftyAPI> call = getData.getAllData();
        // A one-element array lets the anonymous Observer store the emitted value, because
        // captured locals must be effectively final. If onComplete arrives without any onNext, the
        // freshly constructed placeholder is inspected instead.
        final SensexNiftyAPI[] mData = {new SensexNiftyAPI()};
        // Subscribes on the IO scheduler and observes on the main thread, so every callback below
        // can update views directly.
        call.map(MultibidFragment::passThroughNifty).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Observer<SensexNiftyAPI>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposableNifty = d;
            }

            @Override
            public void onNext(SensexNiftyAPI value) {
                mData[0] = value;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "Nifty Api");
                Log.e("Failure", String.valueOf(e.getMessage()));
                // Disposes the handle after an error so the finished subscription is not kept. The
                // labels are then reset to zero placeholders.
                if (mDisposableNifty != null && !mDisposableNifty.isDisposed())
                    mDisposableNifty.dispose();
                pbNifty.setVisibility(View.GONE);
                txtNiftyVal.setText("0.0");
                txtNiftyChg.setText("0.0");
                txtNiftyPerc.setText(" (0.0%)");


            }

            @Override
            public void onComplete() {
                pbNifty.setVisibility(View.GONE);
                Log.e("Completed", "Nifty Api");
                SensexNiftyAPI mResponse = mData[0];

                // If the fragment is not visible when the quote arrives, rendering is skipped,
                // because getResources() and the views may not be usable. The spinner has already
                // been hidden.
                if (!MultibidFragment.this.isVisible())
                    return;


                if (mResponse != null) {
                    if (mResponse.getResponse() != null) {

                        if (mResponse.getResponse().data.getCompanylist() != null) {
                            ArrayList<SensexNifty> mList = (mResponse.getResponse().data.getCompanylist().getCompany());
                            // Only the last company in the returned list is used. An empty list
                            // gives position -1, and get throws from inside onComplete.
                            int position = mList.size() - 1;
                            // Prices arrive as strings and are parsed as doubles, so non-numeric
                            // text throws NumberFormatException.
                            double currentvalue = Double.parseDouble(mList.get(position).getCurrprice());
                            double previousvalue = Double.parseDouble(mList.get(position).getPrevclose());

                            txtNiftyVal.setText(getResources().getString(R.string.rupee_symbol) + " " + currentvalue);

                            double diff = currentvalue - previousvalue;
                            // Percentage change against the previous close, for example a current
                            // value of 22330 with a previous close of 22000 gives a diff of 330
                            // and a percentage of 1.5.
                            double percentage = ((diff) / previousvalue) * 100;
                            // A negative change colours the value, the percentage and the side bar
                            // with donut_1, while a zero or positive change uses green. The change
                            // text is coloured separately by the sign of diff.
                            if (percentage < 0) {
                                txtNiftyPerc.setTextColor(getResources().getColor(R.color.donut_1));
                                txtNiftyVal.setTextColor(mContext.getResources().getColor(R.color.donut_1));
                                vwNifty.setBackgroundColor(mContext.getResources().getColor(R.color.donut_1));

                            } else {
                                txtNiftyPerc.setTextColor(getResources().getColor(R.color.green));
                                txtNiftyVal.setTextColor(mContext.getResources().getColor(R.color.green));
                                vwNifty.setBackgroundColor(mContext.getResources().getColor(R.color.green));
                            }

                            if (diff < 0) {
                                txtNiftyChg.setTextColor(getResources().getColor(R.color.donut_1));

                            } else {
                                txtNiftyChg.setTextColor(getResources().getColor(R.color.green));
                            }
                            // The "##.##" pattern rounds to at most two decimals and drops
                            // trailing zeros, so 1.5 shows as " (1.5%)" and a diff of 330 shows as
                            // "330".
                            txtNiftyPerc.setText(" (" + new DecimalFormat("##.##").format(percentage) + "%)");
                            txtNiftyChg.setText(new DecimalFormat("##.##").format(diff));
                        } else {
                            // A missing company list shows a short "Failed." toast and zero
                            // placeholders, so stale values from an earlier tick are replaced.
                            Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                            txtNiftyVal.setText("0.0");
                            txtNiftyChg.setText("0.0");
                            txtNiftyPerc.setText(" (0.0%)");
                        }
                    } else {
                        Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
                        txtNiftyVal.setText("0.0");
                        txtNiftyChg.setText("0.0");
                        txtNiftyPerc.setText(" (0.0%)");
                    }

                } else {
                    Log.e("onResponse", "Nifty Api Failure");
                    txtNiftyVal.setText("0.0");
                    txtNiftyChg.setText("0.0");
                    txtNiftyPerc.setText(" (0.0%)");
                }
            }
        });
        // The returned observable is the unsubscribed request; the subscription made above is the
        // one that actually shows data.
        return call;
    }

    /**
     * Builds one encrypted AddFormPrint per selected client row across all IPOs, wraps the list
     * with encrypted credentials, and passes the JSON to callFormPrintAPI. Any exception, such as
     * from a missing DP separator or an empty group list, is printed and nothing is sent.
     */
    private void setRequestData() {
        try {
            ArrayList<AddFormPrint> list = new ArrayList<>();
            // The family name for every bid comes from the first group row. A non-null but empty
            // list makes get(0) throw, which aborts the whole submission.
            ArrayList<Group> mList = ClientAppDbHelper.getInstance(getActivity()).getGroupCount();
            String groupName = "";
            if (mList != null) {
                groupName = mList.get(0).getGroupName();
            }
            for (int i = 0; i < allIPOData.size(); i++) {
                IPO_MultiBid obj = allIPOData.get(i);
                List<IPO_ClientDetails> clientDetailsList = obj.getClientDetailsList();
                for (int j = 0; j < clientDetailsList.size(); j++) {
                    IPO_ClientDetails clientDetails = clientDetailsList.get(j);
                    if (clientDetails.isSelected()) {
                        AddFormPrint bid = new AddFormPrint();
                        bid.setPAN(encryptionDecryption.encryptAsBase64(clientDetails.getPAN()));
                        bid.setClientName(encryptionDecryption.encryptAsBase64(clientDetails.getName()));
                        String DP_ID = "";
                        String DPTYPE = "";
                        // A DP id starting with "in" in any case is treated as NSDL and must have
                        // the form DPID-CLIENTID. For example "IN300000-12345678" gives DP id
                        // "IN300000" and client id "12345678". Any other value is treated as CDSL,
                        // with an empty DP id and the whole value used as the client id.
                        if (clientDetails.getDPId().toLowerCase().startsWith("in")) {
                            DPTYPE = "NSDL";
                            DP_ID = clientDetails.getDPId().split("-")[0];
                            // An NSDL id without a '-' makes split return one element, and index 1
                            // throws. The catch below then abandons the whole request.
                            bid.setURPClientId(encryptionDecryption.encryptAsBase64(clientDetails.getDPId().split("-")[1]));
                        } else {
                            DPTYPE = "CDSL";
                            DP_ID = "";
                            bid.setURPClientId(encryptionDecryption.encryptAsBase64(clientDetails.getDPId()));
                        }
                        bid.setDepository(encryptionDecryption.encryptAsBase64(DPTYPE));
                        bid.setDPId(encryptionDecryption.encryptAsBase64(DP_ID));
                        bid.setClientStatus(encryptionDecryption.encryptAsBase64(clientDetails.getClientStatus()));
                        bid.setAddress(encryptionDecryption.encryptAsBase64(clientDetails.getAddress()));
                        bid.setContactNo(encryptionDecryption.encryptAsBase64(clientDetails.getContactNumber()));
                        bid.setEmail(encryptionDecryption.encryptAsBase64(clientDetails.getEmail()));
                        bid.setFamilyName(encryptionDecryption.encryptAsBase64(groupName));
                        // Numbers are turned into text with "" + before encryption, because the
                        // encryption helper is given Strings.
                        bid.setIpoId(encryptionDecryption.encryptAsBase64("" + clientDetails.getIpoId()));
                        // ASBA, IFSC, bank name and account are set here but overwritten by the
                        // amount check below, which decides their final values.
                        bid.setASBA(encryptionDecryption.encryptAsBase64("" + clientDetails.getASBA()));
                        bid.setIFSCCode(encryptionDecryption.encryptAsBase64(clientDetails.getIFSCCode()));
                        bid.setBankName(encryptionDecryption.encryptAsBase64(clientDetails.getBankName()));
                        bid.setBankAccNo(encryptionDecryption.encryptAsBase64(clientDetails.getBankAccount()));
                        // The IFD code comes from the logged-in user's preferences rather than the
                        // client row, so every bid in one submission carries the same IFD code.
                        bid.setIfdId(encryptionDecryption.encryptAsBase64(mUserPref.getIFDCode()));
                        bid.setIpoName(encryptionDecryption.encryptAsBase64(clientDetails.getIpoName()));
                        bid.setIpoCode(encryptionDecryption.encryptAsBase64(clientDetails.getIpoCode()));
                        bid.setClientCode(encryptionDecryption.encryptAsBase64(clientDetails.getURPClientId()));
                        long price = 0;
                        // A cutoff bid ("Y", any case) uses only the first price and quantity; the
                        // second and third levels are sent as "0". For example a price of 100 with
                        // a quantity of 150 gives an amount of 15000.
                        if (clientDetails.getCutoff().equalsIgnoreCase("Y")) {
                            bid.setCutoff1(encryptionDecryption.encryptAsBase64(clientDetails.getCutoff()));
                            bid.setPrice1(encryptionDecryption.encryptAsBase64("" + clientDetails.getBidPrice1()));
                            bid.setAppliedQty1(encryptionDecryption.encryptAsBase64("" + clientDetails.getShareQty1()));
                            bid.setPrice2(encryptionDecryption.encryptAsBase64("" + 0));
                            bid.setAppliedQty2(encryptionDecryption.encryptAsBase64("" + 0));
                            bid.setPrice3(encryptionDecryption.encryptAsBase64("" + 0));
                            bid.setAppliedQty3(encryptionDecryption.encryptAsBase64("" + 0));
                            // The bid amount feeds the threshold check below; here it is price1 ×
                            // qty1 alone.
                            price = clientDetails.getBidPrice1() * clientDetails.getShareQty1();
                        } else {
                            bid.setCutoff1(encryptionDecryption.encryptAsBase64(clientDetails.getCutoff()));
                            bid.setPrice1(encryptionDecryption.encryptAsBase64("" + clientDetails.getBidPrice1()));
                            bid.setAppliedQty1(encryptionDecryption.encryptAsBase64("" + clientDetails.getShareQty1()));
                            // For a non-cutoff bid, the optional second and third levels count
                            // towards the amount only when non-zero. A zero is also sent
                            // explicitly as "0".
                            long price2 = 0;
                            long price3 = 0;
                            long shareQty2 = 0;
                            long shareQty3 = 0;

                            if (clientDetails.getBidPrice2() == 0) {
                                bid.setPrice2(encryptionDecryption.encryptAsBase64("" + 0));
                            } else {
                                bid.setPrice2(encryptionDecryption.encryptAsBase64("" + clientDetails.getBidPrice2()));
                                price2 = clientDetails.getBidPrice2();
                            }

                            if (clientDetails.getBidPrice3() == 0) {
                                bid.setPrice3(encryptionDecryption.encryptAsBase64("" + 0));
                            } else {
                                bid.setPrice3(encryptionDecryption.encryptAsBase64("" + clientDetails.getBidPrice3()));
                                price3 = clientDetails.getBidPrice3();
                            }

                            if (clientDetails.getShareQty2() == 0) {
                                bid.setAppliedQty2(encryptionDecryption.encryptAsBase64("" + 0));
                            } else {
                                bid.setAppliedQty2(encryptionDecryption.encryptAsBase64("" + clientDetails.getShareQty2()));
                                shareQty2 = clientDetails.getShareQty2();
                            }

                            if (clientDetails.getShareQty3() == 0) {
                                bid.setAppliedQty3(encryptionDecryption.encryptAsBase64("" + 0));
                            } else {
                                bid.setAppliedQty3(encryptionDecryption.encryptAsBase64("" + clientDetails.getShareQty3()));
                                shareQty3 = clientDetails.getShareQty3();
                            }

                            // Sums every price × quantity level, for example (500×300) + (510×100)
                            // + 0 = 150000 + 51000 = 201000, which is above 200000 and so takes
                            // the bank-account branch.
                            price = ((clientDetails.getBidPrice1() * clientDetails.getShareQty1()) + (price2 * shareQty2) + (price3 * shareQty3));
                        }
                        // bids above this amount go through bank account, otherwise through UPI
                        if (price > 200000) {
                            // Above the threshold, ASBA is "3", the UPI id is blank and the bank
                            // fields are filled. At or below it, the code reverses this: ASBA is
                            // "1", the UPI id is filled and the bank fields are sent blank.
                            bid.setASBA(encryptionDecryption.encryptAsBase64("3"));
                            bid.setuPIID(encryptionDecryption.encryptAsBase64(""));
                            bid.setIFSCCode(encryptionDecryption.encryptAsBase64(clientDetails.getIFSCCode()));
                            bid.setBankName(encryptionDecryption.encryptAsBase64(clientDetails.getBankName()));
                            bid.setBankAccNo(encryptionDecryption.encryptAsBase64(clientDetails.getBankAccount()));
                        } else {
                            bid.setASBA(encryptionDecryption.encryptAsBase64("1"));
                            bid.setuPIID(encryptionDecryption.encryptAsBase64(clientDetails.getUPIId()));
                            bid.setIFSCCode(encryptionDecryption.encryptAsBase64(""));
                            bid.setBankName(encryptionDecryption.encryptAsBase64(""));
                            bid.setBankAccNo(encryptionDecryption.encryptAsBase64(""));
                        }

                        // Only the first level carries a cutoff flag; the second and third cutoff
                        // fields are always sent empty.
                        bid.setCutoff2(encryptionDecryption.encryptAsBase64(""));
                        bid.setCutoff3(encryptionDecryption.encryptAsBase64(""));
                        // Address, email and contact are written again with "" + , which turns a
                        // null value into the text "null" rather than passing null to the
                        // encryption helper.
                        bid.setAddress(encryptionDecryption.encryptAsBase64("" + clientDetails.getAddress()));
                        bid.setEmail(encryptionDecryption.encryptAsBase64("" + clientDetails.getEmail()));
                        bid.setContactNo(encryptionDecryption.encryptAsBase64("" + clientDetails.getContactNumber()));
                        // Every bid built here is tagged with the source "Android".
                        bid.setSource(encryptionDecryption.encryptAsBase64("Android"));

                        list.add(bid);
                    }
                }

            }

            // The request credentials are encrypted the same way as in callAddBidAPI.
            AddFormPrintRequest request = new AddFormPrintRequest();
            request.setData(list);
            request.setIMEI(encryptionDecryption.encryptAsBase64(mUserPref.getImei()));
            request.setTokenId(encryptionDecryption.encryptAsBase64(mUserPref.getToken()));
            request.setRequestedBy(encryptionDecryption.encryptAsBase64(mUserPref.getUserID()));

            String value = new Gson().toJson(request).replace("\\n", "").replace("\\u003d", "=");
            Log.e("value>>", "json val>>" + value.length() + " chars");

            callFormPrintAPI(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same form-print request as setRequestData, with the same selection, DP split and
     * amount threshold, but with plain values instead of encrypted ones. In both DP branches the
     * client id comes from getURPClientId, and the credentials are sent as read from preferences.
     */
    private void setRequestDataDecr() {
        try {
            ArrayList<AddFormPrint> list = new ArrayList<>();
            ArrayList<Group> mList = ClientAppDbHelper.getInstance(getActivity()).getGroupCount();
            String groupName = "";
            if (mList != null) {
                groupName = mList.get(0).getGroupName();
            }
            for (int i = 0; i < allIPOData.size(); i++) {
                IPO_MultiBid obj = allIPOData.get(i);
                List<IPO_ClientDetails> clientDetailsList = obj.getClientDetailsList();
                for (int j = 0; j < clientDetailsList.size(); j++) {
                    IPO_ClientDetails clientDetails = clientDetailsList.get(j);
                    if (clientDetails.isSelected()) {
                        AddFormPrint bid = new AddFormPrint();
                        bid.setPAN(clientDetails.getPAN());
                        bid.setClientName(clientDetails.getName());
                        String DP_ID = "";
                        String DPTYPE = "";
                        // The NSDL check still splits the DP id, so an NSDL value without '-'
                        // still gives just the part before any dash, or the whole string.
                        if (clientDetails.getDPId().toLowerCase().startsWith("in")) {
                            DPTYPE = "NSDL";
                            DP_ID = clientDetails.getDPId().split("-")[0];
                            bid.setURPClientId(clientDetails.getURPClientId());
                        } else {
                            DPTYPE = "CDSL";
                            DP_ID = "";
                            bid.setURPClientId(clientDetails.getURPClientId());
                        }
                        bid.setDepository(DPTYPE);
                        bid.setDPId(DP_ID);
                        bid.setClientStatus(clientDetails.getClientStatus());
                        bid.setAddress(clientDetails.getAddress());
                        bid.setContactNo(clientDetails.getContactNumber());
                        bid.setEmail(clientDetails.getEmail());
                        bid.setFamilyName(groupName);
                        bid.setIpoId(clientDetails.getIpoId() + "");
                        bid.setASBA("" + clientDetails.getASBA());
                        bid.setIFSCCode(clientDetails.getIFSCCode());
                        bid.setBankName(clientDetails.getBankName());
                        bid.setBankAccNo(clientDetails.getBankAccount());
                        bid.setIfdId((mUserPref.getIFDCode()));
                        bid.setIpoName(clientDetails.getIpoName());
                        bid.setIpoCode(clientDetails.getIpoCode());
                        bid.setClientCode(clientDetails.getURPClientId());
                        long price = 0;
                        if (clientDetails.getCutoff().equalsIgnoreCase("Y")) {
                            bid.setCutoff1(clientDetails.getCutoff());
                            bid.setPrice1("" + clientDetails.getBidPrice1());
                            bid.setAppliedQty1("" + clientDetails.getShareQty1());
                            bid.setPrice2("" + 0);
                            bid.setAppliedQty2("" + 0);
                            bid.setPrice3("" + 0);
                            bid.setAppliedQty3("" + 0);
                            price = clientDetails.getBidPrice1() * clientDetails.getShareQty1();
                        } else {
                            bid.setCutoff1(clientDetails.getCutoff());
                            bid.setPrice1("" + clientDetails.getBidPrice1());
                            bid.setAppliedQty1("" + clientDetails.getShareQty1());
                            long price2 = 0;
                            long price3 = 0;
                            long shareQty2 = 0;
                            long shareQty3 = 0;

                            if (clientDetails.getBidPrice2() == 0) {
                                bid.setPrice2("" + 0);
                            } else {
                                bid.setPrice2("" + clientDetails.getBidPrice2());
                                price2 = clientDetails.getBidPrice2();
                            }

                            if (clientDetails.getBidPrice3() == 0) {
                                bid.setPrice3("" + 0);
                            } else {
                                bid.setPrice3("" + clientDetails.getBidPrice3());
                                price3 = clientDetails.getBidPrice3();
                            }

                            if (clientDetails.getShareQty2() == 0) {
                                bid.setAppliedQty2("" + 0);
                            } else {
                                bid.setAppliedQty2("" + clientDetails.getShareQty2());
                                shareQty2 = clientDetails.getShareQty2();
                            }

                            if (clientDetails.getShareQty3() == 0) {
                                bid.setAppliedQty3("" + 0);
                            } else {
                                bid.setAppliedQty3("" + clientDetails.getShareQty3());
                                shareQty3 = clientDetails.getShareQty3();
                            }

                            price = ((clientDetails.getBidPrice1() * clientDetails.getShareQty1()) + (price2 * shareQty2) + (price3 * shareQty3));
                        }
                        // Same 200000 threshold as the encrypted builder: ASBA "3" with bank
                        // details above it, ASBA "1" with a UPI id otherwise.
                        if (price > 200000) {
                            bid.setASBA("3");
                            bid.setuPIID("");
                            bid.setIFSCCode(clientDetails.getIFSCCode());
                            bid.setBankName(clientDetails.getBankName());
                            bid.setBankAccNo(clientDetails.getBankAccount());
                        } else {
                            bid.setASBA("1");
                            bid.setuPIID(clientDetails.getUPIId());
                            bid.setIFSCCode("");
                            bid.setBankName("");
                            bid.setBankAccNo("");
                        }

                        bid.setCutoff2("");
                        bid.setCutoff3("");
                        bid.setAddress("" + clientDetails.getAddress());
                        bid.setEmail("" + clientDetails.getEmail());
                        bid.setContactNo("" + clientDetails.getContactNumber());
                        bid.setSource("Android");

                        list.add(bid);
                    }
                }

            }

            AddFormPrintRequest request = new AddFormPrintRequest();
            request.setData(list);
            request.setIMEI((mUserPref.getImei()));
            request.setTokenId((mUserPref.getToken()));
            request.setRequestedBy((mUserPref.getUserID()));

            String value = new Gson().toJson(request).replace("\\n", "").replace("\\u003d", "=");
            Log.e("value>>", "json val>>" + value.length() + " chars");

            callFormPrintAPI(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sensex counterpart of setNiftyData, with its own spinner, labels and disposable. Unlike the
     * Nifty path, its onComplete has no visibility check, and its onError shows a toast.
     */
    private Observable<SensexNiftyAPI> setSensexData() {
        pbSensex.setVisibility(View.VISIBLE);
        Log.e("Calling", "Sensex api");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new NativeClass().getLiveBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(Common.getRequestHeader())
                .build();
        InterfaceMethodsParallel.getSensexData getData = retrofit.create(InterfaceMethodsParallel.getSensexData.class);
        Observable<SensexNiftyAPI> call = getData.getAllData();
        // Single-element holder for the emitted response, initialised to an empty placeholder as
        // in the Nifty method.
        final SensexNiftyAPI[] mData = {new SensexNiftyAPI()};
        // Uses the same scheduler setup as the Nifty chain: IO for the request and the main thread
        // for the callbacks that touch views.
        call.map(MultibidFragment::passThroughSensex).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers.io()).subscribe(new Observer<SensexNiftyAPI>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(SensexNiftyAPI value) {
                mData[0] = value;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Error", "Sensex Api");
                pbSensex.setVisibility(View.GONE);
                txtSensexVal.setText("0.0");
                txtSensexChg.setText("0.0");
                txtSensexPerc.setText(" (0.0%)");

                // Disposes the failed subscription before deciding which toast to show.
                if (mDisposable != null && !mDisposable.isDisposed())
                    mDisposable.dispose();
                // The toast distinguishes a lost connection from other errors: with a connection
                // the exception message is shown, and without one a fixed message is shown.
                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Your internet connection lost.", Toast.LENGTH_SHORT).show();
                    Log.e(">>>", ">>Dis Connected");
                }
            }

            @Override
            public void onComplete() {
                Log.e("Completed", "Sensex Api");
                pbSensex.setVisibility(View.GONE);
                SensexNiftyAPI mResponse = mData[0];

                // Rendering follows the Nifty method: it uses the last list entry, parses both
                // prices, colours by sign and formats to two decimals, with zero placeholders on
                // any missing level of the response.
                if (mResponse != null) {
                    if (mResponse.getResponse() != null) {
                        if (mResponse.getResponse().data.getCompanylist() != null) {
                            ArrayList<SensexNifty> mList = (mResponse.getResponse().data.getCompanylist().getCompany());
                            // Uses the last company entry as the index quote. An empty list gives
                            // index -1 and get throws.
                            int position = mList.size() - 1;
                            double currentvalue = Double.parseDouble(mList.get(position).getCurrprice());
                            double previousvalue = Double.parseDouble(mList.get(position).getPrevclose());

                            // The value is prefixed with the rupee symbol resource and printed as
                            // Double.toString, so 65000 shows as "65000.0".
                            txtSensexVal.setText(getResources().getString(R.string.rupee_symbol) + " " + currentvalue);


                            double diff = currentvalue - previousvalue;
                            double percentage = ((diff) / previousvalue) * 100;
                            // Colours use mContext rather than the fragment's own resources.
                            // Negative changes get donut_1 and zero or positive changes get green.
                            if (percentage < 0) {
                                txtSensexPerc.setTextColor(mContext.getResources().getColor(R.color.donut_1));
                                txtSensexVal.setTextColor(mContext.getResources().getColor(R.color.donut_1));
                                vwSensex.setBackgroundColor(mContext.getResources().getColor(R.color.donut_1));

                            } else {
                                txtSensexPerc.setTextColor(mContext.getResources().getColor(R.color.green));
                                txtSensexVal.setTextColor(mContext.getResources().getColor(R.color.green));
                                vwSensex.setBackgroundColor(mContext.getResources().getColor(R.color.green));

                            }

                            if (diff < 0) {
                                txtSensexChg.setTextColor(mContext.getResources().getColor(R.color.donut_1));

                            } else {
                                txtSensexChg.setTextColor(mContext.getResources().getColor(R.color.green));
                            }

                            // The percentage is shown in parentheses with a leading space, for
                            // example " (-0.75%)" for a fall of 0.75 percent.
                            txtSensexPerc.setText(" (" + new DecimalFormat("##.##").format(percentage) + "%)");
                            txtSensexChg.setText(new DecimalFormat("##.##").format(diff));


                        } else {
                            Toast.makeText(mContext, "Failed.", Toast.LENGTH_SHORT).show();
                            txtSensexVal.setText("0.0");
                            txtSensexChg.setText("0.0");
                            txtSensexPerc.setText(" (0.0%)");
                        }
                    } else {
                        Toast.makeText(mContext, "Failed.", Toast.LENGTH_SHORT).show();
                        txtSensexVal.setText("0.0");
                        txtSensexChg.setText("0.0");
                        txtSensexPerc.setText(" (0.0%)");
                    }

                } else {
                    Log.e("Failure", "Sensex Api");
                    txtSensexVal.setText("0.0");
                    txtSensexChg.setText("0.0");
                    txtSensexPerc.setText(" (0.0%)");
                }
            }
        });
        // Returns the raw request observable. The subscription above has already been started and
        // keeps running on its own.
        return call;

    }

    /**
     * First submission step: posts the prepared form-print JSON to the form endpoint. On an "s"
     * status it converts the returned bid summaries into encrypted AddBid records, logs an
     * analytics event and chains into callAddBidAPI. Other outcomes end in a dialog.
     */
    public void callFormPrintAPI(String json_val) {
        try {
            // The connection check happens before the HUD is shown, so an offline tap shows only
            // the connection dialog.
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

                mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                NetworkConstants.logtimber("/api/Clientapp/IPOBidAdd", "MultibidFragment");
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                // Uses a different service interface from callAddBidAPI, but the same Retrofit
                // setup with the scalars converter first so the raw JSON string is sent unchanged.
                Interface_methods.addIPO interfaceMethods = retrofit.create(Interface_methods.addIPO.class);
                Call<MyRetro> myRetroCall = interfaceMethods.addIPOData(json_val);
                myRetroCall.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        // The HUD is dismissed on every response before the status is examined.
                        mProgressHUD.dismiss();
                        if (response.isSuccessful()) {
                            ResponseAPI responseAPI = response.body();
                            // Only an "s" status moves on to the add-bid step; any other status
                            // shows the server's message and stops.
                            if (responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                                try {
                                    // The summary list comes from the response body. If it is
                                    // null, the loop throws, the exception is printed, and
                                    // callAddBidAPI is not called.
                                    ArrayList<IPOBidSummary> obj = response.body().getData().getIpoBidSummeryList();

                                    // Reloads the bid list from the database for the same IPO id
                                    // before the analytics loop, so the codes logged below come
                                    // from the selection flags of these reloaded rows.
                                    allIPOData = mDbHelper.getIPOBids(iPOId);
                                    ArrayList<AddBid> list = new ArrayList<>();
                                    // Each server summary becomes one AddBid, with ASBA,
                                    // application number, bank account, IPO id, IPO name and UPI
                                    // id encrypted one by one.
                                    for (int i = 0; i < obj.size(); i++) {
                                        IPOBidSummary bidSummary = obj.get(i);
                                        AddBid addBid = new AddBid();
                                        addBid.setASBA(encryptionDecryption.encryptAsBase64(bidSummary.getASBA()));
                                        addBid.setAPPLNO(encryptionDecryption.encryptAsBase64(bidSummary.getApplicationNo()));
                                        addBid.setBankAccountNo(encryptionDecryption.encryptAsBase64(bidSummary.getBankAccountNo()));
                                        addBid.setIPOID(encryptionDecryption.encryptAsBase64(bidSummary.getIpoId()));
                                        addBid.setIPONAME(encryptionDecryption.encryptAsBase64(bidSummary.getIpoName()));
                                        addBid.setUPIID(encryptionDecryption.encryptAsBase64(bidSummary.getUPIID()));
                                        list.add(addBid);
                                    }
                                    // fire analytics
                                    Bundle bundle = new Bundle();
                                    // Builds a comma-separated list of IPO codes from the selected
                                    // rows.
                                    String schemeCodes = "";
                                    for (int i = 0; i < allIPOData.size(); i++) {
                                        IPO_MultiBid obje = allIPOData.get(i);
                                        List<IPO_ClientDetails> clientDetailsList = obje.getClientDetailsList();
                                        for (int j = 0; j < clientDetailsList.size(); j++) {
                                            IPO_ClientDetails clientDetails = clientDetailsList.get(j);
                                            if (clientDetails.isSelected()) {
                                                schemeCodes += clientDetails.getIpoCode() + ",";
                                            }
                                        }
                                    }
                                    // Drops the trailing comma, so "ABC,XYZ," becomes "ABC,XYZ".
                                    // If no row is selected, the key is left out of the bundle.
                                    if (!schemeCodes.isEmpty())
                                        bundle.putString("IPO_Order_Scheme_Codes", schemeCodes.substring(0, schemeCodes.length() - 1));
                                    // The -1 sentinel picks the multi-company event name; a
                                    // concrete IPO id picks the single-company one.
                                    if (iPOId == -1)
                                        AnalyticsFirebase.setFirebaseEvents("IPO_Multiple_Bid_Order_Placed", AnalyticsFirebase.getfirebasebundlewithexistingvalues(bundle, new UserPreferenceipal(getActivity())));
                                    else
                                        AnalyticsFirebase.setFirebaseEvents("IPO_Single_Bid_Order_Placed", AnalyticsFirebase.getfirebasebundlewithexistingvalues(bundle, new UserPreferenceipal(getActivity())));
                                    // The add-bid call is made only after analytics, and only
                                    // while still inside the success path, so a failed form-print
                                    // step never places bids.
                                    callAddBidAPI(list);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                alertDialog = MessageDialogDiyaFragment.newInstance(responseAPI.getMessage(), new Interface_methods.messageDialog() {
                                    @Override
                                    public void onDone() {

                                        alertDialog.dismiss();
                                    }
                                });
                                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            }

                            Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());

                        } else if (getActivity() != null) {
                            // A non-2xx response gives a generic retry message, shown only while
                            // the fragment still has an activity.
                            alertDialog = MessageDialogDiyaFragment.newInstance("Bid could not be placed. Please try again.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {

                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }

                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        // Transport failures show the throwable's message and leave no bid placed.
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        mProgressHUD.dismiss();
                        alertDialog = MessageDialogDiyaFragment.newInstance(t.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {

                                alertDialog.dismiss();
                            }
                        });

                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                });
            } else {

                alertDialog = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {

                        alertDialog.dismiss();
                    }
                });

                alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the context for the quote callbacks. It is set before onCreateView, so it is
        // ready before the timer starts.
        mContext = context;
    }

    /**
     * Called by the adapter when a bid card is toggled. Only the count label is refreshed, because
     * the adapter already changed the row's selection flag in the shared list.
     */
    @Override
    public void onBidClick(int parentPosition, List<IPO_ClientDetails> clientDetails) {
        int count = getSelectedCount();
        txtBidCount.setText("Bid Count: " + count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_multibid, container,
                false);

        // initViews must come before initValues and initListner, because both use the views it
        // looks up. Exceptions are printed so that a partly set-up view is still returned.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to match the registration made in onStart.
        EventBus.getDefault().unregister(MultibidFragment.this);
        // Disposes any quote subscription still running, so its callbacks cannot touch views after
        // destruction.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        if (mDisposableNifty != null && !mDisposableNifty.isDisposed())
            mDisposableNifty.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every showcase overlay that a guide added, so none stays attached to the window
        // after the view is torn down.
        if(mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView item : mSequenceItemsList) {
                item.removeFromWindow();
            }
        }
    }

    /**
     * Receives edits or deletions of a client bid from elsewhere on the main thread. It uses the
     * event's outer position for the IPO and its inner position for the row being replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifiedBidData(ModifiedBidData data) {
        try {
            IPO_MultiBid obj = allIPOData.get(data.getPosition());
            IPO_ClientDetails clientDetails = data.getClientDetailsList();
            List<IPO_ClientDetails> clientDetailsList = obj.getClientDetailsList();

            // A deleted row is removed from the list by equals-match on the object. Any other row
            // replaces the element at the inner position, so a stale inner index would overwrite a
            // different row.
            if (clientDetails.isDeleted())
                clientDetailsList.remove(clientDetails);
            else
                clientDetailsList.set(data.getInnerPos(), data.getClientDetailsList());

            obj.setClientDetailsList(clientDetailsList);
            allIPOData.set(data.getPosition(), obj);

            // The adapter is handed the updated list and the count label is recomputed. An
            // out-of-range position throws before this point, and the exception is printed.
            multiBidAdapter.refreshAdapter(allIPOData);
            txtBidCount.setText("Bid Count: " + getSelectedCount());
            Log.e("STATUS", "=>" + allIPOData.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen-view analytics event is sent only while the fragment is attached to an
        // activity.
        if (getActivity() != null)
            AnalyticsFirebase.setFirebaseScreens("IPO_Bid_Screen", getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers only when EventBus has no subscriber for ModifiedBidData yet, which avoids
        // registering twice when onStart runs again. If some other object already subscribes to
        // this event, this fragment is not registered.
        if (!EventBus.getDefault().hasSubscriberForEvent(ModifiedBidData.class))
            EventBus.getDefault().register(MultibidFragment.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling the timer stops further quote refreshes once the fragment is no longer
        // visible.
        if (myTimer != null)
            myTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guide is posted to the main looper so it runs after the current main-thread work. It
        // needs the RecyclerView to have a laid-out first child and does nothing when that child
        // is still null.
        if(iPOId == -1)
            new Handler(Looper.getMainLooper()).post(() -> setGuide(false));
        else
            new Handler(Looper.getMainLooper()).post(() -> setGuideForSingleCompany(false));
    }

    /**
     * Builds and starts the multi-company help sequence, pointing at views inside the first
     * company card and its first client card. With true, the library's stored "already shown" flag
     * for this sequence id is reset first, so the guide replays.
     */
    public void setGuide(boolean isManuallyShown) {
        if (isManuallyShown) {
            PrefsManager preferencesManager = new PrefsManager(getActivity(), "MultiBidAllCompaniesGuidance");
            preferencesManager.resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // MaterialShowcaseSequence keyed by an id runs once per id; the reset above is what allows
        // the help icon to show it again.
        mSequence = new MaterialShowcaseSequence(getActivity(), "MultiBidAllCompaniesGuidance");
        mSequence.setConfig(config);
        // Each nested null check guards against a list that is not yet laid out or is empty. In
        // any such case no sequence items are added and nothing starts.
        if(mLinearLayoutManager != null) {
            LinearLayout linearLayout = (LinearLayout) mLinearLayoutManager.getChildAt(0);
            if (linearLayout != null) {
                if(getActivity() != null) {
                    // The first visible child is cast to a LinearLayout, and its view holder to
                    // MultiBidAdapter.ViewHolder, to reach the nested client RecyclerView.
                    MultiBidAdapter.ViewHolder viewHolder = (MultiBidAdapter.ViewHolder) rvContainer.getChildViewHolder(linearLayout);
                    RecyclerView.LayoutManager childLayoutManager = viewHolder.rvClientData.getLayoutManager();
                    if (childLayoutManager != null) {
                        LinearLayout childLinearLayout = (LinearLayout) childLayoutManager.getChildAt(0);
                        if (childLinearLayout != null) {
                            IPOClientDetailsAdapter.ViewHolder childViewHolder = (IPOClientDetailsAdapter.ViewHolder) viewHolder.rvClientData.getChildViewHolder(childLinearLayout);
                            // Steps run in insertion order: company card, client list, edit icon,
                            // bid count and Apply button. The step variables are named item4 and
                            // item5 in reverse of the order in which they are shown.
                            MaterialShowcaseView item1 = Utils.commonHelpShowcaseView(getActivity(), viewHolder.wholeCompanyLayout, "You can view & bid for companies with left/right swipe").setTitleText("Company wise bid details are shown for family members").build();
                            mSequence.addSequenceItem(item1);
                            mSequenceItemsList.add(item1);
                            MaterialShowcaseView item2 = Utils.commonHelpShowcaseView(getActivity(), viewHolder.rvClientData, "Select/Deselect Bid by tapping on this card. Bids are selected by default").setTitleText("A Single bid").build();
                            mSequence.addSequenceItem(item2);
                            mSequenceItemsList.add(item2);
                            MaterialShowcaseView item3 = Utils.commonHelpShowcaseView(getActivity(), childViewHolder.ivEdit, "Click on edit to change bid details").build();
                            mSequence.addSequenceItem(item3);
                            mSequenceItemsList.add(item3);
                            // Only the edit step needs a listener, because the next targets lie
                            // further down the scroll view.
                            item3.addShowcaseListener(new IShowcaseListener() {
                                @Override
                                public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                                }

                                @Override
                                public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                                    // Scrolls down to the bottom of the bid-count block, so the
                                    // bid-count and Apply button steps point at views that are on
                                    // screen.
                                    mNestedScrollView.scrollTo(0, mRootView.findViewById(R.id.bid_count_layout).getBottom());
                                }
                            });
                            MaterialShowcaseView item5 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.bid_count_layout), "Bid count shows total count of bids across all companies for all family").build();
                            mSequence.addSequenceItem(item5);
                            mSequenceItemsList.add(item5);
                            MaterialShowcaseView item4 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnApplyAll), "Apply selected Bids").build();
                            mSequence.addSequenceItem(item4);
                            mSequenceItemsList.add(item4);
                            // The sequence starts only when every target has been found;
                            // mSequenceItemsList keeps the views so that onDestroyView can remove
                            // them.
                            mSequence.start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-company version of setGuide. It uses its own sequence id, so seeing one guide does
     * not hide the other, and its texts describe one company's bids.
     */
    public void setGuideForSingleCompany(boolean isManuallyShown) {
        if (isManuallyShown) {
            PrefsManager preferencesManager = new PrefsManager(getActivity(), "BidSingleCompanyGuidance");
            preferencesManager.resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // This separate preference id keeps the single-company guide's "seen" state apart from the
        // multi-company guide.
        mSequence = new MaterialShowcaseSequence(getActivity(), "BidSingleCompanyGuidance");
        mSequence.setConfig(config);
        if(mLinearLayoutManager != null) {
            LinearLayout linearLayout = (LinearLayout) mLinearLayoutManager.getChildAt(0);
            if (linearLayout != null) {
                if(getActivity() != null) {
                    MultiBidAdapter.ViewHolder viewHolder = (MultiBidAdapter.ViewHolder) rvContainer.getChildViewHolder(linearLayout);
                    RecyclerView.LayoutManager childLayoutManager = viewHolder.rvClientData.getLayoutManager();
                    if (childLayoutManager != null) {
                        LinearLayout childLinearLayout = (LinearLayout) childLayoutManager.getChildAt(0);
                        if (childLinearLayout != null) {
                            IPOClientDetailsAdapter.ViewHolder childViewHolder = (IPOClientDetailsAdapter.ViewHolder) viewHolder.rvClientData.getChildViewHolder(childLinearLayout);
                            MaterialShowcaseView item1 = Utils.commonHelpShowcaseView(getActivity(), viewHolder.wholeCompanyLayout, "Family members view of bid data is seen by default").build();
                            mSequence.addSequenceItem(item1);
                            mSequenceItemsList.add(item1);
                            MaterialShowcaseView item2 = Utils.commonHelpShowcaseView(getActivity(), viewHolder.rvClientData, "Select/Deselect Bid by tapping on this card. Bids are selected by default").setTitleText("A Single bid").build();
                            mSequence.addSequenceItem(item2);
                            mSequenceItemsList.add(item2);
                            MaterialShowcaseView item3 = Utils.commonHelpShowcaseView(getActivity(), childViewHolder.ivEdit, "Click on edit to change bid details").build();
                            mSequence.addSequenceItem(item3);
                            mSequenceItemsList.add(item3);
                            item3.addShowcaseListener(new IShowcaseListener() {
                                @Override
                                public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

                                }

                                @Override
                                public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                                    mNestedScrollView.scrollTo(0, mRootView.findViewById(R.id.bid_count_layout).getBottom());
                                }
                            });
                            // The bid-count text here refers to one company's bids. Apart from the
                            // texts and the sequence id, the steps and scroll behaviour are the
                            // same as in setGuide.
                            MaterialShowcaseView item5 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.bid_count_layout), "Bid count shows total count of bids for the company").build();
                            mSequence.addSequenceItem(item5);
                            mSequenceItemsList.add(item5);
                            MaterialShowcaseView item4 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnApplyAll), "Apply selected Bids").build();
                            mSequence.addSequenceItem(item4);
                            mSequenceItemsList.add(item4);
                            mSequence.start();
                        }
                    }
                }
            }
        }
    }
}
