package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

/**
 * 父布局接口,实现它的布局就是consumer,可以消费子view分发的事件
 */
public interface NestedScrollParent {


    /**
     * View parent在子view发生Down事件时回调
     * parent可以在这里做一些准备工作
     * @param child            是当前view的直接子view，如果是parent的target View,则和target是相同的
     * @param target           实际发生分发事件的view
     * @param nestedScrollAxes ViewCompat:SCROLL_AXIS_HORIZONTAL, ViewCompat.SCROLL_AXIS_VERTICAL or both
     * @return true if the parent wants the nested scrolling process to continue
     */
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes);


    /**
     * parent 在onStartNestedScroll后调用
     * @param child            是当前view的直接子view，如果是parent的target View,则和target是相同的
     * @param target           实际发生分发事件的view
     * @param nestedScrollAxes ViewCompat:SCROLL_AXIS_HORIZONTAL, ViewCompat.SCROLL_AXIS_VERTICAL or both
     */
    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int nestedScrollAxes);

    /**
     *       parent在child上发生fling时触发在
     * @param target   实际发生分发事件的view
     * @param velocityX 水平方向随手势狂甩的速度，像素/秒
     * @param velocityY 垂直方向随手势狂甩的速度，像素/秒
     * @param consumed  true if the child consumed the fling
     * @return true if this parent consumed the fling ahead of the child.
     */
    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed);

    /**
     * parent在child fling对前触发
     * @param target   实际发生分发事件的view
     * @param velocityX 水平方向随手势狂甩的速度，像素/秒
     * @param velocityY 垂直方向随手势狂甩的速度，像素/秒
     * @return true if the parent consumed the fling
     */
    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);

    /**
     * parent在Down事件后的Move事件发生时触发在
     * @param target 实际发生分发事件的view
     * @param dx     横向移动的数据
     * @param dy     纵向移动的距离
     */
    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);

    /**
     * parent在child processes a scroll 后触发在
     * @param target 实际发生分发事件的view
     * @param dxConsumed 消耗掉的横向移动数据
     * @param dyConsumed 消耗掉的纵向移动数据
     * @param dxUnconsumed 未被消耗掉的横向移动数据
     * @param dyUnconsumed 未被消耗掉的纵向移动数据
     */
    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    /**
     * parent's nested scroll 结束是调用在
     * @param target 实际发生分发事件的view
     */
    void onStopNestedScroll(@NonNull View target);

    /**
     *@return parents获取fling方向的滚动轴
     */
    int getNestedScrollAxes();
}
