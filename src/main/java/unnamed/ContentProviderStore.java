/*
 * Reads and clears string values held in a named store through the app's ContentResolver. Each
 * call builds a URI from the context, store name, key and an operation code with StoreUriBuilder.
 * getInstance keeps one instance per name in a static map.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过 ContentProvider 读写键值的存储，按名称缓存实例
 */
public final class ContentProviderStore {
    private Context context;
    private String name;

    /**
     * Instances are keyed by name only, so a later call with a different context gets the instance
     * that holds the first caller's context.
     */
    private static Map<String, ContentProviderStore> instances = new HashMap<>();

    private ContentProviderStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Synchronized so that two first calls for the same name cannot both create and store an
     * instance.
     */
    public static synchronized ContentProviderStore getInstance(Context context, String name) {
        if (!instances.containsKey(name)) {
            instances.put(name, new ContentProviderStore(context, name));
        }

        return instances.get(name);
    }

    public final void clearValue(String key) {
        Uri uri = StoreUriBuilder.buildUri(context, name, key, 6);
        ContentValues values = new ContentValues();
        // To clear a key, the provider is sent an update that carries the key with a null value.
        values.put("key", key);
        values.put("value", (String) null);
        context.getContentResolver().update(uri, values, null, null);
    }

    public final String getValue(String key) throws Exception {
        Uri uri = StoreUriBuilder.buildUri(context, name, key, 1);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String value = null;
        // A null cursor or an empty result leaves value null, which is returned as is.
        if (cursor != null && cursor.moveToFirst()) {
            value = cursor.getString(cursor.getColumnIndex("value"));
        }

        // The cursor is closed only on this normal path.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return value;
    }
}
