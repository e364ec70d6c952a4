// Stands in for the device camera: CameraX 1.0.0-alpha's PreviewConfig (library not served here),
// the preview's requested aspect ratio and resolution.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {

    final Rational targetAspectRatio;
    final Size targetResolution;

    PreviewConfig(Rational targetAspectRatio, Size targetResolution) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetResolution = targetResolution;
    }

    public static final class Builder {

        private Rational targetAspectRatio;
        private Size targetResolution;

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(targetAspectRatio, targetResolution);
        }
    }
}
