/*
 * Boolean supplier whose getAsBoolean may throw any checked Exception to its caller.
 */
package unnamed;

public interface ThrowingBooleanSupplier {
  boolean getAsBoolean() throws Exception;
}
