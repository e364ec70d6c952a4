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
