/*
 * Final subclass of SessionSyncHandler that declares no members of its own.
 */
package unnamed;

public final class PlaceholderBinding extends SessionSyncHandler {

}
