package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.SplashScreenActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launch routing: by the stored login state, and for a user handed over by the wealth half. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Opens the splash from a deep link, lets its 3 s pass and returns where it went. */
    private static Intent fromLink() {
        return fromLink("mf_buy");
    }

    private static Intent fromLink(String screen) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wealthtracker://open?screen=" + screen)).setClass(Core.ctx(), SplashScreenActivity.class);
        Activity splash = AppRunner.open(link);
        // 3100 ms is just past the splash's 3 s delay.
        Core.idle(3100);
        return AppRunner.nextIntent(splash);
    }

    private static FragmentActivity fromWealth(String clientId) {
        AppRunner.server();
        // IS_FROM_WEALTH is the string "Y", not a boolean.
        Intent i = new Intent(Core.ctx(), SplashScreenActivity.class).putExtra("IS_FROM_WEALTH", "Y")
                .putExtra("WEALTH_USER_ID", clientId).putExtra("WEALTH_DEVICE_ID", "dev-1");
        return (FragmentActivity) AppRunner.open(i);
    }

    @Test
    public void storedLoginStateChoosesTheScreenAndKeepsTheLinkedScreen() {
        UserPreferenceipal p = Core.prefs();
        p.setIsLoggedIn(true);
        Intent next = fromLink();
        // Logged in but with no lock chosen, the user goes to the lock choice. The linked screen
        // rides along as GoToScreen.
        assertEquals("investpal.Activities.LoginTypeActivity", Core.cls(next));
        assertEquals("mf_buy", next.getStringExtra("GoToScreen"));

        p.setIsAuthTypeChosen(true);
        p.setIsMpin(true);
        next = fromLink();
        assertEquals("MPinActivity", Core.cls(next));
        assertEquals("mf_buy", next.getStringExtra("GoToScreen"));

        // Prefs persist across these launches, so only the flag changed here decides the route.
        p.setIsMpin(false);
        assertEquals("LockPatternActivity", Core.cls(fromLink()));
    }

    /** The link's screen is carried through login, M-PIN and both halves' data sync to the investpal dashboard, which opens it. */
    @Test
    public void linkedScreenOpensAfterTheLoginAndBothSyncs() {
        AppRunner.server();
        // Each step's next intent is opened in turn: M-PIN, wealth sync, investpal initialisation,
        // wealth dashboard, then the investpal dashboard.
        Activity pin = AppRunner.loginWithOtp(AppRunner.open(fromLink("mf_xsip")), "neha.rao", "Neha@2026");
        AppRunner.type(pin, R.id.peetPin, "1234");
        Activity sync = AppRunner.open(AppRunner.nextIntent(pin));
        Activity init = AppRunner.open(AppRunner.nextIntent(sync));
        Activity wealth = AppRunner.open(AppRunner.nextIntent(init));
        Intent ipal = AppRunner.nextIntent(wealth);
        assertEquals("investpal.Activities.DashboardNewActivity", Core.cls(ipal));
        assertEquals("mf_xsip", ipal.getStringExtra("for"));
        // The dashboard itself forwards the carried screen to MainActivity.
        Intent xsip = AppRunner.nextIntent(AppRunner.open(ipal));
        assertEquals("investpal.Activities.MainActivity", Core.cls(xsip));
        assertEquals("mf_xsip", xsip.getStringExtra("for"));
    }

    @Test
    public void wealthUserIsCheckedWithTheServerAndTakesItsSavedLock() {
        // The server holds a saved M-PIN of 1234 for client 100201; the prefs take it, along with
        // the client code and device id.
        Intent next = AppRunner.nextIntent(fromWealth("100201"));
        assertEquals("MPinActivity", Core.cls(next));
        assertEquals("otp", next.getStringExtra("from"));
        assertEquals("100201", AppRunner.last("/CheckWealthUser").f.get("UserID"));
        UserPreferenceipal p = Core.prefs();
        assertEquals("1234", p.getMPin());
        assertTrue(p.getIsMPin() && p.getIsLoggedIn() && p.getIsFromWealth());
        assertEquals("2001", p.getClientCode());
        assertEquals("dev-1", p.getWealthDeviceId());

        // A wealth user with no lock saved chooses one.
        p.clearUserPrefrence();
        assertEquals("investpal.Activities.LoginTypeActivity", Core.cls(AppRunner.nextIntent(fromWealth("100101"))));
    }

    @Test
    public void wealthUserWithoutInvestPalIsRefusedAndTheAppCloses() {
        FragmentActivity splash = fromWealth("100999");
        assertEquals("This user dont have an access to InvestPal app", Core.message(splash));
        Core.ok(splash);
        Intent close = AppRunner.nextIntent(splash);
        assertEquals("investpal.Activities.AppCloseActivity", Core.cls(close));
        assertTrue(AppRunner.open(close).isFinishing());
    }

    @Test
    public void signedInInvestPalUserFromWealthIsAskedWhichAccount() {
        Core.prefs().setIsLoggedIn(true);
        Core.prefs().setFirstName("Neha");
        FragmentActivity splash = fromWealth("100101");
        assertEquals("Welcome Neha...", Core.message(splash));
        // Counted before the tap: "Use different Account" checks the wealth user again and takes
        // that user's name from the server.
        int checks = AppRunner.sent("/CheckWealthUser").size();
        Core.dialog(splash).findViewById(R.id.btnCancel).performClick(); // "Use different Account"
        assertEquals("investpal.Activities.LoginTypeActivity", Core.cls(AppRunner.nextIntent(splash)));
        assertEquals(checks + 1, AppRunner.sent("/CheckWealthUser").size());
        assertEquals("Arjun", Core.prefs().getFirstName());
    }
}
