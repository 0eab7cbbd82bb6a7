/*
 * Final Handler subclass; the no-argument constructor binds to the calling thread's looper, the
 * other to the looper given.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainHandler() {}

    public MainHandler(Looper looper) {
        super(looper);
    }
}
