package unnamed;

import java.util.Collections;
import java.util.List;

public class DashPeriod {

    /**
     * Sentinel for an index that has not been set.
     */
    public static final int UNSET_INDEX = -1;

    public final int index;
    public final int durationMs;

    public final List<com.google.android.exoplayer2.source.dash.manifest.b> adaptationSets;
    public final List<TrackInfo> primaryTracks;
    public final List<TrackInfo> secondaryTracks;
    public final List<TrackInfo> otherTracks;

    public DashPeriod(int index, int durationMs,
                      List<com.google.android.exoplayer2.source.dash.manifest.b> adaptationSets,
                      List<TrackInfo> primaryTracks,
                      List<TrackInfo> secondaryTracks,
                      List<TrackInfo> otherTracks) {
        this.index = index;
        this.durationMs = durationMs;
        // Each list is wrapped read-only. The wrapper is a view, so later changes to the caller's
        // list still show through. A null list throws here.
        this.adaptationSets = Collections.unmodifiableList(adaptationSets);
        this.primaryTracks = Collections.unmodifiableList(primaryTracks);
        this.secondaryTracks = Collections.unmodifiableList(secondaryTracks);
        this.otherTracks = Collections.unmodifiableList(otherTracks);
    }

}
