/*
 * Bottom-anchored, full-screen dialog that lets the user scroll through a list of SIP dates and
 * returns the chosen one through a callback. newInstance stores the date list, preselected value
 * and mode in static fields and the callback on the instance. onCreateView inflates the layout and
 * calls setDayList, which fills the picker with formatted labels and tracks the chosen index in
 * selectedDate and the raw date string in mDate. The Done button either validates mDate against
 * Common.dateFormat_ddMMyyyy_FD, when mode is null, or builds strings from the stored fields, then
 * passes the results to the callback and dismisses.
 */
package com.milevik.wealthtracker.investpal.Fragments.InvestNow;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.SIPDates;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Interface_methods;
import com.shawnlin.numberpicker.NumberPicker;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SipDatePickerDialogFragment extends DialogFragment {

    NumberPicker dayPicker;
    android.widget.NumberPicker datePicker;
    ImageView doneButton;
    static String mode;
    private String mDate;
    private String mMonth;
    private String mYear;
    private int selectedDate, selectedMonth, selectedYear;
    ArrayList<String> dayList;
    /**
     * Index of the preselected date, set alongside selectedDate in setDayList.
     */
    private int tempos=0;
    /**
     * Static, like mode and lstSipDates: they are set before the instance exists, so every
     * instance shares the values of the most recent newInstance call.
     */
    private static String selectedDtVal;

    /**
     * Finds the platform NumberPicker's private mSelectionDivider field by reflection and replaces
     * its drawable with a solid ColorDrawable of the given color. Reflection errors are printed
     * and ignored, and the loop stops at the first field with that name.
     */
    private void setDividerColor(android.widget.NumberPicker picker, int color) {

        Field[] pickerFields = android.widget.NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private static ArrayList<SIPDates> lstSipDates;
    /**
     * Receives the result when Done is pressed and is checked in onCreate.
     */
    Interface_methods.setClickObject callback;

    /**
     * Stores its arguments in static fields, and the callback in a field, not in a Bundle, so they
     * are not kept in the fragment's arguments; a recreated dialog has no callback and closes
     * itself.
     */
    public static SipDatePickerDialogFragment newInstance(String selectedDtVal, ArrayList<SIPDates> sipDates, String mode, Interface_methods.setClickObject callback) {
        SipDatePickerDialogFragment frag = new SipDatePickerDialogFragment();
        SipDatePickerDialogFragment.selectedDtVal = selectedDtVal;
        SipDatePickerDialogFragment.mode = mode;
        frag.callback = callback;
        SipDatePickerDialogFragment.lstSipDates = sipDates;
        return frag;
    }

    /**
     * Recolors only the EditText children of the picker, which hold its visible text, then
     * invalidates the picker so it redraws with the new color.
     */
    public static void setNumberPickerTextColor(android.widget.NumberPicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = numberPicker.getChildAt(i);
            if (child instanceof EditText)
                ((EditText) child).setTextColor(color);
        }
        numberPicker.invalidate();
    }


    /**
     * Returns the index of the first date whose getVailddates value equals name, ignoring case, or
     * 0 when none does. A miss therefore cannot be told apart from a match at the first position.
     */
    public int gettemppos(String name) {
        int retval = 0;
        for (int j = 0; j < lstSipDates.size(); j++) {
            String dd = lstSipDates.get(j).getVailddates();
            if (name.equalsIgnoreCase(dd)) {
                retval = j;
                break;
            }
        }
        return retval;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog rebuilt by the system has no callback, so it asks to close; the style is still
        // set below.
        if(callback == null){
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogFragmentStyle);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sipdate, container);
        datePicker = view.findViewById(R.id.datePicker);
        doneButton = view.findViewById(R.id.btnDone);
        dayList = new ArrayList<>();
        dayPicker = view.findViewById(R.id.number_picker);
        // Must run after dayPicker is looked up, since setDayList configures that view.
        setDayList();
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no mode, mDate is parsed strictly and only a valid date reaches the
                // callback. A null or unparseable mDate throws, is caught, and shows a toast while
                // the dialog stays open.
                if(mode == null){
                    try {
                        DateFormat format = new SimpleDateFormat(Common.dateFormat_ddMMyyyy_FD, Locale.ENGLISH);
                        format.setLenient(false);

                        Date d = format.parse(mDate);
                        Calendar c = Calendar.getInstance();
                        c.setLenient(false);
                        c.setTime(d);
                        // getTime makes the non-lenient Calendar compute its fields, so an
                        // out-of-range value throws here instead of later.
                        c.getTime();
                        // In this branch both callback methods receive the same raw date string.
                        callback.setObject(mDate);
                        callback.setDtObject(mDate);
                        getDialog().dismiss();
                    } catch (Exception e) {
                        System.out.println("Invalid date");
                        Toast.makeText(getActivity(), "Please select valid date", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    // With a mode set, no validation is done: the display text joins the day,
                    // month and year strings with spaces, and the date value joins the three ints
                    // with hyphens.
                    callback.setObject(mDate + " " + mMonth + " " + mYear);
                    callback.setDtObject(selectedDate + "-" + selectedMonth + "-" + selectedYear);
                    getDialog().dismiss();
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window is adjusted
        // only when one exists.
        if (getDialog() != null) {
            WindowManager.LayoutParams parms = getDialog().getWindow().getAttributes();
            parms.width = WindowManager.LayoutParams.MATCH_PARENT;
            parms.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(parms);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setDayList() {

        ArrayList<String> datelist=new ArrayList<>();
        for (int i = 0; i < lstSipDates.size(); i++) {
            // There is no break, so if selectedDtVal matches several entries the last one wins.
            // With no match, selectedDate keeps its previous value, which is 0 on a new instance.
            if(lstSipDates.get(i).getVailddates().equalsIgnoreCase(selectedDtVal)){
                selectedDate = i;
                tempos=i;
            }
            // The labels shown in the picker are reformatted with Common.convertDate, while mDate
            // always holds the unconverted string from getVailddates.
            datelist.add(Common.convertDate(lstSipDates.get(i).getVailddates(),Common.dateFormat_ddMMyyyy_FD));
        }
        // Start from the date the picker shows
        if (lstSipDates != null && lstSipDates.size() > 0) {
            // Seeds mDate with the preselected entry so that pressing Done without scrolling
            // returns it.
            mDate = lstSipDates.get(selectedDate).getVailddates();
        }


        dayPicker.setDividerColor(ContextCompat.getColor(getActivity(), R.color.grey_textColor));
        dayPicker.setDividerColorResource(R.color.grey_textColor);
        dayPicker.setSelectedTextColor(ContextCompat.getColor(getActivity(), R.color.textcolordark));
        dayPicker.setSelectedTextColorResource(R.color.textcolordark);
        dayPicker.setSelectedTextSize(getResources().getDimension(R.dimen._14sdp));
        dayPicker.setSelectedTextSize(R.dimen._14sdp);
        dayPicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.textcolordark));
        dayPicker.setTextColorResource(R.color.textcolordark);
        dayPicker.setTextSize(getResources().getDimension(R.dimen._11sdp));
        dayPicker.setTextSize(R.dimen._11sdp);



        // Picker values are indices into lstSipDates, and the displayed array gives their labels.
        // For three dates the values run from 0 to 2, and value 1 shows datelist.get(1).
        dayPicker.setMaxValue(lstSipDates.size() - 1);
        dayPicker.setMinValue(0);
        dayPicker.setDisplayedValues(datelist.toArray(new String[datelist.size()]));

        // Fade the edges and allow scrolling
        dayPicker.setFadingEdgeEnabled(true);
        dayPicker.setScrollerEnabled(true);

        // Set wrap true
        dayPicker.setWrapSelectorWheel(true);
        // Set after the range so the preselected index falls within 0 to size minus 1.
        dayPicker.setValue(selectedDate);
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Keeps mDate and selectedDate in step with the wheel, so Done reads the last
                // scrolled position.
                mDate = lstSipDates.get(newVal).getVailddates();
                selectedDate=newVal;
            }
        });
    }
}
