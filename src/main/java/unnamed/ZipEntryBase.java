package unnamed;

/**
 * Base of the zip entry records.
 */
public class ZipEntryBase {
}
