package unnamed;

import android.view.MotionEvent;

/**
 * 单击监听器
 */
public interface SingleTapListener {

    /**
     * @param event 坐标内容
     */
    boolean onSingleTapUp(MotionEvent event);
}
