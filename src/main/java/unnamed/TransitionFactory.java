/*
 * Supplies animators for a media route button leaving or entering a scene root; either method may
 * return null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface TransitionFactory {
    @Nullable
    Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View mediaRouteButton);
    @Nullable
    Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View mediaRouteButton);
}
