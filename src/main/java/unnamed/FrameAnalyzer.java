/*
 * Turns one camera frame into an analysis result, which the listener gets through onSuccess
 * wrapped in AnalyzeResult, or through onFailure with no data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

/**
 * Analyses one camera frame and reports the result, or that nothing was found, to the listener.
 */
public interface FrameAnalyzer<T> {
    void analyze(@NonNull ImageProxy image, @NonNull OnAnalyzeListener<AnalyzeResult<T>> listener);

    interface OnAnalyzeListener<T> {
        void onSuccess(@NonNull T result);

        void onFailure();
    }
}
