/*
 * Android screen that lets the user pick SIP frequency types and a from/to date range, then hands
 * them back to the caller as an activity result. On the first onResume only, it builds the four
 * frequency options and restores any earlier selections and dates from the launching intent, then
 * makes one checkbox row per option. Each checkbox change runs setFrequencyType, which rebuilds
 * the comma-joined frequencyType string and the summary label. The back button and the back press
 * both run ApplyFilter, which requires both dates or neither before it returns "FrequencyType",
 * "fromDate" and "toDate" and finishes; the clear control resets everything.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Utils.AppController;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.Models.MultiSelectData;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;


public class XSIPDueReportFilterActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView filterImage, backButton;
    TextView titleText, frequencyText;
    String fromDate, toDate;
    String frequencyType;
    LinearLayout frequencyHeaderLayout, frequencyLayout;
    /**
     * Guards the setup in onResume so it runs once per instance; without it, returning from a date
     * picker or another app would rebuild the options and drop the user's checkbox changes.
     */
    boolean initialized;
    MessageDialogFragment messageDialog;
    ArrayList<MultiSelectData> frequencyOptions;
    /**
     * Every returned filter uses this code, 100, rather than RESULT_OK.
     */
    int resultCode = 100;
    EditText fromDateEdit, toDateEdit;
    FrameLayout filterLayout;
    /**
     * Reset to 0 each time a picker opens and incremented on each rejected date. The first
     * rejection (count 0) shows the dialog and clears the field, the second (count 1) only
     * returns, and the third shows the dialog again.
     */
    int dateErrorCount = 0;

    /**
     * Rebuilds the rows from frequencyOptions, tagging each checkbox with its index so the
     * listener can find its option. Preselection uses an exact, case-sensitive contains, so
     * "monthly" would not tick "Monthly". A non-null selectedTypes list is emptied afterwards;
     * null skips preselection and the summary refresh.
     */
    public void AddFrequencyTypeView(List<String> selectedTypes) {
        frequencyLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < frequencyOptions.size(); i++) {
            View sampleView = inflater.inflate(R.layout.row_multiselection, null);
            final CheckBox checkBox = (CheckBox) sampleView.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = Integer.parseInt(checkBox.getTag().toString());
                    frequencyOptions.get(position).setSelected(isChecked);
                    setFrequencyType();
                }
            });
            checkBox.setText(frequencyOptions.get(i).getValue());
            // The listener is already attached, so setChecked also fires it, which marks the
            // option again and refreshes the summary for each match.
            if (selectedTypes != null && selectedTypes.contains(frequencyOptions.get(i).getValue())) {
                frequencyOptions.get(i).setSelected(true);
                checkBox.setChecked(true);
            }
            frequencyLayout.addView(sampleView);
        }
        // Refreshes the summary once after all rows exist, so a preselected set shows "N Selected"
        // or the single value.
        if (selectedTypes != null) {
            setFrequencyType();
            selectedTypes.clear();
        }
    }

    /**
     * Recomputes frequencyType from the checkboxes first, so the result matches what is ticked; if
     * no options were built, the intent value is kept. An empty string counts as unset, so after
     * ClearFiler both dates are "" and pass the check.
     */
    public void ApplyFilter() {

        setFrequencyType();
        if (this.fromDate != null && !this.fromDate.isEmpty()) {
            if (this.toDate == null || this.toDate.isEmpty()) {
                showMessageDialog("Please select To Date also");
                return;
            }
        }
        if (this.toDate != null && !this.toDate.isEmpty()) {
            if (this.fromDate == null || this.fromDate.isEmpty()) {
                showMessageDialog("Please select From Date also");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("FrequencyType", frequencyType);
        intent.putExtra("fromDate", fromDate);
        intent.putExtra("toDate", toDate);
        // The result must be set before finish() so the caller receives these extras.
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Dates become "" rather than null, and every option is deselected before the rows are
     * rebuilt, so the new checkboxes all start unticked.
     */
    public void ClearFiler() {
        frequencyText.setText("");
        frequencyText.setVisibility(View.GONE);
        fromDateEdit.setText("");
        toDateEdit.setText("");
        fromDate = "";
        toDate = "";
        if (frequencyOptions != null && frequencyOptions.size() > 0) {
            for (int i = 0; i < frequencyOptions.size(); i++) {
                if (frequencyOptions.get(i).getSelected()) {
                    frequencyOptions.get(i).setSelected(false);
                }
            }
        }
        // Null means no preselection and no summary refresh; the label was already cleared above.
        AddFrequencyTypeView(null);
        Common.collapse(frequencyLayout);
    }

    @Override
    public void onBackPressed() {
        // ApplyFilter calls finish() on success, so the back press also returns the current
        // filter; when it stops on a validation message, the screen stays open.
        ApplyFilter();
        // isFinishing() is true only when ApplyFilter reached finish().
        if (isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Back runs ApplyFilter, which may leave the screen open on a validation message.
        if (view.getId() == R.id.backBtn) {
            ApplyFilter();

        } else if (view.getId() == R.id.filter) {
            ClearFiler();

        } else if (view.getId() == R.id.layout_frequency_header) {
            if (frequencyLayout.getVisibility() == View.VISIBLE) {
                Common.collapse(frequencyLayout);
            } else {
                Common.expand(frequencyLayout);
            }
        } else if (view.getId() == R.id.txt_from_date) {
            // Each new picker starts with a fresh alternation count.
            dateErrorCount = 0;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datepickerdialog = new DatePickerDialog(XSIPDueReportFilterActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Built from Common.monthname indexed by the zero-based month and then parsed
                    // with Common.dateFormat_ddMMyyyy. If parsing throws, the catch only logs and
                    // the date is accepted without the order check.
                    fromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear]
                            + " " + Integer.toString(year);

                    if (toDate != null && !toDate.isEmpty()) {
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            // The test rejects a from date that falls after the to date; equal
                            // dates pass.
                            Date toDate1 = simpleDateFormat.parse(toDate);
                            Date fromDate1 = simpleDateFormat.parse(fromDate);
                            if (toDate1.before(fromDate1)) {
                                // Only even counts clear the field; on odd counts the field keeps
                                // its earlier text and fromDate keeps the rejected value.
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("From Date should be Less than or equal to to date");
                                    fromDate = "";
                                    fromDateEdit.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Reached only when there is no to date or the order check passed.
                    fromDateEdit.setText(fromDate);
                }
            }, year, month, day);
            // The picker allows today through 90 days ahead; opened on the 1st of a month, the
            // last selectable day is 90 days after that.
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.DATE, 90);
            datepickerdialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datepickerdialog.getDatePicker().setMinDate(new Date().getTime());
            datepickerdialog.show();
        } else if (view.getId() == R.id.txt_to_date) {
            // Same flow as the from date, with the check reversed.
            dateErrorCount = 0;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datepickerdialog = new DatePickerDialog(XSIPDueReportFilterActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    toDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear]
                            + " " + Integer.toString(year);


                    // The check runs only once a from date exists; a to date chosen first is
                    // always accepted.
                    if (fromDate != null && !fromDate.equalsIgnoreCase("")) {

                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                            Date fromDate1 = simpleDateFormat.parse(fromDate);
                            Date toDate1 = simpleDateFormat.parse(toDate);
                            // Equal dates pass, because only a from date strictly after the to
                            // date is rejected.
                            if (fromDate1.after(toDate1)) {
                                if (dateErrorCount % 2 == 0) {
                                    showMessageDialog("To Date should be Greater than or equal to from date");
                                    toDate = "";
                                    toDateEdit.setText("");
                                }
                                dateErrorCount++;
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }


                    // Reached only when there is no from date or the order check passed.
                    toDateEdit.setText(toDate);
                }
            }, year, month, day);
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.DATE, 90);
            datepickerdialog.getDatePicker().setMaxDate(c.getTimeInMillis());
            datepickerdialog.getDatePicker().setMinDate(new Date().getTime());
            datepickerdialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and registers this activity as their click listener; the options are
        // built in onResume, not here.
        setContentView(R.layout.activity_filter_xsip_due_report);
        frequencyLayout = (LinearLayout) findViewById(R.id.layout_frequency);
        frequencyHeaderLayout = (LinearLayout) findViewById(R.id.layout_frequency_header);
        frequencyText = (TextView) findViewById(R.id.txt_frequency);
        filterLayout = findViewById(R.id.filter);
        filterImage = (ImageView) findViewById(R.id.imgFilter);
        // The header's filter icon is turned into the clear-filter control handled in onClick.
        filterImage.setImageResource(R.drawable.ic_clear_filter);
        filterImage.setVisibility(View.VISIBLE);
        backButton = (ImageView) findViewById(R.id.backBtn);
        fromDateEdit = (EditText) findViewById(R.id.txt_from_date);
        toDateEdit = (EditText) findViewById(R.id.txt_to_date);
        backButton.setVisibility(View.VISIBLE);
        filterLayout.setVisibility(View.VISIBLE);
        frequencyLayout.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.title);
        backButton.setOnClickListener(this);
        frequencyHeaderLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        fromDateEdit.setOnClickListener(this);
        toDateEdit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the keyboard hidden, since the date fields open pickers on click rather than
        // taking typed input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!initialized) {
            initialized = true;
            titleText.setText("Filter");
            List<String> selectedList = new ArrayList<>();
            // The comma list is split, trimmed, and blank pieces are skipped: "Monthly, Yearly,"
            // gives ["Monthly", "Yearly"].
            if (getIntent().getStringExtra("FrequencyType") != null) {
                frequencyType = getIntent().getStringExtra("FrequencyType");
                for (int i = 0; i < frequencyType.split(",").length; i++) {
                    if (!frequencyType.split(",")[i].trim().equalsIgnoreCase("")) {
                        selectedList.add(frequencyType.split(",")[i].trim());
                    }
                }
            }
            // The list order set here is the order of both the rows and the joined frequencyType
            // string.
            frequencyOptions = new ArrayList<>();
            frequencyOptions.add(new MultiSelectData(1, "Monthly"));
            frequencyOptions.add(new MultiSelectData(2, "Quarterly"));
            frequencyOptions.add(new MultiSelectData(3, "Half Yearly"));
            frequencyOptions.add(new MultiSelectData(4, "Yearly"));
            AddFrequencyTypeView(selectedList);
            // The incoming keys differ from the returned "fromDate"/"toDate" keys. The values are
            // stored as given, without the order or range checks the pickers apply.
            if (getIntent().getStringExtra("fromfilterDate") != null && !getIntent().getStringExtra("fromfilterDate").equalsIgnoreCase("")) {
                try {
                    fromDateEdit.setText(getIntent().getStringExtra("fromfilterDate"));
                    fromDate = getIntent().getStringExtra("fromfilterDate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (getIntent().getStringExtra("tofilterDate") != null && !getIntent().getStringExtra("tofilterDate").equalsIgnoreCase("")) {
                try {
                    toDateEdit.setText(getIntent().getStringExtra("tofilterDate"));
                    toDate = getIntent().getStringExtra("tofilterDate");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ((AppController) getApplicationContext()).onActivityResumed(this);
    }


    /**
     * Joins the selected values in list order, each followed by a comma, then drops the last
     * comma. With Monthly and Yearly ticked this gives "Monthly,Yearly" and the label "2
     * Selected"; one pick shows its value, and none gives "" with the label hidden. A null or
     * empty options list changes nothing.
     */
    public void setFrequencyType() {
        if (frequencyOptions != null && frequencyOptions.size() > 0) {
            frequencyType = "";
            int count = 0;
            for (int i = 0; i < frequencyOptions.size(); i++) {
                if (frequencyOptions.get(i).getSelected()) {
                    frequencyType = frequencyType + frequencyOptions.get(i).getValue() + ",";
                    count++;
                }
            }
            if (frequencyType.length() >= 1) {
                frequencyType = frequencyType.substring(0, frequencyType.length() - 1);
                if (count > 1) {
                    frequencyText.setText(count + " Selected");
                } else {
                    frequencyText.setText(frequencyType);
                }
                frequencyText.setVisibility(View.VISIBLE);
            } else {
                frequencyText.setText("");
                frequencyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both buttons just dismiss the dialog; the callbacks reach it through the field, which always
     * holds the latest dialog shown.
     */
    public void showMessageDialog(String message) {
        messageDialog = MessageDialogFragment.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View v) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View v) {
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
    }
}
