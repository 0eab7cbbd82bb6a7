// Stand-in for a CameraX aspect-ratio quirk, as AspectRatioResolver names it AspectRatioDeviceQuirk (CameraX is not
// served): the aspect ratio a camera really delivers.
package unnamed;

public interface AspectRatioDeviceQuirk extends CameraCaptureCallback {
    int getCorrectedAspectRatio();
}
