package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDRenewalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** FD transaction report with its date-range filter, FD and FI holding reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class FDReportTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void fdTransactionsFollowTheDateFilter() {
        signIn(true);
        for (com.google.gson.JsonObject fd : AppRunner.server().store().rows("FDClient", null, null, null))
            fd.addProperty("IsSuccess", "true");
        MainActivity a = main("FDTransaction");
        View root = a.getWindow().getDecorView();
        // first shown: the last day's applications, none for the family
        AppRunner.waitFor(() -> a.findViewById(R.id.nodata) != null && a.findViewById(R.id.nodata).isShown());
        click(a, R.id.dummyFilterLayout);
        View filter = dialogs(a).get(dialogs(a).size() - 1).getView();
        pickDate(filter.findViewById(R.id.txt_from_date), 2025, Calendar.JANUARY, 1);
        pickDate(filter.findViewById(R.id.txt_to_date), 2024, Calendar.DECEMBER, 1);
        assertEquals("To Date should be Greater than or equal to from date", message(a));
        ok(a);
        Calendar today = Calendar.getInstance();
        pickDate(filter.findViewById(R.id.txt_to_date), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        click(filter.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> texts(root).contains("Application No: AF7200"));
        List<String> shown = texts(root);
        assertEquals("Bajaj", shown.get(shown.indexOf("Application No: AF7200") + 2));
        assertTrue(!a.findViewById(R.id.nodata).isShown());
        // the deposit's policy information sheet, offered once the server reports IsSuccess "true"
        View cell = find(root, "Application No: AF7200");
        while (cell.findViewById(R.id.txtGeneratePISMore) == null)
            cell = (View) cell.getParent();
        click(cell.findViewById(R.id.txtGeneratePISMore));
        AppRunner.waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        android.content.Intent pis = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.milevik.wealthtracker.investpal.Activities.GeneratePISActivity.class.getName(), pis.getComponent().getClassName());
        assertTrue(pis.getStringExtra("pisHtml").contains("<td>AppFormNo</td><td>AF7200</td>"));
    }

    @Test
    public void fdAndFiHoldingsListTheClientsDeposits() {
        signIn(true);
        MainActivity a = main("FDHolding");
        AppRunner.waitFor(() -> texts(a.getWindow().getDecorView()).contains("FDR88100"));
        MainActivity fi = main("FIHolding");
        AppRunner.waitFor(() -> texts(fi.getWindow().getDecorView()).contains("Power Grid Bonds 7.35% 2031"));
        assertTrue(!texts(fi.getWindow().getDecorView()).contains("Rural Credit NCD 8.25% 2028"));
    }

    @Test
    public void holdingRenewalIsOfTheHoldingsCompany() {
        signIn(true);
        MainActivity a = main("FDHolding");
        View root = a.getWindow().getDecorView();
        AppRunner.waitFor(() -> texts(root).contains("FDR88100"));
        View cell = find(root, "FDR88100");
        while (cell.findViewById(R.id.txtRenew) == null)
            cell = (View) cell.getParent();
        click(cell.findViewById(R.id.txtRenew));
        waitTop(a, R.id.containerMain, FDRenewalFragment.class);
        assertEquals("Bajaj Finance", text(a, R.id.txtCompanyName));
        assertEquals("12 7.60%", text(a, R.id.edtTenure) + " " + text(a, R.id.interestRate));
        type(root, R.id.edtMaturityDate, "14/07/2029");
        click(a, R.id.btnInvestNow);
        assertEquals("Your renewal request has been submitted.", waitMessage(a));
        List<com.google.gson.JsonObject> fds = AppRunner.server().store().rows("FDClient", null, null, null);
        assertEquals("Bajaj Finance Renewal Initiated", field(fds.get(fds.size() - 1), "CompanyCode") + " " + field(fds.get(fds.size() - 1), "Status"));
    }
}
