/*
 * Drives the first step of a mutual fund order: the user picks a transaction type, then either an
 * amount (Buy or XSIP) or a fund house entry (the other types), and Next opens the matching
 * follow-up screen. onCreateView inflates the layout once and runs initializaViews, which builds
 * the amount carousel, the type list and the fund house strip, then initializeListener, which
 * wires the buttons, sets a delayed default amount and registers a client-selection callback with
 * MainActivity. Picking a type switches which panel is visible and, for non-buy types, fetches the
 * fund house list over Retrofit the first time it is needed. The static txnTypeName carries the
 * preselected type across instances and rebuilds of the type list.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AMCNamesListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AmountAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.TxnTypeListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.SnappingRecyclerView;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Interfaces.MainActivityMFGuidanceListener;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Models.AMCReportTableAPI;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.TxnType;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsUtility;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MFFragment extends Fragment implements View.OnClickListener {

    private View mRootView;
    private TxnType objTxnType;
    private ImageButton mBtnNext;
    private RecyclerView txnListing;
    private LinearLayout amountLayout,amcListing;
    private TextView categoryLbl;
    /**
     * Static, so it is shared by every instance: newInstance and onClick write it, and setTxnType
     * hands it to the adapter as the preselected type and checks it for "swp".
     */
    static String txnTypeName = "";
    private TxnTypeListAdapter mTxnAdapter;
    private SnappingRecyclerView amountView;
    private AmountAdapter mAmountAdapter;
    private ImageView btn_left, btn_right;
    ArrayList<String> amountOptions;
    private RecyclerView amcListingView;
    private AMCNamesListAdapter mAMCAdapter;
    private AMCReportTable objAMC;
    private ArrayList<AMCReportTable> AmcListingData;
    private ArrayList<AMCReportTable> AmcFullListingData;
    private MainActivityMFGuidanceListener guidanceDoneInterfaceListener;
    private Interface_methods.setClientsData clientSelectionListener;
    private ArrayList<GroupMemberUCCAccess> selectedClient;
    /**
     * Holds the chosen amount as a whole number with commas stripped. It comes from the carousel
     * selection, the delayed default in initializeListener, or a typed custom amount in onClick.
     */
    private long amount;
    private ProgressHUD mProgressHUD;
    private AMCSearchDialogFragment amcSearchFragment;
    /**
     * Default carousel index. Index 0 is "500", so index 1 is the entry built from 1000.
     */
    private int amtPos = 1;
    private EditText customAmt;
    private MessageDialogDiyaFragment alertDialog;
    private Context mContext;
    
    /**
     * The type goes into the static field, not the fragment's arguments, so a later call to
     * newInstance changes the preselection seen by every existing instance.
     */
    public static MFFragment newInstance(String txnType) {
        MFFragment fragment = new MFFragment();
        txnTypeName = txnType;
        return fragment;
    }

    /**
     * Waits 500 ms and then clicks btn_right, which through onClick scrolls the type list 500 px
     * to the right toward its later entries.
     */
    public void autoclick_right_button() {
        CountDownTimer timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                btn_right.performClick();
            }

        };

        timer.start();
    }
    /**
     * Needs AmcListingData and mAMCAdapter, which initializaViews creates. It shows a progress
     * HUD, fetches the full list and copies at most the first four entries into the visible strip.
     */
    public void getAMCData(){
        if(NetworkUtils.isNetworkConnectionAvailable(getActivity()))
        {
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/GetAMCList","MFFragment");
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).build();

            Interface_methods.getAMCReportTable mInterface = retrofit.create(Interface_methods.getAMCReportTable.class);
            Call<AMCReportTableAPI> mCall = mInterface.getAllData(null);
            mCall.enqueue(new Callback<AMCReportTableAPI>() {
                @Override
                public void onResponse(Call<AMCReportTableAPI> call, Response<AMCReportTableAPI> response) {
                    // The HUD is dismissed before the response is inspected, so it closes whatever
                    // the outcome.
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                    if (response.isSuccessful()) {

                        // The full list is replaced on each successful reply, but AmcListingData
                        // is appended to, not cleared.
                        AmcFullListingData = new ArrayList<>();
                        AMCReportTableAPI mResponse = response.body();
                        // A status of "s" in any letter case means success; any other status shows
                        // the server's message in a dialog.
                        if(mResponse.getMyStatus().equalsIgnoreCase("s")) {
                            if(mResponse.getData()!=null && mResponse.getData().getReportTable()!=null) {
                                AmcFullListingData.addAll(mResponse.getData().getReportTable());
                                // Caps the visible strip at four: 10 entries give 4, 3 entries
                                // give 3, and an empty list gives 0.
                                int size = AmcFullListingData!=null && AmcFullListingData.size() > 4 ? 4 : (AmcFullListingData!=null ? AmcFullListingData.size() : 0);
                                for (int i = 0; i < size; i++) {
                                    AmcListingData.add(AmcFullListingData.get(i));
                                }
                            }
                            mAMCAdapter.notifyDataSetChanged();
                        }else {
                            showDiyaDialog(mResponse.getMessage());
                        }
                    } else {
                        // An unsuccessful HTTP status is only logged; the user sees nothing.
                        Log.e("onResponse", "FAILURE" + String.valueOf(response.body()));
                    }
                }

                @Override
                public void onFailure(Call<AMCReportTableAPI> call, Throwable t) {
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
            });
        }else{
            // Offline, no request is made and a dialog explains why.
            showDiyaDialog(getResources().getString(R.string.no_internetconnection));
        }
    }
    /**
     * The order of steps matters: setAmountAdapter needs amountView, and setTxnType needs
     * txnListing and both arrow buttons to be looked up first.
     */
    public void initializaViews(){
        mContext = getActivity();
        customAmt = mRootView.findViewById(R.id.customAmt);
        mBtnNext = mRootView.findViewById(R.id.btnNext);
        btn_left = mRootView.findViewById(R.id.btn_left);
        btn_right = mRootView.findViewById(R.id.btn_right);
        amountLayout = mRootView.findViewById(R.id.amountLayout);
        categoryLbl = mRootView.findViewById(R.id.categoryLbl);
        amcListingView = mRootView.findViewById(R.id.amcListingView);

        amountView = mRootView.findViewById(R.id.amountView);
        amountView.enableViewScaling(true);

        amcListing = mRootView.findViewById(R.id.amcListing);
        txnListing = mRootView.findViewById(R.id.txnListing);
        setAmountAdapter();
        setTxnType();

        AmcListingData = new ArrayList<>();
        // A bean that is an AMCReportTable is a direct pick from the strip. Any other bean opens
        // the search dialog over the full list.
        mAMCAdapter = new AMCNamesListAdapter(AmcListingData, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object bean) {
                if(bean instanceof AMCReportTable){
                    objAMC = (AMCReportTable)bean;
                }else{
                    amcSearchFragment = AMCSearchDialogFragment.newInstance(AmcFullListingData, new Interface_methods.setClickObject() {
                        @Override
                        public void setObject(Object bean) {
                            objAMC = (AMCReportTable)bean;
                            amcSearchFragment.dismiss();

                            // Moves the chosen entry to the front and marks position 0. With a
                            // strip of [A,B,C,D], picking C gives [C,A,B,D]. Picking E, which is
                            // not shown, gives [E,A,B,C], because the last entry is dropped and
                            // the count stays at four.
                            if(AmcListingData.contains(objAMC))
                            {
                                AmcListingData.remove(objAMC);
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0,objAMC);
                                mAMCAdapter.notifyDataSetChanged();
                            }else{
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0, objAMC);
                                AmcListingData.remove(AmcListingData.size() - 1);
                                mAMCAdapter.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void setDtObject(Object bean) {
                        }
                    });
                    amcSearchFragment.show(getActivity().getSupportFragmentManager(),"departmentFragment");
                }
            }

            @Override
            public void setDtObject(Object bean) {
            }
        },"BUY");
        LinearLayoutManager mPageLayoutManager;
        mPageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        amcListingView.setLayoutManager(mPageLayoutManager);
        amcListingView.setAdapter(mAMCAdapter);
    }

    /**
     * Must run after initializaViews, since it uses the arrow buttons, amountOptions and
     * amountView.
     */
    public void initializeListener()
    {
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        // One second after setup this sets amount from amtPos and scrolls the carousel there, so a
        // default amount exists even if the user never scrolls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With amtPos 1, the entry built from 1000 has its commas removed and parses to
                // 1000.
                amount = Long.parseLong(amountOptions.get(amtPos).replace(",",""));
                amountView.scrollToPosition(amtPos);

            }
        }, 1000);
        // When one or more clients are chosen, the type list is rebuilt, and more than one client
        // limits it to Buy and XSIP. For null or an empty list, selectedClient is still stored but
        // the list is left as it is.
        clientSelectionListener = new Interface_methods.setClientsData() {
            @Override
            public void setClients(ArrayList<GroupMemberUCCAccess> clients) {
                selectedClient = clients;
                if(clients!=null && clients.size()>1){
                    Log.e("=>","Multiple selection");
                    setTxnType();

                    //multiple client selection
                }else if(clients!=null && clients.size()==1){
                    Log.e("=>","Single selection");
                    //single client selection
                    setTxnType();
                }
            }
        };
        // Registered through a static setter on MainActivity, so the activity calls back into this
        // instance.
        MainActivity.setClientListener(clientSelectionListener);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            // If the host is not a MainActivity, the cast throws and is only logged, leaving
            // guidanceDoneInterfaceListener null.
            guidanceDoneInterfaceListener = (MainActivity)context;
        }catch (Exception e){
            Log.e("Exception ",e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // The arrows scroll the type list horizontally by a fixed 500 px in either direction.
        if(view.getId()==R.id.btn_left){
            txnListing.scrollBy(-500,0);
        }else if(view.getId()==R.id.btn_right){
            txnListing.scrollBy(500,0);
        }else if(view.getId()==R.id.btnNext){
            // Next does nothing until a type has been picked in the type list.
            if(objTxnType!=null){
                // Set first: fetching the selection below rebuilds the type list, which preselects
                // txnTypeName, so the chosen type must stay selected.
                txnTypeName = objTxnType.getName();
                // If the client callback has not fired yet, this falls back to the selection
                // MainActivity holds.
                if(selectedClient==null)
                {
                    selectedClient=MainActivity.getSelectedClient();
                }

                if(selectedClient!=null && selectedClient.size()>0){
                    // A typed custom amount overrides the amount picked in the list. Text that is
                    // not a whole number in the long range is refused with a message.
                    if(!customAmt.getText().toString().isEmpty()){
                        try {
                            amount=Long.parseLong(customAmt.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            showDiyaDialog("Kindly enter a valid amount.");
                            return;
                        }
                    }
                    // Buy and XSIP go on to the category screen with the amount and replace
                    // R.id.container. The other types need a fund house entry and replace
                    // R.id.containerMain instead.
                    if(objTxnType.getName().equalsIgnoreCase("BUY")||objTxnType.getName().equalsIgnoreCase("XSIP")) {
                        Fragment fragment = AMC_CategoryFragment.newInstance(objTxnType.getName(),amount);
                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.replace(R.id.container, fragment, AMC_CategoryFragment.class.getName());
                        transaction.addToBackStack(AMC_CategoryFragment.class.getName());
                        transaction.commit();
                    }
                    else{
                        if(objAMC!=null) {
                            Fragment fragment = SchemeListingFragment.newInstance(objAMC, null, null, objTxnType.getName(), 0);
                            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                            // The fragment's toString() serves as both its tag and its back stack
                            // name.
                            transaction.replace(R.id.containerMain, fragment, fragment.toString());
                            transaction.addToBackStack(fragment.toString());
                            transaction.commit();
                        }else{
                            showDiyaDialog("Kindly select AMC to proceed.");
                        }
                    }
                }else{
                    // With no client chosen, the message depends on whether a UCC is stored
                    // locally.
                    ClientAppDbHelper clientHelper = ClientAppDbHelper.getInstance(getActivity());
                    if(clientHelper.getUCC()!=null) {
                        showDiyaDialog("Select at least one client to proceed");
                    }else{
                        showDiyaDialog("Can not proceed to transact,Client UCC is not found.");
                    }
                }
                // The analytics event is logged whenever a type is selected, even if navigation
                // did not go ahead, unless a typed amount was refused above.
                String txn_type=objTxnType.getName();
                Bundle bundle = new Bundle();
                bundle.putString("MF_Transaction_Type",txn_type);

                AnalyticsUtility.logEvents(FirebaseAnalytics.getInstance(mContext),"MF_Transaction_Type_Selected",bundle);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment returns from the back stack the same
        // view is reused and setup is not repeated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_mf, container, false);
            initializaViews();
            initializeListener();

        }
        return  mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared help icon is made visible, but its click handler here is empty.
        ImageView mHelp = MainActivity.mHelp;
        if(mHelp!=null){
            mHelp.setVisibility(View.VISIBLE);
            MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // The activity's back arrow calls onBackPressed, which pops the screens pushed by onClick.
        ImageView mBackImge = (ImageView) getActivity().findViewById(R.id.imgBack);
        mBackImge.setVisibility(View.VISIBLE);
        mBackImge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Reports this screen to Firebase Analytics as "MF_Main_Screen".
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Main_Screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Builds 11 options: "500" followed by ten values from 1000 to 10000 in steps of 1000, each
     * passed through Utils.formattedAmount. Parsing assumes the formatted text holds only digits
     * and commas.
     */
    public void setAmountAdapter(){
        int amt = 1000;
        amountOptions = new ArrayList<>();
        amountOptions.add("500");
        for(int i=0;i<10;i++){
            amountOptions.add(Utils.formattedAmount(amt));
            amt+=1000;
        }
        mAmountAdapter = new AmountAdapter(amountOptions, getActivity());
        amountView.setAdapter(mAmountAdapter);
        amountView.setOnViewSelectedListener(new SnappingRecyclerView.OnViewSelectedListener() {
            @Override
            public void onSelected(View view, int position) {
                // The position is kept so the delayed default in initializeListener and later
                // reads agree with the carousel.
                amtPos = position;
                amount = Long.parseLong(amountOptions.get(position).replace(",",""));
            }
        });
    }

    /**
     * With more than one selected client only Buy and XSIP are offered and the arrows are hidden;
     * otherwise six types are shown. A new adapter is built on each call, with txnTypeName as the
     * preselection.
     */
    public void setTxnType(){
        ArrayList<TxnType> txnTypeArray = new ArrayList<>();
        if(selectedClient!=null && selectedClient.size()>1){
            TxnType objTem = new TxnType();
            objTem.setName("Buy");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("XSIP");
            txnTypeArray.add(objTem);

            btn_left.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);

        }else{
            TxnType objTem = new TxnType();
            objTem.setName("Buy");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("Sell");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("Switch");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("XSIP");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("STP");
            txnTypeArray.add(objTem);

            objTem = new TxnType();
            objTem.setName("SWP");
            txnTypeArray.add(objTem);

            btn_left.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.VISIBLE);
        }
        mTxnAdapter = new TxnTypeListAdapter(txnTypeArray, getActivity(),txnTypeName, new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object model) {

                // Common.txnType is set alongside objTxnType, so the chosen type is also held in a
                // static field outside this fragment.
                objTxnType = (TxnType)model;
                Common.txnType=objTxnType.getName();
                if(objTxnType.getName().equalsIgnoreCase("BUY") || objTxnType.getName().equalsIgnoreCase("XSIP")){
                    amountLayout.setVisibility(View.VISIBLE);
                    amcListing.setVisibility(View.GONE);
                    categoryLbl.setText("AMOUNT");
                }else{
                    // The fetch is lazy: it runs only while the full list is null or empty, so a
                    // failed or empty load is retried on the next non-buy pick.
                    if(AmcFullListingData==null || AmcFullListingData.size()==0){
                        getAMCData();
                    }
                    amountLayout.setVisibility(View.GONE);
                    amcListing.setVisibility(View.VISIBLE);
                    categoryLbl.setText("AMC");
                }

            }

            @Override
            public void setDtObject(Object model) {

            }
        });

        LinearLayoutManager mPageLayoutManager;
        mPageLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        txnListing.setLayoutManager(mPageLayoutManager);
        txnListing.setAdapter(mTxnAdapter);
        // For "swp" in any letter case the list auto-scrolls right; this happens on every rebuild,
        // including ones triggered by client changes.
        if(txnTypeName.equalsIgnoreCase("swp")){
            autoclick_right_button();
        }
    }
    /**
     * The dialog's onDone does nothing, and showing it needs the fragment to be attached to an
     * activity.
     */
    public void showDiyaDialog(String msg){
        alertDialog = MessageDialogDiyaFragment.newInstance(msg, new Interface_methods.messageDialog() {
            @Override
            public void onDone() {

            }
        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "alert");
    }
}
