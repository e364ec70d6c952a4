/*
 * Loads and lists transactions for one folio up to a given date. onCreate reads the date and folio
 * number from the arguments. When the view is created, initValues checks for a connection and
 * either starts the request or shows a no-connection message. The request carries encrypted values
 * built from the stored token, the IMEI, the date, the folio number and the client IDs selected in
 * MainActivity. The reply either fills the RecyclerView through FolioWiseAdapter or shows the
 * no-data text, and errors appear in dialogs, some of which go back a screen.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.TxnWiseHoldingReport.FolioWiseAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.TxnHoldingReport.ClientWiseReport;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FolioWiseTxnReportFragment extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    FolioWiseAdapter adapter;
    /**
     * Starts empty in initValues and is replaced by the server's list after a successful response.
     */
    ArrayList<ClientWiseReport> holdingList;
    ProgressHUD progressHud;
    MessageDialogFragment messageDialog;
    MessageDialogDiyaFragment diyaMessageDialog;
    TextView noDataText;
    /**
     * Filled from the TO_DATE and FOLIO_NO arguments in onCreate. They stay empty strings when
     * there are no arguments, and become null when the bundle lacks the key.
     */
    String toDate = "", folioNo = "";

    /**
     * Runs from onCreateView after the views are found. With a connection and a non-null folio
     * number it starts the request; with no connection it shows a message whose OK button also
     * goes back.
     */
    private void initValues() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        holdingList = new ArrayList<>();
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            // The request calls folioNo.trim(), so no call is made for a null folio number and the
            // list area stays as laid out.
            if (folioNo != null) {
                callTransactionWiseHoldingDataAPI(toDate, folioNo);
            }
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickNegativeButton(View v) {
                    messageDialog.dismiss();
                }

                @Override
                public void onClickPositiveButton(View v) {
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
    }

    public FolioWiseTxnReportFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is stored as TO_DATE and param2 as FOLIO_NO, and onCreate reads them back. If
     * building the fragment throws, the exception is printed and null is returned.
     */
    public static FolioWiseTxnReportFragment newInstance(String param1, String param2) {
        FolioWiseTxnReportFragment fragment = null;
        try {
            fragment = new FolioWiseTxnReportFragment();
            Bundle args = new Bundle();
            args.putString("TO_DATE", param1);
            args.putString("FOLIO_NO", param2);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            toDate = getArguments().getString("TO_DATE");
            folioNo = getArguments().getString("FOLIO_NO");
        }
    }

    private void initializingView() {
        noDataText = (TextView) rootView.findViewById(R.id.txtNoData);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recylerview);
        // Lets the RecyclerView skip resizing itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_folio_wise_txn_report, container, false);
        // An exception during setup is printed, and the inflated view is still returned.
        try {
            initializingView();
            initValues();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to Firebase Analytics only while the fragment is attached to an
        // activity.
        if (getActivity() != null)
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "Folio_wise_holding_Report", this.getClass().getSimpleName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void callTransactionWiseHoldingDataAPI(String toDate, String folioNo) {
        try {
            ArrayList<GroupMemberUCCAccess> selectedClientList = MainActivity.getReportSelectedClient();
            String clientCodeCommaSeparated = "";
            // Client IDs are joined with commas and the trailing comma is cut off: IDs A1 and B2
            // give "A1,B2," and then "A1,B2".
            for (int i = 0; i < selectedClientList.size(); i++) {
                clientCodeCommaSeparated = clientCodeCommaSeparated + selectedClientList.get(i).getClientID() + ",";
            }
            // With no selected clients the string stays empty and the cut is skipped, since it
            // would ask for a substring of length -1.
            if (!clientCodeCommaSeparated.isEmpty()) {
                clientCodeCommaSeparated = clientCodeCommaSeparated.substring(0, clientCodeCommaSeparated.length() - 1);
            }
            Log.e("=>", "=>" + clientCodeCommaSeparated);

            // This progress HUD is dismissed in both onResponse and onFailure.
            progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

            // Each of the five request values is passed through encryptAsBase64 before it is sent,
            // and the folio number is trimmed first.
            Map<String, String> data = new HashMap<>();
            EncryptionDecryption e = new EncryptionDecryption();
            UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
            data.put("TokenID", e.encryptAsBase64(userPreferenceipal.getToken()));
            data.put("IMEI", e.encryptAsBase64(userPreferenceipal.getImei()));
            data.put("ToDate", e.encryptAsBase64(toDate));
            data.put("FolioNo", e.encryptAsBase64(folioNo.trim()));
            data.put("ClientCode", e.encryptAsBase64(clientCodeCommaSeparated));
            NetworkConstants.logtimber("/api/Clientapp/GET_TransactionData", "FolioWiseTxnReportFragment");
            // A Retrofit client is built for each request, with the shared base URL, the HTTP
            // client from Common.getRequestHeader and a Gson converter.
            Retrofit apiClient = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Interface_methods.getTransactionWiseHoldingReport apiInterface;
            apiInterface = apiClient.create(Interface_methods.getTransactionWiseHoldingReport.class);
            Call<MyRetro> call = apiInterface.getTransactioWiseHolding(data);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                    // The HUD is closed before the attachment check, so it is closed even when the
                    // fragment has already left its activity.
                    if (progressHud != null) {
                        if (progressHud.isShowing()) progressHud.dismiss();
                    }
                    // Everything after this line touches views or the activity's fragment manager,
                    // so a response that arrives after detaching is dropped.
                    if (getActivity() == null) return;
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // A status of "s", in either case, marks success. Any other status hides
                        // the list, shows the no-data text and a FAIL dialog, and logs the status
                        // with the server message.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            holdingList = myRetro.getData().getTransactionHoldingDataList();
                            // After each handled response only one of the list and the no-data
                            // text is visible, and a non-empty list gets a new FolioWiseAdapter.
                            if (holdingList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataText.setVisibility(View.GONE);
                                adapter = new FolioWiseAdapter(getContext(), holdingList);
                                recyclerView.setAdapter(adapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                noDataText.setVisibility(View.VISIBLE);
                            }

                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            diyaMessageDialog = MessageDialogDiyaFragment.newInstance("FAIL", new Interface_methods.messageDialog() {
                                @Override
                                public void onDone() {
                                    diyaMessageDialog.dismiss();
                                }

                            });
                            diyaMessageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                        }
                    } else {
                        // Retrofit leaves body() null for a non-2xx response, so this text usually
                        // reads "FAILnull". OK closes the message and goes back a screen.
                        messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                messageDialog.dismiss();
                                getActivity().onBackPressed();
                            }
                        });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    // Network and conversion errors land here. The dialog is always built, but it
                    // is shown only while attached, and its OK button also goes back.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View v) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View v) {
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
                    // Here the HUD is closed last, after the dialog has been shown and the error
                    // logged.
                    if (progressHud != null) {
                        if (progressHud.isShowing()) progressHud.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
