package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.PaymentActivity;
import com.milevik.wealthtracker.investpal.Models.MyRetro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Order result and payment: the list with failures, Pay → payment page → status refreshed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Test
    public void orderResultPayPageAndRefreshedStatus() {
        Core.synced();
        // Two buys for Priya as the multiple-buy screen sends them: one valid, one below the scheme minimum.
        String data = "20106~INF202K01106~1002~NLGTX-GR~E123456~IFD0042~1500~|20100~INF200K01100~1002~ARVLC-GR~E123456~IFD0042~100~";
        MyRetro placed = new Gson().fromJson(Core.http("/api/Clientapp/PlaceOrderNormalMultiple_Buy", "data=" + data + "&RequestedBy=100101&Source=Android"), MyRetro.class);
        // These are the server's stored orders, so later replies see the change; only the orders
        // of this batch are touched.
        for (JsonObject o : Core.orders()) {
            if (placed.getId().equals(o.get("BatchID").getAsString())) {
                o.addProperty("Status", "Accepted"); // placed in market hours
            }
        }
        // As the order screen does: the batch's orders, then the payment screen with the failures.
        MyRetro batch = new Gson().fromJson(Core.http("/api/Clientapp/GetBatchDetails", "BatchID=" + placed.getId()), MyRetro.class);
        Activity pay = AppRunner.open(new Intent(Core.ctx(), PaymentActivity.class)
                .putExtra("orderSummary", batch.getData().getOrderSummary()).putExtra("orderFailureSummary", placed.getData().getOrderFailureSummary()));
        Core.idle(100);
        View root = pay.getWindow().getDecorView();
        assertTrue(AppRunner.visibleTexts(root).contains("Minimum purchase amount for this scheme is 1000."));
        String ref = batch.getData().getOrderSummary().get(0).getExchangeRefNo();
        assertTrue(AppRunner.visibleTexts(root).contains(ref));
        // The rejected order gets no Pay button.
        assertEquals("only the placed order can be paid", 1, Core.shown(root, R.id.paymentBtn).size());

        Core.shown(root, R.id.paymentBtn).get(0).performClick();
        Intent page = shadowOf(pay).getNextStartedActivity();
        assertEquals("investpal.Activities.WebViewPaymentActivity", Core.cls(page));
        assertEquals("1002", page.getStringExtra("txtProduct"));
        Activity web = AppRunner.open(page);
        WebView view = web.findViewById(R.id.webview);
        AppRunner.waitFor(() -> shadowOf(view).getLastLoadedUrl() != null);
        // The page is fetched from the stub server by its path, so the host part is stripped.
        String html = Core.http(shadowOf(view).getLastLoadedUrl().replace("http://127.0.0.1:18080", ""), null);
        assertTrue(html.contains("1500.00"));
        // (?s) lets '.' cross line breaks; the greedy leading .* makes this take the last href on
        // the page.
        Core.http(html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"), null); // "Pay now"
        // The gateway returns to the app's return page: the order book opens.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:18080/Home/PaymentReturnMethod?ucc=1002");
        Intent book = shadowOf(web).getNextStartedActivity();
        assertEquals("orderbook", book.getStringExtra("for"));

        // The result the payment page hands back is what makes this screen ask for the status
        // again. The button goes once the order reads paid.
        shadowOf(pay).receiveResult(page, Activity.RESULT_OK, null);
        AppRunner.waitFor(() -> Core.shown(root, R.id.paymentBtn).isEmpty());
        // The status request holds the UCC and the order's exchange ref, joined by '~'.
        assertEquals("1002~" + ref, AppRunner.last("/GetPaymentStatus").f.get("Data"));
    }
}
