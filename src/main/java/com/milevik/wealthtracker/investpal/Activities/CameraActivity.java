/*
 * Shows a live CameraX preview in a TextureView; a tap on the capture button saves a photo to
 * external storage and returns its path to the caller. onCreate defers startCamera until the view
 * finder has a size. startCamera binds a Preview and an ImageCapture use case to the activity's
 * lifecycle. Each preview output update re-attaches the view finder and calls updateTransform to
 * counter the display rotation. A saved picture ends the activity with RESULT_OK and the file path
 * under "path"; a failed capture leaves it open and shows a toast.
 */
package com.milevik.wealthtracker.investpal.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;

import com.milevik.wealthtracker.R;

import java.io.File;

public class CameraActivity extends AppCompatActivity {

    TextureView viewFinder;
    private int REQUEST_CODE_PERMISSIONS = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer);

        viewFinder = findViewById(R.id.view_finder);
        // Started once the view finder is laid out: in onCreate it is still 0 wide and 0 high.
        viewFinder.post(new Runnable() {
            @Override
            public void run() {
                startCamera();
            }
        });

    }

    private void startCamera() {
        // Unbinding all use cases first keeps a repeated call from leaving earlier bindings in
        // place alongside the new ones.
        CameraX.unbindAll();

        // The preview asks for the view finder's own shape and size.
        Rational aspectRatio = new Rational(viewFinder.getWidth(), viewFinder.getHeight());
        // Target resolution equals the view finder's pixel size, for example 1080 by 1920,
        // matching the aspect ratio above.
        Size screen = new Size(viewFinder.getWidth(), viewFinder.getHeight());

        PreviewConfig propreviewConfig = new PreviewConfig.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setTargetResolution(screen)
                .build();

        Preview preview = new Preview(propreviewConfig);

        preview.setOnPreviewOutputUpdateListener(new Preview.OnPreviewOutputUpdateListener() {
            @Override
            public void onUpdated(Preview.PreviewOutput output) {
                // Removing and re-adding the TextureView lets it take the new surface texture;
                // index 0 puts it beneath its sibling views in drawing order.
                ViewGroup parent = (ViewGroup) viewFinder.getParent();
                parent.removeView(viewFinder);
                parent.addView(viewFinder, 0);

                viewFinder.setSurfaceTexture(output.getSurfaceTexture());
                updateTransform();
            }
        });
        ImageCaptureConfig imageCaptureConfig = new ImageCaptureConfig.Builder()
                .setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY)
                .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                .build();

        // Declared final so the click listener below can use it.
        final ImageCapture imageCapture = new ImageCapture(imageCaptureConfig);
        findViewById(R.id.imgCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each photo is named by the current time in milliseconds at the tap and written
                // to the external storage root.
                File file = new File(Environment.getExternalStorageDirectory()
                + "/" +System.currentTimeMillis() + ".png");
                imageCapture.takePicture(file, new ImageCapture.OnImageSavedListener() {
                    @Override
                    public void onError(@NonNull ImageCapture.UseCaseError useCaseError, @NonNull String message,
                                        @Nullable Throwable cause) {
                        String msg = "Pic capture failed : " + message;
                        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                        // The cause may be absent, so it is printed only when present.
                        if(cause != null) {
                            cause.printStackTrace();
                        }
                    }

                    @Override
                    public void onImageSaved(@NonNull File file) {
                        String msg = "Pic captured at " + file.getAbsolutePath();
                        String photoPath = file.getAbsolutePath();
                        Toast.makeText(getBaseContext(), msg, Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();
                        intent.putExtra("path", photoPath);
                        // The caller receives the absolute file path under "path", and the
                        // activity closes immediately after.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
        //bind lifecycle
        CameraX.bindToLifecycle(this, preview, imageCapture);
    }

    /**
     * Rotates the preview about the view finder's centre by the negative display angle; for a 1080
     * by 1920 view at ROTATION_90 it turns the image by -90 degrees around (540, 960).
     */
    private void updateTransform() {
        Matrix matrix = new Matrix();
        float centerX = viewFinder.getMeasuredWidth()/ (float) 2;
        float centerY = viewFinder.getMeasuredHeight()/ (float) 2;

        int rotationDgr;
        // The display's rotation code, Surface.ROTATION_0 to ROTATION_270, gives the angle the
        // screen is drawn at; the preview is turned back by that angle.
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                rotationDgr = 0;
                break;
            case Surface.ROTATION_90:
                rotationDgr = 90;
                break;
            case Surface.ROTATION_180:
                rotationDgr = 180;
                break;
            case Surface.ROTATION_270:
                rotationDgr = 270;
                break;
                // An unrecognized rotation code returns early and leaves the current transform
                // untouched.
                default:
                    return;
        }
        matrix.postRotate(-rotationDgr, centerX, centerY);
        viewFinder.setTransform(matrix);
    }
}
