/*
 * Every method returns a constant and ignores its arguments, so callers must handle a null
 * identifier.
 */
package unnamed;

/**
 * Client that reads the device OAID.
 */
public class OaidClient {
    // No OAID service here: initialize reports unsupported (0), nothing is available.
    public int initialize(android.content.Context context, Object listener) {
        return 0;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
