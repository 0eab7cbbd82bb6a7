/*
 * Returns the value for a system property key; a missing class or method, or a failed call,
 * reaches the caller as an exception.
 */
package unnamed;

/**
 * Reads a system property (android.os.SystemProperties is hidden, so it is reached by reflection).
 */
public final class SystemConfigSource {
    public static String read(String key) throws Exception {
        return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
    }
}
