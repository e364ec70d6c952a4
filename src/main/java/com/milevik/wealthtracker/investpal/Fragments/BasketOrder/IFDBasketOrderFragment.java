/*
 * Shows a checkout screen for a basket of orders for the first selected client, lets the user
 * accept the terms and submit, then sends the whole basket as one encrypted request. The reply
 * decides the next screen: payment, order book, or a message dialog. The three lists passed to
 * newInstance are read back in onCreate. onCreateView then finds views, wires clicks, starts the
 * EUIN lookup and fills the list and client header, so those lists must be present before the view
 * is built. A showcase guide over the first list row, the terms area and the submit button runs
 * once after the view is posted, and runs again with a reset from the activity's help button.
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
import com.milevik.wealthtracker.investpal.Adapter.Basket.IFDBasketListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IFDBasketInfo;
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

public class IFDBasketOrderFragment extends Fragment implements View.OnClickListener {
    private View mRootView;
    IFDBasketListAdapter basketAdapter;
    private MessageDialogFragment alertDialog;
    private ImageView imgBack;
    private ProgressHUD mProgressHUD;
    private RecyclerView schemeList;
    private Button submitOrder;
    private TextView  clientName,clientCode;
    /**
     * Basket items, the selected clients and the mandates, all read from the arguments; only index
     * 0 of selectedClients is ever used, so an empty client list throws wherever it is read.
     */
    private ArrayList<IFDBasketInfo> lstBasket;
    private ArrayList<Mandate> lstMandate;
    private ArrayList<GroupMemberUCCAccess> selectedClients;
    /**
     * Tracks whether the terms text is expanded; it starts false, which matches the collapsed
     * two-line state.
     */
    private boolean isExpand;
    private ImageView termsExpand;
    private TextView termsConditions;
    private CheckBox chk_box_subscribe;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The guide sequence and every showcase view built for it; the list keeps growing across
     * setGuide calls so onDestroyView can remove each one from the window.
     */
    private MaterialShowcaseSequence mSequence;
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();

    /**
     * Looks up views in the inflated root and in the host activity's header, so it must run after
     * mRootView is inflated and while the fragment is attached.
     */
    private void initializaViews() {
        schemeList = (RecyclerView) mRootView.findViewById(R.id.schemeList);
        submitOrder = (Button) mRootView.findViewById(R.id.btnSubmit);
        chk_box_subscribe=mRootView.findViewById(R.id.chk_box_subscribe);
        clientName=mRootView.findViewById(R.id.clientName);
        clientCode=mRootView.findViewById(R.id.clientCode);
        termsExpand=mRootView.findViewById(R.id.expandTerms);
        termsConditions=mRootView.findViewById(R.id.termsConditions);
        termsExpand=mRootView.findViewById(R.id.expandTerms);
        // The back arrow belongs to the host activity; it is shown here and hidden again in
        // onDetach.
        imgBack=getActivity().findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        TextView investLbl= getActivity().findViewById(R.id.investLbl);
        investLbl.setText("CHECKOUT - BASKET");
        // mRootView is inflated without being attached, so this lookup reaches the activity's own
        // view with this id rather than the fragment's clientName field, which stays visible.
        TextView tv_name= getActivity().findViewById(R.id.clientName);
        tv_name.setVisibility(View.GONE);
    }

    /**
     * The bundle keys "basketData", "client" and "mandate" must match the keys read in onCreate;
     * each list is stored as a Serializable.
     */
    public static IFDBasketOrderFragment newInstance(ArrayList<GroupMemberUCCAccess> selectedClient, ArrayList<IFDBasketInfo> basketData, ArrayList<Mandate> lstMandate) {
        IFDBasketOrderFragment fragment = new IFDBasketOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("basketData",basketData);
        bundle.putSerializable("client",selectedClient);
        bundle.putSerializable("mandate",lstMandate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * All three views route to onClick, which tells them apart by id.
     */
    private void setListenerstToViews() {
        submitOrder.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * Asks Common for the batch summary of the placed order. When the summary has entries it opens
     * PaymentActivity with it, plus the failure summary when one is non-empty. The host activity
     * is finished whether or not a summary came back. An error object is shown as a message dialog
     * instead.
     */
    public void CallGetBatchDetails(final String OrderID , final ArrayList<OrderFailureSummary> mOrderFailure) {
        Common.getBatchDetails(getActivity(), OrderID, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                // A null or empty summary skips PaymentActivity, so the user only leaves this
                // screen through the finish call below.
                ArrayList<OrderSummary> mOrderSummary = (ArrayList<OrderSummary>)object;
                if (mOrderSummary != null && mOrderSummary.size() > 0) {
                    getActivity().finish();
                    if (mOrderFailure != null && mOrderFailure.size() > 0) {
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra
                                ("orderSummary", mOrderSummary).putExtra("orderFailureSummary", mOrderFailure));
                    } else
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", mOrderSummary));
                }
                getActivity().finish();
            }

            @Override
            public void setDtObject(Object object) {
                String message = object.toString();
                showMessageDialog(message);
            }
        });
    }

    /**
     * The success callback ignores the returned detail; only a failure message is shown to the
     * user.
     */
    public void getEUINNumber(){
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {
            @Override
            public void setTrueEUINResponse(EUINDetail object) {
            }

            @Override
            public void setFalseEUINResponse(String message) {
                Common.showDialog(message,getActivity());
            }
        });
        // Runs right after the lookup is started, not in its callback, so the list is filled
        // whatever the lookup returns.
        setBasketInfoAdapterData();
    }
    @Override
    public void onClick(View view) {
        // Submitting requires the terms checkbox; otherwise a dialog is shown and nothing is sent.
        if (view.getId() == R.id.btnSubmit) {
            if(!chk_box_subscribe.isChecked())
            showMessageDialog("Please check terms and conditions.");
            else
                placeOrder();
        } else if (view.getId() == R.id.expandTerms) {
            // Collapsed means the arrow is rotated 270 and two lines are shown; expanded means 90
            // and up to 25 lines.
            if (isExpand) {
                //close
                termsExpand.setRotation(270);
                termsConditions.setMaxLines(2);
                isExpand = false;
            } else {
                //open
                termsExpand.setRotation(90);
                isExpand = true;
                termsConditions.setMaxLines(25);
            }
        } else if(view.getId()==R.id.imgBack){
            try {
                // Any exception here, including one from a missing activity, is printed rather
                // than thrown.
                getActivity().onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three lists stay null, and onCreateView reads them
        // unconditionally, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            lstBasket = (ArrayList<IFDBasketInfo>) getArguments().getSerializable("basketData");
            selectedClients= (ArrayList<GroupMemberUCCAccess>) getArguments().getSerializable("client");
            lstMandate= (ArrayList<Mandate>) getArguments().getSerializable("mandate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The order matters: views are found before listeners are set and before getEUINNumber
        // builds the adapter that needs schemeList.
        mRootView = inflater.inflate(R.layout.fragment_ifdbasket_order, container, false);
        initializaViews();
        setListenerstToViews();
        getEUINNumber();
        setData();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onStart", "=>Fragment");
        // Takes every showcase view added by setGuide off the window, so none stays on screen once
        // this view is gone.
        if (mSequence!=null && mSequenceItemsList!=null && !mSequenceItemsList.isEmpty()) {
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
    public void onResume() {
        super.onResume();
        // mHelp is a static view on MainActivity; pressing it replays the guide with reset set to
        // true.
        MainActivity.mHelp.setVisibility(View.VISIBLE);
        MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Posting defers the guide until the current main-thread work is done, giving the list a
        // chance to lay out its first row; if no row exists yet, setGuide shows nothing.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }

    /**
     * Builds one string holding every basket item and sends it, with the requester, source and IFD
     * code, through a Retrofit call whose reply decides what the user sees next.
     */
    public void placeOrder() {
        Map<String, String> params = new HashMap<>();
        UserPreferenceipal prefs = new UserPreferenceipal(getActivity());
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        String str_data = "";
        // Each item becomes 16 "~"-separated fields ending in "|". A non-SIP item with UCC U1,
        // scheme S1, ISIN I1, token T1, amount 500 and folio F1 gives
        // "U1~S1~I1~T1~500~BUY~PHYSICAL~N~F1~~~~~~~|"; the seven empty fields take the places a
        // SIP item fills with frequency, dates, tenure, mandate and the today flag.
        for (int i = 0; i < lstBasket.size(); i++) {
            // Matching on "SIP" ignores case; a SIP item writes XSIP, its start and end dates
            // converted to the API format, and the part of the start date before the first space.
            if (lstBasket.get(i).getTxnType().equalsIgnoreCase("SIP")) {
                str_data +=selectedClients.get(0).getUCC()+ "~" + lstBasket.get(i).getSchemeCode() + "~" + lstBasket.get(i).getISIN() + "~" +
                        lstBasket.get(i).getToken() + "~" + lstBasket.get(i).getAmount() + "~" + "XSIP" + "~" + "PHYSICAL" + "~" + "N" +
                        "~" + Common.replaceNullWithEmpty(lstBasket.get(i).getFolioNumber())
                        + "~" + lstBasket.get(i).getSelectedFrequency().getSIPFrequency() + "~" + Common.convertDateForAPI(lstBasket.get(i).getStartDate(),Common.dateFormat_ddMMyyyy) + "~" + lstBasket.get(i).getTenure() + "~" + Common.convertDateForAPI(lstBasket.get(i).getEndDate(),Common.dateFormat_ddMMyyyy) +
                        "~" + lstBasket.get(i).getMandateId() + "~" + lstBasket.get(i).getStartDate().split(" ")[0] + "~" + (lstBasket.get(i).isGenerateToday() ? "Y" : "N")+ "|";
            } else {
                str_data += selectedClients.get(0).getUCC() + "~" + lstBasket.get(i).getSchemeCode() + "~" + lstBasket.get(i).getISIN() + "~" + lstBasket.get(i).getToken() +
                        "~" + lstBasket.get(i).getAmount() + "~" + "BUY" + "~" + "PHYSICAL" + "~" + "N" + "~" + Common.replaceNullWithEmpty(lstBasket.get(i).getFolioNumber()) + "~~" + "" + "~" + "" + "~" + "" + "~" + "" + "~" + "" + "~" + "|";
            }
            Log.e("PlaceOrder","=>"+str_data);
        }
        // Drops the final "|". This needs at least one basket item; with none, substring(0, -1)
        // throws.
        str_data = str_data.substring(0, str_data.length() - 1);

        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        // Each parameter goes through encryptAsBase64 on its own, and RequestedBy uses the same
        // first-client UCC as the records.
        params.put("RequestedBy", encryptionDecryption.encryptAsBase64(selectedClients.get(0).getUCC()));
        params.put("data", encryptionDecryption.encryptAsBase64(str_data));
        params.put("Source", encryptionDecryption.encryptAsBase64("ANDROID"));
        params.put("IFDCode", encryptionDecryption.encryptAsBase64(prefs.getIFDCode()));
        Log.e("Order Review", "=>" + str_data);
        Log.e("=>","=>"+params.toString());
        NetworkConstants.logtimber("/api/Clientapp/PlaceOrderBasket","IFDBasketOrderFragment");
        // A new Retrofit instance is built for each order, using the shared base URL and the
        // client from Common.getRequestHeader; Gson turns the reply into MyRetro.
        retrofit2.Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.setPlaceBasketOrder placeBasketOrder = retrofit.create(Interface_methods.setPlaceBasketOrder.class);
        Call<MyRetro> call = placeBasketOrder.getAllData(params);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, final Response<MyRetro> response) {
                // The progress HUD is dismissed before any other branch runs, so it never stays up
                // after a reply.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                // If the fragment has left its activity, nothing else is touched, since every
                // branch below needs getActivity.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    final MyRetro body = response.body();
                    // A status of "s", in any case, means success; the message is shown first, and
                    // navigation only happens when OK is pressed.
                    if (body.getMyStatus().equalsIgnoreCase("s")) {
                        alertDialog = MessageDialogFragment.newInstance(body.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickPositiveButton(View v) {
                                alertDialog.dismiss();
                                Log.e("onResponse", "Sucess" + body.getMessage());
                                if (body.getData() != null && body.getData().getOrderSummary() != null &&
                                        body.getData().getOrderSummary().size() > 0) {
                                    // When the first order summary is not "AMO", the batch details
                                    // are fetched and the handler stops there. An "AMO" first
                                    // entry, or no summary at all, falls through to the analytics
                                    // event and the order book.
                                    if (!body.getData().getOrderSummary().get(0).getStatus().equalsIgnoreCase("AMO")) {
                                        ArrayList<OrderFailureSummary> mOrderFailure = null;
                                        if (body.getData() != null && body.getData().getOrderFailureSummary() != null &&
                                                body.getData().getOrderFailureSummary().size() > 0) {
                                            mOrderFailure = body.getData().getOrderFailureSummary();
                                        }
                                        CallGetBatchDetails(body.getId(), mOrderFailure);
                                        return;
                                    }
                                }
                                Bundle bundle = new Bundle();
                                if(lstBasket.size()>0){
                                    // Joins the scheme codes with commas and trims the last one,
                                    // so codes A and B become "A,B," and then "A,B".
                                    String schemeCodes="";
                                    for (IFDBasketInfo lstBasketResponse:lstBasket ) {
                                        schemeCodes+=lstBasketResponse.getSchemeCode()+",";
                                    }
                                    if (!schemeCodes.isEmpty()) {
                                        schemeCodes = schemeCodes.substring(0, schemeCodes.length() - 1);
                                    }
                                    bundle.putString("Basket_Order_Scheme_Codes", schemeCodes);
                                }
                                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()),
                                        "Basket_Order_Placed", bundle);

                                // CLEAR_TOP together with CLEAR_TASK restarts MainActivity as the
                                // only screen, with "for" set to "orderbook" and this activity
                                // finished.
                                startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "orderbook"));
                                getActivity().finish();
                            }

                            @Override
                            public void onClickNegativeButton(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    } else if (body.getData() != null && body.getData().getOrderFailureSummary() != null &&
                            body.getData().getOrderFailureSummary().size() > 0) {
                        // A non-success reply that carries failures opens PaymentActivity with
                        // only the failure summary; this screen is not finished.
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra
                                ("orderFailureSummary", body.getData().getOrderFailureSummary()));
                    } else
                        showMessageDialog(body.getMessage());

                } else {
                    // When the HTTP response is not successful, the failure is logged and the user
                    // is told the order was not placed.
                    Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                    showMessageDialog("Order could not be placed. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable throwable) {
                // A transport failure dismisses the HUD and shows the generic message, but only
                // while the fragment is still attached.
                Log.e("Failure",String.valueOf(throwable.getMessage()));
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
     * Builds the adapter in "Review" mode for the first client's UCC and client code. Whenever the
     * adapter reports a change through setObject, the whole list is redrawn.
     */
    public void setBasketInfoAdapterData() {
        Log.e("selected Client","=>");
        basketAdapter = new IFDBasketListAdapter("Review", lstBasket, getActivity(), lstMandate, selectedClients.get(0).getUCC(), selectedClients.get(0).getClientCode(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                basketAdapter.notifyDataSetChanged();
            }

            @Override
            public void setDtObject(Object object) {

            }
        });
        linearLayoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure is turned off on the vertical layout manager that setGuide later reads the
        // first row from.
        linearLayoutManager.setAutoMeasureEnabled(false);
        schemeList.setLayoutManager(linearLayoutManager);
        schemeList.setAdapter(basketAdapter);
    }

    /**
     * The header shows the first selected client's name and UCC.
     */
    public void setData(){
        clientName.setText(selectedClients.get(0).getClientName());
        clientCode.setText(selectedClients.get(0).getUCC());
    }
    /**
     * A reset clears the stored state for "IFDOrderGuidance", the same id the sequence uses, so
     * the library plays it again. Nothing is shown unless the layout manager exists and a first
     * row is attached. The steps run in order: first row, terms area, submit button.
     */
    public void setGuide(boolean reset) {
        if(reset){
            new PrefsManager(getActivity(),"IFDOrderGuidance").resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        if (linearLayoutManager != null) {
            // The first attached row is cast to LinearLayout, so the adapter's row root has to be
            // one for this cast to hold.
            LinearLayout selectedItem = (LinearLayout) this.linearLayoutManager.getChildAt(0);
            mSequence = new MaterialShowcaseSequence(getActivity(), "IFDOrderGuidance");
            mSequence.setConfig(config);
            if (selectedItem != null && getActivity() != null) {
                // The holder's schemeLayout gives the first step its target inside that row.
                IFDBasketListAdapter.MyViewHolder item = (IFDBasketListAdapter.MyViewHolder) schemeList.getChildViewHolder(selectedItem);
                MaterialShowcaseView mNavigateLayout1 = Utils.commonHelpShowcaseView(getActivity(), item.schemeLayout
                        , "Review order details. Option to edit or delete schemes").build();
                mSequence.addSequenceItem(mNavigateLayout1);
                // Each view is also recorded in mSequenceItemsList so onDestroyView can remove it.
                mSequenceItemsList.add(mNavigateLayout1);

                MaterialShowcaseView mSeparatorLayout2 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.termsLayout)
                        , "Accept terms & conditions to submit order").build();
                mSequence.addSequenceItem(mSeparatorLayout2);
                mSequenceItemsList.add(mSeparatorLayout2);

                MaterialShowcaseView mModifiyOrder1 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnSubmit)
                        , "Finalise and submit your order").build();
                mSequence.addSequenceItem(mModifiyOrder1);
                mSequenceItemsList.add(mModifiyOrder1);

                mSequence.start();
            }
        }
    }
    /**
     * Shows a one-button dialog held in the shared alertDialog field, replacing whatever it held
     * before. When the message contains "No Record", pressing OK also goes back.
     */
    public void showMessageDialog(String message) {
        alertDialog = MessageDialogFragment.newInstance(message,
                "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    public void onClickPositiveButton(View v) {
                        alertDialog.dismiss();
                        if(message.contains("No Record")){
                            try {
                                // As in onClick, an exception while going back is printed rather
                                // than thrown.
                                getActivity().onBackPressed();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    public void onClickNegativeButton(View v) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.show(getActivity().getSupportFragmentManager(),
                "fragment_alert_msg");
    }
}
