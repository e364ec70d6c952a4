/*
 * Lists a client's mutual-fund holdings grouped by AMC, with the portfolio market value and CAGR
 * in a header. The list is always drawn from the local database through setData, both when the
 * view is created and after a refresh. Pull-to-refresh runs loadData, which fetches fresh rows
 * from the server, stores them through the database helper and then calls setData again. The
 * header figures come from the static dashboard object held by MFSIPContainerFragment, which must
 * already be filled when this view is created. Server and network errors are reported in a message
 * dialog.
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
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFAMCAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientMFAMC;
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

public class MFAMCFragment extends Fragment {
    View rootView;
    TextView txtMarketValue,txtCAGRValue,txtNoData;
    ImageView imgDownload,imgNext;
    RecyclerView mfAmcRecyclerView;
    ArrayList<ClientMFAMC> mfAmcList;
    /**
     * Shared database helper; it is the cache between loadData, which writes rows, and setData,
     * which reads them.
     */
    ClientAppDbHelper dbHelper;
    ProgressHUD progressHud;
    /**
     * Holds the latest message dialog so its own button callbacks can dismiss it; each error path
     * overwrites it.
     */
    MessageDialogFragment messageDialog;
    private SwipeRefreshLayout mSwipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mfamc, container, false);
        // initValue has to run before setListeners and setData because both use the views and
        // database helper it assigns; setListeners also installs the layout manager that the
        // adapter set in setData needs.
        initValue();
        setListeners();
        // Shows whatever the database already holds, so the screen fills without a network call;
        // new data only arrives through pull-to-refresh.
        setData();


        return rootView;
    }

    private void initValue() {
        txtMarketValue = rootView.findViewById(R.id.txtMarketValue);
        txtCAGRValue = rootView.findViewById(R.id.txtCAGRValue);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        imgDownload = rootView.findViewById(R.id.imgDownload);
        imgNext = rootView.findViewById(R.id.imgNext);
        mfAmcRecyclerView = rootView.findViewById(R.id.recycleview_mf_amc);
        mSwipeRefresh=rootView.findViewById(R.id.refresh_mfamc_data);
        dbHelper = ClientAppDbHelper.getInstance(getActivity());
    }

    private void loadData() {

        // The progress HUD is dismissed at the start of onResponse and at the end of onFailure, so
        // it covers the whole request.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> map = new HashMap<>();
        EncryptionDecryption oEncrypt = new EncryptionDecryption();
        UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
        // Each request value is encrypted and Base64-encoded on its own; the client ID here is the
        // selected client's OLYMPUSID, unlike the Excel download, which sends the stored client
        // ID.
        map.put("ClientID", oEncrypt.encryptAsBase64(userPreferenceipal.getSelectedClient().getOLYMPUSID()));
        map.put("Flag", oEncrypt.encryptAsBase64("OTHERS"));
        map.put("Source", oEncrypt.encryptAsBase64("Mobile"));

        Log.e("ClientID", oEncrypt.encryptAsBase64(userPreferenceipal.getSelectedClient().getOLYMPUSID()));
        Log.e("Flag", oEncrypt.encryptAsBase64("OTHERS"));
        Log.e("Source", oEncrypt.encryptAsBase64("Mobile"));

        NetworkConstants.logtimber("/api/Clientapp/GetClientMF_AMC","MFAMCFragment");
        // A new Retrofit instance is built for every refresh, using the shared base URL, the HTTP
        // client from Common.getRequestHeader and Gson for the response body.
        Interface_methods.GetMFAMCReport service = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create())
                .build().create(Interface_methods.GetMFAMCReport.class);

        Call<MyRetro> callMyDashboard = service.getMfAmcData(map);
        callMyDashboard.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // Checks HTTP success only; the server's own status field is checked next.
                if (response.isSuccessful()) {

                    MyRetro objRetro = response.body();

                    // Status "s" in any case counts as success. A null or empty AMC list leaves
                    // the stored rows untouched, yet setData still runs, so the previously cached
                    // rows stay on screen.
                    if (objRetro.getMyStatus().equalsIgnoreCase("s")) {

                        ArrayList<ClientMFAMC> myAMCdata = objRetro.getData().getClientMFAMC();

                        if (myAMCdata != null && !myAMCdata.isEmpty())
                            dbHelper.insert_MF_AMC_Details(myAMCdata);

                        setData();
                    } else
                    {
                        // Any other status hides the list and shows the no-data text even if older
                        // rows are cached; both dialog buttons only close the dialog.
                        mfAmcRecyclerView.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);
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
                        // The response can arrive after the fragment has left its activity, so the
                        // dialog is shown only while one is attached.
                        if (getActivity() != null)
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }

                } else {
                    // An HTTP error shows the message with the body appended; the positive button
                    // also navigates back.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            // The try block catches the exception thrown when getActivity()
                            // returns null because the fragment has been detached by the time the
                            // button is pressed.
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
                // Network or conversion failures show the throwable's message after "FAIL" and
                // behave like an HTTP error: the positive button closes the dialog and goes back.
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
     * Rebuilds the list from scratch each time from the database rows. If the last row's AMC name
     * is "Total" in any case it is dropped, so rows [A, B, Total] display as A and B; a "Total"
     * row in any other position is kept. An empty or null result switches to the no-data text.
     */
    private void setData() {
        mfAmcList = new ArrayList<>();
        ArrayList<ClientMFAMC> mfAmcdb = dbHelper.get_MF_AMC_Details();
        if (mfAmcdb != null && mfAmcdb.size() > 0) {
            if (mfAmcdb.get(mfAmcdb.size() - 1).getAMCName().equalsIgnoreCase("Total")) {
                mfAmcdb.remove(mfAmcdb.size() - 1);
            }
            mfAmcList.addAll(mfAmcdb);
        }


        if (mfAmcList.size() > 0) {
            // The item click listener does nothing, so tapping a row has no effect.
            MFAMCAdapter MFAdapter = new MFAMCAdapter(mfAmcList, getContext(), new MFAMCAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(ClientMFAMC profileResopnseData, int position) {

                }
            });
            mfAmcRecyclerView.setAdapter(MFAdapter);
            mfAmcRecyclerView.setVisibility(View.VISIBLE);
            txtNoData.setVisibility(View.GONE);
        } else {
            mfAmcRecyclerView.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });
        LinearLayoutManager linearLayoutManagerCommon = new LinearLayoutManager(getActivity());

        // Both header values come straight from the static dashboard object, which must be
        // non-null when this view is created.
        txtMarketValue.setText(getResources().getString(R.string.rupee_symbol)+ MFSIPContainerFragment.mObjDashboard.getMFMv());
        // getCAGR must hold a numeric string, since Double.parseDouble throws otherwise; a
        // negative value such as "-2.5" is shown in red, zero or above in green.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR()) < 0) {
            txtCAGRValue.setTextColor(getResources().getColor(R.color.jm_red));
        } else {
            txtCAGRValue.setTextColor(getResources().getColor(R.color.jm_green));
        }

        txtCAGRValue.setText(MFSIPContainerFragment.mObjDashboard.getCAGR() + "%");


        // The layout manager is set here, before setData attaches the adapter in onCreateView.
        mfAmcRecyclerView.setLayoutManager(linearLayoutManagerCommon);



        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
                // The AMC Excel report is requested for the client ID in preferences, read at
                // click time.
                Utils.callMFEXCELAPI(getActivity(), userPreferenceipal.getClientID(), "AMC");
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a connection no request is made, and the dialog's positive button goes
                // back from the screen.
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

                // The swipe indicator is cleared right after starting the request, not when it
                // finishes; the progress HUD shows the wait instead.
                if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });

    }
}
