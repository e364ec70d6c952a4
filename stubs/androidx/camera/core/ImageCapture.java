// Stands in for the device camera: CameraX 1.0.0-alpha's ImageCapture (library not served here).
// takePicture writes a small solid grey picture (PNG for a .png name, JPEG otherwise) to the file
// and then calls onImageSaved, or onError if the file cannot be written.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCapture extends UseCase {

    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    /**
     * This stub stores the config but never reads it, while real CameraX applies its capture
     * settings.
     */
    private final ImageCaptureConfig config;

    public ImageCapture(ImageCaptureConfig config) {
        this.config = config;
    }

    public void takePicture(File file, OnImageSavedListener listener) {
        Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                picture.compress(format, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            listener.onError(UseCaseError.FILE_IO_ERROR, "Failed to write " + file, e);
            return;
        } finally {
            picture.recycle();
        }
        listener.onImageSaved(file);
    }

    public enum CaptureMode {
        MIN_LATENCY
    }

    public enum UseCaseError {
        FILE_IO_ERROR
    }

    public interface OnImageSavedListener {
        void onImageSaved(File file);

        void onError(UseCaseError useCaseError, String message, Throwable cause);
    }
}
