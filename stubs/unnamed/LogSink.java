// Stand-in for ML Kit's log sink interface of mlkit-common, as CompositeLogger names it (ML Kit is
// not served).
package unnamed;

public interface LogSink {
    void dispatch(RequestBuilder2 builder);
}
