package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.BasketListFragment;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.IFDBasketListFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyFDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDCalculator;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.FDFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.IPOFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MFFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MultibidFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.ReportListingFragment;
import com.milevik.wealthtracker.investpal.Fragments.Reports.TradingReports.ReportDashboard;
import com.milevik.wealthtracker.investpal.Models.FD;
import com.milevik.wealthtracker.investpal.Models.FdDetail;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Models.ReportCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invest and report host: its `for` routes and the FD client picker with the CKYC check. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /**
     * A null key opens the host with no extras. The 500 ms of idle time lets the first fragment be
     * added.
     */
    static FragmentActivity main(String key, String value) {
        Intent i = new Intent(Core.ctx(), MainActivity.class);
        if (key != null) {
            i.putExtra(key, value);
        }
        FragmentActivity a = (FragmentActivity) AppRunner.open(i);
        Core.idle(500);
        return a;
    }

    static Fragment in(FragmentActivity a, int container) {
        // Fragment commits are asynchronous. Running the pending ones first lets findFragmentById
        // see the route's fragment.
        a.getSupportFragmentManager().executePendingTransactions();
        return a.getSupportFragmentManager().findFragmentById(container);
    }

    @Test
    public void eachRouteOpensItsScreen() {
        Core.synced();
        // Routes that put a whole screen in containerMain.
        Object[][] main = {{"basket", BasketListFragment.class}, {"ifdbasket", IFDBasketListFragment.class}, {"report", ReportDashboard.class},
                {"fd_calculator", FDCalculator.class}};
        for (Object[] r : main) {
            assertEquals((String) r[0], r[1], in(main("for", (String) r[0]), R.id.containerMain).getClass());
        }
        // From an FD of the FD client-view report: buy another with its details.
        FdDetail fd = new FdDetail();
        fd.setUCC("1001");
        fd.setCompanyCode("Mahindra");
        FD buyFd = new FD();
        buyFd.setCompanyName("Mahindra");
        // The buy route takes an FD and its FdDetail as serializable extras.
        buyFd.setCompanyCode(Common.MAHINDRA_COMPANY_CODE);
        FragmentActivity buy = (FragmentActivity) AppRunner.open(new Intent(Core.ctx(), MainActivity.class).putExtra("for", "fd_buy")
                .putExtra("fdObj", buyFd).putExtra("fdDetailsObj", fd));
        assertEquals(BuyFDFragment.class, in(buy, R.id.containerMain).getClass());
        // Every report route opens the report listing and passes its own category id in
        // categoryObj.
        Object[][] reports = {{"orderbook", 1}, {"orderbook_h", 11}, {"ipo_status_report", 50}, {"schemewise_report", 16}, {"mf_capital", 10},
                {"FDTransaction", 22}, {"FDHolding", 23}, {"FIHolding", 24}, {"myTransaction", 42}, {"transactionwise_holding", 6},
                {"comphrehensive_report", 7}, {"soa_report", 43}, {"stp_swp", 5}, {"xsip_reg", 4}};
        for (Object[] r : reports) {
            Fragment f = in(main("for", (String) r[0]), R.id.containerMain);
            assertEquals((String) r[0], ReportListingFragment.class, f.getClass());
            assertEquals((String) r[0], r[1], ((ReportCategory) f.getArguments().getSerializable("categoryObj")).getCategoryId());
        }
        // Product routes fill R.id.container, not containerMain. The null entry sends a null `for`
        // extra, which also opens the MF screen.
        Object[][] products = {{"FD", FDFragment.class}, {"IPO", IPOFragment.class}, {"mf_buy", MFFragment.class}, {"mf_xsip", MFFragment.class},
                {"mf_swp", MFFragment.class}, {null, MFFragment.class}};
        for (Object[] r : products) {
            // String.valueOf names the null entry in a failure message.
            assertEquals(String.valueOf(r[0]), r[1], in(main("for", (String) r[0]), R.id.container).getClass());
        }
        // With no `for`, from=dashBoard opens the multibid screen.
        assertEquals(MultibidFragment.class, in(main("from", "dashBoard"), R.id.containerMain).getClass());
    }

    @Test
    public void fdClientPickerTakesATradingClientAfterItsCkycCheck() {
        Core.synced();
        FragmentActivity a = main("for", "FD");
        assertEquals("Arjun Mehta", Core.text(a, R.id.clientName));
        a.findViewById(R.id.clientName).performClick();
        Core.idle(100);
        View picker = Core.popup().getContentView();
        Core.tap(picker, "Kabir Mehta");
        // imgCheck confirms the selection in the picker.
        picker.findViewById(R.id.imgCheck).performClick();
        assertEquals("Kabir has no online trading: not taken", "Select at least one client to proceed.", Core.message(a));
        Core.ok(a);

        // Counted before, so the check below proves exactly one CKYC check for the accepted
        // client.
        int checks = AppRunner.sent("/CheckCKYByUCC").size();
        // The same picker view is used again after the refusal.
        Core.tap(picker, "Priya Mehta");
        picker.findViewById(R.id.imgCheck).performClick();
        // Waited for, because the picked name is not shown at once after the confirm.
        AppRunner.waitFor(() -> "Priya Mehta".equals(Core.text(a, R.id.clientName)));
        assertEquals(checks + 1, AppRunner.sent("/CheckCKYByUCC").size());
        // The check is made by the picked client's UCC.
        assertEquals("1002", AppRunner.last("/CheckCKYByUCC").f.get("UCC"));
    }
}
