/*
 * Shows the selected client's mutual fund scheme ratings from the local database as a list, with
 * an optional star filter, and refreshes the stored rows from the server on swipe. onCreateView
 * binds the views and the database helper, then wires the listeners, which also fill the market
 * value and CAGR header from MFSIPContainerFragment.mObjDashboard, and then calls setData to read
 * the stored rows. A swipe calls loadData, which posts encrypted form fields through Retrofit,
 * writes any returned rows through the database helper and then calls setData again. The filter
 * dialog sets selectedFilter and starRating, and setData turns starRating into a where clause.
 */
package com.milevik.wealthtracker.investpal.Fragments.DashBoard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.Dashboard.MFRatingAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientMFRating;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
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

public class MfRatingFragment extends Fragment {

    RecyclerView recyclerView;
    ImageView downloadImage, nextImage, filterImage, filterTickImage;
    View rootView;
    TextView marketValueText, cagrText, noDataText, filterCountText;
    ProgressHUD progressHud;
    MessageDialogFragment messageDialog;
    ArrayList<ClientMFRating> ratings;
    private SwipeRefreshLayout mSwipeRefresh;
    private ClientAppDbHelper mDbHelper;
    /**
     * Filter choice returned by MFRatingFilterFragment; it is put back into the map handed to that
     * dialog each time the filter layout is tapped.
     */
    int selectedFilter = 0;
    RelativeLayout filterLayout;
    /**
     * 0 means no filter, 1 to 5 match FundRating directly, and 6 selects rows with FundRating 0;
     * loadData also sends this value as the Rating field.
     */
    int starRating = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run first because setListeners and setData use the views it binds and the
        // mDbHelper it sets.
        rootView = inflater.inflate(R.layout.fragment_mf_rating, container, false);
        initView();
        setListeners();
        setData();
        return rootView;
    }

    private void initView() {
        marketValueText = rootView.findViewById(R.id.txtMarketValue);
        cagrText = rootView.findViewById(R.id.txtCAGRValue);
        noDataText = rootView.findViewById(R.id.txtNoData);
        downloadImage = rootView.findViewById(R.id.imgDownload);
        nextImage = rootView.findViewById(R.id.imgNext);
        filterImage = rootView.findViewById(R.id.img_filter);
        filterCountText = rootView.findViewById(R.id.noOfFilterCount);
        recyclerView = rootView.findViewById(R.id.recycleview_mf_rating);
        filterLayout = rootView.findViewById(R.id.layoutFilter);
        filterTickImage = rootView.findViewById(R.id.imgFilterTick);
        mSwipeRefresh = rootView.findViewById(R.id.refresh_mfrating_data);
        mDbHelper = ClientAppDbHelper.getInstance(getActivity());
    }

    private void loadData() {
        // The HUD is dismissed in both onResponse and onFailure.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> mapData = new HashMap<>();
        EncryptionDecryption enc = new EncryptionDecryption();
        // Every field is passed through encryptAsBase64 before it is sent; the client here comes
        // from getSelectedClient().getOLYMPUSID(), while the download listener uses
        // prefs.getClientID().
        mapData.put("ClientID", enc.encryptAsBase64(new UserPreferenceipal(getActivity()).getSelectedClient().getOLYMPUSID()));
        mapData.put("Flag", enc.encryptAsBase64("OTHERS"));
        mapData.put("Source", enc.encryptAsBase64("Mobile"));
        mapData.put("Rating", enc.encryptAsBase64(String.valueOf(starRating)));
        NetworkConstants.logtimber("/api/Clientapp/GetClientMFSchemeRating", "MFRatingFragment");

        // A new Retrofit instance is built on each refresh, with the HTTP client from
        // Common.getRequestHeader and Gson to map the reply onto MyRetro.
        Interface_methods.GetMFRatingData getMFHoldingData = new Retrofit.Builder()
                .baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Interface_methods.GetMFRatingData.class);
        Call<MyRetro> call = getMFHoldingData.getRatingData(mapData);
        // enqueue runs the request off the main thread, and the callbacks below update this
        // fragment's views when the reply arrives.
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                if (response.isSuccessful()) {
                    MyRetro objResponse = response.body();
                    // The status is compared with "s" ignoring case; any other value hides the
                    // list, shows the no-data text and opens a FAIL dialog.
                    if (objResponse.getMyStatus().equalsIgnoreCase("s")) {

                        if (objResponse.getData() != null) {
                            ArrayList<ClientMFRating> objRating = objResponse.getData().getClientMFSchemeRating();
                            // Only a non-empty list is written, so an empty or missing list leaves
                            // the rows already stored, and setData then shows those again.
                            if (objRating != null && objRating.size() > 0) {
                                mDbHelper.insert_MF_Rating_Details(objRating);
                            }
                        }
                        // Called even when getData() is null, so the list is always rebuilt from
                        // the database under the current star filter.
                        setData();
                    } else {
                        recyclerView.setVisibility(View.GONE);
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
                        // The dialog is shown only while the fragment is attached to an activity.
                        if (getActivity() != null)
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    // HTTP error path: the message is "FAIL" followed by the body, and the
                    // positive button also navigates back.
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
                // Transport failure path: the dialog text carries the exception message, and the
                // HUD is dismissed after the dialog is shown.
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
     * Rebuilds ratings from the database on every call and sets a new adapter each time, so the
     * list always reflects the stored rows and the current starRating.
     */
    private void setData() {
        ratings = new ArrayList<>();
        String whClause = "";
        // For example starRating 3 gives " where FundRating = 3 and SchemeName <> 'Total'", 6
        // gives FundRating = 0, and 0 leaves the clause empty, which reads all rows including any
        // Total row.
        if (starRating != 0) {
            if (starRating == 6) {
                whClause = " where FundRating = 0 and SchemeName <> 'Total'";
            } else {
                whClause = " where FundRating = " + String.valueOf(starRating) + " and SchemeName <> 'Total'";
            }
        }
        ArrayList<ClientMFRating> arrRating =
                mDbHelper.get_MF_Rating_Details(whClause);
        // Sorted with ClientMFRating.ratingComparatorDesc before the Total check below, so that
        // check looks only at the last row in sorted order.
        Collections.sort(arrRating, ClientMFRating.ratingComparatorDesc);
        if (arrRating != null && arrRating.size() > 0) {
            int iCnt = arrRating.size();
            // Only the last row is tested; with a filter set the where clause has already excluded
            // the Total row.
            if (arrRating.get(iCnt - 1).getSchemeName().equalsIgnoreCase("Total")) {
                arrRating.remove(iCnt - 1);
            }
            ratings.addAll(arrRating);
        }
        // An empty result hides the list and shows the no-data text instead.
        if (ratings.size() > 0) {
            MFRatingAdapter ratingAdapter = new MFRatingAdapter(ratings, getContext(), new MFRatingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ClientMFRating item, int position) {

                }
            });
            recyclerView.setAdapter(ratingAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.openComprehesivePortFolioReport(getActivity());
            }
        });
        // The market value text is the rupee symbol string resource followed by getMFMv() from the
        // shared dashboard object.
        marketValueText.setText(getResources().getString(R.string.rupee_symbol)+MFSIPContainerFragment.mObjDashboard.getMFMv());

        // CAGR is parsed as a double: "-2.5" turns the text red, while "0" or "4.1" turn it green;
        // a value that is not a number throws NumberFormatException here.
        if (Double.parseDouble(MFSIPContainerFragment.mObjDashboard.getCAGR()) < 0){
            cagrText.setTextColor(getResources().getColor(R.color.jm_red));
        }else {
            cagrText.setTextColor(getResources().getColor(R.color.jm_green));
        }

        cagrText.setText(MFSIPContainerFragment.mObjDashboard.getCAGR()+"%");
        // The layout manager is set here, before the first setData call assigns an adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal prefs = new UserPreferenceipal(getActivity());
                // Requests the Excel export with the "RATING" type for the client ID stored in
                // preferences.
                Utils.callMFEXCELAPI(getActivity(), prefs.getClientID(), "RATING");
            }
        });

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final HashMap<String, Integer> map = new HashMap<>();
                map.put("selectedFilter", selectedFilter);
                MFRatingFilterFragment objSIPFilterFragment = MFRatingFilterFragment.newInstance(map, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        // The returned map must hold selectedFilter and noOfStars; a missing
                        // noOfStars unboxes null and throws, which the catch below absorbs,
                        // leaving starRating as it was.
                        HashMap<String, Integer> map = (HashMap<String, Integer>) object;
                        if (map.containsKey("selectedFilter")) {
                            try {
                                selectedFilter = map.get("selectedFilter");
                                starRating = map.get("noOfStars");
                                // For 1 to 6 the count text is set but stays hidden and only the
                                // tick icon appears; any other value clears the text and hides
                                // both.
                                if (starRating > 0 && starRating <= 6) {
                                    filterCountText.setText("" + starRating);
                                    filterCountText.setVisibility(View.GONE);
                                    filterTickImage.setVisibility(View.VISIBLE);
                                } else {
                                    filterCountText.setText("");
                                    filterCountText.setVisibility(View.GONE);
                                    filterTickImage.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Runs whether or not the key was present, reloading the list with the
                        // current starRating.
                        setData();
                    }

                    @Override
                    public void setDtObject(Object object) {

                    }
                });
                objSIPFilterFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Online goes to loadData; offline shows a no-connection dialog whose positive
                // button also navigates back.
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
                // The swipe spinner is stopped at once in both branches; loadData shows its own
                // HUD while the request runs.
                if (mSwipeRefresh != null) {
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }
        });


    }

}
