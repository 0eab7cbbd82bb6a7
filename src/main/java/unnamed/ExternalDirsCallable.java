/*
 * Callable that, when run, returns the app's external files directories for each storage volume
 * reachable from the given context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.mlkit_common.u5;

import java.util.concurrent.Callable;

public final class ExternalDirsCallable implements Callable {

    public final Context context;

    @Override
    public final Object call() {
        Context context = this.context;
        int i = u5.d;
        // A null type asks for the top-level app directory on each volume; entries in the returned
        // array can be null for a volume that is not currently available.
        return ContextCompat.getExternalFilesDirs(context, null);
    }

    public ExternalDirsCallable(Context context) {
        this.context = context;
    }
}
