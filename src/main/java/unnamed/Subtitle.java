/*
 * Lists a subtitle's event times by index and returns the ExoPlayer cues shown at a given time.
 */
package unnamed;

import java.util.List;

public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<com.google.android.exoplayer2.text.Cue> getCues(long time);
}
