/*
 * Shows the mutual-fund schemes the server returns for the chosen AMC, category, option, amount
 * and transaction type, and turns a tapped scheme into the next order screen. It can instead hand
 * the scheme back to a target fragment in switch mode. newInstance packs the criteria into
 * arguments, and onCreate copies them into fields. onCreateView inflates the layout once and wires
 * search, filter and sort. onResume then calls setAdapterData, which runs either the switch-in
 * lookup or the one-time getSchemeData request. Both responses are sorted by amount and handed to
 * setSchemeListingData, which builds the adapter and posts setGuide; filter choices overwrite the
 * criteria fields and refetch.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.SchemeListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Models.AMCReportTableAPI;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.Models.SchemeDetailAPI;
import com.milevik.wealthtracker.investpal.Models.SchemeDetails;
import com.milevik.wealthtracker.investpal.Models.SchemeListingDetailAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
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
 * The fields objAMC, objCategory, objOptions, amount and txnType together form the current query;
 * onCreate seeds them, the filter callbacks overwrite them and getSchemeData reads them.
 */
public class SchemeListingFragment extends Fragment {

    /**
     * Inflated only on the first onCreateView and reused afterwards, so the views, adapter and
     * listeners survive a return from the back stack.
     */
    private View mRootView;
    private EditText txtSearch;
    private RecyclerView schemeListing;
    /**
     * Null until the first successful load; setAdapterData treats null as "not loaded yet".
     * getSchemeData refills the existing list in place, while setSwitchDataFromISIN replaces the
     * reference.
     */
    private ArrayList<SchemeDetails> lstScheme;
    private SchemeListAdapter mSchemeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private MaterialShowcaseSequence mSequence;
    /**
     * Collects every showcase view setGuide builds, so onDestroyView can take them off the window.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList = new ArrayList<>();
    private TextView txnLbl;
    private ImageView imgBack,filterIcon,sortIcon;

    /**
     * The scheme most recently tapped in the list; it is sent on to the order screen or returned
     * to the target fragment.
     */
    private SchemeDetails objScheme;
    /**
     * Null means no option was chosen, which makes getSchemeData pick its "Option" value from the
     * AMC and category state instead.
     */
    private Options objOptions;
    private AMCReportTable objAMC;
    private FundCategory objCategory;
    /**
     * Amount passed through to the server query and to every order fragment; it stays 0 when the
     * argument is absent.
     */
    private long amount;
    private String txnType;
    private ProgressHUD mProgressHUD;
    /**
     * AMC list handed to the filter dialog; it stays null until a getAMCData call gets a
     * successful HTTP response.
     */
    private ArrayList<AMCReportTable> AmcFullListingData;
    private MessageDialogDiyaFragment alertDialog;
    /**
     * Refreshed on each onCreateView from MainActivity; getSchemeData uses element 0, so it must
     * hold at least one client before a fetch.
     */
    private ArrayList<GroupMemberUCCAccess> selectedClient;
    /**
     * Sort choice round-tripped through SchemeListSortFragment; it is null until the user first
     * confirms a sort.
     */
    private HashMap<String,String> sortData;

    /**
     * Each null object argument is simply left out of the bundle, so onCreate reads it back as
     * null. TxnType and Amount are always written. The "scheme" and "from" keys that
     * setAdapterData and the tap handler look for are not written here, so an instance built only
     * by this method takes the normal listing path.
     */
    public static SchemeListingFragment newInstance(AMCReportTable objAMCValue, FundCategory objCategoryValue,
                                                    Options objOptionsValue,
                                                    String txnTypeValue,
                                                    long value)
    {
        SchemeListingFragment objSchemeListing = new SchemeListingFragment();

        Bundle bundle = new Bundle();
        if(objAMCValue != null)
        {
            bundle.putSerializable("AMC", objAMCValue);
        }

        if(objCategoryValue != null)
        {
            bundle.putSerializable("Category", objCategoryValue);
        }

        if(objOptionsValue != null)
        {
            bundle.putSerializable("Options", objOptionsValue);
        }

        bundle.putString("TxnType",txnTypeValue);
        bundle.putLong("Amount",value);

        objSchemeListing.setArguments(bundle);
        return objSchemeListing;
    }

