/*
 * Stores one listener per view and integer key and returns the listener it replaces. From Ice
 * Cream Sandwich on, view tags hold it. On older releases a static map per key holds only weak
 * references to views and listeners, so that map keeps neither one alive.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTagUtils {
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> sWeakTags = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return (T) view.getTag(key);
        }
        // The map is static and shared by every caller, so each access takes its lock.
        synchronized (sWeakTags) {
            WeakHashMap<View, WeakReference<?>> map = sWeakTags.get(key);
            if (map == null) {
                return null;
            }
            WeakReference<?> reference = map.get(view);
            if (reference == null) {
                return null;
            }
            // Returns null when nothing was stored, or when the listener has already been
            // garbage-collected.
            return (T) reference.get();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            T oldListener = (T) view.getTag(key);
            view.setTag(key, listener);
            return oldListener;
        }
        synchronized (sWeakTags) {
            WeakHashMap<View, WeakReference<?>> map = sWeakTags.get(key);
            if (map == null) {
                map = new WeakHashMap<>();
                sWeakTags.put(key, map);
            }
            // A null listener removes the entry. In either case the previous listener is returned
            // if it is still reachable.
            WeakReference<?> oldReference = (listener != null)
                    ? map.put(view, new WeakReference<>(listener))
                    : map.remove(view);
            return oldReference == null ? null : (T) oldReference.get();
        }
    }
}
