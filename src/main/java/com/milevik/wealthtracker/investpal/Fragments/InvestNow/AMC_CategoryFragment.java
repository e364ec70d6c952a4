/*
 * Lets the user pick an AMC, a fund category and a scheme option, then opens SchemeListingFragment
 * with those picks plus the transaction type and amount taken from the arguments. Categories and
 * options come from the local database. The AMC list comes from a network request: the whole
 * result is kept for a search dialog, and at most four entries are shown in a horizontal row. Each
 * adapter callback writes one of objAMC, objCat and objOptions, which onClick reads. onCreateView
 * must call inititializeViews, setListeners and setAdapterData in that order, because each one
 * uses views set by the one before. A three-step showcase guide starts once the view is created
 * and can be replayed from the activity's help button.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.AMCNamesListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FundCategoryListAdapter;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.OptionsListAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;
import com.milevik.wealthtracker.investpal.Models.AMCReportTableAPI;
import com.milevik.wealthtracker.investpal.Models.FundCategory;
import com.milevik.wealthtracker.investpal.Models.Options;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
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

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.PrefsManager;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class AMC_CategoryFragment extends Fragment implements View.OnClickListener{

    private AMCNamesListAdapter mAMCAdapter;
    private FundCategoryListAdapter mCategoryAdapter;
    private OptionsListAdapter mOptionAdapter;
    private View mRootView;
    private RecyclerView fundCategoryView;
    private RecyclerView optionsView;
    private RecyclerView amcListingView;
    private ImageView btn_left;
    private ImageView btn_right;
    private String type;
    /**
     * Holds every AMC returned by the server. The search dialog receives this list.
     */
    private ArrayList<AMCReportTable> AmcFullListingData;
    /**
     * The visible AMC row, holding at most four entries. The adapter keeps this exact list, so it
     * must be changed in place and never reassigned after setAdapterData.
     */
    private ArrayList<AMCReportTable> AmcListingData;
    private ImageButton btnNext;
    private AMCReportTable objAMC;
    private FundCategory objCat;
    private Options objOptions;
    private MessageDialogDiyaFragment alertDialog;
    private TextView txnLbl;
    private ImageView imgBack;
    private long amt;
    private ProgressHUD mProgressHUD;
    private MaterialShowcaseSequence mSequence;
    /**
     * Keeps every showcase view built by setGuide so onDestroyView can remove them from the
     * window. Each setGuide call appends three more.
     */
    private ArrayList<MaterialShowcaseView> mSequenceItemsList=new ArrayList<>();
    private AMCSearchDialogFragment amcSearchFragment;

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String TxnType = "TxnType";
    private static final String Amount = "Amount";

    public AMC_CategoryFragment() {
        // Required empty public constructor
    }

    public static AMC_CategoryFragment newInstance(String txnType, long amt) {
        AMC_CategoryFragment fragment = new AMC_CategoryFragment();
        Bundle args = new Bundle();
        args.putString(TxnType,txnType);
        args.putLong(Amount,amt);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Fetches the AMC list asynchronously. A progress HUD stays up until the response or failure
     * arrives. When there is no connection, it shows a message dialog instead and makes no
     * request.
     */
    public void getAMCData() {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            mProgressHUD= ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/GetAMCList", AMC_CategoryFragment.class.getSimpleName());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.getAMCReportTable object = retrofit.create(Interface_methods.getAMCReportTable.class);
            // Passes null as the request body or parameter for this endpoint.
            Call<AMCReportTableAPI> call = object.getAllData(null);
            call.enqueue(new Callback<AMCReportTableAPI>() {
                @Override
                public void onResponse(Call<AMCReportTableAPI> call, Response<AMCReportTableAPI> response) {
                    // The HUD is dismissed on both success and error responses, before the body is
                    // examined.
                    if (mProgressHUD != null && mProgressHUD.isShowing())
                        mProgressHUD.dismiss();
                    if (response.isSuccessful()) {
                        // Each successful response replaces the full list with a new one. The
                        // displayed list is appended to, not rebuilt.
                        AmcFullListingData = new ArrayList<>();
                        AMCReportTableAPI responseClass = response.body();
                        // Only a status of "s", in either case, counts as success. Any other
                        // status leaves both lists unchanged.
                        if (responseClass.getMyStatus().equalsIgnoreCase("s")) {
                            if (responseClass.getData() != null && responseClass.getData().getReportTable() != null){
                                AmcFullListingData.addAll(responseClass.getData().getReportTable());
                                // Caps the displayed row at four. For example, 10 records show the
                                // first 4, while 3 records give requestedLength 3 and all three
                                // are shown.
                                int requestedLength = 4;
                                if(AmcFullListingData == null || (AmcFullListingData != null && AmcFullListingData.size() > requestedLength)) {
                                    requestedLength = 4;
                                } else if(AmcFullListingData != null){
                                    requestedLength = AmcFullListingData.size();
                                }

                                for (int i = 0; i < requestedLength; i++) {
                                    AmcListingData.add(AmcFullListingData.get(i));
                                }
                            }
                            // Runs after any "s" status, even when the data or report table was
                            // null and nothing was added.
                            mAMCAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.e("onResponse","FAILURE"+String.valueOf(response.body()));
                    }
                }
                @Override
                public void onFailure(Call<AMCReportTableAPI> call, Throwable t) {
                    // On a network failure the row stays empty and the user gets no message.
                    if (mProgressHUD != null && mProgressHUD.isShowing())
                        mProgressHUD.dismiss();
                }
            });
        } else {
            alertDialog = MessageDialogDiyaFragment.newInstance(getResources().getString(R.string.no_internetconnection), new Interface_methods.messageDialog() {
                @Override
                public void onDone() {

                }
            });
            alertDialog.show(getActivity().getSupportFragmentManager(), "alert");
        }
    }
    /**
     * txnLbl is looked up in the activity's layout, not in mRootView, and shows the transaction
     * type passed in the arguments.
     */
    public void inititializeViews() {
        fundCategoryView = (RecyclerView) mRootView.findViewById(R.id.fundCategoryView);
        optionsView = (RecyclerView) mRootView.findViewById(R.id.optionView);
        amcListingView = (RecyclerView) mRootView.findViewById(R.id.amcListingView);
        btn_left = (ImageView) mRootView.findViewById(R.id.btn_left);
        btn_right = (ImageView) mRootView.findViewById(R.id.btn_right);
        btnNext = mRootView.findViewById(R.id.btnNext);
        txnLbl = getActivity().findViewById(R.id.txnLbl);
        txnLbl.setVisibility(View.VISIBLE);
        txnLbl.setText(type);
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnNext){
            // Proceeding needs an AMC or a fund category. The option can still be null and is
            // passed on as it is.
            if(objAMC != null || objCat != null) {
                // The label belongs to the activity, so it is hidden before the next screen takes
                // over; onResume shows it again on return.
                txnLbl.setVisibility(View.GONE);
                Fragment f = SchemeListingFragment.newInstance(objAMC, objCat,objOptions, type,amt);
                FragmentManager frags = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = frags.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                // Replaces the main container and adds the transaction to the back stack under the
                // same tag, so Back returns to this screen.
                transaction.replace(R.id.containerMain, f, f.toString());
                transaction.addToBackStack(f.toString());
                transaction.commit();
                Log.e("call to next page","=>");
            } else {
                alertDialog = MessageDialogDiyaFragment.newInstance("Select either AMC or fund category to proceed.", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {

                    }
                });
                alertDialog.show(getActivity().getSupportFragmentManager(), "alert");
            }
        }
        else if(v.getId() == R.id.btn_left) {
            // The arrow buttons scroll the AMC row 900 px left or right per tap.
            amcListingView.scrollBy(-900,0);
        }
        else if(v.getId() == R.id.btn_right){
            amcListingView.scrollBy(900,0);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type and amt stay null and 0 when the fragment is made without newInstance.
        if (getArguments() != null) {
            type = getArguments().getString(TxnType);
            Log.e("TYPE","=>"+type);
            amt = getArguments().getLong(Amount);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView= inflater.inflate(R.layout.fragment_amc__category, container, false);
        // inititializeViews must run first, because setListeners and setAdapterData use the views
        // it finds.
        inititializeViews();
        setListeners();
        setAdapterData();
        return mRootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Showcase views are attached to the activity window, so they must be removed by hand or
        // they would stay over the next screen.
        if (mSequence != null && mSequenceItemsList != null && !mSequenceItemsList.isEmpty()) {
            for (MaterialShowcaseView showcaseView : mSequenceItemsList) {
                showcaseView.removeFromWindow();
            }
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
        txnLbl.setVisibility(View.GONE);
    }
    @Override
    public void onResume() {
        super.onResume();

        // The back arrow is an activity view that other screens share, so this screen rebinds it
        // every time it resumes.
        imgBack = getActivity().findViewById(R.id.imgBack);
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getActivity().onBackPressed();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // Restores the label that the Next button hid before opening the scheme listing.
        txnLbl.setVisibility(View.VISIBLE);
        // mHelp is a static view in MainActivity. Rebinding it here makes a help tap replay this
        // screen's guide with a reset.
        if(MainActivity.mHelp !=null)
        {
            MainActivity.mHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setGuide(true);
                }
            });
        }
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "MF_AMC_Category_Screen", getClass().getSimpleName());
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posting defers the guide until after onViewCreated returns, so it starts after the view
        // has been handed back to the framework.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setGuide(false);
            }
        });
    }
    /**
     * Builds all three horizontal lists and their selection callbacks, then starts the AMC
     * download. The AMC adapter shares AmcListingData, which is empty until the response fills it.
     */
    public void setAdapterData() {
        ClientAppDbHelper DBHelper = ClientAppDbHelper.getInstance(getActivity());
        ArrayList<FundCategory> categoryList = DBHelper.getCategory();
        mCategoryAdapter = new FundCategoryListAdapter(categoryList, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object o) {
                objCat = (FundCategory) o;
            }
            @Override
            public void setDtObject(Object o) {}
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        fundCategoryView.setLayoutManager(linearLayoutManager);
        fundCategoryView.setAdapter(mCategoryAdapter);

        ArrayList<Options> optionsList = DBHelper.getOptions();
        mOptionAdapter = new OptionsListAdapter(optionsList, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object o) {
                objOptions = (Options) o;
            }
            @Override
            public void setDtObject(Object o) {

            }
        });
        LinearLayoutManager llmOptions = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        optionsView.setLayoutManager(llmOptions);
        optionsView.setAdapter(mOptionAdapter);


        AmcListingData = new ArrayList<AMCReportTable>();
        mAMCAdapter = new AMCNamesListAdapter(AmcListingData, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object o) {
                // The AMC adapter passes either a real AMC record or some other object. Anything
                // else opens the search dialog over the full AMC list.
                if(o instanceof AMCReportTable)
                    objAMC = (AMCReportTable)o;
                else {
                    amcSearchFragment = AMCSearchDialogFragment.newInstance(AmcFullListingData,new Interface_methods.setClickObject(){
                        @Override
                        public void setObject(Object o) {
                            objAMC = (AMCReportTable) o;
                            // The search dialog does not dismiss itself, so the callback does it
                            // here.
                            amcSearchFragment.dismiss();
                            // A record already in the row moves to the front. For example, picking
                            // C from [A,B,C,D] gives [C,A,B,D].
                            if(AmcListingData.contains(objAMC)) {
                                AmcListingData.remove(objAMC);
                                // Marks position 0 as selected, since the picked record now sits
                                // there.
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0,objAMC);
                                mAMCAdapter.notifyDataSetChanged();
                            } else {
                                // A record not in the row is put first and the last entry is
                                // dropped, keeping the count. For example, picking X with
                                // [A,B,C,D] shown gives [X,A,B,C].
                                mAMCAdapter.setSelectedPosition(0);
                                AmcListingData.add(0,objAMC);
                                AmcListingData.remove(AmcListingData.size()-1);
                                mAMCAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void setDtObject(Object o) {

                        }
                    });
                    amcSearchFragment.show(getActivity().getSupportFragmentManager(),"departmentFragment");
                }
            }

            @Override
            public void setDtObject(Object o) {

            }
        },"AMC");
        LinearLayoutManager llmAmc = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        amcListingView.setLayoutManager(llmAmc);
        amcListingView.setAdapter(mAMCAdapter);
        getAMCData();
    }
    /**
     * Builds a three-step guide over the AMC row, the category row and the option row, in that
     * order. When isReset is true, the stored shown-state for the "AMCCategoryGuidance" id is
     * cleared first so the sequence plays again.
     */
    public void setGuide(boolean isReset){
        if (isReset)
        {
            PrefsManager prefsManager = new PrefsManager(getActivity(), "AMCCategoryGuidance");
            prefsManager.resetShowcase();
        }
        ShowcaseConfig config = new ShowcaseConfig();
        config.setRenderOverNavigationBar(true);
        mSequence = new MaterialShowcaseSequence(getActivity(), "AMCCategoryGuidance");
        mSequence.setConfig(config);
        // Only builds the guide when the fragment is still attached to an activity.
        if(getActivity() !=null)
        {
            MaterialShowcaseView myShowcaseView1 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.amcListingView)
                    , "If you click on Others you can select from a list of all available AMC's").
                    setTitleText("Fund houses Listings.").build();
            mSequence.addSequenceItem(myShowcaseView1);
            mSequenceItemsList.add(myShowcaseView1);

            MaterialShowcaseView myShowcaseView2 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.fundCategoryView)
                    , "Standard Fund Category Listings").build();

            mSequence.addSequenceItem(myShowcaseView2);
            mSequenceItemsList.add(myShowcaseView2);


            MaterialShowcaseView myShowcaseView3 = Utils.commonHelpShowcaseView(getActivity(), mRootView.findViewById(R.id.optionView)
                    , "Scheme Options").build();

            mSequence.addSequenceItem(myShowcaseView3);
            mSequenceItemsList.add(myShowcaseView3);

            mSequence.start();
        }

    }
    public void setListeners(){
        btnNext.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }
    /**
     * Only if the fragment becomes visible while already resumed, onResume runs again, which
     * rebinds the shared back and help buttons and shows the label.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed())
        {
            onResume();
        }
    }
}
