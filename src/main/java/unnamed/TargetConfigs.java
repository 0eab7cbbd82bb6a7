package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.camera.core.internal.TargetConfig;

/**
 * Contains helper functions to get the values inside a {@link TargetConfig}.
 */
public final class TargetConfigs {

  /**
   * Gets the target class from this configuration.
   *
   * @param targetConfig The configuration for the target class information.
   * @return The target class.
   */
  @NonNull
  public static Class<?> getTargetClass(TargetConfig<?> targetConfig) {
    // No fallback here: OPTION_TARGET_CLASS must be set; use getTargetClassOrDefault when it may
    // be absent.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
  }

  /**
   * Gets the target class or a default value.
   *
   * @param targetConfig     The configuration for the target class information.
   * @param valueIfMissing The value to return if the target class is not set.
   * @return The target class or the default value if the configuration doesn't contain the
   * target class value.
   */
  @Nullable
  public static Class<?> getTargetClassOrDefault(TargetConfig<?> targetConfig,
      Class<?> valueIfMissing) {
    // valueIfMissing may be null, which is why the result is nullable.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
  }

  /**
   * Gets the target name from this configuration.
   *
   * @param targetConfig The configuration for the target name information.
   * @return The target name.
   */
  @NonNull
  public static String getTargetName(TargetConfig<?> targetConfig) {
    // No fallback: OPTION_TARGET_NAME must be set; use getTargetNameOrDefault when it may be
    // absent.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
  }

  /**
   * Gets the target name or a default value.
   *
   * @param targetConfig     The configuration for the target name information.
   * @param valueIfMissing The value to return if the target name is not set.
   * @return The target name or the default value if the configuration doesn't contain the
   * target name value.
   */
  @Nullable
  public static String getTargetNameOrDefault(TargetConfig<?> targetConfig,
      String valueIfMissing) {
    // A null valueIfMissing comes back unchanged when the name is unset.
    return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
  }
}
