package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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

    /** Job 1: type, amount (carousel or typed), AMC tiles, Next. */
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
}
