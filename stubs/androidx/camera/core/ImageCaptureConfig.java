// Stands in for the device camera: CameraX 1.0.0-alpha's ImageCaptureConfig (library not served
// here), the capture mode and target rotation.
package androidx.camera.core;

public final class ImageCaptureConfig {

    final ImageCapture.CaptureMode captureMode;
    final int targetRotation;

    ImageCaptureConfig(ImageCapture.CaptureMode captureMode, int targetRotation) {
        this.captureMode = captureMode;
        this.targetRotation = targetRotation;
    }

    public static final class Builder {

        private ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;
        private int targetRotation;

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(captureMode, targetRotation);
        }
    }
}
