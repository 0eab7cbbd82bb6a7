/*
 * Adds e as suppressed on self by calling Throwable.addSuppressed reflectively, and does nothing
 * when the lookup or call throws an Exception.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ThrowableUtils2 {
  public static void addSuppressedException(final Throwable self, final Throwable e) {
    try {
      final Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
      addSuppressedMethod.invoke(self, e);
    } catch (final Exception ex) {
      // Ignored
    }
  }
}
