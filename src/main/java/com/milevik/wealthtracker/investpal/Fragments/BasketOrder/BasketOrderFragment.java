/*
 * Shows the checkout screen for a basket of fund orders for the first selected client and submits
 * them in one request. Arguments from newInstance are read in onCreate, and onCreateView then
 * binds the views, the adapter and the client header. The submit click runs placeOrder only once
 * the terms box is ticked. placeOrder joins the basket into one pipe-separated string, encrypts
 * each form field and posts it. The reply decides whether the user moves to PaymentActivity
 * (directly or after a batch lookup), goes back to the order book in MainActivity, or sees a
 * message. A help guide built by setGuide highlights the first basket row, the terms block and the
 * submit button.
 */
package com.milevik.wealthtracker.investpal.Fragments.BasketOrder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.Basket.BasketListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.OrderSummary;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class BasketOrderFragment extends Fragment implements View.OnClickListener {
    private RecyclerView schemeList;
    private ArrayList<BasketInfo> lstBasket;
    private Button submitOrder;
    private CheckBox chk_box_subscribe;
    private TextView clientName, clientCode;
    private ImageView termsExpand;
    /**
     * Tracks whether the terms text is shown in full; it starts false, so the first tap on the
     * arrow expands the text.
     */
    private boolean isExpand;
    private TextView termsConditions;
    private ArrayList<GroupMemberUCCAccess> selectedClients;
    private ArrayList<Mandate> lstMandate;
    private View mRootView;
    private ImageView imgBack;
    BasketListAdapter basketAdapter;
    private ProgressHUD mProgressHUD;
    private MessageDialogFragment alertDialog;
    private MaterialShowcaseSequence mSequence;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Collects every showcase view that setGuide builds so that onDestroyView can remove them from
     * the window; each guide run that finds a first row adds three more.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match those written in newInstance; with no arguments all three lists stay
        // null and the later view setup cannot use them.
        if (getArguments() != null) {
            lstBasket = (ArrayList<BasketInfo>) getArguments().getSerializable("basketData");
            selectedClients = (ArrayList<GroupMemberUCCAccess>) getArguments().getSerializable("client");
            lstMandate = (ArrayList<Mandate>) getArguments().getSerializable("mandate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_checkoutpage_basket, container, false);

        // Order matters: the views must be bound before listeners are attached, and getEUINNumber
        // also builds the adapter, which needs schemeList to be bound already.
        initializaViews();
        setListenerstToViews();
        getEUINNumber();
        setData();
        return mRootView;
    }

    private void initializaViews() {
        schemeList = (RecyclerView) mRootView.findViewById(R.id.schemeList);
        submitOrder = (Button) mRootView.findViewById(R.id.btnSubmit);
        chk_box_subscribe = (CheckBox) mRootView.findViewById(R.id.chk_box_subscribe);
        clientName = (TextView) mRootView.findViewById(R.id.clientName);
        clientCode = (TextView) mRootView.findViewById(R.id.clientCode);
        termsExpand = (ImageView) mRootView.findViewById(R.id.expandTerms);
        termsConditions = (TextView) mRootView.findViewById(R.id.termsConditions);
        termsExpand = (ImageView) mRootView.findViewById(R.id.expandTerms);
        // The back arrow, title and sub-heading belong to the host activity's layout, so this
        // fragment changes shared toolbar views; onDetach hides the back arrow again.
        imgBack = (ImageView) getActivity().findViewById(R.id.imgBack);

        imgBack.setVisibility(View.VISIBLE);
        TextView mainHeading = (TextView) getActivity().findViewById(R.id.investLbl);
        mainHeading.setText("CHECKOUT - BASKET");
        TextView subHeading = (TextView) getActivity().findViewById(R.id.clientName);
        subHeading.setVisibility(View.GONE);
    }

    /**
     * Packs the three lists into the argument bundle as Serializable values, so they are available
     * again in onCreate after the fragment is recreated.
     */
    public static BasketOrderFragment newInstance(ArrayList<GroupMemberUCCAccess> uccAccesses, ArrayList<BasketInfo> basketInfos,
                                                  ArrayList<Mandate> mandates) {
        BasketOrderFragment basketOrderFragment = new BasketOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("basketData", basketInfos);
        args.putSerializable("client", uccAccesses);
        args.putSerializable("mandate", mandates);
        basketOrderFragment.setArguments(args);
        return basketOrderFragment;
    }

    private void setListenerstToViews() {
        submitOrder.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * Fetches the batch for the order id returned by placeOrder. On a non-empty result it closes
     * the host activity and opens PaymentActivity with the summaries, plus the failure summaries
     * when there are any; the host activity is closed even when the result is empty.
     */
    public void CallGetBatchDetails(final String Id, final ArrayList<OrderFailureSummary> orderFailureSummaries) {

        Common.getBatchDetails(getActivity(), Id, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                ArrayList<OrderSummary> orderSummaries = (ArrayList<OrderSummary>) obj;

                if (orderSummaries != null && orderSummaries.size() > 0) {
                    getActivity().finish();
                    if (orderFailureSummaries != null && orderFailureSummaries.size() > 0) {
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtra("orderSummary", orderSummaries);
                        intent.putExtra("orderFailureSummary", orderFailureSummaries);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), PaymentActivity.class);
                        intent.putExtra("orderSummary", orderSummaries);
                        startActivity(intent);
                    }
                }

                getActivity().finish();

            }

            @Override
            public void setDtObject(Object obj) {
                showMessageDialog(obj.toString());
            }
        });
    }

    /**
     * Only a false EUIN response has any effect, and it shows a dialog. The adapter is built right
     * after the request is issued and does not wait for its answer.
     */
    public void getEUINNumber() {
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {
            @Override
            public void setTrueEUINResponse(EUINDetail value) {
            }

            @Override
            public void setFalseEUINResponse(String message) {
                Common.showDialog(message, getActivity());
            }
        });

        setBasketInfoAdapterData();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnSubmit) {

            // The terms box gates submission; unchecked, only a prompt is shown and no request is
            // made.
            if (!chk_box_subscribe.isChecked()) {
                showMessageDialog("Please check terms and conditions.");
            } else {
                placeOrder();
            }
        } else if (v.getId() == R.id.expandTerms) {

            // Toggles between collapsed (arrow at 270 degrees, 2 lines) and expanded (arrow at 90
            // degrees, up to 25 lines).
            if (isExpand) {
                termsExpand.setRotation(270);
                termsConditions.setMaxLines(2);
                isExpand = false;
            } else {
                termsExpand.setRotation(90);
                isExpand = true;
                termsConditions.setMaxLines(25);
            }
        } else if (v.getId() == R.id.imgBack) {
            try {
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onStart", "=>Fragment");

        // Showcase views are attached to the window rather than to this fragment's layout, so they
        // are removed here so that none outlive the view.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView item : mSequenceItemsList) {
                item.removeFromWindow();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (imgBack != null) {
            imgBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The help button is a static view on MainActivity; it is shown again on each resume, and
        // tapping it replays the guide by resetting its stored state first.
        MainActivity.mHelp.setVisibility(View.VISIBLE);
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGuide(true);
            }
        });
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Basket_Order_Screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posting defers setGuide(false) to a later main-thread message, after onViewCreated has
        // returned, instead of running it during view creation.
        android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Precondition: lstBasket and selectedClients are non-empty, because the trailing separator is
     * cut off and client 0 supplies the UCC for every record. The progress HUD is shown before the
     * request and dismissed in both callbacks.
     */
    public void placeOrder() {

        Map<String, String> parameter = new HashMap<>();

        UserPreferenceipal userdetail = new UserPreferenceipal(getActivity());

        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        String data = "";

        for (int i = 0; i < lstBasket.size(); i++) {

            // Each record has 16 tilde-separated fields and ends with "|". For SIP they are UCC,
            // scheme code, ISIN, token, amount, XSIP, PHYSICAL, N, folio, frequency, converted
            // start date, tenure, converted end date, mandate id, start date text before its first
            // space, and Y or N from generateToday.
            if (lstBasket.get(i).getTransactionType().equalsIgnoreCase("SIP")) {

                data = data + selectedClients.get(0).getUCC() + "~" + lstBasket.get(i).getSchemeCode() + "~" + lstBasket.get(i).getISIN() + "~" +
                        lstBasket.get(i).getToken() + "~" + lstBasket.get(i).getAmount() + "~XSIP~PHYSICAL~N~" + Common.replaceNullWithEmpty(lstBasket.get(i).getFolioNumber()) + "~" +
                        lstBasket.get(i).getSelectedFrequency().getSIPFrequency() + "~" + Common.convertDateForAPI(lstBasket.get(i).getStartDate(), Common.dateFormat_ddMMyyyy) + "~" +
                        lstBasket.get(i).getTenure() + "~" + Common.convertDateForAPI(lstBasket.get(i).getEndDate(), Common.dateFormat_ddMMyyyy) + "~" + lstBasket.get(i).getMandateId() + "~" +
                        lstBasket.get(i).getStartDate().split(" ")[0] + "~" + (lstBasket.get(i).getGenerateToday() ? "Y" : "N") + "|";

            } else {
                // A non-SIP record uses BUY and leaves the last seven fields empty: 9 filled
                // fields plus seven "~" give the same 16-field layout as SIP.
                data = data + selectedClients.get(0).getUCC() + "~" + lstBasket.get(i).getSchemeCode() + "~" + lstBasket.get(i).getISIN() + "~" +
                        lstBasket.get(i).getToken() + "~" + lstBasket.get(i).getAmount() + "~BUY~PHYSICAL~N~" + Common.replaceNullWithEmpty(lstBasket.get(i).getFolioNumber()) + "~~~~~~~|";

            }

            Log.e("PlaceOrder", "=>" + data);
        }

        // Drops the final "|", so two records "A|B|" become "A|B". An empty basket would leave an
        // empty string here, and taking a substring of length minus one would throw.
        data = data.substring(0, data.length() - 1);

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        // Each form field is encrypted and Base64-encoded separately by encryptAsBase64 before it
        // is sent.
        parameter.put("RequestedBy", encryptionDecryption.encryptAsBase64(selectedClients.get(0).getUCC()));
        parameter.put("data", encryptionDecryption.encryptAsBase64(data));
        parameter.put("Source", encryptionDecryption.encryptAsBase64("ANDROID"));
        parameter.put("IFDCode", encryptionDecryption.encryptAsBase64(userdetail.getIFDCode()));

        Log.e("Order Review", "=>" + data);

        Log.e("=>", "=>" + parameter.toString());

        NetworkConstants.logtimber("/api/Clientapp/PlaceOrderBasket", "BasketOrderFRagment");

        // A new Retrofit instance is built for each order, using the shared header client from
        // Common and Gson to parse the MyRetro reply.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.setPlaceBasketOrder placeorder = retrofit.create(Interface_methods.setPlaceBasketOrder.class);
        Call<MyRetro> call = placeorder.getAllData(parameter);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                // The HUD is dismissed before the activity check, so it is closed even when the
                // fragment has been detached.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                // The reply can arrive after the fragment has been detached; without an activity
                // the dialogs and intents below cannot be created, so nothing else runs.
                if (getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {

                    final MyRetro retro = response.body();
                    // Status "s" (any case) means the order was accepted; the server message is
                    // shown, and the next step waits for the user to press OK.
                    if (retro.getMyStatus().equalsIgnoreCase("s")) {

                        alertDialog = MessageDialogFragment.newInstance(retro.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickPositiveButton(View v) {

                                alertDialog.dismiss();
                                Log.e("onResponse", "Sucess" + retro.getMessage());

                                // A non-empty order summary whose first entry is not "AMO" leads
                                // to the batch lookup by retro id, carrying the failure summaries
                                // or null. Any other case logs the analytics event and returns to
                                // the order book.
                                if (retro.getData() != null && retro.getData().getOrderSummary() != null && retro.getData().getOrderSummary().size() > 0 &&
                                        !retro.getData().getOrderSummary().get(0).getStatus().equalsIgnoreCase("AMO")) {

                                    ArrayList<OrderFailureSummary> orderFailureSummaries;

                                    if (retro.getData() != null && retro.getData().getOrderFailureSummary() != null && retro.getData().getOrderFailureSummary().size() > 0) {
                                        orderFailureSummaries = retro.getData().getOrderFailureSummary();
                                    } else {
                                        orderFailureSummaries = null;
                                    }

                                    CallGetBatchDetails(retro.getId(), orderFailureSummaries);

                                } else {

                                    Bundle bundle = new Bundle();
                                    // Scheme codes are joined with commas and the trailing one is
                                    // dropped, so codes S1 and S2 give "S1,S2".
                                    if (lstBasket.size() > 0) {
                                        String schemeCodes = "";
                                        for (BasketInfo basketInfo : lstBasket) {
                                            schemeCodes += basketInfo.getSchemeCode() + ",";
                                        }
                                        bundle.putString("Basket_Order_Scheme_Codes", !schemeCodes.isEmpty() ? schemeCodes.substring(0, schemeCodes.length() - 1) : schemeCodes);
                                    }

                                    AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "Basket_Order_Placed", bundle);

                                    // CLEAR_TOP and CLEAR_TASK start MainActivity in a fresh task,
                                    // with extra "for" set to "orderbook".
                                    startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "orderbook"));
                                    getActivity().finish();
                                }

                            }

                            @Override
                            public void onClickNegativeButton(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");


                    } else {

                        // A rejected order that still carries failure summaries opens
                        // PaymentActivity with only those; otherwise the server message is shown.
                        if (retro.getData() != null && retro.getData().getOrderFailureSummary() != null && retro.getData().getOrderFailureSummary().size() > 0) {

                            Intent intent = new Intent(getActivity(), PaymentActivity.class);
                            intent.putExtra("orderFailureSummary", retro.getData().getOrderFailureSummary());
                            startActivity(intent);

                        } else {
                            showMessageDialog(retro.getMessage());
                        }
                    }

                } else {
                    // A non-2xx response is logged and the user is told the order was not placed.
                    Log.e("onResponse", "FAILURE" + response.body());
                    showMessageDialog("Order could not be placed. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Network or parsing failure: the HUD is closed, and the message is shown only
                // while the fragment still has an activity.
                Log.e("Failure", "=>" + t.getMessage());
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (getActivity() != null) {
                    showMessageDialog("Order could not be placed. Please try again.");
                }
            }
        });
    }

    /**
     * Creates the adapter in "Review" mode for client 0's UCC and client code. The adapter's
     * setObject callback redraws the whole list, and its setDtObject callback does nothing.
     */
    public void setBasketInfoAdapterData() {

        Log.e("selected Client", "=>");

        basketAdapter = new BasketListAdapter("Review", lstBasket, getActivity(), lstMandate, selectedClients.get(0).getUCC(), selectedClients.get(0).getClientCode(),
                new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object o) {
                        basketAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void setDtObject(Object o) {

                    }
                });
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure is turned off before the manager is attached to schemeList; setGuide later
        // reads the first row from this same manager.
        linearLayoutManager.setAutoMeasureEnabled(false);
        schemeList.setLayoutManager(linearLayoutManager);
        schemeList.setAdapter(basketAdapter);
    }

    /**
     * Header shows client 0's name and UCC; an empty client list would fail here.
     */
    public void setData() {
        clientName.setText(selectedClients.get(0).getClientName());
        clientCode.setText(selectedClients.get(0).getUCC());
    }

    /**
     * Passing true clears the saved shown state for the "BasketOrderGuidance" id, so a sequence
     * already seen can play again; false respects that saved state.
     */
    public void setGuide(boolean flag) {

        if (flag) {
            PrefsManager prefsManager = new PrefsManager(getActivity(), "BasketOrderGuidance");
            prefsManager.resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        // No sequence starts until the adapter has set linearLayoutManager and a first row is
        // attached; with an empty list, getChildAt(0) returns null and nothing is shown.
        if (linearLayoutManager != null) {
            LinearLayout childAt = (LinearLayout) linearLayoutManager.getChildAt(0);
            mSequence = new MaterialShowcaseSequence(getActivity(), "BasketOrderGuidance");
            mSequence.setConfig(config);
            if (childAt != null && getActivity() != null) {
                // The row is cast to BasketListAdapter.MyViewHolder so its schemeLayout can be
                // highlighted; this relies on the adapter returning that holder type.
                BasketListAdapter.MyViewHolder basketSchemeItemViewHolder = (BasketListAdapter.MyViewHolder) schemeList.getChildViewHolder(childAt);

                MaterialShowcaseView commonHelpShowcaseViewwithMenu = Utils.commonHelpShowcaseView(getActivity(), basketSchemeItemViewHolder.schemeLayout, "Review order details. Option to edit or delete schemes").build();
                mSequence.addSequenceItem(commonHelpShowcaseViewwithMenu);
                mSequenceItemsList.add(commonHelpShowcaseViewwithMenu);

                View termsConditionsLayout = mRootView.findViewById(R.id.termsLayout);
                MaterialShowcaseView commonHelpShowcaseViewwithMenu1 = Utils.commonHelpShowcaseView(getActivity(), termsConditionsLayout, "Accept terms & conditions to submit order").build();
                mSequence.addSequenceItem(commonHelpShowcaseViewwithMenu1);
                mSequenceItemsList.add(commonHelpShowcaseViewwithMenu1);

                View submitOrderBtn = mRootView.findViewById(R.id.btnSubmit);
                MaterialShowcaseView commonHelpShowcaseViewwithMenu2 = Utils.commonHelpShowcaseView(getActivity(), submitOrderBtn, "Finalise and submit your order").build();
                mSequence.addSequenceItem(commonHelpShowcaseViewwithMenu2);
                mSequenceItemsList.add(commonHelpShowcaseViewwithMenu2);
                // The sequence goes row, terms block, then submit button, in the order the items
                // were added.
                mSequence.start();
            }
        }
    }

    /**
     * Shared single-button dialog; the same alertDialog field is reused by the placeOrder success
     * dialog, so whichever was shown last is the one dismissed.
     */
    public void showMessageDialog(final String message) {

        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View v) {

                alertDialog.dismiss();

                // Messages containing "No Record" also leave this screen after OK; any exception
                // from the back press is caught and printed.
                if (message.contains("No Record")) {
                    try {
                        getActivity().onBackPressed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onClickNegativeButton(View v) {
                alertDialog.dismiss();
            }
        });
        // Shown with the host activity's fragment manager under the tag "fragment_alert_msg";
        // callers must make sure the fragment is still attached.
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }


}
