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
        // Twelve NUL chars each become the 39-character sentence: 12 × 39 = 468 characters, long
        // enough that the panel gives this message "Know more".
        String longText = new String(new char[12]).replace("\0", "Your folio statement is ready to view. ");
        // Category "5" for client 100101 is stored unseen for the signed-in user, so it counts in
        // the panel's total alongside the messages already there.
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

        // The private listener is invoked directly so the refresh runs as a swipe would, without a
        // touch gesture.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Counted first so the wait ends on this refresh's request, not an earlier one.
        int asked = AppRunner.sent("/GetNotificationDataByClients").size();
        ((SwipeRefreshLayout.OnRefreshListener) f.get(panel.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        AppRunner.waitFor(() -> AppRunner.sent("/GetNotificationDataByClients").size() > asked);
        // Lets the refreshed list be applied before the count is read.
        Core.idle(200);
        assertEquals("100101", AppRunner.last("/GetNotificationDataByClients").f.get("ClientID"));
        assertEquals("a refresh keeps what was seen", "Notifications(2)", Core.text(panel, R.id.txtNotifications));

        Core.tap(panel, "Know more"); // only the long message has it: its details open
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(longText, Core.text(sheet.getWindow().getDecorView(), R.id.txtMessage));
        // Day and month come from the pushed NotificationStartDateTime.
        assertEquals("01", Core.text(sheet.getWindow().getDecorView(), R.id.txtDay));
        assertEquals("Jan", Core.text(sheet.getWindow().getDecorView(), R.id.txtMonth));
        sheet.findViewById(R.id.btnOK).performClick();
        assertTrue(!sheet.isShowing());
        // Closing the details marks the long message seen: 2 becomes 1.
        assertEquals("Notifications(1)", Core.text(panel, R.id.txtNotifications));
    }
}
