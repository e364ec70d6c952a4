package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.Models.NotificationFCM;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Logout and wipe, the notification panel, export refusals and analytics. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndToolsTest {

    static void assertWiped(UserPreferenceipal p) {
        AppRunner.waitFor(() -> !p.getIsLoggedIn());
        ClientAppDbHelper db = ClientAppDbHelper.getInstance(Core.ctx());
        assertTrue(db.getClientAccessDetails().isEmpty() && db.getDashboardData().isEmpty());
        assertEquals("the push token survives logout", "tok-1", p.getToken());
        assertTrue("guidance already seen stays seen", p.getIsDashBoardGuidanceDone());
        assertEquals("the user is forgotten", null, p.getClientID());
        assertTrue(p.getIsFirstTime() && !p.getIntializeDataCheck());
    }

    @Test
    public void logoutWipesDataAndPrefsButKeepsTokenAndGuidance() {
        Core.synced();
        UserPreferenceipal p = Core.prefs();
        p.setToken("tok-1");
        p.setIsDashBoardGuidanceDone(true);
        int logs = Core.sent("/CaptureLog").size();
        Common.ipallogoutprocess(Core.ctx());
        assertWiped(p);
        assertEquals("the wealth logout already told the server", logs, Core.sent("/CaptureLog").size());

        Core.synced();
        Common.callLogApi(Core.ctx(), false);
        assertWiped(p);
        assertEquals("Logout", Core.last("/CaptureLog").f.get("Activity"));
        assertEquals("100101", Core.last("/CaptureLog").f.get("UserID"));
    }

    @Test
    public void notificationPanelMarksSeenKeepsItOnRefreshAndShowsDetails() throws Exception {
        Core.synced();
        Core.prefs().setIsFromWealth(false);
        FragmentActivity a = (FragmentActivity) AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
        Core.idle(2000);
        a.findViewById(R.id.flNotification).performClick();
        Core.idle(100);
        View panel = Utils.notificationPopup.getContentView();
        assertEquals("Notifications(2)", Core.text(panel, R.id.txtNotifications));
        Core.tap(panel, "SIP instalment due");
        assertEquals("Notifications(1)", Core.text(panel, R.id.txtNotifications));

        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        int asked = Core.sent("/GetNotificationDataByClients").size();
        ((SwipeRefreshLayout.OnRefreshListener) f.get(panel.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        AppRunner.waitFor(() -> Core.sent("/GetNotificationDataByClients").size() > asked);
        Core.idle(200);
        assertEquals("100101", Core.last("/GetNotificationDataByClients").f.get("ClientID"));
        assertEquals("a refresh keeps what was seen", "Notifications(1)", Core.text(panel, R.id.txtNotifications));

        ClientAppDbHelper db = ClientAppDbHelper.getInstance(a);
        NotificationFCM unseen = null;
        for (NotificationFCM n : db.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"))) {
            unseen = n.isSeen() ? unseen : n;
        }
        Utils.showNotificationDetailsPopup(unseen, a, a.findViewById(R.id.flNotification), db);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(unseen.getMessageTitle(), Core.text(sheet.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("03", Core.text(sheet.getWindow().getDecorView(), R.id.txtDay));
        assertEquals("Dec", Core.text(sheet.getWindow().getDecorView(), R.id.txtMonth));
        sheet.findViewById(R.id.btnOK).performClick();
        assertTrue(!sheet.isShowing());
        assertEquals(0, Utils.getNotificationCount(db.getAllFCMNotification(Utils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss"))));
    }

    @Test
    public void exportAsksForStorageAndShowsTheServersRefusal() {
        Core.synced();
        Activity a = AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
        int asked = Core.sent("/ExportExcelFile").size();
        Utils.callMFEXCELAPI(a, "100101", "AMC");
        assertEquals(1001, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(asked, Core.sent("/ExportExcelFile").size());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Utils.callMFEXCELAPI(a, "999999", "AMC");
        assertTrue(Core.message((FragmentActivity) a).contains("Client not found."));
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "ClientTrade");
        assertTrue("nothing saved", folder.listFiles() == null || folder.listFiles().length == 0);
    }

    @Test
    public void loginIsReportedToAnalytics() {
        LoginTest.otpScreen("neha.rao", "Neha@2026");
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            log.append(i.msg).append('\n');
        }
        assertTrue(log.toString(), log.toString().contains("logEvent Logged_In Bundle[{user_name=neha.rao}]"));
        assertTrue(log.toString().contains("setUserId neha.rao"));
    }
}
