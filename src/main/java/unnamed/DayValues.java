/*
 * Builds and returns a new array holding 1 through 7.
 */
package unnamed;

public final class DayValues {
  public static int[] getDayValues() {
    return new int[] {
        1, 2, 3, 4, 5, 6, 7
    };
  }
}
