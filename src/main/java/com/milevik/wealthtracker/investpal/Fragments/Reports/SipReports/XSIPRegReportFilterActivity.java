/*
 * Runs a filter screen with two collapsible multi-select lists and a from/to date pair, then hands
 * the choices back to the caller as an activity result. The lists hold four statuses and four
 * frequencies. On the first resume it seeds the widgets from the launching intent's
 * comma-separated "status" and "txnType" extras and its "fromDate"/"toDate" text. Each checkbox
 * change rebuilds the matching comma-joined string and its summary label. The date pickers check
 * the pair as dates are set, and ApplyFilter checks it again before doFilter returns result code
 * 105 and finishes.
 */
package com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class XSIPRegReportFilterActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Guards the one-time seeding in onResume, so returning to this screen later does not
     * overwrite choices the user has already changed.
     */
    boolean init;

    /**
     * Request code that onActivityResult matches before it reads a returned date.
     */
    int requestcode = 100;

    LinearLayout layoutStatus,layoutTxnType;
    LinearLayout layoutaddTxnType,layoutAddStatus;

    TextView txnType, statusType;

    ImageView imgBtnClose, imgright;

    /**
     * Fixed option lists built in onResume. Each item's selected flag is the state behind its
     * checkbox, and the list index is stored as that checkbox's tag.
     */
    ArrayList<MultiSelectData> TxntypeItem, StatusItem;

    /**
     * Comma-joined values of the checked items, with no spaces or trailing comma. These are sent
     * back as the "status" and "txnType" extras. After onResume neither is null, because setStatus
     * and setTxnType always run there.
     */
    String selectedTxnType, selectedStatus;

    EditText fromDate, toDate;
    /**
     * Reset to 0 each time a picker opens. Within one opening, only conflicts at even counts (the
     * 1st, 3rd and so on) show the message and clear the field. Odd ones return silently.
     */
    int conflictcount = 0;
    /**
     * Date strings built by the pickers and used only for the from/to comparison. Dates seeded
     * from the intent go straight into the EditTexts and are checked only later, in ApplyFilter.
     */
    String strFromDate, strToDate;
    /**
     * Held in a field so the button callbacks created inside showMessageDialog can dismiss the
     * same instance.
     */
    MessageDialogFragment messageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsipreg_report_filter);

        layoutStatus = (LinearLayout) findViewById(R.id.layoutStatus);
        layoutTxnType = (LinearLayout) findViewById(R.id.layoutTxnType);

        layoutaddTxnType = (LinearLayout) findViewById(R.id.layoutaddTxnType);
        layoutAddStatus = (LinearLayout) findViewById(R.id.layoutAddStatus);

        statusType = (TextView) findViewById(R.id.status);

        txnType = (TextView) findViewById(R.id.txnType);

        imgBtnClose = (ImageView) findViewById(R.id.imgBtnClose);
        imgBtnClose.setImageResource(R.drawable.ic_back_arrow);

        imgright = (ImageView) findViewById(R.id.imgright);
        imgright.setImageResource(R.drawable.ic_clear_filter);

        fromDate = (EditText) findViewById(R.id.fromDate);
        toDate = (EditText) findViewById(R.id.toDate);

        // Both date fields open pickers on click rather than being typed into. The header rows
        // toggle their option panels.
        imgBtnClose.setOnClickListener(this);
        imgright.setOnClickListener(this);
        fromDate.setOnClickListener(this);
        toDate.setOnClickListener(this);

        layoutStatus.setOnClickListener(this);
        layoutTxnType.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {


        // The back arrow applies the filter, which validates the dates and may finish with a
        // result. The system back button goes through onBackPressed instead.
        if (view.getId() == R.id.imgBtnClose) {

            ApplyFilter();
        }

        if (view.getId() == R.id.imgright) {

            ClearFiler();
        }

        if (view.getId() == R.id.layoutStatus) {


            // Accordion behaviour: opening one panel always collapses the other, so at most one
            // option list is expanded at a time.
            if (layoutAddStatus.getVisibility() == View.VISIBLE) {
                Common.collapse(layoutAddStatus);
            } else {
                Common.expand(layoutAddStatus);
                Common.collapse(layoutaddTxnType);

            }
        }


        if (view.getId() == R.id.layoutTxnType) {


            if (layoutaddTxnType.getVisibility() == View.VISIBLE) {
                Common.collapse(layoutaddTxnType);
            } else {
                Common.expand(layoutaddTxnType);
                Common.collapse(layoutAddStatus);

            }
        }


        if (view.getId() == R.id.fromDate) {

            // Starts a fresh conflict sequence for this picker opening, so its first conflicting
            // date always shows the message.
            conflictcount = 0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(XSIPRegReportFilterActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Display Selected date in textbox
                            strFromDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear]
                                    + " " + Integer.toString(year);

                            // Compared only once a To date has been picked. With no To date yet,
                            // any From date within the picker's range is accepted.
                            if (strToDate != null && !strToDate.isEmpty()) {

                                try {
                                    DateFormat df = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    Date ToDate1 = df.parse(strToDate);
                                    Date FromDate1 = df.parse(strFromDate);
                                    // This is true when To is earlier than From. That is a
                                    // conflict, and the new From date is rejected.
                                    if (ToDate1.before(FromDate1)) {

                                        if (conflictcount % 2 == 0) {

                                            showMessageDialog("From Date should be Less than or equal to To date");
                                            strFromDate = "";
                                            fromDate.setText("");

                                        }
                                        conflictcount++;
                                        // Returning skips the setText below. On an odd-count
                                        // conflict the field therefore keeps its previous text
                                        // while strFromDate holds the rejected value.
                                        return;
                                    }


                                } catch (Exception e) {
                                    // A parse failure is only logged, and execution falls through
                                    // so the picked date is still shown.
                                    e.printStackTrace();
                                }
                            }

                            fromDate.setText(strFromDate);
                        }
                    }, mYear, mMonth, mDay);
            Calendar accntOpenDate = Calendar.getInstance();
            Date d = new Date();

            accntOpenDate.setTime(d);
            accntOpenDate.add(Calendar.DATE, -90);
            // The From picker is limited to the last 90 days up to today. For example, opened on a
            // given day, the earliest selectable date is 90 days before it.
            dpd.getDatePicker().setMinDate(accntOpenDate.getTimeInMillis());
            dpd.getDatePicker().setMaxDate(new Date().getTime());
            dpd.show();

        }

        if (view.getId() == R.id.toDate) {

            conflictcount = 0;
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(XSIPRegReportFilterActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Display Selected date in textbox
                            strToDate = Integer.toString(dayOfMonth) + " " + Common.monthname[monthOfYear]
                                    + " " + Integer.toString(year);

                            // Mirrors the From check in reverse: only a To date strictly earlier
                            // than the From date conflicts, so equal dates are accepted.
                            if (strFromDate != null && !strFromDate.equalsIgnoreCase("")) {
                                try {
                                    DateFormat df = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                                    Date FromDate1 = df.parse(strFromDate);
                                    Date ToDate1 = df.parse(strToDate);
                                    if (FromDate1.after(ToDate1)) {


                                        if (conflictcount % 2 == 0) {
                                            Log.e("call", "=>");
                                            showMessageDialog("To Date should be Greater than or equal to From date");
                                            strToDate = "";
                                            toDate.setText("");

                                        }
                                        conflictcount++;
                                        return;
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Reached when there is no From date, the dates do not conflict, or
                            // parsing failed.
                            toDate.setText(strToDate);

                        }
                    }, mYear, mMonth, mDay);

            Calendar accntOpenDate = Calendar.getInstance();
            Date d = new Date();
            accntOpenDate.setTime(d);
            accntOpenDate.add(Calendar.DATE, -90);
            // Only an upper bound of today is applied to the To picker, so it accepts any past
            // date.
            dpd.getDatePicker().setMaxDate(new Date().getTime());
            dpd.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!init) {
            init = true;
            // Dates are seeded only when both extras are present, so a single date is never
            // restored on its own.
            if(getIntent().getStringExtra("fromDate")!=null && getIntent().getStringExtra("toDate")!=null){
                fromDate.setText(getIntent().getStringExtra("fromDate"));
                toDate.setText(getIntent().getStringExtra("toDate"));
            }

            StatusItem = new ArrayList<MultiSelectData>();
            StatusItem.add(new MultiSelectData(1, "RUNNING"));
            StatusItem.add(new MultiSelectData(2, "CANCELLED"));
            StatusItem.add(new MultiSelectData(3, "INPROCESS"));
            StatusItem.add(new MultiSelectData(4, "REJECTED"));

            ArrayList<String> Status = new ArrayList<String>();
            if (getIntent().getStringExtra("status") != null) {
                selectedStatus = getIntent().getStringExtra("status");
                // Splits the incoming list on commas, trims each part and drops empty parts. For
                // example, "RUNNING, REJECTED," yields ["RUNNING", "REJECTED"]. Matching against
                // option values is case-sensitive.
                for (int i = 0; i < selectedStatus.split(",").length; i++) {

                    if (!selectedStatus.split(",")[i].trim().equalsIgnoreCase("")) {
                        Status.add(selectedStatus.split(",")[i].trim());
                    }
                }
            }
            // The list passed in is always non-null here, so AddStatusView ends by calling
            // setStatus. That turns selectedStatus into "" when nothing matched.
            AddStatusView(Status);

            TxntypeItem = new ArrayList<MultiSelectData>();
            TxntypeItem.add(new MultiSelectData(1, "MONTHLY"));
            TxntypeItem.add(new MultiSelectData(2, "QUARTERLY"));
            TxntypeItem.add(new MultiSelectData(3, "HALF YEARLY"));
            TxntypeItem.add(new MultiSelectData(4, "YEARLY"));

            ArrayList<String> paymode = new ArrayList<String>();
            if (getIntent().getStringExtra("txnType") != null) {
                selectedTxnType = getIntent().getStringExtra("txnType");
                for (int i = 0; i < selectedTxnType.split(",").length; i++) {

                    if (!selectedTxnType.split(",")[i].trim().equalsIgnoreCase("")) {
                        paymode.add(selectedTxnType.split(",")[i].trim());
                    }
                }
            }
            AddTxnView(paymode);
        }
        ((AppController) getApplicationContext()).onActivityResumed(this);
    }


    /**
     * Rebuilds the status rows from StatusItem, one checkbox per item. It pre-checks those whose
     * value appears in StatusType. A null list, as ClearFiler passes, adds no checks and skips the
     * summary refresh.
     */
    public void AddStatusView(ArrayList<String> StatusType) {


        // Clearing first keeps the panel at exactly one row per item when this is called again.
        layoutAddStatus.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < StatusItem.size(); i++) {
            View view = inflater.inflate(R.layout.row_multiselection, null);

            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The tag holds the row index set above, so the change is written to the
                    // matching StatusItem entry and the summary is recomputed.
                    int pos = Integer.parseInt(checkBox.getTag().toString());
                    StatusItem.get(pos).setSelected(isChecked);
                    setStatus();
                }
            });

            checkBox.setText(StatusItem.get(i).getValue());
            if (StatusType != null) {
                if (StatusType.contains(StatusItem.get(i).getValue())) {
                    StatusItem.get(i).setSelected(true);
                    // The listener is already attached, so this call also marks the item selected
                    // and runs setStatus once per pre-checked row.
                    checkBox.setChecked(true);
                }
            }
            layoutAddStatus.addView(view);

        }

        if (StatusType != null) {
            setStatus();
            // Empties the caller's list after use. The caller's list object is modified in place.
            StatusType.clear();
        }
    }

    /**
     * Same row-building as AddStatusView, applied to the frequency options, the layoutaddTxnType
     * panel and setTxnType.
     */
    public void AddTxnView(ArrayList<String> TxnType) {

        layoutaddTxnType.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < TxntypeItem.size(); i++) {
            View view = inflater.inflate(R.layout.row_multiselection, null);

            final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int pos = Integer.parseInt(checkBox.getTag().toString());
                    TxntypeItem.get(pos).setSelected(isChecked);
                    setTxnType();
                }
            });

            checkBox.setText(TxntypeItem.get(i).getValue());
            if (TxnType != null) {
                if (TxnType.contains(TxntypeItem.get(i).getValue())) {
                    TxntypeItem.get(i).setSelected(true);
                    checkBox.setChecked(true);
                }
            }
            layoutaddTxnType.addView(view);

        }

        if (TxnType != null) {
            setTxnType();
            TxnType.clear();
        }
    }

    /**
     * Recomputes selectedTxnType from the flags in TxntypeItem and updates the summary label. If
     * the list is null or empty, nothing is changed.
     */
    public void setTxnType() {


        if (TxntypeItem != null && TxntypeItem.size() > 0) {

            selectedTxnType = "";
            int cnt = 0;
            for (int i = 0; i < TxntypeItem.size(); i++) {
                if (TxntypeItem.get(i).getSelected()) {
                    selectedTxnType = selectedTxnType + TxntypeItem.get(i).getValue() + ",";
                    cnt++;
                }
            }

            // Any selection leaves a trailing comma, which is stripped here. For example, MONTHLY
            // and YEARLY give "MONTHLY,YEARLY", and the label shows "2 Type Selected". A single
            // selection shows its own value.
            if (selectedTxnType.length() >= 1) {
                selectedTxnType = selectedTxnType.substring(0, selectedTxnType.length() - 1);

                if (cnt > 1) {
                    txnType.setText(cnt + " Type Selected");
                } else {
                    txnType.setText(selectedTxnType);
                }
                txnType.setVisibility(View.VISIBLE);
            } else {
                txnType.setText("");
                txnType.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Status counterpart of setTxnType. For example, RUNNING alone gives "RUNNING" as both value
     * and label, while RUNNING and REJECTED give "2 Status Selected".
     */
    public void setStatus() {


        if (StatusItem != null && StatusItem.size() > 0) {

            selectedStatus = "";
            int cnt = 0;
            for (int i = 0; i < StatusItem.size(); i++) {
                if (StatusItem.get(i).getSelected()) {
                    selectedStatus = selectedStatus + StatusItem.get(i).getValue() + ",";
                    cnt++;
                }
            }

            if (selectedStatus.length() >= 1) {
                selectedStatus = selectedStatus.substring(0, selectedStatus.length() - 1);

                if (cnt > 1) {
                    statusType.setText(cnt + " Status Selected");
                } else {
                    statusType.setText(selectedStatus);
                }
                statusType.setVisibility(View.VISIBLE);
            } else {

                statusType.setText("");
                statusType.setVisibility(View.GONE);
            }
        }


    }

    public void ApplyFilter() {

        String from = fromDate.getText().toString();
        String to = toDate.getText().toString();

        // Exactly one date filled is refused. Both empty skips date checks and applies the list
        // filters alone.
        if (!from.equalsIgnoreCase("") && to.equalsIgnoreCase("") ||
                from.equalsIgnoreCase("") && !to.equalsIgnoreCase("")) {

            Toast.makeText(XSIPRegReportFilterActivity.this, "Please select both date.", Toast.LENGTH_SHORT).show();

        } else if (!from.equalsIgnoreCase("") && !to.equalsIgnoreCase("")) {
            // Parses the shown text as "dd MMM yyyy" with English month names. On a parse failure the
            // exception is only logged and the screen stays open.
            DateFormat df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            try {

                Date FromDate = df.parse(from);
                Date ToDate = df.parse(to);
                // Equal dates pass, because only a From date strictly after the To date is
                // refused.
                if (FromDate.after(ToDate)) {

                    Toast.makeText(XSIPRegReportFilterActivity.this, "From date should be less than to date", Toast.LENGTH_SHORT).show();

                } else {
                    doFilter();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            doFilter();
        }

    }

    /**
     * Sends back the current selections and the raw date text, which may be empty, and closes the
     * screen. The caller tells this result apart by the code 105.
     */
    public void doFilter() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("status", selectedStatus);
        returnIntent.putExtra("txnType", selectedTxnType);
        returnIntent.putExtra("fromDate", fromDate.getText().toString());
        returnIntent.putExtra("toDate", toDate.getText().toString());

        setResult(105, returnIntent);
        finish();
    }

    /**
     * Resets every selection and date in place without leaving the screen. The cleared state
     * reaches the caller only when the filter is applied afterwards.
     */
    public void ClearFiler() {

        selectedStatus = "";
        selectedTxnType = "";

        statusType.setText("");
        statusType.setVisibility(View.GONE);

        txnType.setText("");
        txnType.setVisibility(View.GONE);

        fromDate.setText("");
        toDate.setText("");
        strFromDate = "";
        strToDate = "";

        if (TxntypeItem != null && TxntypeItem.size() > 0) {

            for (int i = 0; i < TxntypeItem.size(); i++) {

                if (TxntypeItem.get(i).getSelected()) {
                    TxntypeItem.get(i).setSelected(false);
                }
            }
        }

        if (StatusItem != null && StatusItem.size() > 0) {

            for (int i = 0; i < StatusItem.size(); i++) {

                if (StatusItem.get(i).getSelected()) {
                    StatusItem.get(i).setSelected(false);
                }
            }
        }
        // Flags are already false, and null means no row is pre-checked and no summary refresh
        // runs. The labels were hidden directly above.
        AddStatusView(null);
        AddTxnView(null);

        Common.collapse(layoutAddStatus);
        Common.collapse(layoutaddTxnType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads only one date per result. If "fromDate" is present, any "toDate" in the same
        // intent is ignored.
        if (requestCode == requestcode) {
            if (data != null) {
                if (data.getStringExtra("fromDate") != null) {
                    String date = data.getStringExtra("fromDate");
                    fromDate.setText(date);
                } else if (data.getStringExtra("toDate") != null) {
                    String date = data.getStringExtra("toDate");
                    toDate.setText("");
                    toDate.setText(date);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes without setResult, so the caller receives a cancelled
        // result and no filter values.
        super.onBackPressed();
    }

    /**
     * Shows a single OK dialog whose buttons both just dismiss it. The message text is the only
     * input.
     */
    public void showMessageDialog(String msg) {

        messageDialog = MessageDialogFragment.newInstance(msg, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickNegativeButton(View v2) {
                messageDialog.dismiss();
            }

            @Override
            public void onClickPositiveButton(View v2) {
                messageDialog.dismiss();
            }
        });

        messageDialog.show(getSupportFragmentManager(), "fragment_alert_msg");
    }

}
