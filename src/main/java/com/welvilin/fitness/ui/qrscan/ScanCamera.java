/*
 * Holds only the callback type through which a scanning camera reports either a found result or a
 * failed frame.
 */
package com.welvilin.fitness.ui.qrscan;

import androidx.annotation.NonNull;
import unnamed.AnalyzeResult;

/**
 * A camera that keeps analysing frames until one yields a result, then waits for
 * reStartAnalyze.
 */
public abstract class ScanCamera<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(@NonNull AnalyzeResult<T> result);

        void onScanResultFailure();
    }
}
