/*
 * Persists OkHttp cookies by host in one SharedPreferences file. saveCookie merges a cookie into
 * its host's string set, getCookie parses that set back using the request URL, and loadCookie
 * filters the result by expiry. Writes use apply, so the in-memory preferences change at once and
 * the next read sees them. The synchronized methods keep read-modify-write on a host's set from
 * interleaving.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in SharedPreferences, one entry per host holding that host's cookies as header
 * strings. Expired cookies are dropped when loaded.
 */
public class PrefsCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public PrefsCookieStore(Context context) {
        prefs = context.getSharedPreferences("cookie_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        // Drops any stored cookie with the same name for this host, whatever its path, so only one
        // per name remains. Stored strings that no longer parse are lost here too, since kept
        // comes from getCookie.
        List<Cookie> kept = getCookie(url);
        // A new set is built and written because the set returned by getStringSet must not be
        // modified in place.
        Set<String> values = new HashSet<>();
        for (Cookie old : kept) {
            if (!old.name().equals(cookie.name())) {
                values.add(old.toString());
            }
        }
        values.add(cookie.toString());
        prefs.edit().putStringSet(url.host(), values).apply();
    }

    @Override
    public List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Cookie cookie : getCookie(url)) {
            // Expired cookies are only skipped here and stay stored until a same-name save or a
            // removal replaces them.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String value : prefs.getStringSet(url.host(), new HashSet<>())) {
            // The URL lets Cookie.parse fill defaults such as domain and path; strings it rejects
            // come back as null and are skipped.
            Cookie cookie = Cookie.parse(url, value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public List<Cookie> getAllCookie() {
        List<Cookie> cookies = new ArrayList<>();
        for (String host : prefs.getAll().keySet()) {
            // Each key is treated as a host and parsed against an https URL; unlike loadCookie,
            // expired cookies are included.
            cookies.addAll(getCookie(new HttpUrl.Builder().scheme("https").host(host).build()));
        }
        return cookies;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        Set<String> values = new HashSet<>(prefs.getStringSet(url.host(), new HashSet<>()));
        // Removal matches the whole header string, so a cookie that differs in any attribute, such
        // as expiry, is not found and false is returned; the set is written back either way.
        boolean removed = values.remove(cookie.toString());
        prefs.edit().putStringSet(url.host(), values).apply();
        return removed;
    }

    @Override
    public boolean removeCookie(HttpUrl url) {
        boolean had = prefs.contains(url.host());
        prefs.edit().remove(url.host()).apply();
        return had;
    }

    @Override
    public boolean removeAllCookie() {
        // Clears every host at once and always reports true.
        prefs.edit().clear().apply();
        return true;
    }
}
