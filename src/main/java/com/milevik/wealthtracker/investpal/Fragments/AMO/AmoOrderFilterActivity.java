/*
 * Shows a filter screen where the user ticks any of five fixed AMO transaction types, then returns
 * the ticks as one comma-separated string. onResume builds the type list once from the
 * "TransactionType" extra and draws one checkbox row per type. Each tick updates its model entry
 * and, through setTransactionType, the summary label and the string. Clearing unticks everything
 * and redraws the rows. The back arrow or system back runs ApplyFilter, which recomputes the
 * string, sets it as the result under "TransactionType" and finishes.
 */
package com.milevik.wealthtracker.investpal.Fragments.AMO;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.Models.MultiSelectData;
import com.milevik.wealthtracker.investpal.Utility.Common;

import java.util.ArrayList;
import java.util.List;

public class AmoOrderFilterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sent as the result code in ApplyFilter; AmoOrderFragment checks only its own request code
     * (also 100), not this value.
     */
    int filterResultCode = 100;
    /**
     * Set on the first onResume, so later resumes keep the user's current ticks instead of
     * rebuilding them from the intent.
     */
    boolean loaded = false;
    FrameLayout filterLayout;
    ImageView imgFilter, backBtn;
    LinearLayout transactionTypeLayout, layout_transaction_type_header;
    TextView txt_transaction_type, title;

    ArrayList<MultiSelectData> transactionTypes;

    /**
     * Holds the comma-joined names of the ticked types in list order; ApplyFilter returns this
     * string.
     */
    String selectedTransactionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_amo_order);

        transactionTypeLayout = (LinearLayout) findViewById(R.id.layout_transaction_type);
        layout_transaction_type_header = (LinearLayout) findViewById(R.id.layout_transaction_type_header);

        txt_transaction_type = (TextView) findViewById(R.id.txt_transaction_type);

        filterLayout = (FrameLayout) findViewById(R.id.filter);
        imgFilter = (ImageView) findViewById(R.id.imgFilter);
        imgFilter.setImageResource(R.drawable.ic_clear_filter);
        imgFilter.setVisibility(View.VISIBLE);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        backBtn.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.VISIBLE);
        transactionTypeLayout.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.title);

        backBtn.setOnClickListener(this);
        layout_transaction_type_header.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!loaded) {
            loaded = true;
            title.setText("Filter");
            // The incoming string is split on commas, each part trimmed and blank parts dropped:
            // "Redeem, XSIP," becomes [Redeem, XSIP].
            List<String> lstTransactionTypesSelected = new ArrayList<>();
            if (getIntent().getStringExtra("TransactionType") != null) {
                selectedTransactionType = getIntent().getStringExtra("TransactionType");

                for (int i = 0; i < selectedTransactionType.split(",").length; i++) {
                    if (!selectedTransactionType.split(",")[i].trim().equalsIgnoreCase("")) {
                        lstTransactionTypesSelected.add(selectedTransactionType.split(",")[i].trim());
                    }
                }
            }
            // Incoming names are matched to these by exact, case-sensitive text in
            // AddTransactionTypeView, and the fragment compares them with order types after
            // uppercasing both sides. The ids are not read in this file.
            transactionTypes = new ArrayList<>();
            transactionTypes.add(new MultiSelectData(1, "Fresh Purchase"));
            transactionTypes.add(new MultiSelectData(2, "Add. Purchase"));
            transactionTypes.add(new MultiSelectData(3, "Redeem"));
            transactionTypes.add(new MultiSelectData(4, "Switch"));
            transactionTypes.add(new MultiSelectData(5, "XSIP"));

            AddTransactionTypeView(lstTransactionTypesSelected);
        }
        ((AppController) getApplicationContext()).onActivityResumed(this);
    }

    //called to Add Transaction Type view
    public void AddTransactionTypeView(List<String> selectedStr) {
        // Old rows are removed first, so ClearFiler can call this again without doubling the rows.
        transactionTypeLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < transactionTypes.size(); i++) {
            View view = inflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = view.findViewById(R.id.checkBox1);

            // The row index is stored as the tag so the listener can find the matching model
            // entry.
            checkBox.setTag(Integer.valueOf(i));
            // Every check change, whether from the user or from setChecked below, marks the model
            // and recomputes the string and label.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int checkBoxPos = Integer.parseInt(checkBox.getTag().toString());
                    transactionTypes.get(checkBoxPos).setSelected(isChecked);
                    setTransactionType();
                }
            });
            checkBox.setText(transactionTypes.get(i).getValue());

            // Ticking here fires the listener above, which already marks the model and recomputes.
            // With a null list, as ClearFiler passes, every row stays unticked.
            if (selectedStr != null && selectedStr.contains(transactionTypes.get(i).getValue())) {
                transactionTypes.get(i).setSelected(true);
                checkBox.setChecked(true);
            }
            transactionTypeLayout.addView(view);
        }

        // The caller's list is emptied after use, so the incoming selection is applied only once.
        if (selectedStr != null) {
            setTransactionType();
            selectedStr.clear();
        }
    }

    //To get and Set Transaction Type
    public void setTransactionType() {
        // With no type list yet, the previous string is left as it is. With Redeem and XSIP ticked
        // the string becomes "Redeem,XSIP" and the label "2 Type Selected". One tick shows its
        // name, and none leaves an empty string and hides the label.
        if (transactionTypes != null && transactionTypes.size() > 0) {
            selectedTransactionType = "";
            int count = 0;
            for (int i = 0; i < transactionTypes.size(); i++) {
                if (transactionTypes.get(i).getSelected()) {
                    selectedTransactionType += transactionTypes.get(i).getValue() + ",";
                    count++;
                }
            }
            if (selectedTransactionType.length() >= 1) {
                selectedTransactionType = selectedTransactionType.substring(0, selectedTransactionType.length() - 1);
                if (count > 1) {
                    txt_transaction_type.setText(count + " Type Selected");
                } else {
                    txt_transaction_type.setText(selectedTransactionType);
                }
                txt_transaction_type.setVisibility(View.VISIBLE);
            } else {
                txt_transaction_type.setText("");
                txt_transaction_type.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // ApplyFilter sets the result and calls finish before the default back handling, so system
        // back also returns the current ticks.
        ApplyFilter();
        super.onBackPressed();
    }

    //to clear all filter data
    public void ClearFiler() {
        // Unticks every type and redraws all rows unticked. The cleared state reaches the caller
        // only when the screen is left, which then returns an empty string.
        txt_transaction_type.setText("");
        txt_transaction_type.setVisibility(View.GONE);
        if (transactionTypes != null && transactionTypes.size() > 0) {
            for (int i = 0; i < transactionTypes.size(); i++) {
                if (transactionTypes.get(i).getSelected()) {
                    transactionTypes.get(i).setSelected(false);
                }
            }
        }
        AddTransactionTypeView(null);
        Common.collapse(transactionTypeLayout);
    }

    //to apply filter data
    public void ApplyFilter() {
        // An empty string is returned when nothing is ticked, and AmoOrderFragment reads that as
        // no filter.
        setTransactionType();
        Intent data = new Intent();

        data.putExtra("TransactionType", selectedTransactionType);

        setResult(filterResultCode, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            ApplyFilter();
        } else if (view.getId() == R.id.filter) {
            ClearFiler();
        } else if (view.getId() == R.id.layout_transaction_type_header) {
            // The header toggles the checkbox list, collapsing it when shown and expanding it
            // otherwise.
            if (transactionTypeLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(transactionTypeLayout);
            } else {
                Common.expand(transactionTypeLayout);
            }
        }
    }
}
