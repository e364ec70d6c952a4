/*
 * Edits one basket entry in a frameless dialog, either as a lump-sum purchase or as an SIP, and
 * returns the result through the static resultListener. onCreateView finds the views, attaches
 * listeners, then fills fields from the static basketInfo, so both statics must be set before the
 * dialog is created. Choosing the SIP tab loads mandates once and, if a list comes back, the
 * scheme's frequencies; the chosen frequency sets the tenure bounds and the allowed debit dates.
 * Start date and tenure give the end date, and submit checks the visible form, writes it into
 * basketInfo and dismisses.
 */
package com.milevik.wealthtracker.investpal.Fragments.BasketOrder;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Adapter.InvestNow.FrequecyListAdapter;
import com.milevik.wealthtracker.investpal.CustomView.DrawableClickListener;
import com.milevik.wealthtracker.investpal.CustomView.MessageDialogFragment;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedGroup;
import com.milevik.wealthtracker.investpal.CustomView.SegmentedTab;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SipDatePickerDialogFragment;
import com.milevik.wealthtracker.investpal.Models.BasketInfo;
import com.milevik.wealthtracker.investpal.Models.FolioUnits;
import com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess;
import com.milevik.wealthtracker.investpal.Models.Mandate;
import com.milevik.wealthtracker.investpal.Models.SchemeFrequencyDetails;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * onClick serves four views registered in setListenerToViews and tells them apart by view id:
 * mandate field, debit date field, submit button and delete button.
 */
