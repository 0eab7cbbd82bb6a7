package unnamed;

/**
 * One entry header of a signed archive; SignedFileInfo keeps their list.
 */
public class FileHeader {
}
