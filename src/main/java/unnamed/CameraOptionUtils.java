/*
 * Static accessors that read typed values out of a y0 option set, each by calling retrieveOption
 * with a fixed key constant of y0. Every value comes as a pair: the one-argument form passes the
 * key alone, and the two-argument form also hands a fallback to retrieveOption. No state is kept;
 * each call goes straight to the options it is given.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Range;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.w;
import androidx.camera.core.impl.y0;

public final class CameraOptionUtils {

  @NonNull
  public static CaptureOption getCaptureOption(@NonNull y0 options) {
    return options.retrieveOption(y0.w);
  }

  @Nullable
  public static CaptureOption getCaptureOption(@NonNull y0 options, @Nullable CaptureOption defaultValue) {
    // The fallback goes to retrieveOption unchanged, so whether it is used is decided there, not
    // in this class.
    return options.retrieveOption(y0.w, defaultValue);
  }

  @NonNull
  public static w.b getCaptureMode(@NonNull y0 options) {
    return options.retrieveOption(y0.u);
  }

  @Nullable
  public static w.b getCaptureMode(
      @NonNull y0 options, @Nullable w.b defaultValue) {
    return options.retrieveOption(y0.u, defaultValue);
  }

  @NonNull
  public static w getSessionOption(@NonNull y0 options) {
    return options.retrieveOption(y0.s);
  }

  @Nullable
  public static w getSessionOption(
      @NonNull y0 options, @Nullable w defaultValue) {
    return options.retrieveOption(y0.s, defaultValue);
  }

  @NonNull
  public static SessionConfig getSessionConfig(@NonNull y0 options) {
    return options.retrieveOption(y0.r);
  }

  @Nullable
  public static SessionConfig getSessionConfig(
      @NonNull y0 options, @Nullable SessionConfig defaultValue) {
    return options.retrieveOption(y0.r, defaultValue);
  }

  @NonNull
  public static SessionConfig.d getSessionConfigDefaults(@NonNull y0 options) {
    return options.retrieveOption(y0.t);
  }

  @Nullable
  public static SessionConfig.d getSessionConfigDefaults(
      @NonNull y0 options,
      @Nullable SessionConfig.d defaultValue) {
    return options.retrieveOption(y0.t, defaultValue);
  }

  public static int getTargetFrameRate(@NonNull y0 options) {
    // retrieveOption's result is unboxed to int on return, so this form yields a primitive while
    // the key is read like the others.
    return options.retrieveOption(y0.v);
  }

  public static int getTargetFrameRate(
      @NonNull y0 options, int defaultValue) {
    // The int fallback is boxed when passed to retrieveOption, and the result is unboxed back to
    // int.
    return options.retrieveOption(y0.v, defaultValue);
  }

  @NonNull
  public static Range getExposureRange(@NonNull y0 options) {
    // Returns the raw Range type, so the compiler checks no element type for callers.
    return options.retrieveOption(y0.x);
  }

  @Nullable
  public static Range getExposureRange(
      @NonNull y0 options, @Nullable Range defaultValue) {
    return options.retrieveOption(y0.x, defaultValue);
  }
}
