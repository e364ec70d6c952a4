package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DashboardTest {

    @org.junit.Rule
    public final org.junit.rules.TestRule codes = Reports.numericCodes();

    /** Taps the front (or, swiped, the history side) of the tile whose title is name. */
    static void tapTile(MainActivity a, String name, boolean front) {
        RecyclerView list = a.findViewById(R.id.recycleReportCategory);
        View title = Reports.withText(list, name);
        assertNotNull(name + " not in " + Reports.texts(list), title);
        View row = Reports.rowOf(title, list);
        Reports.click(row.findViewById(front ? R.id.frontLayout : R.id.historyLayout));
        Reports.idle(300);
    }

    @Test
    public void tabsShowTheirTilesAndTilesOpenTheirReports() throws Exception {
        Reports.signIn(true);
        MainActivity a = Reports.open("report");
        assertTrue(Reports.shown(a, R.id.containerMain) instanceof ReportDashboard);
        assertTrue(Reports.texts(a).containsAll(java.util.Arrays.asList("Mutual funds are one of the most popular investment options these days.",
                "Order Book Report", "AMO Order", "Mandate Report", "XSIP Registration Book", "STP/SWP Registration Report")));

        Reports.click(a.findViewById(R.id.fd_reportswitch));
        assertTrue(Reports.texts(a).containsAll(java.util.Arrays.asList("FD note.", "Transaction Report", "FD Holding Report", "FI Holding Report")));
        assertFalse(Reports.texts(a).contains("Order Book Report"));

        // IPO allotment check opens the exchange's page.
        Reports.click(a.findViewById(R.id.ipo_reportswitch));
        tapTile(a, "IPO Allotment Status Report", true);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.bseindia.com/investors/appli_check.aspx", web.getDataString());
        assertTrue(Reports.shown(a, R.id.containerMain) instanceof ReportDashboard);

        // Download NAV saves the server's Excel file and opens it; no report listing opens.
        Reports.click(a.findViewById(R.id.business_reportswitch));
        assertTrue(Reports.texts(a).containsAll(java.util.Arrays.asList("Business reports note.", "SOA", "Download NAV")));
        Reports.grantStorage(a);
        int navs = Reports.received("/ExportNAVExcelFile").size();
        tapTile(a, "Download NAV", true);
        File saved = Reports.opened(a, "application/vnd.ms-excel");
        assertTrue(saved.getName().startsWith("NAV_NAVReport_") && saved.getName().endsWith(".xls"));
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("NAV as on"));
        assertEquals(navs + 1, Reports.received("/ExportNAVExcelFile").size());
        assertTrue(Reports.shown(a, R.id.containerMain) instanceof ReportDashboard);

        // A tile opens the report host on its category: the front side, and the history side.
        Reports.click(a.findViewById(R.id.mf_reportswitch));
        tapTile(a, "Order Book Report", false);
        assertTrue(Reports.shown(a, R.id.containerMain) instanceof ReportListingFragment);
        assertEquals("Historical Orders", Reports.hostHeader(a));
    }
}
