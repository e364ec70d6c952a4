package com.milevik.wealthtracker.ipalreports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.ShardPreferences.UserPreference;
import com.milevik.wealthtracker.investpal.Activities.DataInitializationParallelActivity;
import com.milevik.wealthtracker.investpal.Activities.MainActivity;
import com.milevik.wealthtracker.investpal.SharedPref.UserPreferenceipal;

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
        UserPreferenceipal p = new UserPreferenceipal(c);
        p.setUserID("arjun.mehta"); p.setImei(""); p.setIsLoggedIn(true);
        p.setFirstName("Arjun"); p.setLastName("Mehta"); p.setPan("ABCPM1234K");
        p.setUCC("AM1001"); p.setClientCode("AM1001"); p.setClientID("100101"); p.setUserIdentification("100101"); p.setCKYCStatus(1);
        Activity init = AppRunner.open(new Intent(c, DataInitializationParallelActivity.class));
        AppRunner.waitFor(() -> shadowOf(init).peekNextStartedActivity() != null || init.isFinishing());
        System.out.println("INIT NEXT " + shadowOf(init).peekNextStartedActivity());
        System.out.println("PREFS token=" + p.getToken() + " ifd=" + p.getIFDCode() + " user=" + p.getUserID());
        for (String route : new String[]{"report", "orderbook"}) {
            MainActivity a = (MainActivity) AppRunner.open(new Intent(c, MainActivity.class).putExtra("for", route));
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            try { AppRunner.waitFor(() -> false); } catch (AssertionError e) { }
            System.out.println("TEXTS " + route + " " + AppRunner.visibleTexts(a.getWindow().getDecorView()));
            AppRunner.screenshot(a, new File("/tmp/ipalreports-shots/" + route + ".png"));
        }
    }
}
