/*
 * Maps numbered media segments to start times, durations and URLs, and maps times back to segment
 * numbers.
 */
package unnamed;

public interface SegmentIndex {
    public static final int INDEX_UNSET = -1;

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getFirstSegmentNum();

    int getSegmentCount(long periodDurationUs);

    long getSegmentNum(long timeUs, long periodDurationUs);

    SegmentUri getSegmentUrl(long segmentNum);

    long getTimeUs(long segmentNum);

    boolean isExplicit();
}
