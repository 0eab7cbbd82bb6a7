/*
 * Base type for a failed outcome that exposes the error behind it.
 */
package unnamed;

public abstract class FailureResult {
  public abstract Throwable getError();
}
