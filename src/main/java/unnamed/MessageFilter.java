/*
 * Pair of boolean tests that a Message2 is checked against separately.
 */
package unnamed;

public interface MessageFilter {

    boolean matchesPrimary(Message2 message);

    boolean matchesSecondary(Message2 message);
}
