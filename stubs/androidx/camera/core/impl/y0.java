// Stand-in for CameraX's use-case config y0 (CameraX is not served): the option keys that
// CameraOptionUtils reads.
package androidx.camera.core.impl;

import android.util.Range;

import unnamed.CaptureOption;

public interface y0 extends Config {
    a<SessionConfig> r = a.create("camerax.core.useCase.defaultSessionConfig", SessionConfig.class);
    a<w> s = a.create("camerax.core.useCase.defaultCaptureConfig", w.class);
    a<SessionConfig.d> t = a.create("camerax.core.useCase.sessionConfigUnpacker", SessionConfig.d.class);
    a<w.b> u = a.create("camerax.core.useCase.captureConfigUnpacker", w.b.class);
    a<Integer> v = a.create("camerax.core.useCase.targetFrameRate", int.class);
    a<CaptureOption> w = a.create("camerax.core.useCase.captureOption", CaptureOption.class);
    a<Range<Integer>> x = a.create("camerax.core.useCase.exposureRange", Range.class);
}
