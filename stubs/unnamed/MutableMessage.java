// Stand-in for the mutable message interface of ML Kit's bundled protobuf copy, as
// MergeableMessage names it (ML Kit is not served).
package unnamed;

public interface MutableMessage {
}
