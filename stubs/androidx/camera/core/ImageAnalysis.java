// Stand-in for CameraX's ImageAnalysis (CameraX is not served): keeps the analyzer it is given;
// with no camera on the device no frames reach it, except frames of a picture shown to CameraScene.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;

    ImageAnalysis(int targetAspectRatio) {
        super(targetAspectRatio);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Hands the analyzer a frame of the scene, unless the last one is still open (only the latest frame is
     * kept); the camera provider calls it on each frame of a bound analysis.
     */
    public synchronized void offer(android.graphics.Bitmap scene) {
        if (analyzer == null || frameOpen || scene == null) {
            return;
        }
        frameOpen = true;
        Analyzer to = analyzer;
        SceneFrame frame = new SceneFrame(scene, android.graphics.ImageFormat.YUV_420_888, () -> {
            synchronized (this) {
                frameOpen = false;
            }
        });
        try {
            executor.execute(() -> to.analyze(frame));
        } catch (java.util.concurrent.RejectedExecutionException e) {
            // the analyzer's executor was shut down while the frame was on its way
            frameOpen = false;
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder setBackpressureStrategy(int strategy) {
            // The strategy is ignored here, while CameraX honours it, STRATEGY_BLOCK_PRODUCER
            // among others.
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio);
        }
    }
}
