package unnamed;

/**
 * Helper handed to a named task when it starts.
 */
public class VideoFrameHelper {
}
