// Stand-in for CameraX's ViewPort (CameraX is not served): the visible area shared by a group of
// use cases; nothing reads it without a camera.
package androidx.camera.core;

public final class ViewPort {
}
