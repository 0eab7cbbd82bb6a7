/*
 * Immutable holder for one period's index, type, representations and three groups of track
 * descriptors, all exposed as read-only lists.
 */
package unnamed;

import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Collections;
import java.util.List;

public class DashPeriod {

    /**
     * Marker for an index that has not been assigned; nothing in this class checks for it.
     */
    public static final int UNSET_INDEX = -1;

    public final int index;
    public final int type;

    public final List<Representation> adaptationSets;
    public final List<Descriptor> primaryTracks;
    public final List<Descriptor> secondaryTracks;
    public final List<Descriptor> otherTracks;

    public DashPeriod(int index, int type,
                      List<Representation> adaptationSets,
                      List<Descriptor> primaryTracks,
                      List<Descriptor> secondaryTracks,
                      List<Descriptor> otherTracks) {
        this.index = index;
        this.type = type;
        // The lists are wrapped, not copied, so they can't be changed through these fields, but
        // later changes the caller makes to the passed lists still show through; a null list
        // throws NullPointerException here.
        this.adaptationSets = Collections.unmodifiableList(adaptationSets);
        this.primaryTracks = Collections.unmodifiableList(primaryTracks);
        this.secondaryTracks = Collections.unmodifiableList(secondaryTracks);
        this.otherTracks = Collections.unmodifiableList(otherTracks);
    }

}
