/*
 * Entity identified by id and timestamp that compares its recency with another.
 */
package unnamed;

public interface Versioned {
    String getId();
    long getTimestamp();
    boolean isNewerThan(Versioned entity);
}
