/*
 * Static helpers that read and write strings in one SharedPreferences file. Three key spaces are
 * kept apart by their keys: per-account tokens, plain cached strings under fc/, and JsonCodec
 * objects stored as encoded strings under bo/. Every write goes through an editor and apply, and
 * every read returns null for a missing key.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Clase para el almacenamiento de cosas en las preferencias.
 */
public final class NimPrefsStore {

    public static void putTokens(String str, Long id, String str2) {
        SharedPreferences.Editor edit = getPrefs().edit();
        // The key is the string, then _tokens_, then the id. For example, putTokens("acc", 5L,
        // "t") stores under acc_tokens_5, and a null id gives acc_tokens_null.
        edit.putString(str + "_tokens_" + id, str2);
        // apply saves in the background, so this process can read the value at once, but it may
        // not be on disk yet.
        edit.apply();
    }

    public static String getTokens(String str, Long id) {
        return getPrefs().getString(str + "_tokens_" + id, null);
    }

    public static JsonCodec getCachedObject(String key) {
        String string = NimPrefsStore.getPrefs().getString("bo/" + key, null);
        // A missing entry returns null without calling decode.
        if (string == null) {
            return null;
        }
        return JsonCodec.decode(string);
    }

    public static String getCachedString(String key) {
        return NimPrefsStore.getPrefs().getString("fc/" + key, null);
    }

    public static void putCachedString(String key, String string) {
        SharedPreferences sharedPreferences = NimPrefsStore.getPrefs();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fc/" + key, string);
        editor.apply();
    }

    public static void removeCachedString(String str) {
        SharedPreferences sharedPreferences = NimPrefsStore.getPrefs();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("fc/" + str);
        editor.apply();
    }

    public static void removeCachedObject(String key) {
        SharedPreferences sharedPreferences = NimPrefsStore.getPrefs();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("bo/" + key);
        editor.apply();
    }

    public static void putCachedObject(String str, JsonCodec object) {
        SharedPreferences sharedPreferences = NimPrefsStore.getPrefs();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("bo/" + str, JsonCodec.encode(object));
        editor.apply();
    }

    private static SharedPreferences getPrefs() {
        // The file name is this prefix plus the value returned by that call, so a different value
        // opens a separate file. Mode 0 keeps the file private to the app.
        String str = "NimSDK_NOS_" + com.qiyukf.nimlib.a.g();
        return com.qiyukf.nimlib.SdkGlobals.getContext().getSharedPreferences(str, 0);
    }
}
