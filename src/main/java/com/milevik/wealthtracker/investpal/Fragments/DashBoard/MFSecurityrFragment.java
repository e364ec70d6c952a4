/*
 * Shows the client's mutual fund rows by security, using the same flow as the sector screen but a
 * different table, endpoint and row name field. Cached rows from the local database fill a list at
 * creation time, with a final "Total" row removed. The header values come from
 * MFSIPContainerFragment.mObjDashboard. A swipe refresh with a connection runs loadData, which
 * enqueues an encrypted request to the security endpoint. A successful status saves non-empty
 * results to the database and redisplays them through setData.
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
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFSecurityAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientMFSecurity;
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

public class MFSecurityrFragment extends Fragment {
    private View root_view;
    private TextView mTxtMarketValue, mTxtCAGRValue, mTxtNoData;
    private ImageView mImgNext, mImgDownload;
    private RecyclerView mRecycleViewMfAmc;
    private ClientAppDbHelper mDbHelper;
    /**
     * This list is shared with MFSecurityAdapter by reference. Updates happen in place through
     * clear and addAll followed by notifyDataSetChanged.
     */
    private ArrayList<ClientMFSecurity> mlstObj;
    private MFSecurityAdapter mAdapter;
    private SwipeRefreshLayout mSwipeRefresh;
    private  ProgressHUD mProgressHUD;
    /**
     * Stored in a field so the dialog's own button callbacks can reach and dismiss it. Each newly
     * created dialog replaces the reference.
     */
    private MessageDialogFragment alertDialog;

    public MFSecurityrFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the asset class layout that the sector fragment also uses, so the view ids
        // below are identical in both fragments.
        root_view = inflater.inflate(R.layout.fragment_mfasset_class, container, false);
        // initViews has to come before initValues, because the adapter is set on the RecyclerView
        // it finds. setData runs last, because it fills mlstObj and notifies mAdapter.
        initViews();
        initValues();
        setListeners();
        setData();
        return root_view;
    }

    private void initValues() {
        mlstObj = new ArrayList<>();
        mAdapter = new MFSecurityAdapter(mlstObj, getActivity());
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

        // The database helper obtained here serves both the initial display and the cache write
        // after a refresh.
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
    }

    private void setListeners() {
        mImgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });

        // Depends on MFSIPContainerFragment.mObjDashboard being set before this view is built. The
        // market value is prefixed with the rupee_symbol string.
        mTxtMarketValue.setText(getResources().getString(R.string.rupee_symbol) + MFSIPContainerFragment.mObjDashboard.getMFMv());

        // The CAGR string is parsed only to choose a color. For example, "-0.5" shows red and
        // "3.2" shows green. The text itself is the unparsed string plus "%".
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR())< 0) {
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_red));
        }else{
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_green));
        }
        mTxtCAGRValue.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");
        // No rows are drawn until a layout manager is attached, which happens here rather than in
        // initViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycleViewMfAmc.setLayoutManager(layoutManager);

        mImgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferenceipal preferenceipal = new UserPreferenceipal(getActivity());
                // Passes "SECURITY" so the export covers this breakdown, using the stored client
                // id.
                Utils.callMFEXCELAPI(getActivity(), preferenceipal.getClientID(), "SECURITY");
            }
        });


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadData is only called when a connection is available. Without one, the
                // dialog's OK both dismisses it and triggers onBackPressed, with any exception
                // printed rather than thrown.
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
                // The pull-to-refresh indicator is cleared as soon as the request is queued. The
                // ProgressHUD covers the wait for the reply.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setData() {
        // Null and empty results are treated the same way and show the no-data text.
        ArrayList<ClientMFSecurity> MFSecurity = mDbHelper.get_MF_Security();

        if (MFSecurity != null && MFSecurity.size() > 0) {
            mRecycleViewMfAmc.setVisibility(View.VISIBLE);
            mTxtNoData.setVisibility(View.GONE);

            // Compares only the last row's security name with "Total", ignoring case. For example,
            // three rows ending in "total" display as two.
            if (MFSecurity.get(MFSecurity.size() - 1).getSecurityName().equalsIgnoreCase("Total")) {
                // the last row holds the totals
                MFSecurity.remove(MFSecurity.size() - 1);
            }

            if (mlstObj != null) {
                mlstObj.clear();
                mlstObj.addAll(MFSecurity);
                mAdapter.notifyDataSetChanged();

                // True when the only cached row was the "Total" row. The empty view then replaces
                // an empty list.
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
        // The HUD stays up until one of the two callbacks dismisses it.
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

        UserPreferenceipal preferenceipal = new UserPreferenceipal(getActivity());

        // The same four parameters as the sector request, each passed through encryptAsBase64. The
        // client id comes from the client selected in preferences.
        params.put("ClientID", encryptionDecryption.encryptAsBase64(preferenceipal.getSelectedClient().getOLYMPUSID()));
        params.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        params.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));
        // Records which endpoint this screen calls.
        NetworkConstants.logtimber("/api/Clientapp/GetClientMFSecurity","MFSecurityFragment");


        OkHttpClient httpClient = Common.getRequestHeader();

        // Built on every refresh from the shared base URL. It uses the OkHttpClient from
        // Common.getRequestHeader and a Gson converter for MyRetro.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFSecurityData getMFSecurityData = retrofit.create(Interface_methods.GetMFSecurityData.class);
        Call<MyRetro> call = getMFSecurityData.getAllData(params);

        // The call runs in the background. Retrofit's Android callbacks come back on the main
        // thread, which is where the view changes below are made.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The HUD is cleared before checking the result, so every HTTP reply removes it.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }

                if (response.isSuccessful()) {
                    MyRetro myRetroResponse = response.body();

                    // Only a status of "s", compared without case, counts as success. A non-empty
                    // list replaces the cached data through insert_MF_Security. setData then
                    // rereads the database either way, so an empty reply shows the old rows.
                    if (myRetroResponse.getMyStatus().equalsIgnoreCase("s")) {
                        ArrayList<ClientMFSecurity> MFSecurity = myRetroResponse.getData().getClientMFSecurity();

                        if (MFSecurity != null && MFSecurity.size() > 0) {
                            mDbHelper.insert_MF_Security(MFSecurity);
                        }
                        setData();
                    }else{
                        // For a non-success status, the list is hidden behind the no-data text.
                        // The "FAIL" dialog's OK only closes the dialog.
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
                        // Skips showing the dialog when the fragment has no activity by the time
                        // the callback runs.
                        if (getActivity() != null) {
                            alertDialog.show(getActivity().getSupportFragmentManager(),
                                    "fragment_alert_msg");
                        }
                    }

                } else {
                    // Retrofit's body() is null for non-2xx replies, so this message becomes
                    // "FAILnull". Its OK navigates back.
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
                // Covers transport and parsing failures. The dialog text is "FAIL" followed by the
                // throwable's message.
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
                // The failure is logged, and the HUD is dismissed here, since onResponse's dismiss
                // does not run on this path.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }
}
