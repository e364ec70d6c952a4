package com.milevik.wealthtracker.wealthreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Fragments.ReportsTabFragment;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Map;

/** Report PDFs, also those of the holding screens and the report tabs: the file the server makes for the report and dates asked is saved and offered to open. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Before
    public void storageGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's shared storage, which holds Download/ (Robolectric leaves the two apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // FileProvider keeps its roots in a static cache, which would point at an earlier test's storage.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void holdingPdfCoversTheFinancialYearOfTheAsOnDate() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        Fragment equity = Wealth.product(dash, "Equity");
        // An as-on date picked on the dashboard's calendar, in an earlier financial year than the synced one.
        new UserPreference(dash).setAsOnDate("2026-02-15");
        Wealth.tap(equity.getView().findViewById(R.id.ivPDF));
        String pdf = Wealth.openedPdf(dash);
        assertEquals("2025-04-01", Wealth.lastRequest("GetPDFForReport").get("FromDate"));
        assertTrue(pdf, pdf.startsWith("Equity Summary - Arjun Mehta (L2)\nFrom 01-Apr-2025 As on 15-Feb-2026\n"));
        assertTrue(pdf.contains("Security: Western Motors Ltd"));
    }

    @Test
    public void mailedReportAsksForTheFinancialYearOfTheAsOnDate() {
        FragmentActivity dash = Wealth.dashboard();
        new UserPreference(dash).setAsOnDate("2026-02-15");
        // Nothing in the app offers the e-mail yet: the public call, as a report screen would make it.
        Utils.send_PDF_on_mail(dash, "Equity Summary", null);
        Wealth.idle();
        Wealth.tap(dash.getSupportFragmentManager().findFragmentByTag("alert").getView().findViewById(R.id.btnOk));
        AppRunner.waitFor(() -> Wealth.lastRequest("GetPDFonMail") != null);
        Map<String, String> sent = Wealth.lastRequest("GetPDFonMail");
        assertEquals("Equity Summary|2025-04-01|2026-02-15", sent.get("ReportName") + "|" + sent.get("FromDate") + "|" + sent.get("AsOnDate"));
    }

    @Test
    public void taxableGainLossChecksItsDatesThenDownloadsTheYearAsked() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.taxable_gainloss);
        Fragment form = Wealth.page(reports, 4);
        Wealth.tap(form.getView().findViewById(R.id.cbCustom));
        ((TextView) form.getView().findViewById(R.id.txtFromDate)).setText("10 Dec 2026");
        ((TextView) form.getView().findViewById(R.id.txtToDate)).setText("01 Dec 2026");
        Wealth.tap(reports.getView().findViewById(R.id.ivPDF));
        assertEquals("To date must be greater than equal to From date.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dash).getNextStartedActivity());

        ((TextView) form.getView().findViewById(R.id.txtFromDate)).setText("01 Apr 2025");
        ((TextView) form.getView().findViewById(R.id.txtToDate)).setText("31 Mar 2026");
        Wealth.tap(reports.getView().findViewById(R.id.ivPDF));
        String pdf = Wealth.openedPdf(dash);
        // The gains realised in that year only (July 2026's sale is left out).
        assertTrue(pdf, pdf.startsWith("Taxable Gain Loss Statement - Arjun Mehta (L2)\nFrom 01-Apr-2025 As on 31-Mar-2026\n"));
        assertTrue(pdf.contains("Security: Coastal FMCG Ltd") && !pdf.contains("Western Motors"));
    }

    @Test
    public void transactionAndCashPositionStatementsCoverTheYearAsked() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.transaction_statement);
        Fragment form = Wealth.page(reports, 9);
        Wealth.tap(form.getView().findViewById(R.id.cbCustom));
        ((TextView) form.getView().findViewById(R.id.txtFromDate)).setText("01 Apr 2025");
        ((TextView) form.getView().findViewById(R.id.txtToDate)).setText("31 Mar 2026");
        Wealth.tap(reports.getView().findViewById(R.id.ivPDF));
        String pdf = Wealth.openedPdf(dash);
        // The lots bought in that year.
        assertTrue(pdf, pdf.startsWith("Transaction Report - Arjun Mehta (L2)\nFrom 01-Apr-2025 As on 31-Mar-2026\n"));
        assertTrue(pdf.contains("Security: Aravali Liquid Fund - Growth") && pdf.contains("Security: Nilgiri Small Cap Fund - Growth") && !pdf.contains("Bluechip"));

        // A past financial year (the list starts with the current one) runs from 1 April to 31 March.
        Fragment cash = Wealth.page(reports, 5);
        ((Spinner) cash.getView().findViewById(R.id.spnrFinYear)).setSelection(2);
        Wealth.idle();
        Wealth.tap(reports.getView().findViewById(R.id.ivPDF));
        pdf = Wealth.openedPdf(dash);
        Calendar now = Calendar.getInstance();
        int start = (now.get(Calendar.MONTH) < Calendar.APRIL ? now.get(Calendar.YEAR) - 1 : now.get(Calendar.YEAR)) - 1;
        assertTrue(pdf, pdf.startsWith("Cash Position - Arjun Mehta (L2)\nFrom 01-Apr-" + start + " As on 31-Mar-" + (start + 1) + "\n"));
        assertTrue(pdf.contains("Name: Ledger balance - Broking"));
    }

    @Test
    public void snapshotPdfIsForTheLinkedAccountChosen() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        Wealth.tap(dash.findViewById(R.id.fab));
        DialogFragment menu = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        Wealth.tap(menu.getDialog().findViewById(R.id.portfolioSnap));
        ReportsTabFragment reports = Wealth.top(dash);
        Fragment snapshot = Wealth.page(reports, 7);
        // The carousel starts on the family head, whose figures are shown.
        String name = Wealth.text(snapshot.getView(), R.id.selectedName);
        assertEquals("Arjun Mehta", name);
        // A row per asset class of the head's own holdings.
        RecyclerView assets = snapshot.getView().findViewById(R.id.rvPortfolioSnapshot);
        Wealth.layout(assets);
        assertEquals(4, assets.getAdapter().getItemCount());
        assertTrue(Wealth.texts(assets).startsWith("Alternates|Market Value| \u20b9 0.81 Cr|Total %|55.25 %"));
        assertFalse(Wealth.text(snapshot.getView(), R.id.portfolioVal).equals("N.A."));
        Wealth.tap(snapshot.getView().findViewById(R.id.linkedAccount));
        DialogFragment accounts = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        RecyclerView list = accounts.getView().findViewById(R.id.rv_linked_accounts);
        Wealth.layout(list);
        assertEquals(Wealth.text(snapshot.getView(), R.id.linkedAccount), list.getAdapter().getItemCount() + " Linked Account");
        Wealth.tap(list.getChildAt(1).findViewById(R.id.root_row));
        Wealth.tap(accounts.getView().findViewById(R.id.ivPDF));
        String pdf = Wealth.openedPdf(dash);
        // The account's own snapshot (level L4), for the profile the carousel shows.
        assertTrue(pdf, pdf.startsWith("Portfolio Snapshot - " + name + " (L4)\n"));
        assertEquals("L4", Wealth.lastRequest("GetPortfolioPDF").get("AccountType"));
    }

    /** Opened on the F&O tab (product row) or the lot-wise tab (report menu), the report shows its icons on arrival and its PDF downloads. */
    @Test
    public void fnoAndLotwiseTabsShowTheirIconsOnArrival() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment fno = Wealth.product(dash, "Derivatives");
        assertTrue(fno.getView().findViewById(R.id.ivPDF).isShown());
        Wealth.tap(fno.getView().findViewById(R.id.ivPDF));
        String pdf = Wealth.openedPdf(dash);
        assertTrue(pdf, pdf.startsWith("Derivatives Summary - Arjun Mehta (L2)\n") && pdf.contains("Contract: NIFTY 30DEC2026 24500 CE"));
        Wealth.back(dash);
        ReportsTabFragment lots = Wealth.report(dash, R.string.lotwise_folio_report);
        assertTrue(lots.getView().findViewById(R.id.ivPDF).isShown() && lots.getView().findViewById(R.id.ivFilter).isShown());
        Wealth.tap(lots.getView().findViewById(R.id.ivPDF));
        assertTrue(Wealth.openedPdf(dash).startsWith("LotWise Holding - Arjun Mehta (L2)\n"));
    }

    /** The debt, linked-debt and PMS PDFs each hold the screen's own holdings. */
    @Test
    public void eachHoldingPdfHoldsItsOwnHoldings() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        String[][] cases = {{"Debt", "Security: Power Grid Bonds 7.35% 2031"},
                {"Linked Debentures", "ScripName: Vindhya Capital Nifty ELD 2027", "ScripName: Aravali Finance G-Sec MLD 2027"},
                {"PMS", "Security: Everest Multicap PMS"}};
        for (String[] c : cases) {
            Fragment screen = Wealth.product(dash, c[0]);
            Wealth.tap(screen.getView().findViewById(R.id.ivPDF));
            String pdf = Wealth.openedPdf(dash).replace("\n    ", ""); // a row's wrapped lines joined
            for (int i = 1; i < c.length; i++) {
                assertTrue(pdf, pdf.contains(c[i]));
            }
            assertFalse(pdf, pdf.contains("CapitalPosition") || pdf.contains("Sahyadri"));
            Wealth.back(dash);
        }
    }

    @Test
    public void failedDownloadsTellTheUser() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        Fragment bonds = Wealth.product(dash, "Debt");
        ConnectivityManager cm = (ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        int before = AppRunner.server().requests.size();
        Wealth.tap(bonds.getView().findViewById(R.id.ivPDF));
        assertEquals(dash.getString(R.string.no_internetconnection), ShadowToast.getTextOfLatestToast());
        assertEquals(before, AppRunner.server().requests.size());

        // Back online, a report the server cannot make comes back as a message, shown to the user.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        new UserPreference(dash).setisEBGUser("Y");
        AppRunner.server().route(r -> server.StubServer.fail("No holdings for the selected period."), "ebgplusapi/getpdfforreport");
        Wealth.tap(bonds.getView().findViewById(R.id.ivPDF));
        AppRunner.waitFor(() -> dash.getSupportFragmentManager().findFragmentByTag("alert") != null);
        DialogFragment message = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("alert");
        assertEquals("No holdings for the selected period.|Ok", Wealth.texts(message.getDialog().getWindow().getDecorView()));
        assertNull(shadowOf(dash).getNextStartedActivity());
    }
}
