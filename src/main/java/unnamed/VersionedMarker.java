package unnamed;

/**
 * Declares no fields of its own; only its tag and code differ from BaseEntity.
 */
@EntityType(tag = "3", code = 101)
public class VersionedMarker extends BaseEntity {
}
