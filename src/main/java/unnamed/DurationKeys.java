/*
 * Maps two motion-scene attribute names to codes 600 and 601, and each code to a type number; any
 * other input yields -1.
 */
package unnamed;

public final class DurationKeys {
    static {
        // the value is not used
        String name = androidx.constraintlayout.core.motion.utils.TypedValues.MotionScene.NAME;
    }

    public static int keyToCode(String str) {
        // A null key throws NullPointerException from the string switch rather than returning -1.
        switch (str) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    public static int codeToType(int i) {
        switch (i) {
            case 600:
                return 2;
            case 601:
                return 1;
            default:
                return -1;
        }
    }
}
