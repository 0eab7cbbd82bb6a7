/*
 * Interface with a single method that returns a RecordState.
 */
package unnamed;

public interface Provider4 {
    RecordState get();
}
