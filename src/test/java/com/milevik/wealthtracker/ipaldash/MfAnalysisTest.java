package com.milevik.wealthtracker.ipaldash;

import com.milevik.wealthtracker.AppRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The MF analysis screen opened from the MF holdings row: its seven tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MfAnalysisTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static View shown(DashboardNewActivity a) {
        a.getSupportFragmentManager().executePendingTransactions();
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMfContainer);
        return f.getView();
    }

    static View tab(DashboardNewActivity a, int title) {
        Dash.click(Dash.top(a).getView(), title);
        return shown(a);
    }

    static View row(View tab, int list, int position) {
        return ((RecyclerView) tab.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabsShowTheStoredAnalysisWithDrillFilterMorningstarAndExcel() {
        Dash.deviceStorage();
        DashboardNewActivity a = Dash.open(false, null);
        Dash.click(a.getWindow().getDecorView(), R.id.mfLayout);
        assertTrue(Dash.texts(tab(a, R.id.sipTitle)).contains("Konark Flexi Cap Fund - Growth"));

        View amc = tab(a, R.id.amcTitle);
        assertEquals(5, ((RecyclerView) amc.findViewById(R.id.recycleview_mf_amc)).getAdapter().getItemCount());
        assertTrue(Dash.texts(amc).contains("Aravali Mutual Fund"));
        Dash.click(amc, R.id.imgDownload);
        Intent excel = Dash.started(a);
        assertEquals("application/vnd.ms-excel", excel.getType());
        assertEquals("AMC", AppRunner.last("/ExportExcelFile").f.get("DownloadFor"));
        String name = excel.getData().getLastPathSegment();
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ClientTrade/" + name).length() > 0);

        View asset = tab(a, R.id.assetClassTitle);
        assertEquals("Equity", Dash.text(row(asset, R.id.recycleview_mf_asset_class, 0), R.id.txtAssetName));
        Dash.click(row(asset, R.id.recycleview_mf_asset_class, 0), R.id.llParentLayout);
        assertEquals("1", AppRunner.last("/GetClientMF_AssetClassCategory").f.get("AssetClass"));
        String equity = Dash.texts(shown(a));
        assertTrue(equity, equity.contains("Large Cap") && !equity.contains("Liquid"));

        assertTrue(Dash.texts(tab(a, R.id.assetCategoryTitle)).contains("Short Duration"));
        assertTrue(Dash.texts(tab(a, R.id.sectorTitle)).contains("Information Technology"));
        assertTrue(Dash.texts(tab(a, R.id.securityTitle)).contains("7.18% GOI 2033"));

        View rating = tab(a, R.id.ratingTitle);
        assertEquals(10, ((RecyclerView) rating.findViewById(R.id.recycleview_mf_rating)).getAdapter().getItemCount());
        Dash.click(rating, R.id.layoutFilter);
        DialogFragment filter = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("sipDtFragment");
        ((RadioGroup) filter.getView().findViewById(R.id.radioGroupRatings)).check(R.id.radio_5_rating);
        Dash.click(filter.getView(), R.id.applyFilter);
        RecyclerView five = rating.findViewById(R.id.recycleview_mf_rating);
        assertEquals(2, five.getAdapter().getItemCount());
        String fives = Dash.texts(five);
        assertTrue(fives, fives.contains("Ganga Midcap Opportunities Fund - Growth") && fives.contains("Konark Flexi Cap Fund - Growth"));
        assertTrue(rating.findViewById(R.id.imgFilterTick).isShown());

        Dash.click(row(rating, R.id.recycleview_mf_rating, 0), R.id.imgStar);
        Intent star = Dash.started(a);
        assertEquals("com.milevik.wealthtracker.investpal.Activities.BrowserView", star.getComponent().getClassName());
        assertEquals("Ganga Midcap Opportunities Fund - Growth", star.getStringExtra("Title"));
        assertTrue(star.getStringExtra("URL").startsWith("https://www.morningstar.in/mutualfunds/"));
    }

    /**
     * Each tab closed while the reply to its swipe refresh is on its way, and the asset drill-down
     * closed while its list is on its way: the reply finds no screen and is dropped.
     */
    @Test
    public void eachTabClosedWhileItsRefreshIsOnTheWay() throws Exception {
        DashboardNewActivity a = Dash.open(false, null);
        Dash.click(a.getWindow().getDecorView(), R.id.mfLayout);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        int[][] tabs = {{R.id.sipTitle, R.id.refresh_sip_data}, {R.id.amcTitle, R.id.refresh_mfamc_data},
                {R.id.assetClassTitle, R.id.refresh_mfasset_data}, {R.id.assetCategoryTitle, R.id.refresh_mfasset_data},
                {R.id.ratingTitle, R.id.refresh_mfrating_data}, {R.id.sectorTitle, R.id.refresh_mfasset_data},
                {R.id.securityTitle, R.id.refresh_mfasset_data}};
        for (int[] t : tabs) {
            View tab = tab(a, t[0]);
            int asked = AppRunner.server().requests.size();
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.findViewById(t[1]))).onRefresh();
            a.getSupportFragmentManager().beginTransaction()
                    .remove(a.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMfContainer)).commitNow();
            AppRunner.waitFor(() -> AppRunner.server().requests.size() > asked && AppRunner.server().answering.get() == 0);
            Dash.idle();
        }
        View asset = tab(a, R.id.assetClassTitle);
        int asked = AppRunner.server().requests.size();
        row(asset, R.id.recycleview_mf_asset_class, 0).findViewById(R.id.llParentLayout).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        a.getSupportFragmentManager().popBackStackImmediate();
        AppRunner.waitFor(() -> AppRunner.server().requests.size() > asked && AppRunner.server().answering.get() == 0);
        Dash.idle();
    }
}
