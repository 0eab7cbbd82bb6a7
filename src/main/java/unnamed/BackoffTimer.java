package unnamed;

/**
 * Backoff timer that allows you to throttle an action.
 */
public class BackoffTimer {
  public final static long INITIAL_BACKOFF = 20;
  /**
   * This value and BACKOFF_MULTIPLIER are mutable statics, so changing them affects every
   * instance.
   */
  public static long MAX_BACKOFF = 327680;

  /** Growth rate of backoff */
  public static long BACKOFF_MULTIPLIER = 4;

  /**
   * -1 marks "no override", so an override of -1 falls back to the system clock.
   */
  private static long UNSET_TIME = -1l;

  private long backoff = INITIAL_BACKOFF;
  // Next allowed timestamp for retry
  private long nextAllowedTime;

  // Fixed time used instead of the system clock when set
  private long timeOverride = UNSET_TIME;

  public BackoffTimer() {
    // Construction uses up the first coefficient (20). The first action is deferred for 20 ms, and
    // the backoff is already 80.
    nextAllowedTime = getCurrentTime() + getBackoffCoefficient();
  }

  public BackoffTimer(long timeOverride) {
    this.timeOverride = timeOverride;
    nextAllowedTime = getCurrentTime() + getBackoffCoefficient();
  }

  /**
   * Return progressively increasing coefficient values until the max backoff time
   * has been hit.
   *
   * @return backoff coefficient
   */
  private long getBackoffCoefficient() {
    long value = backoff;
    // The sequence is 20, 80, 320 … 81920, 327680 (20×4⁷), then it stays at 327680. A cap that is
    // not on this sequence is overshot by one step.
    if (backoff < MAX_BACKOFF) backoff *= BACKOFF_MULTIPLIER;
    return value;
  }

  /**
   * Return timestamped current/override datetime.
   */
  private long getCurrentTime() {
    return timeOverride != UNSET_TIME ? timeOverride : System.currentTimeMillis();
  }

  /**
   * Update the timestamp with the override value.
   *
   * @param dateTime Frozen time value to use as the current time
   */
  public void setTimeOverride(long dateTime) {
    timeOverride = dateTime;
  }

  /**
   * Checks if the expected nextAllowed time window has elapsed.
   * When it has, the next allowed time is moved forward by the
   * coefficient from {@link #getBackoffCoefficient()}.
   *
   * @return If this action should be deferred
   */
  public boolean isTooSoon() {
    long time = getCurrentTime();

    // This comparison is strict, so a call at exactly nextAllowedTime is still too soon. The
    // backoff never resets, so each allowed call pushes the next one further out.
    if (time > nextAllowedTime) {
      nextAllowedTime = time + getBackoffCoefficient();
      return false;
    }

    return true;
  }
}
