// Stand-in for CameraX's ImageProxy (CameraX is not served): a camera frame and its planes.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    Image getImage();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
