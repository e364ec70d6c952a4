package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Services.MyFirebaseMessagingService;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The notification panel: a short message is marked seen on a tap, a long one has "Know more" with its details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the panel decides by a message's line count
public class NotificationPanelTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Test
    public void notificationPanelMarksSeenKeepsItOnRefreshAndShowsDetails() throws Exception {
        Core.synced();
        Core.prefs().setIsFromWealth(false);
        String longText = new String(new char[12]).replace("\0", "Your folio statement is ready to view. ");
        ServicesTest.push(org.robolectric.Robolectric.buildService(MyFirebaseMessagingService.class).create().get(), "5", 7101, "100101", longText);
        FragmentActivity a = (FragmentActivity) AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
        Core.idle(2000);
        a.findViewById(R.id.flNotification).performClick();
        Core.idle(100);
        View panel = Utils.notificationPopup.getContentView();
        assertEquals("Notifications(3)", Core.text(panel, R.id.txtNotifications));
        Core.tap(panel, "SIP instalment due");
        assertEquals("a short message is marked seen in place", "Notifications(2)", Core.text(panel, R.id.txtNotifications));
        assertTrue("no details for it", !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog));

        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        int asked = AppRunner.sent("/GetNotificationDataByClients").size();
        ((SwipeRefreshLayout.OnRefreshListener) f.get(panel.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        AppRunner.waitFor(() -> AppRunner.sent("/GetNotificationDataByClients").size() > asked);
        Core.idle(200);
        assertEquals("100101", AppRunner.last("/GetNotificationDataByClients").f.get("ClientID"));
        assertEquals("a refresh keeps what was seen", "Notifications(2)", Core.text(panel, R.id.txtNotifications));

        Core.tap(panel, "Know more"); // only the long message has it: its details open
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(longText, Core.text(sheet.getWindow().getDecorView(), R.id.txtMessage));
        assertEquals("01", Core.text(sheet.getWindow().getDecorView(), R.id.txtDay));
        assertEquals("Jan", Core.text(sheet.getWindow().getDecorView(), R.id.txtMonth));
        sheet.findViewById(R.id.btnOK).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals("Notifications(1)", Core.text(panel, R.id.txtNotifications));
    }

    @Test
    public void aRecycledRowShowsTheIconOfItsOwnType() {
        Core.synced();
        Core.prefs().setIsFromWealth(false);
        MyFirebaseMessagingService s = org.robolectric.Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        try {
            for (int id = 9101; id <= 9108; id++) {
                ServicesTest.push(s, "5", id, "100101"); // alerts, listed above the server's two messages
            }
            FragmentActivity a = (FragmentActivity) AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
            Core.idle(2000);
            a.findViewById(R.id.flNotification).performClick();
            Core.idle(100);
            androidx.recyclerview.widget.RecyclerView list = Utils.notificationPopup.getContentView().findViewById(R.id.rvNotification);
            list.scrollBy(0, 10000); // the alert rows scroll off and their holders show the server's two messages
            Core.idle(100);
            android.graphics.Bitmap alert = android.graphics.BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_action_alert_disabled);
            int shown = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String title = Core.text(row, R.id.txtNotificationHeader);
                android.graphics.drawable.BitmapDrawable icon = (android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) row.findViewById(R.id.ivNotifiIcon)).getDrawable();
                assertEquals(title + " shows the alert icon only if it is an alert", title.equals("Order executed"), icon.getBitmap().sameAs(alert));
                shown += title.equals("SIP instalment due") || title.equals("Statement ready") ? 1 : 0;
            }
            assertEquals(2, shown);
        } finally {
            ClientAppDbHelper.getInstance(Core.ctx()).getWritableDatabase().delete("NotificationFCM", "NotificationId BETWEEN ? AND ?", new String[]{"9101", "9108"});
        }
    }
}
