package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Gets a start call and a stop call for each touch gesture on a slider of type S.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SliderTouchListener<S> {

    /**
     * Notifies the attached listener that the user has started a touch gesture on {@code slider}.
     */
    void onStartTrackingTouch(@NonNull S slider);

    /**
     * Notifies the attached listener that the user has finished a touch gesture on {@code slider}.
     */
    void onStopTrackingTouch(@NonNull S slider);
}
