// Stand-in for CameraX's ThreadConfig (CameraX is not served): the option key of the background
// executor.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface ThreadConfig extends Config {
    a<Executor> OPTION_BACKGROUND_EXECUTOR = a.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
