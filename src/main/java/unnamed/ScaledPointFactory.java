package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.PointF;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.UseCase;

/**
 * A {@link PointFactory} that divides x and y by fixed scale factors.
 */
@RequiresApi(21)
public class ScaledPointFactory extends PointFactory {

    private final float xScale;
    private final float yScale;

    /**
     * Creates a {@code ScaledPointFactory} with specified scale factors and associated
     * {@link UseCase}. The aspect ratio is taken from the attached surface resolution of the
     * use case.
     *
     * @param xScale the scale factor on x
     * @param yScale the scale factor on y
     * @param useCase the associated {@link UseCase}
     */
    public ScaledPointFactory(float xScale, float yScale, @NonNull UseCase useCase) {
        // Throws IllegalStateException when the use case has no attached surface resolution, so a
        // use case must be bound before it is passed here.
        super(getUseCaseAspectRatio(useCase));
        this.xScale = xScale;
        this.yScale = yScale;
    }

    @Nullable
    private static Rational getUseCaseAspectRatio(@Nullable UseCase useCase) {
        // A null use case gives a null aspect ratio instead of throwing.
        if (useCase == null) {
            return null;
        }

        // A use case without an attached surface resolution is not bound.
        Size resolution = useCase.getAttachedSurfaceResolution();
        if (resolution == null) {
            throw new IllegalStateException(
                    "UseCase " + useCase + " is not bound.");
        }
        // A 640x480 resolution gives a ratio of 640/480.
        return  new Rational(resolution.getWidth(), resolution.getHeight());
    }

    /**
     * Creates {@code ScaledPointFactory} with specified x and y scale factors.
     *
     * @param xScale the scale factor on x
     * @param yScale the scale factor on y
     *
     * @see #ScaledPointFactory(float, float, UseCase)
     */
    public ScaledPointFactory(float xScale, float yScale) {
        this.xScale = xScale;
        this.yScale = yScale;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    @Override
    public PointF createPoint(float x, float y) {
        // Each coordinate is divided by its scale. For example, x = 100 with xScale = 2 gives 50.
        // A zero scale follows float rules and yields Infinity or NaN; it never throws.
        return new PointF(x / xScale, y / yScale);
    }
}
