/*
 * Runs a filter screen for the mandate registration report: the user ticks any of nine fixed
 * statuses and may pick a from/to date range, and the choices are handed back to the caller
 * through setResult. On first resume the status list is built and prefilled from the "Status",
 * "fromfilterDate" and "tofilterDate" extras. Each checkbox writes its state into the shared
 * options list, and setFrequencyType turns that list into the comma-joined status string and the
 * summary label. The back arrow and the system back both go through ApplyFilter, which requires
 * both dates or neither. The clear icon resets everything through ClearFiler.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports;

import android.app.DatePickerDialog;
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

public class MandateRegistrationReportFilterActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout frequencyLayout, frequencyHeader;
    TextView frequencyText, titleText;
    FrameLayout filterButton;
    ImageView filterImage, backButton;
    /**
     * One MultiSelectData per status, in display order; a row's checkbox tag is its index here,
     * and the selected flags are what status is rebuilt from.
     */
    ArrayList<MultiSelectData> options;
    /**
     * status holds the selected values joined by commas, with no trailing comma. The dates hold
     * the text shown in the inputs: null if never set, and "" after a clear or a rejected pick.
     */
    String status, fromDate, toDate;
    /**
     * Passed unchanged to setResult on every successful apply.
     */
    int resultCode = 100;
    /**
     * Set on the first onResume so later resumes keep the current ticks and dates instead of
     * reloading them from the intent.
     */
    boolean initialized;
    MessageDialogFragment messageDialog;
    /**
     * Reset to 0 whenever a date picker opens and incremented on each rejected pick; the rejection
     * dialog is shown only while the count is even.
     */
    int mismatchCount = 0;
    EditText fromDateInput, toDateInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only views and listeners are bound here; options stays null until the first onResume
        // builds it.
        setContentView(R.layout.activity_filter_mandate_registration_report);
        frequencyLayout = findViewById(R.id.layout_frequency);
        frequencyHeader = findViewById(R.id.layout_frequency_header);
        frequencyText = findViewById(R.id.txt_frequency);
        filterButton = findViewById(R.id.filter);
        filterImage = findViewById(R.id.imgFilter);
        // The header image shows a clear-filter icon; tapping its frame calls ClearFiler.
        filterImage.setImageResource(R.drawable.ic_clear_filter);
        filterImage.setVisibility(View.VISIBLE);
        backButton = findViewById(R.id.backBtn);
        fromDateInput = findViewById(R.id.txt_from_date);
        toDateInput = findViewById(R.id.txt_to_date);
        backButton.setVisibility(View.VISIBLE);
        filterButton.setVisibility(View.VISIBLE);
        frequencyLayout.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.title);
        backButton.setOnClickListener(this);
        frequencyHeader.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        fromDateInput.setOnClickListener(this);
        toDateInput.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The date fields are filled through pickers on click, so the soft keyboard is kept
        // hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (!initialized) {
            initialized = true;
            titleText.setText("Filter");
            List<String> frequency = new ArrayList<>();
            // The Status extra is a comma list: each piece is trimmed and blanks are dropped, so
            // "A, ,B" becomes ["A", "B"].
            if (getIntent().getStringExtra("Status") != null) {
                status = getIntent().getStringExtra("Status");

                for (int i = 0; i < status.split(",").length; i++) {
                    if (!status.split(",")[i].trim().equalsIgnoreCase("")) {
                        frequency.add(status.split(",")[i].trim());
                    }
                }
            }
            options = new ArrayList<>();
            // Prefill matches on this display text with a case-sensitive contains, so the caller's
            // Status must use exactly these resource strings.
            options.add(new MultiSelectData(1, getResources().getString(R.string.approved)));
            options.add(new MultiSelectData(2, getResources().getString(R.string.rejected)));
            options.add(new MultiSelectData(3, getResources().getString(R.string.in_process)));
            options.add(new MultiSelectData(4, getResources().getString(R.string.returned_by_exchange)));
            options.add(new MultiSelectData(5, getResources().getString(R.string.registered_by_member)));
            options.add(new MultiSelectData(6, getResources().getString(R.string.executed)));
            options.add(new MultiSelectData(7, getResources().getString(R.string.inprocess)));
            options.add(new MultiSelectData(8, getResources().getString(R.string.cancelled)));
            options.add(new MultiSelectData(9, getResources().getString(R.string.receivedbyexcha)));

            // Must run after options is filled, because it creates one row per option.
            AddFrequencyTypeView(frequency);

            // The incoming date text is copied as is into both the field and the input, with no
            // format or order check.
            if(getIntent().getStringExtra("fromfilterDate") != null && !getIntent().getStringExtra("fromfilterDate").equalsIgnoreCase("") ) {
                try {
                    fromDateInput.setText(getIntent().getStringExtra("fromfilterDate") );
                    fromDate = getIntent().getStringExtra("fromfilterDate");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(getIntent().getStringExtra("tofilterDate") != null && !getIntent().getStringExtra("tofilterDate").equalsIgnoreCase("") ) {
                try {
                    toDateInput.setText(getIntent().getStringExtra("tofilterDate") );
                    toDate = getIntent().getStringExtra("tofilterDate");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        ((AppController) getApplicationContext()).onActivityResumed(this);
    }

    /**
     * Rebuilds all rows from options. Because setChecked(true) runs after the listener is
     * attached, each prefilled row also fires the listener, which sets the flag again and
     * recomputes status. A null value builds the rows without ticking any and skips the recompute.
     */
    public void AddFrequencyTypeView(List<String> value) {
        frequencyLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < this.options.size(); i++) {
            View rowView = inflater.inflate(R.layout.row_multiselection, null);
            final CheckBox checkBox = rowView.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The row index comes back from the tag as a string and is parsed into the
                    // options position.
                    int position = Integer.parseInt(checkBox.getTag().toString());
                    options.get(position).setSelected(isChecked);
                    setFrequencyType();

                }
            });
            checkBox.setText(options.get(i).getValue());
            if (value != null && value.contains(options.get(i).getValue())) {
                options.get(i).setSelected(true);
                checkBox.setChecked(true);
            }
            frequencyLayout.addView(rowView);
        }
        // Recomputes the label once the rows exist, then empties the caller's list.
        if (value != null) {
            setFrequencyType();
            value.clear();
        }
    }

    /**
     * Walks options in list order, not in tick order. With two values X and Y ticked, status
     * becomes "X,Y" and the label reads "2 Selected"; with only X ticked, the label is "X". With
     * none ticked, status is "" and the label is hidden. If options is null or empty, status is
     * left unchanged.
     */
    public void setFrequencyType() {
        if (options != null && options.size() > 0) {
            status = "";
            int selectedCount = 0;
            for (int j = 0; j < options.size(); j++) {
                if (options.get(j).getSelected()) {
                    status += options.get(j).getValue() + ",";
                    selectedCount += 1;
                }
            }
            // Each ticked option adds at least its comma, so a non-empty string means at least one
            // is ticked; the substring drops the last comma.
            if (status.length() >= 1) {
                status = status.substring(0, status.length() - 1);
                if(selectedCount > 1){
                    frequencyText.setText(selectedCount + " Selected");
                }else {
                    frequencyText.setText(status);
                }
                frequencyText.setVisibility(View.VISIBLE);
            } else {
                frequencyText.setText("");
                frequencyText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Status is recomputed first so it reflects the current ticks. A lone date shows a dialog and
     * the screen stays open. Otherwise the result carries status and both dates, which may be null
     * or "" when no range was chosen.
     */
    public void ApplyFilter() {
        setFrequencyType();
        if (fromDate != null && !fromDate.isEmpty() && (toDate == null || toDate.isEmpty())) {
            showMessageDialog("Please select To Date also");
        }
       else if (toDate != null && !toDate.isEmpty() &&  (fromDate == null || fromDate.isEmpty())) {
            showMessageDialog("Please select From Date also");
        }
        else {
            Intent intent = new Intent();
            intent.putExtra("Status", status);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("toDate", toDate);
            setResult(resultCode, intent);
            finish();
        }
    }

    /**
     * Dates become "" rather than null, so ApplyFilter treats both as unset. Status itself is not
     * touched here; ApplyFilter's recompute turns it into "".
     */
    public void ClearFiler() {
        frequencyText.setText("");
        frequencyText.setVisibility(View.GONE);
        fromDateInput.setText("");
        toDateInput.setText("");
        fromDate = "";
        toDate = "";
        if (options != null && options.size() > 0) {
            for (int j = 0; j < options.size(); j++) {
                if (options.get(j).getSelected()) {
                    options.get(j).setSelected(false);

                }
            }
        }
        // Null value: rows are rebuilt unticked, matching the flags just cleared.
        AddFrequencyTypeView(null);

        // The list is left collapsed after a clear.
        Common.collapse(frequencyLayout);
    }

    @Override
    public void onBackPressed() {
        // ApplyFilter finishes the activity with the result. If only one date is set, it shows its
        // dialog and the screen stays open.
        ApplyFilter();
        if (isFinishing())
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The back arrow applies the filter, and the filter icon clears it.
        if (v.getId() == R.id.backBtn)
            ApplyFilter();
        else if (v.getId() == R.id.filter)
            ClearFiler();
        else if (v.getId() == R.id.layout_frequency_header) {
            // The list is toggled through Common's expand/collapse helpers, based on whether it is
            // visible now.
            if (frequencyLayout.getVisibility() == View.VISIBLE)
                Common.collapse(frequencyLayout);
            else
                Common.expand(frequencyLayout);
        }
        else if (v.getId() == R.id.txt_from_date) {
            // The picker always opens on today's date, not on the date chosen before.
            mismatchCount = 0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(MandateRegistrationReportFilterActivity.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // set day of month , month and year value in the edit text
                            fromDate=Integer.toString(dayOfMonth)+ " "+ Common.monthname[monthOfYear]+ " "+ Integer.toString(year);
                            // When a to date exists, both strings are parsed with
                            // Common.dateFormat_ddMMyyyy in the English locale, so the text built
                            // above has to fit that pattern. If parsing throws, the stack trace is
                            // printed and the pick is accepted.
                            if (toDate != null && !toDate.isEmpty()) {
                                SimpleDateFormat formatter = null;
                                try {
                                    formatter = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    Date date1 = formatter.parse(toDate);
                                    Date date2 = formatter.parse(fromDate);
                                    // before() is strict, so a from date equal to the to date is
                                    // accepted.
                                    if (date1.before(date2)) {
                                        if (mismatchCount % 2 == 0) {
                                            showMessageDialog("From Date should be Less than or equal to to date");
                                            fromDate = "";
                                            fromDateInput.setText("");
                                        }
                                        mismatchCount = mismatchCount + 1;
                                        // A rejected pick returns here, which skips the input
                                        // update below.
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            fromDateInput.setText(fromDate);
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
        else if(v.getId()==R.id.txt_to_date) {
            mismatchCount = 0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(MandateRegistrationReportFilterActivity.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // set day of month , month and year value in the edit text
                            toDate=Integer.toString(dayOfMonth)+ " "+ Common.monthname[monthOfYear]+ " "+ Integer.toString(year);
                            // Mirror of the from-date check, with the two dates swapped.
                            if (fromDate != null && !fromDate.equalsIgnoreCase("")) {
                                SimpleDateFormat formatter = null;
                                try {
                                    formatter = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    Date date1 = formatter.parse(fromDate);
                                    Date date2 = formatter.parse(toDate);
                                    // after() is strict, so a to date on the same day as the from
                                    // date is accepted.
                                    if (date1.after(date2)) {
                                        if (mismatchCount % 2  == 0) {
                                            showMessageDialog("To Date should be Greater than or equal to from date");
                                            toDate = "";
                                            toDateInput.setText("");
                                        }
                                        mismatchCount++;
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            toDateInput.setText(toDate);
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * Each call replaces the messageDialog field. Both buttons dismiss through that field, so they
     * close the most recently shown dialog.
     */
    public void showMessageDialog(String msg) {
        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false,
                new Interface_methods.messageDialogButton() {
                    @Override
                    public void onClickNegativeButton(View view) {
                        messageDialog.dismiss();
                    }

                    @Override
                    public void onClickPositiveButton(View view) {
                        messageDialog.dismiss();
                    }
                });
        // Shown under the tag "fragment_alert_msg" on this activity's support fragment manager.
        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
    }
}
