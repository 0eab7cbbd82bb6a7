// Stand-in for CameraX's CameraFilter (CameraX is not served): picks cameras out of a list.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List filter(List cameras);
}
