// Stand-in for CameraX's camera info that also knows its lens facing, as CameraPointTransformer
// names it (CameraX is not served).
package unnamed;

public interface LensFacingSensorInfo extends SensorInfo {
    Integer getLensFacing();
}
