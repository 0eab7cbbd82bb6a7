/*
 * Delegates to Objects.requireNonNull, returning the argument or throwing NullPointerException
 * when it is null.
 */
package unnamed;

import java.util.Objects;

public final class NullChecks {

  public static <T> T requireNonNull(T object) {
    return Objects.requireNonNull(object);
  }
}
