/*
 * A single no-argument callback, so an implementation can be a lambda.
 */
package unnamed;

/**
 * Told when the data it shows can no longer change.
 */
public interface OnImmutableListener {
    void onImmutable();
}
