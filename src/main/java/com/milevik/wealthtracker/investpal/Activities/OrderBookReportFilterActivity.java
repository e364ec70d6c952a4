/*
 * Lets the user pick order-book filters (status values, transaction types and a from/to date
 * range) and hands them back to the calling activity as a result. onCreate binds the views and
 * click handlers. onResume builds the two checkbox lists once from fixed options and pre-checks
 * any values passed in the launching intent; each checkbox change then rebuilds a comma-joined
 * selection string and its summary label. Dates come from pickers limited to the last 30 days, and
 * each pick is checked against the other date. The back button validates the range and returns the
 * selections with result code 1002, while the clear button resets everything in place without
 * leaving.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.Locale;

/**
 * Acts as its own click listener; onClick dispatches on view id for the toolbar buttons, the two
 * section headers and both date fields.
 */
public class OrderBookReportFilterActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backButton, clearButton;
    LinearLayout txnTypeLayout, statusLayout, txnTypeListLayout, statusListLayout;
    TextView txnTypeText, statusText;
    /**
     * Comma-joined selected option values, rebuilt by setTxnType and setStatus and sent back by
     * doFilter; in onResume they briefly hold the raw intent extras before the lists are built.
     */
    String selectedTxnType, selectedStatus;
    /**
     * Option lists built in onResume; each row checkbox is tagged with its index here and writes
     * its checked state into the matching item.
     */
    ArrayList<MultiSelectData> txnTypeOptions, statusOptions;
    EditText fromDateField, toDateField;
    /**
     * Last strings produced by the date pickers, used only to check a new pick against the other
     * date; they are not filled from intent extras, so dates passed in at launch are not seen by
     * that check, only by ApplyFilter.
     */
    String fromDateValue, toDateValue;
    /**
     * The only request code onActivityResult reacts to.
     */
    int dateRequestCode = 100;
    /**
     * Makes the list setup in onResume run once per instance, so returning to this screen keeps
     * the current selections instead of rebuilding them from the intent.
     */
    boolean initialized;
    /**
     * Reset to zero each time a date dialog opens; a rejected pick shows the warning and clears
     * the field only when the count is even, so the first rejection after opening always does.
     */
    int dateErrorCount = 0;
    /**
     * Held in a field so the button callbacks, which run after newInstance returns, can reach and
     * dismiss it.
     */
    MessageDialogFragment messageDialog;
