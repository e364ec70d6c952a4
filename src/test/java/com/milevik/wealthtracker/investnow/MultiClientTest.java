package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MultipleBuyOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.InvestNow.MultipleClientsXSIPOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.List;

/** Buy and XSIP for several clients of a family at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MultiClientTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /** Arjun picks himself and Priya in the client picker; the MF screen then offers Buy and XSIP only. */
    static MainActivity twoClients(String route, String amount) {
        signIn(true);
        MainActivity a = main(route);
        click(a, R.id.clientName);
        PopupWindow picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(picker.getContentView(), "Arjun Mehta");
        tap(picker.getContentView(), "Priya Mehta");
        click(picker.getContentView().findViewById(R.id.imgCheck));
        assertEquals(2, MainActivity.getSelectedClient().size());
        assertEquals(2, count(a.findViewById(R.id.txnListing)));
        type(a.getWindow().getDecorView(), R.id.customAmt, amount);
        click(a, R.id.btnNext);
        AppRunner.waitFor(() -> find(a.getWindow().getDecorView(), "Mid Cap") != null);
        tap(a, "Mid Cap");
        tap(row(MFInvestTest.schemes(a), 0), "Ganga Midcap Opportunities Fund - Growth");
        return a;
    }

    static View clientRow(MainActivity a, int i) {
        RecyclerView rows = a.findViewById(R.id.clientsView);
        AppRunner.waitFor(() -> count(rows) == 2);
        return row(rows, i);
    }

    @Test
    public void multiBuyChecksEachMinimumAndPlacesOneOrderPerClient() {
        MainActivity a = twoClients("mf_buy", "1500");
        waitTop(a, R.id.rlMain, MultipleBuyOrderFragment.class);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(clientRow(a, 0), R.id.amount, "500");
        click(a, R.id.btnSubmit);
        assertEquals("Amount should be greater than equal to minimum amount :1000.0 For UCC : 1001", waitMessage(a));
        ok(a);
        // Arjun adds to his folio, Priya buys afresh with her own amount
        type(clientRow(a, 0), R.id.folioNo, "4471037/56");
        type(clientRow(a, 0), R.id.amount, "1500");
        type(clientRow(a, 1), R.id.amount, "2000");
        int before = orders().size();
        click(a, R.id.btnSubmit);
        confirm(a, "2 order(s) placed successfully.");
        List<JsonObject> placed = orders().subList(before, orders().size());
        assertEquals(2, placed.size());
        assertEquals("1001 AP 1500.0 4471037/56", field(placed.get(0), "UCC") + " " + field(placed.get(0), "Short") + " "
                + field(placed.get(0), "Amount") + " " + field(placed.get(0), "FolioNo"));
        assertEquals("1002 FP 2000.0", field(placed.get(1), "UCC") + " " + field(placed.get(1), "Short") + " " + field(placed.get(1), "Amount"));
    }

    @Test
    public void multiBuyChecksTheLastClientsLookedUpAmountToo() {
        MainActivity a = twoClients("mf_buy", "1500");
        waitTop(a, R.id.rlMain, MultipleBuyOrderFragment.class);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        type(clientRow(a, 1), R.id.amount, "500"); // the last client's own amount: its scheme is looked up first
        int before = orders().size();
        click(a, R.id.btnSubmit);
        assertEquals("Amount should be greater than equal to minimum amount :1000.0 For UCC : 1002", waitMessage(a));
        assertEquals("500", AppRunner.last("/GetSchemeByISINandAmount").get("Amount"));
        assertTrue(AppRunner.sent("/PlaceOrderNormalMultiple_Buy").isEmpty());
        assertEquals(before, orders().size());
    }

    /** Arjun holds two folios of the scheme: the folio list offers both. */
    @Test
    @SuppressWarnings("unchecked")
    public void multiBuyOffersEveryFolioOfAClient() throws Exception {
        java.lang.reflect.Field rows = server.Store.Table.class.getDeclaredField("rows");
        rows.setAccessible(true);
        List<JsonObject> holdings = (List<JsonObject>) rows.get(AppRunner.server().store().table("ComprehensivePortFolio"));
        JsonObject second = holdings.get(1).deepCopy(); // Arjun's Ganga Midcap folio
        second.addProperty("FolioNo", "4471037/90");
        holdings.add(second);
        try {
            MainActivity a = twoClients("mf_buy", "1500");
            waitTop(a, R.id.rlMain, MultipleBuyOrderFragment.class);
            View folio = clientRow(a, 0).findViewById(R.id.folioNo);
            long t = android.os.SystemClock.uptimeMillis();
            folio.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, folio.getWidth() - 2, 5, 0));
            assertEquals(2, ShadowListPopupWindow.getLatestListPopupWindow().getListView().getAdapter().getCount());
        } finally {
            holdings.remove(second);
        }
    }

    @Test
    public void multiXsipNeedsEachClientsMandateAndSendsEachSchedule() {
        MainActivity a = twoClients("mf_xsip", "1000");
        waitTop(a, R.id.rlMain, MultipleClientsXSIPOrderFragment.class);
        clientRow(a, 1);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        click(a, R.id.btnSubmit);
        for (int i = 0; i < 2; i++) {
            assertEquals("Required", String.valueOf(((TextInputLayout) clientRow(a, i).findViewById(R.id.layoutMandateID)).getError()));
        }
        for (int i = 0; i < 2; i++) {
            View r = clientRow(a, i);
            click(r.findViewById(R.id.clientLayout));
            idle(1000);
            click(r.findViewById(R.id.mandateID));
            ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
            tap(clientRow(a, i), "Monthly");
            settle();
            ((CheckBox) clientRow(a, i).findViewById(R.id.generateToday)).setChecked(true);
            settle();
            click(clientRow(a, i).findViewById(R.id.sipDate));
            pickFirstSipDate(a, 0);
            type(clientRow(a, i), R.id.tenureVal, "12");
        }
        int before = orders().size();
        click(a, R.id.btnSubmit);
        confirm(a, "2 order(s) placed successfully.");
        List<JsonObject> placed = orders().subList(before, orders().size());
        assertEquals("1001 BSE1100234", field(placed.get(0), "UCC") + " " + field(placed.get(0), "MandateID"));
        assertEquals("1002 BSE1100567", field(placed.get(1), "UCC") + " " + field(placed.get(1), "MandateID"));
        for (JsonObject o : placed) {
            assertEquals("XSIP MONTHLY 12 Y", field(o, "Short") + " " + field(o, "Freq") + " " + field(o, "Tenure") + " " + field(o, "GenToday"));
            assertTrue(!field(o, "EndDate").isEmpty());
        }
    }

    /** Back from the XSIP screen and in again: a client's tenure shows on the slider as well as in the field. */
    @Test
    public void multiXsipShowsAKeptTenureOnTheSlider() {
        MainActivity a = twoClients("mf_xsip", "1000");
        waitTop(a, R.id.rlMain, MultipleClientsXSIPOrderFragment.class);
        click(clientRow(a, 0).findViewById(R.id.clientLayout));
        idle(1000);
        tap(clientRow(a, 0), "Monthly");
        settle();
        type(clientRow(a, 0), R.id.tenureVal, "12");
        a.onBackPressed();
        idle();
        tap(row(a.findViewById(R.id.schemeListing), 0), "Ganga Midcap Opportunities Fund - Growth");
        waitTop(a, R.id.rlMain, MultipleClientsXSIPOrderFragment.class);
        assertEquals("12", ((android.widget.TextView) clientRow(a, 0).findViewById(R.id.tenureVal)).getText().toString());
        assertEquals(12, ((SeekBar) clientRow(a, 0).findViewById(R.id.tenureView)).getProgress());
    }
}
