/*
 * Each of the four static setters has an empty body. None reads the player or the value, none
 * rejects null or out-of-range input, and the player is left unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * No-op parameter setters for a {@link ExoPlayer.AudioComponent}.
 */
public final class PlayerParamSetters {

    public static void setAudioAttributes(ExoPlayer.AudioComponent player, com.google.android.exoplayer2.audio.AudioAttributes audioAttributes) {
    }

    public static void setSkipSilence(ExoPlayer.AudioComponent player, boolean skipSilence) {
    }

    public static void setVolume(ExoPlayer.AudioComponent player, float volume) {
    }

    public static void setAudioSessionId(ExoPlayer.AudioComponent player, int audioSessionId) {
    }
}
