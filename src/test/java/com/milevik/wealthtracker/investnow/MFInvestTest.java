package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.milevik.wealthtracker.investpal.Activities.BrowserView;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.AMCSearchDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.AMC_CategoryFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.BuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.SchemeListingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MFInvestTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Type, amount (carousel or typed), AMC tiles, Next. */
    @Test
    public void investTypeAmountAndAmcLeadToTheNextScreens() {
        signIn(false);
        MainActivity a = main("mf_buy");
        RecyclerView types = a.findViewById(R.id.txnListing);
        assertEquals(6, count(types));
        // Sell needs an AMC: its tiles load from the server; Next without one is refused
        tap(a, "Sell");
        RecyclerView amcs = a.findViewById(R.id.amcListingView);
        AppRunner.waitFor(() -> count(amcs) == 4);
        click(a, R.id.btnNext);
        assertEquals("Kindly select AMC to proceed.", message(a));
        dialogs(a).get(0).dismiss();
        tap(a, "Ganga Mutual Fund");
        click(a, R.id.btnNext);
        SchemeListingFragment list = top(a, R.id.containerMain);
        assertEquals("Sell", list.getArguments().getString("TxnType"));
        a.onBackPressed();
        idle();
        // Buy: a typed amount beats the carousel and goes on to AMC/category choice
        tap(a, "Buy");
        type(a.getWindow().getDecorView(), R.id.customAmt, "2500");
        click(a, R.id.btnNext);
        waitTop(a, R.id.container, AMC_CategoryFragment.class);
        tap(a, "Mid Cap");
        click(a, R.id.btnNext);
        waitTop(a, R.id.containerMain, SchemeListingFragment.class);
        RecyclerView schemes = a.findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> count(schemes) > 0);
        tap(row(schemes, 0), "Ganga Midcap Opportunities Fund - Growth");
        waitTop(a, R.id.rlMain, BuyOrderFragment.class);
        assertEquals("2500", ((EditText) a.findViewById(R.id.edtAmount)).getText().toString());
    }

    /** Buy with a typed amount, on to the AMC/category screen. */
    static MainActivity categories(String amount) {
        signIn(false);
        MainActivity a = main("mf_buy");
        type(a.getWindow().getDecorView(), R.id.customAmt, amount);
        click(a, R.id.btnNext);
        waitTop(a, R.id.container, AMC_CategoryFragment.class);
        AppRunner.waitFor(() -> find(a.getWindow().getDecorView(), "Others") != null);
        return a;
    }

    static RecyclerView schemes(MainActivity a) {
        click(a, R.id.btnNext);
        waitTop(a, R.id.containerMain, SchemeListingFragment.class);
        RecyclerView schemes = a.findViewById(R.id.schemeListing);
        AppRunner.waitFor(() -> count(schemes) > 0);
        return schemes;
    }

    static List<String> names(RecyclerView schemes) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(schemes); i++) {
            out.add(((TextView) row(schemes, i).findViewById(R.id.schemeName)).getText().toString());
        }
        return out;
    }

    /** AMC (through the search dialog), category or option choice. */
    @Test
    public void amcSearchAndOptionNarrowTheSchemes() {
        MainActivity a = categories("1000");
        click(a, R.id.btnNext);
        assertEquals("Select either AMC or fund category to proceed.", message(a));
        dialogs(a).get(0).dismiss();
        tap(a, "Others");
        AMCSearchDialogFragment search = (AMCSearchDialogFragment) dialogs(a).get(0);
        type(search.getView(), R.id.searchAMC, "sahy");
        ListView amcs = search.getView().findViewById(R.id.amcListing);
        assertEquals(1, amcs.getAdapter().getCount());
        shadowOf(amcs).performItemClick(0);
        idle();
        assertTrue(dialogs(a).isEmpty());
        tap(a, "Dividend Reinvestment");
        assertEquals(Arrays.asList("Sahyadri Aggressive Hybrid Fund - IDCW Reinvest"), names(schemes(a)));
    }

    /** Search, filter, swipe for details, Morningstar page. */
    @Test
    public void schemeListSearchFilterDetailsAndMorningstar() {
        MainActivity a = categories("1000");
        tap(a, "Aravali Mutual Fund");
        RecyclerView schemes = schemes(a);
        assertEquals(3, count(schemes));
        type(a.getWindow().getDecorView(), R.id.txtSearch, "liquid");
        assertEquals(Arrays.asList("Aravali Liquid Fund - Growth"), names(schemes));
        type(a.getWindow().getDecorView(), R.id.txtSearch, "");
        // filter: drop the AMC, pick a category
        click(a, R.id.rightIcon);
        View filter = dialogs(a).get(0).getView();
        click(filter.findViewById(R.id.crossAmc));
        click(filter.findViewById(R.id.categoryLayout));
        tap(filter, "Mid Cap");
        click(filter.findViewById(R.id.applyFilter));
        AppRunner.waitFor(() -> count(schemes) == 1);
        assertEquals(Arrays.asList("Ganga Midcap Opportunities Fund - Growth"), names(schemes));
        // swipe shows the details behind the row
        View row = row(schemes, 0);
        ((SwipeRevealLayout) row.findViewById(R.id.swipe_layout)).open(false);
        idle();
        assertEquals(View.INVISIBLE, row.findViewById(R.id.layoutBlue).getVisibility());
        assertTrue(row.findViewById(R.id.settleType).isShown());
        click(row.findViewById(R.id.imgStar));
        AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(BrowserView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL").contains("INF201K01103"));
    }
}
