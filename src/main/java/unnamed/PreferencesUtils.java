/*
 * Static helpers over private SharedPreferences files. One reads a string with a fallback. The
 * other writes every entry of a map through one editor and commits them together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 操作工具类
 */
public final class PreferencesUtils {

    /**
     * 获取String类型数据
     */
    public static String getString2(Context context, String fileName, String key, String defaultValue) {
        // Returns defaultValue when the key is absent from the named file.
        SharedPreferences settings = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }

    /**
     * 存入String键值
     */
    public static void putStrings(Context context, String fileName,
                                  Map<String, String> map) {
        SharedPreferences.Editor settings = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE).edit();
        if (settings != null) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                settings.putString(key, map.get(key));
            }
            // commit writes synchronously on the calling thread; its success result is ignored
            // here.
            settings.commit();
        }
    }


}