public class BasketSelectionDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so all instances share it; a valid submit passes it the edited basketInfo, and a
     * confirmed delete passes it null.
     */
    static Interface_methods.setClickObject resultListener;
    /**
     * Static and edited in place: setData reads it to fill the form, and a valid submit writes
     * into this same object before handing it to resultListener.
     */
    static BasketInfo basketInfo;
    private View mRootView;
    private SegmentedGroup basketType;
    private EditText lumpsumAmount,folioNo,mEdtamount,mEdtDebtDt,mandateID,mEndDate;
    private ArrayList<SchemeFrequencyDetails> lstSchemeFrequency;
    private RecyclerView frequencyView;
    private FrequecyListAdapter mFrequencyAdapter;
    private LinearLayout layoutLumpsum,layoutSIP;
    private MessageDialogFragment alertDialog;
    private ArrayList<Mandate> mandateList;
    private ArrayList<FolioUnits> lstFolio;
    private Button submitOrder,deleteOrder;
    private CheckBox mGenerateToday;
    private SipDatePickerDialogFragment sipDtFragment;
    /**
     * Raw value from the date picker's setDtObject callback; it is passed back into the next
     * newInstance call when the picker opens again.
     */
    private String selectedDtVal;
    private SchemeFrequencyDetails selectedSchemeFrequency;
    private SeekBar tenureView;
    private EditText tenureVal;
    private TextView minVal,maxVal;
    /**
     * Start date as text, parsed with Common.dateFormat_ddMMyyyy by setEndDate and validateDate;
     * set from basketInfo in setData and from the picker's setObject callback.
     */
    private String selectedStartDate;
    /**
     * Characters the folio input filter drops; the filter tests whether the inserted text is a
     * substring of this whole string.
     */
    private String blockCharacterSet = ":{}|<>,#@()^$+!`.~'\"";
    private SegmentedTab sipTab,lumpsumTab;
    private TextView minAmount;
    /**
     * Static; it must hold a client before getFolioNo or getMandateID runs, since both read its
     * client code or UCC.
     */
    private static GroupMemberUCCAccess selectedClient;
    /**
     * Index of the frequency that matches basketInfo's saved frequency; it stays -1 when nothing
     * is saved, and that -1 is what the adapter receives.
     */
    private int selectedPosition = -1;

    /**
     * Asks Common for the client's folios for this scheme's ISIN; the callback stores the list for
     * openFolioList, which shows nothing while it is null or empty.
     */
    public void getFolioNo()
    {
        Common.getFolioList(getActivity(), selectedClient.getClientCode(), selectedClient.getUCC(), basketInfo.getISIN(), new Interface_methods.setFolioNumber() {
            @Override
            public void setFolioList(ArrayList<FolioUnits> list) {
                lstFolio = list;
                if(lstFolio != null)
                    Log.e("Folio List=>","=>"+lstFolio.size());
            }
        });
    }

    /**
     * Loads the scheme's SIP frequencies, picks the saved one or the first, then builds the
     * horizontal frequency list; with no frequencies it shows an alert instead.
     */
    public void getFrequency()
    {
        Common.getSchemeFrequencyDetails(getActivity(), basketInfo.getAMCCode(), basketInfo.getSchemeCode(), basketInfo.getISIN(), new Interface_methods.SchemeFrequencyListener() {
            @Override
            public void setSchemeFrequencyDetail(ArrayList<SchemeFrequencyDetails> list) {
                lstSchemeFrequency = list;

                // A null list and an empty list both lead to the alert branch, whose OK also backs
                // out of the screen.
                if(lstSchemeFrequency != null && lstSchemeFrequency.size() > 0)
                {
                    // With no saved frequency the first entry is used but not marked selected, so
                    // selectedPosition stays -1.
                    if(basketInfo.getFrequency() == null)
                    {
                        selectedSchemeFrequency = lstSchemeFrequency.get(0);
                    }
                    else {
                        // Matches the frequency name case-insensitively; the first match is
                        // marked, kept, and its index recorded. If nothing matches,
                        // selectedSchemeFrequency keeps its earlier value, null on first load, and
                        // no adapter is built.
                        for (int count = 0; count < lstSchemeFrequency.size(); count++) {
                            if (lstSchemeFrequency.get(count).getSIPFrequency().equalsIgnoreCase(basketInfo.getFrequency())) {
                                lstSchemeFrequency.get(count).setSelected(true);
                                selectedSchemeFrequency = lstSchemeFrequency.get(count);
                                selectedPosition = count;
                                break;
                            }
                        }
                    }

                    // setSelectedPosition needs the adapter that setFrequencyAdapter creates, so
                    // the two calls run together and in this order.
                    if(selectedSchemeFrequency != null)
                    {
                        setFrequencyAdapter();
                        mFrequencyAdapter.setSelectedPosition(selectedPosition);
                    }
                }
                else
                {
                    alertDialog = alertDialog.newInstance("Frequency Detail not found","OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View dialogView) {
                            alertDialog.dismiss();
                            try {
                                // getActivity() returns null once the fragment is detached; the
                                // catch keeps the resulting exception inside this callback.
                                getActivity().onBackPressed();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onClickNegativeButton(View dialogView) {
                            alertDialog.dismiss();
                        }

                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
            }
        });
    }

    /**
     * Loads mandates for the client's UCC; frequencies are fetched only after a non-null mandate
     * list arrives, so SIP setup always runs mandates first, then frequencies.
     */
    public void getMandateID()
    {
        Common.getMandateIDList(getActivity(), selectedClient.getUCC(), new Interface_methods.getMandate() {
            @Override
            public void setMandateList(ArrayList<Mandate> list) {
                mandateList = list;
                if(mandateList == null)
                {
                    alertDialog = alertDialog.newInstance("Mandate list not found","OK", "", true, false, new Interface_methods.messageDialogButton() {
                        @Override
                        public void onClickPositiveButton(View dialogView) {
                            alertDialog.dismiss();
                            // OK moves the user back to the lump-sum tab, so the SIP form is not
                            // left open without mandates.
                            basketType.setCurrentTab(lumpsumTab);
                        }

                        @Override
                        public void onClickNegativeButton(View dialogView) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
                }
                else
                {
                    getFrequency();
                }
            }
        });
    }

    /**
     * Binds every view field from mRootView; it must run first in onCreateView because all later
     * methods use these fields.
     */
    public void initViews()
    {
        layoutLumpsum = (LinearLayout)mRootView.findViewById(R.id.layoutLumpsum);
        layoutSIP = (LinearLayout)mRootView.findViewById(R.id.layoutSIP);
        basketType = (SegmentedGroup)mRootView.findViewById(R.id.basketType);
        folioNo = (EditText)mRootView.findViewById(R.id.folioNo);
        frequencyView = (RecyclerView)mRootView.findViewById(R.id.frequencyView);
        mEndDate = (EditText)mRootView.findViewById(R.id.endDate);
        mEdtamount = (EditText)mRootView.findViewById(R.id.edtAmount);
        mEdtDebtDt = (EditText)mRootView.findViewById(R.id.sipDate);
        mandateID = (EditText)mRootView.findViewById(R.id.mandateID);
        mGenerateToday = (CheckBox)mRootView.findViewById(R.id.generateToday);
        tenureView = (SeekBar)mRootView.findViewById(R.id.tenureSeekbar);
        tenureVal = (EditText)mRootView.findViewById(R.id.tenureVal);
        minVal = (TextView) mRootView.findViewById(R.id.minVal);
        maxVal = (TextView)mRootView.findViewById(R.id.maxVal);
        submitOrder = (Button)mRootView.findViewById(R.id.btnSubmit);
        // element_one is the SIP tab and element_two the lump-sum tab; setData and the mandate
        // alert switch tabs through these two references.
        sipTab = (SegmentedTab)mRootView.findViewById(R.id.element_one);
        lumpsumTab = (SegmentedTab)mRootView.findViewById(R.id.element_two);
        lumpsumAmount = (EditText)mRootView.findViewById(R.id.lumpsumAmount);
        deleteOrder = (Button)mRootView.findViewById(R.id.btnCancel);
        minAmount = (TextView)mRootView.findViewById(R.id.minAmount);
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.mandateID)
        {
            // A null or empty mandate list makes the tap do nothing.
            if(mandateList != null && mandateList.size() > 0) {
                ArrayList<String> lstString = new ArrayList<>();
                for (Mandate item : mandateList) {
                    lstString.add(String.valueOf(item.getMandateId()));
                }

                final ListPopupWindow popup = new ListPopupWindow(getActivity());
                ArrayAdapter adapter2 = new ArrayAdapter(getActivity(), R.layout.list_item, lstString);
                popup.setAdapter(adapter2);
                popup.setAnchorView(mandateID);
                popup.setModal(true);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                            long arg3) {
                        // position indexes mandateList directly because lstString was built from
                        // mandateList in the same order.
                        mandateID.setText(mandateList.get(position).getMandateId());
                        popup.dismiss();
                    }
                });
                popup.show();
            }
        }
        else if(view.getId() == R.id.sipDate)
        {
            // SIP dates come from the chosen frequency, so the picker opens only after a frequency
            // is known.
            if(selectedSchemeFrequency != null) {
                sipDtFragment = sipDtFragment.newInstance(selectedDtVal, null, selectedSchemeFrequency.getSIPDates(), new Interface_methods.setClickObject() {
                    @Override
                    public void setObject(Object object) {
                        Log.e("=>","=>"+object.toString());
                        // The picked date is kept in selectedStartDate for the date math and shown
                        // in the field for submission; the minimum label then shows this
                        // frequency's minimum installment, and the end date is recomputed.
                        selectedStartDate = object.toString();
                        mEdtDebtDt.setText(object.toString());
                        minAmount.setText("Minimum Purchase "+String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentAmount()));
                        setEndDate();
                    }

                    @Override
                    public void setDtObject(Object object) {
                        selectedDtVal = (String) object;
                    }

                });
                sipDtFragment.show(getActivity().getSupportFragmentManager(), "sipDtFragment");
            }
        }
        else if(view.getId() == R.id.btnSubmit)
        {
            // layoutSIP visibility decides which form is checked; the tab listener switches it.
            if(layoutSIP.getVisibility() == View.VISIBLE)
            {
                Log.e("SIP","VALIDATE FOR SIP");

                // Checks run in this order, and the first failure shows its message and stops;
                // validateDate runs only when all earlier checks pass.
                if (mandateID.getText().toString().isEmpty()) {
                    showMessageDialog("Please select mandateID");
                }  else if (mEdtDebtDt.getText().toString().length() <= 0) {
                    showMessageDialog("Debit date should not be blank");
                } else if (tenureVal.getText().toString().length() <= 0) {
                    showMessageDialog("tenure should be greater than 0.");
                } else if (mEdtamount.getText().toString().trim().equalsIgnoreCase("")) {
                    showMessageDialog("amount should be greater than 0.");
                }
                else if (!mEdtamount.getText().toString().trim().equalsIgnoreCase("")&&
                        selectedSchemeFrequency!=null&&(Double.parseDouble(mEdtamount.getText().toString().trim()) < selectedSchemeFrequency.getSIPMinimumInstallmentAmount() ||
                        Double.parseDouble(mEdtamount.getText().toString().trim()) > selectedSchemeFrequency.getSIPMaximumInstallmentAmount() ||
                        (selectedSchemeFrequency.getSIPMultiplierAmount() > 0 && Double.parseDouble(mEdtamount.getText().toString().trim()) % selectedSchemeFrequency.getSIPMultiplierAmount() != 0))&&!submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")) {

                    showMessageDialog("Amount should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentAmount() + " and "
                            + selectedSchemeFrequency.getSIPMaximumInstallmentAmount() + " and in multiple of "+selectedSchemeFrequency.getSIPMultiplierAmount()+".");
                }
                else if (validateDate())
                {
                    // Tenure must lie within the frequency's minimum and maximum installment
                    // counts, compared as doubles; with bounds 6 and 120, 3 is refused and 12
                    // accepted.
                    if(tenureVal.getText().toString().trim().equalsIgnoreCase("")||
                            selectedSchemeFrequency==null||submitOrder.getText().toString().equalsIgnoreCase("Cancel Order")||
                            Double.parseDouble(tenureVal.getText().toString().trim()) < selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() ||
                            Double.parseDouble(tenureVal.getText().toString().trim()) > selectedSchemeFrequency.getSIPMaximumInstallmentNumbers() )
                    {
                        showMessageDialog("Tenure should be between " + selectedSchemeFrequency.getSIPMinimumInstallmentNumbers() + " and "
                                + selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
                    }
                    else
                    {
                        // Every SIP field is copied into the shared basketInfo before the listener
                        // sees it; the frequency name stored here is what getFrequency matches
                        // when the entry is opened again.
                        basketInfo.setAmount(Long.parseLong(mEdtamount.getText().toString()));
                        basketInfo.setTransactionType("sip");
                        basketInfo.setFrequency(selectedSchemeFrequency.getSIPFrequency());
                        basketInfo.setTenure(tenureVal.getText().toString());
                        basketInfo.setStartDate(mEdtDebtDt.getText().toString());
                        basketInfo.setEndDate(mEndDate.getText().toString());
                        basketInfo.setMandateId(mandateID.getText().toString());
                        basketInfo.setGenerateToday(mGenerateToday.isChecked());

                        // The listener receives the same basketInfo object, and only then does the
                        // dialog close.
                        resultListener.setObject(basketInfo);
                        dismiss();
                    }
                }
            }
            else
            {
                Log.e("LUMPSUM","VALIDATE FOR LUMPSUM");
                // The minimum depends on whether a folio is entered: an existing folio is checked
                // against AddPurAmtMul, a blank folio against MinPurAmt. With MinPurAmt 5000 and
                // no folio, 1000 is refused and 5000 accepted.
                if(lumpsumAmount.getText().toString().isEmpty())
                {
                    showMessageDialog("Please enter amount to proceed");
                }
                else if(!folioNo.getText().toString().isEmpty()&&basketInfo.getAddPurAmtMul()>Long.parseLong(lumpsumAmount.getText().toString())){
                    showMessageDialog("Minimum amount should be greater than equal to "+
                            getResources().getString(R.string.rupee_symbol) + String.valueOf(basketInfo.getAddPurAmtMul()));
                }
                else if (folioNo.getText().toString().isEmpty() && basketInfo.getMinPurAmt() > Long.parseLong(lumpsumAmount.getText().toString()))
                {
                    showMessageDialog("Minimum amount should be greater than equal to "+
                            getResources().getString(R.string.rupee_symbol) + String.valueOf(basketInfo.getMinPurAmt()));
                }
                else {

                    // The folio number is written only when one was entered; a blank field leaves
                    // any earlier value on basketInfo.
                    if (!folioNo.getText().toString().isEmpty()) {
                        basketInfo.setFolioNumber(folioNo.getText().toString());
                    }

                    basketInfo.setAmount(Long.parseLong(lumpsumAmount.getText().toString()));
                    basketInfo.setTransactionType("Lumpsum");
                    resultListener.setObject(basketInfo);
                    dismiss();
                }
            }
        }
        else if(view.getId() == R.id.btnCancel)
        {
            // Removal needs confirmation; Yes sends null to resultListener instead of basketInfo
            // and then closes this dialog.
            alertDialog = alertDialog.newInstance("Are you sure you want to remove?","Yes", "No", true, true, new Interface_methods.messageDialogButton() {
                @Override
                public void onClickPositiveButton(View dialogView) {
                    alertDialog.dismiss();
                    resultListener.setObject(null);
                    dismiss();
                }

                @Override
                public void onClickNegativeButton(View dialogView) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless with the app's dialog style; size and dimming are set later in onStart, once
        // the dialog window exists.
        setStyle(STYLE_NO_FRAME, R.style.dialogFragmentStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_basketselection, container);
        // Order matters: views are bound, then listeners attached, then fields filled, so text set
        // in setData already reaches the tenure and folio text watchers.
        initViews();
        setListenerToViews();
        setData();
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog. Otherwise the window is
        // dimmed to 0.3 and its width is 90% of the screen, e.g. 972 pixels on a 1080-pixel-wide
        // display, with height wrapping content.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.3f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the loaded folio numbers in a modal popup under the folio field; choosing one writes
     * its trimmed number into the field, which in turn updates the minimum amount label through
     * the folio text watcher.
     */
    public void openFolioList()
    {
        if(lstFolio!=null&&lstFolio.size()>0) {
            ArrayList<String> lstFolioNo = new ArrayList<>();
            for (int count = 0; count < lstFolio.size(); count++) {
                lstFolioNo.add(lstFolio.get(count).getFolioNo());
            }

            final ListPopupWindow popup = new ListPopupWindow(getActivity());
            ArrayAdapter adapter2 = new ArrayAdapter(getActivity(), R.layout.list_item, lstFolioNo);
            popup.setAdapter(adapter2);
            popup.setAnchorView(folioNo);
            popup.setModal(true);
            popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                        long arg3) {
                    folioNo.setText(lstFolio.get(position).getFolioNo().trim());
                    popup.dismiss();
                }
            });
            // The popup gets a fixed width from the _110sdp dimension rather than the anchor's
            // width.
            popup.setWidth(getResources().getDimensionPixelSize(R.dimen._110sdp));
            popup.show();
        }
    }

    /**
     * Fills the form from basketInfo and decides whether the entry is new or existing, which sets
     * the submit label and whether delete is shown.
     */
    public void setData()
    {
        // Matches "lumpsum" case-insensitively; any other value, null included, opens the SIP tab.
        if(basketInfo.getTransactionType() != null && basketInfo.getTransactionType().equalsIgnoreCase("lumpsum"))
        {
            basketType.setCurrentTab(lumpsumTab);
            if(basketInfo.getFolioNumber() != null) {
                folioNo.setText(basketInfo.getFolioNumber());
            }
            lumpsumAmount.setText(String.valueOf(basketInfo.getAmount()));
            // A lump-sum entry is always treated as existing, so delete is shown and the button
            // reads Update.
            deleteOrder.setVisibility(View.VISIBLE);
            submitOrder.setText("Update");
        }
        else
        {
            basketType.setCurrentTab(sipTab);
            // For SIP, only a positive saved amount marks the entry as existing; a new entry keeps
            // the default button text and the delete button's layout visibility.
            if(basketInfo.getAmount() > 0) {
                mEdtamount.setText(String.valueOf(basketInfo.getAmount()));
                deleteOrder.setVisibility(View.VISIBLE);
                submitOrder.setText("Update");
            }
            selectedStartDate = basketInfo.getStartDate();
            // Setting the tenure text fires the tenure watcher, which moves the seek bar to match.
            tenureVal.setText(basketInfo.getTenure());
            mEdtDebtDt.setText(basketInfo.getStartDate());
            mEndDate.setText(basketInfo.getEndDate());
            mGenerateToday.setChecked(basketInfo.getGenerateToday());
            mandateID.setText(basketInfo.getMandateId());
        }
    }

    /**
     * Derives the last installment date from selectedStartDate, the tenure and the chosen
     * frequency, and writes it to the end date field; the first installment is counted on the
     * start date itself, hence tenure minus one steps.
     */
    public void setEndDate() {
        if (!tenureVal.getText().toString().equalsIgnoreCase("") && selectedSchemeFrequency != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);
                Date SDate = sdf.parse(selectedStartDate);

                Calendar c = Calendar.getInstance();
                c.setTime(SDate);

                // Month step for the frequency; it stays 1 for any frequency other than the four
                // named ones.
                int divister = 1;
                if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_monthly)) {
                    divister = Common.tenure_monthly;

                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_quaterly)) {
                    divister = Common.tenure_quaterly;

                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_halfyearly)) {
                    divister = Common.tenure_half_yearly;

                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_yearly)) {
                    divister = Common.tenure_yearly;

                }

                // Other frequencies step tenure minus one days. Quarterly, half-yearly and monthly
                // step (tenure - 1) times their month step, and yearly steps tenure minus one
                // years. With a yearly frequency and tenure 12, the end date is 11 years after the
                // start.
                if (divister == 1 && !selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_monthly)) {
                    c.add(Calendar.DATE, Integer.parseInt(tenureVal.getText().toString()) - 1);

                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_quaterly)) {
                    c.add(Calendar.MONTH, (Integer.parseInt(tenureVal.getText().toString()) - 1) * divister);

                } else if (selectedSchemeFrequency.getSIPFrequency().equalsIgnoreCase(Common.str_tenure_yearly)) {
                    c.add(Calendar.YEAR, (Integer.parseInt(tenureVal.getText().toString()) - 1));

                } else {
                    c.add(Calendar.MONTH, (Integer.parseInt(tenureVal.getText().toString())-1) * (divister));
                }

                Date ne = c.getTime();

                mEndDate.setText("" + Common.convertDate(sdf.format(ne), Common.dateFormat_ddMMyyyy));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a tenure or a chosen frequency the end date is cleared.
            mEndDate.setText("");
        }
    }

    /**
     * Builds the horizontal frequency list; picking an item makes it the current frequency and
     * resets what depends on it.
     */
    public void setFrequencyAdapter()
    {
        mFrequencyAdapter = new FrequecyListAdapter(lstSchemeFrequency, getActivity(), new Interface_methods.setClickObject() {
            @Override
            public void setDtObject(Object object) {

            }

            @Override
            public void setObject(Object object) {
                selectedSchemeFrequency = (SchemeFrequencyDetails)object;
                // The seek bar maximum becomes the frequency's maximum installment count; its
                // minimum is enforced in onProgressChanged instead.
                tenureView.setMax(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers());
                tenureView.setEnabled(true);
                minVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()));
                maxVal.setText(String.valueOf(selectedSchemeFrequency.getSIPMaximumInstallmentNumbers()));
                // Clears the debit date so a new one must be picked from the newly chosen
                // frequency's SIP dates.
                mEdtDebtDt.setText("");
            }

        });
        frequencyView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        frequencyView.setAdapter(mFrequencyAdapter);
    }

    /**
     * Registers the click, tab, seek bar, text and filter handlers, sets the initial minimum
     * label, and starts the folio lookup once.
     */
    public void setListenerToViews()
    {
        submitOrder.setOnClickListener(this);
        mandateID.setOnClickListener(this);
        mEdtDebtDt.setOnClickListener(this);
        deleteOrder.setOnClickListener(this);
        basketType.setOnSegmentedGroupListener(new SegmentedGroup.OnSegmentedGroupListener() {
            @Override
            public void onSegmentedTabSelected(SegmentedTab tabObject, int tabPosition) {

                // The tab is identified by its label text; mandates are fetched only while
                // mandateList is still null, so the lookup runs once unless it returned null.
                if(tabObject.getText().toString().equalsIgnoreCase("SIP"))
                {
                    layoutSIP.setVisibility(View.VISIBLE);
                    layoutLumpsum.setVisibility(View.GONE);
                    if(mandateList == null)
                    {
                        getMandateID();
                    }
                }
                else
                {
                    layoutSIP.setVisibility(View.GONE);
                    layoutLumpsum.setVisibility(View.VISIBLE);
                }
            }
        });

        tenureView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress below the minimum installment count is ignored and leaves the tenure
                // text as it was; this also runs for programmatic setProgress calls from the
                // tenure watcher.
                if (selectedSchemeFrequency != null && progress >= selectedSchemeFrequency.getSIPMinimumInstallmentNumbers()) {
                    tenureVal.setText(String.valueOf(progress));
                    tenureVal.setSelection(tenureVal.getText().toString().length());
                    setEndDate();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tenureVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so parseInt never receives an empty string; the seek bar
                // clamps values beyond its maximum.
                if(!tenureVal.getText().toString().isEmpty()) {
                    tenureView.setProgress(Integer.parseInt(tenureVal.getText().toString()));
                    tenureVal.setSelection(tenureVal.getText().toString().length());
                }
            }
        });

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Returning an empty string drops the insertion, for example a typed '#';
                // returning null keeps the input unchanged.
                if (source != null && blockCharacterSet.contains("" + source)) {
                    return "";
                }
                return null;
            }
        };

        // The block filter runs together with a 20-character length limit.
        folioNo.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(20)});

        // Starts with the new-folio minimum, MinPurAmt, because the folio field is blank until
        // filled.
        minAmount.setText("Minimum Purchase "+getResources().getString(R.string.rupee_symbol)+basketInfo.getMinPurAmt());
        // Only a tap on the field's right-hand drawable opens the folio list; returning true
        // consumes that touch.
        folioNo.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(folioNo) {
            @Override
            public boolean onDrawableClick() {
                openFolioList();
                return true;
            }
        });

        folioNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label follows the same rule as lump-sum validation: AddPurAmtMul with a
                // folio, MinPurAmt without one. A positive MinPurAmt selects the grouped pattern,
                // so 5000 shows as 5,000.000; otherwise "0.000" is used.
                if(folioNo.getText().toString().length()>0)
                {
                    if(basketInfo.getMinPurAmt() > 0)
                    {

                        minAmount.setText("Minimum Purchase "+getResources().getString(R.string.rupee_symbol)+new DecimalFormat("#,##,###.000").format(basketInfo.getAddPurAmtMul()));
                     }
                    else
                    {
                        minAmount.setText("Minimum Purchase "+getResources().getString(R.string.rupee_symbol)+new DecimalFormat("0.000").format(basketInfo.getAddPurAmtMul()));
                    }
                }
                else
                {
                    if(basketInfo.getMinPurAmt() > 0)
                    {

                        minAmount.setText("Minimum Purchase "+getResources().getString(R.string.rupee_symbol)+new DecimalFormat("#,##,###.000").format(basketInfo.getMinPurAmt()));
                     }
                    else
                    {
                        minAmount.setText("Minimum Purchase "+getResources().getString(R.string.rupee_symbol)+new DecimalFormat("0.000").format(basketInfo.getMinPurAmt()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Folios are fetched only while none are loaded.
        if(lstFolio == null)
        {
            getFolioNo();
        }
    }

    /**
     * Shows a single OK message dialog; the message text also decides whether OK closes the
     * screen.
     */
    public void showMessageDialog(final String message)
    {
        alertDialog = alertDialog.newInstance(message, "OK", "", true, false, new Interface_methods.messageDialogButton() {
            @Override
            public void onClickPositiveButton(View dialogView) {
                alertDialog.dismiss();
                // A message containing "No Record" also backs out of the screen after OK.
                if(message.contains("No Record"))
                {
                    try {
                        getActivity().onBackPressed();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onClickNegativeButton(View dialogView) {
                alertDialog.dismiss();
            }

        });
        alertDialog.show(getActivity().getSupportFragmentManager(), "fragment_alert_msg");
    }

    /**
     * Checks selectedStartDate against today, or against a later earliest date when generate-today
     * is unchecked; it shows a message and returns false on failure, otherwise true.
     */
    public boolean validateDate() {
        boolean isGenerateToday = mGenerateToday.isChecked();
        try {
            if (isGenerateToday) {
                SimpleDateFormat sdf = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH);

                Date startDate = sdf.parse(selectedStartDate);
                // Formatting and then parsing today drops the time of day, so a start date equal
                // to today is not counted as before it.
                Date d2 = sdf.parse(sdf.format(new Date()));

                if (startDate.before(d2) ) {
                    showMessageDialog("SIP Start Date should not be previous date");
                    return false;
                }
            }
            else{
                Date ssStartDate = new SimpleDateFormat(Common.dateFormat_ddMMyyyy, Locale.ENGLISH).parse(selectedStartDate);

                SimpleDateFormat df = new SimpleDateFormat(Common.dateFormat_ddMMyyyy);

                Date date1 = df.parse(df.format(new Date()));

                Calendar c  = Calendar.getInstance();
                c.setTime(date1);
                // Without generate-today, the earliest allowed start is today plus
                // Common.generate_today_no days.
                c.add(Calendar.DAY_OF_YEAR,Common.generate_today_no);

                if (ssStartDate.before(c.getTime()) ) {
                    showMessageDialog("SIP Start Date should be after 9days from today");
                    return false;

                }

            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

}
