/*
 * Lists the client's mutual fund rows by sector. The rows come from the local database, and a
 * trailing "Total" row is dropped before display. The header shows market value and CAGR from the
 * shared MFSIPContainerFragment.mObjDashboard. onCreateView wires the views, binds one list to the
 * adapter, sets listeners, then shows whatever is cached. A swipe refresh with a connection calls
 * loadData, which posts encrypted parameters to the sector endpoint. On a successful status,
 * loadData stores the returned rows in the database and calls setData to redraw from that cache.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFSectorAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientMFSector;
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

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MFSectorFragment extends Fragment {
    private View root_view;
    private TextView mTxtMarketValue, mTxtCAGRValue, mTxtNoData;
    private ImageView mImgNext, mImgDownload;
    private RecyclerView mRecycleViewMfAmc;
    private ClientAppDbHelper mDbHelper;
    /**
     * The adapter holds this exact list instance. setData clears and refills it in place, then
     * notifies, so the field must not be reassigned to a new list.
     */
    private ArrayList<ClientMFSector> mlstObj;
    private MFSectorAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefresh;
    private  ProgressHUD mProgressHUD;
    /**
     * Kept in a field so each anonymous button callback can dismiss the dialog it belongs to.
     * Every new dialog overwrites the previous reference.
     */
    private MessageDialogFragment alertDialog;

    public MFSectorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout and view ids are used by MFSecurityrFragment.
        root_view = inflater.inflate(R.layout.fragment_mfasset_class, container, false);
        // The order matters. initValues attaches the adapter to the RecyclerView found by
        // initViews, and setData needs mlstObj and mAdapter from initValues. The cached rows are
        // shown at once, without a network call.
        initViews();
        initValues();
        setListeners();
        setData();
        return root_view;
    }

    private void initValues() {
        mlstObj = new ArrayList<>();
        mAdapter = new MFSectorAdapter(mlstObj, getActivity());
        mRecycleViewMfAmc.setAdapter(mAdapter);
    }

    private void initViews() {
        mTxtMarketValue = (TextView) root_view.findViewById(R.id.txtMarketValue);
        mTxtCAGRValue = (TextView) root_view.findViewById(R.id.txtCAGRValue);
        mTxtNoData = (TextView) root_view.findViewById(R.id.txtNoData);
        mImgDownload = (ImageView) root_view.findViewById(R.id.imgDownload);
        mImgNext = (ImageView) root_view.findViewById(R.id.imgNext);
        mRecycleViewMfAmc = (RecyclerView) root_view.findViewById(R.id.recycleview_mf_asset_class);
        mSwipeRefresh = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_mfasset_data);

        // The database helper is obtained here so that both setData and loadData's callback can
        // read and write the cached sector rows.
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
    }

    private void setListeners() {
        mImgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });

        // Reads the static dashboard object of MFSIPContainerFragment, which must already be
        // filled when this view is created. The market value string is shown after the
        // rupee_symbol resource.
        mTxtMarketValue.setText(getResources().getString(R.string.rupee_symbol) + MFSIPContainerFragment.mObjDashboard.getMFMv());

        // CAGR arrives as a string and must parse as a double. For example, "-1.8" is below zero
        // and turns red, while "0" or "12.4" turns green. The raw string is then shown with a "%"
        // suffix.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR())< 0) {
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_red));
        }else{
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_green));
        }
        mTxtCAGRValue.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");
        // The RecyclerView lays out no rows until a layout manager is set. A vertical
        // LinearLayoutManager gives one sector per line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycleViewMfAmc.setLayoutManager(layoutManager);

        mImgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferenceipal preferenceipal = new UserPreferenceipal(getActivity());
                // The "SECTOR" argument selects which export Utils.callMFEXCELAPI produces for the
                // client id stored in preferences.
                Utils.callMFEXCELAPI(getActivity(), preferenceipal.getClientID(), "SECTOR");
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is only started when a connection is available. Otherwise a message
                // dialog is shown, and its OK button also leaves the screen through onBackPressed.
                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                    loadData();
                } else {
                    alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(),
                            "fragment_alert_msg");
                }
                // The swipe spinner is stopped as soon as this handler returns. loadData only
                // enqueues the request, so its progress is shown by the ProgressHUD instead.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setData() {
        // A null or empty result from the database both fall through to the no-data view in the
        // else branch.
        ArrayList<ClientMFSector> MFSector = mDbHelper.get_MF_Sector();

        if (MFSector != null && MFSector.size() > 0) {
            mRecycleViewMfAmc.setVisibility(View.VISIBLE);
            mTxtNoData.setVisibility(View.GONE);

            // Only the last row is checked, and the match ignores case. For example, five rows
            // ending in "TOTAL" leave four rows on screen.
            if (MFSector.get(MFSector.size() - 1).getSectorName().equalsIgnoreCase("Total")) {
                // the last row holds the totals
                MFSector.remove(MFSector.size() - 1);
            }

            if (mlstObj != null) {
                mlstObj.clear();
                mlstObj.addAll(MFSector);
                mAdapter.notifyDataSetChanged();

                // Reached when the database held only the "Total" row. After its removal nothing
                // remains, so the empty view is shown instead of a blank list.
                if (mlstObj.isEmpty()) {
                    mRecycleViewMfAmc.setVisibility(View.GONE);
                    mTxtNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mRecycleViewMfAmc.setVisibility(View.GONE);
            mTxtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void loadData() {
        // The HUD is shown before any work. Both onResponse and onFailure dismiss it.
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        UserPreferenceipal preferenceipal = new UserPreferenceipal(getActivity());

        // Each value is encrypted and Base64-encoded before it is sent. The client id is taken
        // from the client selected in preferences.
        params.put("ClientID", encryptionDecryption.encryptAsBase64(preferenceipal.getSelectedClient().getOLYMPUSID()));
        params.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        params.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));
        // Logs the endpoint path together with the screen name.
        NetworkConstants.logtimber("/api/Clientapp/GetClientMFSector","MFSectorFragment");
        OkHttpClient httpClient = Common.getRequestHeader();

        // A Retrofit instance is built for each refresh. It uses the header-carrying OkHttpClient
        // from Common and Gson to map the JSON reply into MyRetro.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFSectorData getMFSectorData = retrofit.create(Interface_methods.GetMFSectorData.class);
        Call<MyRetro> call = getMFSectorData.getAllData(params);

        // enqueue returns immediately. Retrofit on Android delivers these callbacks on the main
        // thread, so views can be updated directly.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is dismissed first, so it is cleared for every HTTP response, whether
                // successful or not.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro myRetroResponse = response.body();

                    // The status "s", in any case, marks success. Rows are written to the database
                    // only when the list is non-empty. setData then always rereads the database,
                    // so an empty reply redisplays the previous cache.
                    if (myRetroResponse.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFSector> MFSector = myRetroResponse.getData().getClientMFSector();

                        if (MFSector != null && MFSector.size() > 0) {
                            mDbHelper.insert_MF_Sector(MFSector);
                        }
                        setData();
                    }else{
                        // For any other status, the list is hidden and a plain "FAIL" dialog is
                        // shown. Its OK button only dismisses and stays on the screen.
                        mRecycleViewMfAmc.setVisibility(View.GONE);
                        mTxtNoData.setVisibility(View.VISIBLE);

                        alertDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                alertDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        // The fragment may already be detached when the reply arrives. Without an
                        // activity there is no fragment manager to show the dialog with.
                        if (getActivity() != null) {
                            alertDialog.show(getActivity().getSupportFragmentManager(),
                                    "fragment_alert_msg");
                        }
                    }

                } else {
                    // For a non-2xx response, Retrofit leaves body() null. String.valueOf then
                    // makes the message read "FAILnull".
                    alertDialog = MessageDialogFragment.newInstance("FAIL"+String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    if (getActivity() != null) {
                        alertDialog.show(getActivity().getSupportFragmentManager(),
                                "fragment_alert_msg");
                    }
                }
            }

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // Network or conversion errors land here. The throwable's message is appended to
                // "FAIL", and OK leaves the screen as in the other error cases.
                alertDialog = MessageDialogFragment.newInstance("FAIL"+t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        alertDialog.dismiss();
                        try {
                            getActivity().onBackPressed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (getActivity() != null) {
                    alertDialog.show(getActivity().getSupportFragmentManager(),
                            "fragment_alert_msg");
                }
                // Here the HUD is dismissed after the dialog is shown, because this path does not
                // pass through the dismiss at the top of onResponse.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }
}
