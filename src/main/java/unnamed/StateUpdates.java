/*
 * Two static hooks taking a holder plus a version, or a position and a flag. Their bodies are
 * empty, so calls have no effect.
 */
package unnamed;

public final class StateUpdates {
    public static void onVersionChanged(StateListener holder, Version version) {
    }

    public static void onStateChanged(StateListener holder, int position, boolean b) {
    }
}
