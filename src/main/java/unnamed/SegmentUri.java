package unnamed;

/**
 * Location of one media segment.
 */
public class SegmentUri {
}
