/*
 * Runs each submitted command by posting it to a handler built from the supplied looper, so the
 * command executes later on that looper's thread, not on the caller's.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import com.google.android.gms.common.annotation.KeepForSdk;

//MainThreadExecutor.java
@KeepForSdk
public class MainThreadExecutor implements Executor {

    private final Handler handler;

    @KeepForSdk
    public MainThreadExecutor(@NonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public final void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
