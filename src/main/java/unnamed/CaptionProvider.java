/*
 * Static caption lookup for a player notification; it returns null for any arguments, so callers
 * must cope with no caption.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class CaptionProvider {

    @Nullable
    public static CharSequence getCaption(com.google.android.exoplayer2.ui.PlayerNotificationManager.MediaDescriptionAdapter subtitleView, com.google.android.exoplayer2.Player format) {
        return null;
    }
}
