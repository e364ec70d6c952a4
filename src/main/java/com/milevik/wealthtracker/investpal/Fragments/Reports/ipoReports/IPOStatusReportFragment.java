/*
 * Shows the signed-in user's IPO bid status report for one financial year in a sticky-header list
 * of folding cells. It also lets the user edit, cancel or download a bid from each row. On
 * creation it requests the current financial year's report from the server. The filter dialog, the
 * report screen's pull-to-refresh hook and the sort callback each re-query or re-order the same
 * list field, and then push it into the shared adapter. Cancelling a bid opens a remark popup and
 * posts an encrypted JSON body. Edit opens the bid editor on top of this fragment. Downloading a
 * PDF first needs both storage permissions.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipoReports;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossFilterFragment;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.IPOStatusReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogDiyaFragment;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.EditBidNewFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.CancelBidRequest;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.IPOStatusReportData;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.ResponseAPI;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.AnalyticsFirebase;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Receives row actions (add, edit, delete, download) from the adapter through
 * OnDetailClickListener. Every view and listener is wired in onCreateView, so the static helpers
 * only work once an instance has created its view.
 */
public class IPOStatusReportFragment extends Fragment implements IPOStatusReportAdapter.OnDetailClickListener {

    private View rootView;
    private StickyListHeadersListView lstOrderView;
    private TextView txtNoData;
    /**
     * Static, so the last instance to run initValues owns it, and filterAdapter reaches that
     * instance's adapter.
     */
    public static IPOStatusReportAdapter adapter;
    private ProgressHUD mProgressHUD;
    private MessageDialogFragment alertDialog;
    private EditText etSearch;
    private MessageDialogFragment alertMsgDialog;
    private Interface_methods.setClickObject sortClickListener;
    /**
     * Flips on each STATUS sort request. The first tap sorts ascending, the next descending, and
     * so on.
     */
    boolean sortAscending = true;
    /**
     * Remember the currently unfolded cell and its list position. A position of -1 with a null
     * view means no cell is open.
     */
    private View oldView = null;
    private int oldPos = -1;
    /**
     * Static so the report host can reach the filter trigger. initViews overwrites it with each
     * new inflated layout.
     */
    public static LinearLayout dummyFilterLayout;
    /**
     * Index of the chosen year in MFGainLossFilterFragment.finYearList(). It is passed to the
     * filter dialog as "POS" so the dialog opens on the current selection.
     */
    private int finYearPos = 0;
    /**
     * Backing list for the adapter. It is replaced by the server's list on each successful fetch,
     * and sorted in place by the sort callback.
     */
    private ArrayList<IPOStatusReportData> ipoStatusReportDataList = new ArrayList<>();
    private String finYearSelected = "";
    private Interface_methods.refreshReportData refreshReportListener;
    private MessageDialogDiyaFragment messageDialogDiyaFragment;
    /**
     * Filled in initValues in the order WRITE then READ. onRequestPermissionsResult reads
     * grantResults[0] and [1] in that same order.
     */
    private String[] mPermissionsRequired;
    long resumeTime = 0;
    long stopTime = 0;
    /**
     * Holds the trimmed text of the last confirmed cancel remark.
     */
    String cancelRemark = "";
    /**
     * Created anew by each showDeletePopup call. The cancel-bid callbacks dismiss whichever popup
     * was shown last.
     */
    PopupWindow popupWindow;

