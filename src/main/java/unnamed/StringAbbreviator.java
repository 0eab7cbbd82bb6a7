/*
 * Contract for shortening a string; the target length and how null is handled are left to each
 * implementation.
 */
package unnamed;

public interface StringAbbreviator {
  String abbreviate(String in);
}
