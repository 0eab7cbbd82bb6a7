package unnamed;

/**
 * Interleaves the characters of two input strings in the output string.
 */
public final class StringInterleaver {

  /**
   * Interleaves the characters of two input strings in the output string.
   *
   * <p>{@code even} must be as long as {@code odd} or one character longer; otherwise an
   * {@link IllegalArgumentException} is thrown.
   *
   * @param even A string whose characters must be placed in even positions in the output string.
   * @param odd A string whose characters must be placed in odd positions in the output string.
   * @return The interleaved output string.
   */
  public static String interleave(String even, String odd) {
      // The length difference must be 0 or 1. For example, ("ace", "bd") is accepted, while ("ab",
      // "abc") throws.
      if (even.length() - odd.length() < 0 || even.length() - odd.length() > 1) {
          throw new IllegalArgumentException("Invalid input received");
      }
      StringBuilder result = new StringBuilder(even.length() + odd.length());
      for(int i = 0; i < even.length(); i++) {
          result.append(even.charAt(i));
          // This guard skips the odd character on the last step when even is one character longer.
          // For example, "ace" and "bd" give "abcde".
          if (odd.length() > i) {
              result.append(odd.charAt(i));
          }
      }
      return result.toString();
  }
}
