// Stand-in for CameraX's TargetConfig (CameraX is not served): the option keys of a use case's
// target class and name.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

public interface TargetConfig<T> extends Config {
    a<Class<?>> OPTION_TARGET_CLASS = a.create("camerax.core.target.class", Class.class);
    a<String> OPTION_TARGET_NAME = a.create("camerax.core.target.name", String.class);
}
