// Stand-in for CameraX's filter that keeps the camera with a given id, as CameraSelectors names it
// (CameraX is not served).
package unnamed;

import androidx.camera.core.CameraFilter;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {
    private final IdentifiableCamera camera;

    public CameraIdFilter(IdentifiableCamera camera) {
        this.camera = camera;
    }

    @Override
    public List filter(List cameras) {
        return CameraSelectors.selectMatchingCamera(camera, cameras);
    }
}
