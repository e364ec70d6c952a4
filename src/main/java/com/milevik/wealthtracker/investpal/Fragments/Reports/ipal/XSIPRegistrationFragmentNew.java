/*
 * Shows a list of XSIP registration records in a RecyclerView with sort buttons and a search box,
 * all working on one shared list held in reports. onCreateView binds the views, wires the
 * listeners, then fills reports with three records built in code before showList creates the
 * adapter. The sort buttons reorder reports in place and push it to the adapter, while the search
 * box pushes a filtered copy without touching reports. callXSIPRegReportAPI is a separate path
 * that sends encrypted client codes and a date range to the report endpoint. On a success status
 * it replaces reports with the returned list, sorted by amount.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.ipal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Constants.RetrofitAPIClass;
import com.milevik.wealthtracker.Models.ComprehensivePortfolioSummary;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.EncryptionDecryptionIpal;
import com.milevik.wealthtracker.Utils.NetworkUtils;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.adapter.ComprehensivePortFolioSummaryAdapter;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ipal.adapter.XSIPRegistrationAdapterNew;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the three sort views, and gives the summary item click
 * callback an empty body.
 */
public class XSIPRegistrationFragmentNew extends Fragment implements ComprehensivePortFolioSummaryAdapter.OnSummaryClickListener, View.OnClickListener {

    /**
     * Returns a fresh instance with no arguments bundle; the isFav flag is not stored anywhere.
     */
    public static XSIPRegistrationFragmentNew initialData(boolean isFav) {
        return new XSIPRegistrationFragmentNew();
    }

    View rootView;
    UserPreference userPreference;
    XSIPRegistrationAdapterNew registrationAdapter;
    RecyclerView recyclerView;
    /**
     * Full working list behind the screen. Sorting reorders it in place and filtering only reads
     * it, so new data replaces it as a whole.
     */
    ArrayList<XSIPRegReport> reports = new ArrayList<>();
    TextView statusSortView, amountSortView, schemeSortView;
    ProgressHUD progressHud;
    /**
     * fromDate and toDate hold dates as "dd MMM yyyy", e.g. "05 Mar 2024". An empty value in
     * either makes the API call fall back to today.
     */
    String clientCode = "", to = "", fromDate = "", toDate = "";

    TextView noDataText,clientNameView,clientCodeView;
    EditText searchEditText;

