/*
 * Wraps the private "spUtils" preferences file behind one lazily created instance bound to the
 * application. Every write uses its own editor and apply, so it returns at once while the disk
 * write happens later. Reads see the new value straight away.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's key-value store on SharedPreferences. A missing string reads as "", a missing long as
 * -1 and a missing string set as an empty set.
 */
public final class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that two threads calling at once still create only one instance; the
     * application must exist before the first call.
     */
    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils(BaseApplication.getInstance());
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        // The default is a new empty HashSet on each call. A stored set comes straight from
        // SharedPreferences, so copy it before changing it.
        return sp.getStringSet(key, new HashSet<>());
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Removes every key in this preferences file.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
