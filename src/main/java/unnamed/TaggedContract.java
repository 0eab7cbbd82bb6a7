/*
 * Marker interface that extends Reactive and adds no members.
 */
package unnamed;

public interface TaggedContract extends Reactive {
}
