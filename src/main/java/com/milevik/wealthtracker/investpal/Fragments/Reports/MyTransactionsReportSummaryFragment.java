/*
 * Loads and shows a per-product summary of the selected clients' transactions for one financial
 * year, and opens the detail report when a row is tapped. onCreateView sets the default dates and
 * wires the views, then calls callGetMyTransactionSummaryAPI if a network is available. A year
 * filter dialog and MainActivity's refresh listener both re-run that call, and the search box
 * filters the adapter it builds. Each successful response replaces summaryData and rebuilds
 * productList and subTypeList, which redirect passes to MyTransactionReportFragment. When onCreate
 * receives both "product" and "subProduct" arguments, it calls redirect at once, before any
 * response has filled productList.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.Reports.MyTransactionReportSummaryAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossFilterFragment;
import com.milevik.wealthtracker.investpal.Models.CustomSpinnerModel;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyTransactionSummaryData;
import com.milevik.wealthtracker.investpal.Models.MyTransactionSummaryResponse;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyTransactionsReportSummaryFragment extends Fragment implements MyTransactionReportSummaryAdapter.OnSummaryClickListener {


    View rootView;
    /**
     * Static, so it holds the filter layout of whichever instance last ran onCreateView.
     */
    public static LinearLayout dummyFilterLayout;
    MyTransactionReportSummaryAdapter adapter;
    StickyListHeadersListView listView;
    EditText searchEditText;
    ProgressHUD progressHud;
    TextView noDataText;
    MessageDialogFragment messageDialog;
    /**
     * Replaced by the list from each successful response; the adapter is built on that same list.
     */
    ArrayList<MyTransactionSummaryData> summaryData = new ArrayList<MyTransactionSummaryData>();
    /**
     * Index into MFGainLossFilterFragment.finYearList(), handed to the filter dialog under "POS"
     * so it opens on the chosen year.
     */
    int finYearPos = 0;
    /**
     * Only its first four characters are used, parsed as the start year of the request range.
     */
    String selectedFinYear = "";
    /**
     * Kept as "Mon dd yyyy" strings; sent encrypted to the API and passed unchanged to the detail
     * screen.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Distinct getType() values from the last response, or the single "subProduct" argument when
     * opened from onCreate.
     */
    ArrayList<String> subTypeList;
    /**
     * productOptions is the fixed lookup table rebuilt by getProductID; productList holds one
     * entry per distinct product type code, with its product id.
     */
    ArrayList<CustomSpinnerModel> productOptions, productList;
   /**
    * Kept in a field while visible and handed to MainActivity so it can trigger a reload.
    */
   private Interface_methods.refreshReportData refreshReportListener;

    public MyTransactionsReportSummaryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_transaction_report_summary, container, false);
        dummyFilterLayout = rootView.findViewById(R.id.dummyFilterLayout);
        listView = (StickyListHeadersListView) rootView.findViewById(R.id.listview);
        searchEditText = (EditText) rootView.findViewById(R.id.etSearch);
        noDataText = (TextView) rootView.findViewById(R.id.txtNoData);
        summaryData = new ArrayList<MyTransactionSummaryData>();

        // Default range from FiscalDate: the part before "-" becomes the April start year and the
        // part after it the March end year. callGetMyTransactionSummaryAPI overwrites both
        // whenever selectedFinYear has at least four characters.
        String finYear = FiscalDate.getFinancialYear();
        String[] finYrArray = finYear.split("-");
        fromDate = "Apr 01 " + finYrArray[0];
        toDate = "Mar 31 " + finYrArray[1];

        // Without a network no request is sent; the dialog's OK button leaves the screen instead.
        if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
            selectedFinYear = FiscalDate.displayFinancialDate();
            // The current year is the last entry of the filter's year list.
            finYearPos = getFinYearPos(selectedFinYear);
            callGetMyTransactionSummaryAPI();
        } else {
            messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK",
                    "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickNegativeButton(View view) {
                            messageDialog.dismiss();
                        }

                        @Override
                        public void onClickPositiveButton(View view) {
                            messageDialog.dismiss();
                            // getActivity() returns null once the fragment is detached, and the
                            // catch keeps that from crashing the click.
                            try {
                                getActivity().onBackPressed();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }


        // The filter dialog opens on the current year position; applying stores the new position
        // and year, then reloads, which recomputes the date range.
        dummyFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> filterData = new HashMap<String, String>();
                filterData.put("POS", "" + finYearPos);
                MFGainLossFilterFragment.newInstance(filterData, new MFGainLossFilterFragment.OnFilterClickListener() {
                    @Override
                    public void onApplyClick(int pos, String fromYear) {
                        finYearPos = pos;
                        selectedFinYear = fromYear;
                        callGetMyTransactionSummaryAPI();
                    }
                }).show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        });

        // Filters on every keystroke. Clearing the box in callGetMyTransactionSummaryAPI also
        // fires this with an empty string while the adapter still holds the previous result.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // adapter stays null until the first response that has rows, so typing before then
                // does nothing.
                if (charSequence.toString() != null && adapter != null) {
                    adapter.filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return rootView;
    }

    /**
     * Scans the whole list with a case-insensitive compare and keeps the last match; a year that
     * is not listed gives 0, the first position.
     */
    private int getFinYearPos(String finYear) {
        String[] items = MFGainLossFilterFragment.finYearList();
        int pos = 0;
        for (int i = 0; i < items.length; i++) {
            if (finYear.equalsIgnoreCase(items[i]))
                pos = i;
        }
        return pos;
    }

    public void callGetMyTransactionSummaryAPI() {
        // Clearing the search first keeps the new list from being shown filtered by old text.
        searchEditText.setText("");
        ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
        String clientIDs = "";
        // Joins client IDs with commas and then drops the trailing one, e.g. clients 11 and 42
        // give "11,42," and then "11,42". With no selected clients an empty string is sent.
        for (int i = 0; i < selectedClients.size(); i++) {
            clientIDs += selectedClients.get(i).getClientID() + ",";
        }

        if (!clientIDs.isEmpty()) {
            clientIDs = clientIDs.substring(0, clientIDs.length() - 1);
        }

        // The range is the financial year chosen in the filter (the current one at first), e.g.
        // "2023-24" asks for Apr 01 2023 to Mar 31 2024.
        if (selectedFinYear != null && selectedFinYear.length() >= 4) {
            int startYear = Integer.parseInt(selectedFinYear.substring(0, 4));
            fromDate = "Apr 01 " + startYear;
            toDate = "Mar 31 " + (startYear + 1);
        }

        // The progress HUD is dismissed in both onResponse and onFailure.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);
        Map<String, String> params = new HashMap<String, String>();
        // Every value, empty ones included, goes through encryptAsBase64. The flag fields are
        // fixed, and the product, transaction, folio, PAN and sub-type filters are sent empty.
        EncryptionDecryption encry = new EncryptionDecryption();
        UserPreferenceipal prefs = new UserPreferenceipal(getActivity());
        params.put("TokenID", encry.encryptAsBase64(prefs.getToken()));
        params.put("IMEI", encry.encryptAsBase64(prefs.getImei()));
        params.put("Flag", encry.encryptAsBase64("1"));
        params.put("UserId", encry.encryptAsBase64(prefs.getUserID()));
        params.put("RMCode", encry.encryptAsBase64("0"));
        params.put("FamilyClientId", encry.encryptAsBase64(clientIDs));
        params.put("FromDate", encry.encryptAsBase64(fromDate));
        params.put("ToDate", encry.encryptAsBase64(toDate));
        params.put("ProductType", encry.encryptAsBase64(""));
        params.put("TransactionType", encry.encryptAsBase64(""));
        params.put("FolioNumber", encry.encryptAsBase64(""));
        params.put("PAN", encry.encryptAsBase64(""));
        params.put("Amount", encry.encryptAsBase64("0"));
        params.put("RPTFlag", encry.encryptAsBase64("0"));
        params.put("RequestId", encry.encryptAsBase64("0"));
        params.put("Summary", encry.encryptAsBase64("1"));
        params.put("ProdSubType", encry.encryptAsBase64(""));

        NetworkConstants.logtimber("/api/Clientapp/GetMyTransactionReportData", "MyTransactionReportSummaryFragment");

        // A new Retrofit instance is built for each call, using the header client from Common and
        // Gson for the response body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl)
                .client(Common.getRequestHeader())
                .addConverterFactory(GsonConverterFactory.create()).build();

        Interface_methods.GetMyTransactionSummaryReport api = retrofit.create(Interface_methods.GetMyTransactionSummaryReport.class);
        Call<MyTransactionSummaryResponse> getData = api.getTransSummaryData(params);
        // The request runs asynchronously; by the time a callback runs, the user may have left
        // this fragment.
        getData.enqueue(new Callback<MyTransactionSummaryResponse>() {
            @Override
            public void onResponse(Call<MyTransactionSummaryResponse> call, Response<MyTransactionSummaryResponse> response) {

                // Dismissed before the detached check, so the spinner is never left showing.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // Views and dialogs below need an attached activity, so a late response is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MyTransactionSummaryResponse responseModel = response.body();
                    // A case-insensitive "s" status counts as success; any other status shows a
                    // plain "FAIL" dialog whose button only closes it.
                    if (responseModel.getMyStatus().equalsIgnoreCase("s")) {
                        summaryData = responseModel.getData().getSummaryData();

                        productList = new ArrayList<CustomSpinnerModel>();
                        subTypeList = new ArrayList<String>();

                        // One pass builds both lists. Products are deduplicated by a
                        // case-insensitive product type code, and the first row's product id is
                        // kept, e.g. rows MF(id 1), mf, FD give entries MF→1 and FD.
                        for (int i = 0; i < summaryData.size(); i++) {

                            MyTransactionSummaryData summaryObj = summaryData.get(i);

                            boolean flag = true;
                            for (int j = 0; j < productList.size(); j++) {
                                if(productList.get(j).getName().equalsIgnoreCase(summaryObj.getProducttypecode()))
                                flag=false;
                            }
                            if (flag) {
                                CustomSpinnerModel productModel = new CustomSpinnerModel();
                                productModel.setName(summaryObj.getProducttypecode());
                                productModel.setValue1(summaryObj.getProductId());
                                productList.add(productModel);
                            }


                            // Sub-types are deduplicated with contains, so this compare is
                            // case-sensitive, unlike the product check.
                            if (!subTypeList.contains(summaryObj.getType()))
                                subTypeList.add(summaryObj.getType());

                        }

                        // An empty list hides the list view, shows the no-data text and a dialog
                        // whose OK button goes back.
                        if (summaryData.size() > 0) {

                            // A fresh adapter for each load, with this fragment as its click
                            // listener so taps reach onProductClick.
                            adapter = new MyTransactionReportSummaryAdapter(getActivity(), summaryData,MyTransactionsReportSummaryFragment.this);
                            listView.setAdapter(adapter);
                            listView.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                            messageDialog = MessageDialogFragment.newInstance("Please contact your IFD to view data for different financial year.", "OK",
                                    "", true, false, new Interface_methods.messageDialogButton() {
                                        @Override
                                        public void onClickNegativeButton(View view) {
                                            messageDialog.dismiss();
                                        }

                                        @Override
                                        public void onClickPositiveButton(View view) {
                                            messageDialog.dismiss();
                                            getActivity().onBackPressed();
                                        }
                                    });
                            messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance("FAIL", "OK",
                                "", true, false, new Interface_methods.messageDialogButton() {
                                    @Override
                                    public void onClickNegativeButton(View view) {
                                        messageDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickPositiveButton(View view) {
                                        messageDialog.dismiss();
                                    }
                                });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + String.valueOf(response.body()), "OK",
                            "", true, false, new Interface_methods.messageDialogButton() {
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
            }

            // Covers network and body-conversion errors; the dialog is shown only while attached,
            // but the progress HUD is always dismissed.
            @Override
            public void onFailure(Call<MyTransactionSummaryResponse> call, Throwable t) {
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK",
                        "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View view) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View view) {
                                messageDialog.dismiss();
                                getActivity().onBackPressed();
                            }
                        });
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                // The dialog is built before the log call; getMessage() can be null, so it is
                // passed through String.valueOf.
                Log.e("Failure", String.valueOf(t.getMessage()));
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    /**
     * Arguments with both "product" and "subProduct" open the detail screen for the current
     * financial year right away. productList is still null here, so redirect builds its one-entry
     * fallback through getProductID.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getArguments() != null)) {
            if (getArguments().getString("product") != null && getArguments().getString("subProduct") != null) {
                String productType = getArguments().getString("product");
                String subProductType = getArguments().getString("subProduct");
                subTypeList = new ArrayList<>();
                subTypeList.add(subProductType);
                String[] finYrArray = FiscalDate.getFinancialYear().split("-");
                fromDate = "Apr 01 " + finYrArray[0];
                toDate = "Mar 31 " + finYrArray[1];
                redirect(productType, subTypeList);
            }
        }
    }

    public void setListnerForSorting() {
    }

    /**
     * Builds the arguments for MyTransactionReportFragment and replaces the view in R.id.rlMain,
     * adding the change to the back stack so Back returns here. It uses productList from the last
     * response if it has entries; otherwise it stores a one-item list for the given product in the
     * field.
     */
    public void redirect(String product, ArrayList<String> subProduct) {
        Fragment fragment = new MyTransactionReportFragment();
        Bundle args = new Bundle();
        args.putString("PRODUCT", product);
        args.putString("PRODUCT_ID", "");
        if (productList != null && productList.size() > 0) {
            args.putSerializable("PRODUCT_LIST", productList);
        } else {
            productList = new ArrayList<>();
            CustomSpinnerModel productModel = new CustomSpinnerModel();
            productModel.setName(product);
            productModel.setValue1(getProductID(product));
            productList.add(productModel);
            args.putSerializable("PRODUCT_LIST", productList);
        }
        args.putStringArrayList("SUB_TYPE_LIST", subProduct);
        // The detail covers the same financial year as this summary.
        args.putString("FROM_DATE", fromDate);
        args.putString("TO_DATE", toDate);
        fragment.setArguments(args);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right,
                R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.rlMain, fragment, fragment.toString());
        transaction.addToBackStack(fragment.toString());
        transaction.commit();

    }

    /**
     * Passes the tapped row's product code together with every sub-type in the response, not only
     * the tapped row's type.
     */
    @Override
    public void onProductClick(int pos, MyTransactionSummaryData summaryObj) {
        redirect(summaryObj.getProducttypecode(), subTypeList);
    }

    /**
     * Each time the fragment becomes visible, a new refresh listener is handed to MainActivity.
     * That listener recomputes the year position from selectedFinYear and reloads.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            refreshReportListener = new Interface_methods.refreshReportData() {
                @Override
                public void refreshReport() {
                    finYearPos = getFinYearPos(selectedFinYear);
                    callGetMyTransactionSummaryAPI();
                }
            };
            MainActivity.setRefreshReportListener(refreshReportListener);
            setListnerForSorting();
        }
    }

    /**
     * Rebuilds the fixed name-to-id table on each call and returns the id of a case-insensitive
     * name match. For example, "fd" gives "2", and an unknown name such as "Equity" gives "".
     */
    private String getProductID(String productType) {
        productOptions = new ArrayList<CustomSpinnerModel>();
        CustomSpinnerModel productModel = new CustomSpinnerModel();
        productModel.setName("Product");
        productModel.setValue1("");
        productOptions.add(productModel);
        CustomSpinnerModel mfModel = new CustomSpinnerModel();
        mfModel.setName("MF");
        mfModel.setValue1("1");
        productOptions.add(mfModel);
        CustomSpinnerModel fdModel = new CustomSpinnerModel();
        fdModel.setName("FD");
        fdModel.setValue1("2");
        productOptions.add(fdModel);
        CustomSpinnerModel fiModel = new CustomSpinnerModel();
        fiModel.setName("FI");
        fiModel.setValue1("3");
        productOptions.add(fiModel);
        CustomSpinnerModel ipoModel = new CustomSpinnerModel();
        ipoModel.setName("IPO");
        ipoModel.setValue1("5");
        productOptions.add(ipoModel);

        String productId = "";
        for (int i = 0; i < productOptions.size(); i++) {
            if (productOptions.get(i).getName().equalsIgnoreCase(productType)) {
                productId = productOptions.get(i).getValue1();
            }
        }
        return productId;
    }

    /**
     * Reports a screen view to Firebase Analytics, but only while attached to an activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Capital_Gain_Loss_Report", getClass().getSimpleName());
        }

    }
}
