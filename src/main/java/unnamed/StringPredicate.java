/*
 * Tests one string and returns a true or false result.
 */
package unnamed;

public interface StringPredicate {
  boolean apply(String str);
}
