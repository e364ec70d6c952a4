package com.milevik.wealthtracker.wealthreports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.DataSyncronizationActivity;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        AppRunner.server();
        Context c = RuntimeEnvironment.getApplication();
        UserPreference p = new UserPreference(c);
        p.setUserID("arjun.mehta");
        p.setisEBGUser("N");
        p.setUCC("AM1001");
        p.setClientCode("AM1001");
        p.setClientID("100101");
        p.setPrimaryClientID("100101");
        p.setFirstName("Arjun");
        p.setLastName("Mehta");
        p.setUserName("arjun.mehta");
        Activity sync = AppRunner.open(new Intent(c, DataSyncronizationActivity.class));
        final Intent[] next = {null};
        AppRunner.waitFor(() -> (next[0] = shadowOf(sync).getNextStartedActivity()) != null);
        System.out.println("NEXT " + next[0]);
        Activity dash = AppRunner.open(next[0]);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppRunner.screenshot(dash, new File("/tmp/wealthreports-shots/dash.png"));
        System.out.println("TEXTS " + AppRunner.visibleTexts(dash.getWindow().getDecorView()));
    }
}
