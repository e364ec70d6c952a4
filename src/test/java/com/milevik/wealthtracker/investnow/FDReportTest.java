package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Job 12: FD transaction report with its date-range filter, FD and FI holding reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class FDReportTest {

    @After
    public void plainCodes() {
        numericCodes(false);
    }

    static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void fdTransactionsFollowTheDateFilter() {
        numericCodes(true);
        signIn(true);
        MainActivity a = main("FDTransaction");
        View root = a.getWindow().getDecorView();
        // first shown: the last day's applications, none for Arjun
        AppRunner.waitFor(() -> a.findViewById(R.id.nodata) != null && a.findViewById(R.id.nodata).isShown());
        click(a, R.id.dummyFilterLayout);
        View filter = dialogs(a).get(dialogs(a).size() - 1).getView();
        pickDate(filter.findViewById(R.id.txt_from_date), 2025, Calendar.JANUARY, 1);
        pickDate(filter.findViewById(R.id.txt_to_date), 2024, Calendar.DECEMBER, 1);
        assertEquals("To Date should be Greater than or equal to from date", message(a));
        ok(a);
        pickDate(filter.findViewById(R.id.txt_to_date), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        click(filter.findViewById(R.id.applyFilter));
        try { Thread.sleep(3000); } catch (Exception e) { }
        idle();
        System.out.println("DBG tr " + texts(root) + message(a));
        AppRunner.waitFor(() -> texts(root).contains("Bajaj Finance Fixed Deposit"));
        assertTrue(texts(root).contains("AP7200"));
        assertTrue(!texts(root).contains("Shriram Finance Fixed Deposit"));
    }

    @Test
    public void fdAndFiHoldingsListTheClientsDeposits() {
        numericCodes(true);
        signIn(true);
        MainActivity a = main("FDHolding");
        AppRunner.waitFor(() -> texts(a.getWindow().getDecorView()).contains("FDR88100"));
        MainActivity fi = main("FIHolding");
        AppRunner.waitFor(() -> texts(fi.getWindow().getDecorView()).contains("Power Grid Bonds 7.35% 2031"));
        assertTrue(!texts(fi.getWindow().getDecorView()).contains("Rural Credit NCD 8.25% 2028"));
    }
}
