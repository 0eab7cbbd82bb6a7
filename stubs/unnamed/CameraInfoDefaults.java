// Stand-in for the CameraX defaults holder that CameraInfoFactory loads as CameraInfoDefaults
// (CameraX is not served): it carries nothing.
package unnamed;

public final class CameraInfoDefaults {
    public static final CameraInfoDefaults INSTANCE = new CameraInfoDefaults();

    private CameraInfoDefaults() {
    }
}
