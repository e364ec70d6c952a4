package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static com.milevik.wealthtracker.AppRunner.last;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.EditBidNewFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.MyTransactionReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.SOACreationFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.FolioWiseTxnReportFragment;
import com.milevik.wealthtracker.investpal.Models.IPO_ClientDetails;
import com.milevik.wealthtracker.investpal.Utility.FiscalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HoldingsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static String today(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    @Test
    public void transactionWiseHoldingWithAPdfPerRowAndTheFolioTransactions() throws Exception {
        signIn(true);
        MainActivity a = open("transactionwise_holding");
        assertEquals("Transaction Wise Holding Report", hostHeader(a));
        StickyListHeadersListView list = a.findViewById(R.id.txnhoding_listview);
        AppRunner.waitFor(() -> row(list, "4471037/56") != null);
        assertEquals(today("dd/MM/yyyy"), last("/GET_TransactionData").get("ToDate"));

        // A row's PDF needs storage access; with it the folio's statement is saved and opened.
        View row = tapRow(list, "4471037/56");
        click(row.findViewById(R.id.ivDownloadPDF));
        assertEquals("Please provide storage access permissions", ShadowToast.getTextOfLatestToast());
        grantStorage(a);
        click(row.findViewById(R.id.ivDownloadPDF));
        assertTrue(opened(a, "application/pdf").length() > 0);
        assertEquals("4471037/56", last("/GetTransactionalPDf").get("FolioNo"));

        // Show transactions: that folio's transactions.
        click(row.findViewById(R.id.txtShowTarnsaction));
        Fragment folio = shown(a, R.id.rlMain);
        assertTrue(folio instanceof FolioWiseTxnReportFragment);
        AppRunner.waitFor(() -> text(folio.getView()).contains("22 Feb 2026"));
        assertEquals("4471037/56", last("/GET_TransactionData").get("FolioNo"));
        assertFalse(text(folio.getView()).contains("27 May 2025"));
    }

    @Test
    public void schemeWiseHoldingWeightageSortSearchAndPdf() throws Exception {
        signIn(true);
        MainActivity a = open("schemewise_report");
        assertEquals("Schemewise Holding", hostHeader(a));
        ViewPager pager = a.findViewById(R.id.reportViewPager);
        View screen = page(a, 1).getView(), list = screen.findViewById(R.id.listview);
        AppRunner.waitFor(() -> text(list).contains("Aravali Liquid Fund - Growth"));
        assertEquals("100101,100102,100103", last("/GET_SchemewiseHolding").get("ClientCode"));
        assertTrue(texts(list).contains("39.8%"));

        // Weightage sort, also after a visit to the other page: smallest share first, then largest.
        pager.setCurrentItem(0);
        idle(500);
        pager.setCurrentItem(1);
        idle(500);
        click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(list, "Nilgiri Tax Saver") < at(list, "Aravali Bluechip"));
        click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(list, "Nilgiri Tax Saver") > at(list, "Aravali Bluechip"));

        ((EditText) screen.findViewById(R.id.txtsearch)).setText("konark");
        idle(200);
        assertTrue(at(list, "Konark Gilt Fund - Growth") >= 0);
        assertEquals(-1, at(list, "Aravali Bluechip"));

        grantStorage(a);
        click(screen.findViewById(R.id.imgPdf));
        assertTrue(opened(a, "application/pdf").getName().startsWith("MFSchemeWiseSummary_"));
        assertEquals("100101,100102,100103", last("/GetURP_PDf").get("ClientID"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ipoBidsOfAYearByPanEditedAndCancelled() {
        signIn(true);
        JsonObject bid = serverRows("IPOData").get(0);
        MainActivity a = open("ipo_status_report");
        assertEquals("IPO Status Report", hostHeader(a));
        StickyListHeadersListView list = a.findViewById(R.id.slhlvIPOStatusReport);
        AppRunner.waitFor(() -> last("/GetIPOReport") != null);
        assertEquals(FiscalDate.displayFinancialDate(), last("/GetIPOReport").get("FinancialYear"));
        assertTrue(last("/GetIPOReport").get("Pan").contains("ABCPM1234K"));

        pickYear(filter(a), "2025-26"); // the year of the bid (Sep 2025)
        AppRunner.waitFor(() -> row(list, "Satpura Tech Ltd") != null);

        // Edit opens the bid editor with this application's bid.
        View row = tapRow(list, "Satpura Tech Ltd");
        assertTrue(row.findViewById(R.id.ivEdit).isShown());
        click(row.findViewById(R.id.ivEdit));
        Fragment edit = shown(a, R.id.rlMain);
        assertTrue(edit instanceof EditBidNewFragment);
        IPO_ClientDetails details = ((ArrayList<IPO_ClientDetails>) edit.getArguments().getSerializable("CLIENT_DATA_LIST")).get(0);
        assertEquals("5006001", details.getApplicationNo());
        assertEquals(120, details.getShareQty1());
        a.getSupportFragmentManager().popBackStackImmediate();

        // Delete asks for a remark, then cancels the bid with it and reopens the report.
        click(row.findViewById(R.id.ivDelete));
        PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        click(content.findViewById(R.id.txtConfirmDelete));
        assertEquals(View.VISIBLE, content.findViewById(R.id.txtError).getVisibility());
        assertNull(last("/IPOBidCancelation"));
        ((EditText) content.findViewById(R.id.etRemark)).setText("Applied twice");
        click(content.findViewById(R.id.txtConfirmDelete));
        AppRunner.waitFor(() -> dialog(a, "fragment_alert_msg") != null);
        assertEquals("Applied twice", last("/IPOBidCancelation").get("CancelRemark"));
        assertEquals(13, bid.get("ApplicationStatus").getAsInt());
        View message = dialog(a, "fragment_alert_msg").getView();
        assertTrue(texts(message).contains("Your bid has been cancelled."));
        click(message.findViewById(R.id.btnOk));
        assertEquals("ipo_status_report", shadowOf(a).getNextStartedActivity().getStringExtra("for"));
    }

    @Test
    public void runningSipsAsOnADateWithPdf() throws Exception {
        signIn(true);
        MainActivity a = open("running_sip_report");
        assertEquals("Running SIP Report", hostHeader(a));
        View list = page(a, 0).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> text(list).contains("Ganga Midcap Opportunities Fund - Growth"));
        assertEquals(today("dd MMM yyyy"), last("/GetRunningSIPReportData").get("ToDt"));
        assertEquals("100101,100102,100103", last("/GetRunningSIPReportData").get("CltID"));

        // As on 1 Jan 2024: only the SIP started by then.
        View dialog = filter(a);
        pickDate(dialog.findViewById(R.id.txt_from_date), 2024, 1, 1);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> !text(list).contains("Ganga Midcap"));
        assertTrue(text(list).contains("Konark Flexi Cap Fund - Growth"));
        assertEquals("1 Jan 2024", last("/GetRunningSIPReportData").get("ToDt"));

        grantStorage(a);
        click(page(a, 0).getView().findViewById(R.id.imgPdf));
        assertTrue(opened(a, "application/pdf").getName().startsWith("RunningSIP_"));
    }

    @Test
    public void myTransactionsSummaryOfAYearThenTheProductDetailWithPdf() throws Exception {
        signIn(true);
        MainActivity a = open("myTransaction");
        assertEquals("My Transaction Report", hostHeader(a));
        StickyListHeadersListView summary = page(a, 0).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> last("/GetMyTransactionReportData") != null);
        assertEquals("Apr 01 " + FiscalDate.getFinancialYear().split("-")[0], last("/GetMyTransactionReportData").get("FromDate"));

        // The year asked in its filter.
        click(page(a, 0).getView().findViewById(R.id.dummyFilterLayout));
        pickYear(dialog(a, "sipDtFragment").getView(), "2025-26");
        AppRunner.waitFor(() -> row(summary, "Priya Mehta") != null);
        assertEquals("Mar 31 2026", last("/GetMyTransactionReportData").get("ToDate"));

        // The product opens the detail for the same year.
        click(row(summary, "Arjun Mehta").findViewById(R.id.txtMF));
        Fragment detail = shown(a, R.id.rlMain);
        assertTrue(detail instanceof MyTransactionReportFragment);
        AppRunner.waitFor(() -> text(detail.getView()).contains("Ganga Midcap Opportunities Fund - Growth"));
        assertEquals("0", last("/GetMyTransactionReportData").get("Summary"));
        assertEquals("1", last("/GetMyTransactionReportData").get("ProductType"));
        assertEquals("Apr 01 2025", last("/GetMyTransactionReportData").get("FromDate"));
        grantStorage(a);
        click(detail.getView().findViewById(R.id.imgPdf));
        assertTrue(opened(a, "application/pdf").getName().startsWith("MyTransaction_"));
    }

    @Test
    public void myTransactionsOfOneProductOpenOnTheCurrentYear() {
        signIn(true);
        String path = "/GetMyTransactionReportData";
        long before = AppRunner.sent(path).size();
        AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("for", "myTransaction").putExtra("product", "MF").putExtra("subProduct", "MF"));
        AppRunner.waitFor(() -> AppRunner.sent(path).stream().skip(before).anyMatch(r -> "0".equals(r.get("Summary"))));
        AppRunner.sent(path).stream().skip(before).forEach(r ->
                assertEquals("Apr 01 " + FiscalDate.getFinancialYear().split("-")[0], r.get("FromDate")));
    }

    @Test
    public void soaRequestedByMailForAFolioFoundBySearch() {
        signIn(false);
        MainActivity a = open("soa_report");
        assertEquals("SOA", hostHeader(a));
        click(a.findViewById(R.id.ivSOACreate));
        Fragment soa = shown(a, R.id.rlMain);
        assertTrue(soa instanceof SOACreationFragment);
        View screen = soa.getView();
        assertTrue(texts(screen).contains("Client Name: Neha Rao - 2001"));
        click(screen.findViewById(R.id.btnSearch));
        assertEquals("Please select Folio or AMC", ShadowToast.getTextOfLatestToast());

        // Folio mode: three characters bring suggestions; one picked is searched.
        click(screen.findViewById(R.id.rdoFolioNo));
        AutoCompleteTextView folio = screen.findViewById(R.id.actAMCFolioNo);
        folio.setText("44714");
        AppRunner.waitFor(() -> folio.getAdapter() != null && folio.getAdapter().getCount() > 0);
        assertEquals("2", last("/GetAMCFolioSearchData").get("Flag"));
        for (int i = 0; i < folio.getAdapter().getCount(); i++) {
            if ("4471444/69".equals(folio.getAdapter().getItem(i))) {
                folio.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
        click(screen.findViewById(R.id.btnSearch));
        StickyListHeadersListView results = screen.findViewById(R.id.listview);
        AppRunner.waitFor(() -> row(results, "4471444/69") != null);
        assertEquals("4471444/69", last("/GetAMCFolioResultData").get("FlagValue"));

        // Ticking it sends the mail request; the server's answer is shown.
        click(row(results, "4471444/69").findViewById(R.id.chkSelection));
        AppRunner.waitFor(() -> dialog(a, "fragment_alert_msg") != null);
        assertEquals("4471444/69", last("/GenerateGetMailSOARequest").get("FolioNo"));
        assertEquals("Nilgiri Mutual Fund", last("/GenerateGetMailSOARequest").get("AMCName"));
        assertTrue(text(dialog(a, "fragment_alert_msg").getView()).contains("The statement will be emailed to you."));
    }

    @Test
    public void soaSearchesTheFolioPickedFromANarrowedDropdown() {
        signIn(false);
        MainActivity a = open("soa_report");
        click(a.findViewById(R.id.ivSOACreate));
        View screen = shown(a, R.id.rlMain).getView();
        click(screen.findViewById(R.id.rdoFolioNo));
        AutoCompleteTextView folio = screen.findViewById(R.id.actAMCFolioNo);
        folio.setText("44714");
        AppRunner.waitFor(() -> folio.getAdapter() != null && folio.getAdapter().getCount() == 3);
        folio.setText("447144");
        AppRunner.waitFor(() -> folio.getAdapter().getCount() == 1); // 4471444/69, second of the three
        folio.getOnItemClickListener().onItemClick(null, null, 0, 0);
        click(screen.findViewById(R.id.btnSearch));
        StickyListHeadersListView results = screen.findViewById(R.id.listview);
        AppRunner.waitFor(() -> row(results, "44714") != null);
        assertEquals("4471444/69", last("/GetAMCFolioResultData").get("FlagValue"));
    }
}
