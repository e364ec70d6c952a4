/*
 * Lets one mutual-fund scheme be ordered as an XSIP for several selected clients in a single
 * request. onCreateView starts a chain of calls: the EUIN fetch, then one mandate-list fetch per
 * client (each keyed by UCC into mandateMap), then the scheme-frequency fetch, and only then
 * setClientAdapter fills the client list. Submit checks the terms box, then runs the validators in
 * a fixed order. It then joins every client's fields into one encrypted payload and posts it with
 * Retrofit. A successful reply leads to a payment screen or to the order book.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Intent;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.XsipMultipleClientListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.EUINDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.OrderFailureSummary;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Fields are shared between the network callbacks and the click handlers. All of them are touched
 * on the main thread, since Retrofit's enqueue and the helper callbacks feed the UI directly.
 */
public class MultipleClientsXSIPOrderFragment extends Fragment implements View.OnClickListener {
    private RecyclerView clientListView;
    private ArrayList<GroupMemberUCCAccess> selectedClients;
    private ProgressHUD mProgressHUD;
    private MessageDialogFragment alertDialog;
    private Button submitOrder;
    private XsipMultipleClientListAdapter mAdapter;
    /**
     * Cursor for the sequential mandate fetch. getMandateID sets it and its callback increments
     * it, so it must not change while a fetch is in flight.
     */
    int currentClientIndex;
    /**
     * Frequency options from getFrequency. Only a non-empty list reaches the adapter.
     */
    private ArrayList<SchemeFrequencyDetails> lstSchemeFrequency;

    /**
     * Amount from the arguments, copied as text into every client by setClientAdapter.
     */
    private long amount;
    private TextView schemeName, schemeNav, minAmount, cuttoff, settlementType, euin, schemeCode, isin, option;
    private ImageView expandScheme, termsExpand,mHelp;
    /**
     * Tracks whether the terms text is expanded: 2 lines collapsed, 25 expanded.
     */
    private boolean isExpand;
    private TextView termsConditions;
    private SchemeDetails objScheme;
    private SimpleDraweeView typeImg;
    private TextView lblMinAmount,checkOutLbl;
    private LinearLayoutManager linearLayoutManager;
    private View mRootView;
    private ImageView imgBack;
    private RelativeLayout outsideLayout;
    private LinearLayout schemeDetailLayout;
    /**
     * UCC to mandate list, filled one client at a time by getMandateID. A null list is also
     * stored, and a repeated UCC keeps only the last result.
     */
    private HashMap<String, ArrayList<Mandate>> mandateMap;
    /**
     * Holds the latest fetched list. getEUINNumber uses it to decide whether the mandate chain
     * still needs to start.
     */
    private ArrayList<Mandate> mandateList;
    private NestedScrollView mNestedScrollView;
    /**
     * Every showcase view that setGuide built, kept so onDestroyView can take each one off the
     * window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList=new ArrayList<>();
    private MaterialShowcaseSequence mSequence;
    private CheckBox chk_box_subscribe;

    /**
     * Set by getEUINNumber. setOrderData reads its EUIN for every client record.
     */
    private EUINDetail euinDetailObj;

