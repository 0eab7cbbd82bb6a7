package unnamed;

/**
 * State kept by StateHolder.
 */
public class ViewState {
}
