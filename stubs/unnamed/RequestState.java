// Stand-in for the SDK's request state value (not served) that RequestStateBuilder carries.
package unnamed;

public class RequestState {
}
