package com.milevik.wealthtracker;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): the host's part only. Starts the stub server, then the launcher
 * activity from the manifest; lets its timers run and follows each screen it opens, writing a PNG of
 * each to target/screens/ and printing its visible texts. Not part of the test run (surefire takes
 * only *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.server();
        Activity screen = AppRunner.launch();
        // Stops when a screen opens nothing or after ten screens, so a loop of screens cannot run
        // forever.
        for (int n = 1; screen != null && n <= 10; n++) {
            // One second first, so the screen has drawn and early replies have landed before the
            // PNG is taken.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
            AppRunner.screenshot(screen, png);
            System.out.println("SCREEN " + n + " " + screen.getClass().getName() + " -> " + png);
            System.out.println("  texts: " + AppRunner.visibleTexts(screen.getWindow().getDecorView()));
            // Then five seconds for timers, such as the splash's, to start the next screen.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            screen = AppRunner.next(screen);
        }
    }
}
