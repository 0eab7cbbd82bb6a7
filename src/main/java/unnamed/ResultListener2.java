/*
 * Carries no value; the listener learns only that the result is ready.
 */
package unnamed;

/**
 * Told when a result is ready.
 */
public interface ResultListener2 {
    void onResult();
}
