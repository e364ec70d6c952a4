package com.milevik.wealthtracker.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.Constants.Common;
import com.milevik.wealthtracker.Database.DAO.AssetDAO;
import com.milevik.wealthtracker.Database.DAO.LinkedAccountsDAO;
import com.milevik.wealthtracker.Database.DAO.ProductDAO;
import com.milevik.wealthtracker.Database.DAO.SchemeDAO;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.TraAsset;
import com.milevik.wealthtracker.Models.TraProduct;
import com.milevik.wealthtracker.Models.TraSecurity;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.EncryptionDecryption;
import com.milevik.wealthtracker.Utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the filter of the transaction statement PDF: account, a financial year or a custom
 * date range, and the asset classes, products and scrips / schemes (each a multi-choice list that
 * narrows the next one, from the TraAsset, TraProduct and TraSecurity tables filled at sync).
 * ReportsTabFragment calls validate() and then downloads with getParams().
 */
public class TransactionStatementFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    TextView finYearText, assetText, productText, schemeText;
    CheckBox customDateCheckBox;
    private TextView txtAccount, txtFromDate, txtToDate;
    private Spinner spnrAccount, spnrFinYear;
    private LinearLayout llCustom;
    private Button btnReset;
    private String[] accountOptions;
    private ArrayList<String> finYears = new ArrayList<>();
    private String account = "", finYear = "";
    /**
     * Comma-separated selections, "" for all; the values are those the DAO filters match on.
     */
    private String selectedAssets = "", selectedProducts = "", selectedSchemes = "";

    public TransactionStatementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_transaction_report_filter, container, false);
        initViews();
        initValues();
        initListner();
        return rootView;
    }

    private void initViews() {
        txtAccount = rootView.findViewById(R.id.txtAccount);
        finYearText = rootView.findViewById(R.id.txtFinYear);
        txtFromDate = rootView.findViewById(R.id.txtFromDate);
        txtToDate = rootView.findViewById(R.id.txtToDate);
        assetText = rootView.findViewById(R.id.txtAsset);
        productText = rootView.findViewById(R.id.txtProduct);
        schemeText = rootView.findViewById(R.id.txtScheme);
        customDateCheckBox = rootView.findViewById(R.id.cbCustom);
        spnrAccount = rootView.findViewById(R.id.spnrAccount);
        spnrFinYear = rootView.findViewById(R.id.spnrFinYear);
        llCustom = rootView.findViewById(R.id.llCustom);
        btnReset = rootView.findViewById(R.id.btnReset);
    }

    private void initValues() {
        Utils.setScreenToFirebase(getActivity(), "Transaction Statement Fragment");
        ArrayList<LinkedAccounts> linkedAccounts = new ArrayList<>();
        try {
            linkedAccounts = new LinkedAccountsDAO().getLinkedAccountsArray(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        accountOptions = new String[linkedAccounts.size() + 1];
        accountOptions[0] = "Account";
        for (int i = 0; i < linkedAccounts.size(); i++) {
            accountOptions[i + 1] = linkedAccounts.get(i).getAccountId() + "";
        }
        ArrayAdapter<String> adapterAccount = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, accountOptions);
        adapterAccount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrAccount.setAdapter(adapterAccount);

        setfinYears();
        ArrayAdapter<String> adapterYear = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, finYears);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnrFinYear.setAdapter(adapterYear);
        spnrFinYear.setSelection(1);
        finYear = finYears.get(1);
        finYearText.setText(finYear);

        llCustom.setVisibility(View.GONE);
        txtFromDate.setText(Common.getCurrentDate());
        txtToDate.setText(Common.getCurrentDate());
        resetSelections();
    }

    private void initListner() {
        txtAccount.setOnClickListener(this);
        finYearText.setOnClickListener(this);
        txtFromDate.setOnClickListener(this);
        txtToDate.setOnClickListener(this);
        assetText.setOnClickListener(this);
        productText.setOnClickListener(this);
        schemeText.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        spnrAccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                account = i == 0 ? "" : accountOptions[i];
                txtAccount.setText(accountOptions[i]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spnrFinYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                finYear = i == 0 ? "" : finYears.get(i);
                finYearText.setText(finYears.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        customDateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Custom dates and a financial year are never applied together.
                llCustom.setVisibility(checked ? View.VISIBLE : View.GONE);
                spnrFinYear.setEnabled(!checked);
                spnrFinYear.setSelection(checked ? 0 : 1);
            }
        });
    }

    /**
     * The placeholder followed by the last five financial years, newest first, e.g. in June 2024
     * "2024-25" down to "2020-21". A financial year runs April to March.
     */
    private void setfinYears() {
        finYears.clear();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 <= 3) {
            year--;
        }
        finYears.add("Financial Years");
        for (int i = 0; i < 5; i++) {
            finYears.add((year - i) + "-" + String.valueOf(year - i + 1).substring(2));
        }
    }

    private void resetSelections() {
        selectedAssets = "";
        selectedProducts = "";
        selectedSchemes = "";
        assetText.setText("All Products");
        productText.setText("All Sub Categories");
        schemeText.setText("All Scrips / Schemes");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txtAccount) {
            spnrAccount.performClick();
        } else if (id == R.id.txtFinYear) {
            if (!customDateCheckBox.isChecked()) {
                spnrFinYear.performClick();
            }
        } else if (id == R.id.txtFromDate || id == R.id.txtToDate) {
            openDatePicker((TextView) view);
        } else if (id == R.id.txtAsset) {
            List<String> names = new ArrayList<>(), values = new ArrayList<>();
            for (TraAsset a : new AssetDAO().getTraAssetData(getActivity())) {
                names.add(a.getAssetClassName());
                values.add(a.getAssetClass());
            }
            showMultiChoice("Select Product", names, values, selectedAssets, 0);
        } else if (id == R.id.txtProduct) {
            List<String> names = new ArrayList<>(), values = new ArrayList<>();
            for (TraProduct p : new ProductDAO().getTraProductData(getActivity(), selectedAssets)) {
                if (!values.contains(p.getProductName())) {
                    names.add(p.getProductName());
                    values.add(p.getProductName());
                }
            }
            showMultiChoice("Select Sub Category", names, values, selectedProducts, 1);
        } else if (id == R.id.txtScheme) {
            List<String> names = new ArrayList<>(), values = new ArrayList<>();
            for (TraSecurity s : new SchemeDAO().getTraSecurityData_asset_and_product_based(getActivity(), selectedAssets, selectedProducts)) {
                names.add(s.getSecurityName());
                values.add(String.valueOf(s.getID()));
            }
            showMultiChoice("Select Scrip / Scheme", names, values, selectedSchemes, 2);
        } else if (id == R.id.btnReset) {
            spnrAccount.setSelection(0);
            customDateCheckBox.setChecked(false);
            spnrFinYear.setSelection(1);
            txtFromDate.setText(Common.getCurrentDate());
            txtToDate.setText(Common.getCurrentDate());
            resetSelections();
        }
    }

    /**
     * Multi-choice dialog over names; OK keeps the checked values comma-separated. A new product
     * choice clears the sub categories and schemes under it, and a new sub category the schemes.
     */
    private void showMultiChoice(String title, final List<String> names, final List<String> values, String selected, final int level) {
        final boolean[] checked = new boolean[names.size()];
        List<String> current = new ArrayList<>();
        for (String s : selected.split(",")) {
            current.add(s);
        }
        for (int i = 0; i < values.size(); i++) {
            checked[i] = current.contains(values.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMultiChoiceItems(names.toArray(new String[0]), checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                checked[which] = isChecked;
            }
        });
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String value = "";
                String label = "";
                int count = 0;
                for (int k = 0; k < checked.length; k++) {
                    if (checked[k]) {
                        value = value.isEmpty() ? values.get(k) : value + "," + values.get(k);
                        label = names.get(k);
                        count++;
                    }
                }
                if (count > 1) {
                    label = count + " items selected";
                }
                if (level == 0) {
                    resetSelections();
                    selectedAssets = value;
                    assetText.setText(count == 0 ? "All Products" : label);
                } else if (level == 1) {
                    selectedProducts = value;
                    productText.setText(count == 0 ? "All Sub Categories" : label);
                    selectedSchemes = "";
                    schemeText.setText("All Scrips / Schemes");
                } else {
                    selectedSchemes = value;
                    schemeText.setText(count == 0 ? "All Scrips / Schemes" : label);
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    private void openDatePicker(final TextView dateField) {
        Calendar calendar = Calendar.getInstance();
        Date current = Common.convertDT(dateField.getText().toString(), Common.dateFormat_ddMMyyyy);
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String date = day + "-" + (month + 1) + "-" + year;
                dateField.setText(Utils.formatDateFromOnetoAnother(date, "dd-MM-yyyy", "dd MMM yyyy"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    public boolean validate() {
        if (customDateCheckBox.isChecked()) {
            Date fromDate = Common.convertDT(txtFromDate.getText().toString(), Common.dateFormat_ddMMyyyy);
            Date toDate = Common.convertDT(txtToDate.getText().toString(), Common.dateFormat_ddMMyyyy);
            if (fromDate == null && toDate == null) {
                Toast.makeText(getActivity(), "Kindly select From date and To date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (fromDate == null) {
                Toast.makeText(getActivity(), "Kindly select From date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (toDate == null) {
                Toast.makeText(getActivity(), "Kindly select To date to proceed.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (toDate.before(fromDate)) {
                Toast.makeText(getActivity(), "To date must be greater than equal to From date.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (finYear.isEmpty()) {
            Toast.makeText(getActivity(), "Kindly select financial year.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The period and filters of the statement, each encrypted as Base64. Utils.downloadPDF adds the
     * client, token and report name. A financial year "2023-24" gives 2023-04-01 to 2024-03-31,
     * or to today for the current one.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        EncryptionDecryption encryptionDecryption = new EncryptionDecryption();
        String fromDate, toDate;
        if (customDateCheckBox.isChecked()) {
            fromDate = Common.convertDateForAPI(txtFromDate.getText().toString(), Common.dateFormat_ddMMyyyy);
            toDate = Common.convertDateForAPI(txtToDate.getText().toString(), Common.dateFormat_ddMMyyyy);
        } else {
            int startYear = Integer.parseInt(finYear.split("-")[0]);
            fromDate = startYear + "-04-01";
            toDate = (startYear + 1) + "-03-31";
            if (finYear.equals(finYears.get(1))) {
                toDate = Common.getCurrentDate4API();
            }
        }
        params.put("FromDate", encryptionDecryption.encryptAsBase64(fromDate));
        params.put("AsOnDate", encryptionDecryption.encryptAsBase64(toDate));
        params.put("AccountId", encryptionDecryption.encryptAsBase64(account));
        params.put("AssetClass", encryptionDecryption.encryptAsBase64(selectedAssets));
        params.put("Product", encryptionDecryption.encryptAsBase64(selectedProducts));
        params.put("Security", encryptionDecryption.encryptAsBase64(selectedSchemes));
        return params;
    }
}
