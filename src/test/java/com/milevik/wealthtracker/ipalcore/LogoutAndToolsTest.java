package com.milevik.wealthtracker.ipalcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;
import com.milevik.wealthtracker.investpal.Database.ClientAppDbHelper;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;
import com.milevik.wealthtracker.investpal.Utility.Common;
import com.milevik.wealthtracker.investpal.Utility.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Logout and wipe, export and analytics. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndToolsTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    /**
     * Waits for the logged-in flag to clear, because the logout may finish asynchronously. Then
     * checks what logout keeps and what it wipes.
     */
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
        // Counted before logout, so the check below sees whether logout sent any /CaptureLog
        // request.
        int logs = AppRunner.sent("/CaptureLog").size();
        Common.ipallogoutprocess(Core.ctx());
        assertWiped(p);
        // ipallogoutprocess wipes local state and sends no /CaptureLog.
        assertEquals("the wealth logout already told the server", logs, AppRunner.sent("/CaptureLog").size());

        // Synced again because the first logout wiped the data.
        Core.synced();
        // callLogApi with false wipes the same way and also reports the logout for client 100101.
        Common.callLogApi(Core.ctx(), false);
        assertWiped(p);
        assertEquals("Logout", AppRunner.last("/CaptureLog").f.get("Activity"));
        assertEquals("100101", AppRunner.last("/CaptureLog").f.get("UserID"));
    }

    @Test
    public void exportAsksForStorageShowsTheServersRefusalAndSavesTheSheet() {
        Core.synced();
        Activity a = AppRunner.open(new Intent(Core.ctx(), DashboardNewActivity.class));
        int asked = AppRunner.sent("/ExportExcelFile").size();
        Utils.callMFEXCELAPI(a, "100101", "AMC");
        // Without storage permission the export only asks for it, with request code 1001, and
        // sends nothing.
        assertEquals(1001, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(asked, AppRunner.sent("/ExportExcelFile").size());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With permission granted, an unknown client gets the server's refusal and no file is
        // written.
        Utils.callMFEXCELAPI(a, "999999", "AMC");
        assertTrue(Core.message((FragmentActivity) a).contains("Client not found."));
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "ClientTrade");
        assertTrue("nothing saved", folder.listFiles() == null || folder.listFiles().length == 0);
        Core.ok((FragmentActivity) a);

        // Puts the Download folder under the external storage root, as on a device, so the app
        // writes where folder points.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath()); // the device's layout: Download under external storage
        Utils.callMFEXCELAPI(a, "100101", "AMC");
        // The export finishes in the background. The saved sheet being opened with ACTION_VIEW
        // marks its end.
        AppRunner.waitFor(() -> {
            Intent i = shadowOf(a).getNextStartedActivity();
            return i != null && Intent.ACTION_VIEW.equals(i.getAction()); // the saved sheet is opened
        });
        // One non-empty sheet, named MF_AMC_ with the .xls extension.
        assertTrue(folder.listFiles()[0].getName().matches("MF_AMC_.*\\.xls") && folder.listFiles()[0].length() > 0);
        assertEquals("100101", AppRunner.last("/ExportExcelFile").f.get("ClientID"));
    }

    @Test
    public void loginIsReportedToAnalytics() {
        LoginTest.otpScreen("neha.rao", "Neha@2026");
        StringBuilder log = new StringBuilder();
        // The analytics calls are read back from the log lines under the FirebaseAnalytics tag.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            log.append(i.msg).append('\n');
        }
        // The whole log is the failure message, so a failure shows what was logged instead.
        assertTrue(log.toString(), log.toString().contains("logEvent Logged_In Bundle[{user_name=neha.rao}]"));
        assertTrue(log.toString().contains("setUserId 100201"));
    }
}