    /**
     * Fetches the full AMC list for the filter dialog. It shows a HUD and builds a Retrofit client
     * on the shared base URL with the common header client, then enqueues the call. On status "s"
     * with a non-null table the rows are copied into AmcFullListingData. When offline it only
     * shows the no-internet dialog, whose done callback does nothing.
     */
    public void getAMCData()
    {
        if(NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            String strUrl = "/api/Clientapp/GetAMCList";
            NetworkConstants.logtimber(strUrl, "SchemeListingFragment");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Interface_methods.getAMCReportTable amcReportTable = retrofit.create(Interface_methods.getAMCReportTable.class);

            // The endpoint is called with a null query map, so no filter parameters go with this
            // request.
            Call<AMCReportTableAPI> callback = amcReportTable.getAllData(null);
            callback.enqueue(new Callback<AMCReportTableAPI>() {

                @Override
                public void onResponse(Call<AMCReportTableAPI> call, Response<AMCReportTableAPI> response) {

                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }

                    if (response.isSuccessful()) {
                        // The list is assigned before the status check, so any 2xx response leaves
                        // it non-null, even an empty one. That stops getSchemeData from requesting
                        // the AMC list again.
                        AmcFullListingData = new ArrayList<>();

                        AMCReportTableAPI objAMCAPI = response.body();

                        // Only the literal status "s" (any case) counts as success; any other
                        // status leaves the list empty.
                        if (objAMCAPI.getMyStatus().equalsIgnoreCase("s")) {
                            if (objAMCAPI.getData() != null && objAMCAPI.getData().getReportTable() != null) {

                                AmcFullListingData.addAll(objAMCAPI.getData().getReportTable());
                            }
                        }
                    } else {
                        // A non-2xx response is only logged; no dialog is shown, and
                        // AmcFullListingData stays null so a later scheme load retries.
                        Log.e("onResponse", "FAILURE" + response.body());
                    }
                }

                @Override
                public void onFailure(Call<AMCReportTableAPI> call, Throwable t) {
                    // Network failures only close the HUD; AmcFullListingData stays null, so the
                    // next successful scheme load calls this again.
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
            });
        } else {
            alertDialog = MessageDialogDiyaFragment.newInstance(getResources().getString(R.string.no_internetconnection), new Interface_methods.messageDialog() {
                @Override
                public void onDone() {

                }
            });
            alertDialog.show(getActivity().getSupportFragmentManager() ,"alert" );
        }
    }

