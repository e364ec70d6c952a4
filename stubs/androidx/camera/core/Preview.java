// Stands in for the device camera: CameraX 1.0.0-alpha's Preview (library not served here).
// With no camera there are no preview frames, so the output listener is kept and never called.
package androidx.camera.core;

import android.graphics.SurfaceTexture;

public class Preview extends UseCase {

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static class PreviewOutput {

        private final SurfaceTexture surfaceTexture;

        public PreviewOutput(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }
    }
}
