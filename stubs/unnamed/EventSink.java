// Stand-in for ML Kit's sink of scanner log events (ML Kit is not served).
package unnamed;

public interface EventSink {
    void dispatch(SinkEvent event);
}
