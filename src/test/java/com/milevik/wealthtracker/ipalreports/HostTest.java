package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HostTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = com.milevik.wealthtracker.AppRunner.replies();

    @Test
    public void eachRouteOpensItsCategoryOnItsPage() {
        signIn(true);
        String[][] routes = {
                {"orderbook", "Today's Order", "0", "OrderBookReportFragment"},
                {"orderbook_h", "Historical Orders", "1", "OrderStatusReportFragment"},
                {"ipo_status_report", "IPO Status Report", "0", "IPOStatusReportFragment"},
                {"schemewise_report", "Schemewise Holding", "1", "SchemewiseHoldingFragment"},
                {"mf_capital", "MF Capital Gain/Loss Report", "0", "MFGainLossSummaryReportFragment"},
                {"FDTransaction", "Transaction Report", "0", "FDClientviewReportFragment"},
                {"FDHolding", "FD Holding Report", "0", "FDHoldingReportFragment"},
                {"FIHolding", "FI Holding Report", "0", "FIHoldingReportFragment"},
                {"myTransaction", "My Transaction Report", "0", "MyTransactionsReportSummaryFragment"},
                {"transactionwise_holding", "Transaction Wise Holding Report", "0", "ClientWiseTxnReportFragment"},
                {"comphrehensive_report", "Comprehensive Portfolio Report", "0", "ComprehensivePortfolioSummaryReport"},
                {"running_sip_report", "Running SIP Report", "0", "RunningSIPReportFragment"},
                {"soa_report", "SOA", "0", "SOADetailsFragment"},
                {"stp_swp", "STP/SWP Registration", "0", "STP_SWPRegFragment"},
                {"xsip_reg", "XSIP Registration", "0", "XSipRegReportFragment"}};
        for (String[] route : routes) {
            MainActivity a = open(route[0]);
            int item = ((ViewPager) a.findViewById(R.id.reportViewPager)).getCurrentItem();
            assertEquals(route[0], route[1] + " " + route[2] + " " + route[3], hostHeader(a) + " " + item + " " + page(a, item).getClass().getSimpleName());
            a.finish();
            idle(200);
        }
    }

    /** A report closed while the reply to its refresh is on its way: the reply finds no screen and is dropped. */
    @Test
    public void eachReportClosedWhileItsRefreshIsOnTheWay() {
        signIn(true);
        String[][] routes = {{"running_sip_report", "0"}, {"stp_swp", "0"}, {"xsip_reg", "1"}};
        for (String[] route : routes) {
            MainActivity a = open(route[0]);
            ((ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(Integer.parseInt(route[1]));
            idle(500);
            int asked = AppRunner.server().requests.size();
            MainActivity.refreshReportListener.refreshReport(); // as picking another client does
            a.getSupportFragmentManager().beginTransaction().remove(shown(a, R.id.containerMain)).commitNow();
            AppRunner.waitFor(() -> AppRunner.server().requests.size() > asked && AppRunner.server().answering.get() == 0);
            idle(500);
            a.finish();
            idle(200);
        }
    }
}
