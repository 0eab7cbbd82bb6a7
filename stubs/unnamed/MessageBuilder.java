// Stand-in for the message builder interface of ML Kit's bundled protobuf copy, as MergeableMessage
// names it (ML Kit is not served).
package unnamed;

public interface MessageBuilder {
}
