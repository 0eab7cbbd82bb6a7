package unnamed;

import androidx.annotation.NonNull;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

public class CornerPathBuilder {

    /** Delegates to the deprecated overload by default. */
    public void getCornerPath(
            @NonNull ShapePath shapePath,
            float angle,
            float interpolation,
            float cornerSize) {
        // cornerSize is dropped here, so a subclass that needs it must override this overload.
        getCornerPath(angle, interpolation, shapePath);
    }

    /** Resolves the corner size for the given bounds and builds the corner path with it. */
    public void getCornerPath(
            @NonNull ShapePath shapePath,
            float angle,
            float interpolation,
            @NonNull RectF bounds,
            @NonNull CornerSizeProvider cornerSizeProvider
    ) {
        getCornerPath(shapePath, angle, interpolation, cornerSizeProvider.getCornerSize(bounds));
    }

    /**
     * Empty by default. Unless a subclass overrides it, the corner adds nothing to shapePath.
     */
    @Deprecated
    public void getCornerPath(
            float angle,
            float interpolation,
            @NonNull ShapePath shapePath) {
    }
}
