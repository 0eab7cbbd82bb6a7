/*
 * Adds nothing to SyncUnreadMessagesResponse except the MarkerAnnotation2 annotation with flags 4
 * and values "100".
 */
package unnamed;

@MarkerAnnotation2(flags = 4, values = "100")
public class FeatureModule extends SyncUnreadMessagesResponse {
}
