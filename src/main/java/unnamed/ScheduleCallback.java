package unnamed;

/**
 * 调度回调
 */
public interface ScheduleCallback {

	void onSchedule(@Nullable Exception exception);
}
