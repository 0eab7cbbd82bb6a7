package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Positions are in microseconds. setPlaybackParameters only attempts a change, so read the result
 * back with getPlaybackParameters.
 */
public interface PlaybackControl {

    /**
     * Returns the current {@link PlaybackParameters}.
     */
    PlaybackParameters getPlaybackParameters();

    /**
     * Returns the current position of the playback in microseconds.
     */
    long getPositionUs();

    /**
     * Attempts to set the playback parameters.
     *
     * @param playbackParameters The playback parameters.
     */
    void setPlaybackParameters(PlaybackParameters playbackParameters);
}
