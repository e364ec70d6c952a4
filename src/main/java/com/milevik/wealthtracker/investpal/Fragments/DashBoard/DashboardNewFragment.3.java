package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
import com.milevik.wealthtracker.investpal.Models.DashBoardPopup;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.InterfaceMethodsParallel;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dashboard fragment that loads MF rating, sector and security data into the local database, shows
 * banner popups, and drives the cart animation from the order book and running XSIP registrations
 * of the selected client's UCCs.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so the open or closed state of the circular menu is shared by every instance of this
     * fragment; closeFABMenu resets it to false.
     */
    public static boolean isCircularMenuOn;
    private UserPreferenceipal mUserPref;
    private ClientAppDbHelper mDbHelper;
    private DashBoardPopup mDashBoardPopup;
    private LinearLayout mBlurWhiteLayout;
    private RelativeLayout mRlFab1, mRlFab2, mRlFab3, mRlFab4, mRlFab5;
    private ImageView mIvPlus;
    private ProgressHUD mProgressHUD;
    private ArrayList<OrderBook> orderListForBuySIP = new ArrayList<>();
    private ArrayList<OrderBook> orderListForSellSwitch = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> lstClient = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> selectedClientUCCList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipListForBuy = new ArrayList<>();

    private Observable<MyRetro> callMF_Rating_Api() {


        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));
        map.put("Rating", enc.encryptAsBase64(String.valueOf(0)));
        InterfaceMethodsParallel.GetMFRatingData service = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFRatingData.class);
        Observable<MyRetro> observable = service.getRatingData(map);
        // Single-element array so the anonymous observer can replace the response; it starts as an
        // empty MyRetro, so onComplete never sees a null reference even if onNext never ran.
        final MyRetro[] data = {new MyRetro()};
        // The network call runs on the io scheduler and the result is handled on the main thread,
        // so the database insert in onComplete runs on the UI thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_RATING Api");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "MF_RATING Api");
                        try {

                            // Only a status of "s" in any case counts as success; any exception
                            // here, including a missing status or data block, is caught and only
                            // printed.
                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFRating> ratingList = data[0].getData().getClientMFSchemeRating();

                                // An empty or null list leaves the stored ratings as they are
                                // instead of inserting nothing.
                                if (ratingList != null && ratingList.size() > 0) {
                                    mDbHelper.insert_MF_Rating_Details(ratingList);
                                }
                            } else {
                                Log.e("MF_RATING Api", "Failed");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // The returned observable has already been subscribed once above; subscribing to it again
        // sends a second request.
        return observable;
    }

    /**
     * Same pattern as the rating call, without the Rating field; on success the sector list is
     * written through mDbHelper.
     */
    private Observable<MyRetro> callMF_Sector_Api() {

        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();

        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));

        Observable<MyRetro> observable = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSectorData.class).getAllData(map);
        final MyRetro[] data = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_SECTOR Api");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("Completed", "MF_SECTOR Api");
                        try {

                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFSector> sectorList = data[0].getData().getClientMFSector();

                                if (sectorList != null && sectorList.size() > 0) {
                                    mDbHelper.insert_MF_Sector(sectorList);
                                }
                            } else {
                                Log.e("MF_SECTOR Api", "Failed");
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }

    /**
     * Same pattern as the sector call, plus AssetClass "0"; on success the security list is
     * written through mDbHelper.
     */
    private Observable<MyRetro> callMF_Security_Api() {

        Map<String, String> map = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        map.put("ClientID", enc.encryptAsBase64(mUserPref.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", enc.encryptAsBase64("OTHERS"));
        map.put("Source", enc.encryptAsBase64("Mobile"));
        map.put("AssetClass", enc.encryptAsBase64("0"));
        Observable<MyRetro> observable = getRetrofitInstance().create(InterfaceMethodsParallel.GetMFSecurityData.class).getAllData(map);

        final MyRetro[] data = {new MyRetro()};
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(value -> value)
                .subscribe(new Observer<MyRetro>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyRetro value) {
                        data[0] = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Error", "MF_SECURITY Api");
                    }

                    @Override
                    public void onComplete() {

                        Log.e("Completed", "MF_SECURITY Api");

                        try {

                            if (data[0].getMyStatus().equalsIgnoreCase("s")) {

                                ArrayList<ClientMFSecurity> securityList = data[0].getData().getClientMFSecurity();

                                if (securityList != null && securityList.size() > 0) {
                                    mDbHelper.insert_MF_Security(securityList);
                                }
                            } else {
                                Log.e("MF_SECURITY Api", "Failed");
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                });

        return observable;
    }

    /**
     * Shows at most one banner popup after a one-second delay: popup 1 wins over popup 2, and only
     * when neither qualifies does the cart animation check run.
     */
    private void callMultiImgDialogFragment() {


        // The handler is created on the calling thread, so the Runnable runs on that thread's
        // looper; when called from the main thread, getResources and the fragment manager are used
        // on the UI thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Do something after 1s = 1000ms

                if (!mDashBoardPopup.getFileName1_960_720().isEmpty() && mDashBoardPopup.isPopUp1Visible()) {
                    // When a popup is due but there is no network, only the no-connection message
                    // appears and the cart animation check is skipped for this pass.
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                        showBannerPopup(1);
                    else {
                        Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());

                    }
                } else if (!mDashBoardPopup.getFileName2_960_720().isEmpty() && mDashBoardPopup.isPopUp2Visible()) {
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity()))
                        showBannerPopup(2);
                    else {
                        Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getFragmentManager());

                    }
                } else {
                    callToDetermineCartAnimation();
                }

            }
        }, 1000);


    }

    /**
     * Asks the server for a sell link for the given UCC and opens it in WebViewPaymentActivity
     * under the extra key "urlForSell".
     */
    private void callSellLink(final String ucc) {

        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            Map<String, String> map = new HashMap<>();
            EncryptionDecryption enc = new EncryptionDecryption();
            // The progress dialog is stored in the shared mProgressHUD field, so a later show
            // replaces the reference an earlier call would dismiss.
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            map.put("UCC", enc.encryptAsBase64(ucc));
            Interface_methods.getSellLink myIntrface = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).
                            build().create(Interface_methods.getSellLink.class);
            NetworkConstants.logtimber("/api/Clientapp/GetBSELink", "DashboardNewFragment");

            Call<MyRetro> myCall = myIntrface.getAllData(map);
            myCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // The dialog is dismissed before the body is checked, so it closes on every
                    // HTTP response, successful or not.
                    dismissprogress();

                    if (response.isSuccessful()) {
                        ResponseAPI responseAPI = response.body();

                        if (responseAPI != null && responseAPI.getMyStatus().equalsIgnoreCase("s")) {
                            // A success status with a null or empty URL gives a toast instead of
                            // opening the web view.
                            if (responseAPI.getFileUrl() != null && !responseAPI.getFileUrl().isEmpty()) {
                                String mURL = responseAPI.getFileUrl();
                                startActivity(new Intent(getActivity(), WebViewPaymentActivity.class)
                                        .putExtra("urlForSell", mURL));
                            } else {
                                Toast.makeText(getActivity(), "No URL found to redirect", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // This branch is also taken when responseAPI is null, and the status
                            // and message are then read from it.
                            Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                            Toast.makeText(getActivity(), responseAPI.getMessage(), Toast.LENGTH_LONG).show();

                        }
                        // Runs after both branches above, so the status is logged a second time
                        // after a non-success response.
                        Log.e("STATUS", "=>" + responseAPI.getMyStatus() + responseAPI.getMessage());
                    } else {
                        Toast.makeText(getActivity(), "Something's wrong", Toast.LENGTH_LONG).show();

                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {

                    // onFailure only logs and dismisses the dialog; the user gets no message.
                    Log.e("Failure", t.getMessage());
                    dismissprogress();

                }
            });

        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }


    }

    /**
     * Rebuilds the selected client's UCC list and starts the order book fetch; when the client is
     * not both UCC and trading, the cart animation is stopped instead. A null selected client does
     * nothing.
     */
    private void callToDetermineCartAnimation() {

        // All cached order, XSIP and client lists are emptied first so results from the previous
        // client do not carry into this run.
        clearMfBuySellXsipLists();

        ClientFamilySelection clientFamilySelection = mUserPref.getSelectedClient();

        if (clientFamilySelection != null) {
            if (clientFamilySelection.isUCC() && clientFamilySelection.isTrading()) {

                // getClients is expected to fill lstClient; when it stays empty, nothing further
                // happens and the animation state is left unchanged.
                getClients();
                if (lstClient != null && lstClient.size() > 0)

                    if (lstClient.size() > 1) {

                        // With more than one client entry, only the entries whose client ID
                        // matches the selected OLYMPUS ID are kept.
                        selectedClientUCCList = new ArrayList<>();
                        //iterating complete list to add respective ucc for selected client
                        for (GroupMemberUCCAccess client :
                                lstClient) {
                            if (client.getClientID().equals(mUserPref.getSelectedClient().getOLYMPUSID())) {
                                selectedClientUCCList.add(client);
                            }

                        }

                        // Joins the matching UCCs with commas for the API, for example ["A1","B2"]
                        // gives "A1,B2"; a single match is used as is, and no match gives "" and
                        // skips the order book call.
                        String uccString = "";
                        if (selectedClientUCCList.size() == 1) {
                            uccString = selectedClientUCCList.get(0).getUCC();
                        } else {
                            //traversing list to create ucc string for API
                            for (GroupMemberUCCAccess item :
                                    selectedClientUCCList) {

                                uccString = uccString + item.getUCC() + ",";

                            }
                            if (!uccString.isEmpty()) {
                                // Drops the trailing comma left by the loop: "A1,B2," becomes
                                // "A1,B2".
                                uccString = uccString.substring(0, uccString.length() - 1); // to remove last "," from string.
                            }
                        }

                        if (uccString != null && !uccString.isEmpty()) {
                            setOrderBookData(uccString, false);
                        }
                        Log.e("UCC string", uccString);

                    } else {

                        // With exactly one client entry its UCC is always sent, even when its
                        // client ID does not match the selected client; the match check only
                        // controls whether it is added to selectedClientUCCList.
                        if (lstClient.get(0).getClientID().equals(mUserPref.getSelectedClient().getOLYMPUSID())) {
                            GroupMemberUCCAccess client = lstClient.get(0);
                            selectedClientUCCList.add(client);
                        }

                        String uccString = lstClient.get(0).getUCC();
                        setOrderBookData(uccString, false);
                    }
            } else {
                stopCartAnimation();
            }
        }

    }

    /**
     * Each list is checked for null before clearing because some of them are replaced with new
     * instances elsewhere.
     */
    private void clearMfBuySellXsipLists() {

        if (orderListForBuySIP != null) {
            orderListForBuySIP.clear();
        }

        if (xsipListForBuy != null) {
            xsipListForBuy.clear();
        }

        if (orderListForSellSwitch != null) {
            orderListForSellSwitch.clear();
        }

        if(lstClient!=null)
        {
            lstClient.clear();
        }

        if(selectedClientUCCList!=null){
            selectedClientUCCList.clear();
        }
    }

    /**
     * Hides the blur overlay, clears the shared menu flag, animates all five FAB rows back to
     * their origin and restores the plus icon.
     */
    private void closeFABMenu() {
        resetTabColors();
        mBlurWhiteLayout.setVisibility(View.GONE);
        isCircularMenuOn = false;
        mRlFab1.animate().translationY(0);
        mRlFab2.animate().translationY(0);
        mRlFab3.animate().translationY(0);
        mRlFab4.animate().translationY(0);
        mRlFab5.animate().translationY(0);
        // mRlFab3 gets no X reset, only a Y reset, so it is assumed to move only vertically when
        // the menu opens.
        mRlFab1.animate().translationX(0);
        mRlFab2.animate().translationX(0);
        mRlFab4.animate().translationX(0);
        mRlFab5.animate().translationX(0);


        mIvPlus.setImageResource(R.drawable.ic_invest_now_plus);


    }

    /**
     * Fetches XSIP registrations for the client over yesterday to today and keeps only running
     * XSIP entries. When any exist, the payment status check follows; otherwise the cart animates
     * only if sell or switch orders are pending.
     */
    private void fetchXSIPData(final String pClientID, final boolean pShowPhpopup) {


        if (NetworkUtils.isNetworkConnectionAvailable(getContext())) {

            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> map = new HashMap<>();
            EncryptionDecryption enc = new EncryptionDecryption();

            map.put("ClientCode", enc.encryptAsBase64(pClientID));

            map.put("RequestedBy", enc.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));

            // Dates are sent as yyyy-MM-dd in the device's time zone; for example, on 2024-03-01
            // FromDate is 2024-02-29, because Calendar rolls back across month and year ends.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date xsipCurrentDate = new Date();
            calendar.setTime(xsipCurrentDate);
            String currentDate = sdf.format(xsipCurrentDate);
            map.put("ToDate", enc.encryptAsBase64(currentDate));
            Log.e("ToDate", currentDate);


            // A separate Calendar from the one above, so the -1 day affects only FromDate.
            final Calendar c = Calendar.getInstance(); // Get Calendar Instance
            c.add(Calendar.DATE, -1); // Add -1 Days to Calendar
            String previousDate = sdf.format(c.getTime());
            map.put("FromDate", enc.encryptAsBase64(previousDate));
            Log.e("FromDate", previousDate);
            Interface_methods.getXSIPRegReport myIntrface = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).
                            build().create(Interface_methods.getXSIPRegReport.class);

            NetworkConstants.logtimber("/api/Clientapp/GetXSIPRegistrationReport", "DashboardNewFragment");
            Call<MyRetro> myCall = myIntrface.getAllData(map);

            myCall.enqueue(new Callback<MyRetro>() {
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {

                    Log.e("Failure", t.getMessage());
                    dismissprogress();

                }

                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (response.isSuccessful()) {
                        MyRetro responseAPI = response.body();

                        try {
                            // Dismissal is wrapped because it can throw when the dialog's window
                            // is gone; the field is cleared in all cases so a stale dialog is not
                            // dismissed again.
                            dismissprogress();
                        } catch (IllegalArgumentException e) {


                            Log.e("Exception", e.getMessage());

                        } catch (Exception exception) {
                            Log.e("Exception", exception.getMessage());

                        } finally {
                            mProgressHUD = null;
                        }
                        Log.e("STATUS", "=>" + "Success");
                        // Status is compared without regard to case, so "S" and "s" both count as
                        // success.
                        if (response.body().getMyStatus().equalsIgnoreCase("S")) {


                            ArrayList<XSIPRegReport> orderBookArrayList = responseAPI.getData().getXSIPRegistrationReport();

                            try {


                                // A fresh list is assigned on each response, so filtered results
                                // from an earlier call are dropped rather than appended to.
                                xsipList = new ArrayList<>();


                                if (orderBookArrayList != null && orderBookArrayList.size() > 0) {

                                    for (int i = 0; i < orderBookArrayList.size(); i++) {

                                        XSIPRegReport x = orderBookArrayList.get(i);
                                        // Both conditions are needed: only entries of type XSIP
                                        // whose status is "running" count toward the cart.
                                        if (x.getTxnType().equalsIgnoreCase("XSIP") && x.getStatus().equalsIgnoreCase("running"))
                                            xsipList.add(x);
                                    }
                                    if (xsipList != null && xsipList.size() > 0) {


                                        // The payment status check takes over the cart animation
                                        // decision; the false argument and pShowPhpopup are passed
                                        // on unchanged.
                                        getPaymentStatus(pClientID, false, pShowPhpopup);
                                    } else {
                                        if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                            startCartAnimation();
                                        else
                                            stopCartAnimation();
                                    }


                                } else {

                                    // The "No Record" message variants all end in
                                    // stopCartAnimation, the same as any other empty result.
                                    if (responseAPI.getMessage() != null) {

                                        String status = responseAPI.getMessage();
                                        if (!status.isEmpty())
                                            if (status.equalsIgnoreCase("No Record") || status.equalsIgnoreCase("No Records") || status.equalsIgnoreCase("No Records Found")) {

                                            }
                                    }
                                    stopCartAnimation();
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                                // Dismissal is repeated here, although the dialog was already
                                // dismissed above and mProgressHUD set to null.
                                dismissprogress();
                            }
                        } else {
                            if (responseAPI.getMessage() != null && !responseAPI.getMessage().isEmpty()) {

                                String message = responseAPI.getMessage();
                                if (message.equalsIgnoreCase("No Record") || message.equalsIgnoreCase("No Records") || message.equalsIgnoreCase("No Records Found")) {


                                }

                                // On a non-success status the cart still reflects pending sell or
                                // switch orders, whatever the message.
                                if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                    startCartAnimation();
                                else
                                    stopCartAnimation();


                            } else {

                                if (orderListForSellSwitch != null && orderListForSellSwitch.size() > 0)
                                    startCartAnimation();
                                else
                                    stopCartAnimation();

                            }

                        }

                    } else {
                        // A non-2xx HTTP response shows a FAIL dialog and leaves the cart
                        // animation unchanged.
                        showdilaogueview("FAIL" + String.valueOf(response.body()));

                    }
                }
            });
        } else {
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
        }


    }
}
