// Stand-in for the SDK's request (not served) that RequestStateBuilder builds: it keeps the
// builder's state (the second argument is the builder's unused marker).
package unnamed;

public class BuiltRequest {
    public final RequestState state;

    public BuiltRequest(RequestStateBuilder builder, Object marker) {
        state = RequestStateBuilder.getState(builder);
    }
}
