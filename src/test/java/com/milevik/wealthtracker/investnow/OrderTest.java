package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.Scheme4SwitchiINFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Buy, Sell, Switch, STP and SWP order screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class OrderTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Checked before placing: the server decides after-market (AMO) by the clock. */
    static void assertNextScreen(Intent next, JsonObject order, String orderBookRoute) {
        if (field(order, "Status").equals("AMO") || orderBookRoute != null && !field(order, "Payment").equals("UNPAID")) {
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(orderBookRoute == null ? "orderbook" : orderBookRoute, next.getStringExtra("for"));
        } else {
            assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.hasExtra("orderSummary"));
        }
    }

    @Test
    public void buyChecksTermsAndMinimumThenPlacesAndGoesToPayment() {
        MainActivity a = MFInvestTest.categories("500");
        tap(a, "Index Fund");
        RecyclerView schemes = MFInvestTest.schemes(a);
        tap(row(schemes, 0), "Sahyadri Nifty 50 Index Fund - Growth");
        AppRunner.waitFor(() -> !((android.widget.TextView) a.findViewById(R.id.euin)).getText().toString().isEmpty());
        click(a, R.id.btnSubmit);
        assertEquals("Please check terms and conditions.", message(a));
        ok(a);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(a.getWindow().getDecorView(), R.id.edtAmount, "300");
        click(a, R.id.btnSubmit);
        assertEquals("Minimum amount should be greater than equal to ₹500.0", message(a));
        ok(a);
        type(a.getWindow().getDecorView(), R.id.edtAmount, "700");
        int before = orders().size();
        click(a, R.id.btnSubmit);
        Intent next = confirm(a, "Fresh Purchase order has been placed");
        assertEquals(before + 1, orders().size());
        JsonObject order = lastOrder();
        assertEquals("2001", field(order, "UCC"));
        assertEquals("SHYNF-GR", field(order, "SchemeCode"));
        assertEquals("FP", field(order, "Short"));
        assertEquals(700.0, Double.parseDouble(field(order, "Amount")), 0);
        assertNextScreen(next, order, null);
    }

    @Test
    public void sellIsCappedAtTheFolioHoldingAndRedeemsAllUnits() {
        MainActivity a = orderScreen("Sell", "Aravali Mutual Fund", "Aravali Bluechip Fund - Growth");
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        click(a, R.id.btnSubmit);
        assertEquals("Please select folio number.", message(a));
        ok(a);
        type(a.getWindow().getDecorView(), R.id.folioNo, "4471481/48");
        assertEquals("150.2", ((EditText) a.findViewById(R.id.availUnits)).getText().toString());
        click(a, R.id.element_two);
        type(a.getWindow().getDecorView(), R.id.amountorunit, "200");
        click(a, R.id.btnSubmit);
        assertEquals("Units should not be more than the available units 150.2", message(a));
        ok(a);
        ((CheckBox) a.findViewById(R.id.allUnits)).setChecked(true);
        idle();
        click(a, R.id.btnSubmit);
        Intent next = confirm(a, "Redeem order has been placed");
        JsonObject order = lastOrder();
        assertEquals("ARVLC-GR", field(order, "SchemeCode"));
        assertEquals("R", field(order, "Short"));
        assertEquals(150.2, Double.parseDouble(field(order, "Units")), 1e-6);
        assertNextScreen(next, order, "orderbook");
    }

    @Test
    public void switchTakesItsTargetFromTheSwitchInList() {
        MainActivity a = orderScreen("Switch", "Nilgiri Mutual Fund", "Nilgiri Corporate Bond Fund - Growth");
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(a.getWindow().getDecorView(), R.id.folioNo, "4471444/69");
        type(a.getWindow().getDecorView(), R.id.amountorunit, "5000");
        click(a, R.id.btnSubmit);
        assertEquals("Please select the scheme to transfer to.", message(a));
        ok(a);
        click(a, R.id.toScheme);
        waitTop(a, R.id.rlMain, Scheme4SwitchiINFragment.class);
        RecyclerView targets = top(a, R.id.rlMain).getView().findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> count(targets) > 1);
        tap(row(targets, 1), "Nilgiri Small Cap Fund - Growth");
        assertEquals("Nilgiri Small Cap Fund - Growth", ((EditText) a.findViewById(R.id.toScheme)).getText().toString());
        click(a, R.id.btnSubmit);
        Intent next = confirm(a, "SWITCH order has been placed");
        JsonObject order = lastOrder();
        assertEquals("NLGCB-GR", field(order, "SchemeCode"));
        assertEquals("NLGSC-GR", field(order, "SwitchSchemeCode"));
        assertEquals(5000.0, Double.parseDouble(field(order, "Amount")), 0);
        assertNextScreen(next, order, "orderbook");
    }

    @Test
    public void stpNeedsAScheduleAndSendsItsEndDate() {
        MainActivity a = orderScreen("STP", "Nilgiri Mutual Fund", "Nilgiri Corporate Bond Fund - Growth");
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(a.getWindow().getDecorView(), R.id.folioNo, "4471444/69");
        type(a.getWindow().getDecorView(), R.id.edtAmount, "1000");
        click(a, R.id.toScheme);
        waitTop(a, R.id.rlMain, Scheme4SwitchiINFragment.class);
        RecyclerView targets = top(a, R.id.rlMain).getView().findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> count(targets) > 2);
        tap(row(targets, 2), "Nilgiri Tax Saver (ELSS) Fund - Growth");
        click(a, R.id.btnSubmit);
        assertEquals("Kindly select frequency to proceed", message(a));
        ok(a);
        tap(a, "Monthly");
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "6");
        assertTrue(!((EditText) a.findViewById(R.id.endDate)).getText().toString().isEmpty());
        // the first offered date is a week away: too soon unless the first instalment is today
        click(a, R.id.btnSubmit);
        assertEquals("Start Date should be after 10 days from today", message(a));
        ok(a);
        ((CheckBox) a.findViewById(R.id.generateToday)).setChecked(true);
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "6");
        String end = ((EditText) a.findViewById(R.id.endDate)).getText().toString();
        click(a, R.id.btnSubmit);
        Intent next = confirm(a, "STP order has been placed");
        JsonObject order = lastOrder();
        assertEquals("STP", field(order, "Short"));
        assertEquals("NLGTX-GR", field(order, "SwitchSchemeCode"));
        assertEquals("MONTHLY", field(order, "Freq"));
        assertEquals("6", field(order, "Tenure"));
        assertTrue(field(order, "EndDate").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(com.milevik.wealthtracker.investpal.Utility.Common.convertDate(end))));
        assertNextScreen(next, order, "stp_swp");
    }

    @Test
    public void swpWithdrawsFromTheFolioOverItsTenure() {
        MainActivity a = orderScreen("SWP", "Nilgiri Mutual Fund", "Nilgiri Corporate Bond Fund - Growth");
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(a.getWindow().getDecorView(), R.id.folioNo, "4471444/69");
        type(a.getWindow().getDecorView(), R.id.amountorunit, "1000");
        tap(a, "Monthly");
        ((CheckBox) a.findViewById(R.id.generateToday)).setChecked(true);
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "3");
        click(a, R.id.btnSubmit);
        assertEquals("Tenure should be between 6 and 9999", message(a));
        ok(a);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "6");
        click(a, R.id.btnSubmit);
        Intent next = confirm(a, "SWP order has been placed");
        JsonObject order = lastOrder();
        assertEquals("SWP NLGCB-GR 4471444/69 1000.0 MONTHLY 6", field(order, "Short") + " " + field(order, "SchemeCode") + " " + field(order, "FolioNo")
                + " " + Double.parseDouble(field(order, "Amount")) + " " + field(order, "Freq") + " " + field(order, "Tenure"));
        assertNextScreen(next, order, "stp_swp");
    }

    @Test
    public void sipDateTappedWhenNoDatesCameSaysSo() {
        MainActivity a = orderScreen("SWP", "Nilgiri Mutual Fund", "Nilgiri Corporate Bond Fund - Growth");
        JsonObject scheme = null;
        for (JsonObject s : AppRunner.server().store().rows("Schemes", null, null, null))
            if (field(s, "SchemeCode").equals("NLGCB-GR"))
                scheme = s;
        String days = field(scheme, "_days");
        scheme.addProperty("_days", ""); // the server offers no debit dates for this scheme
        try {
            tap(a, "Monthly");
            assertEquals("Dates are not found", waitMessage(a));
            ok(a);
            click(a, R.id.sipDate);
            assertEquals("Dates are not found", message(a));
        } finally {
            scheme.addProperty("_days", days);
        }
    }
}
