package com.milevik.wealthtracker.wealthcore;

import static com.milevik.wealthtracker.wealthcore.Wc.cls;
import static com.milevik.wealthtracker.wealthcore.Wc.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.Database.DAO.NotificationDAO;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.Services.MyFirebaseMessagingService;
import com.milevik.wealthtracker.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The notification inbox and push messages. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    static RecyclerView openInbox(FragmentActivity d) {
        d.findViewById(R.id.notificationLayout).performClick();
        Wc.idle(10);
        return Utils.notificationPopup.getContentView().findViewById(R.id.rvNotification);
    }

    static void pullToRefresh() throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(Utils.notificationPopup.getContentView().findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    static int unread() {
        return new NotificationDAO().getUnreadNotificationCount(Wc.ctx());
    }

    /** Bell: pull to refresh loads the family's notifications, a tap marks one seen and shows it, a second refresh adds nothing already held. */
    @Test
    public void inboxRefreshMarkSeenAndDetail() throws Exception {
        FragmentActivity d = Wc.dashboard();
        RecyclerView list = openInbox(d);
        assertEquals(0, list.getAdapter().getItemCount());
        pullToRefresh();
        AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, unread());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Wc.idle(10);
        assertEquals(2, unread());
        assertEquals("Portfolio updated", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
        Utils.notificationPopup.dismiss();
        assertEquals("Activity.DashboardActivity", cls(shadowOf(d).getNextStartedActivity()));

        RecyclerView again = openInbox(d);
        assertEquals(3, again.getAdapter().getItemCount());
        pullToRefresh();
        AppRunner.waitFor(() -> !((SwipeRefreshLayout) Utils.notificationPopup.getContentView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        Wc.idle(100);
        assertEquals(3, new NotificationDAO().getAllNotification(Wc.ctx()).size());
    }

    static void push(MyFirebaseMessagingService s, String category, String title) {
        Map<String, String> data = new HashMap<>();
        data.put("CategoryId", category);
        data.put("EntityId", "0");
        data.put("NotificationId", "601");
        data.put("Title", title);
        data.put("Message", "Your statement is ready.");
        data.put("FireDate", "2026-12-13 09:00:00");
        for (String k : new String[]{"ImageUrl", "LargeIconUrl", "Website", "Action1", "Action2", "List"}) {
            data.put(k, "");
        }
        s.onMessageReceived(new RemoteMessage.Builder("wealth@fcm.googleapis.com").setData(data).build());
        Wc.idle(10);
    }

    /** New token kept; a message is stored unseen and notified; category 0 starts the refresh service; category 100 logs both halves out remotely. */
    @Test
    public void pushMessages() {
        Wc.signedIn();
        prefs().setIsAuthTypeChosen(true);
        prefs().setNotificationSwitch(true);
        Wc.ipal().setIsLoggedIn(true);
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        s.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", prefs().getTokenID());

        // The app is in the background (no process in the foreground), so a system notification is shown.
        shadowOf((android.app.ActivityManager) Wc.ctx().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new java.util.ArrayList<>());
        push(s, "1", "Statement");
        assertEquals(1, unread());
        assertEquals("Statement", new NotificationDAO().getAllNotification(Wc.ctx()).get(0).getTitle());
        NotificationManager nm = (NotificationManager) Wc.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        push(s, "0", "");
        assertEquals("Services.RefreshDataService", cls(shadowOf((android.app.Application) Wc.ctx()).getNextStartedService()));

        push(s, "100", "");
        assertEquals("LoginActivity", cls(shadowOf((android.app.Application) Wc.ctx()).getNextStartedActivity()));
        assertFalse(prefs().getLogin());
        assertFalse(prefs().getIsAuthTypeChosen());
        assertTrue(prefs().getIsFirstTime());
        AppRunner.waitFor(() -> !Wc.ipal().getIsLoggedIn());
    }

    /** A message without the optional keys (image, icon, website, actions, list) is stored and still notified. */
    @Test
    public void pushWithoutOptionalKeysIsNotified() {
        Wc.signedIn();
        prefs().setNotificationSwitch(true);
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        shadowOf((android.app.ActivityManager) Wc.ctx().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(new java.util.ArrayList<>());
        Map<String, String> data = new HashMap<>();
        data.put("CategoryId", "1");
        data.put("EntityId", "0");
        data.put("NotificationId", "602");
        data.put("Title", "Statement");
        data.put("Message", "Your statement is ready.");
        data.put("FireDate", "2026-12-13 09:00:00");
        s.onMessageReceived(new RemoteMessage.Builder("wealth@fcm.googleapis.com").setData(data).build());
        Wc.idle(10);
        assertEquals(1, unread());
        NotificationManager nm = (NotificationManager) Wc.ctx().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }
}
