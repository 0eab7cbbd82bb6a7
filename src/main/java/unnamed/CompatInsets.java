package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Insets;
import android.graphics.Rect;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public final class CompatInsets {

    /** The empty insets. */
    @NonNull
    public static final CompatInsets EMPTY = new CompatInsets(0, 0, 0, 0);

    /** The left inset from the origin. */
    public final int left;

    /** The top inset from the origin. */
    public final int top;

    /** The right inset from the origin. */
    public final int right;

    /** The bottom inset from the origin. */
    public final int bottom;

    private CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Creates a Compat Insets instance with the given values.
     *
     * @param left the left inset from the origin
     * @param top the top inset from the origin
     * @param right the right inset from the origin
     * @param bottom the bottom inset from the origin
     * @return the {@link CompatInsets} instance with the values
     * @see CompatInsets#left
     * @see CompatInsets#top
     * @see CompatInsets#right
     * @see CompatInsets#bottom
     */
    @NonNull
    public static CompatInsets of(final int left, final int top, final int right, final int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return EMPTY;
        else return new CompatInsets(left, top, right, bottom);
    }

    /** @see Insets#of(Rect) */
    @NonNull
    public static CompatInsets of(@NonNull Rect r) {
        return of(r.left, r.top, r.right, r.bottom);
    }

    @NonNull
    @RequiresApi(api = 29)
    public static CompatInsets toCompatInsets(@NonNull Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** @deprecated use {@link #toCompatInsets(android.graphics.Insets)}. */
    @Deprecated
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    @RequiresApi(api = 29)
    public static CompatInsets wrap(@NonNull android.graphics.Insets insets) {
        return toCompatInsets(insets);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CompatInsets compatInsets = (CompatInsets) o;
        return bottom == compatInsets.bottom
            && left == compatInsets.left
            && right == compatInsets.right
            && top == compatInsets.top;
    }

    @Override
    public int hashCode() {
        int result = left;
        result = result * 31 + top;
        result = result * 31 + right;
        result = result * 31 + bottom;
        return result;
    }

    @NonNull
    @RequiresApi(api = 29)
    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public String toString() {
        return "Insets{"
            + "left="
            + left
            + ", top="
            + top
            + ", right="
            + right
            + ", bottom="
            + bottom
            + '}';
    }
}
