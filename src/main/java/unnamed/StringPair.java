/*
 * Immutable pair of strings whose toString joins them with a comma and a space, so "a" and "b"
 * give "a, b".
 */
package unnamed;

public final class StringPair {
  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  @Override public String toString() {
    return first + ", " + second;
  }
}
