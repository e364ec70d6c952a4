package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.XSIPOrderFragment;
import com.milevik.wealthtracker.investpal.Utility.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** An XSIP order with mandate, frequency, SIP date and tenure; its cancellation from the AMO report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class XSIPTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Amount 1000, Large Cap, Aravali Bluechip: the XSIP order screen with its frequencies. */
    static void openXsip(MainActivity a) {
        type(a.getWindow().getDecorView(), R.id.customAmt, "1000");
        click(a, R.id.btnNext);
        AppRunner.waitFor(() -> find(a.getWindow().getDecorView(), "Large Cap") != null);
        tap(a, "Large Cap");
        RecyclerView schemes = MFInvestTest.schemes(a);
        tap(row(schemes, 0), "Aravali Bluechip Fund - Growth");
        waitTop(a, R.id.rlMain, XSIPOrderFragment.class);
        AppRunner.waitFor(() -> find(a.getWindow().getDecorView(), "Monthly") != null);
    }

    /** Places a monthly XSIP of 1000 over 12 instalments for Neha; returns the screen opened next. */
    static Intent placeXsip(MainActivity a) {
        openXsip(a);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        click(a, R.id.btnSubmit);
        assertEquals("Please select mandateID", message(a));
        ok(a);
        click(a, R.id.mandateID);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        idle();
        assertEquals("BSE1100891", text(a, R.id.mandateID));
        tap(a, "Monthly");
        click(a, R.id.btnSubmit);
        assertEquals("Debit date should not be blank", message(a));
        ok(a);
        // the first date offered is within a week: too soon unless the first instalment is today
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "12");
        click(a, R.id.btnSubmit);
        assertEquals("SIP Start Date should be after 9days from today", message(a));
        ok(a);
        ((CheckBox) a.findViewById(R.id.generateToday)).setChecked(true);
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, "12");
        Calendar end = Calendar.getInstance();
        end.setTime(Common.convertDate(text(a, R.id.sipDate)));
        end.add(Calendar.MONTH, 11);
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(end.getTime()), text(a, R.id.endDate));
        click(a, R.id.btnSubmit);
        return confirm(a, "XSIP order has been placed");
    }

    @Test
    public void xsipOrderCarriesMandateScheduleAndEndDate() {
        signIn(false);
        MainActivity a = main("mf_xsip");
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Common.convertDate("01 Jan 2000"));
        Intent next = placeXsip(a);
        JsonObject order = lastOrder();
        assertEquals("XSIP", field(order, "Short"));
        assertEquals("ARVLC-GR", field(order, "SchemeCode"));
        assertEquals("BSE1100891", field(order, "MandateID"));
        assertEquals("MONTHLY", field(order, "Freq"));
        assertEquals("12", field(order, "Tenure"));
        assertEquals("Y", field(order, "GenToday"));
        assertTrue(field(order, "EndDate").length() >= 10 && !field(order, "EndDate").startsWith(end));
        if (field(order, "Status").equals("AMO")) {
            assertEquals("xsip_reg", next.getStringExtra("for"));
        } else {
            assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void xsipFromTheAmoReportIsShownAndCancelled() {
        signIn(false);
        placeXsip(main("mf_xsip"));
        JsonObject order = lastOrder();
        MainActivity a = main("report");
        tap(a, "AMO Order");
        idle(200);
        AppRunner.waitFor(() -> find(a.getWindow().getDecorView(), "Aravali Bluechip Fund - Growth") != null);
        View cell = find(a.getWindow().getDecorView(), "Aravali Bluechip Fund - Growth");
        while (((View) cell.getParent()).findViewById(R.id.rvCancel) == null) {
            cell = (View) cell.getParent();
        }
        click(((View) cell.getParent()).findViewById(R.id.rvCancel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btnYes));
        waitTop(a, R.id.rlMain, XSIPOrderFragment.class);
        AppRunner.waitFor(() -> "BSE1100891".equals(text(a, R.id.mandateID)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnDelete).getVisibility());
        assertTrue(!text(a, R.id.sipDate).isEmpty() && !text(a, R.id.endDate).isEmpty());
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        click(a, R.id.btnDelete);
        ok(a);
        Intent next = confirm(a, "cancelled successfully");
        assertEquals("xsip_reg", next.getStringExtra("for"));
        assertEquals("Cancelled", field(lastOrder(), "Status"));
        assertEquals(field(order, "TxnID"), field(lastOrder(), "TxnID"));
    }

    /** The server answers the order with an HTTP error: the user is told the order was not placed. */
    @Test
    public void xsipOrderRefusedWithAnHttpErrorSaysItWasNotPlaced() throws Exception {
        signIn(false);
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        server.StubServer.Handler place = (server.StubServer.Handler) find.invoke(AppRunner.server(), "/placeordernormal");
        AppRunner.server().route(r -> 500, "/placeordernormal");
        try {
            MainActivity a = main("mf_xsip");
            openXsip(a);
            ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
            click(a, R.id.mandateID);
            ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
            idle();
            tap(a, "Monthly");
            ((CheckBox) a.findViewById(R.id.generateToday)).setChecked(true);
            pickFirstSipDate(a, R.id.sipDate);
            type(a.getWindow().getDecorView(), R.id.tenureVal, "12");
            click(a, R.id.btnSubmit);
            AppRunner.waitFor(() -> AppRunner.last("/placeordernormal") != null);
            settle();
            assertEquals("Order could not be placed. Please try again.", message(a));
        } finally {
            AppRunner.server().route(place, "/placeordernormal");
        }
    }

    /** An XSIP of this frequency and tenure from the first offered date shows the end date that many periods less one on. */
    static void assertXsipEnd(MainActivity a, String frequency, String tenure, int field, int amount) {
        openXsip(a);
        tap(a, frequency);
        ((CheckBox) a.findViewById(R.id.generateToday)).setChecked(true);
        pickFirstSipDate(a, R.id.sipDate);
        type(a.getWindow().getDecorView(), R.id.tenureVal, tenure);
        Calendar end = Calendar.getInstance();
        end.setTime(Common.convertDate(text(a, R.id.sipDate)));
        end.add(field, amount);
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(end.getTime()), text(a, R.id.endDate));
    }

    @Test
    public void yearlyXsipEndsTenureLessOneYearsOn() {
        signIn(false);
        for (JsonObject scheme : AppRunner.server().store().rows("Schemes", null, null, null))
            if (field(scheme, "SchemeCode").equals("ARVLC-GR"))
                scheme.addProperty("_freq", "MONTHLY,YEARLY");
        assertXsipEnd(main("mf_xsip"), "Yearly", "6", Calendar.YEAR, 5);
    }

    @Test
    public void quarterlyXsipEndsTenureLessOneQuartersOn() {
        signIn(false);
        assertXsipEnd(main("mf_xsip"), "Quarterly", "8", Calendar.MONTH, 21); // e.g. 15 Dec 2026 to 15 Sep 2028
    }
}