    public IPOStatusReportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three init calls below must run in this order. initValues needs the list view found
        // by initViews, and initListner needs the adapter, filter layout and search box set by the
        // first two.
        rootView = inflater.inflate(R.layout.fragment_ipo_status_report, container, false);
        // Any exception during setup is only printed, so the inflated view is still returned even
        // when wiring stops partway.
        try {
            initViews();
            initValues();
            initListner();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initListner() {
        // Registers the sort callback with ReportListingFragment and keeps it in sortClickListener
        // as well. Only the "STATUS" key (case-insensitive) changes the order. Any other key just
        // re-pushes the list in its current order.
        ReportListingFragment.setListener(sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object sortOrder) {
                try {
                    Log.e("Sorting", "=>" + sortOrder.toString());
                    if (sortOrder.toString().equalsIgnoreCase("STATUS")) {
                        if (sortAscending) {
                            Collections.sort(ipoStatusReportDataList, IPOStatusReportData.ipoStatusComparatorAsc);
                            sortAscending = false;
                        } else {
                            Collections.sort(ipoStatusReportDataList, IPOStatusReportData.ipoStatusComparatorDesc);
                            sortAscending = true;
                        }
                    }
                    // Runs for every sort key, so the adapter always receives the list object this
                    // fragment currently holds.
                    adapter.refreshAdapter(ipoStatusReportDataList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void setDtObject(Object dtOrder) {
            }
        });
        // Opens the financial-year filter. When Apply is tapped the chosen index and year are
        // stored, and the report is fetched again for that year.
        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    HashMap<String, String> tempHash = new HashMap<>();
                    // The dialog receives the current index as a string, for example "2" when the
                    // third year is selected.
                    tempHash.put("POS", "" + finYearPos);
                    IPOSatusFilterFragment.newInstance(tempHash, new IPOSatusFilterFragment.OnFilterClickListener() {
                        @Override
                        public void onApplyClick(int pos, String selectedFinYear) {
                            finYearPos = pos;
                            finYearSelected = selectedFinYear;
                            callGetIPOStatusReportAPI(finYearSelected);
                        }
                    }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Keeps at most one cell unfolded and tells the adapter about every fold state change
        // through registerToggle. Example: with position 3 open, tapping 3 folds it and clears the
        // record. Tapping 5 instead folds 3 without animation, unfolds 5 and records 5. With
        // nothing open, tapping any row unfolds it.
        lstOrderView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (oldView != null) {
                        // Same row tapped again: fold it with animation and forget it, so the next
                        // tap goes through the nothing-open branch.
                        if (oldPos == position) {
                            ((FoldingCell) oldView).fold(false);
                            oldView = null;
                            oldPos = -1;
                            adapter.registerToggle(position);
                        } else {
                            ((FoldingCell) oldView).fold(true);
                            adapter.registerToggle(oldPos);
                            ((FoldingCell) view).toggle(false);
                            adapter.registerToggle(position);
                            oldView = view;
                            oldPos = position;
                        }
                    } else {
                        ((FoldingCell) view).toggle(false);
                        adapter.registerToggle(position);
                        oldView = view;
                        oldPos = position;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Filters the adapter on every keystroke. The null check on adapter covers text changes
        // that could arrive before initValues has built it.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence query, int start, int before, int count) {
                if (query.toString() != null) {
                    if (adapter != null) {
                        adapter.filter(query.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Creates an empty list and hands it to a new adapter before any data arrives, so the list
     * view is never bound to a null adapter. With a connection it starts the first fetch for the
     * current financial year. Without one it shows an alert whose OK button pops the screen.
     */
    private void initValues() {
        ipoStatusReportDataList = new ArrayList<>();
        mPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        adapter = new IPOStatusReportAdapter(getActivity(), ipoStatusReportDataList, IPOStatusReportFragment.this);
        lstOrderView.setAdapter(adapter);
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            finYearSelected = FiscalDate.displayFinancialDate();
            // Computed before the fetch so the filter dialog opens on the year actually loaded.
            finYearPos = getFinYearPos(finYearSelected);
            callGetIPOStatusReportAPI(finYearSelected);
        } else {
            alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection),
                    "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    /**
     * Linear, case-insensitive search of the shared year list. If the year is not found it returns
     * 0, so the filter then opens on the first entry.
     */
    private int getFinYearPos(String finYear) {
        int pos = 0;
        String[] yearArr = MFGainLossFilterFragment.finYearList();
        for (int i = 0; i < yearArr.length; i++) {
            if (finYear.equalsIgnoreCase(yearArr[i])) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Posts the token, IMEI, financial year and comma-joined PANs of the selected clients, each
     * encrypted as Base64, and waits on the callback. A progress HUD is shown before the request
     * and dismissed in both callbacks. Any exception while building the call is printed, and the
     * HUD stays on screen in that case.
     */
    public void callGetIPOStatusReportAPI(String financialYear) {
        try {
            mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
            Map<String, String> hashMap = new HashMap<>();
            EncryptionDecryption ed = new EncryptionDecryption();
            UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());
            hashMap.put("TokenID", ed.encryptAsBase64(userPreferenceipal.getToken()));
            hashMap.put("IMEI", ed.encryptAsBase64(userPreferenceipal.getImei()));
            hashMap.put("FinancialYear", ed.encryptAsBase64(financialYear));
            // The PAN list comes from MainActivity's report client selection, so the report covers
            // whichever clients were picked there.
            ArrayList<GroupMemberUCCAccess> selectBidClientList = MainActivity.getReportSelectedClient();
            String panArr = "";
            // Appends a comma after each PAN. Example: PANs A and B give "A,B,".
            for (int i = 0; i < selectBidClientList.size(); i++) {
                panArr += selectBidClientList.get(i).getPAN() + ",";
            }
            // Drops the single trailing comma, so "A,B," becomes "A,B". With no selected clients
            // the string stays empty, and an encrypted empty value is sent.
            if (!panArr.isEmpty()) {
                panArr = (String) panArr.subSequence(0, panArr.length() - 1);
            }
            hashMap.put("Pan", ed.encryptAsBase64(panArr));
            NetworkConstants.logtimber("/api/Clientapp/GetIPOReport", "IPOStatusReportFragment");
            // Only the Gson converter is registered here, so the response is parsed straight into
            // MyRetro.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
            Interface_methods.getIPOStatusReport iPOReport = retrofit.create(Interface_methods.getIPOStatusReport.class);
            iPOReport.getIPOStatusReport(hashMap).enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    // Dismissed before the attach check, so the HUD does not outlive a detached
                    // fragment.
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                    // Stops if the fragment has left its activity before the reply arrived, since
                    // every step below needs getActivity().
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        MyRetro myRetro = response.body();
                        // A status of "s" (case-insensitive) means success. Any other status shows
                        // a failure dialog with the body's text and clears the list view.
                        if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                            // A null or empty list counts as "no data": the list is hidden and the
                            // empty-state text is shown. The adapter keeps its previous rows.
                            if (myRetro.getData().getiPOStatusDataList() != null && myRetro.getData().getiPOStatusDataList().size() > 0) {
                                ipoStatusReportDataList = new ArrayList<>();
                                // From here the field points at the server's list, so later STATUS
                                // sorts reorder exactly the rows on screen.
                                ipoStatusReportDataList = myRetro.getData().getiPOStatusDataList();
                                // Fresh data is always ordered by IPO code first. STATUS sorting
                                // only applies when the user asks for it afterwards.
                                Collections.sort(ipoStatusReportDataList, IPOStatusReportData.ipoCodeComparator);
                                adapter.refreshAdapter(ipoStatusReportDataList);
                                lstOrderView.setVisibility(View.VISIBLE);
                                txtNoData.setVisibility(View.GONE);
                            } else {
                                lstOrderView.setVisibility(View.GONE);
                                txtNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Pressing OK on this dialog calls onBackPressed, leaving the report
                            // screen. The negative button only closes the dialog.
                            alertDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()),
                                    "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                        @Override
                                        public void onClickPositiveButton(View view) {
                                            alertDialog.dismiss();
                                            try {
                                                getActivity().onBackPressed();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onClickNegativeButton(View view) {
                                            alertDialog.dismiss();
                                        }
                                    });
                            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            lstOrderView.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Non-2xx HTTP reply: clear the list, then show a plain "FAIL" dialog that
                        // also leaves the screen on OK.
                        lstOrderView.setVisibility(View.GONE);
                        txtNoData.setVisibility(View.VISIBLE);
                        alertDialog = MessageDialogFragment.newInstance("FAIL",
                                "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        alertDialog.dismiss();
                                        try {
                                            getActivity().onBackPressed();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        alertDialog.dismiss();
                                    }
                                });
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    alertDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(),
                            "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                @Override
                                public void onClickPositiveButton(View view) {
                                    alertDialog.dismiss();
                                    try {
                                        getActivity().onBackPressed();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onClickNegativeButton(View view) {
                                    alertDialog.dismiss();
                                }
                            });
                    if (getActivity() != null) {
                        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (mProgressHUD != null && mProgressHUD.isShowing()) {
                        mProgressHUD.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the list, empty-state text, search box and filter trigger in the inflated layout. This
     * must run before anything touches these fields.
     */
    private void initViews() {
        lstOrderView = rootView.findViewById(R.id.slhlvIPOStatusReport);
        txtNoData = rootView.findViewById(R.id.txtNoData);
        etSearch = rootView.findViewById(R.id.etSearch);
        dummyFilterLayout = rootView.findViewById(R.id.dummyFilterLayout);
    }


    @Override
    public void onAddBidClick(int pos, IPOStatusReportData ipoStatusReportData) {

    }

    /**
     * Copies one report row into a single IPO_ClientDetails and opens EditBidNewFragment with it.
     * The editor receives the same structure it works on, as a one-element list.
     */
    @Override
    public void onEditClick(int pos, IPOStatusReportData ipoStatusReportData) {
        IPO_ClientDetails clientDetails = new IPO_ClientDetails();
        clientDetails.setAddress(ipoStatusReportData.getAddress());
        clientDetails.setBankAccount(ipoStatusReportData.getBankAccNo());
        clientDetails.setBankLocation(ipoStatusReportData.getBankLocation());
        clientDetails.setClientStatus(ipoStatusReportData.getClientStatus());
        clientDetails.setBankName(ipoStatusReportData.getBankName());
        clientDetails.setT1Status(ipoStatusReportData.getT1Status());
        // The casts narrow the three bid prices to long and the ids and quantities below to int,
        // to match the setters' parameter types.
        clientDetails.setBidPrice1((long) ipoStatusReportData.getBid1Price());
        clientDetails.setBidPrice2((long) ipoStatusReportData.getBid2Price());
        clientDetails.setBidPrice3((long) ipoStatusReportData.getBid3Price());
        // Cut-off is "Y" only when bid 1's flag equals "Y" ignoring case. Any other value, null
        // included, gives "N", because the literal is the receiver of equalsIgnoreCase.
        if("Y".equalsIgnoreCase(ipoStatusReportData.getBid1CutOff()))
        {
            clientDetails.setCutoff("Y");
        }else {
            clientDetails.setCutoff("N");
        }

        // A DP id starting with "in" in any case gets the client code appended. Example:
        // "IN301234" and client code "5678" give "IN301234-5678". Otherwise only the client code
        // is kept.
        if (ipoStatusReportData.getDPId().toLowerCase().startsWith("in")) {
            clientDetails.setDPId(ipoStatusReportData.getDPId() + "-" + ipoStatusReportData.getClientCode());
        } else {
            clientDetails.setDPId(ipoStatusReportData.getClientCode());
        }

        clientDetails.setFamilyName(ipoStatusReportData.getFamilyName());
        clientDetails.setId((int) ipoStatusReportData.getId());
        clientDetails.setIFSCCode(ipoStatusReportData.getIFSCCode());
        clientDetails.setIpoCode(ipoStatusReportData.getIPOCode());
        clientDetails.setIpoId((int) ipoStatusReportData.getIPOId());
        clientDetails.setIpoName(ipoStatusReportData.getIPOName());
        clientDetails.setName(ipoStatusReportData.getIPOName());
        clientDetails.setPAN(ipoStatusReportData.getPAN());
        clientDetails.setShareQty1((int) ipoStatusReportData.getBid1AppliedQty());
        clientDetails.setShareQty2((int) ipoStatusReportData.getBid2AppliedQty());
        clientDetails.setShareQty3((int) ipoStatusReportData.getBid3AppliedQty());
        clientDetails.setUPIId(ipoStatusReportData.getUPINo());

        clientDetails.setBid1Id(ipoStatusReportData.getBid1Id());
        clientDetails.setBid2Id(ipoStatusReportData.getBid2Id());
        clientDetails.setBid3Id(ipoStatusReportData.getBid3Id());

        clientDetails.setBid1OrderNumber(ipoStatusReportData.getBid1OrderNo());
        clientDetails.setBid1Status(ipoStatusReportData.getBid1Status());
        clientDetails.setBid2Status(ipoStatusReportData.getBid2Status());
        clientDetails.setBid3Status(ipoStatusReportData.getBid3Status());

        clientDetails.setApplicationNo(ipoStatusReportData.getApplicationNo());

        Fragment targetFragment = EditBidNewFragment.newInstance();

        FragmentTransaction transaction;
        transaction = requireActivity()
                .getSupportFragmentManager()
                .beginTransaction();

        // The editor reads the IPO name from "IPO_NAME" and the client list from
        // "CLIENT_DATA_LIST". The list goes in as a Serializable ArrayList.
        Bundle bundle = new Bundle();

        bundle.putString("IPO_NAME", ipoStatusReportData.getIPOName());
        ArrayList<IPO_ClientDetails> clientDetailsArrayList = new ArrayList<>();
        clientDetailsArrayList.add(clientDetails);
        bundle.putSerializable("CLIENT_DATA_LIST", clientDetailsArrayList);

        targetFragment.setArguments(bundle);
        // add rather than replace keeps this fragment alive underneath. The back-stack entry is
        // named by the target's toString, so Back returns here.
        transaction.add(com.milevik.wealthtracker.R.id.rlMain, targetFragment, targetFragment.toString());
        transaction.addToBackStack(targetFragment.toString());
        transaction.commit();

    }

    /**
     * Delete starts with a remark prompt; the server call only happens once a non-empty remark is
     * confirmed.
     */
    @Override
    public void onDeleteClick(int pos, IPOStatusReportData ipoStatusReportData) {
        showDeletePopup(ipoStatusReportData);
    }

    /**
     * Builds a full-width popup with a remark field, confirm and cancel actions and a close icon,
     * then shows it centred over the list and dims the window behind it. The new PopupWindow is
     * stored in the field so the cancel callbacks can dismiss it.
     */
    private void showDeletePopup(IPOStatusReportData ipoStatusReportData) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_bid_cancel, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Elevation exists on PopupWindow only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(5.0f);
        }
        TextView txtConfirmDelete = popupView.findViewById(R.id.txtConfirmDelete);
        TextView txtCancel = popupView.findViewById(R.id.txtCancel);
        TextView txtError = popupView.findViewById(R.id.txtError);
        EditText etRemark = popupView.findViewById(R.id.etRemark);
        ImageView ivClose = popupView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Validates the trimmed remark on each confirm tap. A remark of only spaces trims to
        // empty, so it shows the error instead of calling the server.
        txtConfirmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watcher is attached inside the confirm handler. The error line reacts to
                // typing only after the first confirm attempt, hiding as soon as text is present
                // and reappearing when the field is emptied.
                etRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString().length() > 0) {
                            txtError.setVisibility(View.GONE);
                        } else {
                            txtError.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                cancelRemark = etRemark.getText().toString().trim();
                if (cancelRemark.length() > 0) {
                    txtError.setVisibility(View.GONE);
                    // Takes the remark passed in, not the field, so the request uses exactly the
                    // text just validated.
                    callBidCancelAPI(ipoStatusReportData, cancelRemark);
                } else {
                    txtError.setVisibility(View.VISIBLE);
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable lets the remark field receive the keyboard. Outside touches close the popup
        // like the close and cancel buttons do.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Centred on the list's window with a y offset of -100, which moves the popup 100 px up
        // from centre.
        popupWindow.showAtLocation(lstOrderView, Gravity.CENTER, 0, -100);
        dimBehind(popupWindow);
    }

    /**
     * Adds the dim-behind flag to the popup's own window, setting its dim amount to 0.7 on a
     * 0-to-1 scale. The change is applied through WindowManager.updateViewLayout. It must run
     * after showAtLocation, because the layout params only exist once the popup is attached.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container;
        // From API 23 the popup content is wrapped in a decor view that holds the window params
        if (Build.VERSION.SDK_INT >= 23) {
            container = (View) popupWindow.getContentView().getParent();
        } else {
            container = popupWindow.getContentView();
        }
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.7f;
        wm.updateViewLayout(container, p);
    }


    /**
     * Checks the connection before delegating to callCancelBidAPI. Offline, it shows the same
     * alert as the initial load, whose OK button leaves the screen.
     */
    private void callBidCancelAPI(IPOStatusReportData ipoStatusReportData, String cancelRemark) {
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            callCancelBidAPI(ipoStatusReportData, cancelRemark);
        } else {
            alertDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection),
                    "OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View view) {
                            alertDialog.dismiss();
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickNegativeButton(View view) {
                            alertDialog.dismiss();
                        }
                    });
            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    /**
     * Every request field is Base64-encrypted before serialisation. The bid id and IPO id are
     * turned into strings by concatenating with "". The application status is sent as the fixed
     * string "13", and the source as "ANDROID".
     */
    private void callCancelBidAPI(IPOStatusReportData ipoReportData, String cancelRemark) {
        EncryptionDecryption ed = new EncryptionDecryption();
        CancelBidRequest cancelBidRequest = new CancelBidRequest();
        cancelBidRequest.setBidId(ed.encryptAsBase64("" + ipoReportData.getId()));
        cancelBidRequest.setCancelRemark(ed.encryptAsBase64(cancelRemark));
        cancelBidRequest.setApplicationStatus(ed.encryptAsBase64("13"));
        cancelBidRequest.setIPOId(ed.encryptAsBase64("" + ipoReportData.getIPOId()));
        cancelBidRequest.setIPOName(ed.encryptAsBase64(ipoReportData.getIPOName()));
        cancelBidRequest.setCreatedBy(ed.encryptAsBase64("" + new UserPreferenceipal(requireActivity()).getUserNAME()));
        cancelBidRequest.setIFDCode(ed.encryptAsBase64(ipoReportData.getIFDCode()));
        cancelBidRequest.setSource(ed.encryptAsBase64("ANDROID"));
        Gson gson = new Gson();
        String str = gson.toJson(cancelBidRequest).replace("\\n", "").replace("\\u003d", "=");
        Log.e("value>>", "json val>>" + str);
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                mProgressHUD = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                // The scalars converter is registered before Gson, so the String body goes out as
                // raw JSON text. Retrofit picks the first converter able to handle a type; with
                // Gson first the string would be wrapped as a quoted JSON literal.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
                Interface_methods.cancelBIDIPO cancelBIDIPO = retrofit.create(Interface_methods.cancelBIDIPO.class);
                cancelBIDIPO.cancelBid(str).enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        // The HUD and the popup are both closed before the attach check, so
                        // neither is left showing if the fragment has gone.
                        mProgressHUD.dismiss();
                        popupWindow.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            ResponseAPI myRetro = response.body();
                            // Status "F" (case-insensitive) shows the server's message and leaves
                            // the screen as is. Any other status shows the message, and its OK
                            // button restarts MainActivity on the IPO status report.
                            if (myRetro.getMyStatus().equalsIgnoreCase("F")) {
                                alertMsgDialog = MessageDialogFragment.newInstance(myRetro.getMessage(),
                                        "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                            @Override
                                            public void onClickPositiveButton(View view) {
                                                alertMsgDialog.dismiss();
                                            }

                                            @Override
                                            public void onClickNegativeButton(View view) {
                                                alertMsgDialog.dismiss();
                                            }
                                        });
                                alertMsgDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                            } else {
                                alertMsgDialog = MessageDialogFragment.newInstance(myRetro.getMessage(),
                                        "OK", "", true, false, new Interface_methods.messageDialogButton() {
                                            @Override
                                            public void onClickPositiveButton(View view) {
                                                alertMsgDialog.dismiss();
                                                // CLEAR_TOP plus CLEAR_TASK replaces the whole task
                                                // with a fresh MainActivity. The "for" extra tells
                                                // it which screen to open, so the list reloads
                                                // without the cancelled bid.
                                                startActivity(new Intent(getActivity(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("for", "ipo_status_report"));
                                            }

                                            @Override
                                            public void onClickNegativeButton(View view) {
                                                alertMsgDialog.dismiss();
                                            }
                                        });
                                alertMsgDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                                Log.e("STATUS", "=>" + myRetro.getMyStatus() + myRetro.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Log.e("Failure", String.valueOf(t.getMessage()));
                        mProgressHUD.dismiss();
                        popupWindow.dismiss();
                        messageDialogDiyaFragment = MessageDialogDiyaFragment.newInstance(t.getMessage(), new Interface_methods.messageDialog() {
                            @Override
                            public void onDone() {
                                messageDialogDiyaFragment.dismiss();
                            }
                        });
                        if (getActivity() != null) {
                            messageDialogDiyaFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    }
                });
            } else {
                // The connection is checked again here because this method re-reads it just before
                // sending.
                messageDialogDiyaFragment = MessageDialogDiyaFragment.newInstance("Please Check Internet Connection.", new Interface_methods.messageDialog() {
                    @Override
                    public void onDone() {
                        messageDialogDiyaFragment.dismiss();
                    }
                });
                messageDialogDiyaFragment.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both storage permissions must be granted before the file is fetched. If either is missing,
     * both are requested (runtime requests exist only from API 23). The user must tap download
     * again after granting.
     */
    @Override
    public void onDownLoadPDFClick(int pos, IPOStatusReportData ipoStatusReportData) {
        try {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(mPermissionsRequired, Common.STORAGE_PERMISSIONS);
                }
            } else {
                // The download address is the fixed file base path from NetworkConstants followed
                // by the row's file name.
                downloadAnddisplayPDF(NetworkConstants.IMAGE_PATH2GET + ipoStatusReportData.getFileName(), ipoStatusReportData.getDownloadFileName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a non-empty address to Utils.downloadFile with the flag set to true, and shows an
     * "Invalid URL." toast for an empty one. Only the first argument is used here.
     */
    private void downloadAnddisplayPDF(String fileNm, String fileName) {
        try {
            if (fileNm != null && !fileNm.isEmpty()) {
                Utils.downloadFile(fileNm, getActivity(), true);
            } else {
                Toast.makeText(getActivity(), "Invalid URL.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Common.STORAGE_PERMISSIONS) {
            try {
                // Indices 0 and 1 follow mPermissionsRequired: write first, then read. If the
                // request was interrupted and the arrays are empty, the index access throws and
                // the catch below absorbs it.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    // A rationale is still allowed for at least one permission, so the user is
                    // asked again. Otherwise both were permanently refused and only a toast is
                    // shown.
                    if (shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1])) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Need Storage Access Permissions");
                        builder.setMessage("You cannot view file without required permissions If you click do not ask again , you will have to manually provide Storage permissions from Settings in the future.");
                        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                // Re-requests with the same request code, so the answer comes back
                                // through this same method.
                                requestPermissions(mPermissionsRequired, Common.STORAGE_PERMISSIONS);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    } else {
                        Toast.makeText(getActivity(), "Unable to get Permission", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records when the screen became active and logs the screen view to analytics, but only
        // while attached to an activity.
        resumeTime = System.currentTimeMillis();

        if (getActivity() != null)
            AnalyticsFirebase.setFirebaseScreens("IPO_Status_Report", this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime = System.currentTimeMillis();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible it registers itself as MainActivity's report
        // refresher, replacing any earlier listener. A refresh resets the filter to the current
        // financial year before re-fetching, discarding any year picked in the filter.
        if (isVisibleToUser) {
            try {
                MainActivity.setRefreshReportListener(refreshReportListener = new Interface_methods.refreshReportData() {
                    @Override
                    public void refreshReport() {
                        finYearSelected = FiscalDate.displayFinancialDate();
                        finYearPos = getFinYearPos(finYearSelected);
                        callGetIPOStatusReportAPI(finYearSelected);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point that filters whichever adapter the latest instance created. It does
     * nothing until initValues has run, and any exception is printed rather than thrown.
     */
    public static void filterAdapter(String searchText) {
        try {
            if (searchText.toString() != null) {
                if (adapter != null) {
                    adapter.filter(searchText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
