/*
 * Loads the statement-of-account requests for the clients currently selected in MainActivity and
 * shows them in a sticky-header list, or a no-data label when there are none. callSoaDetailsList
 * runs on every view creation and again when the refresh listener fires. When the page becomes
 * visible, it hands MainActivity that refresh listener and ReportListingFragment a sorting
 * listener. The adapter sits in a static field so that filterAdapter and the sort callback can
 * re-filter it by search text. It also handles the storage permission result for request code 2002
 * and sets the shared Common report type on resume and pause.
 */
package com.milevik.wealthtracker.investpal.Fragments.SOA;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.SOADetailsAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.SOARequestDetails;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SOADetailsFragment extends Fragment {

    private View mRootView;
    private String[] mPdfPermissionsRequired;
    private StickyListHeadersListView mSoaDetailsListView;
    /**
     * Replaced by each successful load; the status sort reorders this same list in place.
     */
    private ArrayList<SOARequestDetails> mSoaDetailsList;
    private TextView mTxtNodata;

    private Interface_methods.setClickObject sortClickListener;
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Static, so the static filterAdapter can reach it. It stays null until a load returns at
     * least one row.
     */
    public static SOADetailsAdapter adapter;
    private MessageDialogFragment alertDialog;
    /**
     * True means the next "Status" tap sorts ascending; each tap flips it.
     */
    private boolean statusFlag= true;
    private EditText txtsearch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * When there is no connection, only a no-internet message is shown and no request is made.
     */
    private void callSoaDetailsList()
    {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {

            final ProgressHUD progressDialog= ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            Map<String, String> mapRequestDetail = new HashMap<>();
            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

           // Builds a comma list from the clients marked selected, for example IDs 101 and 205
           // give "101,205," and then "101,205" once the trailing comma is cut. With none
           // selected, the empty string is sent.
           ArrayList<GroupMemberUCCAccess> mReportSelectedClient = MainActivity.getReportSelectedClient();
            String client_IDS = "";
            for (int i = 0; i < mReportSelectedClient.size(); i++) {
                if (mReportSelectedClient.get(i).isSelected())
                    client_IDS += mReportSelectedClient.get(i).getClientID() + ",";
            }

            if (!client_IDS.isEmpty())
                client_IDS = client_IDS.substring(0, client_IDS.length() - 1);

                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());

                // Every request value, including the fixed Flag "2" and RequestString "GetSoaReq",
                // is encrypted with encryptAsBase64 before it is sent.
                mapRequestDetail.put("TokenID",
                        encryptionDecryption.encryptAsBase64(userPreferenceipal.getToken()));
                mapRequestDetail.put("IMEI",
                        encryptionDecryption.encryptAsBase64(userPreferenceipal.getImei()));
                mapRequestDetail.put("ClientID",
                        encryptionDecryption.encryptAsBase64(client_IDS));
                mapRequestDetail.put("Flag",
                        encryptionDecryption.encryptAsBase64(String.valueOf(2)));
                mapRequestDetail.put("RequestString",
                        encryptionDecryption.encryptAsBase64("GetSoaReq"));

                NetworkConstants.logtimber("/api/Clientapp/GenerateGetMailSOARequest", "SOADetailsFragment");

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(NetworkConstants.BaseUrl)
                        .client(Common.getRequestHeader())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();

                Interface_methods.SOADetailsInterface methods = retrofit.create(Interface_methods.SOADetailsInterface.class);

                Call<MyRetro> call = methods.getAllData(mapRequestDetail);


                // Runs asynchronously. The progress HUD shown above is dismissed on both the
                // response path and the failure path.
                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                        if (response.isSuccessful()) {
                            MyRetro jsonResponse = response.body();
                            // A status of "s" in any case counts as success. Any other status
                            // hides the list and shows the server's message instead.
                            if (jsonResponse.getMyStatus().equalsIgnoreCase("s"))
                            {
                                mSoaDetailsList = jsonResponse.getData().getSOARequestDetails();
                                // An empty list shows the no-data label. In that case the adapter
                                // is not replaced, so the static adapter keeps any earlier data.
                                if (mSoaDetailsList.size() > 0)
                                {
                                    adapter=new SOADetailsAdapter(getContext(),mSoaDetailsList);
                                    mSoaDetailsListView.setAdapter(adapter);
                                    mSoaDetailsListView.setVisibility(View.VISIBLE);
                                    mTxtNodata.setVisibility(View.GONE);
                                }

                                else
                                {
                                    mSoaDetailsListView.setVisibility(View.GONE);
                                    mTxtNodata.setVisibility(View.VISIBLE);

                                }

                            }
                             else {
                                mSoaDetailsListView.setVisibility(View.GONE);
                                mTxtNodata.setVisibility(View.VISIBLE);

                                alertDialog = MessageDialogFragment.newInstance(
                                        jsonResponse.getMessage(), "OK",
                                        "", true, false, new Interface_methods.messageDialogButton() {

                                            @Override
                                            public void onClickPositiveButton(View view) {
                                                alertDialog.dismiss();
                                            }

                                            @Override
                                            public void onClickNegativeButton(View view) {
                                                alertDialog.dismiss();
                                            }

                                        });

                                // The dialog is shown only while the fragment is still attached,
                                // because the callback can arrive after the user has left.
                                if (getActivity() != null)
                                    alertDialog.show(getActivity().getSupportFragmentManager(),
                                            "fragment_alert_msg");


                            }
                        }
                        else
                        {
                            // For a non-2xx reply, String.valueOf turns a missing body into text
                            // rather than throwing. Pressing OK also navigates back.
                            alertDialog = MessageDialogFragment.newInstance(
                                    "FAIL" + String.valueOf(response.body()), "OK",
                                    "", true, false, new Interface_methods.messageDialogButton() {

                                        @Override
                                        public void onClickPositiveButton(View view) {
                                            alertDialog.dismiss();
                                            getActivity().onBackPressed();
                                        }

                                        @Override
                                        public void onClickNegativeButton(View view) {
                                            alertDialog.dismiss();
                                        }

                                    });

                            if (getActivity() != null)
                                alertDialog.show(getActivity().getSupportFragmentManager(),
                                        "fragment_alert_msg");
                        }
                    }
                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {

                        // For a transport failure, the error text is shown and OK tries to
                        // navigate back. That call is wrapped in a try because the activity may
                        // already be gone.
                        alertDialog = MessageDialogFragment.newInstance(
                                "FAIL" + String.valueOf(t.getMessage()), "OK",
                                "", true, false, new Interface_methods.messageDialogButton() {

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        alertDialog.dismiss();
                                        try {
                                            getActivity().onBackPressed();
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        alertDialog.dismiss();
                                    }

                                });

                        if (getActivity() != null)
                            alertDialog.show(getActivity().getSupportFragmentManager(),
                                    "fragment_alert_msg");


                        Log.e("Failure", String.valueOf(t.getMessage()));
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                });

        }
        else
            Common.showDiyaMessage(getResources().getString(R.string.no_internetconnection), getActivity().getSupportFragmentManager());
    }

    /**
     * Called statically with search text. It does nothing until an adapter exists, and any
     * exception is printed rather than thrown.
     */
    public static   void filterAdapter(String searchWord){
        try {
            if (searchWord.toString() != null && adapter != null) {
                adapter.filter(searchWord);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initView(){
        // Storage permissions that are re-requested from the rationale dialog in
        // onRequestPermissionsResult.
        mPdfPermissionsRequired = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        MainActivity.updateTopBarCount(getActivity(), Common.SOA_REPORT);
        mSoaDetailsListView=(StickyListHeadersListView)mRootView.findViewById(R.id.soa_list_view);
        mTxtNodata=(TextView)mRootView.findViewById(R.id.nodata);
        txtsearch=(EditText)mRootView.findViewById(R.id.search);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list is fetched again every time the view is created, not only on first attach.
        mRootView = inflater.inflate(R.layout.fragment_soa_details, container, false);
        initView();
        callSoaDetailsList();
        return mRootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the shared report type reads SOA only while this page is in
        // front.
        Common.SelectedReportType = Common.BI_REPORT;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Handles only request code 2002 with at least two results, which are read in the order of
        // mPdfPermissionsRequired: write, then read.
        if (requestCode == 2002 && grantResults.length >= 2) {
            // storage permission was denied
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {


                // shouldShowRequestPermissionRationale is true only when the user denied without
                // choosing "don't ask again". Only then, with read access also denied, does the
                // dialog offer to request again under the same code. Otherwise a toast is shown.
                if (shouldShowRequestPermissionRationale(mPdfPermissionsRequired[0])
                        && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Need Storage Access Permissions");
                    builder.setMessage("You cannot download statements without required permissions " +
                            "If you click do not ask again , " +
                            "you will have to manually provide storage permissions from Settings " +
                            "in the future.");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            requestPermissions(mPdfPermissionsRequired, 2002);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                // no rationale to show, only inform the user
                else {
                    Toast.makeText(getActivity(), "You will not be able to download statements without permission"
                            , Toast.LENGTH_LONG).show();
                }
            }
        }


    }
    @Override
    public void onResume() {
        super.onResume();
        Common.txnType = "SOA";
        Common.SelectedReportType = Common.SOA_REPORT;
    }

    public void setListnerForSorting() {
        sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object obj) {
                Log.e("Sorting","=>"+obj.toString());
                // Only the "Status" key sorts. Any other value is only logged.
                if (obj.toString().equalsIgnoreCase("Status")){

                    // nothing to sort until the list has been loaded
                    if (mSoaDetailsList == null)
                        return;

                    // Successive taps alternate the order: the first tap sorts ascending, the
                    // second descending, and so on.
                    if (statusFlag){
                        Collections.sort(mSoaDetailsList, SOARequestDetails.statusComparatorAsc);
                        statusFlag = false;
                    }
                    else {
                        Collections.sort(mSoaDetailsList, SOARequestDetails.statusComparatorDesc);
                        statusFlag = true;
                    }


                    // The re-sorted list goes into the adapter, and any text in
                    // ReportListingFragment's search box is applied again so the visible rows stay
                    // filtered.
                    if ((adapter != null && mSoaDetailsList != null)) {
                        adapter.setFilterData(mSoaDetailsList);
                        if (!ReportListingFragment.listsearch.getText().toString().isEmpty())
                            adapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }
                }

            }
            @Override
            public void setDtObject(Object obj) {

            }
        };
        // ReportListingFragment passes sort taps to this object through setObject.
        ReportListingFragment.setListener(sortClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, MainActivity's refresh listener and
        // ReportListingFragment's sort listener are set again, so both act on this fragment's
        // list.
        if (isVisibleToUser) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    callSoaDetailsList();
                }
            };

            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }

    }
}
