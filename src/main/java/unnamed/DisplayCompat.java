/*
 * Looks up displays for a Context and returns one cached instance per Context key. The cache is a
 * WeakHashMap guarded by its own lock. Each instance keeps the application context when one
 * exists. On API 17 and above, queries go to DisplayManager. Below that, only WindowManager's
 * default display is known.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.WeakHashMap;

public final class DisplayCompat {
    public static final String PRESENTATION_CATEGORY = "android.hardware.display.category.PRESENTATION";
    /**
     * Keys are held weakly, so an entry can be dropped once nothing else references its Context.
     */
    private static final WeakHashMap<Context, DisplayCompat> instances = new WeakHashMap<>();
    private final Context context;

    private DisplayCompat(Context context) {
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = appContext != null ? appContext : context;
    }

    @NonNull
    public static DisplayCompat getInstance(@NonNull Context context) {
        WeakHashMap<Context, DisplayCompat> weakHashMap = instances;
        // WeakHashMap is not thread-safe. Get-or-create runs under the map's lock, so concurrent
        // callers with the same context get one instance.
        synchronized (weakHashMap) {
            DisplayCompat displayCompat = weakHashMap.get(context);
            if (displayCompat == null) {
                displayCompat = new DisplayCompat(context);
                weakHashMap.put(context, displayCompat);
            }
            return displayCompat;
        }
    }

    @Nullable
    public Display getDisplay(int displayId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // "display" is the DisplayManager service name. DisplayManager returns null for an
            // unknown id.
            return ((DisplayManager) this.context.getSystemService("display")).getDisplay(displayId);
        }
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        // Before API 17 only the default display can be matched. Any other id yields null.
        if (defaultDisplay.getDisplayId() == displayId) {
            return defaultDisplay;
        }
        return null;
    }

    @NonNull
    public Display[] getDisplays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return ((DisplayManager) this.context.getSystemService("display")).getDisplays();
        }
        // Pre-API-17 result always has exactly one element.
        return new Display[]{((WindowManager) this.context.getSystemService("window")).getDefaultDisplay()};
    }

    @NonNull
    public Display[] getDisplays(@Nullable String category) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // With API 17+, the category filter is applied by DisplayManager, and a null category
            // returns all displays.
            return ((DisplayManager) this.context.getSystemService("display")).getDisplays(category);
        }
        if (category == null) {
            return new Display[0];
        }
        return new Display[]{((WindowManager) this.context.getSystemService("window")).getDefaultDisplay()};
    }
}
