package com.milevik.wealthtracker.ipalreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderBookReportFragment;
import com.milevik.wealthtracker.investpal.Models.OrderBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderBookTest {

    @org.junit.Rule
    public final org.junit.rules.TestRule codes = Reports.numericCodes();

    static final String BALANCED = "Aravali Balanced Advantage Fund - Growth", BLUECHIP = "Aravali Bluechip Fund - Growth";

    /** Index in the visible texts of the first one containing text. */
    static int at(List<String> texts, String text) {
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void todaysOrdersSortPayRefreshesStatusAndSellOpensTheLink() throws Exception {
        Reports.signIn(true);
        String buy = Reports.placeOrder(Reports.ARJUN, "ARVBA-GR", "INF200K01102", "20102", "BUY", "7300", "0", "", "Accepted");
        Reports.placeOrder(Reports.ARJUN, "ARVLC-GR", "INF200K01100", "20100", "SELL", "0", "2.5", "4471000/60", "Accepted");
        Reports.placeOrder(Reports.PRIYA, "SHYNF-GR", "INF204K01110", "20110", "BUY", "4400", "0", "4471222/15", "Accepted");
        MainActivity a = Reports.open("orderbook");
        Reports.waitText(a, BALANCED);
        assertEquals("Today's Order", Reports.hostHeader(a));
        // Orders grouped under a header per client of the report's clients.
        Reports.waitText(a, "Sahyadri Nifty 50 Index Fund - Growth");
        List<String> shown = Reports.texts(a);
        assertTrue(at(shown, Reports.ARJUN + " - Arjun Mehta") < at(shown, BALANCED));
        assertTrue(at(shown, Reports.PRIYA + " - Priya Mehta") > at(shown, BALANCED));
        server.StubServer.Req asked = Reports.last("/GetOrderBook");
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertTrue(asked.get("ClientCode").startsWith(Reports.ARJUN + "," + Reports.PRIYA));
        assertEquals(today, asked.get("FromDate"));
        assertEquals(today, asked.get("ToDate"));

        // Amount sort: the redemption (units, no amount) before the purchase, then the reverse.
        StickyListHeadersListView list = a.findViewById(R.id.lstOrderView);
        Reports.click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(Reports.texts(list), BLUECHIP) < at(Reports.texts(list), BALANCED));
        Reports.click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(Reports.texts(list), BLUECHIP) > at(Reports.texts(list), BALANCED));

        // Pay: the payment page for the client, paid there; back in the book the status is asked
        // again and the order no longer offers Pay.
        View row = Reports.tapRow(list, BALANCED);
        View pay = row.findViewById(R.id.txtPayment);
        assertTrue(pay.isShown());
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), ((android.widget.TextView) row.findViewById(R.id.navDateMore)).getText().toString());
        Reports.click(pay);
        Intent payIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewPaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(Reports.ARJUN, payIntent.getStringExtra("txtProduct"));
        Activity payment = AppRunner.open(payIntent);
        WebView web = payment.findViewById(R.id.webview);
        AppRunner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = Reports.get(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.contains("73.00") || page.contains("7300"));
        String done = page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        Reports.get("http://127.0.0.1:18080" + done);
        int asks = Reports.received("/GetPaymentStatus").size();
        shadowOf(a).receiveResult(payIntent, Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> {
            for (int i = 0; i < OrderBookReportFragment.adapter.getCount(); i++) {
                OrderBook o = (OrderBook) OrderBookReportFragment.adapter.getItem(i);
                if (String.valueOf(o.getTxnID()).equals(buy) && o.getPaymentStatus().equals("PAID")) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(Reports.received("/GetPaymentStatus").size() > asks);
        assertTrue(Reports.last("/GetPaymentStatus").get("Data").contains(Reports.ARJUN + "~" + Reports.serverOrder(buy).get("ExchRef").getAsString()));
        Reports.idle(500);
        row = Reports.tapRow(list, BALANCED);
        assertEquals(View.GONE, row.findViewById(R.id.txtPayment).getVisibility());

        // Sell link of today's redemption opens the exchange page for the client.
        row = Reports.tapRow(list, BLUECHIP);
        Reports.click(row.findViewById(R.id.txtSell));
        AppRunner.waitFor(() -> Reports.last("/GetBSELink") != null);
        Intent[] sell = new Intent[1];
        AppRunner.waitFor(() -> (sell[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertTrue(sell[0].getStringExtra("urlForSell").endsWith("/payment/bse?ucc=" + Reports.ARJUN));
    }

    @Test
    public void historicalOrdersForTodayThenForAChosenRangeSortedByScheme() throws Exception {
        Reports.signIn(true);
        Reports.placeOrder(Reports.ARJUN, "NLGSC-GR", "INF202K01105", "20105", "BUY", "3100", "0", "", "Accepted");
        MainActivity a = Reports.open("orderbook_h");
        assertEquals("Historical Orders", Reports.hostHeader(a));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.reportViewPager)).getCurrentItem());
        Reports.waitText(a, "Nilgiri Small Cap Fund - Growth");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, Reports.last("/GetOrderStatusreport").get("FromDate"));
        assertEquals(today, Reports.last("/GetOrderStatusreport").get("ToDate"));

        // The date filter opens on today's range; a from date after the to date is refused, one
        // date alone is refused, and a valid range is asked of the server.
        Reports.click(a.findViewById(R.id.layoutFilter));
        View dialog = Reports.dialog(a, "sipDtFragment").getView();
        android.widget.EditText from = dialog.findViewById(R.id.txt_from_date), to = dialog.findViewById(R.id.txt_to_date);
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), from.getText().toString());
        Reports.pickDate(from, 2025, 4, 1);
        Reports.pickDate(to, 2025, 12, 31);
        Reports.pickDate(from, 2026, 1, 5);
        assertEquals("", from.getText().toString());
        assertTrue(Reports.texts(Reports.dialog(a, "fragment_alert_msg").getView()).contains("From Date should be Less than or equal to to date"));
        int asked = Reports.received("/GetOrderStatusreport").size();
        Reports.click(dialog.findViewById(R.id.applyFilter));
        assertEquals("Please select both date.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Reports.pickDate(from, 2025, 4, 1);
        Reports.click(dialog.findViewById(R.id.applyFilter));
        Reports.waitText(a, "Konark Flexi Cap Fund - Growth");
        assertEquals(asked + 1, Reports.received("/GetOrderStatusreport").size());
        assertEquals("2025-04-01", Reports.last("/GetOrderStatusreport").get("FromDate"));
        assertEquals("2025-12-31", Reports.last("/GetOrderStatusreport").get("ToDate"));
        List<String> shown = Reports.texts(a.findViewById(R.id.rptlst));
        assertTrue(shown.contains("05 Apr 2025"));
        assertEquals(-1, at(shown, "Nilgiri Small Cap Fund - Growth"));

        // Scheme sort, within each client: ascending, then descending.
        StickyListHeadersListView list = a.findViewById(R.id.rptlst);
        Reports.click(a.findViewById(R.id.layoutSortThree));
        assertTrue(at(Reports.texts(list), "Ganga Midcap") < at(Reports.texts(list), "Konark Flexi Cap"));
        Reports.click(a.findViewById(R.id.layoutSortThree));
        assertTrue(at(Reports.texts(list), "Ganga Midcap") > at(Reports.texts(list), "Konark Flexi Cap"));
    }

    /** Unfolds an AMO row (the AMO list's own tap does not: AmoOrderFragment) and taps one of its buttons, then Yes. */
    static void amoAction(MainActivity a, String scheme, int button, String question) {
        View row = Reports.row(a.findViewById(R.id.amo_order_recycler_view), scheme);
        ((com.ramotion.foldingcell.FoldingCell) row).unfold(true);
        Reports.click(row.findViewById(button));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(question, ((android.widget.TextView) confirm.findViewById(R.id.textMsg)).getText().toString());
        Reports.click(confirm.findViewById(R.id.btnYes));
    }

    @Test
    public void amoRowModifyAndCancelOpenTheOrderScreensForThatOrder() throws Exception {
        Reports.signIn(true);
        String buy = Reports.placeOrder(Reports.ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "BUY", "6100", "0", "", "AMO");
        String sell = Reports.placeOrder(Reports.ARJUN, "NLGTX-GR", "INF202K01106", "20106", "SELL", "0", "1.5", "4471111/40", "AMO");
        MainActivity a = Reports.open("report");
        DashboardTest.tapTile(a, "AMO Order", true);
        assertEquals("AMO Order", Reports.hostHeader(a));
        Reports.waitText(a, "Aravali Liquid Fund - Growth");

        amoAction(a, "Aravali Liquid Fund - Growth", R.id.rvModify, "Do you wish to modify order?");
        androidx.fragment.app.Fragment order = Reports.shown(a, R.id.rlMain);
        assertTrue(order instanceof com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment);
        assertEquals(Long.parseLong(buy), ((com.milevik.wealthtracker.investpal.Models.AMOOrder) order.getArguments().getSerializable("AMOOrder")).getTxnID());
        assertTrue(order.getArguments().getBoolean("isModify"));
        assertEquals(Reports.ARJUN, ((com.milevik.wealthtracker.investpal.Models.GroupMemberUCCAccess) order.getArguments().getSerializable("client")).getUCC());

        a.onBackPressed();
        Reports.idle(500);
        Reports.waitText(a, "Nilgiri Tax Saver (elss) Fund - Growth");
        amoAction(a, "Nilgiri Tax Saver (elss) Fund - Growth", R.id.rvCancel, "Do you wish to cancel order?");
        order = Reports.shown(a, R.id.rlMain);
        assertTrue(order instanceof com.milevik.wealthtracker.investpal.Fragments.InvestNow.SellOrderFragment);
        assertEquals(Long.parseLong(sell), ((com.milevik.wealthtracker.investpal.Models.AMOOrder) order.getArguments().getSerializable("AMOOrder")).getTxnID());
        assertTrue(!order.getArguments().getBoolean("isModify"));
    }
}
