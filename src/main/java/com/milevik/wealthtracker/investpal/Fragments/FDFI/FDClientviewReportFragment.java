/*
 * Fetches a report of fixed-deposit client records for the clients selected in MainActivity and
 * shows it as a sticky-header list of folding cells. onCreateView builds an encrypted request from
 * the selected UCCs, the stored IFD code and a yesterday-to-today date range, then passes it to
 * setData, which calls the report endpoint, sorts the rows and installs a fresh adapter. The
 * filter dialog, the refresh listener and the sort listener either rebuild that request and call
 * setData again or re-sort the same list. Adapter row callbacks lead to a detail lookup that opens
 * a purchase screen after an access check, or to a file download that first needs storage
 * permissions. The list, adapter, label and filter count are static fields, so they outlive a
 * single instance, and onDetach resets them.
 */
package com.milevik.wealthtracker.investpal.Fragments.FDFI;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.FDClientviewReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FDClientView;
import com.milevik.wealthtracker.investpal.Models.FdDetail;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.milevik.wealthtracker.investpal.Utility.NetworkUtils;
import com.milevik.wealthtracker.investpal.Utility.Utils;
import com.ramotion.foldingcell.FoldingCell;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FDClientviewReportFragment extends Fragment implements View.OnClickListener {
    /**
     * Chooses the source list in filterAdapter: above zero it uses lstTransactionType, otherwise
     * fdOnlineList. onActivityResult and onDetach both set it back to zero.
     */
    public static int countFilter;
    /**
     * Replaced by a new adapter on every successful load in setData. It is static so the static
     * filterAdapter can reach it, and it stays null until the first load, which filterAdapter and
     * the sort listener both check.
     */
    public static FDClientviewReportAdapter fdClientViewReportAdapter;
    /**
     * Rows from the latest successful report response, ordered by UCC. setData replaces the
     * reference, the sort listener reorders it in place, and onDetach empties it.
     */
    public static ArrayList<FDClientView> fdOnlineList;
    /**
     * Shown when the response is unsuccessful, when its status is not "s", when it has no rows, or
     * when a text filter leaves nothing. A failed call (onFailure) leaves it unchanged.
     */
    public static TextView nodata;
    /**
     * Alternate row source that filterAdapter uses while countFilter is positive; emptied in
     * onDetach.
     */
    public static ArrayList<FDClientView> lstTransactionType = new ArrayList<>();
    /**
     * Opens the date-filter dialog. Its click listener is attached only when setData finds a
     * network connection, so after an offline first load the filter cannot be opened.
     */
    public static LinearLayout dummyFilterLayout;
    View rootView;
    ProgressHUD progressDialog;
    EditText searchEditText;
    MessageDialogFragment messageDialog;
    Context context;
    /**
     * fromDate and toDate hold the active range in the FD date pattern. onCreateView sets them, a
     * filter result overwrites them, and the filter dialog and refreshReport both read them back.
     */
    String fromDate = "";
    String toDate = "";
    int defaultLimit = 100;
    /**
     * Set in onCreateView; getFDData uses it to resolve client or family access before opening the
     * purchase screen.
     */
    ClientAppDbHelper dbHelper;

    /**
     * expandedView and expandedPosition track the one open folding cell; null and -1 mean no cell
     * is open.
     */
    View expandedView = null;
    int expandedPosition = -1;
    /**
     * Direction flags for the column sorts. Picking one column resets the other flag to true, so
     * returning to that column starts ascending again.
     */
    boolean companySortAsc = true;
    boolean statusSortAsc = true;

    /**
     * Registered with MainActivity each time the fragment becomes visible; see setUserVisibleHint.
     */
    private Interface_methods.refreshReportData refreshReportListener;
    /**
     * Registered with ReportListingFragment in setListnerForSorting and called with the tapped
     * column's name.
     */
    private Interface_methods.setClickObject sortClickListener;

    private StickyListHeadersListView clientViewRecyclerView;
    /**
     * Filled in onCreateView with write then read storage, and reused by every permission request,
     * including the re-request from the rationale dialog.
     */
    private String[] mPermissionsRequired;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FDClientviewReportFragment() {
    }

    /**
     * Wraps a detail record into an FD and opens MainActivity on the buy calculator. The FD's
     * company name is the detail's company code. Its company code becomes a Common constant only
     * when that code matches one name, ignoring case; otherwise it is left empty. Both objects
     * travel as Intent extras.
     */
    private void createFDObj(FdDetail fdDetail) {
        FD fd = new FD();
        String company="";
        // getCompanyCode must not be null here, or this comparison throws.
        if(fdDetail.getCompanyCode().equalsIgnoreCase("Mahindra")){
            company= Common.MAHINDRA_COMPANY_CODE;
        }
        fd.setCompanyName(fdDetail.getCompanyCode());
        fd.setCompanyCode(company);
        startActivity(new Intent(context, MainActivity.class)
                .putExtra("for", "fd_buy")
                        .putExtra("fdObj", fd)
                        .putExtra("fdDetailsObj", fdDetail)
                        .putExtra("callFragment", "calculator")
        );
    }

    /**
     * Starts the download only when read and write storage are both already granted. If either is
     * missing, it asks for both on API 23 and later, and the later grant does not start the
     * download, so the user taps the row again. Below API 23 the denied branch does nothing.
     */
    private void displayPDFAndExcel(String clientCode, String fdId, String type) {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(mPermissionsRequired, Common.STORAGE_PERMISSIONS);
            }
        } else {
            downloadfile(clientCode, fdId, type);
        }
    }

    /**
     * Reloads the adapter from the list that countFilter chooses, applies the text filter when the
     * text is not empty, then sets the no-data label from the adapter's count after filtering. For
     * example, with countFilter 0 and text "abc", the adapter gets fdOnlineList, filters on "abc",
     * and the label shows if nothing matches. Any exception is caught and printed, including a
     * null text, which throws when toString is called on it.
     */
    public static void filterAdapter(String text) {
        try {

            if (fdClientViewReportAdapter != null) {
                if (text.toString() == null || text.isEmpty()) {
                    if (countFilter > 0) {
                        fdClientViewReportAdapter.updateData(lstTransactionType);
                        fdClientViewReportAdapter.notifyDataSetChanged();
                    } else {
                        fdClientViewReportAdapter.notifyDataSetChanged();
                        fdClientViewReportAdapter.updateData(fdOnlineList);
                    }
                } else {
                    if (countFilter > 0) {
                        fdClientViewReportAdapter.updateData(lstTransactionType);
                        fdClientViewReportAdapter.notifyDataSetChanged();
                        fdClientViewReportAdapter.filter(text);
                    } else {
                        fdClientViewReportAdapter.updateData(fdOnlineList);
                        fdClientViewReportAdapter.notifyDataSetChanged();
                        fdClientViewReportAdapter.filter(text);
                    }
                }
                // The count is read after filter() runs, so the label reflects the filtered rows,
                // not the full list.
                if (fdClientViewReportAdapter.getCount() > 0) {
                    nodata.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The download URL is IMAGE_PATH2GET followed by the client code. A local name
     * ClientView_<TransID> with a .excel or .pdf extension is built under the public
     * Downloads/ClientTrade folder, and any file already at that path is deleted before
     * Utils.downloadFile is called with the URL. For example, TransID "12" with a non-Excel type
     * gives ClientView_12.pdf. Type must not be null, because equals is called on it.
     */
    public void downloadfile(String ClientCode, String TransID, String Type) {
        if (ClientCode != null && !ClientCode.isEmpty()) {
            String downlable_url = NetworkConstants.IMAGE_PATH2GET + ClientCode;
            String fileName = "ClientView_" + TransID;
            String fileExtension = (Type.equals(Common.EXCEL_FILE_TYPE)) ? ".excel" : ".pdf";
            String getPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/ClientTrade/" + fileName + fileExtension;


            File file = new File(getPath);
            if (file.exists()) {
                file.delete();
            }

            // Without a network the message dialog needs a fragment manager, so the context must
            // be a FragmentActivity here.
            if (NetworkUtils.isNetworkConnectionAvailable(context)) {
                Utils.downloadFile(downlable_url, context, true);
            } else {
                Common.showDialog(context.getResources().getString(R.string.no_internetconnection), ((FragmentActivity) context).getSupportFragmentManager());
            }
        } else {
            // Reached when the client code is null or empty; nothing is deleted or downloaded.
            Toast.makeText(context, "Unable to find download link.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Calls the FD detail endpoint with the encrypted DetailID. On a successful response with
     * status "s" and at least one detail, it takes the first detail and finds the client ID of the
     * first selected client whose UCC matches, ignoring case. It then loads client access, falling
     * back to family access, and opens the purchase screen only if Utils.checkAccessAndCaptureLogs
     * passes with amount 0.0, code "9" and tag "FDInvestNow". A non-"s" status or an HTTP error
     * shows response.message().
     */
    public void getFDData(Map<String, String> stringStringHashMap) {
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            // The progress HUD is stored in a field, and both callbacks dismiss it only if it is
            // still showing.
            progressDialog = ProgressHUD.show(context, "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/GetFDDetailByID", "FDClientViewReportFragment");
            Call<MyRetro> call = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(Interface_methods.getFDDetailsByID.class).getFDDetails(stringStringHashMap);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        MyRetro myResponse = response.body();
                        // A successful response is assumed to have a non-null body and status.
                        if (myResponse.getMyStatus().equalsIgnoreCase("s")) {
                            if (myResponse.getData().getFDDetail() != null) {
                                ArrayList<FdDetail> fDDetailList = myResponse.getData().getFDDetail();

                                if (fDDetailList.size() > 0) {
                                    FdDetail objFDDetails = fDDetailList.get(0);
                                    ArrayList<GroupMemberUCCAccess> selectedClientAccessList = MainActivity.getReportSelectedClient();
                                    String clientCode = "";
                                    // The loop stops at the first match; with no match clientCode
                                    // keeps its initial value, and the access lookups use it as
                                    // is.
                                    for (int i = 0; i < selectedClientAccessList.size(); i++) {
                                        if (objFDDetails.getUCC() != null && objFDDetails.getUCC().equalsIgnoreCase(selectedClientAccessList.get(i).getUCC())) {
                                            clientCode = selectedClientAccessList.get(i).getClientID();
                                            break;
                                        }
                                    }
                                    ClientFamilySelection clientAccess = dbHelper.getClientAccessDetails(clientCode);
                                    // Client-level access takes priority; family access is read
                                    // only when the client lookup returns null.
                                    if (clientAccess == null) {
                                        clientAccess = dbHelper.getFamilyAccessDetails(clientCode);
                                    }

                                    if (Utils.checkAccessAndCaptureLogs(context, clientAccess, 0.0, "9", ((FragmentActivity) context).getSupportFragmentManager(), "FDInvestNow")) {
                                        createFDObj(objFDDetails);
                                    }
                                }
                            }
                        } else {
                            Common.showDialog(response.message(), context);
                        }
                    } else {
                        Common.showDialog(response.message(), context);
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            // Offline path: the dialog's OK button dismisses it and navigates back via
            // onBackPressed, and any exception from that is printed.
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
            // SHOW DIALOG
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from another activity clears the filter count, so filterAdapter reads from
        // fdOnlineList again.
        countFilter = 0;
        int defaultLimit = this.defaultLimit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept only when it is an Activity. Other methods cast it to
        // FragmentActivity and use it for dialogs and network checks, so it stays null if the host
        // is not an Activity.
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the filter layout is handled; other view ids fall through with no action.
        switch (v.getId()) {
            case R.id.dummyFilterLayout:

                HashMap<String, String> filterParam = new HashMap<>();
                filterParam.put("fromfilterDate", fromDate);
                filterParam.put("tofilterDate", toDate);

                // The dialog starts with the current range under fromfilterDate and tofilterDate,
                // and returns its choice under fromDate and toDate.
                ClientViewListFilterFragment f = ClientViewListFilterFragment.newInstance(filterParam, new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        HashMap<String, String> mapOfFilter = (HashMap<String, String>) object;
                        // An empty map means the user applied nothing, so the range and list stay
                        // unchanged.
                        if (mapOfFilter.size() > 0) {

                            toDate = mapOfFilter.get("toDate");
                            fromDate = mapOfFilter.get("fromDate");

                            Map<String, String> stringStringHashMap = new HashMap<>();
                            EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                            ArrayList<GroupMemberUCCAccess> selectedClientAccessList = MainActivity.getReportSelectedClient();
                            String clientCode = "";
                            // The selected clients are read again when the filter is applied, so a
                            // change of selection since the first load is honoured.
                            for (int i = 0; i < selectedClientAccessList.size(); i++) {
                                clientCode += selectedClientAccessList.get(i).getUCC() + ",";
                            }
                            if (!clientCode.isEmpty()) {
                                // Removes the trailing comma, for example "A1,B2," becomes
                                // "A1,B2".
                                clientCode = clientCode.substring(0, clientCode.length() - 1);
                            }

                            // The filter returns "dd MMM yyyy"; both dates are re-formatted to
                            // the FD pattern the first load sends. A value that fails to parse is
                            // logged and sent as received.
                            String format = Common.dateFormat_ddMMyyyy;
                            SimpleDateFormat sdf = new SimpleDateFormat(format, java.util.Locale.ENGLISH);
                            try {
                                Date fromDt = sdf.parse(toDate);
                                toDate = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD).format(fromDt);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            try {
                                Date fromDt = sdf.parse(fromDate);
                                fromDate = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD).format(fromDt);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (clientCode.isEmpty()) {
                                clientCode = "-1";// FOR NA CASE
                            }

                            try {
                                // If encryption throws, the exception is printed and the map may
                                // be partly filled; setData is still called with whatever was put.
                                stringStringHashMap.put("ClientCode", encryptionDecryption.encryptAsBase64(clientCode));
                                // Here and in refreshReport, RequestedBy carries the stored IFD code,
                                // as on the first load in onCreateView.
                                stringStringHashMap.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
                                stringStringHashMap.put("FromDate", encryptionDecryption.encryptAsBase64(fromDate));
                                stringStringHashMap.put("ToDate", encryptionDecryption.encryptAsBase64(toDate));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // setData also clears the shared search text before reloading, so the
                            // new range starts unfiltered.
                            setData(stringStringHashMap);

                        }
                    }

                    @Override
                    public void setDtObject(Object object) {
                    }
                });
                f.show(getActivity().getSupportFragmentManager(), "clientViewFragment");
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_fdclientview_registration_report, container, false);
        // nodata and dummyFilterLayout are static, so each new view creation points them at this
        // instance's views.
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        this.clientViewRecyclerView = (StickyListHeadersListView) rootView.findViewById(R.id.recycler_view);
        searchEditText = (EditText) rootView.findViewById(R.id.search);
        dummyFilterLayout = (LinearLayout) rootView.findViewById(R.id.dummyFilterLayout);

        mPermissionsRequired = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        fdOnlineList = new ArrayList<FDClientView>();
        dbHelper = ClientAppDbHelper.getInstance(context);


        Map<String, String> stringStringHashMap = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        ArrayList<GroupMemberUCCAccess> selectedClientAccessList = MainActivity.getReportSelectedClient();
        String clientCode = "";
        // The request sends every selected UCC as one comma-joined string, for example UCCs A1 and
        // B2 give "A1,B2".
        for (int i = 0; i < selectedClientAccessList.size(); i++) {
            clientCode += selectedClientAccessList.get(i).getUCC() + ",";
        }
        if (!clientCode.isEmpty()) {
            clientCode = clientCode.substring(0, clientCode.length() - 1);
        }


        if (clientCode.isEmpty()) {
            clientCode = "-1";// FOR NA CASE
        }

        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD);
        // toDate is formatted before calendar.add runs, because add changes the calendar in place;
        // swapping the order would make both dates yesterday.
        toDate = sdf.format(today);

        calendar.add(Calendar.DATE, -1);
        // With today on the 10th, the first load asks for the 9th through the 10th in the FD date
        // pattern.
        fromDate = sdf.format(calendar.getTime());


        // Encryption failures here are swallowed without a log, and the request still goes out
        // with the entries that succeeded.
        try {
            stringStringHashMap.put("ClientCode", encryptionDecryption.encryptAsBase64(clientCode));
            stringStringHashMap.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
            stringStringHashMap.put("FromDate", encryptionDecryption.encryptAsBase64(fromDate));
            stringStringHashMap.put("ToDate", encryptionDecryption.encryptAsBase64(toDate));
        } catch (Exception e) {

        }


        // The request starts before the sort listener is registered; the sort listener checks the
        // adapter for null, so a sort that arrives first only re-sorts the list.
        this.setData(stringStringHashMap);

        // Registers this fragment's sort callback with ReportListingFragment, replacing its
        // listener.
        this.setListnerForSorting();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // clear() empties the list objects in place, so anything else holding these same
            // instances also sees them empty. The try covers a null fdOnlineList when onCreateView
            // never ran.
            lstTransactionType.clear();
            fdOnlineList.clear();
            countFilter = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled, and only when results for both permissions came
        // back. When both are granted nothing happens here; the user taps the row again to
        // download.
        if (requestCode == Common.STORAGE_PERMISSIONS && grantResults.length >= 2) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                // A rationale is offered while the system still allows asking. Otherwise the user
                // has chosen not to be asked again, and only a toast is shown.
                if (shouldShowRequestPermissionRationale(permissions[0]) || shouldShowRequestPermissionRationale(permissions[1])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Need Storage Access Permissions");
                    builder.setMessage("You cannot view file without required permissions " + "If you click do not ask again , you will have to manually provide " + "Storage permissions from Settings in the future.");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Grant repeats the same two-permission request, which comes back
                            // through this method again.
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
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ReportListingFragment.listsearch is static and must already exist when this fragment
        // resumes.
        ReportListingFragment.listsearch.clearFocus();
        Common.hideKeyboard(getActivity());
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            // Records the screen under a fixed analytics name, skipped while the fragment is
            // detached.
            mFirebaseAnalytics.setCurrentScreen(getActivity(), "FD_Transaction_Report", this.getClass().getSimpleName());
        }
    }

    /**
     * Sends a report request with the given encrypted parameters. On success it replaces
     * fdOnlineList, sorts it, builds a new adapter with row callbacks and an accordion click
     * listener, and shows or hides the no-data label. An empty list, a non-"s" status or an HTTP
     * error keep the old adapter but show the label; onFailure only logs and dismisses the
     * progress HUD. Offline, it shows a dialog whose OK button goes back.
     */
    public void setData(Map<String, String> orderRequest) {
        // Clearing the shared search field first means the filter check further down only applies
        // text typed while the request was running.
        ReportListingFragment.listsearch.setText("");
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            progressDialog = ProgressHUD.show(context, "Connecting", true, false, null);
            NetworkConstants.logtimber("/api/Clientapp/GetFDClientReport", FDClientviewReportFragment.class.getSimpleName());
            Call<MyRetro> call = new Retrofit.Builder()
                    .baseUrl(NetworkConstants.BaseUrl)
                    .client(Common.getRequestHeader())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(Interface_methods.getFDOnlineReport.class).getAllData(orderRequest);
            call.enqueue(new Callback<MyRetro>() {
                @Override
                public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (response.isSuccessful()) {
                        MyRetro myResponse = response.body();
                        if (myResponse.getMyStatus().equalsIgnoreCase("s")) {
                            if (myResponse.getData().getFDClient() != null) {

                                // The static reference now points to the response's list, so later
                                // sorts and onDetach act on this new list.
                                fdOnlineList = myResponse.getData().getFDClient();

                                // Collections.sort is stable, so sorting by date and then by UCC
                                // leaves each UCC group in date order. For example, rows (B, day
                                // 2), (A, day 3), (B, day 1) end as A day 3, B day 1, B day 2.
                                Collections.sort(fdOnlineList, FDClientView.transactionDateComparator);

                                Collections.sort(fdOnlineList, FDClientView.uccComparatorAsc);

                                // Each load builds a new adapter. Its fDData callback asks for
                                // details by the row's encrypted ID, and its getPDF callback goes
                                // through the permission-gated download.
                                fdClientViewReportAdapter = new FDClientviewReportAdapter(fdOnlineList, R.layout.row_fdclientview_report,
                                        getActivity(), new Interface_methods.setFDDataListener() {
                                    @Override
                                    public void fDData(FDClientView objClientView) {

                                        Map<String, String> stringStringHashMap = new HashMap<>();
                                        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();

                                        stringStringHashMap.put("DetailID", encryptionDecryption.encryptAsBase64(objClientView.getID()));

                                        getFDData(stringStringHashMap);
                                    }

                                    @Override
                                    public void getPDF(String clientCode, String fdId, String type) {
                                        displayPDFAndExcel(clientCode, fdId, type);
                                    }
                                });

                                clientViewRecyclerView.setAdapter(fdClientViewReportAdapter);

                                // Keeps at most one cell open. Tapping the open cell folds it and
                                // resets the state. Tapping another cell while one is open folds
                                // the old cell, reports both positions to registerToggle and
                                // records the new one. For example, with cell 2 open, tapping cell
                                // 5 folds 2 and opens 5.
                                clientViewRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // check for selected view or expanded view
                                        if (expandedView != null) {
                                            // check if selected item is expended
                                            // if yes - close it
                                            if (expandedPosition == position) {
                                                ((FoldingCell) expandedView).fold(false);
                                                expandedView = null;
                                                expandedPosition = -1;
                                                fdClientViewReportAdapter.registerToggle(-1);
                                            } else {
                                                // if no - open it
                                                ((FoldingCell) expandedView).fold(true);
                                                fdClientViewReportAdapter.registerToggle(expandedPosition);

                                                FoldingCell cell = (FoldingCell) view;
                                                cell.toggle(false);
                                                fdClientViewReportAdapter.registerToggle(position);
                                                expandedView = view;
                                                expandedPosition = position;
                                            }
                                        } else {
                                            // no view or holder has expanded
                                            FoldingCell cell = (FoldingCell) view;
                                            cell.toggle(false);
                                            fdClientViewReportAdapter.registerToggle(position);
                                            expandedView = view;
                                            expandedPosition = position;
                                        }
                                    }
                                });
                                // updateData gets the same list the constructor got, then the
                                // label and any search text decide what shows.
                                fdClientViewReportAdapter.updateData(fdOnlineList);
                                if (fdOnlineList != null && fdOnlineList.size() > 0) {
                                    nodata.setVisibility(View.GONE);
                                    // A search typed during the request is applied to the new
                                    // adapter right away.
                                    if (ReportListingFragment.listsearch.getText().toString() != null && !ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                                        fdClientViewReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                                    }
                                } else {
                                    nodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Each failure branch below shows the label without clearing the
                                // old adapter, so earlier rows may stay behind it.
                                nodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<MyRetro> call, Throwable t) {
                    Log.e("Failure", String.valueOf(t.getMessage()));
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            });
            // Attached only after a request starts, so the filter is reachable only once a load
            // was attempted online.
            dummyFilterLayout.setOnClickListener(this);
        } else {
            // Offline path, the same as in getFDData: OK dismisses the dialog and goes back.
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
            // SHOW DIALOG
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    /**
     * Builds the column-sort callback and registers it with ReportListingFragment. COMPANY and
     * STATUS each switch between ascending and descending on every tap, and each resets the other
     * column's flag. PIS adds no ordering. Every branch then sorts by UCC; because the sort is
     * stable, the chosen column order remains within each UCC group. The adapter is reloaded and
     * any search text is applied again.
     */
    public void setListnerForSorting() {
        this.sortClickListener = new Interface_methods.setClickObject() {
            @Override
            public void setObject(Object object) {
                Log.e("Sorting", "=>" + object.toString());
                if (object.toString().equalsIgnoreCase("COMPANY")) {
                    statusSortAsc = true;
                    // The first COMPANY tap sorts ascending and sets the flag false, the second
                    // sorts descending and sets it true, and so on.
                    if (companySortAsc) {
                        Collections.sort(fdOnlineList, FDClientView.companyComparatorAsc);
                        companySortAsc = false;
                    } else {
                        Collections.sort(fdOnlineList, FDClientView.companyComparatorDesc);
                        companySortAsc = true;
                    }
                } else if (object.toString().equalsIgnoreCase("PIS")) {
                    // PIS gets no extra ordering beyond the UCC sort below
                } else if (object.toString().equalsIgnoreCase("STATUS")) {
                    companySortAsc = true;
                    if (statusSortAsc) {
                        Collections.sort(fdOnlineList, FDClientView.statusComparatorAsc);
                        statusSortAsc = false;
                    } else {
                        Collections.sort(fdOnlineList, FDClientView.statusComparatorDesc);
                        statusSortAsc = true;
                    }
                }
                // Runs for every column name, including unknown ones, so the list is always
                // grouped by UCC in the end.
                Collections.sort(fdOnlineList, FDClientView.uccComparatorAsc);
                if (fdClientViewReportAdapter != null && fdOnlineList != null) {
                    fdClientViewReportAdapter.updateData(fdOnlineList);
                    // Reapplies the active search so sorting does not drop a filter the user
                    // typed.
                    if (!ReportListingFragment.listsearch.getText().toString().isEmpty()) {
                        fdClientViewReportAdapter.filter(ReportListingFragment.listsearch.getText().toString());
                    }

                }

            }

            @Override
            public void setDtObject(Object object) {

            }
        };
        ReportListingFragment.setListener(sortClickListener);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible registers a listener. It re-reads the selected clients,
        // reuses the stored fromDate and toDate, and reloads through setData, so a refresh keeps
        // any applied date filter.
        if (isVisibleToUser) {
            this.refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    Map<String, String> stringStringHashMap = new HashMap<>();
                    EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
                    ArrayList<GroupMemberUCCAccess> selectedClientAccessList = MainActivity.getReportSelectedClient();
                    String clientCode = "";
                    for (int i = 0; i < selectedClientAccessList.size(); i++) {
                        clientCode += selectedClientAccessList.get(i).getUCC() + ",";
                    }
                    // Removes the trailing comma left by the join loop, just as in onCreateView
                    // and the filter callback.
                    if (!clientCode.isEmpty()) {
                        clientCode = clientCode.substring(0, clientCode.length() - 1);
                    }


                    if (clientCode.isEmpty()) {
                        clientCode = "-1";// FOR NA CASE
                    }
                    try {
                        stringStringHashMap.put("ClientCode", encryptionDecryption.encryptAsBase64(clientCode));
                        stringStringHashMap.put("RequestedBy", encryptionDecryption.encryptAsBase64(new UserPreferenceipal(getActivity()).getIFDCode()));
                        stringStringHashMap.put("FromDate", encryptionDecryption.encryptAsBase64(fromDate));
                        stringStringHashMap.put("ToDate", encryptionDecryption.encryptAsBase64(toDate));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    setData(stringStringHashMap);
                }
            };
            // Hands the refresh callback to MainActivity; it captures this fragment instance and
            // its current date fields.
            MainActivity.setRefreshReportListener(refreshReportListener);
        }

    }
}
