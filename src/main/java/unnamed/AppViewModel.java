/*
 * Keeps the Application given at construction and returns it, cast to whichever Application
 * subclass the caller expects.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

public class AppViewModel extends androidx.lifecycle.ViewModel {
    @SuppressLint("StaticFieldLeak")
    private Application application;

    public AppViewModel(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public <T extends Application> T getApplication() {
        // The cast is unchecked, so a wrong T fails only where the caller assigns the result.
        return (T) application;
    }
}
