/*
 * Shows a client's mutual-fund holdings grouped by asset class, reading the rows from the local
 * database and refreshing them from the server on a pull-to-refresh. onCreateView binds the views,
 * fills the header and listeners, then renders whatever is stored. A refresh posts encrypted
 * client parameters through Retrofit, writes any returned rows to the database and renders again
 * from it, so the list is always drawn from the database, never straight from the response. The
 * header figures come from the static dashboard object held by MFSIPContainerFragment, which must
 * be set before this view is created. Tapping a row swaps in MFAssetEquityFragment for that asset
 * class and adds it to the back stack.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFAssetClassAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetClass;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MFAssetClassFragment extends Fragment {

    View rootView;
    TextView marketValueText, cagrText, noDataText;
    ImageView nextImage, downloadImage;
    RecyclerView assetClassRecycler;
    /**
     * Rebuilt on each setData call and handed to the adapter; it never holds the trailing "Total"
     * row.
     */
    ArrayList<ClientMFAssetClass> assetClasses;
    MessageDialogFragment messageDialog;
    /**
     * Shared helper from getInstance; loadData writes the asset-class rows through it and setData
     * reads them back.
     */
    private ClientAppDbHelper mDbHelper;
    private SwipeRefreshLayout mSwipeRefresh;

    /**
     * Kept as a field so the asynchronous callbacks can dismiss the same HUD that loadData opened.
     */
    ProgressHUD progressHud;


    public MFAssetClassFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_mfasset_class, container, false);
        // Must run first, because setListeners and setData both use the views and the database
        // helper it assigns.
        initValue();

        // Runs before setData so the recycler already has its LinearLayoutManager when the adapter
        // is attached.
        setListeners();
        // The first render uses only rows already in the database; no network request is made
        // until the user pulls to refresh.
        setData();
        // Inflate the layout for this fragment
        return rootView;
    }


    /**
     * Initailize view
     */
    private void initValue() {

        marketValueText = rootView.findViewById(R.id.txtMarketValue);
        cagrText = rootView.findViewById(R.id.txtCAGRValue);
        noDataText = rootView.findViewById(R.id.txtNoData);
        downloadImage = rootView.findViewById(R.id.imgDownload);
        nextImage = rootView.findViewById(R.id.imgNext);


        assetClassRecycler = rootView.findViewById(R.id.recycleview_mf_asset_class);
        mSwipeRefresh = rootView.findViewById(R.id.refresh_mfasset_data);

        mDbHelper = ClientAppDbHelper.getInstance(getActivity());

    }


    /**
     * Fetch the asset class data from the api and store it in the database
     */
    private void loadData() {
        // Shown before the request is built; onResponse dismisses it first thing, and onFailure
        // dismisses it after showing its dialog.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> param = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        // Each value is encrypted and Base64-encoded separately; the client id comes from the
        // client currently selected in user preferences.
        param.put("ClientID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getSelectedClient().getOLYMPUSID()));
        param.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        param.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AssetClass", "MFAssetClassFragment");


        // A new Retrofit instance is built on every refresh, using the shared header client from
        // Common and Gson to turn the JSON body into MyRetro.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.GetMFAssetClassData service = restAdapter.create(Interface_methods.GetMFAssetClassData.class);
        Call<MyRetro> call = service.getAssetClassData(param);
        // enqueue runs the request off the main thread and delivers both callbacks on it, which
        // lets them touch views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro Response = response.body();
                    // Only a status of "s", in any case, counts as success; any other status hides
                    // the list and shows a plain FAIL dialog whose buttons just close it.
                    if (Response.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetClass> mItems = Response.getData().getClientMFAssetClass();

                        // An empty or missing list is not written, so rows stored earlier stay in
                        // the database and setData shows them again.
                        if (mItems != null && !mItems.isEmpty()) {
                            mDbHelper.insert_MF_AssetClass_Details(mItems);
                        }
                        // Reads back from the database instead of using mItems, so the list shows
                        // exactly what was stored.
                        setData();

                    } else {

                        assetClassRecycler.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {

                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();

                            }
                        });
                        // The response can arrive after the fragment has left its activity; in
                        // that case no dialog is shown.
                        if (getActivity() != null)
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                    }
                } else {

                    // HTTP error: the dialog text is "FAIL" followed by the body's string form,
                    // and its OK button also leaves the screen through onBackPressed.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, new Interface_methods.messageDialogButton() {

                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (getActivity() != null)
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {

                // Network or conversion failure: the throwable's message is appended, and OK
                // leaves the screen as in the HTTP error case.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {

                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (getActivity() != null)
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    /**
     * Show the stored asset classes, without the trailing "Total" row
     */
    private void setData() {
        // A fresh list on each call, so repeated refreshes replace the shown rows instead of
        // appending to them.
        assetClasses = new ArrayList<>();

        ArrayList<ClientMFAssetClass> mlist = mDbHelper.get_MF_AssetClass_Details();
        if (mlist != null && mlist.size() > 0) {
            // Only the last row is checked, by name ignoring case; for example, stored rows
            // Equity, Debt, Total become Equity, Debt, while a list holding only Total ends up
            // empty and shows the no-data text.
            if ((mlist.get(mlist.size() - 1).getAssetName()).equalsIgnoreCase("Total")){
                mlist.remove(mlist.size()-1);
            }
            assetClasses.addAll(mlist);

        }
        if (assetClasses.size() > 0) {
            MFAssetClassAdapter adapter = new MFAssetClassAdapter(assetClasses, getContext(), new MFAssetClassAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClientMFAssetClass ClientMF, int position) {

                    // Passes the tapped row's asset id, which the equity screen reads back from
                    // its "AssetId" argument to request that class's categories.
                    MFAssetEquityFragment fragment = MFAssetEquityFragment.newInstance(ClientMF.getAssetID());

                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The tag is the back-stack count before this commit, for example "0" when the
                    // list itself is at the first level.
                    fragmentTransaction.replace(R.id.frameLayoutMfContainer, fragment, Integer.toString(getActivity().getSupportFragmentManager().getBackStackEntryCount()));
                    // Being on the back stack lets Back return to this list; the equity screen
                    // puts back the container title when it is destroyed.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });
            assetClassRecycler.setAdapter(adapter);
            assetClassRecycler.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);

        } else {

            assetClassRecycler.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Set listener on view element
     */
    private void setListeners() {
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });

        // Both header values come from the static dashboard object, so they show the overall MF
        // figures, not those of any single asset class.
        marketValueText.setText(getResources().getString(R.string.rupee_symbol) + MFSIPContainerFragment.mObjDashboard.getMFMv());
        // The CAGR string is parsed only to pick the colour: below zero is red, zero or above is
        // green, so "-1.2" is red and "0.00" is green.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR()) < 0)
            cagrText.setTextColor(getResources().getColor(R.color.jm_red));
        else
            cagrText.setTextColor(getResources().getColor(R.color.jm_green));

        cagrText.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        assetClassRecycler.setLayoutManager(mLayoutManager);
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal userPrefernces = new UserPreferenceipal(getActivity());
                // Uses the client id stored in preferences, while loadData sends the selected
                // client's id.
                Utils.callMFEXCELAPI(getActivity(), userPrefernces.getClientID(), "ASSET");
            }
        });


        // A refresh needs a connection; without one, a dialog says so and its OK button leaves the
        // screen.
        mSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                            loadData();
                        } else {
                            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {

                                @Override
                                public void onClickNegativeButton(View view) {
                                    messageDialog.dismiss();
                                }

                                @Override
                                public void onClickPositiveButton(View view) {
                                    messageDialog.dismiss();

                                    try {
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }

                        // The swipe indicator is stopped straight after the request is queued, so
                        // only the progress HUD shows that the request is still running.
                        if (mSwipeRefresh != null) {
                            if (mSwipeRefresh.isRefreshing()) {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }
                    }
                });
    }

}
