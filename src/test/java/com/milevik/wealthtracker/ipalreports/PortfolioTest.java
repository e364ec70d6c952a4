package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static com.milevik.wealthtracker.AppRunner.last;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.STPOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MFGainLossReport.MFGainLossReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ComprehensivePortfolioReport;
import com.milevik.wealthtracker.investpal.Models.ComprehensivePortFolio;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PortfolioTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** One client's portfolio opened from the comprehensive summary; its list. */
    static StickyListHeadersListView portfolioOf(MainActivity a, String client, String scheme) {
        StickyListHeadersListView summary = shown(a, R.id.containerMain).getView().findViewById(R.id.lstHolldingView);
        AppRunner.waitFor(() -> row(summary, client) != null);
        click(row(summary, client).findViewById(R.id.llMain));
        assertTrue(shown(a, R.id.rlMain) instanceof ComprehensivePortfolioReport);
        StickyListHeadersListView list = shown(a, R.id.rlMain).getView().findViewById(R.id.lstHolldingView);
        AppRunner.waitFor(() -> row(list, scheme) != null);
        return list;
    }

    @Test
    public void onePortfolioFromTheSummarySortedFilteredPrintedAndTradedFrom() throws Exception {
        signIn(true);
        JsonObject closed = serverRows("ComprehensivePortFolio").get(0).deepCopy(); // a folio redeemed in full
        closed.addProperty("SchemeName", "Ganga Short Duration Fund - Growth");
        closed.addProperty("BalanceUnits", 0);
        serverRows("ComprehensivePortFolio").add(closed);
        MainActivity a = open("comphrehensive_report");
        assertEquals("Comprehensive Portfolio Report", hostHeader(a));
        StickyListHeadersListView list = portfolioOf(a, "Arjun Mehta", "Aravali Bluechip Fund - Growth");
        View screen = shown(a, R.id.rlMain).getView();
        assertEquals("100101", last("/GetComprehensivePortFolio").get("ClientCode"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), last("/GetComprehensivePortFolio").get("ToDate"));
        assertEquals("1", last("/GetComprehensivePortFolio").get("IsActiveFolio"));
        assertEquals(-1, at(list, "Ganga Short Duration"));

        // Market value sort: smallest first, then largest first.
        click(screen.findViewById(R.id.llMarketValue));
        assertTrue(at(list, "Nilgiri Tax Saver") < at(list, "Aravali Bluechip"));
        click(screen.findViewById(R.id.llMarketValue));
        assertTrue(at(list, "Nilgiri Tax Saver") > at(list, "Aravali Bluechip"));

        // "Active folios only" unticked: the closed folio too.
        click(screen.findViewById(R.id.dummyFilterLayout));
        View dialog = dialog(a, "sipDtFragment").getView();
        assertTrue(((android.widget.CheckBox) dialog.findViewById(R.id.isActiveChk)).isChecked());
        click(dialog.findViewById(R.id.isActiveChk));
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> row(list, "Ganga Short Duration") != null);
        assertEquals("0", last("/GetComprehensivePortFolio").get("IsActiveFolio"));

        grantStorage(a);
        click(screen.findViewById(R.id.imgPdf));
        assertTrue(opened(a, "application/pdf").getName().startsWith("MFConsolidatedPortfolio_"));
        assertEquals("100101", last("/GetURP_PDf").get("ClientCode"));

        // A row's Buy opens the purchase screen for its folio; STP the STP screen.
        click(tapRow(list, "Aravali Bluechip Fund - Growth").findViewById(R.id._buy));
        AppRunner.waitFor(() -> shown(a, R.id.rlMain) instanceof BuyOrderFragment);
        assertEquals("AP", last("/GetSwitchInSchemeList").get("TxnType"));
        assertEquals("5000", last("/GetSwitchInSchemeList").get("Amount"));
        assertEquals("4471000/60", ((ComprehensivePortFolio) shown(a, R.id.rlMain).getArguments().getSerializable("Portfolio")).getFolioNo());
        a.onBackPressed();
        idle(500);
        StickyListHeadersListView again = shown(a, R.id.rlMain).getView().findViewById(R.id.lstHolldingView);
        AppRunner.waitFor(() -> row(again, "Konark Gilt Fund - Growth") != null);
        click(tapRow(again, "Konark Gilt Fund - Growth").findViewById(R.id._stp));
        AppRunner.waitFor(() -> shown(a, R.id.rlMain) instanceof STPOrderFragment);
    }

    @Test
    public void portfolioSortedOfflineBeforeAnyLoad() {
        signIn(true);
        MainActivity a = open("comphrehensive_report");
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Fragment report = new ComprehensivePortfolioReport();
        a.getSupportFragmentManager().beginTransaction().replace(R.id.rlMain, report).commitNow();
        // No report was loaded, so there is nothing to sort: each header tap leaves the screen as it is.
        click(report.getView().findViewById(R.id.llMarketValue));
        click(report.getView().findViewById(R.id.llSortXIRR));
        click(report.getView().findViewById(R.id.llSortScheme));
        assertNotNull(dialog(a, "fragment_alert_msg"));
        assertTrue(report.isResumed());
    }

    @Test
    public void aClientWithoutTradingRightsCannotTradeFromItsPortfolio() {
        signIn(true);
        MainActivity a = open("comphrehensive_report");
        StickyListHeadersListView list = portfolioOf(a, "Kabir Mehta", "Nilgiri Small Cap Fund - Growth");
        click(tapRow(list, "Nilgiri Small Cap Fund - Growth").findViewById(R.id._buy));
        // Refused: logged with the server and explained; no order screen.
        AppRunner.waitFor(() -> last("/GetClientProductInterestLog") != null && dialog(a, "fragment_alert_msg") != null);
        assertFalse(shown(a, R.id.rlMain) instanceof BuyOrderFragment);
    }

    @Test
    public void capitalGainsSummaryByYearThenOneFolioInDetail() {
        signIn(false);
        MainActivity a = open("mf_capital");
        assertEquals("MF Capital Gain/Loss Report", hostHeader(a));
        StickyListHeadersListView summary = shown(a, R.id.containerMain).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> last("/GetMFCapitalGainLossSummary") != null);
        String[] year = FiscalDate.getFinancialYear().split("-");
        assertEquals("Apr 01 " + year[0], last("/GetMFCapitalGainLossSummary").get("FrDt"));
        assertEquals("100201", last("/GetMFCapitalGainLossSummary").get("CltID"));

        // A year without redemptions lists nothing; the year of Neha's (Jun 2026) lists them.
        pickYear(filter(a), "2025-26");
        AppRunner.waitFor(() -> "APR 01 2025".equals(last("/GetMFCapitalGainLossSummary").get("FrDt")));
        idle(500);
        assertTrue(texts(summary).isEmpty());
        pickYear(filter(a), "2026-27");
        AppRunner.waitFor(() -> row(summary, "4471444/69") != null);
        assertEquals("MAR 31 2027", last("/GetMFCapitalGainLossSummary").get("ToDt"));

        // A folio's row: its detail for that year.
        click(row(summary, "4471444/69").findViewById(R.id.llMain));
        View rows = shown(a, R.id.rlMain).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> text(rows).contains("Nilgiri Corporate Bond Fund - Growth"));
        assertEquals("2026-27", last("/GetMF_GainLoss").get("FinacialYear"));
        assertEquals("4471444/69", last("/GetMF_GainLoss").get("FolioNo"));
        assertFalse(text(rows).contains("Aravali Bluechip"));
    }

    @Test
    public void capitalGainsSummaryOfCustomDates() {
        signIn(false);
        MainActivity a = open("mf_capital");
        AppRunner.waitFor(() -> last("/GetMFCapitalGainLossSummary") != null);
        View dialog = filter(a);
        click(dialog.findViewById(R.id.chkBoxCustom));
        pickDate(dialog.findViewById(R.id.txt_from_date), 2024, 4, 1);
        pickDate(dialog.findViewById(R.id.txt_to_date), 2024, 6, 30);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> "1 Apr 2024".equals(last("/GetMFCapitalGainLossSummary").get("FrDt")));
        assertEquals("30 Jun 2024", last("/GetMFCapitalGainLossSummary").get("ToDt"));
        click(filter(a).findViewById(R.id.chkBoxCustom)); // the year filter again, as the other tests expect
    }

    @Test
    public void capitalGainsDetailOpenedWithoutAYearAsksForTheCurrentOne() {
        signIn(false);
        MainActivity a = open("mf_capital");
        // As ReportListingActivity opens it: a client, no year or folio.
        Fragment detail = new MFGainLossReportFragment();
        Bundle args = new Bundle();
        args.putLong("CLIENT_ID", 100201);
        detail.setArguments(args);
        a.getSupportFragmentManager().beginTransaction().replace(R.id.rlMain, detail).commitNow();
        AppRunner.waitFor(() -> last("/GetMF_GainLoss") != null);
        assertEquals(FiscalDate.displayFinancialDate(), last("/GetMF_GainLoss").get("FinacialYear"));
        assertTrue(detail.isResumed());
    }
}