    RelativeLayout filterLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_xsip_reg_new, container, false);
        userPreference = new UserPreference(getActivity());
        recyclerView = rootView.findViewById(R.id.rvXsipReg);
        searchEditText = rootView.findViewById(R.id.etSearch);
        amountSortView = rootView.findViewById(R.id.txtAmountSort);
        statusSortView = rootView.findViewById(R.id.txtStatusSort);
        schemeSortView = rootView.findViewById(R.id.txtSchemeSort);
        noDataText = rootView.findViewById(R.id.txtNoDataFound);
        clientNameView = rootView.findViewById(R.id.txtClientName);
        clientCodeView = rootView.findViewById(R.id.txtClientCode);
        // clientCode starts empty and the API method uses a local of the same name, so this shows
        // just " -" unless the field was set before the view is created.
        clientCodeView.setText(clientCode+" -");
        clientNameView.setText(" "+MainActivity.getClientName());

        // Listeners are attached only after every view above is found, since initListner
        // dereferences the sort views and the search box.
        initListner();

        MainActivity.setTitle("AAA");

        filterLayout = rootView.findViewById(R.id.layoutFilter);
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Fills reports and creates the adapter. Until this runs registrationAdapter is null,
        // which is why the search watcher checks for it.
        setDummyData();

        return rootView;
    }

    public void ApplyFilter(String date) {
    }

    /**
     * Runs only with a network connection; without one it shows the no-connection toast and sends
     * nothing. Each request value is encrypted with encryptAsBase64 before it goes into the map.
     */
    private void callXSIPRegReportAPI() {
        try {
            if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
                Map<String, String> map = new HashMap<>();
                UserPreference userPreference = new UserPreference(getActivity());
                EncryptionDecryptionIpal crypt = new EncryptionDecryptionIpal();
                ArrayList<GroupMemberUCCAccess> memberUCCAccess = MainActivity.getReportSelectedClient();
                String clientCode = "";
                // Joins the selected clients' UCC values with commas. For UCCs A1 and B2 the loop
                // builds "A1,B2,", and the trim below drops the final comma to give "A1,B2".
                for (int loop = 0; loop < memberUCCAccess.size(); loop++) {
                    clientCode = clientCode + memberUCCAccess.get(loop).getUCC() + ",";
                }
                // Guards the trim, so an empty selection sends an empty string rather than failing
                // on substring(0, -1).
                if (!clientCode.isEmpty()) {
                    clientCode = clientCode.substring(0, clientCode.length() - 1);
                }
                map.put("ClientCode", crypt.encryptAsBase64(clientCode));
                map.put("RequestedBy", crypt.encryptAsBase64(new UserPreference(getActivity()).getIFDCode()));
                // Both dates must be non-null and non-empty to be used. They are converted from
                // "dd MMM yyyy" to "yyyy-MM-dd", so "05 Mar 2024" is sent as "2024-03-05".
                if (fromDate != null && toDate != null && !fromDate.isEmpty() && !toDate.isEmpty()) {
                    map.put("FromDate", crypt.encryptAsBase64(Utils.formatDateFromOnetoAnother(fromDate, "dd MMM yyyy", "yyyy-MM-dd")));
                    map.put("ToDate", crypt.encryptAsBase64(Utils.formatDateFromOnetoAnother(toDate, "dd MMM yyyy", "yyyy-MM-dd")));
                    Log.e("FromDate", fromDate);
                    Log.e("ToDt", toDate);
                } else {
                    Calendar c = Calendar.getInstance();
                    Date date = new Date();
                    c.setTime(date);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String sDate = sdf.format(date);


                    // Stores today in the display format, so a later call takes the branch above
                    // with the same dates. The request itself sends today as both FromDate and
                    // ToDate in "yyyy-MM-dd".
                    fromDate = Common.convertDate(new Date(), "dd MMM yyyy");
                    toDate = Common.convertDate(new Date(), "dd MMM yyyy");
                    map.put("FromDate", crypt.encryptAsBase64(sDate));
                    map.put("ToDate", crypt.encryptAsBase64(sDate));
                }
                // The call runs asynchronously. The surrounding try/catch only covers exceptions
                // thrown while building and enqueuing the request, not those raised inside the
                // callback.
                Call<MyRetro> call = RetrofitAPIClass.getInstance().getapi_without_token_ipal().GetXSIP_REPORT(map);


                call.enqueue(new Callback<MyRetro>() {
                    @Override
                    public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {
                        if (response.isSuccessful()) {
                            if (progressHud != null && progressHud.isShowing())
                                progressHud.dismiss();
                            MyRetro myRetro = response.body();
                            // Status is compared case-insensitively, so "s" or "S" counts as
                            // success. Any other status only shows a toast and leaves reports
                            // unchanged.
                            if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                                reports = new ArrayList<>();
                                // Only a non-empty returned list replaces reports and rebuilds the
                                // adapter. A null or empty list resets reports to a new empty list
                                // without calling showList.
                                if (myRetro.getData().getXSIPRegistrationReport() != null && !myRetro.getData().getXSIPRegistrationReport().isEmpty() && myRetro.getData().getXSIPRegistrationReport().size() > 0) {
                                    reports = myRetro.getData().getXSIPRegistrationReport();
                                    // Returned rows are ordered by amount ascending before
                                    // display, using the same comparator as the amount sort view.
                                    Collections.sort(reports, XSIPRegReport.amountComparatorAsc);
                                    showList();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong please try again later!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Something went wrong please try again later!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<MyRetro> call, Throwable t) {
                        Toast.makeText(getActivity(), "Something went wrong please try again later!", Toast.LENGTH_SHORT).show();


                    }
                });
            } else {
                Toast.makeText(getActivity(), R.string.no_internetconnection, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position, ComprehensivePortfolioSummary model) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Takes one of the three sort view ids, gives that view a drawable background and clears the
     * other two with 0. It then sorts reports with the matching comparator: amount, status or
     * scheme name, all ascending. Any other id changes nothing but still refreshes the adapter.
     */
    private void changeTextviewBG(int id) {
        if (id == R.id.txtAmountSort) {
            amountSortView.setBackgroundResource(R.drawable.ic_wifi);
            statusSortView.setBackgroundResource(0);
            schemeSortView.setBackgroundResource(0);
            Collections.sort(reports, XSIPRegReport.amountComparatorAsc);
        }
        if (id == R.id.txtStatusSort) {
            schemeSortView.setBackgroundResource(0);
            amountSortView.setBackgroundResource(0);
            amountSortView.setBackgroundResource(0);
            statusSortView.setBackgroundResource(R.drawable.ic_wifi);
            Collections.sort(reports, XSIPRegReport.statusComparatorAsc);
        }
        if (id == R.id.txtSchemeSort) {
            schemeSortView.setBackgroundResource(R.drawable.ic_wifi);
            amountSortView.setBackgroundResource(0);
            amountSortView.setBackgroundResource(0);
            statusSortView.setBackgroundResource(0);
            Collections.sort(reports, XSIPRegReport.schemeNameComparatorAsc);
        }
        // Pushes the full sorted reports, so an active search result is replaced by the whole list
        // until the search text changes again.
        registrationAdapter.refreshAdapter(reports);
    }

    /**
     * The three sort views route to onClick, and the search box filters on every text change.
     */
    private void initListner() {
        statusSortView.setOnClickListener(this);
        amountSortView.setOnClickListener(this);
        schemeSortView.setOnClickListener(this);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // registrationAdapter is null before showList runs, so any typing before then is
                // ignored.
                if (s.toString() != null && registrationAdapter != null) {
                    filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Builds three XSIPRegReport records in code that differ only in amount, scheme name and
     * status ("S", "S", "F"). It then shows them through showList.
     */
    private void setDummyData() {
        ArrayList<XSIPRegReport> list = new ArrayList<>();
        XSIPRegReport r = new XSIPRegReport();
        r.setAmount("12345");
        r.setClientCode("1010111");
        r.setClientName("Sample Investor");
        r.setErrorCode(2);
        r.setErrorMessage("This is error msg");
        r.setFrequency("MONTHLY");
        r.setChildOrderNumber("12312");
        r.setFirstOrderToday("dd");
        r.setInstalementsPaid(6);
        r.setInstalmentsPending(2);
        r.setFolioNo("4520000001");
        r.setISIN("AXIs123");
        r.setMandateID("123123");
        r.setMFIMFDFlag("A");
        r.setNAV(150.5);
        r.setOrderedBy("A");
        r.setPaymentStatus("S");
        r.setReinvestmentFlag("S");
        r.setRemarks("This is remark");
        r.setSchemeCode("1021452");
        r.setSchemeName("Axis blue chip");
        r.setSIPCancellationDate("");
        r.setSIPEndDate("2021-12-12T12:41:13.54");
        r.setSipOrderNo("22428948");
        r.setSIPRegDate("2021-12-12T12:41:13.54");
        r.setSIPRegNo("22428948");
        r.setSIPStartDate("2021-12-12T12:41:13.54");
        r.setStartDate("2021-12-12T12:41:13.54");
        r.setStatus("S");
        r.setToken("ASDFGHJ");
        r.setTotalInstalments(12);
        r.setTxnID(1234);
        r.setTxnType("XSIP");
        list.add(r);

        r = new XSIPRegReport();
        r.setAmount("53584");
        r.setClientCode("1010111");
        r.setClientName("Sample Investor");
        r.setErrorCode(2);
        r.setErrorMessage("This is error msg");
        r.setFrequency("MONTHLY");
        r.setChildOrderNumber("12312");
        r.setFirstOrderToday("dd");
        r.setInstalementsPaid(6);
        r.setInstalmentsPending(2);
        r.setFolioNo("4520000001");
        r.setISIN("AXIs123");
        r.setMandateID("123123");
        r.setMFIMFDFlag("A");
        r.setNAV(150.5);
        r.setOrderedBy("A");
        r.setPaymentStatus("S");
        r.setReinvestmentFlag("S");
        r.setRemarks("This is remark");
        r.setSchemeCode("1021452");
        r.setSchemeName("HDFC Midcap");
        r.setSIPCancellationDate("");
        r.setSIPEndDate("2021-12-12T12:41:13.54");
        r.setSipOrderNo("22428948");
        r.setSIPRegDate("2021-12-12T12:41:13.54");
        r.setSIPRegNo("22428948");
        r.setSIPStartDate("2021-12-12T12:41:13.54");
        r.setStartDate("2021-12-12T12:41:13.54");
        r.setStatus("S");
        r.setToken("ASDFGHJ");
        r.setTotalInstalments(12);
        r.setTxnID(1234);
        r.setTxnType("XSIP");
        list.add(r);

        r = new XSIPRegReport();
        r.setAmount("32454");
        r.setClientCode("1010111");
        r.setClientName("Sample Investor");
        r.setErrorCode(2);
        r.setErrorMessage("This is error msg");
        r.setFrequency("MONTHLY");
        r.setChildOrderNumber("12312");
        r.setFirstOrderToday("dd");
        r.setInstalementsPaid(6);
        r.setInstalmentsPending(2);
        r.setFolioNo("4520000001");
        r.setISIN("AXIs123");
        r.setMandateID("123123");
        r.setMFIMFDFlag("A");
        r.setNAV(150.5);
        r.setOrderedBy("A");
        r.setPaymentStatus("S");
        r.setReinvestmentFlag("S");
        r.setRemarks("This is remark");
        r.setSchemeCode("1021452");
        r.setSchemeName("Nippon Tax saver equity fund");
        r.setSIPCancellationDate("");
        r.setSIPEndDate("2021-12-12T12:41:13.54");
        r.setSipOrderNo("22428948");
        r.setSIPRegDate("2021-12-12T12:41:13.54");
        r.setSIPRegNo("22428948");
        r.setSIPStartDate("2021-12-12T12:41:13.54");
        r.setStartDate("2021-12-12T12:41:13.54");
        r.setStatus("F");
        r.setToken("ASDFGHJ");
        r.setTotalInstalments(12);
        r.setTxnID(1234);
        r.setTxnType("XSIP");
        list.add(r);

        // Replaces reports outright, so the sort and search paths work on these three records.
        reports = list;
        showList();
    }

    /**
     * Creates a new adapter over reports and a new LinearLayoutManager on every call, so any
     * earlier adapter and its filtered rows are dropped.
     */
    private void showList() {
        registrationAdapter = new XSIPRegistrationAdapterNew(reports);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(registrationAdapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        // Routes each sort view click to changeTextviewBG with the same id. Clicks from any other
        // view fall through with no effect.
        switch (v.getId()) {
            case R.id.txtAmountSort:
                changeTextviewBG(R.id.txtAmountSort);
                break;
            case R.id.txtStatusSort:
                changeTextviewBG(R.id.txtStatusSort);
                break;
            case R.id.txtSchemeSort:
                changeTextviewBG(R.id.txtSchemeSort);
                break;
        }
    }

    /**
     * Both scheme name and folio number must be non-null on every record, or toLowerCase throws.
     * For text "axis", "Axis blue chip" matches while "HDFC Midcap" does not.
     */
    public void filter(String text) {
        List<XSIPRegReport> temp = new ArrayList();
        // Empty text passes reports itself rather than a copy, which restores the full list in its
        // current sort order.
        if (text.length() == 0) {
            temp = reports;
        } else {
            // Match on scheme name or folio number, case-insensitive
            for (XSIPRegReport d : reports) {
                if (d.getSchemeName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)) || d.getFolioNo().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                    temp.add(d);
                }
            }
        }
        // Only the adapter sees the filtered list; reports keeps every record for later sorts and
        // searches.
        registrationAdapter.refreshAdapter(temp);
    }
}
