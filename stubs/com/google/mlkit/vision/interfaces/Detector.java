// Stand-in for ML Kit's Detector interface (ML Kit is not served): a detector that processes images and is closed.
package com.google.mlkit.vision.interfaces;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface Detector<T> extends Closeable {
    Task<T> process(InputImage image);

    @Override
    void close();
}
