/*
 * A FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, gesture by
 * gesture, whether the nearest ancestor ViewPager2 may take over the touch. onInterceptTouchEvent
 * only watches events through handleInterceptTouchEvent and returns FrameLayout's own result. On
 * down it stops the ancestors from intercepting. On move, once past touch slop, it keeps the
 * gesture for the child only while the child can still scroll that way along the pager's axis.
 */
package com.welvilin.fitness.ui.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 滑动判定值。
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Touch-down position, used on later moves to work out dx and dy for the whole gesture.
     */
    private var initialX = 0f
    private var initialY = 0f
    private fun View?.canChildScroll(orientation: Int, delta: Float): Boolean {
        // Swiping the finger toward the positive side scrolls content toward its start, so the
        // sign is flipped; delta 1f gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations; a missing child
            // counts as not scrollable.
            0 -> this?.canScrollHorizontally(direction) ?: false
            1 -> this?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Only the first child is ever checked.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parents until a ViewPager2 is found, or returns null once a parent is not a
     * View.
     */
    private fun NestedScrollableHost.getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // With no ancestor pager there is nothing to coordinate, so every event is ignored.
        val orientation = getParentViewPager()?.orientation ?: return

        // 忽略子级不能滚动的手势。
        if (!child.canChildScroll(orientation, -1f) && !child.canChildScroll(
                orientation,
                1f
            )
        ) return

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // Until a move shows the direction, the ancestors are asked not to intercept, so the
            // child receives the gesture.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

        // 获取触摸的 x、y 轴距离
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // Movement along the pager's axis counts half. For a horizontal pager with dx=40 and
            // dy=30, scaledDx=20 and scaledDy=30, so the gesture is treated as vertical.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // In that example isVpHorizontal and scaledDy>scaledDx are both true, so the
                // ancestors may intercept again.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                // 手势方向与ViewPager2预期滚动方向不匹配，允许祖先ViewPager2拦截。
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                // 手势方向与 ViewPager2 的预期滚动方向匹配。禁止祖先视图拦截
                    if (child.canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // The child can still scroll in the finger's direction, so it keeps the
                        // gesture.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // The child is at its edge in that direction, so the pager may take over
                        // and change page.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        } else if (ev.action == MotionEvent.ACTION_UP) {
            val i = ev.actionIndex
            // getRawX with a pointer index needs API 29, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.d("handleInterceptTouchEvent:", ev.getRawX(ev.actionIndex).toString())
            }
            Log.d("handleInterceptTouchEvent:", ev.getRawY(ev.actionIndex).toString())
            Log.d("handleInterceptTouchEvent:", i.toString())
            Log.d("handleInterceptTouchEvent:", "UP")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // The result comes from FrameLayout, so this view never intercepts for itself; it only
        // changes whether its ancestors may.
        return super.onInterceptTouchEvent(ev)
    }

}
