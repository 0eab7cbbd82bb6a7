/*
 * Declares a subset of android.os.Handler's methods with matching signatures: obtaining, sending,
 * posting and removing messages, and reading the Looper, so any Handler wrapper that implements
 * them can be passed as this type.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.os.Looper;
import android.os.Message;

public interface MessageHandlerApi {

  Message obtainMessage(int what);

  Message obtainMessage(int what, int arg1, int arg2);

  Message obtainMessage(int what, int arg1, int arg2, @Nullable Object obj);

  Message obtainMessage(int what, @Nullable Object obj);

  boolean post(Runnable runnable);

  boolean postDelayed(Runnable runnable, long delay);

  /**
   * As with Handler, a null token removes every pending callback and message.
   */
  void removeCallbacksAndMessages(@Nullable Object token);

  void removeMessages(int what);

  boolean sendEmptyMessage(int what);

  boolean sendEmptyMessageAtTime(int what, long uptimeMillis);

  Looper getLooper();
}
