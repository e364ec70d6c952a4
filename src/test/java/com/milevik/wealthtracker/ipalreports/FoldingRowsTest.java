package com.milevik.wealthtracker.ipalreports;

import static com.milevik.wealthtracker.ipalreports.Reports.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.GeneratePISActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.EditBidNewFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TxnHoldingReport.FolioWiseTxnReportFragment;
import com.ramotion.foldingcell.FoldingCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Folding report rows measured as on a device: a tapped row unfolds, and its action opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class FoldingRowsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /**
     * The tapped row must itself be the FoldingCell, since the returned view is cast to one. The
     * wait lets the unfold animation end before its state is read.
     */
    static View unfolded(View list, String text) {
        View row = tapRow((StickyListHeadersListView) list, text);
        idle(2000);
        assertTrue(((FoldingCell) row).isUnfolded());
        return row;
    }

    /** The texts shown under a view that have room to draw in. */
    static java.util.List<String> drawn(View v) {
        // Collects the text of each TextView that is shown, non-empty and has some height, parents
        // before children. A text squeezed to zero height is left out, so comparing this with
        // texts(row) catches clipped fields.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && ((android.widget.TextView) v).length() > 0)
            out.add(((android.widget.TextView) v).getText().toString());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++)
            out.addAll(drawn(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Unfolded, then folded by a second tap, the row draws every text it shows; returns a field only its unfolded face shows. */
    static String foldsAgain(View list, String text, int field) {
        View row = unfolded(list, text);
        android.widget.TextView shown = row.findViewById(field);
        assertTrue(shown.isShown());
        assertEquals(texts(row), drawn(row));
        tapRow((StickyListHeadersListView) list, text);
        idle(2000);
        assertFalse(((FoldingCell) row).isUnfolded());
        assertEquals(texts(row), drawn(row));
        return shown.getText().toString();
    }

    static String started(MainActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aTappedRowOfEachFoldingListUnfoldsAndItsActionOpensItsScreen() throws Exception {
        signIn(false);
        // The capital-gains summary needs the 2026-27 year picked before the folio row appears.
        MainActivity g = open("mf_capital");
        View summary = shown(g, R.id.containerMain).getView().findViewById(R.id.listview);
        pickYear(filter(g), "2026-27");
        AppRunner.waitFor(() -> row((StickyListHeadersListView) summary, "4471444/69") != null);
        // The summary row's main layout opens the gains detail in rlMain.
        click(row((StickyListHeadersListView) summary, "4471444/69").findViewById(R.id.llMain));
        View gains = shown(g, R.id.rlMain).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> text(gains).contains("Nilgiri Corporate Bond Fund - Growth"));
        assertTrue(unfolded(gains, "Nilgiri Corporate Bond").findViewById(R.id.txt_redemptionnav).isShown());

        // Orders are placed after the second sign-in, so the order book, XSIP, AMO and SWP reports
        // below list them.
        signIn(true);
        placeOrder(ARJUN, "ARVBA-GR", "INF200K01102", "20102", "BUY", "7300", "0", "", "Accepted"); // the longest type strip
        placeOrder(ARJUN, "GNGMC-GR", "INF201K01103", "20103", "XSIP", "2500", "0", "", "Accepted", "SIPFrequency", "MONTHLY",
                "MandateID", "BSE1100234", "GenerateToday", "Y", "SIPDate", "15", "StartDate", "2027-01-15", "EndDate", "2027-12-15", "Tenure", "12");
        placeOrder(ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "BUY", "6100", "0", "", "AMO");
        MainActivity a = open("orderbook");
        waitText(a, "Aravali Balanced Advantage Fund - Growth");
        click(unfolded(a.findViewById(R.id.lstOrderView), "Aravali Balanced Advantage Fund - Growth").findViewById(R.id.txtPayment));
        assertEquals(WebViewPaymentActivity.class.getName(), started(a));

        MainActivity x = open("xsip_reg");
        // The Pay field is read only after the payment status request has gone out.
        AppRunner.waitFor(() -> AppRunner.last("/GetPaymentStatus") != null);
        assertEquals("Pay", foldsAgain(x.findViewById(R.id.rptlst), "Ganga Midcap Opportunities Fund - Growth", R.id.txtPayment));
        // foldsAgain leaves the row folded, so it is unfolded again before Pay is tapped.
        click(AppRunner.find(unfolded(x.findViewById(R.id.rptlst), "Ganga Midcap Opportunities Fund - Growth"), "Pay")); // the Pay the row shows
        assertEquals(WebViewPaymentActivity.class.getName(), started(x));

        MainActivity i = open("ipo_status_report");
        pickYear(filter(i), "2025-26");
        // The IPO bid appears only once its year, 2025-26, is picked.
        AppRunner.waitFor(() -> row(i.findViewById(R.id.slhlvIPOStatusReport), "Satpura Tech Ltd") != null);
        assertEquals("arjun@okbank", foldsAgain(i.findViewById(R.id.slhlvIPOStatusReport), "Satpura Tech Ltd", R.id.txtUPIID));
        click(unfolded(i.findViewById(R.id.slhlvIPOStatusReport), "Satpura Tech Ltd").findViewById(R.id.ivEdit));
        assertTrue(shown(i, R.id.rlMain) instanceof EditBidNewFragment);

        MainActivity t = open("transactionwise_holding");
        AppRunner.waitFor(() -> row(t.findViewById(R.id.txnhoding_listview), "4471037/56") != null);
        click(unfolded(t.findViewById(R.id.txnhoding_listview), "4471037/56").findViewById(R.id.txtShowTarnsaction));
        assertTrue(shown(t, R.id.rlMain) instanceof FolioWiseTxnReportFragment);

        MainActivity s = open("schemewise_report");
        // The scheme list is on the second page of the schemewise report.
        View schemes = page(s, 1).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> row((StickyListHeadersListView) schemes, "Aravali Liquid Fund - Growth") != null);
        unfolded(schemes, "Aravali Liquid Fund - Growth");

        MainActivity r = open("running_sip_report");
        View sips = page(r, 0).getView().findViewById(R.id.listview);
        AppRunner.waitFor(() -> row((StickyListHeadersListView) sips, "Ganga Midcap Opportunities Fund - Growth") != null);
        assertEquals("4471037/56", foldsAgain(sips, "Ganga Midcap Opportunities Fund - Growth", R.id.txtFolioNoMore));

        MainActivity p = open("comphrehensive_report");
        View holdings = PortfolioTest.portfolioOf(p, "Arjun Mehta", "Aravali Bluechip Fund - Growth");
        assertEquals("Buy", foldsAgain(holdings, "Aravali Bluechip Fund - Growth", R.id._buy));
        click(unfolded(holdings, "Aravali Bluechip Fund - Growth").findViewById(R.id._buy));
        AppRunner.waitFor(() -> shown(p, R.id.rlMain) instanceof BuyOrderFragment);

        // The FD client rows are marked successful before the FD screen opens, so its first
        // request reads them so marked.
        for (com.google.gson.JsonObject fd : serverRows("FDClient"))
            fd.addProperty("IsSuccess", "true");
        MainActivity f = open("FDTransaction");
        click(f.findViewById(R.id.dummyFilterLayout));
        View range = dialog(f, "clientViewFragment").getView();
        // The range runs from 1 Jan 2025 to today.
        pickDate(range.findViewById(R.id.txt_from_date), 2025, 1, 1);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based while pickDate takes 1-based months, as 2025, 1, 1 shows.
        // So March is 2 + 1 = 3.
        pickDate(range.findViewById(R.id.txt_to_date), today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        click(range.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> texts(f).contains("Application No: AF7200"));
        View deposits = f.findViewById(R.id.recycler_view);
        assertEquals("Generate PIS", foldsAgain(deposits, "Application No: AF7200", R.id.txtGeneratePISMore));
        click(unfolded(deposits, "Application No: AF7200").findViewById(R.id.txtGeneratePISMore));
        AppRunner.waitFor(() -> shadowOf(f).peekNextStartedActivity() != null);
        assertEquals(GeneratePISActivity.class.getName(), started(f));

        MainActivity m = open("report");
        DashboardTest.tapTile(m, "AMO Order", true);
        waitText(m, "Aravali Liquid Fund - Growth");
        // This lists the AMO order placed above with the Aravali Liquid fund.
        assertEquals("Modify", foldsAgain(m.findViewById(R.id.amo_order_recycler_view), "Aravali Liquid Fund - Growth", R.id.txtModifyOrder));
        assertTrue(OrderBookTest.amoAction(m, "Aravali Liquid Fund - Growth", R.id.rvModify, "Do you wish to modify order?") instanceof BuyOrderFragment);

        serverOrder("610007").addProperty("Tenure", "999"); // the Konark Gilt SWP is due whatever the date
        placeOrder(ARJUN, "ARVLQ-GR", "INF200K01101", "20101", "SWP", "1500", "0", "4471148/82", "Accepted",
                "SIPFrequency", "MONTHLY", "SIPDate", "5", "StartDate", "2027-01-05", "EndDate", "2027-12-05", "Tenure", "12");
        MainActivity w = open("stp_swp");
        AppRunner.waitFor(() -> row(w.findViewById(R.id.lststp_swpreg), "Aravali Liquid Fund - Growth") != null);
        // This lists the SWP order placed just above.
        foldsAgain(w.findViewById(R.id.lststp_swpreg), "Aravali Liquid Fund - Growth", R.id.regNoMore);
        ((androidx.viewpager.widget.ViewPager) w.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        idle(500);
        AppRunner.waitFor(() -> row(w.findViewById(R.id.xsip_due_recycler_view), "Konark Gilt Fund - Growth") != null);
        foldsAgain(w.findViewById(R.id.xsip_due_recycler_view), "Konark Gilt Fund - Growth", R.id.dueDateMore);

        MainActivity o = open("orderbook_h");
        AppRunner.waitFor(() -> row(o.findViewById(R.id.rptlst), "Aravali Balanced Advantage Fund - Growth") != null);
        assertEquals("INF200K01102", foldsAgain(o.findViewById(R.id.rptlst), "Aravali Balanced Advantage Fund - Growth", R.id.isin));

        // One month before today. Calendar clamps the day, so 31 Mar gives the last day of
        // February.
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.add(java.util.Calendar.MONTH, -1);
        for (com.google.gson.JsonObject mandate : serverRows("MandateRegistration"))
            if (mandate.get("MandateId").getAsString().equals("BSE1100234"))
                mandate.addProperty("CreatedOn", RegistrationsTest.ymd(month.getTime()) + "T00:00:00.000"); // Arjun's, registered a month ago
        MainActivity d = open("report");
        DashboardTest.tapTile(d, "Mandate Report", true);
        AppRunner.waitFor(() -> row(d.findViewById(R.id.recycler_view), "BSE1100234") != null);
        // The mandate row shows the bank account number only when unfolded.
        assertEquals("000000700707", foldsAgain(d.findViewById(R.id.recycler_view), "BSE1100234", R.id.accNoMore));

        serverOrder("610002").addProperty("Tenure", "999"); // Priya's monthly SIP is due whatever the date
        MainActivity e = open("xsip_reg");
        ((androidx.viewpager.widget.ViewPager) e.findViewById(R.id.reportViewPager)).setCurrentItem(1);
        idle(500);
        AppRunner.waitFor(() -> row(e.findViewById(R.id.xsip_due_recycler_view), "Sahyadri Nifty 50 Index Fund - Growth") != null);
        assertEquals("BSE1100567", foldsAgain(e.findViewById(R.id.xsip_due_recycler_view), "Sahyadri Nifty 50 Index Fund - Growth", R.id.mandateIdMore));
    }
}
