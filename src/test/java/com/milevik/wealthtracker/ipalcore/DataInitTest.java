package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Data initialisation: the 16 requests stored in MFONLINE.db, then the wealth dashboard; logout without access. */
@RunWith(RobolectricTestRunner.class)
public class DataInitTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /**
     * The sixteen requests the initialisation must send. counts() and the assertions index by
     * position in this array, so each path listed here is checked for being sent exactly once.
     */
    static final String[] PATHS = {"/GetAllData", "/GetFDDetails", "/GetIPODetails", "/GetDefaultDashboard", "/GetClientAllTxnView",
            "/GetClientMF_SipTrxnView", "/GetClientMF_SipCalendar", "/GetClientMF_AMC", "/GetClientMF_AssetClass",
            "/GetClientMF_AssetClassCategory", "/GetClientMFSchemeRating", "/GetClientMFSector", "/GetClientMFSecurity",
            "/GetClientIFDRM_FamilyDetail", "/GetClientFH_AccessRights", "/GetNotificationDataByClients"};

    /** The prefs the wealth OTP step leaves when it hands a wealth user over (its CheckWealthUser answer). */
    static void handedOver(String clientId) {
        AppRunner.server();
        UserPreference w = new UserPreference(Core.ctx());
        w.setPrimaryClientID(clientId);
        w.setUserID("arjun.mehta");
        w.setLogin(true);
        UserPreferenceipal p = Core.prefs();
        p.setIsFromWealth(true);
        p.setIsLoggedIn(true);
        p.setIsWealthUserLoggedIn(true);
        p.setUserID(clientId);
        p.setClientID(clientId);
        // Only client 100101 gets a name, UCC and IFD code. Any other id, such as the 100999 of
        // the logout test, is handed over with ids alone.
        if (clientId.equals("100101")) {
            p.setFirstName("Arjun");
            p.setLastName("Mehta");
            p.setUCC("1001");
            p.setClientCode("1001");
            p.setIFDCode("IFD0042");
            p.setUserIdentification(clientId);
        }
    }

    /**
     * Requests seen so far for each path, in the order of PATHS. Tests compare two snapshots, so
     * requests sent earlier in the run do not count.
     */
    static int[] counts() {
        int[] c = new int[PATHS.length];
        for (int i = 0; i < PATHS.length; i++) {
            c[i] = AppRunner.sent(PATHS[i]).size();
        }
        return c;
    }

    @Test
    public void allDataIsStoredOnceEachThenTheDashboardOpens() {
        handedOver("100101");
        int[] before = counts();
        FragmentActivity init = (FragmentActivity) Core.open(DataInitializationParallelActivity.class);
        Intent next = AppRunner.nextIntent(init);
        assertEquals("Activity.DashboardActivity", Core.cls(next));
        int[] after = counts();
        for (int i = 0; i < PATHS.length; i++) {
            // A difference of 2 or more means a path was requested twice during one
            // initialisation.
            assertEquals(PATHS[i], 1, after[i] - before[i]);
            assertEquals(PATHS[i], "100101", AppRunner.last(PATHS[i]).get("ClientID", "UserID"));
        }
        // The stored rows come from the replies: three access rows, one dashboard row, and the IFD
        // code that handedOver set for this client.
        ClientAppDbHelper db = ClientAppDbHelper.getInstance(Core.ctx());
        assertEquals(3, db.getClientAccessDetails().size());
        assertEquals(1, db.getDashboardData().size());
        assertEquals("IFD0042", db.getIFDDetails().get(0).getIFDCODE());
        assertEquals("Narmada Green Energy Ltd", db.getActiveIPO().get(0).getName());
        assertTrue(!db.get_MF_AMC_Details().isEmpty());
        // Notifications are read as of the current time, in the pattern shown. The family has two.
        assertEquals("the family's two notifications", 2, db.getAllFCMNotification(com.milevik.wealthtracker.investpal.Utility.Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss")).size());
        // Both preference stores, investpal's and the wealth one, must mark initialisation done.
        assertTrue(Core.prefs().getIntializeDataCheck() && new UserPreference(Core.ctx()).getIntializeDataCheck());
        assertTrue(!Core.prefs().getIsFirstTime());
    }

    @Test
    public void clientWithoutAccessIsLoggedOut() {
        handedOver("100999");
        FragmentActivity init = (FragmentActivity) Core.open(DataInitializationParallelActivity.class);
        // Client 100999 has no access rows, so initialisation stops with this message instead of
        // opening the dashboard.
        assertEquals("You have already been mapped a different segment, Kindly contact your Relationship Manager for the same.", Core.message(init));
        // The logout is reported to the server while the message is still showing.
        assertEquals("Logout", AppRunner.last("/CaptureLog").f.get("Activity"));
        // Login and the initialisation flag are cleared before the user confirms the message.
        assertTrue(!Core.prefs().getIsLoggedIn() && !Core.prefs().getIntializeDataCheck());
        Core.ok(init);
        // Only after OK does the app return to login and clear the wealth hand-over flag.
        assertEquals("LoginActivity", Core.cls(AppRunner.nextIntent(init)));
        assertTrue(!Core.prefs().getIsFromWealth());
    }
}
