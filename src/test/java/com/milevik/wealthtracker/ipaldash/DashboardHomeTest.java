package com.milevik.wealthtracker.ipaldash;

import com.milevik.wealthtracker.AppRunner;
import com.milevik.wealthtracker.investpal.Activities.DashboardNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardHomeTest {

    @Test
    public void home() throws Exception {
        DashboardNewActivity a = Dash.open(true, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        AppRunner.screenshot(a, new File("/tmp/ipaldash-shots/home.png"));
        System.out.println("TEXTS " + AppRunner.visibleTexts(a.getWindow().getDecorView()));
    }
}
