package unnamed;

public final class CaptionProvider {

    @Nullable
    public static CharSequence getCaption(com.google.android.exoplayer2.ui.d.d_2 subtitleView, com.google.android.exoplayer2.w0 format) {
        return null;
    }
}
