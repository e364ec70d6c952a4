package com.milevik.wealthtracker.wealthreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.RealizedGainLossM;
import com.milevik.wealthtracker.Models.RealizedGainLossNew;
import com.milevik.wealthtracker.Fragments.LotwiseTransactionReportFragment;
import com.milevik.wealthtracker.Fragments.RealizeGainLossReportDataFragment;
import com.milevik.wealthtracker.Fragments.RealizeGainLossReportFragment;
import com.milevik.wealthtracker.Fragments.ReportsTabFragment;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The report tabs with their filters and tours, and the XIRR popup. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Test
    public void realisedGainLossListsByGroupAndFiltersThroughTheServer() {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.realised_gain_loss);
        RecyclerView rows = Wealth.page(reports, 0).getView().findViewById(R.id.rvRealizedGL);
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("G|Ganga Short Duration Fund - Growth", "C|Coastal FMCG Ltd"), Wealth.sectionStarts(rows));

        Wealth.tap(reports.getView().findViewById(R.id.ivFilter));
        View filter = Wealth.popup();
        Wealth.tap(filter.findViewById(R.id.cbCustom));
        Wealth.tap(filter.findViewById(R.id.btnApply));
        assertEquals("Kindly select From date and To date to proceed.", ShadowToast.getTextOfLatestToast());
        Wealth.tap(filter.findViewById(R.id.cbCustom));

        Wealth.tap(filter.findViewById(R.id.txtGroupName));
        AlertDialog groups = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView choices = groups.getListView();
        assertEquals("Debt", choices.getAdapter().getItem(1));
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        groups.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wealth.choose(filter.findViewById(R.id.spnrFinYear), "Financial Years");
        Wealth.tap(filter.findViewById(R.id.btnApply));
        AppRunner.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        Wealth.layout(rows);
        assertEquals("G|Ganga Short Duration Fund - Growth|G|Ganga Short Duration Fund - Growth", Wealth.texts(rows));
        // Reset shows the stored rows again.
        Wealth.tap(reports.getView().findViewById(R.id.ivFilter));
        Wealth.tap(Wealth.popup().findViewById(R.id.btnReset));
        assertEquals(6, rows.getAdapter().getItemCount());

        // Capital position: the stored figures, no PDF.
        Fragment capital = Wealth.page(reports, 1);
        assertEquals(" \u20b9 1.56 Cr", Wealth.text(capital.getView(), R.id.txtCurrentFolio));
        assertFalse(reports.getView().findViewById(R.id.ivPDF).isShown());
    }

    @Test
    public void realisedFilterShowsTheServersRowsWhenNoneWereStored() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        DbHelper.getHelper(dash).getDao(RealizedGainLossNew.class).deleteBuilder().delete();
        ReportsTabFragment reports = Wealth.report(dash, R.string.realised_gain_loss);
        Fragment page = Wealth.page(reports, 0);
        assertTrue(page.getView().findViewById(R.id.txtNoDataFound).isShown());
        Wealth.tap(reports.getView().findViewById(R.id.ivFilter));
        View filter = Wealth.popup();
        Wealth.tap(filter.findViewById(R.id.cbCustom));
        ((TextView) filter.findViewById(R.id.txtFromDate)).setText("01 Apr 2025");
        ((TextView) filter.findViewById(R.id.txtToDate)).setText("31 Mar 2026");
        Wealth.tap(filter.findViewById(R.id.btnApply));
        RecyclerView rows = page.getView().findViewById(R.id.rvRealizedGL);
        AppRunner.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        assertEquals("2025-04-01|2026-03-31", Wealth.lastRequest("getrealizedgainloss").get("FromDate") + "|" + Wealth.lastRequest("getrealizedgainloss").get("AsOnDate"));
        Wealth.layout(rows);
        assertEquals("G|Ganga Short Duration Fund - Growth|G|Ganga Short Duration Fund - Growth|C|Coastal FMCG Ltd|C|Coastal FMCG Ltd", Wealth.texts(rows));
    }

    @Test
    public void realisedFilterWithAnExpiredSessionSendsTheUserToLogin() {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.realised_gain_loss);
        new UserPreference(dash).setisEBGUser("Y");
        AppRunner.server().route(r -> server.StubServer.fail("Token is expired or Invalid."), "ebgplusapi/getrealizedgainloss");
        Wealth.tap(reports.getView().findViewById(R.id.ivFilter));
        Wealth.tap(Wealth.popup().findViewById(R.id.btnApply));
        AppRunner.waitFor(() -> dash.getSupportFragmentManager().findFragmentByTag("session_timeout") != null);
        DialogFragment expired = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("session_timeout");
        ((AlertDialog) expired.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wealth.idle();
        assertEquals("com.milevik.wealthtracker.LoginActivity", org.robolectric.Shadows.shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserPreference(dash).getLogin());
    }

    @Test
    public void lotwisePortfolioFiltersBySubAssetAndOpensALotsTransactions() {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.lotwise_folio_report);
        Fragment lotwise = Wealth.page(reports, 3);
        RecyclerView rows = Wealth.page(lotwise, 1).getView().findViewById(R.id.rvLotwisePortfolio);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("A|Aravali Liquid Fund - Growth", "A|Aravali Bluechip Fund - Growth"), Wealth.sectionStarts(rows));

        Wealth.tap(reports.getView().findViewById(R.id.ivFilter));
        View filter = Wealth.popup();
        Spinner subAssets = filter.findViewById(R.id.spnrSubAssetClass);
        assertEquals("Debt", subAssets.getItemAtPosition(1));
        subAssets.setSelection(1);
        Wealth.idle();
        Wealth.tap(filter.findViewById(R.id.btnApply));
        Wealth.layout(rows);
        assertEquals("A|Aravali Liquid Fund - Growth|G|Ganga Short Duration Fund - Growth|K|Konark Gilt Fund - Growth", Wealth.texts(rows));

        Wealth.tap(rows.getChildAt(0));
        Wealth.layout(rows);
        Wealth.tap(rows.getChildAt(0).findViewById(R.id.btnTransDetails));
        LotwiseTransactionReportFragment lots = Wealth.top(dash);
        Wealth.layout(lots.getView());
        assertTrue(Wealth.texts(lots.getView()).startsWith("Transactions|Aravali Liquid Fund - Growth|Purchase Date: 02-Feb-2026|Quantity|35.88"));
    }

    @Test
    public void incomeStatementRowExpandsToItsEntriesFromTheServer() {
        FragmentActivity dash = Wealth.dashboard();
        ReportsTabFragment reports = Wealth.report(dash, R.string.income_statement);
        RecyclerView rows = Wealth.page(reports, 8).getView().findViewById(R.id.icome_statement_list);
        Wealth.layout(rows);
        assertEquals("Interest|Total Income| \u20b9 0.01 Cr|Dividend|Total Income| \u20b9 0.0 Cr", Wealth.texts(rows));
        assertTrue(Wealth.texts(Wealth.tour(dash)).startsWith("Download Income Statement Report"));

        Wealth.tap(Wealth.row(rows, "Interest").findViewById(R.id.parentbox_layout));
        RecyclerView entries = Wealth.row(rows, "Interest").findViewById(R.id.child_sub_item_list);
        AppRunner.waitFor(() -> entries.getAdapter() != null);
        Wealth.layout(entries);
        String shown = Wealth.texts(entries);
        assertEquals(4, entries.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Power Grid Bonds 7.35% 2031") && !shown.contains("Coastal FMCG"));
    }

    /** A realised gain/loss page for an asset held only at another level shows no rows, and a filter applied there keeps it so. */
    @Test
    public void realisedAssetPageWithNoRowsTakesAFilter() throws Exception {
        String sale = "\"SubAssetName\":\"Mutual Funds\",\"ProductName\":\"Mutual Funds\",\"Category\":\"STCG\",\"PurchaseDate\":\"05-Apr-2025\",\"SellDate\":\"05-May-2025\",\"GainLoss\":\"10\"}";
        Wealth.seed(RealizedGainLossM.class, "{\"AssetClass\":\"Equity\",\"Level\":\"L2\",\"Security\":\"Coastal FMCG Ltd\"," + sale);
        Wealth.seed(RealizedGainLossM.class, "{\"AssetClass\":\"Gold\",\"Level\":\"L4\",\"Security\":\"Kaveri Gold ETF\"," + sale);
        FragmentActivity dash = Wealth.dashboard();
        RealizeGainLossReportFragment report = new RealizeGainLossReportFragment();
        dash.getSupportFragmentManager().beginTransaction().replace(R.id.mainContainer, report).commitNow();
        Fragment gold = Wealth.page(report, 1);
        assertEquals("Gold", ((RealizeGainLossReportDataFragment) gold).getAssetName());
        assertTrue(gold.getView().findViewById(R.id.txtNoDataFound).isShown());
        report.filterData("Mutual Funds", "2025-26", false, "", "", false);
        assertTrue(gold.getView().findViewById(R.id.txtNoDataFound).isShown());
    }

    /**
     * The portfolio snapshot list opened from the dashboard's menu, on a screen one row high and with
     * no cache of rows, as on a list longer than the screen: each row scrolled in takes the view of
     * the one scrolled out.
     */
    static RecyclerView snapshotListOneRowHigh(FragmentActivity dash) {
        Wealth.tap(dash.findViewById(R.id.fab));
        DialogFragment menu = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        Wealth.tap(menu.getDialog().findViewById(R.id.portfolioSnap));
        RecyclerView assets = Wealth.page(Wealth.top(dash), 7).getView().findViewById(R.id.rvPortfolioSnapshot);
        assets.setItemViewCacheSize(0);
        fit(assets, 1);
        fit(assets, assets.getChildAt(0).getHeight());
        return assets;
    }

    static void fit(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** A snapshot row scrolled into a recycled row expands into its own asset's sub-assets. */
    @Test
    public void snapshotRowScrolledIntoViewExpandsItsOwnSubAssets() {
        FragmentActivity dash = Wealth.dashboard();
        RecyclerView assets = snapshotListOneRowHigh(dash);
        int row = assets.getHeight();
        for (int i = 0; i < 3; i++) {
            assets.scrollBy(0, row);
        }
        View equity = assets.getChildAt(assets.getChildCount() - 1);
        assertEquals("Equity", Wealth.text(equity, R.id.title));
        Wealth.tap(equity.findViewById(R.id.mainLayout));
        RecyclerView subAssets = equity.findViewById(R.id.expandRv);
        Wealth.layout(subAssets);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < subAssets.getChildCount(); i++) {
            names.append(i > 0 ? "|" : "").append(Wealth.text(subAssets.getChildAt(i), R.id.title));
        }
        assertEquals("Mutual Funds|Direct Equity|REITs|Derivatives", names.toString());
    }

    /** An expanded snapshot row scrolled out and rebound to another asset shows that asset in the collapsed colours. */
    @Test
    public void expandedSnapshotRowReboundToAnotherAssetShowsCollapsedColours() {
        FragmentActivity dash = Wealth.dashboard();
        RecyclerView assets = snapshotListOneRowHigh(dash);
        int row = assets.getHeight();
        View expanded = assets.getChildAt(0);
        assertEquals("Alternates", Wealth.text(expanded, R.id.title));
        Wealth.tap(expanded.findViewById(R.id.mainLayout));
        fit(assets, row);
        // Alternates scrolls out and Cash in; then Cash scrolls out and Debt takes Alternates' view.
        assets.scrollBy(0, row);
        assets.scrollBy(0, row);
        assertEquals("Debt", Wealth.text(expanded, R.id.title));
        assertEquals(dash.getResources().getColor(R.color.textcolor), ((TextView) expanded.findViewById(R.id.title)).getCurrentTextColor());
    }

    @Test
    public void xirrPopupShowsPeriodsAndLinksToPerformanceChart() {
        FragmentActivity dash = Wealth.dashboard();
        Wealth.tap(dash.findViewById(R.id.xirrLayout));
        DialogFragment xirr = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("fragment_alert_msg");
        View popup = xirr.getView();
        assertEquals(Arrays.asList("1.35", "3.10", "12.60"), Arrays.asList(Wealth.text(popup, R.id.txtMTD), Wealth.text(popup, R.id.txtQTD), Wealth.text(popup, R.id.txtYTD)));

        Wealth.tap(popup.findViewById(R.id.click_portfolio));
        ReportsTabFragment reports = Wealth.top(dash);
        assertEquals(6, ((ViewPager) reports.getView().findViewById(R.id.viewPager)).getCurrentItem());
        Fragment performance = Wealth.page(reports, 6);
        CombinedChart chart = performance.getView().findViewById(R.id.chart1);
        // The one-year series: a bar (value) and an XIRR point for each month, Sep-26 to Dec-26.
        assertEquals(3.25f, chart.getXAxis().getAxisMaximum(0f), 0.001f);
        assertEquals("Sep-26", chart.getXAxis().getFormattedLabel(0));
        assertEquals("Dec-26", chart.getXAxis().getFormattedLabel(3));
        assertEquals("Portfolio Values(Cr)", chart.getLegend().getEntries()[0].label);
        Wealth.layout(performance.getView());
        assertTrue(Wealth.texts(performance.getView()).contains("Dec-26|XIRR - 10.8 %"));
    }
}
