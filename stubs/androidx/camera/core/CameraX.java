// Stands in for the device camera: CameraX 1.0.0-alpha's CameraX (library not served here).
// There is no camera to open or release, so binding to a lifecycle and unbinding do nothing.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public final class CameraX {

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
    }

    public static void unbindAll() {
    }
}
