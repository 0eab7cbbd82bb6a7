package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Repeat mode static utility methods. */
public final class RepeatModeUtil {

  /**
   * Repeat modes. One of {@link #REPEAT_MODE_OFF}, {@link #REPEAT_MODE_ONE} or
   * {@link #REPEAT_MODE_ALL}.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface RepeatMode {}

  /** No repeat toggle modes enabled. */
  public static final int REPEAT_MODE_OFF = 0;

  /** Allows the repeat mode to be set to {@link #REPEAT_MODE_ONE}. */
  public static final int REPEAT_MODE_ONE = 1;

  /** Allows the repeat mode to be set to {@link #REPEAT_MODE_ALL}. */
  public static final int REPEAT_MODE_ALL = 2;

  /**
   * Holds only static helpers and is not instantiable.
   */
  private RepeatModeUtil() {}

  /**
   * Returns the next repeat mode to set for the given current repeat mode, depending on the
   * enabled repeat toggle modes.
   *
   * <p>If all modes are disabled, the current mode is returned.
   *
   * @param repeatMode The current repeat mode.
   * @param repeatToggleModes A set of repeat toggle modes.
   * @return The next repeat mode.
   */
  public static int getNextRepeatMode(int repeatMode, int repeatToggleModes) {
    // Try the following two modes in cyclic order and take the first enabled one.
    for (int offset = 1; offset <= 2; offset++) {
      // From ONE (1), offsets propose 2 and then 0. With toggles 1, ALL is skipped and OFF is
      // returned.
      int proposedRepeatMode = (repeatMode + offset) % 3;
      if (isRepeatModeEnabled(proposedRepeatMode, repeatToggleModes)) {
        return proposedRepeatMode;
      }
    }
    // Reached when OFF is current and neither toggle bit is set, so the mode stays OFF.
    return repeatMode;
  }

  /**
   * Returns whether the {@code repeatToggleModes} include the given {@code repeatMode}.
   *
   * @param repeatMode A repeat mode.
   * @param repeatToggleModes A set of repeat toggle modes.
   * @return Whether the set includes the repeat mode.
   */
  public static boolean isRepeatModeEnabled(int repeatMode, int repeatToggleModes) {
    switch (repeatMode) {
      case REPEAT_MODE_OFF:
        // OFF is always allowed, so cycling from ONE or ALL always has a way back.
        return true;
      case REPEAT_MODE_ONE:
        // The toggle set is a bit set where ONE and ALL double as flags 1 and 2. For example, 3
        // enables both.
        return (repeatToggleModes & REPEAT_MODE_ONE) != 0;
      case REPEAT_MODE_ALL:
        return (repeatToggleModes & REPEAT_MODE_ALL) != 0;
      default:
        return false;
    }
  }
}