    /**
     * Builds the query for GetSchemeByAmount from the current criteria fields and enqueues it.
     * Unlike getAMCData, it does not check connectivity first, so an offline device surfaces
     * through onFailure. Every value, including the empty strings that mean "no filter", goes
     * through encryptAsBase64 before it is put in the map.
     */
    public void getSchemeData()
    {
        Log.e("Call","=>");
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> queryMap = new HashMap<>();
        EncryptionDecryption objDecryption = new EncryptionDecryption();

        // A null AMC is sent as an encrypted empty string, meaning no AMC filter.
        if(objAMC != null)
        {
            queryMap.put("AMCName",objDecryption.encryptAsBase64(objAMC.getAmcName()));

        } else {
            queryMap.put("AMCName",objDecryption.encryptAsBase64(""));
        }

        if(objCategory != null)
        {
            // The category "All" is sent the same way as having no category, an encrypted empty
            // string.
            if(objCategory.getCategoryName().equalsIgnoreCase("All")) {
             queryMap.put("SchemeType", objDecryption.encryptAsBase64(""));
            } else {
                queryMap.put("SchemeType", objDecryption.encryptAsBase64(objCategory.getCategoryName()));
            }
        } else {
            queryMap.put("SchemeType",objDecryption.encryptAsBase64(""));
        }

        // Only the first selected client's UCC is sent, even when several clients are selected; a
        // null or empty selection throws here.
        queryMap.put("RequestedBy", objDecryption.encryptAsBase64(selectedClient.get(0).getUCC()));

        // Maps the screen's transaction type to the server code. For example "SELL" sends "R" and
        // "BUY" sends "FP". Types such as "SWITCH", "SWP" and "STP" are sent unchanged. txnType
        // must be non-null.
        if(txnType.equalsIgnoreCase("BUY"))
        {
            queryMap.put("TrxnType", objDecryption.encryptAsBase64("FP"));
        } else if(txnType.equalsIgnoreCase("XSIP"))
        {
            queryMap.put("TrxnType", objDecryption.encryptAsBase64("XSIP"));
        } else if(txnType.equalsIgnoreCase("SELL"))
        {
          queryMap.put("TrxnType", objDecryption.encryptAsBase64("R"));
        } else {
            queryMap.put("TrxnType", objDecryption.encryptAsBase64(txnType));
        }

        // The option code "Div.Reinvest" becomes "Y", "Div.Payout" becomes "N", and any other code
        // falls back to "Z".
        if(objOptions != null) {
            String strCode = "Z";
            if (objOptions.getCode().equalsIgnoreCase("Div.Reinvest")) {
                strCode = "Y";
            } else if (objOptions.getCode().equalsIgnoreCase("Div.Payout")) {
                strCode = "N";
            }

            queryMap.put("Option", objDecryption.encryptAsBase64(strCode));
        } else {
            // With no option chosen, an empty string is sent only when both category and AMC are
            // set; otherwise "Z" is sent. For example, a screen opened with just a category sends
            // "Z".
            if(objCategory != null && objAMC != null)
            queryMap.put("Option", objDecryption.encryptAsBase64(""));
            else
                queryMap.put("Option", objDecryption.encryptAsBase64("Z"));

        }
        // Sent as a plain decimal string before encryption, so an amount of 5000 becomes "5000".
        queryMap.put("Amount", objDecryption.encryptAsBase64(String.valueOf(amount)));
        queryMap.put("Token", objDecryption.encryptAsBase64(""));

        Log.e("-",""+queryMap.toString());

        String strUrl = "/api/Clientapp/GetSchemeByAmount";
        NetworkConstants.logtimber(strUrl, "SchemeListingFragment");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.getSchemeDetailList schemeDetailList = retrofit.create(Interface_methods.getSchemeDetailList.class);

        Call<SchemeListingDetailAPI> callback = schemeDetailList.getAllData(queryMap);
        callback.enqueue(new Callback<SchemeListingDetailAPI>() {
            @Override
            public void onResponse(Call<SchemeListingDetailAPI> call, Response<SchemeListingDetailAPI> response) {
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                // A non-2xx response only closes the HUD; no dialog appears and the current list
                // stays on screen.
                if(response.isSuccessful())
                {
                    SchemeListingDetailAPI objSchemeAPI = response.body();
                    if( objSchemeAPI.getMyStatus().equalsIgnoreCase("s")) {
                        if (objSchemeAPI.getData() != null
                                && objSchemeAPI.getData().getSchemeDetails() != null) {

                            // The existing list object is emptied and refilled instead of
                            // replaced, so its first load creates it and later filter refetches
                            // reuse it.
                            if(lstScheme != null)
                            {
                                lstScheme.clear();
                            } else {
                                lstScheme  = new ArrayList<>();
                            }
                            lstScheme.addAll(objSchemeAPI.getData().getSchemeDetails());

                            // Sorted ascending with amountComparatorAsc before the adapter is
                            // built, so the list opens in that order.
                            Collections.sort(lstScheme, SchemeDetails.amountComparatorAsc);

                            // A fresh adapter is built on every successful load; see
                            // setSchemeListingData.
                            setSchemeListingData();
                            Log.e("SIZE", "=>" +  lstScheme.size());

                            // The AMC list is fetched lazily after the first successful scheme
                            // load and not repeated once any successful HTTP response has set
                            // AmcFullListingData.
                            if(AmcFullListingData == null)
                                getAMCData();
                        }

                    } else
                    {
                        // A non-"s" status shows the server message, and confirming the dialog
                        // leaves this screen through onBackPressed.
                        Log.e("STATUS","=>" + objSchemeAPI.getMyStatus()+objSchemeAPI.getMessage() );

                        alertDialog = MessageDialogDiyaFragment.newInstance(objSchemeAPI.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                alertDialog.dismiss();
                                getActivity().onBackPressed();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager() ,"fragment_alert_msg" );
                    }

                    Log.e("STATUS","=>" + objSchemeAPI.getMyStatus()+objSchemeAPI.getMessage() );

                }
            }

            @Override
            public void onFailure(Call<SchemeListingDetailAPI> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                alertDialog =  MessageDialogDiyaFragment.newInstance(t.getMessage(), new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show(getActivity().getSupportFragmentManager() ,"fragment_alert_msg" );
            }
        });
    }

    /**
     * Runs once per inflated root, from onCreateView. It binds the list, search box and both
     * toolbar icons inside this fragment's layout and attaches their listeners.
     */
    public void initializingViews()
    {
        schemeListing = (RecyclerView) mRootView.findViewById(R.id.schemeListing);
        txtSearch = (EditText)mRootView.findViewById(R.id.txtSearch);
        // rightIcon acts as the filter button and is forced visible; leftIcon acts as the sort
        // button and keeps its layout visibility.
        filterIcon = mRootView.findViewById(R.id.rightIcon);
        filterIcon.setVisibility(View.VISIBLE);
        sortIcon = mRootView.findViewById(R.id.leftIcon);


        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke is passed to the adapter's filter; while no adapter exists yet,
                // typed text is ignored.
                if (charSequence.toString() != null) {
                    if(mSchemeAdapter != null) {
                        mSchemeAdapter.filter(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // imgBack is looked up in the activity's layout, not in this fragment's root view.
        imgBack = (ImageView)getActivity().findViewById(R.id.imgBack);

        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the filter dialog with the current criteria and the AMC list, which may
                // still be null if getAMCData has not finished. The callback expects a HashMap
                // with the keys "Option", "AMC", "Category" and "Amount". "Amount" must be a
                // non-null Long because the cast unboxes it. The criteria are then replaced and
                // the list is refetched.
                SchemeListFilterFragment.newInstance(AmcFullListingData, amount, objAMC, objOptions, objCategory, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object obj) {
                        HashMap<String,Object> hashMap = (HashMap<String, Object>) obj;
                        objOptions = (Options)hashMap.get("Option");
                        objAMC = (AMCReportTable)hashMap.get("AMC");
                        objCategory =(FundCategory) hashMap.get("Category");
                        amount =(long) hashMap.get("Amount");

                        getSchemeData();
                    }

                    @Override
                    public void setDtObject(Object obj) {

                    }
                }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");

            }
        });

        sortIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Opens the sort dialog with the last choice; the returned map is only stored in
                 // sortData here, and the list order is not changed in this callback.
                 SchemeListSortFragment.newInstance(sortData, new Interface_methods.setClickObject() {
                     @Override
                     public void setObject(Object obj) {
                         sortData = (HashMap<String, String>) obj;
                     }

                     @Override
                     public void setDtObject(Object obj) {

                     }
                 }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });

    }

    /**
     * Copies the arguments written by newInstance into the criteria fields; without arguments
     * every field keeps its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null)
        {
            if(getArguments().getSerializable("AMC") != null)
            objAMC = (AMCReportTable)getArguments().getSerializable("AMC");

            if(getArguments().getSerializable("Category") != null)
            objCategory = (FundCategory)getArguments().getSerializable("Category");

            // Options is read without its own null check; getSerializable yields null for an
            // absent key, so objOptions ends up null in that case.
            if(getArguments() != null)
            objOptions = (Options)getArguments().getSerializable("Options");


            // getLong returns 0 when "Amount" is missing.
            amount = getArguments().getLong("Amount");
            txnType = getArguments().getString("TxnType");

            Log.e("Transaction Type","=>"+txnType);
        }
    }

    /**
     * Inflates and wires the layout only the first time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_scheme_listing, container, false);
            initializingViews();
        }

        // Re-read on every call, so returning from the back stack picks up MainActivity's current
        // client selection.
        selectedClient = MainActivity.getSelectedClient();

        // txnLbl is an activity view; this screen hides it both here and in onResume.
        txnLbl=(TextView)getActivity().findViewById(R.id.txnLbl);
        txnLbl.setVisibility(View.GONE);
        return mRootView;
    }

    /**
     * Takes every collected showcase overlay off the window when the view goes away, so overlays
     * attached to the window do not remain over the next screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView materialShowcaseView : mSequenceItemsList) {
                materialShowcaseView.removeFromWindow();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.e("Detach","=>");
    }

    /**
     * Loads the list through setAdapterData and rebinds MainActivity's help button to replay the
     * guide. It also shows the back arrow, hides txnLbl and reports this screen to Firebase
     * Analytics.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.e("called","=>");
        // Because setAdapterData fetches only while lstScheme is null, resuming after an order
        // screen keeps the loaded list without a new request.
        setAdapterData();

        if (MainActivity.mHelp != null) {
            MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing true resets the stored "seen" flag, so the help button replays the
                    // whole sequence.
                    setGuide(true);
                }
            });
        }

        imgBack.setVisibility(View.VISIBLE);
        txnLbl.setVisibility(View.GONE);
        if (getActivity() != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            firebaseAnalytics.setCurrentScreen(getActivity(), "MF_Scheme_Listing_Screen", getClass().getSimpleName());
        }
    }

    /**
     * A "scheme" argument selects the switch-in lookup, which runs again on every resume.
     * Otherwise getSchemeData runs only while no list has been loaded.
     */
    public void setAdapterData()
    {
        if(getArguments() != null && getArguments().getSerializable("scheme") != null)
        {
            setSwitchDataFromISIN();
        } else {
            if (lstScheme == null) getSchemeData();
        }
    }

    /**
     * Builds a MaterialShowcaseSequence under the id "SchemeListingGuidance", whose PrefsManager
     * record lets the library skip a sequence already shown. clearGuidance true resets that record
     * first. Steps run in order: search box, sort icon, filter icon, then the first list card.
     * Nothing is shown unless the layout manager exists and has at least one attached row.
     */
    public void setGuide(boolean clearGuidance) {
        if (clearGuidance) {
            new PrefsManager(getActivity(), "SchemeListingGuidance").resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);

        mSequence = new MaterialShowcaseSequence(getActivity(), "SchemeListingGuidance");
        mSequence.setConfig(config);// set common properties
        if(linearLayoutManager != null)
        {

          // The first attached row is cast to LinearLayout; it is null when the list is empty or
          // not laid out yet, and then no sequence starts.
          LinearLayout mView = (LinearLayout) linearLayoutManager.getChildAt(0);
            if (mView != null && getActivity() != null) {

            // The first row's view holder supplies mainLayout for the final "tap the card" step.
            SchemeListAdapter.MyViewHolder mHolder = (SchemeListAdapter.MyViewHolder) schemeListing.getChildViewHolder(mView);

            MaterialShowcaseView materialShowcaseView
                    = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.txtSearch), "Search the list of funds either by scheme name or ISIN").build();

            mSequence.addSequenceItem(materialShowcaseView);
            mSequenceItemsList.add(materialShowcaseView);

            MaterialShowcaseView materialShowcaseView2
                    = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.leftIcon), "Sort the list according to your criteria").build();

            mSequence.addSequenceItem(materialShowcaseView2);
            mSequenceItemsList.add(materialShowcaseView2);


            materialShowcaseView2.addShowcaseListener(new IShowcaseListener() {
                @Override
                public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                }

                @Override
                public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

                    // When the sort highlight is dismissed, the sort dialog is opened as a
                    // demonstration and closed again after 1500 ms. A choice made within that time
                    // still updates sortData.
                    final SchemeListSortFragment schemeListSortFragment = SchemeListSortFragment.newInstance(sortData, new Interface_methods.setClickObject() {
                        @Override
                        public void setObject(Object obj) {
                            sortData = (HashMap<String, String>) obj;
                            // sortData values "1" and "2" under "risk" or "return" are logged as
                            // ascending or descending; "risk" is checked first, so it wins when
                            // both keys are present.
                            if (sortData.containsKey("risk") && sortData.get("risk").equalsIgnoreCase("1")) {
                                Log.e("Risk", "Ascending");
                            } else if (sortData.containsKey("risk") && sortData.get("risk").equalsIgnoreCase("2")) {
                                Log.e("Risk", "Desceding");
                            } else if (sortData.containsKey("return") && sortData.get("return").equalsIgnoreCase("1")) {
                                Log.e("Return", "Ascending");
                            } else if (sortData.containsKey("return") && sortData.get("return").equalsIgnoreCase("2")) {
                                Log.e("Return", "Desceding");
                            }
                        }
                        @Override
                        public void setDtObject(Object obj) {
                        }
                    });
                    schemeListSortFragment.show(getActivity().getSupportFragmentManager(),
                            "sipDtFragment");

                    // new Handler() uses the calling thread's looper; the showcase callback runs
                    // on the main thread, so the dismiss is posted there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            schemeListSortFragment.dismiss();
                        }
                    }, 1500);
                }
                });

            MaterialShowcaseView materialShowcaseView3
                    = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.rightIcon), "Filter the list according to your criteria").build();

            mSequence.addSequenceItem(materialShowcaseView3);
            mSequenceItemsList.add(materialShowcaseView3);

            materialShowcaseView3.addShowcaseListener(new IShowcaseListener() {
                @Override
                public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                }

                @Override
                public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                    // The same demonstration for the filter dialog. Choosing filters within the
                    // 1500 ms replaces the criteria and triggers getSchemeData just as the filter
                    // icon does.
                    final SchemeListFilterFragment schemeListFilterFragment =
                            SchemeListFilterFragment.newInstance(AmcFullListingData, amount, objAMC, objOptions, objCategory
                                    , new Interface_methods.setClickObject() {
                                        @Override
                                        public void setObject(Object obj) {
                                            HashMap<String, Object> hashMap = (HashMap<String, Object>) obj;
                                            objOptions = (Options) hashMap.get("Option");
                                            objAMC = (AMCReportTable) hashMap.get("AMC");
                                            objCategory = (FundCategory) hashMap.get("Category");
                                            amount = (long) hashMap.get("Amount");

                                            getSchemeData();
                                        }

                                        @Override
                                        public void setDtObject(Object obj) {

                                        }
                                    });
                    schemeListFilterFragment.show(getActivity().getSupportFragmentManager(),
                            "sipDtFragment");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            schemeListFilterFragment.dismiss();
                        }
                    }, 1500);
                }
            });

                // The last step highlights the first card's mainLayout, taken from the holder
                // found above.
                MaterialShowcaseView buyShowcaseView = Utils.commonHelpShowcaseView(getActivity(), mHolder.mainLayout, "Tap on the card for Checkout Screen").build();

                mSequence.addSequenceItem(buyShowcaseView);
                mSequenceItemsList.add(buyShowcaseView);

                // Without a reset, the library skips this sequence once it has been completed
                // under this id.
                mSequence.start();

            }


        }

    }

    /**
     * Builds a new adapter over lstScheme with the tap handler, then attaches a fresh vertical
     * layout manager. In switch mode a tap returns the scheme to the target fragment and goes
     * back. Otherwise the tap opens an order fragment chosen by transaction type and by how many
     * clients are selected. Both paths then log "MF_Scheme_Selected" with the scheme code.
     */
    public void setSchemeListingData()
    {

        mSchemeAdapter = new SchemeListAdapter(lstScheme, getActivity(), txnType, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                objScheme = (SchemeDetails) obj;

                // Switch mode is recognised only by the argument "from" equal to "switch" (any
                // case).
                if(getArguments() != null && getArguments().getString("from") != null && getArguments().getString("from").equalsIgnoreCase("switch"))
                {
                    // The scheme goes back in the "scheme" extra with result code 2005, so the
                    // caller must have set a target fragment and request code.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), 2005,
                            new Intent().putExtra("scheme", objScheme));
                    getActivity().onBackPressed();

                } else {
                    FragmentTransaction ft;
                    Fragment mFragment = null;
                    GroupMemberUCCAccess groupMemberUCCAccess = null;

                    // This local shadows the field and re-reads MainActivity at tap time, so the
                    // routing uses the selection current when the card is tapped.
                    ArrayList<GroupMemberUCCAccess> selectedClient = MainActivity.getSelectedClient();
                    // With no selection an empty GroupMemberUCCAccess is created, but the block
                    // below needs a non-null list, so no screen opens.
                    if(selectedClient == null)
                        groupMemberUCCAccess = new GroupMemberUCCAccess();

                    if (selectedClient != null  ) {
                        // With one client, BUY, XSIP, SWITCH, SELL, SWP and STP each map to their
                        // single-client order fragment; any other type leaves mFragment null.
                        if (selectedClient.size() == 1){
                            if (selectedClient.size()>0)
                                groupMemberUCCAccess = selectedClient.get(0);
                            if (txnType.equalsIgnoreCase("BUY")) {
                                mFragment = BuyOrderFragment.newInstance(objScheme, amount, groupMemberUCCAccess);
                            } else if (txnType.equalsIgnoreCase("XSIP")) {
                                mFragment = XSIPOrderFragment.newInstance(objScheme, amount,groupMemberUCCAccess);
                            } else if (txnType.equalsIgnoreCase("SWITCH")) {
                                mFragment = SwitchOrderFragment.newInstance(objScheme,amount, groupMemberUCCAccess);
                            } else if (txnType.equalsIgnoreCase("SELL")){
                                mFragment = SellOrderFragment.newInstance(objScheme,amount, groupMemberUCCAccess);
                            } else if (txnType.equalsIgnoreCase("SWP")){
                                mFragment = SWPOrderFragment.newInstance(objScheme, amount,groupMemberUCCAccess);
                            } else if (txnType.equalsIgnoreCase("STP")){
                                mFragment = STPOrderFragment.newInstance(objScheme,  amount,groupMemberUCCAccess);
                            }

                            ft = getActivity().getSupportFragmentManager().beginTransaction();
                            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                            // The order screen replaces the rlMain container with slide
                            // animations. Its toString serves as both tag and back-stack name, so
                            // Back returns to this list.
                            ft.replace(R.id.rlMain, mFragment, mFragment.toString());
                            ft.addToBackStack(mFragment.toString());
                            ft.commit();
                        }else if (selectedClient.size()>1){
                            if (txnType.equalsIgnoreCase("Buy")) {
                                mFragment = MultipleBuyOrderFragment.newInstance(objScheme,amount, selectedClient);
                            } else if (txnType.equalsIgnoreCase("XSIP")) {
                                mFragment = MultipleClientsXSIPOrderFragment.newInstance(objScheme,amount,selectedClient);
                            }

                            if (mFragment != null) {
                                ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                                ft.replace(R.id.rlMain, mFragment, mFragment.toString());
                                ft.addToBackStack(mFragment.toString());
                                ft.commit();
                            }
                        }
                    }
                }

                // The analytics event is logged after either path, including the switch-mode
                // return.
                Bundle params = new Bundle();
                params.putString("MF_Scheme_Code", objScheme.getSchemeCode());

                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(getContext()), "MF_Scheme_Selected", params);

            }

            @Override
            public void setDtObject(Object obj) {

            }
        });

        // A new vertical, non-reversed layout manager accompanies each new adapter, and setGuide
        // reads rows through it.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        schemeListing.setLayoutManager(linearLayoutManager);
        schemeListing.setAdapter(mSchemeAdapter);

        // setGuide is posted to a later main-thread pass instead of being called inline. The
        // RecyclerView can attach rows by then, and getChildAt(0) needs an attached row.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }


    /**
     * Fetches the switch-in scheme list for the scheme passed under "scheme". Any HUD still
     * showing is closed before a new one opens, because this runs on every resume. RequestedBy
     * comes from the stored user ID, not from the selected client. The fixed values are
     * "SWITCHIN", "PHYSICAL", an empty DivFlag and amount "0"; FolioNo carries the scheme's AMC
     * code.
     */
    public void setSwitchDataFromISIN()
    {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> headersMap = new HashMap<>();
        EncryptionDecryption objDecryption = new EncryptionDecryption();
        // A null or non-SchemeDetails "scheme" argument would fail here; setAdapterData calls this
        // only when the argument is non-null.
        SchemeDetails objSchemeDetails = (SchemeDetails) getArguments().getSerializable("scheme");

        headersMap.put("RequestedBy", objDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getUserID()));
        headersMap.put("TxnType", objDecryption.encryptAsBase64("SWITCHIN"));
        headersMap.put("ISIN", objDecryption.encryptAsBase64(objSchemeDetails.getISIN()));
        headersMap.put("Mode", objDecryption.encryptAsBase64("PHYSICAL"));
        headersMap.put("DivFlag", objDecryption.encryptAsBase64(""));
        headersMap.put("Amount", objDecryption.encryptAsBase64("0"));
        headersMap.put("FolioNo", objDecryption.encryptAsBase64(objSchemeDetails.getAMCCode()));
        Log.e("=>",headersMap.toString());

        String strUrl = "/api/Clientapp/GetSwitchInSchemeList";
        NetworkConstants.logtimber(strUrl, "SchemeListingFragment");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.getSchemeDetailList4SwitchInScheme schemeDetail = retrofit.create(Interface_methods.getSchemeDetailList4SwitchInScheme.class);
        Call<SchemeDetailAPI> callback = schemeDetail.getAllData(headersMap);
        callback.enqueue(new Callback<SchemeDetailAPI>() {
            @Override
            public void onResponse(Call<SchemeDetailAPI> call, Response<SchemeDetailAPI> response) {
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                // Stops once the fragment is detached, because the dialogs below need the
                // activity's fragment manager.
                if (getActivity() == null) return;

                if(response.isSuccessful())
                {
                    SchemeDetailAPI schemeDetailAPI = response.body();

                    if( schemeDetailAPI.getMyStatus().equalsIgnoreCase("s")) {
                        // getData() is used without a null check; only the report table inside it
                        // is tested.
                        if (schemeDetailAPI.getData().getReportTable() != null) {
                            // An empty result leaves any previous list and adapter unchanged.
                            if (schemeDetailAPI.getData().getReportTable().size() > 0) {
                                // The response list replaces lstScheme outright, unlike
                                // getSchemeData, which refills the existing list.
                                lstScheme = schemeDetailAPI.getData().getReportTable();
                                Collections.sort(lstScheme, SchemeDetails.amountComparatorAsc);

                                setSchemeListingData();
                            }

                            Log.e("STATUS", "=>" + schemeDetailAPI.getMyStatus() + schemeDetailAPI.getMessage());
                        }

                    } else
                    {
                        Log.e("STATUS","=>" + schemeDetailAPI.getMyStatus()+schemeDetailAPI.getMessage() );

                        // A non-"s" status shows the server message; unlike getSchemeData,
                        // confirming here stays on this screen.
                        alertDialog = MessageDialogDiyaFragment.newInstance(schemeDetailAPI.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show(getActivity().getSupportFragmentManager() ,"fragment_alert_msg" );
                    }

                    Log.e("STATUS","=>" + schemeDetailAPI.getMyStatus()+schemeDetailAPI.getMessage() );

                } else {
                    // A non-2xx response shows the HTTP status message in a dialog that only
                    // closes itself.
                    alertDialog = MessageDialogDiyaFragment.newInstance(response.message(), new Interface_methods.messageDialog() {
                        @Override
                        public void onDone() {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager() ,"fragment_alert_msg" );
                }
            }

            @Override
            public void onFailure(Call<SchemeDetailAPI> call, Throwable t) {
                Log.e("Failure",String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

}
