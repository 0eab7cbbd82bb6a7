/*
 * Callback contract: the implementer releases the data it holds in onCleared.
 */
package unnamed;

/**
 * Something holding data that must be released when its view model is cleared.
 */
public interface Clearable {
    void onCleared();
}
