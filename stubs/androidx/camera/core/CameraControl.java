// Stand-in for CameraX's CameraControl (CameraX is not served).
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> cancelFocusAndMetering();

    // With no camera there is no lens to move: the zoom completes at once.
    default ListenableFuture<Void> setLinearZoom(float linearZoom) {
        // Values outside 0..1 succeed here, unlike in CameraX.
        return Futures.immediateFuture(null);
    }
}
