package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.EventStream;

import java.util.Collections;
import java.util.List;

/**
 * Immutable view of one period: an optional id, a start time, and its adaptation sets, event
 * streams and metadata.
 */
public class Period
{

    /**
     * The ID of the period, or {@code null} if it is not available.
     */
    @Nullable
    public final String id;

    /**
     * The start time of the period.
     */
    public final long startUs;

    /** The adaptation sets belonging to the period. */
    public final List<DashPeriod> adaptationSets;

    /** The event streams belonging to the period. */
    public final List<EventStream> eventStreams;

    /** Optional metadata. */
    @Nullable
    public final Descriptor metadata;

    /**
     * Initializes an instance with {@code metadata} set to {@code null} and no {@link EventStream}s.
     *
     * @param id The period's ID. May be {@code null}.
     * @param startUs The start time of the period.
     * @param adaptationSets The period's {@link DashPeriod}s.
     */
    public Period(@Nullable String id, long startUs, List<DashPeriod> adaptationSets) {
        // No event streams is represented by an empty list, never null, so callers can iterate
        // without a null check.
        this(id, startUs, adaptationSets, Collections.<EventStream>emptyList(), /* metadata= */ null);
    }

    /**
     * Initializes an instance with {@code metadata} set to {@code null}.
     *
     * @param id The period's ID. May be {@code null}.
     * @param startUs The start time of the period.
     * @param adaptationSets The period's {@link DashPeriod}s.
     * @param eventStreams The period's {@link EventStream}s.
     */
    public Period(@Nullable String id, long startUs, List<DashPeriod> adaptationSets, List<EventStream> eventStreams) {
        this(id, startUs, adaptationSets, eventStreams, /* metadata= */ null);
    }

    /**
     * Initializes an instance.
     *
     * @param id The period's ID. May be {@code null}.
     * @param startUs The start time of the period.
     * @param adaptationSets The period's {@link DashPeriod}s.
     * @param eventStreams The period's {@link EventStream}s.
     * @param metadata Optional metadata associated with the period.
     */
    public Period(@Nullable String id, long startUs, List<DashPeriod> adaptationSets, List<EventStream> eventStreams,
                  @Nullable Descriptor metadata)
    {
        this.id = id;
        this.startUs = startUs;
        // unmodifiableList wraps the caller's list without copying it, so later changes to the
        // passed list still show through here. Passing null throws NullPointerException.
        this.adaptationSets = Collections.unmodifiableList(adaptationSets);
        this.eventStreams = Collections.unmodifiableList(eventStreams);
        this.metadata = metadata;
    }

    /**
     * Returns the index of the adaptation set of a given type, or -1 if no adaptation set of that type
     * exists.
     *
     * @param type The type to look for.
     * @return The index of the adaptation set, or -1 if no adaptation set of that type exists.
     */
    public int getAdaptationSetIndex(int type) {
        // A linear scan that returns the lowest matching index. For example, with matches at
        // indices 1 and 3 it returns 1. An empty list returns -1.
        int adaptationSetCount = adaptationSets.size();
        for (int i = 0; i < adaptationSetCount; i++) {
            if (adaptationSets.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }
}
