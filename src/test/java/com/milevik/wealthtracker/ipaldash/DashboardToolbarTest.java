package com.milevik.wealthtracker.ipaldash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.ClientFamilySelection;
import com.milevik.wealthtracker.investpal.Receiver.LocalNotificationReceiver;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard's toolbar: client switcher, pending-payment cart, notification bell; and the wealth-mode bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DashboardToolbarTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static void clickRow(PopupWindow w, int position) {
        RecyclerView rv = w.getContentView().findViewById(R.id.clientLst);
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Dash.idle();
    }

    @Test
    public void switcherSavesThePickedClientAndRefreshesForIt() {
        DashboardNewActivity a = Dash.open(false, null);
        int before = AppRunner.sent("/GetDefaultDashboard").size();
        Dash.click(a.getWindow().getDecorView(), R.id.ivProfileSel);
        PopupWindow w = Dash.popup();
        assertEquals("[" + Dash.UCC + ", Arjun Mehta, " + Dash.UCC + ", Arjun Mehta]", Dash.texts(w.getContentView()));
        clickRow(w, 1);
        assertFalse(w.isShowing());
        ClientFamilySelection saved = new UserPreferenceipal(Dash.ctx()).getSelectedClient();
        assertFalse("the family entry", saved.isClient());
        assertEquals(Dash.UCC, new UserPreferenceipal(Dash.ctx()).getDashboardSelectedClientCode());
        AppRunner.waitFor(() -> AppRunner.sent("/GetDefaultDashboard").size() == before + 1);
        assertEquals(saved.getOLYMPUSID(), AppRunner.last("/GetDefaultDashboard").f.get("ClientID"));
        assertEquals(saved.getOLYMPUSID(), AppRunner.last("/GetClientMF_SipTrxnView").f.get("CLIENTID"));
    }

    @Test
    public void cartOffersTodaysUnpaidOrderForPayment() {
        Runnable undo = Dash.orderToday(Dash.UCC, "FP", "Accepted");
        try {
            DashboardNewActivity a = Dash.open(false, null);
            View v = a.getWindow().getDecorView();
            AppRunner.waitFor(() -> Dash.popup() != null);
            Dash.popup().getContentView().findViewById(R.id.ivClose).performClick();
            Dash.idle();
            assertTrue(AppRunner.last("/GetOrderBook").f.get("ClientCode").contains(Dash.UCC));
            assertTrue(AppRunner.last("/GetPaymentStatus").f.get("Data").startsWith("1001~"));
            assertEquals("cart enlarged: something to pay", 100, v.findViewById(R.id.ivMFBuySell).getLayoutParams().height);

            Dash.click(v, R.id.ivMFBuySell);
            View d = ShadowDialog.getLatestDialog().findViewById(R.id.ll_popup_root);
            assertTrue(d.findViewById(R.id.txt_mf_buy).isShown());
            assertFalse("no sell order pending", d.findViewById(R.id.txt_mf_sell).isShown());
            d.findViewById(R.id.txt_mf_buy).performClick();
            Intent pay = Dash.started(a);
            assertEquals("com.milevik.wealthtracker.investpal.Activities.WebViewPaymentActivity", pay.getComponent().getClassName());
            assertEquals(Dash.UCC, pay.getStringExtra("txtProduct"));
        } finally {
            undo.run();
        }
    }

    @Test
    public void cartWithNothingToPay() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        AppRunner.waitFor(() -> Dash.popup() != null);
        Dash.popup().getContentView().findViewById(R.id.ivClose).performClick();
        Dash.idle();
        assertEquals(75, v.findViewById(R.id.ivMFBuySell).getLayoutParams().height);
        Dash.click(v, R.id.ivMFBuySell);
        assertEquals(Dash.ctx().getString(R.string.no_pending_transactions), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bellShowsStoredNotificationsWithUnreadBadgeAndTheReminderAlarmIsSet() {
        DashboardNewActivity a = Dash.open(false, null);
        View v = a.getWindow().getDecorView();
        int unread = Utils.getNotificationCount(ClientAppDbHelper.getInstance(a).getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss")));
        assertEquals("family notifications stored by data initialisation", 2, unread);
        assertEquals("2", Dash.text(v, R.id.txtNotificationCnt));
        Dash.click(v, R.id.flNotification);
        PopupWindow w = Dash.popup();
        assertEquals("Notifications(2)", Dash.text(w.getContentView(), R.id.txtNotifications));
        assertTrue(Dash.texts(w.getContentView()).contains("SIP instalment due"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(60000L, alarm.interval);
        assertEquals(LocalNotificationReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void wealthModeBar() {
        DashboardNewActivity a = Dash.open(true, null);
        View v = a.getWindow().getDecorView();
        assertFalse(v.findViewById(R.id.investpaldashboard).isShown());
        assertFalse(v.findViewById(R.id.flNotification).isShown());
        assertTrue(v.findViewById(R.id.wealthhome).isShown());
        assertEquals("Arjun Mehta (HOF)", Dash.text(v, R.id.name_ipaldash));
        Dash.tap(v, "MF Buy");
        assertEquals("mf_buy", Dash.started(a).getStringExtra("for"));
        Dash.tap(v, "Reports");
        assertEquals("report", Dash.started(a).getStringExtra("for"));
        Dash.click(v, R.id.btn_add_ipaldash);
        assertEquals("com.milevik.wealthtracker.Activity.ProfileActivity", Dash.started(a).getComponent().getClassName());
        Dash.click(v, R.id.wealthhome);
        assertEquals("com.milevik.wealthtracker.Activity.DashboardActivity", Dash.started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
