/*
 * Shows the order results passed in through the intent in a list with sticky headers, lets the
 * user pay for each order in a web view, and then refreshes payment states from the server.
 * onCreate reads the successful and failed order lists and calls setData. setData resolves client
 * data from the local database, folds the failures into the order list and binds a new adapter. An
 * adapter click opens WebViewPaymentActivity with request code 1002. Its return triggers
 * getPaymentStatus, which sends client code and exchange reference pairs, writes the returned
 * statuses into lstOrderData and calls setData again, so lstOrderData is the state every step
 * shares.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.OrderSummaryAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.Group;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.OrderSummary;
import com.milevik.wealthtracker.investpal.Models.PaymentStatus;
import com.milevik.wealthtracker.investpal.Models.UCC;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PaymentActivity extends AppCompatActivity implements AdapterView.OnItemClickListener,
        StickyListHeadersListView.OnHeaderClickListener,
        StickyListHeadersListView.OnStickyHeaderOffsetChangedListener,
        StickyListHeadersListView.OnStickyHeaderChangedListener, View.OnClickListener{

    private StickyListHeadersListView stickyList;
    private boolean fadeHeader = true;
    /**
     * Orders from the intent plus converted failures; status refreshes update these entries in
     * place rather than replacing the list.
     */
    private ArrayList<OrderSummary> lstOrderData;
    /**
     * Failed orders from the intent; null when none were passed and after setData has merged them.
     */
    private ArrayList<OrderFailureSummary> lstOrderFailureSummary;
    /**
     * Client lookup handed to the adapter, filled either from group members or from the user's own
     * UCC.
     */
    private HashMap<String,String> lstClient;
    /**
     * Single progress dialog reference; it is dismissed before a new one is shown so a showing
     * dialog is never orphaned.
     */
    private ProgressHUD mProgressHUD;
    private ImageView imgBack;

    /**
     * Asks the server for the payment state of every order that has an exchange reference, then
     * matches each reply to an order and redraws the list.
     */
    public void getPaymentStatus() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }

        mProgressHUD = ProgressHUD.show(PaymentActivity.this, "Connecting", true, false, null);
        Map<String, String> map = new HashMap<String, String>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        String strTemp = "";
        // Builds pairs joined by "|", e.g. orders C1/R1 and C2/R2 give "C1~R1|C2~R2|". Orders
        // without a reference are skipped, which covers converted failures because setData sets no
        // reference on them.
        for (int i = 0; i < lstOrderData.size(); i++) {
            if (lstOrderData.get(i).getExchangeRefNo() != null) {
                strTemp += lstOrderData.get(i).getClientCode() + "~" + lstOrderData.get(i).getExchangeRefNo() + "|";
            }
        }
        // Drops the trailing separator, so the example becomes "C1~R1|C2~R2"; the guard keeps
        // substring from running when no order had a reference.
        if (strTemp.length() > 0) {
            strTemp = strTemp.substring(0, strTemp.length() - 1);
        }
        // Payload, session token and device id are each passed through encryptAsBase64 before
        // being sent as form fields.
        map.put("Data", encryptionDecryption.encryptAsBase64(strTemp));
        map.put("TokenID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(this).getToken()));
        map.put("IMEI", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(this).getImei()));

        NetworkConstants.logtimber("/api/Clientapp/GetPaymentStatus","PaymentActivity");

        final Retrofit adapter = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.getPaymentStatus api = adapter.create(Interface_methods.getPaymentStatus.class);
        Call<MyRetro> call = api.getAllData(map);
        // Only the key names are logged, not the values.
        Log.e("PaymentStatus", "=>" + map.keySet());
        // The call runs asynchronously and Retrofit delivers the callback on the main thread, so
        // list updates there are safe for the UI.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The dialog is closed on every response, including unsuccessful HTTP codes, which
                // otherwise change nothing.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro value = response.body();
                    // "s", in any case, marks a successful reply; any other status leaves the
                    // orders untouched.
                    if (value.getMyStatus().equalsIgnoreCase("s")) {
                        if (value.getData().getPaymentStatus() != null && value.getData().getPaymentStatus().size() > 0) {
                            ArrayList<PaymentStatus> lstData = value.getData().getPaymentStatus();
                            // Each returned status is compared with each order by client code and
                            // exchange reference, both case-insensitive. If two replies match the
                            // same order, the later one wins.
                            for (int i = 0; i < lstData.size(); i++) {
                                for (int j = 0; j < lstOrderData.size(); j++) {
                                    if (lstOrderData.get(j).getClientCode().equalsIgnoreCase(lstData.get(i).getUCC()) &&
                                            lstOrderData.get(j).getExchangeRefNo() != null &&
                                            lstOrderData.get(j).getExchangeRefNo().equalsIgnoreCase(lstData.get(i).getExchangeReferenceNo())) {
                                        // The exchange reports a paid order as APPROVED; the list hides Pay for PAID.
                                        lstOrderData.get(j).setPaymentStatus(lstData.get(i).getStatus().toUpperCase().contains("APPROVED") ? "PAID" : lstData.get(i).getStatus());
                                    }
                                }
                            }
                            // The list is rebuilt only when at least one status came back.
                            setData();
                        }
                    } else {
                        Log.e("STATUS", "=>" + value.getMyStatus() + value.getMessage());
                    }
                    Log.e("STATUS", "=>" + value.getMyStatus() + value.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // On a network failure the list keeps its previous statuses.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the payment web view, whatever its resultCode, triggers a status
        // refresh.
        if (requestCode == 1002)
            getPaymentStatus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        // May be null when the extra is missing; setData replaces null with an empty list.
        lstOrderData = (ArrayList<OrderSummary>) getIntent().getSerializableExtra("orderSummary");
        if (getIntent().getSerializableExtra("orderFailureSummary") != null)
            lstOrderFailureSummary = (ArrayList<OrderFailureSummary>) getIntent().getSerializableExtra("orderFailureSummary");
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        // Restores full opacity when a new header becomes sticky, undoing any fade left from the
        // previous one.
        header.setAlpha(1);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        // Fades the header as it is pushed up, e.g. a header 100 px tall at offset 40 gets alpha 1
        // - 40/100 = 0.6, and offset 0 gives 1.
        if (fadeHeader && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            header.setAlpha(1 - (float) offset / header.getMeasuredHeight());
        }
    }

    /**
     * Rebuilds the whole list from lstOrderData. It runs once at creation and again after every
     * successful status refresh, so each step must stay safe to repeat.
     */
    public void setData() {
        ClientAppDbHelper clientAppDbHelper = ClientAppDbHelper.getInstance(getApplicationContext());

        GroupMemberUCCAccess objGroupMemberUCCAccess
                = clientAppDbHelper.getGroupMemberUCCAccess(new UserPreferenceipal(PaymentActivity.this).getUserID());
        ArrayList<Group> Check = clientAppDbHelper.getGroupCount();
        // The group member map is used only when groups exist and the current user has an access
        // record. Otherwise the code falls back to the user's own UCC.
        if (Check != null && Check.size() > 0 && objGroupMemberUCCAccess != null) {
            lstClient = clientAppDbHelper.getGroupMembers();
        } else {
            UCC objData = null;
            if (clientAppDbHelper.getUCC() != null) {
                objData = clientAppDbHelper.getUCC();
                GroupMemberUCCAccess objMemberUCCAccess = new GroupMemberUCCAccess();
                if (objData != null) {
                    objMemberUCCAccess.setClientName(objData.getName());
                    objMemberUCCAccess.setClientCode(objData.getUCC());
                    objMemberUCCAccess.setUCC(objData.getUCC());
                }
            }
            // With no stored UCC, lstClient keeps whatever value it had before, which is null on
            // the first call.
            if (objData != null)
                lstClient = clientAppDbHelper.getSelfUCCData(objData.getUCC());
        }

        if (lstOrderData == null)
            lstOrderData = new ArrayList<>();
        if (lstOrderFailureSummary != null) {
            for (int i = 0; i < lstOrderFailureSummary.size(); i++) {
                OrderSummary orderSummary = new OrderSummary();
                orderSummary.setClientCode(lstOrderFailureSummary.get(i).getUCC());
                orderSummary.setISIN(lstOrderFailureSummary.get(i).getISIN());
                // The failure amount arrives as text; a non-numeric value throws
                // NumberFormatException here.
                orderSummary.setAmount(Double.parseDouble(lstOrderFailureSummary.get(i).getAmount()));
                orderSummary.setTxnType(lstOrderFailureSummary.get(i).getTransactionType());
                orderSummary.setFailureRemark(lstOrderFailureSummary.get(i).getMessage());
                lstOrderData.add(orderSummary);
            }
            // Appended once: setData runs again after each status refresh.
            lstOrderFailureSummary = null;
        }
        // A fresh adapter is created on each call. Its click callback passes the exchange redirect
        // URL as the object's string form.
        OrderSummaryAdapter adptr = new OrderSummaryAdapter(lstOrderData, getApplicationContext(), lstClient, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                String strExchangeRedirectURL = obj.toString();
                // Request code 1002 is the value onActivityResult checks to start a refresh.
                startActivityForResult(new Intent(PaymentActivity.this, WebViewPaymentActivity.class)
                        .putExtra("txtProduct", strExchangeRedirectURL), 1002);
            }

            @Override
            public void setDtObject(Object obj) {

            }
        });

        // Listener setup is repeated on every call; each setter replaces the previous listener, so
        // no duplicates build up.
        stickyList = findViewById(R.id.list);
        stickyList.setOnItemClickListener(this);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);

        stickyList.setAdapter(adptr);
    }

    @Override
    public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
