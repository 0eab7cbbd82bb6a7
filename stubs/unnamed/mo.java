// Stand-in for the CameraX provider config that CameraInfoFactory takes as mo (CameraX is not
// served): it carries nothing.
package unnamed;

public class mo {
}
