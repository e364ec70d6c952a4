package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.STPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ComprehensivePortfolioReport;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PortfolioTest {

    @Rule
    public final TestRule codes = Reports.numericCodes();

    static int at(List<String> texts, String text) {
        return OrderBookTest.at(texts, text);
    }

    /** The summary of the comprehensive report, then one client's portfolio opened from it. */
    static Fragment portfolioOf(MainActivity a, String client) {
        View summary = Reports.shown(a, R.id.containerMain).getView().findViewById(R.id.lstHolldingView);
        AppRunner.waitFor(() -> Reports.row((StickyListHeadersListView) summary, client) != null);
        Reports.click(Reports.row((StickyListHeadersListView) summary, client).findViewById(R.id.llMain));
        Fragment portfolio = Reports.shown(a, R.id.rlMain);
        assertTrue(portfolio instanceof ComprehensivePortfolioReport);
        return portfolio;
    }

    @Test
    public void onePortfolioFromTheSummarySortedFilteredPrintedAndTradedFrom() throws Exception {
        Reports.signIn(true);
        // A folio that was redeemed in full.
        JsonObject closed = Reports.serverRows("ComprehensivePortFolio").get(0).deepCopy();
        closed.addProperty("SchemeName", "Ganga Short Duration Fund - Growth");
        closed.addProperty("FolioNo", "4471999/11");
        closed.addProperty("BalanceUnits", 0);
        closed.addProperty("CurrentMV", 0);
        Reports.serverRows("ComprehensivePortFolio").add(closed);
        try {
            MainActivity a = Reports.open("comphrehensive_report");
            assertEquals("Comprehensive Portfolio Report", Reports.hostHeader(a));
            Fragment portfolio = portfolioOf(a, "Arjun Mehta");
            StickyListHeadersListView list = portfolio.getView().findViewById(R.id.lstHolldingView);
            AppRunner.waitFor(() -> Reports.row(list, "Aravali Bluechip Fund - Growth") != null);
            server.StubServer.Req asked = Reports.last("/GetComprehensivePortFolio");
            assertEquals("100101", asked.get("ClientCode"));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), asked.get("ToDate"));
            assertEquals("1", asked.get("IsActiveFolio"));
            assertEquals(-1, at(Reports.texts(list), "Ganga Short Duration Fund - Growth"));

            // Market value sort: smallest first, then largest first.
            Reports.click(portfolio.getView().findViewById(R.id.llMarketValue));
            assertTrue(at(Reports.texts(list), "Nilgiri Tax Saver") < at(Reports.texts(list), "Aravali Bluechip"));
            Reports.click(portfolio.getView().findViewById(R.id.llMarketValue));
            assertTrue(at(Reports.texts(list), "Nilgiri Tax Saver") > at(Reports.texts(list), "Aravali Bluechip"));

            // Active folios only, unticked: the closed folio is listed too.
            Reports.click(portfolio.getView().findViewById(R.id.dummyFilterLayout));
            View dialog = Reports.dialog(a, "sipDtFragment").getView();
            android.widget.CheckBox active = dialog.findViewById(R.id.isActiveChk);
            assertTrue(active.isChecked());
            Reports.click(active);
            Reports.click(dialog.findViewById(R.id.applyFilter));
            AppRunner.waitFor(() -> Reports.row(list, "Ganga Short Duration Fund - Growth") != null);
            assertEquals("0", Reports.last("/GetComprehensivePortFolio").get("IsActiveFolio"));

            // PDF of the consolidated portfolio as on the report's date.
            Reports.grantStorage(a);
            Reports.click(portfolio.getView().findViewById(R.id.imgPdf));
            java.io.File pdf = Reports.opened(a, "application/pdf");
            assertTrue(pdf.getName().startsWith("MFConsolidatedPortfolio_") && pdf.length() > 0);
            assertEquals("MFConsolidatedPortfolio", Reports.last("/GetURP_PDf").get("Report"));
            assertEquals("100101", Reports.last("/GetURP_PDf").get("ClientCode"));

            // Buy from a folio row opens the purchase screen for that folio; STP the STP screen.
            View row = Reports.tapRow(list, "Aravali Bluechip Fund - Growth");
            Reports.click(row.findViewById(R.id._buy));
            AppRunner.waitFor(() -> Reports.shown(a, R.id.rlMain) instanceof BuyOrderFragment);
            assertEquals("AP", Reports.last("/GetSwitchInSchemeList").get("TxnType"));
            assertEquals("5000", Reports.last("/GetSwitchInSchemeList").get("Amount"));
            ComprehensivePortFolio folio = (ComprehensivePortFolio) Reports.shown(a, R.id.rlMain).getArguments().getSerializable("Portfolio");
            assertEquals("4471000/60", folio.getFolioNo());
            a.onBackPressed();
            Reports.idle(500);
            Fragment back = Reports.shown(a, R.id.rlMain);
            StickyListHeadersListView again = back.getView().findViewById(R.id.lstHolldingView);
            AppRunner.waitFor(() -> Reports.row(again, "Konark Gilt Fund - Growth") != null);
            row = Reports.tapRow(again, "Konark Gilt Fund - Growth");
            Reports.click(row.findViewById(R.id._stp));
            AppRunner.waitFor(() -> Reports.shown(a, R.id.rlMain) instanceof STPOrderFragment);
        } finally {
            Reports.serverRows("ComprehensivePortFolio").remove(closed);
        }
    }

    @Test
    public void aClientWithoutTradingRightsCannotTradeFromItsPortfolio() {
        Reports.signIn(true);
        MainActivity a = Reports.open("comphrehensive_report");
        Fragment portfolio = portfolioOf(a, "Kabir Mehta");
        StickyListHeadersListView list = portfolio.getView().findViewById(R.id.lstHolldingView);
        AppRunner.waitFor(() -> Reports.row(list, "Nilgiri Small Cap Fund - Growth") != null);
        int logs = Reports.received("/GetClientProductInterestLog").size();
        View row = Reports.tapRow(list, "Nilgiri Small Cap Fund - Growth");
        Reports.click(row.findViewById(R.id._buy));
        // The refusal is logged with the server and explained in a message; no order screen opens.
        AppRunner.waitFor(() -> Reports.received("/GetClientProductInterestLog").size() > logs);
        AppRunner.waitFor(() -> Reports.dialog(a, "fragment_alert_msg") != null);
        assertFalse(Reports.shown(a, R.id.rlMain) instanceof BuyOrderFragment);
    }

    @Test
    public void capitalGainsSummaryByYearThenOneFolioInDetail() throws Exception {
        Reports.signIn(false);
        MainActivity a = Reports.open("mf_capital");
        assertEquals("MF Capital Gain/Loss Report", Reports.hostHeader(a));
        StickyListHeadersListView summary = Reports.shown(a, R.id.containerMain).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> Reports.row(summary, "4471444/69") != null);
        String[] year = com.milevik.wealthtracker.investpal.Utility.FiscalDate.getFinancialYear().split("-");
        assertEquals("Apr 01 " + year[0], Reports.last("/GetMFCapitalGainLossSummary").get("FrDt"));
        assertEquals("100201", Reports.last("/GetMFCapitalGainLossSummary").get("CltID"));

        // An earlier financial year without redemptions: nothing listed.
        Reports.click(a.findViewById(R.id.layoutFilter));
        View dialog = Reports.dialog(a, "sipDtFragment").getView();
        android.widget.Spinner years = dialog.findViewById(R.id.spnrFinancialYear);
        years.setSelection(years.getAdapter().getCount() - 2);
        Reports.idle(200);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> Reports.texts(summary).isEmpty());
        assertEquals("APR 01 " + (Integer.parseInt(year[0]) - 1), Reports.last("/GetMFCapitalGainLossSummary").get("FrDt"));

        // Back to this year; a folio's row opens its detail for that year.
        Reports.click(a.findViewById(R.id.layoutFilter));
        dialog = Reports.dialog(a, "sipDtFragment").getView();
        years = dialog.findViewById(R.id.spnrFinancialYear);
        years.setSelection(years.getAdapter().getCount() - 1);
        Reports.idle(200);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> Reports.row(summary, "4471444/69") != null);
        Reports.click(Reports.row(summary, "4471444/69").findViewById(R.id.llMain));
        Fragment detail = Reports.shown(a, R.id.rlMain);
        StickyListHeadersListView rows = detail.getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> String.join("|", Reports.texts(rows)).contains("Nilgiri Corporate Bond Fund - Growth"));
        server.StubServer.Req asked = Reports.last("/GetMF_GainLoss");
        assertEquals(year[0] + "-" + year[1].substring(2), asked.get("FinacialYear"));
        assertEquals("4471444/69", asked.get("FolioNo"));
        assertFalse(String.join("|", Reports.texts(rows)).contains("Aravali Bluechip Fund - Growth"));
    }

    @Test
    public void capitalGainsDetailOpenedWithoutAYearShowsTheCurrentOne() {
        Reports.signIn(false);
        MainActivity a = Reports.open("mf_capital");
        // As ReportListingActivity opens it: a client and no year or folio.
        Fragment detail = new com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossReportFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("CLIENT_ID", 100201);
        detail.setArguments(args);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.rlMain, detail).commitNow();
        StickyListHeadersListView rows = detail.getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> String.join("|", Reports.texts(rows)).contains("Aravali Bluechip Fund - Growth"));
        assertEquals(com.milevik.wealthtracker.investpal.Utility.FiscalDate.displayFinancialDate(), Reports.last("/GetMF_GainLoss").get("FinacialYear"));
    }
}
