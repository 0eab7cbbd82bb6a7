/*
 * A Visibility transition whose appear and disappear animators animate a single float value with
 * no listener attached. Views therefore change visibility without any property being animated.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

/**
 * 零动画转场
 */

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ZeroAnimatorVisibility extends Visibility {

  @Override
  @NonNull
  public Animator onAppear(
      @NonNull final ViewGroup sceneRoot,
      @NonNull final View view,
      @Nullable final TransitionValues startValues,
      @Nullable final TransitionValues endValues) {
    // Returns a non-null Animator as @NonNull requires. It animates one lone value and touches no
    // view property.
    return ValueAnimator.ofFloat(0);
  }

  @Override
  @NonNull
  public Animator onDisappear(
      @NonNull final ViewGroup sceneRoot,
      @NonNull final View view,
      @Nullable final TransitionValues startValues,
      @Nullable final TransitionValues endValues) {
    return ValueAnimator.ofFloat(0);
  }
}
