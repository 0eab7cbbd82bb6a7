package unnamed;

/**
 * Wraps a timeline with exactly one period and one window and attaches ad playback state to its period.
 */
@androidx.annotation.VisibleForTesting(otherwise = 3)
public final class SinglePeriodAdTimeline extends com.google.android.exoplayer2.source.ForwardingTimeline {

    private final com.google.android.exoplayer2.source.ads.AdPlaybackState adPlaybackState;

    public SinglePeriodAdTimeline(com.google.android.exoplayer2.Timeline contentTimeline, com.google.android.exoplayer2.source.ads.AdPlaybackState adPlaybackState) {
        super(contentTimeline);
        // Throws unless the content has exactly one period and one window, so the single ad state
        // always belongs to that period.
        com.google.android.exoplayer2.util.Assertions.checkState(contentTimeline.getPeriodCount() == 1);
        com.google.android.exoplayer2.util.Assertions.checkState(contentTimeline.getWindowCount() == 1);
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public com.google.android.exoplayer2.Timeline.Period getPeriod(int periodIndex, com.google.android.exoplayer2.Timeline.Period period, boolean setIds) {
        // The wrapped timeline fills the period first. Only the duration and the ad state are then
        // replaced; the other fields come from the wrapped period.
        timeline.getPeriod(periodIndex, period, setIds);
        // an unset duration falls back to the duration held by the ad playback state
        long durationUs = period.durationUs == -9223372036854775807L ? adPlaybackState.contentDurationUs : period.durationUs;
        period.set(period.id, period.uid, period.windowIndex, durationUs, period.getPositionInWindowUs(),
                adPlaybackState, period.isPlaceholder);
        return period;
    }
}
