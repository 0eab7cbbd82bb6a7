/*
 * Click listener that stores a fixed position and forwards each click to a callback, together with
 * that position and the clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public PositionClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        callback._internalCallbackOnClick(position, v);
        // Tracking runs after the callback, so an exception thrown by the callback skips this
        // analytics report.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
