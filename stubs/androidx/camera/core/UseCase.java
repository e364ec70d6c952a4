// Stands in for the device camera: CameraX 1.0.0-alpha's UseCase (library not served here), the
// common type of Preview and ImageCapture that CameraX.bindToLifecycle takes.
package androidx.camera.core;

public abstract class UseCase {
}
