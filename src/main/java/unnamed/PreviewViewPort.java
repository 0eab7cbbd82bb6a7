/*
 * Holds a viewport position, a size and an optional surface aspect ratio. All four are set once in
 * the constructor and read back through getters; nothing in the class writes them afterwards. The
 * class requires API level 21, and getSize is the only getter outside the LIBRARY_GROUP
 * restriction.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.util.Rational;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
public class PreviewViewPort {
    private float x;
    private float y;
    private float size;
    /**
     * Stays null when the constructor receives no ratio, so callers of the getter must handle
     * null.
     */
    @Nullable
    private Rational surfaceAspectRatio;

    public PreviewViewPort(float x, float y, float size, @Nullable Rational surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.surfaceAspectRatio = surfaceAspectRatio;
    }

    public float getSize() {
        return this.size;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @Nullable
    public Rational getSurfaceAspectRatio() {
        return this.surfaceAspectRatio;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public float getX() {
        return this.x;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public float getY() {
        return this.y;
    }
}
