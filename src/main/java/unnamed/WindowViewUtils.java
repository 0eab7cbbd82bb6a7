package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.IdRes;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowViewUtils {
  public static final int CODE_8 = 8;
  public static final int CODE_9 = 9;
  public static final int CODE_10 = 10;

  // Empty private constructor for uninstantiable class.
  private WindowViewUtils() {}

  /** Returns the view with the specified id inside the given window. */
  @NonNull
  public static <T extends View> T requireViewById(
      @NonNull Window window, @IdRes int id) {

    // Window.requireViewById exists from API 28. Older versions use findViewById and throw the
    // same kind of exception for a missing id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return window.requireViewById(id);
    }

    T view = window.findViewById(id);
    if (view == null) {
      throw new IllegalArgumentException("ID does not reference a View inside this Window");
    }
    return view;
  }
}
