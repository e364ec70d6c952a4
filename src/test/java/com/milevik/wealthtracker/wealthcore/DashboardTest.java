package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment;
import com.milevik.wealthtracker.Fragments.NiftySensexTabFragment;
import com.milevik.wealthtracker.Fragments.ReportsTabFragment;
import com.milevik.wealthtracker.Fragments.ResearchNewsFragment;
import com.milevik.wealthtracker.Models.IncomeStatemet;
import com.milevik.wealthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wealth dashboard, its drawer and FAB menu, the profile and linked accounts. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static Fragment top(FragmentActivity d) {
        Wc.idle(500);
        return d.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    static void tapRow(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        (row.hasOnClickListeners() ? row : row.findViewById(R.id.root_row_linked_acct)).performClick();
        Wc.idle(500);
    }

    static PopupWindow popup(Fragment menu, String field) {
        try {
            java.lang.reflect.Field f = menu.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (PopupWindow) f.get(menu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void drawer(FragmentActivity d, int item) {
        ((NavigationView) d.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Wc.idle(500);
    }

    /** Header totals come from the family's stored capital position; the calendar and refresh icon re-sync as on a date. */
    @Test
    public void headerTotalsCalendarAndRefresh() {
        FragmentActivity d = Wc.dashboard();
        assertEquals("Arjun Mehta (HOF)", Wc.text(d, R.id.title));
        assertEquals("10/12/2026", Wc.text(d, R.id.asOnDt));
        assertEquals("11.85%", Wc.text(d, R.id.txtXIIRValue));
        assertTrue(Wc.text(d, R.id.txtPortfolioValue).endsWith("1.56 Cr"));
        assertTrue(Wc.text(d, R.id.txtTotalValueAtCost).endsWith("1.29 Cr"));
        assertTrue(Wc.text(d, R.id.txtUnrealizedGainLoss).endsWith("0.27 Cr"));
        assertEquals("08:00 PM", Wc.text(d, R.id.txt_last_updated));

        d.findViewById(R.id.imgrefreshicon).performClick();
        Intent refresh = shadowOf(d).getNextStartedActivity();
        assertEquals("asOnDate", refresh.getStringExtra("from"));

        d.findViewById(R.id.imgCalendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals("2023-03-10", new java.text.SimpleDateFormat("yyyy-MM-dd").format(picker.getDatePicker().getMinDate()));
        picker.getDatePicker().updateDate(2026, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wc.idle(10);
        assertEquals("2026-06-30", prefs().getAsOnDate());
        Activity sync = AppRunner.open(shadowOf(d).getNextStartedActivity());
        AppRunner.waitFor(sync::isFinishing);
        assertEquals("30/06/2026", Wc.text(AppRunner.open(new Intent(Wc.ctx(), d.getClass())), R.id.asOnDt));
    }

    /** Drawer: InvestPal dashboard, the trading app's store page, Market, News; the InvestPal item is hidden for a wealth-only user. FAB menu: snapshot, an asset class, a report. */
    @Test
    public void drawerAndFabMenu() {
        FragmentActivity d = Wc.dashboard();
        drawer(d, R.id.marketwatch);
        assertTrue(top(d) instanceof NiftySensexTabFragment);
        drawer(d, R.id.news);
        assertTrue(top(d) instanceof ResearchNewsFragment);
        drawer(d, R.id.blinktrade);
        assertEquals("market://details?id=rs.webrest_jm.jm", shadowOf(d).getNextStartedActivity().getDataString());
        drawer(d, R.id.investpal);
        assertEquals("investpal.Activities.DashboardNewActivity", cls(shadowOf(d).getNextStartedActivity()));

        d.findViewById(R.id.fab).performClick();
        Wc.idle(100);
        d.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg").getView().findViewById(R.id.portfolioSnap).performClick();
        assertTrue(top(d) instanceof ReportsTabFragment);
        d.findViewById(R.id.fab).performClick();
        Wc.idle(100);
        Fragment menu = d.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        menu.getView().findViewById(R.id.assetsMenu).performClick();
        tapRow(popup(menu, "assetsPopup").getContentView().findViewById(R.id.recView), 0);
        assertTrue(top(d) instanceof AssetAllocationDetailsFragment);

        prefs().setInvestPalAllow(false);
        FragmentActivity walletOnly = (FragmentActivity) AppRunner.open(new Intent(Wc.ctx(), d.getClass()));
        assertFalse(((NavigationView) walletOnly.findViewById(R.id.nav_view)).getMenu().findItem(R.id.investpal).isVisible());
    }

    /** Profile shows the head, contacts and linked accounts; picking the head's own account refetches income statement and realised gain/loss for it and opens the snapshot report. */
    @Test
    public void profilePickRefetchesForTheAccount() {
        FragmentActivity d = Wc.dashboard();
        long familyIncome = SyncTest.count(IncomeStatemet.class);
        d.findViewById(R.id.btn_add).performClick();
        Intent profileIntent = shadowOf(d).getNextStartedActivity();
        Activity profile = AppRunner.open(profileIntent);
        String shown = Wc.all(Wc.root(profile));
        assertTrue(shown, shown.contains("Arjun Mehta") && shown.contains("Priya Mehta") && shown.contains("arjun.mehta@mail.example"));
        tapRow(profile.findViewById(R.id.rv_linked_accounts), 0);
        assertTrue(profile.isFinishing());
        assertEquals("L3", prefs().getLevel());
        shadowOf(d).receiveResult(profileIntent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        AppRunner.waitFor(() -> top(d) instanceof ReportsTabFragment);
        long clientIncome = SyncTest.count(IncomeStatemet.class);
        assertTrue(clientIncome > 0 && clientIncome < familyIncome);
        assertEquals(3, new com.milevik.wealthtracker.Database.DAO.RealizeGainLossNewDAO().getRealizedGainLossData(d).size());
        assertFalse(prefs().getIsChange());
    }

    /** Picking an account whose income statement has no rows leaves none of the family's income rows stored for it. */
    @Test
    public void profilePickWithNoIncomeRowsClearsTheFamilysRows() throws Exception {
        FragmentActivity d = Wc.dashboard();
        assertTrue(SyncTest.count(IncomeStatemet.class) > 0);
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        server.StubServer.Handler income = (server.StubServer.Handler) find.invoke(AppRunner.server(), "/getincomestatement");
        try {
            // The server has no income rows for the account: its income list comes back empty.
            AppRunner.server().route(r -> server.StubServer.put((com.google.gson.JsonObject) income.handle(r), "IncomeStatemetList", new com.google.gson.JsonArray()), "/getincomestatement");
            d.findViewById(R.id.btn_add).performClick();
            Intent profileIntent = shadowOf(d).getNextStartedActivity();
            Activity profile = AppRunner.open(profileIntent);
            tapRow(profile.findViewById(R.id.rv_linked_accounts), 0);
            shadowOf(d).receiveResult(profileIntent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
            AppRunner.waitFor(() -> top(d) instanceof ReportsTabFragment);
        } finally {
            AppRunner.server().route(income, "/getincomestatement");
        }
        assertEquals(0, SyncTest.count(IncomeStatemet.class));
    }

    /** The refetch for a picked account that ends while the dashboard is in the background opens the report on return. */
    @Test
    public void profileRefetchEndingInBackgroundOpensReportOnReturn() {
        Wc.signedIn();
        org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(
                com.milevik.wealthtracker.Activity.DashboardActivity.class, Wc.sync(null)).setup();
        FragmentActivity d = (FragmentActivity) c.get();
        Wc.idle(500);
        d.findViewById(R.id.btn_add).performClick();
        Intent profileIntent = shadowOf(d).getNextStartedActivity();
        Activity profile = AppRunner.open(profileIntent);
        tapRow(profile.findViewById(R.id.rv_linked_accounts), 0);
        shadowOf(d).receiveResult(profileIntent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        c.pause().stop();
        AppRunner.waitFor(() -> !prefs().getIsChange());
        c.start().resume();
        AppRunner.waitFor(() -> top(d) instanceof ReportsTabFragment);
    }

    /** A head of family stored with a trailing space still opens the profile, with the head's initials. */
    @Test
    public void profileOpensForHeadNameWithTrailingSpace() throws Exception {
        FragmentActivity d = Wc.dashboard();
        com.j256.ormlite.dao.Dao<com.milevik.wealthtracker.Models.ProfileDetails, Long> dao = new com.milevik.wealthtracker.Database.DAO.ProfileDetailsDAO().getProfileDetailDao(d);
        for (com.milevik.wealthtracker.Models.ProfileDetails p : dao.queryForAll()) {
            if (p.getIsHead()) {
                p.setName(p.getName() + " ");
                dao.update(p);
            }
        }
        d.findViewById(R.id.btn_add).performClick();
        Activity profile = AppRunner.open(shadowOf(d).getNextStartedActivity());
        assertEquals("AM", Wc.text(profile, R.id.txt_hof_initials));
    }
}
