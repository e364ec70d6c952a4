package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SipReports.XSipRegReportFragment;
import com.milevik.wealthtracker.investpal.Models.XSIPRegReport;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RegistrationsTest {

    @Rule
    public final TestRule codes = Reports.numericCodes();

    static String ymd(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** Opens the report host's filter and returns the dialog's view. */
    static View openFilter(MainActivity a) {
        Reports.click(a.findViewById(R.id.layoutFilter));
        return Reports.dialog(a, "sipDtFragment").getView();
    }

    /** The check box labelled so under a view. */
    static CheckBox box(View root, String label) {
        if (root instanceof CheckBox && label.contentEquals(((CheckBox) root).getText())) {
            return (CheckBox) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                CheckBox found = box(((android.view.ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void check(View dialog, String label) {
        Reports.click(box(dialog, label));
    }

    @Test
    public void mandatesOfTheLastSixMonthsThenByStatusAndDates() {
        Reports.signIn(false);
        MainActivity a = Reports.open("report");
        DashboardTest.tapTile(a, "Mandate Report", true);
        assertEquals("Mandate Report", Reports.hostHeader(a));
        Reports.waitText(a, "BSE1101002");
        Calendar sixMonths = Calendar.getInstance();
        sixMonths.add(Calendar.MONTH, -6);
        assertEquals(ymd(sixMonths.getTime()), Reports.last("/GetMandateRegistrationReport").get("FromDate"));
        assertEquals(ymd(new Date()), Reports.last("/GetMandateRegistrationReport").get("ToDate"));
        assertFalse(Reports.texts(a).contains("BSE1100891"));

        // The filter opens with no status chosen yet; a status outside the rows empties the list.
        View dialog = openFilter(a);
        EditText from = dialog.findViewById(R.id.txt_from_date);
        Reports.click(dialog.findViewById(R.id.layout_frequency_header));
        check(dialog, "Approved");
        Reports.pickDate(from, 2026, 11, 1);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        Reports.waitText(a, "No data found");
        assertEquals("2026-11-01", Reports.last("/GetMandateRegistrationReport").get("FromDate"));

        // Reopened, the dialog shows the chosen status; with the mandate's own status it is listed.
        dialog = openFilter(a);
        assertTrue(box(dialog, "Approved").isChecked());
        Reports.click(dialog.findViewById(R.id.layout_frequency_header));
        check(dialog, "Approved");
        check(dialog, "Registered by member");
        Reports.click(dialog.findViewById(R.id.applyFilter));
        Reports.waitText(a, "BSE1101002");
        assertFalse(Reports.texts(a.findViewById(R.id.nodata)).contains("No data found"));
    }

    @Test
    public void xsipRegistrationPaysTheFirstInstalmentAndFiltersByStatusAndDates() throws Exception {
        Reports.signIn(true);
        String sip = Reports.placeOrder(Reports.ARJUN, "GNGMC-GR", "INF201K01103", "20103", "XSIP", "2500", "0", "", "Accepted",
                "SIPFrequency", "MONTHLY", "MandateID", "BSE1100234", "GenerateToday", "Y", "SIPDate", "15", "StartDate", "2027-01-15",
                "EndDate", "2027-12-15", "Tenure", "12");
        String exchange = Reports.serverOrder(sip).get("ExchRef").getAsString();
        MainActivity a = Reports.open("xsip_reg");
        assertEquals("XSIP Registration", Reports.hostHeader(a));
        Reports.waitText(a, "Ganga Midcap Opportunities Fund - Growth");
        assertEquals(ymd(new Date()), Reports.last("/GetXSIPRegistrationReport").get("FromDate"));
        AppRunner.waitFor(() -> Reports.last("/GetPaymentStatus") != null && Reports.last("/GetPaymentStatus").get("Data").contains(Reports.ARJUN + "~" + exchange));

        // Today's first instalment is unpaid: Pay opens the payment page; paid there, the row
        // is refreshed on return.
        se.emilsjolander.stickylistheaders.StickyListHeadersListView list = a.findViewById(R.id.rptlst);
        View row = Reports.tapRow(list, "Ganga Midcap Opportunities Fund - Growth");
        Reports.click(row.findViewById(R.id.txtPayment));
        android.content.Intent pay = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Reports.ARJUN, pay.getStringExtra("txtProduct"));
        Reports.get("http://127.0.0.1:18080/payment/done?ucc=" + Reports.ARJUN);
        int asked = Reports.received("/GetPaymentStatus").size();
        org.robolectric.Shadows.shadowOf(a).receiveResult(pay, android.app.Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> Reports.received("/GetPaymentStatus").size() > asked);
        AppRunner.waitFor(() -> {
            for (int i = 0; i < XSipRegReportFragment.adapter.getCount(); i++) {
                XSIPRegReport r = (XSIPRegReport) XSipRegReportFragment.adapter.getItem(i);
                if (String.valueOf(r.getTxnID()).equals(exchange)) {
                    return "PAID".equals(r.getPaymentStatus());
                }
            }
            return false;
        });
        row = Reports.tapRow(list, "Ganga Midcap Opportunities Fund - Growth");
        assertEquals(View.GONE, row.findViewById(R.id.txtPayment).getVisibility());

        // Status filter: none cancelled; running ones registered in April-May 2025.
        View dialog = openFilter(a);
        check(dialog, "CANCELLED");
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> Reports.texts(list).isEmpty());
        dialog = openFilter(a);
        check(dialog, "CANCELLED");
        check(dialog, "RUNNING");
        Reports.pickDate(dialog.findViewById(R.id.fromDate), 2025, 4, 1);
        Reports.pickDate(dialog.findViewById(R.id.toDate), 2025, 5, 31);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        Reports.waitText(a, "Konark Flexi Cap Fund - Growth");
        assertEquals("2025-04-01", Reports.last("/GetXSIPRegistrationReport").get("FromDate"));
        assertTrue(Reports.texts(list).contains("Sahyadri Nifty 50 Index Fund - Growth"));
        assertFalse(Reports.texts(list).contains("Ganga Midcap Opportunities Fund - Growth"));
    }

    @Test
    public void xsipDuesOfTheComingMonthFilteredByFrequency() {
        Reports.signIn(true);
        MainActivity a = Reports.open("xsip_reg");
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        Reports.idle(500);
        assertEquals("XSIP Due", Reports.hostHeader(a));
        Reports.waitText(a, "Sahyadri Nifty 50 Index Fund - Growth");
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        assertEquals(ymd(new Date()), Reports.last("/GetSIPDueReport").get("FromDate"));
        assertEquals(ymd(month.getTime()), Reports.last("/GetSIPDueReport").get("ToDate"));
        // Each due shows its date.
        assertTrue(String.join("|", Reports.texts(a.findViewById(R.id.xsip_due_recycler_view))).matches(".*\\d\\d [A-Z][a-z]{2} \\d{4}.*"));

        View dialog = openFilter(a);
        check(dialog, "QUARTERLY");
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> !Reports.texts(a.findViewById(R.id.xsip_due_recycler_view)).contains("Sahyadri Nifty 50 Index Fund - Growth"));
        dialog = openFilter(a);
        check(dialog, "MONTHLY");
        Reports.click(dialog.findViewById(R.id.applyFilter));
        Reports.waitText(a, "Sahyadri Nifty 50 Index Fund - Growth");
    }

    @Test
    public void stpSwpRegistrationsByDatesAndDuesByFrequency() throws Exception {
        Reports.signIn(true);
        Reports.placeOrder(Reports.ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "SWP", "1500", "0", "4471148/82", "Accepted",
                "SIPFrequency", "MONTHLY", "SIPDate", "5", "StartDate", "2027-01-05", "EndDate", "2027-12-05", "Tenure", "12");
        MainActivity a = Reports.open("stp_swp");
        assertEquals("STP/SWP Registration", Reports.hostHeader(a));
        View list = a.findViewById(R.id.lststp_swpreg);
        AppRunner.waitFor(() -> String.join("|", Reports.texts(list)).contains("Aravali Liquid Fund - Growth"));
        assertEquals(ymd(new Date()), Reports.last("/GetSTPSWPRegistrationReport").get("FromDate"));

        // Registrations of March 2026: the SWP registered then, not today's.
        View dialog = openFilter(a);
        Reports.pickDate(dialog.findViewById(R.id.txt_from_date), 2026, 3, 1);
        Reports.pickDate(dialog.findViewById(R.id.txt_to_date), 2026, 3, 31);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> String.join("|", Reports.texts(list)).contains("Konark Gilt Fund - Growth"));
        assertEquals("2026-03-01", Reports.last("/GetSTPSWPRegistrationReport").get("FromDate"));
        assertEquals("2026-03-31", Reports.last("/GetSTPSWPRegistrationReport").get("ToDate"));
        assertFalse(String.join("|", Reports.texts(list)).contains("Aravali Liquid Fund - Growth"));

        // Dues of the coming month; none is quarterly.
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        Reports.idle(500);
        assertEquals("STP/SWP Due", Reports.hostHeader(a));
        View dues = a.findViewById(R.id.xsip_due_recycler_view);
        AppRunner.waitFor(() -> String.join("|", Reports.texts(dues)).contains("Konark Gilt Fund - Growth"));
        dialog = openFilter(a);
        check(dialog, "QUARTERLY");
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> Reports.texts(dues).isEmpty());
    }
}
