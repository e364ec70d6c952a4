package com.milevik.wealthtracker.investnow;

import static com.milevik.wealthtracker.investnow.IpalSession.*;
import static com.milevik.wealthtracker.AppRunner.find;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.BasketOrderFragment;
import com.milevik.wealthtracker.investpal.Fragments.BasketOrder.IFDBasketOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.List;

/** A model-portfolio basket filled with a lumpsum and a SIP, checked out and placed; an IFD basket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class BasketTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static View scheme(RecyclerView list, int i) {
        return row(list, i);
    }

    static String cart(MainActivity a) {
        return ((TextView) a.findViewById(R.id.textNotify)).getText().toString();
    }

    @Test
    public void basketLumpsumAndSipGoToCartAndArePlaced() {
        signIn(false);
        MainActivity a = main("basket");
        RecyclerView schemes = a.findViewById(R.id.basketInfoView);
        AppRunner.waitFor(() -> count(schemes) == 3);
        View next = top(a, R.id.containerMain).getView().findViewById(R.id.btnNext);
        click(next);
        assertEquals("Add at least one scheme to proceed.", message(a));
        ok(a);
        // lumpsum: the scheme's minimum purchase applies
        click(scheme(schemes, 0).findViewById(R.id.schemeLayout));
        type(scheme(schemes, 0), R.id.amountBuy, "500");
        click(scheme(schemes, 0).findViewById(R.id.submitBasket));
        assertEquals("Minimum amount should be greater than equal to ₹1000", message(a));
        ok(a);
        type(scheme(schemes, 0), R.id.amountBuy, "2000");
        click(scheme(schemes, 0).findViewById(R.id.submitBasket));
        idle(1500);
        assertEquals("1", cart(a));
        // SIP: mandate, frequency, first instalment today, tenure
        click(scheme(schemes, 1).findViewById(R.id.schemeLayout));
        click(scheme(schemes, 1).findViewById(R.id.element_one));
        AppRunner.waitFor(() -> find(scheme(schemes, 1), "Monthly") != null);
        click(scheme(schemes, 1).findViewById(R.id.mandateID));
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        tap(scheme(schemes, 1), "Monthly");
        settle();
        ((CheckBox) scheme(schemes, 1).findViewById(R.id.generateToday)).setChecked(true);
        settle();
        click(scheme(schemes, 1).findViewById(R.id.sipDate));
        pickFirstSipDate(a, 0);
        type(scheme(schemes, 1), R.id.tenureVal, "12");
        type(scheme(schemes, 1), R.id.edtAmount, "1000");
        click(scheme(schemes, 1).findViewById(R.id.submitBasket));
        idle(1500);
        assertEquals("2", cart(a));
        // checkout
        click(next);
        waitTop(a, R.id.containerMain, BasketOrderFragment.class);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        int before = orders().size();
        click(a, R.id.btnSubmit);
        Intent after = confirm(a, "2 order(s) placed successfully.");
        List<JsonObject> placed = orders().subList(before, orders().size());
        assertEquals("ARVLC-GR 2000.0 FP", field(placed.get(0), "SchemeCode") + " " + field(placed.get(0), "Amount") + " " + field(placed.get(0), "Short"));
        assertEquals("KNKFC-GR 1000.0 XSIP MONTHLY 12 BSE1100891", field(placed.get(1), "SchemeCode") + " " + field(placed.get(1), "Amount") + " "
                + field(placed.get(1), "Short") + " " + field(placed.get(1), "Freq") + " " + field(placed.get(1), "Tenure") + " " + field(placed.get(1), "MandateID"));
        OrderTest.assertNextScreen(after, placed.get(0), null);
    }

    @Test
    public void ifdBasketSchemeIsBoughtThroughItsOwnCheckout() {
        signIn(false);
        MainActivity a = main("ifdbasket");
        RecyclerView schemes = a.findViewById(R.id.basketInfoView);
        AppRunner.waitFor(() -> count(schemes) == 6);
        settle();
        click(scheme(schemes, 3).findViewById(R.id.schemeLayout));
        type(scheme(schemes, 3), R.id.amountBuy, "600");
        click(scheme(schemes, 3).findViewById(R.id.submitBasket));
        idle(1500);
        assertEquals("1", cart(a));
        click(top(a, R.id.containerMain).getView().findViewById(R.id.btnNext));
        waitTop(a, R.id.containerMain, IFDBasketOrderFragment.class);
        ((CheckBox) a.findViewById(R.id.chk_box_subscribe)).setChecked(true);
        int before = orders().size();
        click(a, R.id.btnSubmit);
        Intent after = confirm(a, "1 order(s) placed successfully.");
        JsonObject order = orders().get(before);
        assertEquals("2001 ARVLQ-GR 600.0 FP Y", field(order, "UCC") + " " + field(order, "SchemeCode") + " " + field(order, "Amount") + " "
                + field(order, "Short") + " " + field(order, "Basket"));
        OrderTest.assertNextScreen(after, order, null);
    }

    /** A folio picked for a basket scheme rides to the checkout in its arguments, which the system keeps when the app is left. */
    @Test
    public void checkoutWithAPickedFolioIsKeptWhenTheAppIsLeft() throws Exception {
        signIn(false);
        java.lang.reflect.Method find = server.StubServer.class.getDeclaredMethod("find", String.class);
        find.setAccessible(true);
        server.StubServer.Handler baskets = (server.StubServer.Handler) find.invoke(AppRunner.server(), "/getcompanybucket");
        // The server leaves out the folio lists, so a scheme's folios are asked for when its folio field is tapped.
        AppRunner.server().route(r -> {
            JsonObject reply = (JsonObject) baskets.handle(r);
            for (com.google.gson.JsonElement info : reply.getAsJsonObject("data").getAsJsonArray("BucketInfo")) {
                info.getAsJsonObject().remove("lstFolio");
            }
            return reply;
        }, "/getcompanybucket");
        try {
            MainActivity a = main("basket");
            RecyclerView schemes = a.findViewById(R.id.basketInfoView);
            AppRunner.waitFor(() -> count(schemes) == 3);
            click(scheme(schemes, 0).findViewById(R.id.schemeLayout));
            View folio = scheme(schemes, 0).findViewById(R.id.folioNo);
            long t = android.os.SystemClock.uptimeMillis();
            folio.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, folio.getWidth() - 2, 5, 0));
            AppRunner.waitFor(() -> ShadowListPopupWindow.getLatestListPopupWindow() != null);
            ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
            type(scheme(schemes, 0), R.id.amountBuy, "2000");
            click(scheme(schemes, 0).findViewById(R.id.submitBasket));
            idle(1500);
            click(top(a, R.id.containerMain).getView().findViewById(R.id.btnNext));
            waitTop(a, R.id.containerMain, BasketOrderFragment.class);
            assertEquals("4471481/48", ((TextView) a.findViewById(R.id.folioNo)).getText().toString());
            // Home: the saved state goes to the system as a parcel
            android.os.Bundle state = new android.os.Bundle();
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state);
            android.os.Parcel parcel = android.os.Parcel.obtain();
            parcel.writeBundle(state);
            parcel.recycle();
        } finally {
            AppRunner.server().route(baskets, "/getcompanybucket");
        }
    }
}
