package com.milevik.wealthtracker.wealthreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.Models.AlternatePMSSPHolding;
import com.milevik.wealthtracker.Models.ProductWiseSummary;
import com.milevik.wealthtracker.R;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The holding screens reached from the allocation rows. */
@RunWith(RobolectricTestRunner.class)
public class HoldingsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = com.milevik.wealthtracker.AppRunner.replies();

    @Test
    public void equityHoldingShowsTopCompaniesTopSectorsAndHoldingsBySector() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment eq = Wealth.product(dash, "Equity");
        RecyclerView carousel = eq.getView().findViewById(R.id.companyView);
        assertEquals(5, carousel.getAdapter().getItemCount());
        Wealth.layout(carousel);
        assertTrue(Wealth.texts(carousel).startsWith("Western Motors Ltd"));
        assertEquals(5, ((android.view.ViewGroup) eq.getView().findViewById(R.id.linlay_pager)).getChildCount());

        Wealth.tap(eq.getView().findViewById(R.id.topCompany));
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choices.performItemClick(null, 1, 1);
        Wealth.idle();
        assertEquals("Top 5 Sector", Wealth.text(eq.getView(), R.id.topCompany));
        Wealth.layout(carousel);
        assertTrue(Wealth.texts(carousel).startsWith("PMS|"));

        RecyclerView holdings = eq.getView().findViewById(R.id.bankingView);
        assertEquals(6, holdings.getAdapter().getItemCount());
        assertEquals(Arrays.asList("W|Western Motors Ltd", "B|Bharat Power Corp", "I|Indus Bank Ltd", "D|Deccan Infotech Ltd"), Wealth.sectionStarts(holdings));
    }

    @Test
    public void bondsCashReitsAndDerivativesListHoldingsUnderTheirHeaders() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment bonds = Wealth.product(dash, "Debt");
        assertEquals(Arrays.asList("8|8.10% Shriram Housing NCD 2029", "P|Power Grid Bonds 7.35% 2031"), Wealth.sectionStarts(bonds.getView().findViewById(R.id.rvBonds)));
        Wealth.back(dash);
        Fragment cash = Wealth.product(dash, "Cash");
        RecyclerView cashRows = cash.getView().findViewById(R.id.cashSummary);
        assertEquals(3, cashRows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Savings Account - Konkan Cooperative Bank| \u20b9 0.04 Cr", "Ledger balance - Broking| \u20b9 0.0 Cr"), Wealth.sectionStarts(cashRows));
        assertEquals(" \u20b9 0.06 Cr", Wealth.text(cash.getView(), R.id.txtGrandTotal));
        Wealth.back(dash);
        Fragment reits = Wealth.product(dash, "REITs");
        Wealth.layout(reits.getView());
        assertTrue(Wealth.texts(reits.getView()).endsWith("Office REIT|D|Deccan Office Parks REIT"));
        Wealth.back(dash);
        Fragment fno = Wealth.product(dash, "Derivatives");
        Fragment page = Wealth.page(fno, 2);
        Wealth.layout(page.getView());
        assertEquals("Stock Futures|I|INDUSBANK 30DEC2026 FUT|Index Options|N|NIFTY 30DEC2026 24500 CE", Wealth.texts(page.getView()));
    }

    @Test
    public void linkedDebenturesShowEldAndMldTabs() {
        FragmentActivity dash = Wealth.dashboard();
        Fragment ld = Wealth.product(dash, "Linked Debentures");
        Fragment eld = Wealth.page(ld, 0);
        Wealth.layout(eld.getView());
        assertEquals("V|Vindhya Capital Nifty ELD 2027", Wealth.texts(eld.getView()));
        Fragment mld = Wealth.page(ld, 1);
        Wealth.layout(mld.getView());
        assertEquals("A|Aravali Finance G-Sec MLD 2027 (7.26% GOI 2033)", Wealth.texts(mld.getView()));
    }

    @Test
    public void mfPmsAlternatesAndStructuredProductsOpenWithTheirCallersArguments() throws Exception {
        // A structured product holding, as the holdings sync would store it (the stub server has none).
        Wealth.seed(ProductWiseSummary.class, "{Level:'L2',Product:'SP',PortfolioValue:'560000',ValueAtCost:'500000',UnrealisedGainLoss:'60000',XIRR:'6.1',Source:'ALL'}");
        Wealth.seed(AlternatePMSSPHolding.class, "{Level:'L2',ProductName:'SP',AssetClass:'Debt',Security:'Konkan Nifty Shield SP 2028',MarketValue:'560000',PurchaseValue:'500000',UnrealisedGainLoss:'60000',XIRR:'6.1',AccountNumber:'SP-1'}");
        FragmentActivity dash = Wealth.dashboard();
        Fragment mf = Wealth.product(dash, "Mutual Funds");
        Fragment funds = Wealth.page(mf, ((ViewPager) mf.getView().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Equity", funds.getArguments().getString("ASSET"));
        Wealth.layout(funds.getView());
        String shown = Wealth.texts(funds.getView());
        assertTrue(shown, shown.contains("Aravali Bluechip Fund - Growth") && !shown.contains("Aravali Liquid Fund"));
        Wealth.back(dash);
        Fragment pms = Wealth.product(dash, "PMS");
        Wealth.layout(pms.getView());
        assertEquals("PMS|Alternates|E|Everest Multicap PMS", Wealth.texts(pms.getView()));
        Wealth.back(dash);
        Fragment alternates = Wealth.product(dash, "Alternates");
        Wealth.layout(alternates.getView());
        assertEquals("Alternates|Alternates|S|Sahyadri Private Credit Fund II", Wealth.texts(alternates.getView()));
        Wealth.back(dash);
        Fragment sp = Wealth.product(dash, "SP");
        Wealth.layout(sp.getView());
        assertEquals("Structured Products|Debt|K|Konkan Nifty Shield SP 2028", Wealth.texts(sp.getView()));
    }
}
