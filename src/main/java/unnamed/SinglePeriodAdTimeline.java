package unnamed;

/**
 * Wraps a timeline with exactly one period and one window and attaches ad playback state to its period.
 */
@androidx.annotation.VisibleForTesting(otherwise = 3)
public final class SinglePeriodAdTimeline extends ay0 {

    private final com.google.android.exoplayer2.source.ads.a adPlaybackState;

    public SinglePeriodAdTimeline(com.google.android.exoplayer2.f1 contentTimeline, com.google.android.exoplayer2.source.ads.a adPlaybackState) {
        super(contentTimeline);
        // Throws unless the content has exactly one period and one window, so the single ad state
        // always belongs to that period.
        com.google.android.exoplayer2.util.a.checkState(contentTimeline.getPeriodCount() == 1);
        com.google.android.exoplayer2.util.a.checkState(contentTimeline.getWindowCount() == 1);
        this.adPlaybackState = adPlaybackState;
    }

    @Override
    public com.google.android.exoplayer2.f1.b getPeriod(int periodIndex, com.google.android.exoplayer2.f1.b period, boolean setIds) {
        // The wrapped timeline fills the period first. Only the duration and the ad state are then
        // replaced; the other fields come from the wrapped period.
        super.b.getPeriod(periodIndex, period, setIds);
        // an unset duration falls back to the duration held by the ad playback state
        long durationUs = period.d == -9223372036854775807L ? adPlaybackState.e : period.d;
        period.set(period.a_4, period.b, period.c, durationUs, period.getPositionInWindowUs(),
                adPlaybackState);
        return period;
    }
}
