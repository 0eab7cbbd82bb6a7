/*
 * Holder that creates its own ViewState instance when constructed.
 */
package unnamed;

public final class StateHolder {

    private ViewState state = new ViewState();
}
