package unnamed;

/**
 * No-op parameter setters for a {@link PlayerAudioComponent}.
 */
public final class PlayerParamSetters {

    /**
     * Every method here has an empty body, so any argument, even null, has no effect.
     */
    public static void setAudioAttributes(PlayerAudioComponent player, com.google.android.exoplayer2.audio.d audioAttributes) {
    }

    public static void setSkipSilence(PlayerAudioComponent player, boolean skipSilence) {
    }

    public static void setVolume(PlayerAudioComponent player, float volume) {
    }

    public static void setAudioSessionId(PlayerAudioComponent player, int audioSessionId) {
    }
}
