/*
 * Loads the user's transactions for a date range from the server and shows them in a searchable
 * list with sticky headers. onCreateView reads the product list, the sub-type names and any
 * preselected product from the arguments. It sets the current financial year as the range unless
 * dates are passed in, and then setDPidSpinnerData wires up the two spinners. Picking a product
 * rebuilds the sub-type spinner, and a sub-type selection calls callGetMyTransactionAPI; the
 * search box then filters the adapter that call creates. The PDF icon sends the same
 * selectedProduct, selectedSubType, fromDate and toDate to a PDF request.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Adapter.CustomArrayAdapter;
import com.milevik.wealthtracker.investpal.Adapter.Reports.MyTransactionReportAdapter;
import com.milevik.wealthtracker.investpal.Constants.NetworkConstants;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.CustomSpinnerModel;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.MyRetro;
import com.milevik.wealthtracker.investpal.Models.MyTransactions;
import com.milevik.wealthtracker.investpal.ProgressDialog.ProgressHUD;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.EncryptionDecryption;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MyTransactionReportFragment extends Fragment {

    View rootView;
    /**
     * Replaced by the server's list on each successful call; reset to empty whenever the view is
     * created.
     */
    ArrayList<MyTransactions> transactions = new ArrayList<>();
    StickyListHeadersListView transactionList;
    MyTransactionReportAdapter reportAdapter;
    EditText searchEditText;
    ImageView pdfImage, infoImage;
    ProgressHUD progressHud;
    TextView noDataText;
    MessageDialogFragment messageDialog;
    /**
     * Product entries from the PRODUCT_LIST argument; the product spinner shows this list and its
     * positions index into it.
     */
    ArrayList<CustomSpinnerModel> productModels;
    private Spinner spnrProduct;
    private Spinner spnrSubType;
    /**
     * Sub-type names from the SUB_TYPE_LIST argument; the sub-type spinner's adapter is built on
     * this list, so spinner positions index into it.
     */
    ArrayList<String> productList;
    /**
     * Fixed table of product names and codes, filled by setDPidSpinnerData and read only by
     * getProductID.
     */
    ArrayList<CustomSpinnerModel> productModelsList = new ArrayList<>();
    /**
     * Stays empty unless the PRODUCT argument is given, in which case the product spinner is
     * preselected to that name.
     */
    String selectedProduct = "";
    TextView productText, subTypeText;
    /**
     * Written as a month, a day and a year, for example "Apr 01 " followed by the first part of
     * the financial year; sent as they are to both the list request and the PDF request.
     */
    String fromDate = "", toDate = "";
    /**
     * Maps a sub-type name shown in the spinner to the code sent to the server; "All" maps to an
     * empty code.
     */
    HashMap<String, String> subTypeCodes = new HashMap<>();
    String selectedSubType = "";

    /**
     * Matches the name case-insensitively against the fixed table and returns its code, or "" when
     * nothing matches. The loop does not stop at a hit, so the last match wins; since the table is
     * appended on each view creation, repeated entries carry the same codes.
     */
    private String getProductID(String productName) {
        String productID = "";
        for (int i = 0; i < productModelsList.size(); i++) {
            if (productModelsList.get(i).getName().equalsIgnoreCase(productName)) {
                productID = productModelsList.get(i).getValue1();
            }
        }
        return productID;
    }

    /**
     * Fills the code table, attaches the product spinner to the argument list and hooks up both
     * spinners' selection listeners, so it needs productModels and productList to have been read
     * from the arguments first.
     */
    private void setDPidSpinnerData() {

        //Add default item in spinner
        CustomSpinnerModel customSpinnerModel = new CustomSpinnerModel();
        // The placeholder entry has an empty code, so the default "Product" choice is sent as an
        // empty ProductType.
        customSpinnerModel.setName("Product");
        customSpinnerModel.setValue1("");
        productModelsList.add(customSpinnerModel);

        CustomSpinnerModel customSpinnerModel1 = new CustomSpinnerModel();
        customSpinnerModel1.setName("MF");
        customSpinnerModel1.setValue1("1");
        productModelsList.add(customSpinnerModel1);

        CustomSpinnerModel customSpinnerModel2 = new CustomSpinnerModel();
        customSpinnerModel2.setName("FD");
        customSpinnerModel2.setValue1("2");
        productModelsList.add(customSpinnerModel2);

        CustomSpinnerModel customSpinnerModel3 = new CustomSpinnerModel();
        customSpinnerModel3.setName("FI");
        customSpinnerModel3.setValue1("3");
        productModelsList.add(customSpinnerModel3);

        CustomSpinnerModel customSpinnerModel4 = new CustomSpinnerModel();
        customSpinnerModel4.setName("IPO");
        customSpinnerModel4.setValue1("5");
        productModelsList.add(customSpinnerModel4);

        // The adapter shows productModels, not the table built above; getProductID only matches by
        // name, so a displayed name missing from the table is sent as "".
        CustomArrayAdapter customDPAdapter = new CustomArrayAdapter(getActivity(), productModels);
        spnrProduct.setAdapter(customDPAdapter);

        spnrProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only the product name is stored; its code is looked up later through
                // getProductID when a request is made.
                CustomSpinnerModel dp = productModels.get(position);
                productText.setText(dp.getName());
                selectedProduct = dp.getName();

                // A fresh sub-type adapter is set on every product pick, which resets the sub-type
                // selection so that the report reloads under the new product.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, productList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnrSubType.setAdapter(dataAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //selection of spinner
        for (int i = 0; i < productModels.size(); i++) {
            // Selects the entry whose name matches selectedProduct; with the default empty name
            // nothing matches and the spinner keeps its first item.
            if (productModels.get(i).getName().equalsIgnoreCase(selectedProduct)) {
                spnrProduct.setSelection(i);
            }
        }

        spnrSubType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > -1){
                    // A name not present in subTypeCodes gives a null code, which
                    // callGetMyTransactionAPI sends as empty and the PDF click turns into "~".
                    String str_product = productList.get(position);
                    subTypeText.setText(str_product);
                    selectedSubType = subTypeCodes.get(str_product);

                    // Without a connection no request is made; the dialog's OK button closes the
                    // dialog and also leaves the screen.
                    if (NetworkUtils.isNetworkConnectionAvailable(getActivity())) {
                        callGetMyTransactionAPI(selectedProduct, selectedSubType);
                    } else {
                        messageDialog = MessageDialogFragment.newInstance(getResources().getString(R.string.no_internetconnection), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        rootView = inflater.inflate(R.layout.fragment_my_transaction_report, container, false);

        transactionList = rootView.findViewById(R.id.listview);
        searchEditText = rootView.findViewById(R.id.etSearch);
        pdfImage = rootView.findViewById(R.id.imgPdf);
        noDataText = rootView.findViewById(R.id.txtNoData);
        productText = rootView.findViewById(R.id.txtProduct);
        spnrProduct = rootView.findViewById(R.id.spnrProduct);
        subTypeText = rootView.findViewById(R.id.txtSubTypeFilter);
        spnrSubType = rootView.findViewById(R.id.spnrSubType);
        infoImage = rootView.findViewById(R.id.ivInfo);

        transactions = new ArrayList<>();

        // Sub-type names arriving in SUB_TYPE_LIST are looked up here by exact, case-sensitive
        // key.
        subTypeCodes.put("All", "");
        subTypeCodes.put("SD", "1");
        subTypeCodes.put("PMS", "2");
        subTypeCodes.put("MLD", "3");
        subTypeCodes.put("LAS", "4");

        // The arguments are read before setDPidSpinnerData runs, because that method iterates
        // productModels and builds its adapter on productList.
        if (this.getArguments() != null && this.getArguments().getSerializable("PRODUCT_LIST") != null) {
            productModels = (ArrayList<CustomSpinnerModel>) this.getArguments().getSerializable("PRODUCT_LIST");
        }

        if (this.getArguments() != null && this.getArguments().getStringArrayList("SUB_TYPE_LIST") != null) {
            productList = this.getArguments().getStringArrayList("SUB_TYPE_LIST");
        }
        if (this.getArguments() != null && this.getArguments().getString("PRODUCT") != null) {
            selectedProduct = this.getArguments().getString("PRODUCT");
        }

        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message describes the default range only; dates passed in through FROM_DATE
                // and TO_DATE replace it without changing this text.
                Toast.makeText(getActivity(), "Report is displayed for current financial year. Please contact your IFD to view data for other financial year.", Toast.LENGTH_SHORT).show();
            }
        });


        pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPreferenceipal userPreferenceipal = new UserPreferenceipal(getActivity());

                String strClientIds = "";
                // Builds a comma-joined list of the selected clients' ids; for ids 12 and 34 the
                // loop gives "12,34," and the trim below leaves "12,34", while no clients leave
                // "".
                ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
                for (int i = 0; i < selectedClients.size(); i++) {
                    strClientIds = strClientIds + selectedClients.get(i).getClientID() + ",";
                }

                if (!strClientIds.isEmpty()) {
                    strClientIds = strClientIds.substring(0, strClientIds.length() - 1);
                }

                // An empty or null sub-type code becomes "~" for the PDF request; because the
                // field itself is overwritten, it stays "~" until another sub-type is chosen.
                if(selectedSubType == null ||selectedSubType.isEmpty()){
                    selectedSubType = "~";
                }

                // Uses the same user, client ids, dates, product code and sub-type as the list
                // request, so the PDF matches the filters on screen.
                Utils.callURPPDFAPI(getActivity(), userPreferenceipal.getUserID(), strClientIds, fromDate, toDate, "~", userPreferenceipal.getToken(), userPreferenceipal.getImei(), getProductID(selectedProduct), "~", "0", selectedSubType, "~", "MyTransaction", "");
            }
        });


        // Splits the financial year at "-": for a value "A-B" the range becomes "Apr 01 A" to "Mar
        // 31 B". The string must contain a "-", otherwise fiscalDate[1] does not exist.
        String[] fiscalDate = FiscalDate.getFinancialYear().split("-");
        fromDate  = "Apr 01 "+fiscalDate[0];
        toDate = "Mar 31 "+fiscalDate[1];
        // Opened from the summary, the year chosen there is used instead.
        if (getArguments() != null && getArguments().getString("FROM_DATE") != null && getArguments().getString("TO_DATE") != null) {
            fromDate = getArguments().getString("FROM_DATE");
            toDate = getArguments().getString("TO_DATE");
        }

        // Runs after the dates and arguments are set, because the spinner selections it wires up
        // can trigger a request that reads fromDate, toDate and selectedProduct.
        setDPidSpinnerData();

        // The text labels stand in for the spinners; tapping one opens the matching spinner's
        // dropdown.
        productText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnrProduct.performClick();
            }
        });

        subTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnrSubType.performClick();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // reportAdapter is only created after a non-empty response, so typing before that
                // changes nothing.
                if (s.toString() != null && reportAdapter != null) {
                    reportAdapter.filter(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return rootView;
    }

    /**
     * Sends the selected clients, the date range, the product code and the sub-type code to the
     * transaction report endpoint. The response either replaces the list with a new adapter or
     * shows the no-data text and a dialog.
     */
    public void callGetMyTransactionAPI(String product, String typeid) {

        // Clears the search first so the new list starts unfiltered; this also runs the text
        // watcher, which filters any old adapter with an empty string.
        searchEditText.setText("");

        String strClientIds = "";
        ArrayList<GroupMemberUCCAccess> selectedClients = MainActivity.getReportSelectedClient();
        for (int i = 0; i < selectedClients.size(); i++) {
            strClientIds = strClientIds + selectedClients.get(i).getClientID() + ",";
        }

        if (!strClientIds.isEmpty()) {
            strClientIds = strClientIds.substring(0, strClientIds.length() - 1);
        }

        // Stays visible until onResponse or onFailure dismisses it.
        progressHud = ProgressHUD.show(getActivity(), "Connecting", true, false, null);

        // Every value, including the fixed ones, is encrypted and Base64-encoded by
        // EncryptionDecryption before it is sent.
        Map<String, String> params = new HashMap<String, String>();
        EncryptionDecryption endcrypt = new EncryptionDecryption();
        UserPreferenceipal userPreferences = new UserPreferenceipal(getActivity());
        params.put("TokenID", endcrypt.encryptAsBase64(userPreferences.getToken()));
        params.put("IMEI", endcrypt.encryptAsBase64(userPreferences.getImei()));
        params.put("Flag",  endcrypt.encryptAsBase64("1"));
        params.put("UserId", endcrypt.encryptAsBase64(userPreferences.getUserID()));
        params.put("RMCode", endcrypt.encryptAsBase64("0"));
        params.put("FamilyClientId", endcrypt.encryptAsBase64(strClientIds));
        params.put("FromDate", endcrypt.encryptAsBase64(fromDate));
        params.put("ToDate", endcrypt.encryptAsBase64(toDate));
        // The product name is turned into its code here; an unknown name or the "Product"
        // placeholder gives "".
        params.put("ProductType", endcrypt.encryptAsBase64(getProductID(product)));
        params.put("TransactionType", endcrypt.encryptAsBase64(""));
        params.put("FolioNumber", endcrypt.encryptAsBase64(""));
        params.put("PAN", endcrypt.encryptAsBase64(""));
        params.put("Amount", endcrypt.encryptAsBase64("0"));
        params.put("RPTFlag", endcrypt.encryptAsBase64("0"));
        params.put("RequestId", endcrypt.encryptAsBase64("0"));
        params.put("Summary", endcrypt.encryptAsBase64("0"));
        // A null code, as when the sub-type name is missing from subTypeCodes, is sent as an empty
        // ProdSubType.
        if (typeid == null) {
            params.put("ProdSubType", endcrypt.encryptAsBase64(""));
        } else {
            params.put("ProdSubType", endcrypt.encryptAsBase64(typeid));
        }

        NetworkConstants.logtimber("/api/Clientapp/GetMyTransactionReportData", "MyTransactionReportFragment");
        // A new Retrofit client is built on each call, using the request headers from
        // Common.getRequestHeader and Gson for the response body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(NetworkConstants.BaseUrl).client(Common.getRequestHeader()).addConverterFactory(GsonConverterFactory.create()).build();
        Interface_methods.GetMyTransactionReport apiService = retrofit.create(Interface_methods.GetMyTransactionReport.class);
        Call<MyRetro> call = apiService.getTransData(params);
        call.enqueue(new Callback<MyRetro>() {
            @Override
            public void onResponse(Call<MyRetro> call, Response<MyRetro> response) {

                // The progress view is dismissed before the attachment check, so it is also closed
                // when the fragment has left its activity.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
                // Once the fragment is detached there is no activity for the views or dialogs, so
                // the response is dropped.
                if (getActivity() == null) {
                    return;
                }

                if (response.isSuccessful()) {
                    MyRetro myRetro = response.body();
                    // A status of "s", in any case, counts as success; any other status shows the
                    // no-data text and a "FAIL" dialog.
                    if (myRetro.getMyStatus().equalsIgnoreCase("s")) {
                        transactions = myRetro.getData().getMyTransactionData();

                        if (transactions.size() > 0) {
                            // Sorted with MyTransactions.transactionDateComparator before display;
                            // a new adapter replaces the old one, so later searches filter only
                            // this result.
                            Collections.sort(transactions, MyTransactions.transactionDateComparator);
                            reportAdapter = new MyTransactionReportAdapter(getContext(), transactions);
                            transactionList.setAdapter(reportAdapter);

                            transactionList.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                        } else {
                            transactionList.setVisibility(View.GONE);
                            noDataText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        transactionList.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        messageDialog = MessageDialogFragment.newInstance("FAIL", "OK", "", true, false, new Interface_methods.messageDialogButton() {
                            @Override
                            public void onClickNegativeButton(View v) {
                                messageDialog.dismiss();
                            }

                            @Override
                            public void onClickPositiveButton(View v) {
                                messageDialog.dismiss();
                            }
                        });
                        messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                    }
                } else {
                    // On an HTTP error the dialog text appends response.body(); the OK button also
                    // leaves the screen.
                    messageDialog = MessageDialogFragment.newInstance("FAIL" + response.body(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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

            @Override
            public void onFailure(Call<MyRetro> call, Throwable t) {
                // The dialog is built even when the fragment is detached, but it is only shown
                // while an activity is present.
                messageDialog = MessageDialogFragment.newInstance("FAIL" + t.getMessage(), "OK", "", true, false, new Interface_methods.messageDialogButton() {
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
                if (getActivity() != null) {
                    messageDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                Log.e("Failure", String.valueOf(t.getMessage()));

                // Unlike onResponse, this path dismisses the progress view last, after the dialog
                // and the log call.
                if (progressHud != null && progressHud.isShowing()) {
                    progressHud.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reports the screen to Firebase Analytics under a fixed screen name, with this
            // class's simple name as the screen class.
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "MF_Capital_Gain_Loss_Report", getClass().getSimpleName());
        }
    }
}
