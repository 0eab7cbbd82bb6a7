/*
 * Makes an AnimatorSet run as long as the latest-ending animator in a list by adding a do-nothing
 * ValueAnimator of that length, then plays the whole list together.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorSetUtils
{
    public static void playTogether(@NonNull final AnimatorSet animatorSet, @NonNull final List<Animator> list) {
        final int size = list.size();
        long max = 0L;
        for (int i = 0; i < size; ++i) {
            final Animator animator = list.get(i);
            // Each child ends at its start delay plus its duration, so delay 100 and duration 300
            // end at 400, and max keeps the largest end time.
            max = Math.max(max, animator.getStartDelay() + animator.getDuration());
        }
        // Empty animator spanning the longest child so the set lasts that long
        final ValueAnimator delayAnimator = ValueAnimator.ofInt(new int[] { 0, 0 });
        delayAnimator.setDuration(max);
        // Inserted at index 0 of the caller's own list, so the list must be mutable and keeps the
        // extra animator afterwards.
        list.add(0, delayAnimator);
        animatorSet.playTogether(list);
    }
}
