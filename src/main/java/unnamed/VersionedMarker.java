package unnamed;

/**
 * Subclass of BaseEntity that adds no members and carries MarkerAnnotation2 with flags 101 and
 * values "3".
 */
@MarkerAnnotation2(flags = 101, values = "3")
public class VersionedMarker extends BaseEntity {
}
