package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.CapitalPosition;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.Models.LinkedAccounts;
import com.milevik.wealthtracker.Models.LotWisePortfolio;
import com.milevik.wealthtracker.Models.Notification;
import com.milevik.wealthtracker.Models.PortfolioSnapshot;
import com.milevik.wealthtracker.Models.ProfileDetails;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.Models.TraAsset;
import com.milevik.wealthtracker.Services.MyFirebaseMessagingService;
import com.milevik.wealthtracker.Services.RefreshDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Data sync and the background refresh. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static long count(Class<?> table) {
        try {
            return DbHelper.getHelper(Wc.ctx()).getDao(table).countOf();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the stub server has answered everything and the replies have been handled. */
    static void settle() {
        AppRunner.waitFor(() -> AppRunner.server().answering.get() == 0 && System.nanoTime() - AppRunner.server().lastServed > 300_000_000L);
        Wc.idle(500);
    }

    /** First sync fills every table for the family head; a refresh rewrites them (no duplicates) and hands a user of both halves to InvestPal's initialisation. */
    @Test
    public void syncStoresTablesThenRefreshReplacesThem() {
        Wc.signedIn();
        assertEquals("Activity.DashboardActivity", cls(Wc.sync(null)));
        assertEquals(3, count(ProfileDetails.class));
        assertEquals(5, count(LinkedAccounts.class));
        assertEquals("L2", prefs().getLevel());
        assertEquals(500101, prefs().getFamilyID());
        assertEquals("2026-12-10", prefs().getAsOnDate());
        assertTrue(prefs().getIntializeDataCheck());
        long capital = count(CapitalPosition.class), realised = count(RealizedGainLossNew.class), income = count(IncomeStatemet.class);
        assertTrue(capital > 0 && realised > 0 && income > 0);
        assertTrue(count(LotWisePortfolio.class) > 0 && count(PortfolioSnapshot.class) > 0 && count(TraAsset.class) > 0);

        Wc.ipal().setIsLoggedIn(true);
        assertEquals("investpal.Activities.DataInitializationParallelActivity", cls(Wc.sync("refresh")));
        assertEquals(capital, count(CapitalPosition.class));
        assertEquals(realised, count(RealizedGainLossNew.class));
        assertEquals(income, count(IncomeStatemet.class));
    }

    /** A failed request offers "Sync Now", which runs the whole sync again; offline, Ok wipes a first sync's data and prefs. */
    @Test
    public void failedSyncRetriesAndNoInternetWipes() {
        Wc.signedIn();
        prefs().setisEBGUser("Y");
        AppRunner.server().route(r -> 500, "ebgplusapi/getholdings");
        FragmentActivity sync = (FragmentActivity) Wc.open(DataSyncronizationActivity.class, null);
        AppRunner.waitFor(() -> Wc.dialog(sync) != null);
        assertTrue(Wc.dialogText(sync).contains("500"));
        prefs().setisEBGUser("N");
        Wc.dialogOk(sync);
        assertEquals("Activity.DashboardActivity", cls(AppRunner.nextIntent(sync)));

        ConnectivityManager cm = (ConnectivityManager) Wc.ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentActivity offline = (FragmentActivity) Wc.open(DataSyncronizationActivity.class, null);
        Wc.idle(10);
        assertTrue(Wc.dialogText(offline).startsWith("No internet connection"));
        Wc.dialogOk(offline);
        assertEquals(0, count(ProfileDetails.class));
        assertEquals("", prefs().getUserID());
        assertTrue(offline.isFinishing());
    }

    /** A refused token request offers "Sync Now" instead of leaving the progress screen up; the retry completes the sync. */
    @Test
    public void failedTokenRequestOffersRetry() {
        Wc.signedIn();
        prefs().setUserID("nobody");
        FragmentActivity sync = (FragmentActivity) Wc.open(DataSyncronizationActivity.class, null);
        AppRunner.waitFor(() -> Wc.dialog(sync) != null);
        prefs().setUserID(Wc.USER);
        Wc.dialogOk(sync);
        assertEquals("Activity.DashboardActivity", cls(AppRunner.nextIntent(sync)));
    }

    /** "Sync Now" after a failed first sync starts from cleared tables, so it stores what a refresh stores, no row twice. */
    @Test
    public void retryAfterFailedSyncStoresNoRowTwice() {
        Wc.signedIn();
        prefs().setisEBGUser("Y");
        AppRunner.server().route(r -> 500, "ebgplusapi/getholdings");
        FragmentActivity sync = (FragmentActivity) Wc.open(DataSyncronizationActivity.class, null);
        AppRunner.waitFor(() -> Wc.dialog(sync) != null);
        settle();
        prefs().setisEBGUser("N");
        Wc.dialogOk(sync);
        AppRunner.nextIntent(sync);
        settle();
        long realised = count(RealizedGainLossNew.class), lots = count(LotWisePortfolio.class);
        Wc.sync("refresh");
        settle();
        assertEquals(count(RealizedGainLossNew.class), realised);
        assertEquals(count(LotWisePortfolio.class), lots);
    }

    /** The refresh service (started by a push) clears and refetches the portfolio tables. */
    @Test
    public void backgroundRefreshRefetchesTables() {
        Wc.signedIn();
        Wc.sync(null);
        long capital = count(CapitalPosition.class), lots = count(LotWisePortfolio.class);
        DbHelper.getHelper(Wc.ctx()).clearTable(false);
        prefs().setLastSyncdate("");
        Robolectric.buildService(RefreshDataService.class, new Intent(Wc.ctx(), RefreshDataService.class)).create().startCommand(0, 1);
        AppRunner.waitFor(() -> !prefs().getLastSyncdate().isEmpty());
        assertEquals(capital, count(CapitalPosition.class));
        assertEquals(lots, count(LotWisePortfolio.class));
    }

    /** A refresh push refetches the portfolio and leaves what the refresh does not fetch (inbox, income statement, transaction filters) as it was. */
    @Test
    public void refreshPushKeepsTheTablesItDoesNotFetch() {
        Wc.signedIn();
        Wc.sync(null);
        MyFirebaseMessagingService push = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotifyTest.push(push, "1", "Statement");
        long capital = count(CapitalPosition.class), income = count(IncomeStatemet.class), filters = count(TraAsset.class);
        prefs().setLastSyncdate("");
        NotifyTest.push(push, "0", "");
        Robolectric.buildService(RefreshDataService.class, shadowOf((android.app.Application) Wc.ctx()).getNextStartedService()).create().startCommand(0, 1);
        AppRunner.waitFor(() -> !prefs().getLastSyncdate().isEmpty());
        assertEquals(capital, count(CapitalPosition.class));
        assertEquals(1, count(Notification.class));
        assertEquals(income, count(IncomeStatemet.class));
        assertEquals(filters, count(TraAsset.class));
    }
}
