// Stand-in for a CameraX aspect-ratio quirk, as AspectRatioResolver names it AspectRatioCameraQuirk (CameraX is not
// served): the aspect ratio a camera really delivers.
package unnamed;

public interface AspectRatioCameraQuirk extends CameraCaptureCallback {
    int getCorrectedAspectRatio();
}
