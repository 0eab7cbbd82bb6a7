// Stand-in for CameraX's camera info, as CameraSelectors names it (CameraX is not served).
package unnamed;

public interface CameraDescriptor {
}
