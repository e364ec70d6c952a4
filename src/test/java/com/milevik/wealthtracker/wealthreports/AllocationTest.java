package com.milevik.wealthtracker.wealthreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.milevik.wealthtracker.Database.DbHelper;
import com.milevik.wealthtracker.Models.AssetWiseSummary;
import com.milevik.wealthtracker.Fragments.AssetAllocationDetailsFragment;
import com.milevik.wealthtracker.Fragments.AssetWiseAllocationFragment;
import com.milevik.wealthtracker.Fragments.BondFragment;
import com.milevik.wealthtracker.Fragments.MFHoldingReportFragment;
import com.milevik.wealthtracker.Fragments.Reports.EquityHoldingFragment;
import com.milevik.wealthtracker.Fragments.ReportsTabFragment;
import com.milevik.wealthtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/** The allocation home (asset and product pages, guided tour) and the asset-class details. */
@RunWith(RobolectricTestRunner.class)
public class AllocationTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = com.milevik.wealthtracker.AppRunner.replies();

    @Test
    public void allocationHomeShowsSyncedSummariesAndRowsOpenTheirScreens() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment home = Wealth.top(dash);
        RecyclerView rows = home.getView().findViewById(R.id.assetRv);
        Wealth.layout(rows);
        // Family (L2) asset classes, smallest weight first, with market value, cost, gain and XIRR.
        assertEquals("Cash|Market Value| \u20b9 0.06 Cr|Cost Value| \u20b9 0.06 Cr|Gain / Loss| \u20b9 0.0 Cr|XIRR|15.64 %|"
                + "Debt|Market Value| \u20b9 0.28 Cr|Cost Value| \u20b9 0.25 Cr|Gain / Loss| \u20b9 0.03 Cr|XIRR|14.07 %|"
                + "Equity|Market Value| \u20b9 0.4 Cr|Cost Value| \u20b9 0.3 Cr|Gain / Loss| \u20b9 0.1 Cr|XIRR|11.35 %|"
                + "Alternates|Market Value| \u20b9 0.81 Cr|Cost Value| \u20b9 0.68 Cr|Gain / Loss| \u20b9 0.14 Cr|XIRR|9.25 %", Wealth.texts(rows));
        assertTrue(Wealth.texts(Wealth.child(home, AssetWiseAllocationFragment.class).getView().findViewById(R.id.legendEntry)).startsWith("Cash|Debt|Equity"));

        Wealth.tap(Wealth.row(rows, "Equity"));
        AssetAllocationDetailsFragment details = Wealth.top(dash);
        TabLayout tabs = details.getView().findViewById(R.id.tlMorningStar);
        assertEquals("Equity", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        Wealth.back(dash);

        assertTrue(Wealth.product(dash, "Equity") instanceof EquityHoldingFragment);
        Wealth.back(dash);
        home = Wealth.top(dash);
        assertEquals("Product Allocation", Wealth.text(home.getView(), R.id.title));
        assertEquals(9, rows.getAdapter().getItemCount());
        ReportsTabFragment reports = Wealth.product(dash, "Derivatives");
        assertEquals(2, ((ViewPager) reports.getView().findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void guidedTourRunsOnceSwitchesToProductsAndReplaysFromInfo() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment home = Wealth.top(dash);
        List<String> steps = new ArrayList<>();
        for (MaterialShowcaseView step; (step = Wealth.tour(dash)) != null; ) {
            steps.add(Wealth.texts(step));
            Wealth.tap(step);
        }
        assertTrue(steps.get(0).startsWith("View your Profile Details"));
        assertTrue(steps.get(5).startsWith("Swipe to view Product wise Portfolio Performance"));
        assertTrue(steps.get(6).startsWith("Your Portfolio Valuation based on Products held"));
        assertEquals("Product Allocation", Wealth.text(home.getView(), R.id.title));

        Wealth.product(dash, "Cash");
        Wealth.back(dash);
        assertNull(Wealth.tour(dash));

        Wealth.tap(home.getView().findViewById(R.id.ivInfo));
        assertEquals("Asset Allocation", Wealth.text(home.getView(), R.id.title));
        assertTrue(Wealth.texts(Wealth.tour(dash)).startsWith("View your Profile Details"));
    }

    @Test
    public void assetDetailsShowATabPerClassWithBarLegendAndSubAssetRows() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment home = Wealth.top(dash);
        Wealth.tap(Wealth.row(home.getView().findViewById(R.id.assetRv), "Debt"));
        AssetAllocationDetailsFragment details = Wealth.top(dash);
        TabLayout tabs = details.getView().findViewById(R.id.tlMorningStar);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Debt", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        Fragment debt = Wealth.page(details, 1);
        LinearLayout bar = debt.getView().findViewById(R.id.llBar);
        // One bar segment per sub-asset, sized by its share of the class (4.85 of 4.85 + 10.97 + 2.25).
        assertEquals(3, bar.getChildCount());
        assertEquals(26.84, ((LinearLayout.LayoutParams) bar.getChildAt(0).getLayoutParams()).weight, 0.01);
        assertEquals("Direct Debt  4.85%|Linked Debentures  10.97%|Mutual Funds  2.25%", Wealth.texts(debt.getView().findViewById(R.id.flowBullets)));
        Wealth.tap(Wealth.row(debt.getView().findViewById(R.id.rvAssets), "Direct Debt"));
        assertTrue(Wealth.top(dash) instanceof BondFragment);
        Wealth.back(dash);
        details = Wealth.top(dash);
        Fragment equity = Wealth.page(details, 2);
        Wealth.tap(Wealth.row(equity.getView().findViewById(R.id.rvAssets), "Mutual Funds"));
        MFHoldingReportFragment mf = Wealth.top(dash);
        tabs = mf.getView().findViewById(R.id.tlMorningStar);
        assertEquals("Equity", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void assetClassWithMoreSubAssetsThanShadesShowsEachInBarAndLegend() throws Exception {
        FragmentActivity dash = Wealth.dashboard();
        // Alternates has three shades; the family holds PMS and AIF, and two more sub-assets here.
        for (String sub : new String[]{"Real Estate", "Venture Capital"}) {
            DbHelper.getHelper(dash).getDao(AssetWiseSummary.class).create(new Gson().fromJson("{Level:'L2',Name:'Alternates',Type:'SubAsset',SubName:'" + sub
                    + "',PortfolioValue:'500000',ValueAtCost:'400000',UnrealisedGainLoss:'100000',Weightage:3.2,XIRR:'8.5',Source:'ALL'}", AssetWiseSummary.class));
        }
        Fragment home = Wealth.top(dash);
        Wealth.tap(Wealth.row(home.getView().findViewById(R.id.assetRv), "Alternates"));
        Fragment alternates = Wealth.page(Wealth.top(dash), 3);
        assertEquals(4, ((LinearLayout) alternates.getView().findViewById(R.id.llBar)).getChildCount());
        assertEquals("AIF  12.86%|PMS  39.2%|Real Estate  3.2%|Venture Capital  3.2%", Wealth.texts(alternates.getView().findViewById(R.id.flowBullets)));
    }
}
