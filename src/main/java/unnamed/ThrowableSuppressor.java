package unnamed;

/**
 * Adds a suppressed exception through reflection, ignoring any failure.
 */
public final class ThrowableSuppressor {

    public static void addSuppressed(Throwable throwing, Throwable suppressed) {
        // Any failure, including a missing method or a null throwing, is swallowed, so callers
        // never get an exception from here.
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(throwing, suppressed);
        } catch(Exception e) { 
            // ignore
        }
    }
}
