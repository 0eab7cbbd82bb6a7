/*
 * Overrides both Visibility hooks with a one-value ValueAnimator at 0, created fresh on each call.
 * The transition framework therefore always receives a non-null animator that changes no view
 * property.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.transition.TransitionValues;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

// Supplies placeholder animators that leave the view unchanged.
public final class FadeTransition extends androidx.transition.Visibility {
	@NonNull
	@Override
	public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
		return ValueAnimator.ofFloat(0.0F);
	}

	@NonNull
	@Override
	public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
		return ValueAnimator.ofFloat(0.0F);
	}
}
