package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static com.milevik.wealthtracker.AppRunner.last;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSIPDueReportFilterActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSipRegReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.MandateRegistrationReportFilterActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.MandateRegistrationReportFragment;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RegistrationsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static String ymd(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static String paymentOf(String exchange) {
        for (int i = 0; i < XSipRegReportFragment.adapter.getCount(); i++) {
            XSIPRegReport r = (XSIPRegReport) XSipRegReportFragment.adapter.getItem(i);
            if (String.valueOf(r.getTxnID()).equals(exchange)) {
                return r.getPaymentStatus();
            }
        }
        return null;
    }

    @Test
    public void mandatesOfSixMonthsThenByStatusAndDates() {
        signIn(false);
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        for (com.google.gson.JsonObject m : serverRows("MandateRegistration")) {
            if (m.get("MandateId").getAsString().equals("BSE1101002")) {
                m.addProperty("CreatedOn", ymd(month.getTime()) + "T00:00:00.000"); // registered a month ago
            }
        }
        MainActivity a = open("report");
        DashboardTest.tapTile(a, "Mandate Report", true);
        assertEquals("Mandate Report", hostHeader(a));
        waitText(a, "BSE1101002");
        Calendar sixMonths = Calendar.getInstance();
        sixMonths.add(Calendar.MONTH, -6);
        assertEquals(ymd(sixMonths.getTime()), last("/GetMandateRegistrationReport").get("FromDate"));
        assertFalse(texts(a).contains("BSE1100891"));

        // Applied as it opens, the filter keeps the six months: the mandate of a month ago stays.
        Object shown = MandateRegistrationReportFragment.mandateRegistrationReportAdapter;
        click(filter(a).findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> MandateRegistrationReportFragment.mandateRegistrationReportAdapter != shown);
        assertEquals(ymd(sixMonths.getTime()), last("/GetMandateRegistrationReport").get("FromDate"));
        waitText(a, "BSE1101002");

        // The filter opens with no status chosen; a status no mandate has empties the list.
        View dialog = filter(a);
        click(dialog.findViewById(R.id.layout_frequency_header));
        check(dialog, "Approved");
        pickDate(dialog.findViewById(R.id.txt_from_date), month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1);
        click(dialog.findViewById(R.id.applyFilter));
        waitText(a, "No data found");
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(ymd(month.getTime()), last("/GetMandateRegistrationReport").get("FromDate"));

        // Reopened, it shows that status; the mandate's own status lists it.
        dialog = filter(a);
        assertTrue(texts(dialog).contains("Approved"));
        click(dialog.findViewById(R.id.layout_frequency_header));
        check(dialog, "Approved");
        check(dialog, "Registered by member");
        click(dialog.findViewById(R.id.applyFilter));
        waitText(a, "BSE1101002");
    }

    @Test
    public void filterScreensStayOpenOnBackWithOneDate() {
        Calendar today = Calendar.getInstance();
        for (Class<?> screen : new Class<?>[]{MandateRegistrationReportFilterActivity.class, XSIPDueReportFilterActivity.class}) {
            FragmentActivity f = (FragmentActivity) AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), screen));
            pickDate(f.findViewById(R.id.txt_from_date), today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
            f.onBackPressed();
            assertFalse(f.isFinishing());
            assertNotNull(dialog(f, "fragment_alert_msg"));
        }
    }

    @Test
    public void xsipRegistrationPaysTheFirstInstalmentAndFilters() throws Exception {
        signIn(true);
        String sip = placeOrder(ARJUN, "GNGMC-GR", "INF201K01103", "20103", "XSIP", "2500", "0", "", "Accepted", "SIPFrequency", "MONTHLY",
                "MandateID", "BSE1100234", "GenerateToday", "Y", "SIPDate", "15", "StartDate", "2027-01-15", "EndDate", "2027-12-15", "Tenure", "12");
        String exchange = serverOrder(sip).get("ExchRef").getAsString();
        MainActivity a = open("xsip_reg");
        assertEquals("XSIP Registration", hostHeader(a));
        StickyListHeadersListView list = a.findViewById(R.id.rptlst);
        AppRunner.waitFor(() -> row(list, "Ganga Midcap Opportunities Fund - Growth") != null);
        assertEquals(ymd(new Date()), last("/GetXSIPRegistrationReport").get("FromDate"));
        AppRunner.waitFor(() -> last("/GetPaymentStatus") != null && last("/GetPaymentStatus").get("Data").contains(ARJUN + "~" + exchange));

        // Today's unpaid first instalment: Pay opens the payment page; paid there, refreshed on return.
        click(tapRow(list, "Ganga Midcap Opportunities Fund - Growth").findViewById(R.id.txtPayment));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(ARJUN, pay.getStringExtra("txtProduct"));
        get("http://127.0.0.1:18080/payment/done?ucc=" + ARJUN);
        shadowOf(a).receiveResult(pay, Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> "PAID".equals(paymentOf(exchange)));
        assertEquals(View.GONE, tapRow(list, "Ganga Midcap Opportunities Fund - Growth").findViewById(R.id.txtPayment).getVisibility());

        // None cancelled; running ones registered in April-May 2025.
        View dialog = filter(a);
        check(dialog, "CANCELLED");
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> texts(list).isEmpty());
        dialog = filter(a);
        check(dialog, "CANCELLED");
        check(dialog, "RUNNING");
        pickDate(dialog.findViewById(R.id.fromDate), 2025, 4, 1);
        pickDate(dialog.findViewById(R.id.toDate), 2025, 5, 31);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Konark Flexi Cap Fund - Growth"));
        assertEquals("2025-04-01", last("/GetXSIPRegistrationReport").get("FromDate"));
        assertTrue(text(list).contains("Sahyadri Nifty 50 Index Fund - Growth"));
        assertFalse(text(list).contains("Ganga Midcap"));
    }

    @Test
    public void xsipRegistrationWithALetteredExchangeReference() throws Exception {
        signIn(true);
        String sip = placeOrder(ARJUN, "GNGMC-GR", "INF201K01103", "20103", "XSIP", "2500", "0", "", "Accepted", "SIPFrequency", "MONTHLY",
                "MandateID", "BSE1100234", "GenerateToday", "Y", "SIPDate", "15", "StartDate", "2027-01-15", "EndDate", "2027-12-15", "Tenure", "12");
        serverOrder(sip).addProperty("ExchRef", "BSE" + serverOrder(sip).get("ExchRef").getAsString());
        MainActivity a = open("xsip_reg");
        StickyListHeadersListView list = a.findViewById(R.id.rptlst);
        AppRunner.waitFor(() -> last("/GetPaymentStatus") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(row(list, "Ganga Midcap Opportunities Fund - Growth"));
    }

    @Test
    @Config(qualifiers = "fr-w360dp-h2000dp")
    public void xsipRegistrationFiltersByDatesOnAFrenchDevice() {
        signIn(true);
        MainActivity a = open("xsip_reg");
        StickyListHeadersListView list = a.findViewById(R.id.rptlst);
        AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View dialog = filter(a);
        pickDate(dialog.findViewById(R.id.fromDate), 2025, 4, 1);
        pickDate(dialog.findViewById(R.id.toDate), 2025, 5, 31);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Konark Flexi Cap Fund - Growth"));
        assertEquals("2025-04-01", last("/GetXSIPRegistrationReport").get("FromDate"));
    }

    @Test
    public void xsipRegistrationFilterClearsItsDates() {
        signIn(true);
        MainActivity a = open("xsip_reg");
        AppRunner.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        View dialog = filter(a);
        pickDate(dialog.findViewById(R.id.fromDate), 2025, 4, 1);
        pickDate(dialog.findViewById(R.id.toDate), 2025, 5, 31);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> "2025-04-01".equals(last("/GetXSIPRegistrationReport").get("FromDate")));

        // Cleared, the filter asks for today's registrations again.
        dialog = filter(a);
        click(dialog.findViewById(R.id.imgright));
        int asked = AppRunner.sent("/GetXSIPRegistrationReport").size();
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> AppRunner.sent("/GetXSIPRegistrationReport").size() > asked);
        assertEquals(ymd(new Date()), last("/GetXSIPRegistrationReport").get("FromDate"));
    }

    @Test
    public void xsipDuesOfTheComingMonthByFrequency() {
        signIn(true);
        serverOrder("610002").addProperty("Tenure", "999"); // Priya's monthly SIP runs on, whatever the date
        MainActivity a = open("xsip_reg");
        ((ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        idle(500);
        assertEquals("XSIP Due", hostHeader(a));
        View list = a.findViewById(R.id.xsip_due_recycler_view);
        AppRunner.waitFor(() -> text(list).contains("Sahyadri Nifty 50 Index Fund - Growth"));
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        assertEquals(ymd(new Date()), last("/GetSIPDueReport").get("FromDate"));
        assertEquals(ymd(month.getTime()), last("/GetSIPDueReport").get("ToDate"));
        assertTrue(text(list).matches(".*\\d\\d [A-Z][a-z]{2} \\d{4}.*")); // each due shows its date

        View dialog = filter(a);
        check(dialog, "QUARTERLY");
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> texts(list).isEmpty());
        dialog = filter(a);
        check(dialog, "MONTHLY");
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Sahyadri Nifty 50 Index Fund - Growth"));

        // The clear icon drops the frequencies: the filter reopens with none.
        dialog = filter(a);
        click(dialog.findViewById(R.id.filter));
        click(dialog.findViewById(R.id.applyFilter));
        assertEquals(View.GONE, filter(a).findViewById(R.id.txt_frequency).getVisibility());
    }

    @Test
    public void stpSwpRegistrationsByDatesAndDuesByFrequency() throws Exception {
        signIn(true);
        serverOrder("610007").addProperty("Tenure", "999"); // the Konark Gilt SWP runs on, whatever the date
        placeOrder(ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "SWP", "1500", "0", "4471148/82", "Accepted",
                "SIPFrequency", "MONTHLY", "SIPDate", "5", "StartDate", "2027-01-05", "EndDate", "2027-12-05", "Tenure", "12");
        MainActivity a = open("stp_swp");
        assertEquals("STP/SWP Registration", hostHeader(a));
        View list = a.findViewById(R.id.lststp_swpreg);
        AppRunner.waitFor(() -> text(list).contains("Aravali Liquid Fund - Growth"));
        assertEquals(ymd(new Date()), last("/GetSTPSWPRegistrationReport").get("FromDate"));

        // March 2026: the SWP registered then, not today's.
        View dialog = filter(a);
        pickDate(dialog.findViewById(R.id.txt_from_date), 2026, 3, 1);
        pickDate(dialog.findViewById(R.id.txt_to_date), 2026, 3, 31);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Konark Gilt Fund - Growth"));
        assertEquals("2026-03-31", last("/GetSTPSWPRegistrationReport").get("ToDate"));
        assertFalse(text(list).contains("Aravali Liquid Fund - Growth"));
        // Cleared, the filter asks for today's again.
        dialog = filter(a);
        click(dialog.findViewById(R.id.filter));
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Aravali Liquid Fund - Growth"));

        // Dues of the coming month; none quarterly.
        ((ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        idle(500);
        assertEquals("STP/SWP Due", hostHeader(a));
        View dues = a.findViewById(R.id.xsip_due_recycler_view);
        AppRunner.waitFor(() -> text(dues).contains("Konark Gilt Fund - Growth"));
        View swp = row((StickyListHeadersListView) dues, "Konark Gilt Fund - Growth");
        assertEquals("SWP", ((android.widget.TextView) swp.findViewById(R.id.type)).getText().toString());
        dialog = filter(a);
        check(dialog, "QUARTERLY");
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> texts(dues).isEmpty());
        dialog = filter(a);
        click(dialog.findViewById(R.id.filter));
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(dues).contains("Konark Gilt Fund - Growth"));
    }

    @Test
    public void swpDuesShowWhenNoStpListComes() throws Exception {
        signIn(true);
        serverOrder("610007").addProperty("Tenure", "999"); // the Konark Gilt SWP runs on, whatever the date
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        server.StubServer.Handler both = (server.StubServer.Handler) find.invoke(AppRunner.server(), "/getstpswpduereport");
        // The server leaves the STP list out when only SWP dues are due.
        AppRunner.server().route(r -> {
            com.google.gson.JsonObject reply = (com.google.gson.JsonObject) both.handle(r);
            reply.getAsJsonObject("data").remove("STPDueReport");
            return reply;
        }, "/getstpswpduereport");
        try {
            MainActivity a = open("stp_swp");
            ((ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(1);
            idle(500);
            View dues = a.findViewById(R.id.xsip_due_recycler_view);
            AppRunner.waitFor(() -> text(dues).contains("Konark Gilt Fund - Growth"));
        } finally {
            AppRunner.server().route(both, "/getstpswpduereport");
        }
    }
}
