/*
 * A fluent builder for one RequestState. build passes the builder itself to BuiltRequest, which
 * reads the state through the static getState.
 */
package unnamed;

public final class RequestStateBuilder {
    private RequestState state;

    public static RequestState getState(RequestStateBuilder is) {
        return is.state;
    }

    public final RequestStateBuilder setState(RequestState state) {
        this.state = state;
        return this;
    }

    public final BuiltRequest build() {
        return new BuiltRequest(this, null);
    }
}
