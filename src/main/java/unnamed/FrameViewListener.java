/*
 * Callbacks keyed by an int index: attaching a FrameLayout, hiding it, and start, progress and
 * finish events.
 */
package unnamed;

import android.widget.FrameLayout;

public interface FrameViewListener {
    void attach(int curIndex, FrameLayout curFrame);

    /**
     * 隐藏
     */
    void hideView(int curIndex);

    void onStart(int curIndex);

    void onProgress(int curIndex, int progress);

    void onFinish(int curIndex);
}
