// Stand-in for CameraX's use-case event config f (CameraX is not served): the key C of the use
// case's event callback.
package androidx.camera.core.internal;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;

public interface f extends Config {
    a<UseCase.b> C = a.create("camerax.core.useCaseEventCallback", UseCase.b.class);
}
