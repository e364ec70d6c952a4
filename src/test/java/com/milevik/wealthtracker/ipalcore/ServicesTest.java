package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.Receiver.LocalNotificationReceiver;
import com.milevik.wealthtracker.investpal.Services.AppAccessLogIntentService;
import com.milevik.wealthtracker.investpal.Services.LocalNotificationService;
import com.milevik.wealthtracker.investpal.Services.MyFirebaseMessagingService;
import com.milevik.wealthtracker.investpal.Services.NotificationScheduler;
import com.milevik.wealthtracker.investpal.Services.RefreshDataService;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Push messages, the background refresh, the reminder alarm and the app-access log. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static void push(MyFirebaseMessagingService s, String category, int id, String entity) {
        push(s, category, id, entity, "Your order is executed.");
    }

    static void push(MyFirebaseMessagingService s, String category, int id, String entity, String text) {
        Map<String, String> data = new HashMap<>();
        data.put("CategoryId", category);
        // The text is inserted into the JSON without escaping, so it must not hold quotes or
        // backslashes.
        data.put("message", "{\"NotificationID\":" + id + ",\"EntityId\":\"" + entity + "\",\"MessageTitle\":\"Order executed\","
                + "\"Mobile_WebMessage\":\"" + text + "\",\"NotificationResponseType\":\"Alert\",\"NotificationStartDateTime\":\"2026-01-01T09:00:00\","
                + "\"NotificatiionExpiryDatetime\":\"2099-01-01T00:00:00\",\"Frequency\":\"Once\",\"CategoryId\":\"" + category + "\"}");
        s.onMessageReceived(new RemoteMessage.Builder("ipal@fcm.googleapis.com").setData(data).build());
        // Lets work the service posted to the main looper run before the caller checks the store.
        Core.idle(10);
    }

    /**
     * True only for a stored message that is still unseen. A missing one and a seen one both give
     * false.
     */
    static boolean stored(int id) {
        for (NotificationFCM n : ClientAppDbHelper.getInstance(Core.ctx()).getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"))) {
            if (n.getNotificationID() == id) {
                return !n.isSeen();
            }
        }
        return false;
    }

    /**
     * Runs the job body at once on the test thread instead of through the job scheduler.
     * getDeclaredMethod finds only methods declared on the service's own class, not inherited
     * ones.
     */
    static void work(Object service, Intent intent) throws Exception {
        java.lang.reflect.Method m = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
        m.setAccessible(true);
        m.invoke(service, intent);
    }

    @Test
    public void pushStoresTheUsersMessagesRefreshesAndLogsOut() {
        Core.synced();
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        s.onNewToken("fcm-ipal-1");
        assertEquals("fcm-ipal-1", Core.prefs().getToken());

        push(s, "5", 7001, "100101");
        push(s, "5", 7002, "100102");
        push(s, "1", 7003, "100101");
        assertTrue("for this user: stored unseen", stored(7001));
        // 7002 is for another client and 7003 has category "1"; neither may be stored.
        assertTrue("another user's and category 1 are not stored", !stored(7002) && !stored(7003));

        // Category "0" starts the background refresh and "100" logs the user out, clearing both
        // login flags.
        push(s, "0", 7004, "100101");
        assertEquals("investpal.Services.RefreshDataService", Core.cls(shadowOf((android.app.Application) Core.ctx()).getNextStartedService()));
        push(s, "100", 7005, "100101");
        assertEquals("investpal.Activities.LoginActivity", Core.cls(shadowOf((android.app.Application) Core.ctx()).getNextStartedActivity()));
        assertTrue(!Core.prefs().getIsLoggedIn() && !Core.prefs().getIsAuthTypeChosen());
    }

    @Test
    public void pushWithANotificationPayloadRaisesItsNotification() {
        android.os.Bundle push = new android.os.Bundle();
        // With gcm.n.title and gcm.n.body, this marks the bundle as a notification message, so the
        // service gets a non-null getNotification().
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "NFO open");
        push.putString("gcm.n.body", "Konark Flexi Cap Fund NFO is open till Friday.");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        List<Notification> shown = shadowOf((NotificationManager) Core.ctx().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("NFO open", shadowOf(shown.get(0)).getContentTitle());
        assertEquals("Konark Flexi Cap Fund NFO is open till Friday.", shadowOf(shown.get(0)).getContentText());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("investpal.Activities.DashboardNewActivity", Core.cls(tap));

        // Synced only now, so the push above is handled with no stored notifications.
        Core.synced(); // the tap opens the dashboard; no stored notification, so no details popup
        Activity dashboard = AppRunner.open(tap);
        Core.idle(1000);
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void backgroundRefreshSendsTheChainOnceAndStoresIt() {
        Core.synced();
        // Emptied so the wait below ends only when this run of the service writes the time at the
        // end of its chain.
        Core.prefs().setUpdatedTime("");
        String[] paths = java.util.Arrays.copyOf(DataInitTest.PATHS, 15); // the same requests but notifications
        int[] before = new int[paths.length];
        for (int i = 0; i < paths.length; i++) {
            before[i] = AppRunner.sent(paths[i]).size();
        }
        Robolectric.buildIntentService(RefreshDataService.class, new Intent(Core.ctx(), RefreshDataService.class)).create().handleIntent();
        AppRunner.waitFor(() -> !Core.prefs().getUpdatedTime().isEmpty());
        for (int i = 0; i < paths.length; i++) {
            // Exactly one more request per path: the chain is sent once, with no retries or
            // duplicates.
            assertEquals(paths[i], before[i] + 1, AppRunner.sent(paths[i]).size());
            assertEquals(paths[i], "100101", AppRunner.last(paths[i]).get("ClientID", "UserID"));
        }
        ClientAppDbHelper db = ClientAppDbHelper.getInstance(Core.ctx());
        assertEquals(3, db.getClientAccessDetails().size());
        assertEquals("Narmada Green Energy Ltd", db.getActiveIPO().get(0).getName());
        assertTrue(Core.prefs().getIsLoggedIn() && !Core.prefs().getIsFirstTime());
    }

    @Test
    public void reminderAlarmShowsDueNotificationsOncePerDay() throws Exception {
        Core.synced();
        Context c = Core.ctx();
        new NotificationScheduler().setAlarm(c);
        // The alarm cannot fire under Robolectric, so its saved intent is handed to the receiver
        // by hand.
        Intent fired = shadowOf(shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent();
        new LocalNotificationReceiver().onReceive(c, fired);

        LocalNotificationService service = Robolectric.buildService(LocalNotificationService.class).create().get();
        // The job the receiver asks for is run directly, not through the scheduler.
        work(service, new Intent(c, LocalNotificationService.class));
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals("the family's two due notifications", 2, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals("investpal.Activities.DashboardNewActivity", Core.cls(tap));
        assertEquals("Notification", tap.getStringExtra("FROM"));

        // Cleared so the second run is counted from zero; it must show nothing on the same day.
        nm.cancelAll();
        work(service, new Intent(c, LocalNotificationService.class));
        assertEquals("shown once a day", 0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void appAccessLogTellsPinOrPattern() throws Exception {
        // Only the server and two prefs are set: the log needs the user id, and the M-PIN flag
        // selects "pin".
        AppRunner.server();
        Core.prefs().setUserID("100201");
        Core.prefs().setIsMpin(true);
        AppAccessLogIntentService service = Robolectric.buildService(AppAccessLogIntentService.class).create().get();
        work(service, new Intent());
        server.StubServer.Req log = AppRunner.last("/AppAccessLogs");
        assertEquals("100201", log.f.get("UserID"));
        assertEquals("pin", log.f.get("Type"));
        assertEquals("InvestPal", log.f.get("AppName"));
    }
}
