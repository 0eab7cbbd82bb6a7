/*
 * Static helpers that choose a CornerPathBuilder implementation from an integer mode and push
 * elevation values into a view's background. The elevation methods act only when the background is
 * a Material MaterialShapeDrawable and do nothing for any other background. The one-argument
 * setParentAbsoluteElevation unwraps the background and then hands it to the two-argument form.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 角处理与阴影高度相关的静态工具方法
 */
public class ElevationUtils {

    private ElevationUtils() {}

    /**
     * Creates a {@link CornerPathBuilder} instance for the given mode.
     */
    @NonNull
    public static CornerPathBuilder createForMode(int mode) {
        // Mode 0 and every unlisted mode both yield RoundedCornerTreatment, because the default
        // branch goes through createDefault. Only mode 1 gives ElevationShapeBehavior.
        switch (mode) {
            case 0:
                return new RoundedCornerTreatment();
            case 1:
                return new ElevationShapeBehavior();
            default:
                return createDefault();
        }
    }

    /**
     * Creates a {@link CornerPathBuilder} with the default corner treatment type.
     */
    @NonNull
    public static CornerPathBuilder createDefault() {
        return new RoundedCornerTreatment();
    }

    /**
     * Creates a default {@link ShapeProvider}.
     */
    @NonNull
    public static ShapeProvider createDefaultProvider() {
        return new ShapeProvider();
    }

    public static void setElevation(@NonNull View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            com.google.android.material.shape.MaterialShapeDrawable materialShapeDrawable =
                    (com.google.android.material.shape.MaterialShapeDrawable) background;
            materialShapeDrawable.setElevation(elevation);
        }
    }

    public static void setParentAbsoluteElevation(@NonNull View view) {
        Drawable background = view.getBackground();
        if (background instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            com.google.android.material.shape.MaterialShapeDrawable materialShapeDrawable =
                    (com.google.android.material.shape.MaterialShapeDrawable) background;
            setParentAbsoluteElevation(view, materialShapeDrawable);
        }
    }

    public static void setParentAbsoluteElevation(
            @NonNull View view, @NonNull com.google.android.material.shape.MaterialShapeDrawable materialShapeDrawable) {
        // If the elevation overlay is off, the parent elevation is skipped entirely. If it is on,
        // the value comes from Material's ViewUtils for this view.
        if (materialShapeDrawable.isElevationOverlayEnabled()) {
            materialShapeDrawable.setParentAbsoluteElevation(
                    com.google.android.material.internal.ViewUtils.getParentAbsoluteElevation(view));
        }
    }
}
