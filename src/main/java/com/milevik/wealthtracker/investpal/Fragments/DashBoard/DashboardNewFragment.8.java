package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.ClientListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.OrderStatusReport;
import com.milevik.wealthtracker.investpal.Models.PaymentStatus;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dashboard screen that picks a client by UCC and gathers pending buy/SIP and sell/switch records
 * before showing payment options.
 */
public class DashboardNewFragment extends Fragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    private PopupWindow mPopupWindow;
    private boolean isMF;
    private ImageView mIvMfBuySell;
    Context context;
    private ArrayList<OrderBook> orderList;
    private ProgressHUD mProgressHUD;
    private ArrayList<OrderBook> orderListForBuySIP = new ArrayList<>();
    private ArrayList<OrderBook> orderListForSellSwitch = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> lstClient = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> selectedClients = new ArrayList<>();
    private ArrayList<GroupMemberUCCAccess> selectedClientUCCList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipList = new ArrayList<>();
    private ArrayList<XSIPRegReport> xsipListForBuy = new ArrayList<>();


    private ClientListAdapter clientAdapter;
    private UserPreferenceipal mUserPref;


    private void showUCCSelection() {


        // Results from an earlier selection are cleared, so a new pick starts from empty buy and
        // sell lists.
        if (orderListForBuySIP != null && !orderListForBuySIP.isEmpty()) {
            orderListForBuySIP.clear();
        }
        if (orderListForSellSwitch != null && !orderListForSellSwitch.isEmpty()) {
            orderListForSellSwitch.clear();
        }


        int selectedPosition = -1;
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popup_client, null);
        mPopupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        Rect location = MainActivity.locateView(mIvMfBuySell);
        // Anchors the popup at the icon's right edge, just below its bottom.
        mPopupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + mIvMfBuySell.getHeight());

        RecyclerView clientListview = popupView.findViewById(R.id.clientLst);
        ImageView imgCheck = popupView.findViewById(R.id.imgCheck);

        clientAdapter = new ClientListAdapter(lstClient, getActivity(), true);
        String selectedClientID = mUserPref.getDashboardSelectedClientID();// get selected id
        if (selectedClientID != null) {
            for (int i = 0; i < lstClient.size(); i++) {
                // Preselects the first client matching the saved dashboard ID, but only if that
                // client has trading access.
                if (lstClient.get(i).getClientID().equalsIgnoreCase(selectedClientID) && lstClient.get(i).isTradingAccess()) {
                    lstClient.get(i).setSelected(true);
                    selectedPosition = i;
                    break;
                }
            }
            // Stays -1 when no client matched, so nothing is marked as selected.
            clientAdapter.setSelectedPosition(selectedPosition);
        }

        clientListview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        clientListview.setAdapter(clientAdapter);


        imgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedClients = new ArrayList<>();

                for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                    if (clientAdapter.getClients(i).isSelected()) {
                        selectedClients.add(clientAdapter.getClients(i));
                    }
                }
                // Order book data is loaded only for the first selected client, even if several
                // are ticked.
                if (selectedClients.size() != 0) {
                    for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                        if (clientAdapter.getClients(i).isSelected()) {
                            selectedClients.add(clientAdapter.getClients(i));
                            setOrderBookData(clientAdapter.getClients(i).getUCC(), true);
                            break;
                        }
                    }

                    mPopupWindow.dismiss();

                } else {
                    // Confirming with no client ticked only shows a message, and the popup stays
                    // open.
                    MessageDialogDiyaFragment.newInstance("Select at least one client to proceed.", new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {

                        }
                    }).show(getFragmentManager(), "alert");
                }
            }
        });

        // Called after the popup is shown. The popup was created focusable, so touches outside it
        // still reach it.
        mPopupWindow.setOutsideTouchable(false);


    }

    // Offers only those selected clients that have pending buy/SIP or sell/switch records
    private void showUCCSelectionAsPerSelectedClientAndRecordAvailability() {

        ArrayList<GroupMemberUCCAccess> lstClientTemp = new ArrayList<>();

        // A client is offered when it has a buy record or a sell/switch record. Buy records come
        // from the order book if it has any, and otherwise from XSIP. The contains check keeps
        // each client in the list only once.
        for (GroupMemberUCCAccess GMC : selectedClientUCCList) {
            if (orderListForBuySIP != null && !orderListForBuySIP.isEmpty()) {
                for (OrderBook ordrebook : orderListForBuySIP) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            } else if (xsipListForBuy != null && !xsipListForBuy.isEmpty()) {
                for (XSIPRegReport ordrebook : xsipListForBuy) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            }
            if (orderListForSellSwitch != null && !orderListForSellSwitch.isEmpty()) {
                for (OrderBook ordrebook : orderListForSellSwitch) {
                    if (ordrebook.getClientCode().equals(GMC.getUCC())) {

                        if (!lstClientTemp.contains(GMC)) {
                            lstClientTemp.add(GMC);
                        }
                    }
                }
            }
        }


        if (!lstClientTemp.isEmpty()) {
            // With two or more candidates the user picks a client from a popup.
            if (lstClientTemp.size() > 1) {// more than one client available

                int selectedPosition = -1;
                LayoutInflater inflater = getLayoutInflater();
                View popupView = inflater.inflate(R.layout.popup_client, null);
                mPopupWindow = new PopupWindow(
                        popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
                Rect location = MainActivity.locateView(mIvMfBuySell);
                mPopupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.RIGHT, location.right, location.top + mIvMfBuySell.getHeight());

                RecyclerView clientListview = popupView.findViewById(R.id.clientLst);
                ImageView imgCheck = popupView.findViewById(R.id.imgCheck);

                clientAdapter = new ClientListAdapter(lstClientTemp, getActivity(), true);
                String selectedClientID = mUserPref.getDashboardSelectedClientID();// get selected id
                if (selectedClientID != null) {
                    for (int i = 0; i < lstClientTemp.size(); i++) {
                        // Same preselection rule as the full list: the client must match the saved
                        // ID and have trading access.
                        if (lstClientTemp.get(i).getClientID().equalsIgnoreCase(selectedClientID) && lstClientTemp.get(i).isTradingAccess()) {
                            lstClientTemp.get(i).setSelected(true);
                            selectedPosition = i;
                            break;
                        }
                    }
                    clientAdapter.setSelectedPosition(selectedPosition);
                }

                clientListview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                clientListview.setAdapter(clientAdapter);


                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedClients = new ArrayList<>();

                        for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                            if (clientAdapter.getClients(i).isSelected()) {
                                selectedClients.add(clientAdapter.getClients(i));
                            }
                        }
                        // As in the full list, only the first selected client's order book is
                        // loaded.
                        if (selectedClients.size() != 0) {
                            for (int i = 0; i < clientAdapter.getItemCount(); i++) {
                                if (clientAdapter.getClients(i).isSelected()) {
                                    selectedClients.add(clientAdapter.getClients(i));
                                    setOrderBookData(clientAdapter.getClients(i).getUCC(), true);
                                    break;
                                }
                            }

                            mPopupWindow.dismiss();

                        } else {
                            MessageDialogDiyaFragment.newInstance("Select at least one client to proceed.", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {

                                }
                            }).show(getFragmentManager(), "alert");
                        }
                    }
                });

                mPopupWindow.setOutsideTouchable(false);
            } else {//single client available
                // A single candidate skips the popup and opens the payment dialog directly.
                showPaymentDialog(lstClientTemp.get(0).getUCC(), true);


            }
        } else {

            // Shown when none of the selected clients has a pending record.
            Toast.makeText(context, getActivity().getResources().getString(R.string.no_pending_transactions), Toast.LENGTH_LONG).show();
        }

    }


    private void startCartAnimation() {
        // Enlarges the cart icon from 75 to 100 pixels and lifts it by 20 pixels with a negative
        // top margin.
        mIvMfBuySell.getLayoutParams().height = 100;
        mIvMfBuySell.getLayoutParams().width = 100;
        // The cast assumes the icon's parent is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvMfBuySell.getLayoutParams();
        params.setMargins(0, -20, 0, 0);
        mIvMfBuySell.setLayoutParams(params);
        mIvMfBuySell.requestLayout();
    }

    private void stopCartAnimation() {
        // Returns the icon to its resting size of 75 pixels with no margin, and resets its image.
        mIvMfBuySell.getLayoutParams().height = 75;
        mIvMfBuySell.getLayoutParams().width = 75;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvMfBuySell.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mIvMfBuySell.setLayoutParams(params);
        mIvMfBuySell.requestLayout();
        mIvMfBuySell.setImageResource(R.drawable.cart);
    }

    public void addFragment(Fragment f) {
        ((FrameLayout) getActivity().findViewById(R.id.container)).setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        // Tags the fragment with its toString value and adds the change to the back stack, so Back
        // returns to this screen.
        transaction.replace(R.id.container, f, f.toString());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void dismissprogress() {
        try {
            // Exceptions from dismissing are logged and ignored, so a closing screen does not
            // crash here.
            if (mProgressHUD != null && mProgressHUD.isShowing())
                mProgressHUD.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Checks the order status report for the selected clients and enables the invest controls only
     * when the first entry is VALID.
     */
    public void fetchMFFlagData(final Context context, String FromDate, String ToDate, LinearLayout imgClientListmf, ImageView imgChat, TextView txtInvest) {

        // The flag is reset and the controls are disabled until the status report confirms MF
        // access.
        isMF = false;
        Common.enableDisableView(context, imgClientListmf, imgChat, txtInvest, false);


        if (NetworkUtils.isNetworkConnectionAvailable(context)) {

            final Map<String, String> params = new HashMap<String, String>();
            EncryptionDecryption EndecUtils = new EncryptionDecryption();
            ArrayList<GroupMemberUCCAccess> uccList = DashboardNewActivity.getReportSelectedClient();

            String uccCode = "";
            for (int i = 0; i < uccList.size(); i++) {
                uccCode = uccCode + uccList.get(i).getUCC() + ",";
            }

            // Drops the trailing comma, so "U1,U2," becomes "U1,U2". An empty client list sends an
            // empty string.
            if (!uccCode.isEmpty()) {
                uccCode = uccCode.substring(0, uccCode.length() - 1);
            }

            params.put("ClientCode", EndecUtils.encryptAsBase64(uccCode));
            params.put("RequestedBy", EndecUtils.encryptAsBase64(new UserPreferenceipal(context).getIFDCode()));
            params.put("FromDate", EndecUtils.encryptAsBase64(FromDate));
            params.put("ToDate", EndecUtils.encryptAsBase64(ToDate));

            NetworkConstants.logtimber("/api/Clientapp/GetOrderStatusreport", "DashboardNewFragment");
            // create an adapter for retrofit with base url
            final Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            final Interface_methods.getOrderStatusList service = retrofit.create(Interface_methods.getOrderStatusList.class);
            final Call<MyRetro> afddd = service.getAllData(params);

            afddd.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    if (response.isSuccessful()) {
                        try {
                            final MyRetro myRetro = response.body();
                            ArrayList<OrderStatusReport> orderStatusReportlist = new ArrayList<>();

                            if (myRetro.getMyStatus().equalsIgnoreCase("S")) {

                                orderStatusReportlist = myRetro.getData().getOrderStatusreport();
                                // Only the first report's status decides the flag. An empty report
                                // counts as not valid.
                                String orderStatus = orderStatusReportlist.size() > 0 ? orderStatusReportlist.get(0).getOrderStatus() : "";
                                if (orderStatus.equalsIgnoreCase("VALID")) {
                                    isMF = true;

                                } else {
                                    isMF = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("onResponse", "FAILURE" + response.body());
                    }
                    // Views are enabled only when the status came back VALID. An unsuccessful
                    // reply leaves them disabled, because isMF stays false.
                    Common.enableDisableView(context, imgClientListmf, imgChat, txtInvest, isMF);

                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // On a network failure the views stay disabled from 309.
                    Log.e("Failure", t.getMessage());
                }
            });
        }// end internet connection


    }


    /**
     * Looks up payment status for pending buy orders, from the order book or from XSIP, and then
     * opens the payment dialog for the given UCC.
     */
    public void getPaymentStatus(String ucc, boolean checkOrderBook, boolean isForBuy) {
        // Closes any progress HUD that is still showing before a new one may be created at 407.
        // Otherwise the reference to the older HUD would be lost.
        dismissprogress();
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            Map<String, String> params = new HashMap<>();
            EncryptionDecryption EndecUtils = new EncryptionDecryption();
            String payamentPayloadUCCs = "";
            if (checkOrderBook) {
                for (int i = 0; i < orderList.size(); i++) {
                    // Only unpaid FP, AP or XSIP orders with status Accepted or Ordered, and with
                    // an exchange reference, go into the payment-status request.
                    if (orderList.get(i).getExchangeRefNo() != null && !orderList.get(i).getPaymentStatus().equalsIgnoreCase("paid") && (orderList.get(i).getShortTxnType().equalsIgnoreCase("FP") || orderList.get(i).getShortTxnType().equalsIgnoreCase("AP") || orderList.get(i).getShortTxnType().equalsIgnoreCase("XSIP"))
                            && (orderList.get(i).getStatus().equalsIgnoreCase("Accepted")
                            || orderList.get(i).getStatus().equalsIgnoreCase("Ordered"))) {
                        // Each eligible order adds "clientCode~exchangeRefNo|". Two orders give
                        // "U1~101|U2~202|", and the trailing pipe is removed before sending.
                        payamentPayloadUCCs = payamentPayloadUCCs + orderList.get(i).getClientCode() + "~" + orderList.get(i).getExchangeRefNo() + "|";
                    }
                }
            } else {
                //XSIP
                for (int i = 0; i < xsipList.size(); i++) {
                    // XSIP registrations without a child order number cannot be matched to a
                    // payment status, so they are left out of the payload.
                    if (xsipList.get(i).getChildOrderNumber() != null) {
                        payamentPayloadUCCs = payamentPayloadUCCs + xsipList.get(i).getClientCode() + "~" + xsipList.get(i).getChildOrderNumber() + "|";
                    }
                }
            }

            if (payamentPayloadUCCs.length() > 0) {
                payamentPayloadUCCs = payamentPayloadUCCs.substring(0, payamentPayloadUCCs.length() - 1);
                mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                params.put("Data", EndecUtils.encryptAsBase64(payamentPayloadUCCs));
                params.put("TokenID", EndecUtils.encryptAsBase64(new UserPreferenceipal(getActivity()).getToken()));
                params.put("IMEI", EndecUtils.encryptAsBase64(new UserPreferenceipal(getActivity()).getImei()));
                NetworkConstants.logtimber("/api/Clientapp/GetPaymentStatus", "DashboardNewfragment");
                final Call<MyRetro> doLogin = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(Interface_methods.getPaymentStatus.class).getAllData(params);

                // Only the parameter names are logged, not their encrypted values.
                Log.e("PaymentStatus", "=>" + params.keySet().toString());
                doLogin.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        dismissprogress();
                        if (response.isSuccessful()) {
                            MyRetro myRetro = response.body();

                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                ArrayList<PaymentStatus> lstPaymentStatus = myRetro.getData().getPaymentStatus();
                                if (checkOrderBook) {
                                    if (myRetro.getData().getPaymentStatus() != null && myRetro.getData().getPaymentStatus().size() > 0) {
                                        for (int i = 0; i < lstPaymentStatus.size(); i++) {
                                            for (int j = 0; j < orderList.size(); j++) {
                                                if (orderList.get(j).getClientCode().equalsIgnoreCase(lstPaymentStatus.get(i).getUCC()) && orderList.get(j).getExchangeRefNo().equalsIgnoreCase(lstPaymentStatus.get(i).getExchangeReferenceNo())) {
                                                    // A payment row qualifies when its status lacks
                                                    // "AWAITING", or when it mentions "APPROVED" even
                                                    // alongside "AWAITING". For example, "PAYMENT
                                                    // APPROVED" and "AWAITING APPROVED" are kept, but
                                                    // "AWAITING FUNDS" is dropped.
                                                    if (!lstPaymentStatus.get(i).getStatus().toUpperCase().contains("AWAITING") || lstPaymentStatus.get(i).getStatus().toUpperCase().contains("APPROVED")) {
                                                        orderListForBuySIP.add(orderList.get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // When no order-book entry survives the payment filter, the
                                    // XSIP registrations are fetched as the next source of buy
                                    // records.
                                    if (orderListForBuySIP != null && orderListForBuySIP.isEmpty())
                                        fetchXSIPData(ucc, isForBuy);

                                } else {
                                    //XSIP BUY
                                    for (int i = 0; i < lstPaymentStatus.size(); i++) {
                                        for (int j = 0; j < xsipList.size(); j++) {
                                            // The client code and the child order number must both
                                            // match, ignoring case, for an XSIP row to count as a
                                            // buy record.
                                            if (xsipList.get(j).getClientCode().equalsIgnoreCase(lstPaymentStatus.get(i).getUCC()) && xsipList.get(j).getChildOrderNumber().equalsIgnoreCase(lstPaymentStatus.get(i).getExchangeReferenceNo())) {
                                                xsipListForBuy.add(xsipList.get(j));
                                            }
                                        }
                                    }

                                }

                            } else {
                                Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            }
                            Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            // The dialog opens whether or not the status was "s", so the user
                            // always moves on after a successful HTTP reply.
                            showPaymentDialog(ucc, isForBuy);
                        } else {
                            Toast.makeText(getActivity(), "Something's wrong", Toast.LENGTH_LONG).show();
                            // A failed HTTP reply also opens the dialog, using whatever lists were
                            // already filled.
                            showPaymentDialog(ucc, isForBuy);

                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", t.getMessage());
                        dismissprogress();
                        // A network failure opens the dialog too, so the flow never stalls on this
                        // call.
                        showPaymentDialog(ucc, isForBuy);
                    }
                });
            } else {
                // With nothing to query, the order-book path still tries XSIP data, while the XSIP
                // path goes straight to the payment dialog.
                if (checkOrderBook)
                    fetchXSIPData(ucc, isForBuy);
                else
                    showPaymentDialog(ucc, isForBuy);
            }

        } else
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());

    }

}
