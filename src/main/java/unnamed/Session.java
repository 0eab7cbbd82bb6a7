package unnamed;

/**
 * A signed-in session; AccountManager only checks whether it holds one.
 */
public final class Session {
}
