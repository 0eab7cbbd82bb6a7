/*
 * Member-less class whose only content is the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public class EmptyHolder {
}