    /**
     * Binds the layout's views to fields and sets the fixed checkout label. outsideLayout must
     * already be assigned by onCreateView before this runs, or the listener call below throws
     * NullPointerException.
     */
    private void initializaViews() {
        clientListView = mRootView.findViewById(R.id.clientsView);
        submitOrder = mRootView.findViewById(R.id.btnSubmit);
        chk_box_subscribe = mRootView.findViewById(R.id.chk_box_subscribe);
        schemeName = mRootView.findViewById(R.id.schemeName);
        schemeNav = mRootView.findViewById(R.id.schemeNav);
        minAmount = mRootView.findViewById(R.id.minAmount);
        cuttoff = mRootView.findViewById(R.id.cuttoffTime);
        settlementType = mRootView.findViewById(R.id.settlementType);
        schemeCode = mRootView.findViewById(R.id.schemeCode);
        euin = mRootView.findViewById(R.id.euin);
        isin = mRootView.findViewById(R.id.isin);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        termsConditions = mRootView.findViewById(R.id.termsConditions);
        expandScheme = mRootView.findViewById(R.id.expandScheme);
        termsExpand = mRootView.findViewById(R.id.expandTerms);
        imgBack = mRootView.findViewById(R.id.imgBack);
        lblMinAmount = mRootView.findViewById(R.id.lblMinAmount);
        schemeDetailLayout = mRootView.findViewById(R.id.schemeDetailLayout);
        checkOutLbl = mRootView.findViewById(R.id.checkOutLbl);
        option = mRootView.findViewById(R.id.option);
        checkOutLbl.setText("CHECKOUT - XSIP");
        typeImg = (SimpleDraweeView) mRootView.findViewById(R.id.typeImg);
        mHelp= mRootView.findViewById(R.id.help_checkout);
        mNestedScrollView= mRootView.findViewById(R.id.nestedScrollView);

        // Consumes taps on the outer layout so they do not reach views behind it; the handler only
        // logs.
        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("CLICK", "=>Handle Outside click");
            }
        });
    }

    /**
     * Packs the scheme, amount and client list into the arguments bundle under the keys that
     * onCreate reads back. The list is stored as Serializable, so it must be a serializable
     * ArrayList.
     */
    public static MultipleClientsXSIPOrderFragment newInstance(SchemeDetails schemaObj, long amount, ArrayList<GroupMemberUCCAccess> clients) {
        MultipleClientsXSIPOrderFragment multipleClientsXSIPOrderFragment = new MultipleClientsXSIPOrderFragment();
        Bundle bundel = new Bundle();
        bundel.putSerializable("Scheme", schemaObj);
        bundel.putLong("Amount", amount);
        bundel.putSerializable("client", clients);
        multipleClientsXSIPOrderFragment.setArguments(bundel);
        return multipleClientsXSIPOrderFragment;
    }

    /**
     * Every listed view routes to this fragment's onClick, which dispatches on view id.
     */
    private void setListenerstToViews() {
        submitOrder.setOnClickListener(this);
        termsExpand.setOnClickListener(this);
        expandScheme.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        mHelp.setOnClickListener(this);
    }

    /**
     * Fetches the batch summary for a placed order. A non-empty summary opens PaymentActivity and
     * finishes the host activity. The failure list is attached only when it holds items. An empty
     * or null summary leaves the screen as it is.
     */
    public void CallGetBatchDetails(String id, final ArrayList<OrderFailureSummary> orderFailureSummary) {
        Common.getBatchDetails(getActivity(), id, new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object message) {
                String msg = message.toString();
                showMessageDialog(msg);
            }

            @Override
            public void setObject(Object clickObject) {
                // The helper returns an untyped object, cast here to a raw ArrayList before being
                // put in the Intent.
                ArrayList orderSummary = (ArrayList) clickObject;
                if (orderSummary != null && orderSummary.size() > 0) {
                    if (orderFailureSummary != null && orderFailureSummary.size() > 0) {
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", orderSummary).putExtra("orderFailureSummary", orderFailureSummary));
                    } else {
                        startActivity(new Intent(getActivity(), PaymentActivity.class).putExtra("orderSummary", orderSummary));
                    }
                    // Finishing the host means back from the payment screen does not return to
                    // this checkout.
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * First step of the load chain. On failure only a dialog is shown and the mandate and
     * frequency fetches never start, so the client list stays empty.
     */
    public void getEUINNumber() {
        Common.getEUINNumber(getActivity(), new Interface_methods.setEUINListener() {

            @Override
            public void setFalseEUINResponse(String setBoolean) {
                Common.showDialog(setBoolean,getActivity());

            }

            @Override
            public void setTrueEUINResponse(EUINDetail euinDetail) {
                // The EUIN can arrive after setData has run, so the field is filled here as well.
                euinDetailObj = euinDetail;
                if (euinDetailObj != null) {
                    euin.setText(euinDetailObj.getEUIN());
                }
                // Starts the mandate chain at client 0 only if no list is loaded yet. A later EUIN
                // success with a loaded list does not repeat it.
                if (mandateList == null || mandateList.size()<=0) {
                    getMandateID(0);

                }
            }
        });
    }

    /**
     * Loads frequency options for the scheme by AMC code, scheme code and ISIN; it is the last
     * step before the adapter is built.
     */
    public void getFrequency() {
        Common.getSchemeFrequencyDetails(getActivity(), objScheme.getAMCCode(), objScheme.getSchemeCode(),objScheme.getISIN(), new Interface_methods.SchemeFrequencyListener() {
            @Override
            public void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> lstSchemeFrequencyDetails) {
                lstSchemeFrequency = lstSchemeFrequencyDetails;
                // With no options no row could be completed, so the dialog's OK button leaves the
                // screen through onBackPressed.
                if (lstSchemeFrequency == null || lstSchemeFrequency.size() <= 0) {
                    alertDialog = MessageDialogFragment.newInstance("Frequency Detail not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                // Wrapped in a try because the fragment may have been detached by
                                // the time OK is tapped, making getActivity() null.
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                } else {
                    // Always true here, since the outer check already excluded null.
                    if (lstSchemeFrequency != null) {

                        setClientAdapter();
                    }
                }
            }

        });
    }

    /**
     * Fetches mandates for the client at position, then calls itself for the next client, so
     * requests run one at a time in list order. For 3 clients the calls are 0, 1, 2; after the
     * third, ++currentClientIndex gives 3, which is not below 3, so getFrequency runs.
     */
    public void getMandateID(int position) {
        currentClientIndex = position;
        // Throws IndexOutOfBoundsException if position is past the list, so an empty client list
        // cannot start this chain.
        Common.getMandateIDList(getActivity(), selectedClients.get(position).getUCC(), new Interface_methods.getMandate() {
            @Override
            public void setMandateList(ArrayList<Mandate> mandateObjs) {
                mandateList = mandateObjs;
                if (mandateMap == null) {
                    mandateMap = new HashMap<>();
                }
                // The key is read through currentClientIndex, which still equals position because
                // nothing advances it until this callback runs.
                mandateMap.put(selectedClients.get(currentClientIndex).getUCC(), mandateList);
                // For a null list the chain pauses on a dialog and resumes only when OK is tapped;
                // the negative button just dismisses it, leaving the later clients unfetched.
                if (mandateList == null) {
                    alertDialog = MessageDialogFragment.newInstance("Mandate list not found", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            // Same advance as the non-null branch, but deferred until the user
                            // acknowledges the missing mandates.
                            if (++currentClientIndex < selectedClients.size()) {
                                Log.e("position", "=>" + currentClientIndex);
                                getMandateID(currentClientIndex);
                            } else {
                                Log.e("MandateMap", mandateMap.toString());
                                getFrequency();

                            }
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }else{
                    // Moves straight on to the next client, or to the frequency fetch after the
                    // last one.
                    if (++currentClientIndex < selectedClients.size()) {
                        Log.e("position", "=>" + currentClientIndex);
                        getMandateID(currentClientIndex);
                    } else {
                        Log.e("MandateMap", mandateMap.toString());
                        getFrequency();

                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit: {
                // The unchecked-terms case is caught here, so setOrderData's own check normally
                // passes.
                if (!chk_box_subscribe.isChecked()) {
                    showMessageDialog("Please check terms and conditions.");
                } else {
                    // Order matters: validateAmount returns true for any client without a
                    // frequency, so by the time validateTenureValue runs every client has one to
                    // read. Each validator returns true when it has found a problem and stopped
                    // the submit.
                    if (validateMandate()) {
                        return;

                    }
                    if (validateAmount()) {
                        return;
                    }
                    if (validateStartDate()) {
                        return;
                    }
                    if (validateEndDate()) {
                        return;
                    }
                    if (validateDebtDate()) {
                        return;
                    }
                    if (validateTenure()) {
                        return;
                    }
                    if (validateTenureValue()) {
                        return;
                    }
                    // Resets the shared cursor before the order is built.
                    currentClientIndex = 0;
                    // Any runtime error while building the payload lands in this catch, which
                    // closes the progress HUD and shows a retry message. Examples are a null EUIN
                    // detail, an empty client list or a null date field.
                    try {
                        setOrderData();

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mProgressHUD != null && mProgressHUD.isShowing()) {
                            mProgressHUD.dismiss();
                        }
                        showMessageDialog("Unable to place order. Please try again.");
                    }
                }
            }
            break;
            // Toggles the terms text between 2 and 25 lines, turning the arrow 270 or 90 degrees
            // to match.
            case R.id.expandTerms:
                if (isExpand) {
                    termsExpand.setRotation(270f);
                    termsConditions.setMaxLines(2);
                    isExpand = false;
                } else {
                    termsExpand.setRotation(90f);
                    isExpand = true;
                    termsConditions.setMaxLines(25);
                }
                break;
            // The layout's current visibility, not a flag, decides the direction, so this stays in
            // step with the guide's own expand and collapse.
            case R.id.expandScheme:
                if (schemeDetailLayout.getVisibility() == View.VISIBLE) {
                    Common.collapse(schemeDetailLayout);
                    expandScheme.setRotation(270f);
                } else {
                    Common.expand(schemeDetailLayout);
                    expandScheme.setRotation(90f);
                }
                break;
            case R.id.imgBack:
                getActivity().onBackPressed();
                break;
            // Passes true so the saved "already shown" state is cleared and the guide plays again.
            case R.id.help_checkout:
                setGuide(true);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the three arguments written by newInstance. Without arguments, objScheme and
     * selectedClients stay null and setData throws later in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast of the client list is unchecked; it relies on newInstance having stored an
        // ArrayList of GroupMemberUCCAccess.
        if (getArguments() != null) {
            objScheme = (SchemeDetails) getArguments().getSerializable("Scheme");
            amount = getArguments().getLong("Amount");
            selectedClients = (ArrayList<GroupMemberUCCAccess>) getArguments().getSerializable("client");
        }

    }

    /**
     * Inflates the layout, binds views and listeners, starts the async load chain and fills the
     * scheme header synchronously. The client rows appear only once that chain has finished.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.layout_checkoutpage_multiple, container, false);
        // Assigned here, ahead of initializaViews, because that method registers a click listener
        // on it.
        outsideLayout = mRootView.findViewById(R.id.outsideLayout);
        initializaViews();
        setListenerstToViews();
        // Started before setData, but the result arrives later through a callback, so setData
        // usually sees a null EUIN.
        getEUINNumber();
        setData();

        return mRootView;
    }

    /**
     * The showcase views are attached to the window rather than to this fragment's view, so they
     * are removed here to keep them from staying on screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSequence != null && mSequenceItemsList!=null && !(mSequenceItemsList.isEmpty())) {
            for (MaterialShowcaseView item : mSequenceItemsList) {
                item.removeFromWindow();
            }
        }
    }

    /**
     * Reports the screen name to Firebase Analytics on every resume while the fragment is
     * attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity()!=null) {
            FirebaseAnalytics mFireBaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFireBaseAnalytics.setCurrentScreen(getActivity(), "Multiple_MF_XSIP_Order_Screen",
                    getClass().getSimpleName());
        }
    }

    /**
     * Schedules setGuide(false) on the main looper so it runs after the current layout pass.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Handler mHandler = new Handler(Looper.getMainLooper());
        // linearLayoutManager is assigned only after the whole fetch chain, so on first open this
        // call usually finds no row and shows nothing.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                    setGuide(false);
            }
        });
    }

    /**
     * Stamps every client with the scheme and the entered amount, then builds the adapter over the
     * clients, frequencies and mandate map. The adapter edits these same client objects, and the
     * validators and setOrderData later read them.
     */
    public void setClientAdapter() {
        for (int i = 0; i < selectedClients.size(); i++) {
            selectedClients.get(i).setSchemeObj(objScheme);
            selectedClients.get(i).setAmount(String.valueOf(amount));
        }
        mAdapter = new XsipMultipleClientListAdapter(getActivity(), selectedClients, lstSchemeFrequency, mandateMap);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Auto-measure is turned off for this vertical manager; the list sits inside a
        // NestedScrollView.
        linearLayoutManager.setAutoMeasureEnabled(false);
        clientListView.setLayoutManager(linearLayoutManager);
        clientListView.setAdapter(mAdapter);
    }

    /**
     * Fills the scheme header from objScheme. The EUIN is written only if it has already arrived;
     * otherwise getEUINNumber writes it later.
     */
    public void setData() {
        schemeName.setText(objScheme.getSchemeName() + "-" + objScheme.getSchemeType());
        // DecimalFormat groups by the last grouping size, so "#,##,###.000" gives groups of three.
        // For example, 1234567.5 becomes "1,234,567.500". Zero or a negative NAV uses the plain
        // pattern, so 0 becomes "0.000".
        if (objScheme.getNAVValue() > 0) {
            schemeNav.setText(getResources().getString(R.string.rupee_symbol)+ new DecimalFormat("#,##,###.000").format(objScheme.getNAVValue()));
        }else{
            schemeNav.setText(getResources().getString(R.string.rupee_symbol)+ new DecimalFormat("0.000").format(objScheme.getNAVValue()));
        }
        lblMinAmount.setText("Min. Purchase");
        minAmount.setText(String.valueOf(objScheme.getMinPurAmt()));
        cuttoff.setText(objScheme.getPurCutoffTime());
        settlementType.setText(objScheme.getSettlementType());
        schemeCode.setText(objScheme.getSchemeCode());
        if (euinDetailObj != null) {
            euin.setText(euinDetailObj.getEUIN());
        }
        isin.setText(objScheme.getISIN());
        option.setText(objScheme.getIsDividen());
        // The logo URL is the base URL plus the AMC code with spaces replaced by hyphens, plus
        // ".png".
        Uri imgUri = Uri.parse(NetworkConstants.AMC_IMAGE_BASE_URL + objScheme.getAMCCode().replace(" ", "-") + ".png");
        typeImg.setImageURI(imgUri);
    }
    /**
     * Builds and starts the help tour. The tour only runs if the client list has a laid-out first
     * row. The sequence id ties it to the library's stored "shown" state, so without a reset it
     * plays only once.
     */
    public void setGuide(boolean isReset){
        // Scrolls to the top first so the first target, the scheme expander, is on screen.
        mNestedScrollView.fullScroll(View.FOCUS_UP);
        if (isReset) {
            new PrefsManager(getActivity(),"XSIPMultipleOrderGuidance").resetShowcase();
        }
        ShowcaseConfig config=new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        // A new sequence is built on every call, and its items are added to mSequenceItemsList
        // alongside those from earlier calls.
        mSequence=new MaterialShowcaseSequence(getActivity(),"XSIPMultipleOrderGuidance");
        mSequence.setConfig(config);
        if (getActivity()!=null) {
            // Null until setClientAdapter has run, so no guide is built before the client list
            // exists.
            if (linearLayoutManager != null) {
                LinearLayout old = (LinearLayout) linearLayoutManager.getChildAt(0);
                // The guide is shown only once the first client row has been laid out
                if (old != null) {
                    final XsipMultipleClientListAdapter.MyViewHolder viewHolder = (XsipMultipleClientListAdapter.MyViewHolder) clientListView
                            .getChildViewHolder(old);
                    // The first step points at the scheme expander, and its dismiss listener
                    // demonstrates the slider.
                    MaterialShowcaseView mMaterialShowcaseView = Utils
                            .commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.expandScheme), "Click on the slider to see complete details of the selected scheme").withCircleShape().build();
                    mSequence.addSequenceItem(mMaterialShowcaseView);
                    mSequenceItemsList.add(mMaterialShowcaseView);
                    mMaterialShowcaseView.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // Opens the scheme details, then collapses them again after 1000 ms.
                            Common.expand(schemeDetailLayout);
                            expandScheme.setRotation(90f);
                            // The no-argument Handler binds to the calling thread's looper;
                            // showcase callbacks arrive on the main thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Common.collapse(schemeDetailLayout);
                                    expandScheme.setRotation(270f);
                                }
                            }, 1000);

                        }
                    });
                    MaterialShowcaseView mMaterialShowcaseView1 = Utils
                            .commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.clientsView), "Enter transactional details for selected family members")
                            .build();
                    mSequence.addSequenceItem(mMaterialShowcaseView1);
                    mSequenceItemsList.add(mMaterialShowcaseView1);
                    mMaterialShowcaseView1.addShowcaseListener(new IShowcaseListener() {
                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                            // Opens the first row's body and expander so that the following
                            // row-level steps point at visible views.
                            if (viewHolder != null) {
                                viewHolder.mainLayout.setVisibility(View.VISIBLE);
                                viewHolder.expandClient.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // The per-row steps, from mandate through end date, are added only when the
                    // first row's holder exists. The terms and submit steps are added in either
                    // case.
                    if(viewHolder!=null){
                        MaterialShowcaseView mMaterialShowcaseView2 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.layoutMandateID, "Mandate Id mapped to XSIP for future instalment debit")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView2);
                        mSequenceItemsList.add(mMaterialShowcaseView2);

                        MaterialShowcaseView mMaterialShowcaseView3 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.layoutamount, "Enter transaction amount for family members")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView3);
                        mSequenceItemsList.add(mMaterialShowcaseView3);

                        MaterialShowcaseView mMaterialShowcaseView4 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.frequencyView, "Choose frequency of SIP investment")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView4);
                        mSequenceItemsList.add(mMaterialShowcaseView4);

                        MaterialShowcaseView mMaterialShowcaseView5 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.startTodayLayout, "Start your Investment today itself")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView5);
                        mSequenceItemsList.add(mMaterialShowcaseView5);

                        MaterialShowcaseView mMaterialShowcaseView6 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.layoutStartDt, "Choose your debit date")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView6);
                        mSequenceItemsList.add(mMaterialShowcaseView6);
                       mMaterialShowcaseView6.addShowcaseListener(new IShowcaseListener() {
                           @Override
                           public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                           }

                           @Override
                           public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                               // After the debit-date step, scrolls down to the bottom of the
                               // terms section so the later targets come into view.
                               mNestedScrollView.scrollTo(0,mRootView.findViewById(R.id.termsLayout).getBottom());
                           }
                       });

                        MaterialShowcaseView mMaterialShowcaseView7 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.manualTenureLayout, "Enter the tenure of Investment manually")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView7);
                        mSequenceItemsList.add(mMaterialShowcaseView7);

                        MaterialShowcaseView mMaterialShowcaseView8 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.tenureView, "Or enter the tenure using slider")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView8);
                        mSequenceItemsList.add(mMaterialShowcaseView8);

                        MaterialShowcaseView mMaterialShowcaseView9 = Utils
                                .commonHelpShowcaseView(getActivity(), viewHolder.layoutEndDt, "End date auto calculated")
                                .build();
                        mSequence.addSequenceItem(mMaterialShowcaseView9);
                        mSequenceItemsList.add(mMaterialShowcaseView9);
                        mMaterialShowcaseView9.addShowcaseListener(new IShowcaseListener() {
                            @Override
                            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                            }

                            @Override
                            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                                mNestedScrollView.scrollTo(0,mRootView.findViewById(R.id.termsLayout).getBottom());
                            }
                        });
                    }

                    MaterialShowcaseView mMaterialShowcaseView10 = Utils
                            .commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.termsLayout), "Accept terms & conditions to submit order")
                            .build();
                    mSequence.addSequenceItem(mMaterialShowcaseView10);
                    mSequenceItemsList.add(mMaterialShowcaseView10);

                    MaterialShowcaseView mMaterialShowcaseView11 = Utils
                            .commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.btnSubmit), "Finalise and submit your order")
                            .build();
                    mSequence.addSequenceItem(mMaterialShowcaseView11);
                    mSequenceItemsList.add(mMaterialShowcaseView11);
                    // Starting the sequence shows nothing if the library has already marked this
                    // id as shown.
                    mSequence.start();
                }
            }
        }
    }

    /**
     * Builds one record per client, joins them into a single encrypted request and posts it. The
     * progress HUD shown here is closed in both Retrofit callbacks and in onClick's catch block.
     */
    public void setOrderData() {
        // A second guard on the terms box, for callers other than onClick.
        if (chk_box_subscribe.isChecked()) {
            Map<String, String> params = new HashMap<String, String>();
            // Shown before the payload is built, so a throw while building relies on the caller to
            // dismiss it.
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            UserPreferenceipal mPrefManager = new UserPreferenceipal(getActivity());
            String returnData = "";
            // Each record is "~"-separated fields ending in "|": token, ISIN, UCC, scheme code,
            // EUIN, IFD code and amount, then an empty field (the "~~"). These are followed by
            // start date, frequency, Y/N for start today, tenure, mandate id, SIP date and end
            // date. Two clients give "r1|r2|", which the trim below turns into "r1|r2".
            for (int i = 0; i < selectedClients.size(); i++) {
                // Start and end dates are converted from the dd-MM-yyyy form kept on the client
                // into the API form by Common.convertDateForAPI.
                returnData = returnData + objScheme.getToken() + "~" +
                        objScheme.getISIN() + "~" +
                        selectedClients.get(i).getUCC() + "~" +
                        objScheme.getSchemeCode() + "~" +
                        euinDetailObj.getEUIN() + "~" +
                        mPrefManager.getIFDCode() + "~" +
                        selectedClients.get(i).getAmount() + "~~" +
                        Common.convertDateForAPI(selectedClients.get(i).getStartDate(), Common.dateFormat_ddMMyyyy) +
                        "~" + selectedClients.get(i).getSelectedFrequency().getSIPFrequency() +
                        "~" + (selectedClients.get(i).isGenerateToday()?"Y":"N") + "~" + selectedClients.get(i).getTenure() + "~" +
                        selectedClients.get(i).getMandateID() + "~" + selectedClients.get(i).getSipDate()+
                        "~"+Common.convertDateForAPI(selectedClients.get(i).getEndDate(),Common.dateFormat_ddMMyyyy)+"|";
            }
            // Drops the trailing "|" left by the loop. If selectedClients is empty, returnData is
            // "" and substring(0, -1) throws StringIndexOutOfBoundsException, which the caller in
            // onClick catches, closing the progress HUD with a message.
            returnData = returnData.substring(0, returnData.length() - 1);
            // The requester code, the joined data and the source tag are each encrypted and
            // Base64-encoded separately before being sent as form parameters.
            EncryptionDecryption mEncrypt = new EncryptionDecryption();
            params.put("RequestedBy",
                    mEncrypt.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
            params.put("data", mEncrypt.encryptAsBase64(returnData));
            params.put("Source", mEncrypt.encryptAsBase64("ANDROID"));

            Log.e("Order Review", "=>" + returnData);
            Log.e("Order Review", "=>" + params.toString());
            com.milevik.wealthtracker.investpal.Constants.NetworkConstants.logtimber("/api/Clientapp/PlaceOrderNormalMultiple_XSIP","MultipleClientXSIPOrderFragment");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(com.milevik.wealthtracker.investpal.Constants.NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.PlaceOrderNormalMultipleXsip service = retrofit.create(Interface_methods.PlaceOrderNormalMultipleXsip.class);
            // enqueue runs the request off the main thread and delivers onResponse or onFailure
            // back on the main thread, so the dialogs can be shown directly.
            service.setPlaceOrderMultiple(params).enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call,
                                       Response<MyRetro> response) {
                    // The HUD is closed before the status is read, so it goes away whatever the
                    // outcome.
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                    if (response.isSuccessful()) {
                        final MyRetro myRetro = response.body();

                        // Only status "s", in any case, counts as success. Any other status shows
                        // the server's message and leaves the form as it is for another try.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            alertDialog = MessageDialogFragment.newInstance(myRetro.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                    // A failure list is passed on only when it holds at least one
                                    // entry; otherwise null is used.
                                    ArrayList<OrderFailureSummary> orderFailureSummary = myRetro.getData() != null && myRetro.getData().getOrderFailureSummary() != null && myRetro.getData().getOrderFailureSummary().size() > 0 ? myRetro.getData().getOrderFailureSummary() : null;
                                    // The id counts as a real batch only if it is not null, not
                                    // empty, not "null" and not "0". A real batch leads to the
                                    // batch summary; otherwise the app goes to the order book.
                                    if (myRetro.getId() != null && !myRetro.getId().isEmpty() && !myRetro.getId().equalsIgnoreCase("null") && !myRetro.getId().equalsIgnoreCase("0")) {
                                        CallGetBatchDetails(myRetro.getId(), orderFailureSummary);
                                    } else {
                                        // The clear-top and clear-task flags start MainActivity as
                                        // a new task, with the "for" extra telling it to open the
                                        // order book.
                                        startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "orderbook"));
                                        getActivity().finish();
                                    }
                                }

                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                            // Not cancelable, so the user must tap OK, which is the only path
                            // forward to payment or the order book.
                            alertDialog.setCancelable(false);
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            // Logs a placed-order event with a scheme-code parameter built from
                            // the clients.
                            Bundle paramsMF = new Bundle();
                            if(selectedClients.size() > 0) {
                                String schemeCodes = "";
                                for (int i = 0; i < selectedClients.size(); i++) {
                                    schemeCodes = selectedClients.get(i).getSchemeObj().getSchemeCode() + ",";
                                }
                                paramsMF.putString("MF_Multiple_XSIP_Scheme_Codes", !schemeCodes.isEmpty()?schemeCodes.substring(0, schemeCodes.length() - 1):schemeCodes);
                            }
                            FirebaseAnalytics mFireBaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                            AnalyticsUtility.logEvents(mFireBaseAnalytics, "Multiple_MF_XSIP_Order_Placed",paramsMF);

                        } else {
                            showMessageDialog(myRetro.getMessage());
                        }
                    } else {
                        // For an unsuccessful HTTP response Retrofit's body() is null, so this
                        // message reads "FAILnull".
                        showMessageDialog("FAIL" + String.valueOf(response.body()));
                        Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                    }
                }

                // Network or conversion errors end here, with the throwable's message shown after
                // "FAIL".
                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    showMessageDialog("FAIL" + t.getMessage());
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
            });
        } else {
            showMessageDialog("Please accept tearms and conditions.");
        }
    }

    /**
     * Shows a single-button dialog and keeps it in alertDialog, replacing any earlier one. Its OK
     * button also leaves the screen when the text contains "No Record".
     */
    public void showMessageDialog(final String message) {
        alertDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                alertDialog.dismiss();
                // Matched by substring, so any message containing "No Record" triggers the back
                // navigation.
                if (message.contains("No Record"))
                    getActivity().onBackPressed();
            }

            @Override
            public void onClickNegativeButton(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }

    /**
     * Checks clients in list order and reports only the first failing one. A missing or empty
     * amount fails first. Then the amount must lie within the frequency's inclusive bounds and be
     * a multiple of its multiplier. With min 500, max 100000 and multiplier 100, 1250 fails
     * because 1250 % 100 = 50, while 1200 passes. A multiplier of 0 skips the modulo test, which
     * also avoids division by zero.
     */
    public boolean validateAmount() {
        for (int i = 0; i < selectedClients.size(); i++) {
            if (selectedClients.get(i).getAmount() != null && !selectedClients.get(i).getAmount().isEmpty()) {
                // Long.parseLong throws NumberFormatException on non-numeric text, and nothing
                // here catches it. The bounds are inclusive, so an amount equal to the minimum or
                // the maximum passes, if it is a multiple of the multiplier.
                if (selectedClients.get(i).getSelectedFrequency() != null &&
                        (Long.parseLong(selectedClients.get(i).getAmount()) < selectedClients.get(i).getSelectedFrequency().getSIPMinimumInstallmentAmount()
                                || Long.parseLong(selectedClients.get(i).getAmount()) > selectedClients.get(i).getSelectedFrequency().getSIPMaximumInstallmentAmount()
                                || (selectedClients.get(i).getSelectedFrequency().getSIPMultiplierAmount() > 0 && Long.parseLong(selectedClients.get(i).getAmount()) % selectedClients.get(i).getSelectedFrequency().getSIPMultiplierAmount() != 0))) {
                    showMessageDialog("Amount should be between " + selectedClients.get(i).getSelectedFrequency().getSIPMinimumInstallmentAmount() + " and " + selectedClients.get(i).getSelectedFrequency().getSIPMaximumInstallmentAmount() + " and in multiple of " + selectedClients.get(i).getSelectedFrequency().getSIPMultiplierAmount() + ".\n For UCC : " + selectedClients.get(i).getUCC());
                    return true;
                }
                // Reached only when the combined check above was skipped because no frequency was
                // chosen.
                if(selectedClients.get(i).getSelectedFrequency() == null){
                    showMessageDialog("Frequency is not selected. \n For UCC : " + selectedClients.get(i).getUCC());
                    return true;
                }

            } else {
                // Catches null or empty amount text; an amount of "0" is left to the minimum check
                // above.
                showMessageDialog("Amount should be greater than 0. \n For UCC : " + selectedClients.get(i).getUCC());
                return true;
            }
        }
        return false;
    }

    /**
     * Checks each client's start date against a lower bound that depends on the start-today flag.
     * The first client below the bound shows a dialog and stops the submit.
     */
    public boolean validateDebtDate() {

        for (int i = 0; i < selectedClients.size(); i++) {
            try {
                // The date pattern is Common.dateFormat_ddMMyyyy with an English locale, and the
                // same pattern is used for the "today" comparison.
                SimpleDateFormat dateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                Date dtDebt = dateFormat.parse(selectedClients.get(i).getStartDate());
                Date currentDt = new Date();
                Calendar cal = Calendar.getInstance();
                cal.setTime(currentDt);
                // With start today, the bound is today at midnight: formatting and re-parsing
                // today drops the time, so today's own date passes.
                if (selectedClients.get(i).isGenerateToday()) {
                    if (dtDebt.before(dateFormat.parse(dateFormat.format(new Date())))) {
                        showMessageDialog("SIP Start Date should not be previous date");
                        return true;
                    }
                } else {
                    // Without start today, the bound is the current moment plus
                    // Common.generate_today_no days.
                    cal.add(Calendar.DAY_OF_YEAR, Common.generate_today_no);
                    if (dtDebt.before(cal.getTime())) {
                        showMessageDialog("SIP Start Date should be after 9days from today \n For UCC : " + selectedClients.get(i).getUCC());
                        return true;
                    }
                }
            }catch(Exception e){

            }
        }

        return false;
    }
    /**
     * Flags every client whose end date is null or empty, refreshes the list once if any was found
     * and returns true. Unlike the amount check, it shows no dialog.
     */
    public boolean validateEndDate() {

        boolean returnValue = false;
        for (int i = 0; i < selectedClients.size(); i++) {
            // Every client is visited, not just the first failing one, so all affected rows are
            // updated before the single refresh.
            if (selectedClients.get(i).getEndDate() == null || selectedClients.get(i).getEndDate().isEmpty()) {
                selectedClients.get(i).setStartDate("");
                returnValue = true;
            }

        }
        if(returnValue){
            mAdapter.notifyDataSetChanged();
        }
        return returnValue;
    }
    /**
     * Flags every client without a mandate id and normalises null to an empty string. If any was
     * flagged, the list is refreshed so the rows redraw from the updated clients.
     */
    public boolean validateMandate() {

        boolean returnValue = false;
        for (int i = 0; i < selectedClients.size(); i++) {
            // mAdapter is read when something fails, so this needs setClientAdapter to have run;
            // Submit before the rows exist with any client failing throws NullPointerException.
            if (selectedClients.get(i).getMandateID() == null || selectedClients.get(i).getMandateID().isEmpty()) {
                selectedClients.get(i).setMandateID("");
                returnValue = true;
            }
        }

        if(returnValue){
            mAdapter.notifyDataSetChanged();
        }
        return returnValue;
    }
    /**
     * Same pattern for start dates: a null date becomes empty, all rows are checked, then one
     * refresh.
     */
    public boolean validateStartDate() {

        boolean returnValue = false;
        for (int i = 0; i < selectedClients.size(); i++) {
            if (selectedClients.get(i).getStartDate() == null || selectedClients.get(i).getStartDate().isEmpty()) {
                selectedClients.get(i).setStartDate("");
                returnValue = true;
            }
        }

        if(returnValue){
            mAdapter.notifyDataSetChanged();
        }
        return returnValue;
    }

    /**
     * Rejects the first client with a tenure of exactly 0 and shows its UCC.
     */
    public boolean validateTenure() {

        for (int i = 0; i < selectedClients.size(); i++) {
            // Only 0 is caught here; any other out-of-range value is left to validateTenureValue.
            if (selectedClients.get(i).getTenure() == 0) {
                showMessageDialog("Tenure should be greater than 0. \n For UCC : " + selectedClients.get(i).getUCC());
                return true;
            }
        }

        return false;
    }

    /**
     * Tenure must lie within the frequency's inclusive installment-count range. With min 6 and max
     * 120, a tenure of 5 or 121 fails and 6 passes.
     */
    public boolean validateTenureValue() {

        for (int i = 0; i < selectedClients.size(); i++) {
            // getSelectedFrequency() is not null-checked here; it relies on validateAmount having
            // rejected any client without a frequency earlier in onClick.
            if (selectedClients.get(i).getTenure() < selectedClients.get(i).getSelectedFrequency().getSIPMinimumInstallmentNumbers()
                    || selectedClients.get(i).getTenure() > selectedClients.get(i).getSelectedFrequency().getSIPMaximumInstallmentNumbers()) {
                showMessageDialog("Tenure should be between " + selectedClients.get(i).getSelectedFrequency().getSIPMinimumInstallmentNumbers() + " and " + selectedClients.get(i).getSelectedFrequency().getSIPMaximumInstallmentNumbers() + "\nFor UCC : " + selectedClients.get(i).getUCC());
                return true;
            }
        }

        return false;
    }
}
