// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served): the host has no camera,
// so binding keeps the use cases but starts nothing, and the camera's controls complete at once.
// While a picture is shown to CameraScene, bound image analyses get a frame of it every 50 ms.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraScene;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new java.util.concurrent.CopyOnWriteArrayList<>();
    private java.util.concurrent.ScheduledExecutorService frames;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The owner and selector are ignored, so nothing follows the lifecycle and, unlike CameraX, no
     * missing camera makes it throw. A use case bound twice is kept twice and gets each frame
     * twice.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        synchronized (this) {
            if (frames == null) {
                frames = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread thread = new Thread(r, "camera frames");
                    thread.setDaemon(true);
                    return thread;
                });
                frames.scheduleWithFixedDelay(() -> {
                    for (UseCase useCase : bound) {
                        if (useCase instanceof ImageAnalysis) {
                            ((ImageAnalysis) useCase).offer(CameraScene.current());
                        }
                    }
                }, 50, 50, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        return () -> () -> Futures.immediateFuture(null);
    }

    public void unbindAll() {
        bound.clear();
    }
}
