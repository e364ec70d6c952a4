package com.milevik.wealthtracker.ipalreports;

import com.milevik.wealthtracker.AppRunner;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ReportDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DashboardTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Taps the front (or the swiped-in history side) of the tile titled name. */
    static void tapTile(MainActivity a, String name, boolean front) {
        RecyclerView list = a.findViewById(R.id.recycleReportCategory);
        View row = find(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        click(row.findViewById(front ? R.id.frontLayout : R.id.historyLayout));
        idle(300);
    }

    @Test
    public void tabsShowTheirTilesAndTilesOpenTheirReports() throws Exception {
        signIn(true);
        MainActivity a = open("report");
        assertTrue(texts(a).containsAll(Arrays.asList("Mutual funds are one of the most popular investment options these days.",
                "Order Book Report", "AMO Order", "Mandate Report", "XSIP Registration Book", "STP/SWP Registration Report")));
        click(a.findViewById(R.id.fd_reportswitch));
        assertTrue(texts(a).containsAll(Arrays.asList("FD note.", "Transaction Report", "FD Holding Report", "FI Holding Report")));
        assertFalse(texts(a).contains("Order Book Report"));

        // IPO allotment check opens the exchange's page.
        click(a.findViewById(R.id.ipo_reportswitch));
        tapTile(a, "IPO Allotment Status Report", true);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.bseindia.com/investors/appli_check.aspx", web.getDataString());

        // Download NAV saves the server's Excel file and opens it; no report listing opens.
        click(a.findViewById(R.id.business_reportswitch));
        assertTrue(texts(a).containsAll(Arrays.asList("Business reports note.", "SOA", "Download NAV")));
        grantStorage(a);
        tapTile(a, "Download NAV", true);
        File saved = opened(a, "application/vnd.ms-excel");
        assertTrue(saved.getName().startsWith("NAV_NAVReport_"));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("NAV as on"));
        assertTrue(shown(a, R.id.containerMain) instanceof ReportDashboard);

        // A tile's history side opens the report host on that category.
        click(a.findViewById(R.id.mf_reportswitch));
        tapTile(a, "Order Book Report", false);
        assertTrue(shown(a, R.id.containerMain) instanceof ReportListingFragment);
        assertEquals("Historical Orders", hostHeader(a));
    }

    /** The MF holding tiles read the names of the reports they open. */
    @Test
    public void holdingTilesReadTheReportsTheyOpen() {
        signIn(false);
        MainActivity a = open("report");
        assertTrue(texts(a).containsAll(Arrays.asList("Transaction Wise Holding Report", "Folio wise transactions of the mutual fund holdings with CAGR.",
                "Schemewise Holding Report", "Comprehensive Portfolio Report", "MF Capital Gain/Loss Report")));
        tapTile(a, "Transaction Wise Holding Report", true);
        assertEquals("Transaction Wise Holding Report", hostHeader(a));
        assertTrue("the header has room beside the filter", a.findViewById(R.id.txtReportHeader).getWidth() > 0);
        AppRunner.waitFor(() -> page(a, 1) != null && texts(page(a, 0).getView()).contains("4471481/48") && texts(page(a, 1).getView()).contains("42.42%"));
    }

    /** Download NAV posts the report type it asks for and the source. */
    @Test
    public void downloadNavSendsItsFields() throws Exception {
        signIn(true);
        MainActivity a = open("report");
        click(a.findViewById(R.id.business_reportswitch));
        grantStorage(a);
        tapTile(a, "Download NAV", true);
        opened(a, "application/vnd.ms-excel");
        assertEquals("NAVReport", AppRunner.last("ExportNAVExcelFile").get("DownloadFor"));
        assertEquals("MOBILE", AppRunner.last("ExportNAVExcelFile").get("Source"));
    }
}
