/*
 * Shows a client's mutual fund asset categories from a local database cache and refreshes that
 * cache from a server on swipe. onCreateView finds the views, attaches an adapter over mlstObj,
 * wires listeners, fills the header from MFSIPContainerFragment.mObjDashboard, then calls setData
 * to show whatever rows the database already holds. A swipe runs loadData, which posts encrypted
 * parameters through Retrofit. When the status is "s", it stores the returned rows in the database
 * and calls setData again, so the list is filled from the database rather than straight from the
 * response. Other outcomes show a MessageDialogFragment.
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
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFAssetCategoryAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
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

public class MFSipAssetCategoryFragment extends Fragment {

    /**
     * Inflated in onCreateView before any other setup, because initViews and setListeners look up
     * their child views through it.
     */
    private View root_view;
    private ImageView mImgNext, mImgDownload;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecycleViewMfAmc;
    private MFAssetCategoryAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; setData clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<ClientMFAssetCategory> mlstObj;

    private ClientAppDbHelper mDbHelper;
    private TextView mTxtMarketValue;
    private TextView mTxtCAGRValue, mTxtNoData;

    /**
     * Shown at the start of loadData and dismissed in both the response and failure callbacks.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Holds the message dialog created most recently; each dialog's button handlers dismiss it
     * through this field.
     */
    private MessageDialogFragment alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root_view = inflater.inflate(R.layout.fragment_mfasset_class, container, false);
        // Order matters: initValues attaches the adapter to the RecyclerView found in initViews,
        // and setData needs the adapter and mDbHelper already set.
        initViews();
        initValues();
        setListeners();
        setData();
        return root_view;
    }

    private void initViews() {
        mTxtMarketValue = root_view.findViewById(R.id.txtMarketValue);
        mTxtCAGRValue = root_view.findViewById(R.id.txtCAGRValue);
        mTxtNoData = root_view.findViewById(R.id.txtNoData);
        mImgDownload = root_view.findViewById(R.id.imgDownload);
        mImgNext = root_view.findViewById(R.id.imgNext);
        mRecycleViewMfAmc = root_view.findViewById(R.id.recycleview_mf_asset_class);
        mSwipeRefresh = root_view.findViewById(R.id.refresh_mfasset_data);
        // Database helper obtained through getInstance, used by setData to read rows and by
        // loadData to store fresh ones.
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
    }

    private void initValues() {
        mlstObj = new ArrayList<>();
        mAdapter = new MFAssetCategoryAdapter(mlstObj, getActivity());
        mRecycleViewMfAmc.setAdapter(mAdapter);
    }

    /**
     * Builds encrypted request parameters, calls the asset category endpoint asynchronously, and
     * on success refreshes the cache and the list.
     */
    private void loadData() {
        mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        final Map<String, String> params = new HashMap<String, String>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        UserPreferenceipal mSharedPreferences = new UserPreferenceipal(getActivity());

        // Each value goes through encryptAsBase64; the client ID comes from the selected client's
        // getOLYMPUSID in preferences.
        params.put("ClientID", encryptionDecryption.encryptAsBase64(mSharedPreferences.getSelectedClient().getOLYMPUSID()));
        params.put("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        params.put("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        params.put("AssetClass", encryptionDecryption.encryptAsBase64("0"));

        Log.e("Flag", encryptionDecryption.encryptAsBase64("OTHERS"));
        Log.e("Source", encryptionDecryption.encryptAsBase64("Mobile"));
        Log.e("AssetClass", encryptionDecryption.encryptAsBase64("0"));


        // Records the endpoint path together with this fragment's name through
        // NetworkConstants.logtimber.
        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AssetClassCategory", "MFSipAssetCategoryFragment");
        Retrofit retrofit;

        // A new Retrofit instance is built on every refresh, using the base URL, the HTTP client
        // from Common.getRequestHeader, and Gson to convert the JSON reply into MyRetro.
        retrofit = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Interface_methods.GetMFSipAssetCategoryData service = retrofit.create(Interface_methods.GetMFSipAssetCategoryData.class);
        service.getAllData(params).enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                // The progress HUD is closed first, whatever the outcome of the response.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro myRetroResponse = response.body();
                    String status = myRetroResponse.getMyStatus();
                    // Status "s", compared without case, marks success.
                    if (status.equalsIgnoreCase("s")) {
                        ArrayList<ClientMFAssetCategory> lstObj = myRetroResponse.getData().getClientMFAssetCategory();

                        // Only a non-empty list is written; on a null or empty list the database
                        // is left as it was and setData shows the earlier cached rows.
                        if (lstObj != null && !lstObj.isEmpty()) {
                            mDbHelper.insert_MF_AssetCat_Details(lstObj);
                        }
                        // Re-reads the database so the list reflects what was just stored.
                        setData();

                    } else {
                        // A non-success status hides the list and shows the no-data text before
                        // the alert appears.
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
                        // The dialog is shown only while the fragment is still attached to an
                        // activity.
                        if (getActivity() != null) {
                            alertDialog.show(getActivity().getSupportFragmentManager(),
                                    "fragment_alert_msg");
                        }
                    }
                } else {
                    // Non-2xx reply; String.valueOf turns a null body into the text null instead
                    // of throwing.
                    alertDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(final View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(final View view) {
                            // Positive button also navigates back; the try/catch absorbs an
                            // exception if the fragment has detached and getActivity returns null.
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
                // Network or conversion failure; the throwable's message is appended to the dialog
                // text.
                alertDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(t.getMessage()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(final View view) {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(final View view) {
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

                Log.e("Failure", String.valueOf(t.getMessage()));

                // In this path the HUD is dismissed after the alert dialog is shown.
                if (mProgressHUD != null && mProgressHUD.isShowing()) {
                    mProgressHUD.dismiss();
                }
            }
        });
    }

    /**
     * Reads cached rows from the database and copies them into mlstObj, switching between the list
     * and the no-data text.
     */
    private void setData() {
        ArrayList<ClientMFAssetCategory> lst_MF_Dashboard = mDbHelper.get_MF_AssetCat_Details();
        // A null or empty result from the database goes to the else branch and shows the no-data
        // text.
        if (lst_MF_Dashboard != null && lst_MF_Dashboard.size() > 0) {
            mRecycleViewMfAmc.setVisibility(View.VISIBLE);
            mTxtNoData.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // A trailing summary row is dropped, for example rows Equity, Debt, Total become
            // Equity, Debt; only the last row is checked.
            if (lst_MF_Dashboard.get(lst_MF_Dashboard.size() - 1).getAssetCategory().equalsIgnoreCase("Total")) {
                lst_MF_Dashboard.remove(lst_MF_Dashboard.size() - 1);
            }
            if (mlstObj != null) {
                mlstObj.clear();
                mlstObj.addAll(lst_MF_Dashboard);
                // The list can end up empty when the only row was Total, so the no-data text is
                // shown again.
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

    private void setListeners() {
        mImgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });

        // Reads the static mObjDashboard from MFSIPContainerFragment, so that object must already
        // be set when this view is created.
        mTxtMarketValue.setText(getResources().getString(R.string.rupee_symbol) + MFSIPContainerFragment.mObjDashboard.getMFMv());
        // CAGR is parsed as a double: a negative value such as -2.5 is shown in red, while zero or
        // a positive value is shown in green; a non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR()) < 0) {
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_red));
        } else {
            mTxtCAGRValue.setTextColor(getResources().getColor(R.color.jm_green));
        }
        mTxtCAGRValue.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");


        // A vertical LinearLayoutManager lets the RecyclerView lay out the category rows.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecycleViewMfAmc.setLayoutManager(llm);

        mImgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal mSharedPreferences = new UserPreferenceipal(getActivity());
                // Requests the Excel report for the "CATEGORY" view, using getClientID from
                // preferences rather than the OLYMPUSID that loadData sends.
                Utils.callMFEXCELAPI(getActivity(), mSharedPreferences.getClientID(), "CATEGORY");
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reaches the server only when NetworkUtils reports a connection;
                // otherwise a no-internet dialog is shown.
                if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                    loadData();
                } else {
                    alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(final View view) {
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(final View view) {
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
                // The swipe spinner stops right after the request is started; progress is then
                // shown by the HUD from loadData.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });

    }
}
