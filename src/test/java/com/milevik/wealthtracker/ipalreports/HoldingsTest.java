package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.FolioWiseTxnReportFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HoldingsTest {

    @Rule
    public final TestRule codes = Reports.numericCodes();

    @Test
    public void transactionWiseHoldingWithAPdfPerRowAndTheFolioTransactions() throws Exception {
        Reports.signIn(true);
        MainActivity a = Reports.open("transactionwise_holding");
        assertEquals("Transaction Wise Holding Report", Reports.hostHeader(a));
        StickyListHeadersListView list = a.findViewById(R.id.txnhoding_listview);
        AppRunner.waitFor(() -> Reports.row(list, "4471037/56") != null);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), Reports.last("/GET_TransactionData").get("ToDate"));

        // A row's PDF needs storage access first; with it, the folio's statement is saved and opened.
        View row = Reports.tapRow(list, "4471037/56");
        Reports.click(row.findViewById(R.id.ivDownloadPDF));
        assertEquals("Please provide storage access permissions", ShadowToast.getTextOfLatestToast());
        Reports.grantStorage(a);
        Reports.click(row.findViewById(R.id.ivDownloadPDF));
        java.io.File pdf = Reports.opened(a, "application/pdf");
        assertTrue(pdf.exists() && pdf.length() > 0);
        assertEquals("4471037/56", Reports.last("/GetTransactionalPDf").get("FolioNo"));

        // Show transactions: the folio's own transactions up to the same date.
        Reports.click(row.findViewById(R.id.txtShowTarnsaction));
        Fragment folio = Reports.shown(a, R.id.rlMain);
        assertTrue(folio instanceof FolioWiseTxnReportFragment);
        AppRunner.waitFor(() -> String.join("|", Reports.texts(folio.getView())).contains("22 Feb 2026"));
        assertEquals("4471037/56", Reports.last("/GET_TransactionData").get("FolioNo"));
        assertFalse(String.join("|", Reports.texts(folio.getView())).contains("27 May 2025"));
    }

    @Test
    public void schemeWiseHoldingWeightageSortSearchAndPdf() throws Exception {
        Reports.signIn(true);
        MainActivity a = Reports.open("schemewise_report");
        assertEquals("Schemewise Holding", Reports.hostHeader(a));
        ViewPager pager = a.findViewById(R.id.reportViewPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment page = Reports.shown(a, R.id.containerMain).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.reportViewPager + ":1");
        StickyListHeadersListView list = page.getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> Reports.row(list, "Aravali Liquid Fund - Growth") != null);
        assertEquals("100101,100102,100103", Reports.last("/GET_SchemewiseHolding").get("ClientCode"));
        assertTrue(Reports.texts(list).contains("39.8%"));

        // Weightage sort, after a visit to the other page: smallest share first, then largest.
        pager.setCurrentItem(0);
        Reports.idle(500);
        pager.setCurrentItem(1);
        Reports.idle(500);
        assertEquals("Schemewise Holding", Reports.hostHeader(a));
        Reports.click(a.findViewById(R.id.layoutSortOne));
        List<String> shown = Reports.texts(list);
        assertTrue(OrderBookTest.at(shown, "Nilgiri Tax Saver") < OrderBookTest.at(shown, "Aravali Bluechip"));
        Reports.click(a.findViewById(R.id.layoutSortOne));
        shown = Reports.texts(list);
        assertTrue(OrderBookTest.at(shown, "Nilgiri Tax Saver") > OrderBookTest.at(shown, "Aravali Bluechip"));

        // Its own search box narrows the list.
        ((EditText) page.getView().findViewById(R.id.txtsearch)).setText("konark");
        Reports.idle(200);
        shown = Reports.texts(list);
        assertTrue(OrderBookTest.at(shown, "Konark Gilt Fund - Growth") >= 0);
        assertEquals(-1, OrderBookTest.at(shown, "Aravali Bluechip"));

        // PDF of the scheme-wise summary for the clients shown.
        Reports.grantStorage(a);
        Reports.click(page.getView().findViewById(R.id.imgPdf));
        assertTrue(Reports.opened(a, "application/pdf").getName().startsWith("MFSchemeWiseSummary_"));
        assertEquals("100101,100102,100103", Reports.last("/GetURP_PDf").get("ClientID"));
    }
}
