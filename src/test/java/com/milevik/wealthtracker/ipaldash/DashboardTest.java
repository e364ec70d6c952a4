package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.InverstmentPacksFragment;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.MFSIPContainerFragment;
import com.milevik.wealthtracker.investpal.Fragments.DashBoard.TransactionsFragment;
import com.milevik.wealthtracker.investpal.Fragments.Miscellaneous.InvestmentIdeasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The investpal dashboard home, reached after data initialisation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DashboardTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static final String[] REFRESH = {"/GetClientMF_SipTrxnView", "/GetClientMF_SipCalendar", "/GetClientMF_AMC", "/GetClientMF_AssetClass",
            "/GetClientMF_AssetClassCategory", "/GetClientMFSchemeRating", "/GetClientMFSector", "/GetClientMFSecurity", "/GetDefaultDashboard",
            "/GetClientAllTxnView"};

    static int[] counts() {
        int[] c = new int[REFRESH.length];
        for (int i = 0; i < c.length; i++) {
            c[i] = AppRunner.sent(REFRESH[i]).size();
        }
        return c;
    }

    static boolean grown(int[] before, int by) {
        int[] now = counts();
        for (int i = 0; i < now.length; i++) {
            if (now[i] < before[i] + by) {
                return false;
            }
        }
        return true;
    }

    static void assertGrown(int[] before, int by) {
        AppRunner.waitFor(() -> grown(before, by));
        Dash.idle();
        int[] now = counts();
        for (int i = 0; i < now.length; i++) {
            assertEquals(REFRESH[i], before[i] + by, now[i]);
        }
    }

    @Test
    public void homeShowsStoredDataAndEachRefreshSendsEachRequestOnce() {
        Dash.signIn(false);
        Dash.dataInit();
        int[] before = counts();
        DashboardNewActivity a = Dash.dashboard(null);
        View v = a.getWindow().getDecorView();
        // first open for this client: one refresh for it
        assertGrown(before, 1);
        assertEquals("81300.91", Dash.text(v, R.id.tv_sensex));
        assertEquals("  325.61", Dash.text(v, R.id.tv_sensex_change));
        assertEquals("24599.3", Dash.text(v, R.id.tv_nifty));
        assertTrue(v.findViewById(R.id.pcInvestments).isShown());
        assertFalse(v.findViewById(R.id.cardViewNoInvestment).isShown());
        assertEquals("1580360.27", Dash.text(v, R.id.txtMarketValueMF));
        assertEquals("300000.00", Dash.text(v, R.id.txtInvestmentValueFD));
        assertEquals("310500.00", Dash.text(v, R.id.txtMarketValueFD));
        assertEquals("520000.00", Dash.text(v, R.id.txtMarketValueBonds));
        assertEquals(5, ((RecyclerView) v.findViewById(R.id.rvTop5Transaction)).getAdapter().getItemCount());
        assertTrue(Dash.texts(v).contains("Nilgiri Small Cap Fund - Growth"));
        RecyclerView packs = v.findViewById(R.id.investmentpacks);
        assertEquals(3, packs.getAdapter().getItemCount());
        assertTrue(Dash.texts(packs).contains("IFD Basket"));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frame_investment_ideas) instanceof InvestmentIdeasFragment);
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.rv_investment_ideas)).getAdapter().getItemCount());
        assertTrue(Dash.texts(v).contains("EXTERNAL LINKS"));

        Dash.home(a).onRefresh();
        assertGrown(before, 2);
        assertEquals("100101", AppRunner.last("/GetDefaultDashboard").f.get("ClientID"));
    }

    @Test
    public void forExtraOpensItsSection() {
        DashboardNewActivity a = Dash.open(false, "packs");
        AppRunner.waitFor(() -> Dash.top(a) instanceof InverstmentPacksFragment);
        assertNull("no promo pop-up when a section is asked for", Dash.popup());

        Intent next = Dash.started(Dash.dashboard("mf_xsip"));
        assertEquals("mf_xsip", next.getStringExtra("for"));
    }

    @Test
    public void leavingTheDashboardBeforeItsPromoPopupIsDueDoesNotCrash() {
        Dash.signIn(false);
        Dash.dataInit();
        org.robolectric.Robolectric.buildActivity(DashboardNewActivity.class, new Intent(Dash.ctx(), DashboardNewActivity.class))
                .setup().pause().stop().destroy();
        AppRunner.waitFor(() -> !AppRunner.sent("/GetDashboardPopup").isEmpty());
        Dash.idle();
        assertNull(Dash.popup());
    }

    @Test
    public void promoPopupTapDownloadsItsPdfAndCloseChecksTheCart() {
        Dash.deviceStorage();
        Dash.open(false, null);
        AppRunner.waitFor(() -> Dash.popup() != null);
        PopupWindow w = Dash.popup();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ClientTrade/popup_nfo.pdf");
        assertFalse(pdf.exists());
        w.getContentView().findViewById(R.id.img).performClick();
        AppRunner.waitFor(pdf::exists);
        assertEquals("DashboardPopupPDF/popup_nfo.pdf", AppRunner.last("/GetFileByURL").f.get("URL"));

        int books = AppRunner.sent("/GetOrderBook").size();
        w.getContentView().findViewById(R.id.ivClose).performClick();
        Dash.idle();
        assertFalse(w.isShowing());
        assertEquals(books + 1, AppRunner.sent("/GetOrderBook").size());
    }

    @Test
    public void promoPopupPdfDownloadsOnceStorageIsAllowed() {
        Dash.deviceStorage();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DashboardNewActivity a = Dash.open(false, null);
        AppRunner.waitFor(() -> Dash.popup() != null);
        Dash.popup().getContentView().findViewById(R.id.img).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ClientTrade/popup_nfo.pdf");
        assertFalse(pdf.exists());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all granted (0)
        AppRunner.waitFor(pdf::exists);
        Dash.idle();
    }

    @Test
    public void investNowMenuOpensEachProductBehindTheAccessCheck() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        int logs = AppRunner.sent("/GetClientProductInterestLog").size();
        String[] expected = {"mf_buy", "mf_xsip", "FD", "IPO"};
        int[] fabs = {R.id.fab1, R.id.fab2, R.id.fab3, R.id.fab4};
        for (int i = 0; i < fabs.length; i++) {
            Dash.click(v, R.id.llPlus);
            assertTrue(v.findViewById(R.id.blurWhiteLayout).isShown());
            Dash.click(v, fabs[i]);
            assertEquals(expected[i], Dash.started(a).getStringExtra("for"));
            assertFalse(v.findViewById(R.id.blurWhiteLayout).isShown());
        }
        Dash.click(v, R.id.llPlus);
        Dash.click(v, R.id.fab5);
        assertTrue(Dash.texts(Dash.top(a).getView()).contains("Other Products"));
        assertEquals("access granted: nothing logged", logs, AppRunner.sent("/GetClientProductInterestLog").size());
    }

    @Test
    public void holdingsDrillDown() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        Dash.click(v, R.id.fdLayout);
        assertEquals("FDHolding", Dash.started(a).getStringExtra("for"));
        Dash.click(v, R.id.fiLayout);
        assertEquals("FIHolding", Dash.started(a).getStringExtra("for"));
        Dash.click(v, R.id.mfLayout);
        assertTrue(Dash.top(a) instanceof MFSIPContainerFragment);
        assertTrue(Dash.texts(Dash.top(a).getView()).contains("You have 2 Distinct SIP's running with Rs.15000.00 as Total SIP instalment amount."));
    }

    @Test
    public void transactionTilesAndTransactionsScreen() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        Dash.click(v, R.id.llMF);
        Intent mf = Dash.started(a);
        assertEquals("myTransaction", mf.getStringExtra("for"));
        assertEquals("MF", mf.getStringExtra("product"));
        Dash.click(v, R.id.llPMS);
        assertNull("PMS has no transactions", Dash.started(a));
        assertEquals("4", AppRunner.last("/GetClientProductInterestLog").f.get("ProductIDs"));

        Dash.click(v, R.id.llTrans);
        assertTrue(Dash.top(a) instanceof TransactionsFragment);
        View t = Dash.top(a).getView();
        assertEquals(5, ((RecyclerView) t.findViewById(R.id.rvTop5Transaction)).getAdapter().getItemCount());
        Dash.click(t, R.id.llFD);
        assertEquals("FD", Dash.started(a).getStringExtra("product"));
    }

    @Test
    public void inProgressReplyAfterSwitchingBackKeepsTheTotalMfTile() {
        Runnable undo = Dash.orderToday(Dash.UCC, "FP", "Cancelled");
        try {
            DashboardNewActivity a = Dash.open(false, null);
            Dash.click(a.getWindow().getDecorView(), R.id.llTrans);
            View t = Dash.top(a).getView();
            t.findViewById(R.id.txtInProgress).performClick();
            Dash.click(t, R.id.txtTotal);
            Dash.click(t, R.id.llMF);
            Intent mf = Dash.started(a);
            assertEquals("myTransaction", mf == null ? null : mf.getStringExtra("for"));
        } finally {
            undo.run();
        }
    }
}
