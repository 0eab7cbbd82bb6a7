// Stand-in for CameraX's camera info that gives the sensor rotation, as CameraPointTransformer
// names it (CameraX is not served).
package unnamed;

public interface SensorInfo {
    int getSensorRotationDegrees(int relativeRotation);
}
