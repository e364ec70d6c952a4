package com.milevik.wealthtracker.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.milevik.wealthtracker.AppRunner;
import com.telrinia.adstringocompression.CompressionTechnique;
import com.telrinia.adstringocompression.ImageCompresionApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The compression SDK asks the activation service first; the stub always refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    @org.junit.Rule public final org.junit.rules.TestRule replies = AppRunner.replies();

    @Test
    public void refusedLicenceLeavesImageUncompressed() throws Exception {
        // The SDK's activation call needs the stub server running.
        AppRunner.server();
        Context context = RuntimeEnvironment.getApplication();
        File image = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // PNG is lossless and ignores the quality value; the bytes are kept so any rewrite of
            // the file would show.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] before = Files.readAllBytes(image.toPath());

        assertTrue(new CompressionTechnique(context).gc(image));

        // The refusal is recorded as "Inactive" under USER in the SDK's preferences.
        assertEquals("Inactive", ImageCompresionApplication.userDetailsPrefs.getString("USER", ""));
        assertArrayEquals(before, Files.readAllBytes(image.toPath()));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The refusal also posts a notification with id 1338 and this title.
        assertEquals("Pelsazo Licence Invalid!", shadowOf(nm).getNotification(1338).extras.getString("android.title"));
    }
}
