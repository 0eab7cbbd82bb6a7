/*
 * Declares a single step that makes the implementer ready for playback.
 */
package unnamed;

public interface Preparable {
    void preparePlayback();
}
