// Stand-in for ML Kit's MlImage (com.google.android.odml:image is not served): an image handed to a detector.
package com.google.android.odml.image;

import java.io.Closeable;

public class MlImage implements Closeable {
    @Override
    public void close() {
    }
}
