package unnamed;

/**
 * Adds no members to BaseInfoSource.
 */
public interface ExtraInfoSource extends BaseInfoSource {
}