//Handles toolbar buttons, section toggles and date fields
@Override
public void onClick(View v) {
    if (v.getId() == R.id.imgBtnClose) {
        ApplyFilter();
    } else if (v.getId() == R.id.imgright) {
        ClearFiler();
    } else if (v.getId() == R.id.layoutStatus) {
        // The two sections behave as an accordion: opening one collapses the other, and tapping an
        // open one closes it.
        if (statusListLayout.getVisibility() == View.VISIBLE) {
            Common.collapse(statusListLayout);
        } else {
            Common.expand(statusListLayout);
            Common.collapse(txnTypeListLayout);
        }
    } else if (v.getId() == R.id.layoutTxnType) {
        if (txnTypeListLayout.getVisibility() == View.VISIBLE) {
            Common.collapse(txnTypeListLayout);
        } else {
            Common.expand(txnTypeListLayout);
            Common.collapse(statusListLayout);
        }
    } else if (v.getId() == R.id.fromDate) {
        dateErrorCount = 0;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Builds "day monthname year" with no leading zero from the 0-based month
                        // index, e.g. day 5 of month index 2 gives "5 " + Common.monthname[2] + "
                        // " + year, which is then parsed with Common.dateFormat_ddMMyyyy for the
                        // comparison.
                        fromDateValue = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);
                        // The range check only runs once a To date has been picked in this
                        // instance; otherwise the From value is shown directly.
                        if ((toDateValue != null) && (!toDateValue.isEmpty())) {
                            Date d1 = null;
                            Date d2 = null;
                            boolean isTodateLessthanFromDate = false;
                            try {
                                SimpleDateFormat dateFormats = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                d1 = dateFormats.parse(toDateValue);
                                d2 = dateFormats.parse(fromDateValue);
                                // Equal dates pass because before() is false for the same day;
                                // only a To date strictly earlier than the new From date is
                                // rejected.
                                isTodateLessthanFromDate = d1.before(d2);
                                if (isTodateLessthanFromDate) {
                                    // At an odd count the callback returns without a message and
                                    // without updating the field.
                                    if (dateErrorCount % 2 == 0) {
                                        showMessageDialog("From Date should be Less than or equal to To date");
                                        fromDateValue = "";
                                        fromDateField.setText("");
                                    }
                                    dateErrorCount++;
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        fromDateField.setText(fromDateValue);
                    }
                }, mYear, mMonth, mDay);
        // The picker range runs from 30 days before now up to today; later or older days cannot be
        // chosen.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date date = calendar.getTime();
        long startTime = date.getTime();  // get the calendar in millis
        datePickerDialog.getDatePicker().setMinDate(startTime);
        datePickerDialog.show();
    } else if (v.getId() == R.id.toDate) {
        dateErrorCount = 0;
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Mirror of the From picker with the comparison reversed: the new To date
                        // is rejected only when the stored From date is strictly after it.
                        toDateValue = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear] + " " + Integer.toString(year);
                        if ((fromDateValue != null) && (!fromDateValue.equalsIgnoreCase(""))) {
                            Date d1 = null;
                            Date d2 = null;
                            boolean isTodateLessthanFromDate = false;
                            try {
                                SimpleDateFormat dateFormats = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                d1 = dateFormats.parse(fromDateValue);
                                d2 = dateFormats.parse(toDateValue);
                                isTodateLessthanFromDate = d1.after(d2);
                                if (isTodateLessthanFromDate) {
                                    if (dateErrorCount % 2 == 0) {
                                        showMessageDialog("To Date should be Greater than or equal to From date");
                                        toDateValue = "";
                                        toDateField.setText("");
                                    }
                                    dateErrorCount++;
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        toDateField.setText(toDateValue);
                    }
                }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date date = calendar.getTime();
        long startTime = date.getTime();  // get the calendar in millis
        datePickerDialog.getDatePicker().setMinDate(startTime);
        datePickerDialog.show();
    }

}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_orderbookreportfilter);
        statusLayout = (LinearLayout) findViewById(R.id.layoutStatus);
        txnTypeLayout = (LinearLayout) findViewById(R.id.layoutTxnType);
        txnTypeListLayout = (LinearLayout) findViewById(R.id.layoutaddTxnType);
        statusListLayout = (LinearLayout) findViewById(R.id.layoutAddStatus);
        statusText = (TextView) findViewById(R.id.status);
        txnTypeText = (TextView) findViewById(R.id.txnType);

        // The back arrow does not simply close the screen: onClick routes it to ApplyFilter, which
        // validates and returns the result.
        backButton = (ImageView) findViewById(R.id.imgBtnClose);
        backButton.setImageResource(R.drawable.ic_back_arrow);

        clearButton = (ImageView) findViewById(R.id.imgright);
        clearButton.setImageResource(R.drawable.ic_clear_filter);

        fromDateField = (EditText) findViewById(R.id.fromDate);
        toDateField = (EditText) findViewById(R.id.toDate);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
        txnTypeLayout.setOnClickListener(this);
    }

    /**
     * The option lists are built here on first resume rather than in onCreate; every resume also
     * reports this activity to AppController.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!initialized) {
            initialized = true;
            // Dates from the intent are applied only when both extras are present; a lone fromDate
            // or toDate is ignored.
            if ((getIntent().getStringExtra("fromDate") != null) && (getIntent().getStringExtra("toDate") != null)) {
                fromDateField.setText(getIntent().getStringExtra("fromDate"));
                toDateField.setText(getIntent().getStringExtra("toDate"));
            }
            // Status values serve both as row labels and as the strings matched against the intent
            // extra, so an extra must use exactly these spellings.
            statusOptions = new ArrayList<MultiSelectData>();
            statusOptions.add(new MultiSelectData(1, "ACCEPTED"));
            statusOptions.add(new MultiSelectData(2, "CANCELLED"));
            statusOptions.add(new MultiSelectData(3, "INPROCESS"));
            statusOptions.add(new MultiSelectData(4, "REJECTED"));
            statusOptions.add(new MultiSelectData(5, "AMO"));
            statusOptions.add(new MultiSelectData(6, "ORDERED"));

            ArrayList<String> deSelectedTxn = new ArrayList<String>();
            if (getIntent().getStringExtra("status") != null) {
                selectedStatus = getIntent().getStringExtra("status");
                // Splits the comma-joined extra and keeps the trimmed non-empty parts, e.g.
                // "ACCEPTED, AMO," gives ACCEPTED and AMO; matching later uses contains, which is
                // case-sensitive, so "accepted" would check nothing.
                String[] selectTypeArr = selectedStatus.split(",");
                for (int i = 0; i < selectTypeArr.length; i++) {
                    if (!selectedStatus.split(",")[i].trim().equalsIgnoreCase("")) {
                        deSelectedTxn.add(selectedStatus.split(",")[i].trim());
                    }
                }
            }
            AddStatusView(deSelectedTxn);
            // Rows follow list order, not id order, so Add. Purchase is shown first.
            txnTypeOptions = new ArrayList<MultiSelectData>();
            txnTypeOptions.add(new MultiSelectData(2, "Add. Purchase"));
            txnTypeOptions.add(new MultiSelectData(1, "Fresh Purchase"));
            txnTypeOptions.add(new MultiSelectData(3, "Redeem"));
            txnTypeOptions.add(new MultiSelectData(4, "Switch"));
            txnTypeOptions.add(new MultiSelectData(5, "XSIP"));

            ArrayList<String> deSelectedTxnType = new ArrayList<String>();
            if (getIntent().getStringExtra("txnType") != null) {
                selectedTxnType = getIntent().getStringExtra("txnType");
                String[] selectTypeArr = selectedTxnType.split(",");
                for (int i = 0; i < selectTypeArr.length; i++) {
                    if (!selectedTxnType.split(",")[i].trim().equalsIgnoreCase("")) {
                        deSelectedTxnType.add(selectedTxnType.split(",")[i].trim());
                    }
                }
            }
            AddTxnView(deSelectedTxnType);
        }
        ((AppController) getApplicationContext()).onActivityResumed(this);
    }

    /**
     * Rebuilds every status row from statusOptions, checking those whose value appears in the
     * given list; with null, rows start unchecked and setStatus is not called, which relies on
     * ClearFiler having already reset the selections.
     */
    public void AddStatusView(final ArrayList<String> deSelectedTxn) {
        statusListLayout.removeAllViews();
        LayoutInflater layout_inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < statusOptions.size(); i++) {
            View rowView = layout_inflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkBox1);
            // The tag carries the row index so the listener can find its option; rows and options
            // stay aligned only because both come from the same loop.
            checkBox.setTag(i);
            final CheckBox finalCheckBox = checkBox;
            // The listener is attached before setChecked below, so pre-checking a row also fires
            // it, marking the option and calling setStatus.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = Integer.parseInt(finalCheckBox.getTag().toString());
                    statusOptions.get(position).setSelected(isChecked);
                    setStatus();
                }
            });
            checkBox.setText(statusOptions.get(i).getValue());
            if (deSelectedTxn != null) {
                if (deSelectedTxn.contains(statusOptions.get(i).getValue())) {
                    statusOptions.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }
            statusListLayout.addView(rowView);
        }
        // A final setStatus fixes the label after pre-checking; clearing afterwards empties the
        // caller's list, so it cannot be reused.
        if (deSelectedTxn != null) {
            setStatus();
            deSelectedTxn.clear();
        }
    }

    /**
     * Same procedure as AddStatusView for transaction types, driving setTxnType and the txnType
     * label.
     */
    public void AddTxnView(final ArrayList<String> deSelectedTxnType) {
        txnTypeListLayout.removeAllViews();
        LayoutInflater layout_inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < txnTypeOptions.size(); i++) {
            View rowView = layout_inflater.inflate(R.layout.row_multiselection, null);
            CheckBox checkBox = (CheckBox) rowView.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            final CheckBox finalCheckBox = checkBox;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = Integer.parseInt(finalCheckBox.getTag().toString());
                    txnTypeOptions.get(position).setSelected(isChecked);
                    setTxnType();
                }
            });
            checkBox.setText(txnTypeOptions.get(i).getValue());
            if (deSelectedTxnType != null) {
                if (deSelectedTxnType.contains(txnTypeOptions.get(i).getValue())) {
                    txnTypeOptions.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }
            txnTypeListLayout.addView(rowView);
        }
        if (deSelectedTxnType != null) {
            setTxnType();
            deSelectedTxnType.clear();
        }

    }

    /**
     * Joins the selected values in list order, not click order, and updates the summary label.
     * With Redeem and Switch checked, selectedTxnType becomes "Redeem,Switch" and the label reads
     * "2 Type Selected"; with only Switch the label shows "Switch"; with none the string is "" and
     * the label is hidden. A null or empty list leaves selectedTxnType unchanged.
     */
    public void setTxnType() {
        if (txnTypeOptions != null) {
            if (txnTypeOptions.size() > 0) {
                selectedTxnType = "";
                int selectionCount = 0;
                for (int i = 0; i < txnTypeOptions.size(); i++) {
                    if (txnTypeOptions.get(i).getSelected()) {
                        selectedTxnType += txnTypeOptions.get(i).getValue() + ",";
                        selectionCount++;
                    }
                }
                if (selectedTxnType.length() >= 1) {
                    // Drops the trailing comma appended after each value.
                    selectedTxnType = selectedTxnType.substring(0, selectedTxnType.length() - 1);
                    if (selectionCount > 1) {
                        txnTypeText.setText(selectionCount + " Type Selected");
                    } else {
                        txnTypeText.setText(selectedTxnType);
                    }
                    txnTypeText.setVisibility(View.VISIBLE);
                } else {
                    txnTypeText.setText("");
                    txnTypeText.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Status counterpart of setTxnType with the same rules; because onResume always calls it on a
     * non-empty list, selectedStatus is non-null afterwards, so doFilter sends "" rather than null
     * when nothing is checked.
     */
    public void setStatus() {
        if (statusOptions != null) {
            if (statusOptions.size() > 0) {
                selectedStatus = "";
                int selectionCount = 0;
                for (int i = 0; i < statusOptions.size(); i++) {
                    if (statusOptions.get(i).getSelected()) {
                        selectedStatus += statusOptions.get(i).getValue() + ",";
                        selectionCount++;
                    }
                }
                if (selectedStatus.length() >= 1) {
                    selectedStatus = selectedStatus.substring(0, selectedStatus.length() - 1);
                    if (selectionCount > 1) {
                        statusText.setText(selectionCount + " Status Selected");
                    } else {
                        statusText.setText(selectedStatus);
                    }
                    statusText.setVisibility(View.VISIBLE);
                } else {
                    statusText.setText("");
                    statusText.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Returns the selections and the raw date field texts, possibly empty, under the same extra
     * keys onResume reads, so passing them back in at launch restores the filter; setResult(1002)
     * and finish() end the screen.
     */
    public void doFilter() {
        Intent intent = new Intent();
        intent.putExtra("status", selectedStatus);
        intent.putExtra("txnType", selectedTxnType);
        intent.putExtra("fromDate", fromDateField.getText().toString());
        intent.putExtra("toDate", toDateField.getText().toString());
        setResult(1002, intent);
        finish();
    }

    /**
     * Shows a one-button notice; both callbacks only dismiss the dialog.
     */
    public void showMessageDialog(String errorMessage) {
        messageDialog = MessageDialogFragment.newInstance(errorMessage, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View view) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickNegativeButton(View view) {
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
    }

    /**
     * For dateRequestCode results, a fromDate extra wins and sets only the From field; the toDate
     * extra is read only when fromDate is absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == dateRequestCode) {
            if (data != null) {
                if (data.getStringExtra("fromDate") != null) {
                    String fromDate = data.getStringExtra("fromDate");
                    fromDateField.setText(fromDate);
                } else {
                    if (data.getStringExtra("toDate") != null) {
                        String toDate = data.getStringExtra("toDate");
                        toDateField.setText("");
                        toDateField.setText(toDate);
                    }
                }
            }
        }
    }

    /**
     * Resets every selection, label and date in place without finishing; the user still has to
     * press back, which then returns empty values through ApplyFilter and doFilter.
     */
    public void ClearFiler() {
        selectedStatus = "";
        selectedTxnType = "";
        statusText.setText("");
        statusText.setVisibility(View.GONE);
        txnTypeText.setText("");
        txnTypeText.setVisibility(View.GONE);
        fromDateField.setText("");
        toDateField.setText("");
        fromDateValue = "";
        toDateValue = "";
        if (txnTypeOptions != null) {
            if (txnTypeOptions.size() > 0) {
                for (int i = 0; i < txnTypeOptions.size(); i++) {
                    if (txnTypeOptions.get(i).getSelected())
                        txnTypeOptions.get(i).setSelected(false);
                }
            }
        }
        if (statusOptions != null) {
            if (statusOptions.size() > 0) {
                for (int i = 0; i < statusOptions.size(); i++) {
                    if (statusOptions.get(i).getSelected())
                        statusOptions.get(i).setSelected(false);
                }
            }
        }
        // Rebuilding with null redraws all rows unchecked; since the loops above already
        // deselected every option, the labels stay hidden.
        AddStatusView(null);
        AddTxnView(null);
        Common.collapse(statusListLayout);
        Common.collapse(txnTypeListLayout);
    }

    /**
     * Runs when the back button is pressed, so leaving this screen always goes through validation;
     * on a failed check the activity stays open.
     */
    public void ApplyFilter() {
        // These locals shadow the picker fields and read the visible text, so dates preset from
        // the intent are validated here too.
        String fromDateValue = fromDateField.getText().toString();
        String toDateValue = toDateField.getText().toString();
        // Exactly one filled date shows a toast and keeps the screen open; both empty skips the
        // date checks and applies the filter.
        if ((!fromDateValue.equalsIgnoreCase("") && toDateValue.equalsIgnoreCase("")) || (fromDateValue.equalsIgnoreCase("") && !toDateValue.equalsIgnoreCase(""))) {
            Toast.makeText(OrderBookReportFilterActivity.this, "Please select both date.", Toast.LENGTH_SHORT).show();
        } else if (!fromDateValue.equalsIgnoreCase("") && !toDateValue.equalsIgnoreCase("")) {
            // Parses with a literal "dd MMM yyyy" pattern; text that does not parse is only
            // logged, so the screen stays open with no message.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            try {
                Date mDate = sdf.parse(fromDateValue);
                Date mDate1 = sdf.parse(toDateValue);
                // Same-day ranges are accepted; only a From date strictly after the To date is
                // refused.
                boolean isFromDteGreater = mDate.after(mDate1);
                if (isFromDteGreater) {
                    Toast.makeText(OrderBookReportFilterActivity.this, "From date should be less than to date", Toast.LENGTH_SHORT).show();
                } else {
                    doFilter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            doFilter();
        }
    }
}
