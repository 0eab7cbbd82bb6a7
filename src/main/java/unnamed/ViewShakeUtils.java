/*
 * Builds, but does not start, an animator that shakes a view sideways. translationX is driven from
 * 0 toward 8 pixels over 300 ms. CycleInterpolator(4) turns this into four sine cycles, so the
 * view swings between -8 and 8 pixels and ends back at 0.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

public class ViewShakeUtils {

    //以下属性动画是完成   左右抖动
    public static ObjectAnimator shake(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.getName(), 0f, 8f);
        animator.setDuration(300);
        animator.setInterpolator(new CycleInterpolator(4));
        return animator;
    }
}
