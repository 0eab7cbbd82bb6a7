/*
 * Single-method callback whose Exception argument may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 调度回调
 */
public interface ScheduleCallback {

	void onSchedule(@Nullable Exception exception);
}
