/*
 * Shows the mutual-fund categories inside one asset class, chosen by the asset id passed through
 * newInstance. Unlike the asset-class list, it stores nothing: once its view is built, it posts
 * the encrypted client and asset-class parameters through Retrofit and hands the returned rows,
 * minus a trailing "Total" row, straight to the adapter. It sets the shared container title to the
 * equity label in onCreate and puts back the asset label in onDestroy, so the title follows this
 * screen's lifetime. Header figures are read from the static dashboard object held by
 * MFSIPContainerFragment.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFAssetEquityAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.ClientMFAssetCategory;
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

public class MFAssetEquityFragment extends Fragment {


    View rootView;


    TextView marketValueText, cagrText, noDataText;
    ImageView downloadImage;

    RecyclerView equityRecycler;
    /**
     * Filled only in the success callback, as a new list for each response, and never holds the
     * "Total" row.
     */
    ArrayList<ClientMFAssetCategory> equityCategories;
    MessageDialogFragment messageDialog;
    /**
     * Kept as a field so the asynchronous callbacks can close the HUD that loadData opened.
     */
    ProgressHUD progressHud;


    public MFAssetEquityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_asset_equity, container, false);
        initValue();
        // setListeners also starts the request, so a fetch is made each time the view is created.
        setListeners();

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static title view must already exist on MFSIPContainerFragment when this fragment is
        // created; onDestroy puts back the other label.
        MFSIPContainerFragment.mTitle.setText("MF - EQUITY");
    }

    /**
     * Initailize view
     */
    private void initValue() {

        marketValueText = rootView.findViewById(R.id.txtMarketValue);
        cagrText = rootView.findViewById(R.id.txtCAGRValue);
        noDataText = rootView.findViewById(R.id.txtNoData);
        downloadImage = rootView.findViewById(R.id.imgDownload);

        equityRecycler = rootView.findViewById(R.id.recycleview_mf_asset_equity);

    }

    /**
     * Set listener on view element
     */
    private void setListeners() {

        // Shows the same overall market value and CAGR as the asset-class screen, since both read
        // the shared dashboard object rather than figures for this asset class.
        marketValueText.setText(getResources().getString(R.string.rupee_symbol) + MFSIPContainerFragment.mObjDashboard.getMFMv());

        // A negative CAGR is red and zero or positive is green; for example "-3.4" is red and
        // "12.0" is green.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR()) < 0)
            cagrText.setTextColor(getResources().getColor(R.color.jm_red));
        else
            cagrText.setTextColor(getResources().getColor(R.color.jm_green));

        cagrText.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Set before loadData can attach an adapter, so the items have a layout manager when they
        // arrive.
        equityRecycler.setLayoutManager(mLayoutManager);

        // Needs the argument set by newInstance; getArguments returns null if the fragment was
        // built with the plain constructor.
        String assetTypeId = getArguments().getString("AssetId");

        // Without a connection no request is made, and the dialog's OK button leaves this screen.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            loadData(assetTypeId);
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



        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal userPrefernces = new UserPreferenceipal(getActivity());
                // Requests the same "ASSET" export as the asset-class screen, using the client id
                // stored in preferences.
                Utils.callMFEXCELAPI(getActivity(), userPrefernces.getClientID(), "ASSET");
            }
        });

    }

    /**
     * newInstance constructor for creating fragment with arguments
     * @return A new instance of fragment MFAssetEquityFragment.
     */
    public static MFAssetEquityFragment newInstance(String assetTypeId) {
        // The id goes into the arguments bundle rather than a field, so the framework gives it
        // back when it recreates the fragment.
        MFAssetEquityFragment fragment = new MFAssetEquityFragment();
        Bundle args = new Bundle();
        args.putString("AssetId", assetTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    // Implement http response method to get data
    private void loadData(String assetTypeId) {

        // Both callbacks close this HUD; onFailure does so only after showing its dialog.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> param = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        param.put("ClientID", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getSelectedClient().getOLYMPUSID()));
        param.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        param.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        // Sends the same encrypted parameters as the asset-class request plus the chosen asset
        // class, each encrypted and Base64-encoded separately.
        param.put("AssetClass", encryptionDecryption.encryptAsBase64(assetTypeId));
        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AssetClassCategory", "MFAssetEquityFragment");

        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Interface_methods.GetMFAssetEquityData service = restAdapter.create(Interface_methods.GetMFAssetEquityData.class);
        Call<MyRetro> call = service.getAssetEquityData(param);
        // Callbacks come back on the main thread, so they update the views directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro Response = response.body();
                    // Only status "s", in any case, counts as success; the rows are shown from the
                    // response without any database write.
                    if (Response.getMyStatus().equalsIgnoreCase("s")) {

                        equityCategories = new ArrayList<>();

                        ArrayList<ClientMFAssetCategory> mlist =
                                Response.getData().getClientMFAssetCategory();
                                if (mlist != null && !mlist.isEmpty()) {
                                    // Only the last row is checked, by category name ignoring
                                    // case; for example, Large Cap, Mid Cap, Total becomes Large
                                    // Cap, Mid Cap.
                                    if (mlist.get(mlist.size() - 1).getAssetCategory().equalsIgnoreCase("Total")) {
                                        mlist.remove(mlist.size() - 1);
                                    }

                                    equityCategories.addAll(mlist);
                                }

                        // If nothing is left after trimming, whether no rows came back or only
                        // Total did, the no-data text is shown instead of the list.
                        if (equityCategories.size() > 0) {

                            MFAssetEquityAdapter adapter = new MFAssetEquityAdapter(equityCategories, getContext(),new MFAssetEquityAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(ClientMFAssetCategory ClientMF, int position) {

                                }
                            });
                            equityRecycler.setAdapter(adapter);
                            equityRecycler.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);

                        } else {
                            equityRecycler.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        equityRecycler.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        // Failed status: OK only closes the dialog, leaving the no-data text on
                        // screen.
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
                        // No dialog is shown if the fragment is no longer attached when the
                        // response arrives.
                        if (getActivity() != null)
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");

                    }
                } else {

                    // HTTP error: the text is "FAIL" plus the body's string form, and OK also goes
                    // back.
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

                // A transport or conversion failure appends the throwable's message; OK goes back
                // as in the HTTP error case.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts back the asset-class title, since that screen is the one shown again once this
        // fragment is destroyed.
        MFSIPContainerFragment.mTitle.setText("MF - ASSET");
    }

}
