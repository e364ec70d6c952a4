package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static com.milevik.wealthtracker.AppRunner.sent;
import static com.milevik.wealthtracker.AppRunner.last;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.ReportListingActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SellOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderBookReportFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.OrderStatusFilterFragment;
import com.milevik.wealthtracker.investpal.Models.AMOOrder;
import com.milevik.wealthtracker.investpal.Models.OrderBook;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderBookTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static final String BALANCED = "Aravali Balanced Advantage Fund - Growth", BLUECHIP = "Aravali Bluechip Fund - Growth";

    static String today(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    static boolean paid(String txnId) {
        for (int i = 0; i < OrderBookReportFragment.adapter.getCount(); i++) {
            OrderBook o = (OrderBook) OrderBookReportFragment.adapter.getItem(i);
            if (String.valueOf(o.getTxnID()).equals(txnId)) {
                return "PAID".equals(o.getPaymentStatus());
            }
        }
        return false;
    }

    @Test
    public void todaysOrdersByClientSortedPaidAndSold() throws Exception {
        signIn(true);
        String buy = placeOrder(ARJUN, "ARVBA-GR", "INF200K01102", "20102", "BUY", "7300", "0", "", "Accepted");
        placeOrder(ARJUN, "ARVLC-GR", "INF200K01100", "20100", "SELL", "0", "2.5", "4471000/60", "Accepted");
        placeOrder(PRIYA, "SHYNF-GR", "INF204K01110", "20110", "BUY", "4400", "0", "4471222/15", "Accepted");
        MainActivity a = open("orderbook");
        assertEquals("Today's Order", hostHeader(a));
        StickyListHeadersListView list = a.findViewById(R.id.lstOrderView);
        waitText(a, "Sahyadri Nifty 50 Index Fund - Growth");
        // Grouped under a header per client.
        assertTrue(at(list, ARJUN + " - Arjun Mehta") < at(list, BALANCED));
        assertTrue(at(list, PRIYA + " - Priya Mehta") > at(list, BALANCED));
        assertTrue(last("/GetOrderBook").get("ClientCode").startsWith(ARJUN + "," + PRIYA));
        assertEquals(today("dd/MM/yyyy"), last("/GetOrderBook").get("FromDate"));

        // Amount sort: the redemption (units, no amount) first, then last.
        click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(list, BLUECHIP) < at(list, BALANCED));
        click(a.findViewById(R.id.layoutSortOne));
        assertTrue(at(list, BLUECHIP) > at(list, BALANCED));

        // Pay opens the client's payment page; paid there, the status is asked again on return and Pay goes.
        View row = tapRow(list, BALANCED);
        assertEquals(today("dd MMM yyyy"), ((TextView) row.findViewById(R.id.navDateMore)).getText().toString());
        click(row.findViewById(R.id.txtPayment));
        Intent payIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(ARJUN, payIntent.getStringExtra("txtProduct"));
        WebView web = AppRunner.open(payIntent).findViewById(R.id.webview);
        AppRunner.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = get(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.contains("7300.00"));
        get("http://127.0.0.1:18080" + page.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"));
        shadowOf(a).receiveResult(payIntent, Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> paid(buy));
        assertTrue(last("/GetPaymentStatus").get("Data").contains(ARJUN + "~" + serverOrder(buy).get("ExchRef").getAsString()));
        assertEquals(View.GONE, tapRow(list, BALANCED).findViewById(R.id.txtPayment).getVisibility());

        // Sell on today's redemption opens the exchange's sell page for the client.
        click(tapRow(list, BLUECHIP).findViewById(R.id.txtSell));
        Intent[] sell = new Intent[1];
        AppRunner.waitFor(() -> (sell[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertTrue(sell[0].getStringExtra("urlForSell").endsWith("/payment/bse?ucc=" + ARJUN));
    }

    @Test
    public void historicalOrdersOfTodayThenOfARangeSortedAndSearched() throws Exception {
        signIn(true);
        placeOrder(ARJUN, "NLGSC-GR", "INF202K01105", "20105", "BUY", "3100", "0", "", "Accepted");
        MainActivity a = open("orderbook_h");
        View list = a.findViewById(R.id.rptlst);
        waitText(a, "Nilgiri Small Cap Fund - Growth");
        assertEquals(today("yyyy-MM-dd"), last("/GetOrderStatusreport").get("FromDate"));

        // The filter opens on today; a from date after the to date and a lone date are refused.
        click(a.findViewById(R.id.layoutFilter));
        View dialog = dialog(a, "sipDtFragment").getView();
        EditText from = dialog.findViewById(R.id.txt_from_date);
        assertEquals(today("dd MMM yyyy"), from.getText().toString());
        pickDate(from, 2025, 4, 1);
        pickDate(dialog.findViewById(R.id.txt_to_date), 2025, 12, 31);
        pickDate(from, 2026, 1, 5);
        assertEquals("", from.getText().toString());
        assertTrue(texts(dialog(a, "fragment_alert_msg").getView()).contains("From Date should be Less than or equal to to date"));
        int asked = sent("/GetOrderStatusreport").size();
        click(dialog.findViewById(R.id.applyFilter));
        assertEquals("Please select both date.", ShadowToast.getTextOfLatestToast());
        pickDate(from, 2025, 4, 1);
        click(dialog.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> text(list).contains("Konark Flexi Cap Fund - Growth"));
        assertEquals(asked + 1, sent("/GetOrderStatusreport").size());
        assertEquals("2025-04-01", last("/GetOrderStatusreport").get("FromDate"));
        assertEquals("2025-12-31", last("/GetOrderStatusreport").get("ToDate"));
        assertTrue(texts(list).contains("05 Apr 2025"));
        assertEquals(-1, at(list, "Nilgiri Small Cap Fund - Growth"));
        // Reopened, its clear icon empties the dates.
        click(a.findViewById(R.id.layoutFilter));
        dialog = dialog(a, "sipDtFragment").getView();
        click(dialog.findViewById(R.id.filter));
        assertEquals("", ((EditText) dialog.findViewById(R.id.txt_from_date)).getText().toString());
        ((androidx.fragment.app.DialogFragment) dialog(a, "sipDtFragment")).dismiss();

        click(a.findViewById(R.id.layoutSortThree));
        assertTrue(at(list, "Ganga Midcap") < at(list, "Konark Flexi Cap"));
        click(a.findViewById(R.id.layoutSortThree));
        assertTrue(at(list, "Ganga Midcap") > at(list, "Konark Flexi Cap"));
        // The host's search box filters the page on screen, not the order book built beside it.
        ((EditText) a.findViewById(R.id.listsearch)).setText("ganga");
        idle(200);
        assertEquals(-1, at(list, "Konark Flexi Cap"));
        assertTrue(text(a.findViewById(R.id.lstOrderView)).contains("Nilgiri Small Cap Fund - Growth"));
        // The other page brings its own title, sort bar and search hint.
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.reportViewPager)).setCurrentItem(0);
        idle(500);
        assertEquals("Today's Order", hostHeader(a));
        assertEquals("Status", ((TextView) a.findViewById(R.id.lblSort3)).getText().toString());
        assertEquals(" Client | UCC | Scheme | Type | Folio | Status", ((EditText) a.findViewById(R.id.listsearch)).getHint().toString());
    }

    @Test
    public void reportListingActivityFilterOnHistoricalOrdersOpensTheirDateFilter() {
        signIn(true);
        // The report host of the main screen, opened first in the process, as the pages expect.
        waitText(open("orderbook_h"), "Historical Orders");
        int asked = sent("/GetOrderStatusreport").size();
        ReportCategory orders = new ReportCategory();
        orders.setHistoryCategoryId(11);
        Activity host = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class).putExtra("categoryObj", orders));
        AppRunner.waitFor(() -> sent("/GetOrderStatusreport").size() > asked);
        assertEquals("Historical Orders", hostHeader(host));
        click(host.findViewById(R.id.layoutFilter));
        assertTrue(dialog((ReportListingActivity) host, "sipDtFragment") instanceof OrderStatusFilterFragment);
    }

    @Test
    public void filterScreenChoiceReloadsTheOrderBookWithIt() throws Exception {
        signIn(true);
        placeOrder(ARJUN, "ARVBA-GR", "INF200K01102", "20102", "BUY", "7300", "0", "", "Accepted");
        placeOrder(ARJUN, "ARVLC-GR", "INF200K01100", "20100", "SELL", "0", "2.5", "4471000/60", "Accepted");
        placeOrder(PRIYA, "SHYNF-GR", "INF204K01110", "20110", "BUY", "4400", "0", "", "Cancelled");
        MainActivity a = open("orderbook");
        StickyListHeadersListView list = a.findViewById(R.id.lstOrderView);
        waitText(a, "Sahyadri Nifty 50 Index Fund - Growth");
        assertTrue(at(list, BLUECHIP) >= 0);

        // Accepted purchases only: the redemption and the cancelled order go.
        click(a.findViewById(R.id.layoutFilter));
        Intent filterIntent = shadowOf(a).getNextStartedActivity();
        Activity f = AppRunner.open(filterIntent);
        check(f.findViewById(R.id.layoutAddStatus), "ACCEPTED");
        check(f.findViewById(R.id.layoutaddTxnType), "Fresh Purchase");
        click(f.findViewById(R.id.imgBtnClose));
        int asked = sent("/GetOrderBook").size();
        shadowOf(a).receiveResult(filterIntent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        AppRunner.waitFor(() -> sent("/GetOrderBook").size() > asked && at(list, "Sahyadri Nifty 50") == -1);
        assertEquals("ACCEPTED", last("/GetOrderBook").get("Status"));
        assertTrue(at(list, BALANCED) >= 0);
        assertEquals(-1, at(list, BLUECHIP));
        // Reopened, the filter screen shows the choice.
        click(a.findViewById(R.id.layoutFilter));
        assertEquals("Fresh Purchase", shadowOf(a).getNextStartedActivity().getStringExtra("txnType"));
    }

    /** Unfolds an AMO row (AmoOrderFragment's own tap does not), taps a button of it, then Yes; the screen opened. */
    static Fragment amoAction(MainActivity a, String scheme, int button, String question) {
        View row = row(a.findViewById(R.id.amo_order_recycler_view), scheme);
        ((com.ramotion.foldingcell.FoldingCell) row).unfold(true);
        click(row.findViewById(button));
        // the confirmation, also when a progress dialog of the list's loading came after it
        android.app.Dialog[] shown = {null};
        AppRunner.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.textMsg) != null) shown[0] = d;
            return shown[0] != null;
        });
        android.app.Dialog confirm = shown[0];
        assertEquals(question, ((TextView) confirm.findViewById(R.id.textMsg)).getText().toString());
        click(confirm.findViewById(R.id.btnYes));
        return shown(a, R.id.rlMain);
    }

    @Test
    public void amoRowModifyAndCancelOpenTheOrderScreens() throws Exception {
        signIn(true);
        String buy = placeOrder(ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "BUY", "6100", "0", "", "AMO");
        String sell = placeOrder(ARJUN, "NLGTX-GR", "INF202K01106", "20106", "SELL", "0", "1.5", "4471111/40", "AMO");
        MainActivity a = open("report");
        DashboardTest.tapTile(a, "AMO Order", true);
        waitText(a, "Aravali Liquid Fund - Growth");
        Fragment order = amoAction(a, "Aravali Liquid Fund - Growth", R.id.rvModify, "Do you wish to modify order?");
        assertTrue(order instanceof BuyOrderFragment && order.getArguments().getBoolean("isModify"));
        assertEquals(Long.parseLong(buy), ((AMOOrder) order.getArguments().getSerializable("AMOOrder")).getTxnID());
        a.onBackPressed();
        waitText(a, "Nilgiri Tax Saver (elss) Fund - Growth");
        order = amoAction(a, "Nilgiri Tax Saver (elss) Fund - Growth", R.id.rvCancel, "Do you wish to cancel order?");
        assertTrue(order instanceof SellOrderFragment && !order.getArguments().getBoolean("isModify"));
        assertEquals(Long.parseLong(sell), ((AMOOrder) order.getArguments().getSerializable("AMOOrder")).getTxnID());
    }
}
