// Stand-in for CameraX's internal camera info with an id, as CameraSelectors names it (CameraX is
// not served).
package unnamed;

public interface IdentifiableCamera extends CameraDescriptor {
    String getCameraId();
}
