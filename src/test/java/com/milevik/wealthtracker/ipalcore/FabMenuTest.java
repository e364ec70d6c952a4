package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The investpal dashboard host and its floating menu. */
@RunWith(RobolectricTestRunner.class)
public class FabMenuTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** The dashboard the wealth drawer opens, with its floating menu opened. */
    static FragmentActivity menu() {
        Core.synced();
        FragmentActivity a = (FragmentActivity) AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
        // 2000 ms of idle time lets the dashboard finish opening before its menu button is tapped.
        // The 200 ms after the tap lets the popup show.
        Core.idle(2000);
        a.findViewById(R.id.ivAppFabMenu).performClick();
        Core.idle(200);
        return a;
    }

    /**
     * Visible labels of the open popup, in display order. Tests compare them as one string, so
     * order matters.
     */
    static List<String> items() {
        return AppRunner.visibleTexts(Core.popup().getContentView());
    }

    @Test
    public void menuOpensReportsAndInvestOnlineProducts() {
        FragmentActivity a = menu();
        assertEquals("wealth users have no Transactions or Packs", "[Invest Online, Reports, Ideas, Dashboard]", items().toString());
        Core.tap(Core.popup().getContentView(), "Reports");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("investpal.Activities.MainActivity", Core.cls(next));
        assertEquals("report", next.getStringExtra("for"));
        // Choosing an entry closes the popup.
        assertNull(Core.popup());

        // The menu is reopened because the previous choice closed it.
        a.findViewById(R.id.ivAppFabMenu).performClick();
        Core.idle(200);
        Core.tap(Core.popup().getContentView(), "Invest Online");
        // Invest Online swaps the popup content for the products and keeps Invest Online as the
        // last entry.
        assertEquals("[MF (Lumpsum), MF SIP, FDs, IPOs, Other Products, Invest Online]", items().toString());
        Core.tap(Core.popup().getContentView(), "MF SIP");
        next = shadowOf(a).getNextStartedActivity();
        assertEquals("investpal.Activities.DashboardNewActivity", Core.cls(next));
        assertEquals("mf_xsip", next.getStringExtra("for"));
    }

    /**
     * Picks a client as the dashboard's picker would, then reopens the menu and chooses a product
     * under Invest Online.
     */
    static void investOnline(FragmentActivity a, String clientId, String product) {
        // The dashboard's client picker stores the picked client.
        Core.prefs().setSelectedClient(ClientAppDbHelper.getInstance(Core.ctx()).getClientAccessDetails(clientId));
        a.findViewById(R.id.ivAppFabMenu).performClick();
        Core.idle(200);
        Core.tap(Core.popup().getContentView(), "Invest Online");
        Core.tap(Core.popup().getContentView(), product);
    }

    @Test
    public void clientsWithoutTradingOrUccAreStopped() {
        // Priya's account has no UCC yet at the server (Kabir has no online trading).
        com.google.gson.JsonObject priya = AppRunner.server().store().client("100102");
        // This changes the test server's stored client. The finally block restores UCC 1002 even
        // when an assertion fails.
        priya.addProperty("UCC", "");
        try {
            FragmentActivity a = menu();
            // menu() leaves the popup open, and investOnline opens it again.
            Core.popup().dismiss();
            investOnline(a, "100103", "FDs");
            assertEquals("Currently you do not have online transaction access. Please contact Your IFD Sahyadri Wealth Partners ( service@sahyadriwealth.example & 9820012345) for activation.",
                    Core.message(a));
            // A refused product is still logged as interest.
            assertEquals("9", AppRunner.last("/GetClientProductInterestLog").f.get("ProductIDs"));
            Core.ok(a);

            investOnline(a, "100102", "Other Products");
            assertEquals("Currently, You do not have UCC. Kindly contact your Sahyadri Wealth Partners ( service@sahyadriwealth.example & 9820012345)  to open your online account.",
                    Core.message(a));
            // A refusal starts no screen.
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            priya.addProperty("UCC", "1002");
        }
    }
}
