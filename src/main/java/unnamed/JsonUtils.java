/*
 * Static helpers around org.json that never let a JSONException escape. Readers return a default
 * instead: null for objects, arrays and strings, false for booleans, and 0 for numbers, so a
 * missing key looks the same as a stored default. Writers drop failures silently and may leave the
 * target unchanged. Except for optLong and optJSONArrayAt, every method catches only
 * JSONException, so a null object or array still throws NullPointerException. writeStringMapToJson
 * builds its text by hand, without org.json.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class JsonUtils {
    @KeepForSdk
    public static void writeStringMapToJson(@NonNull StringBuilder sb, @NonNull HashMap<String, String> stringMap) {
        sb.append("{");

        // Puts commas only between entries, so an empty map yields just {}.
        boolean first = true;
        for (String k : stringMap.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String v = stringMap.get(k);

            sb.append("\"");
            sb.append(k);
            sb.append("\":");
            // A null value becomes the JSON literal null, unquoted, not the string "null".
            if (v == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(v);
                sb.append("\"");
            }

            first = false;
        }

        sb.append("}");
    }


    /**
     * Returns null instead of throwing when the text cannot be parsed as a JSON object, so callers
     * must check the result.
     */
    public static final JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
        }
        return null;
    }

    public static final JSONArray parseArray(String json) {
        try {
            return new JSONArray(json);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * A missing key or a value org.json can't read as a boolean gives false, the same result as a
     * stored false.
     */
    public static final boolean optBoolean(JSONObject object, String key) {
        try {
            return object.getBoolean(key);
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * A missing or non-numeric value gives 0.0, so a stored zero cannot be told apart from an
     * absent key.
     */
    public static final double optDouble(JSONObject object, String key) {
        try {
            return object.getDouble(key);
        } catch (JSONException e) {
        }
        return 0d;
    }

    /**
     * A missing key gives null; other failures of getString are also reported as null.
     */
    public static final String optString(JSONObject object, String key) {
        try {
            return object.getString(key);
        } catch (JSONException e) {
        }
        return null;
    }

    public static final JSONObject optJSONObject(JSONObject object, String key) {
        try {
            return object.getJSONObject(key);
        } catch (JSONException e) {
        }
        return null;
    }

    public static final JSONArray optJSONArray(JSONObject object, String key) {
        try {
            return object.getJSONArray(key);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Returns 0 when the key is absent or its value can't be read as an int.
     */
    public static final int optInt(JSONObject object, String key) {
        try {
            return object.getInt(key);
        } catch (JSONException e) {
        }
        return 0;
    }

    /**
     * Handles a Long directly and any other Number by longValue, so 3.9 becomes 3, and a String
     * through Long.parseLong, so "42" becomes 42. A string such as "4.5", a missing key, a null
     * object or any other type ends in 0, because every Throwable is caught.
     */
    public static final long optLong(JSONObject object, String key) {
        try {
            Object result = object.get(key);
            if (result instanceof Long) {
                return (Long) (result);
            } else if (result instanceof Number) {
                return ((Number) result).longValue();
            } else if (result instanceof String) {
                return Long.parseLong((String) result);
            }
        } catch (Throwable e) {
        }
        return 0l;
    }

    /**
     * An index outside the array makes getLong throw JSONException, which is turned into 0.
     */
    public static final long optLongAt(JSONArray array, int i) {
        try {
            return array.getLong(i);
        } catch (JSONException e) {
        }
        return 0l;
    }

    public static final JSONObject optJSONObjectAt(JSONArray array, int i) {
        try {
            return array.getJSONObject(i);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Unlike its neighbours, it checks for a null array first and uses optJSONArray. It returns
     * null for a missing index or a non-array element without any try block.
     */
    public static JSONArray optJSONArrayAt(JSONArray array, int i) {
        return array == null ? null : array.optJSONArray(i);
    }

    /**
     * Under org.json, a null value removes an existing mapping for the key instead of storing JSON
     * null; failures are ignored.
     */
    public static final void putString(JSONObject object, String key, String value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putInt(JSONObject object, String key, int value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putLong(JSONObject object, String key, long value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    /**
     * Catches every Exception, not just JSONException, so any failure inside put leaves the object
     * silently as it was.
     */
    public static void putObject(JSONObject object, String key, Object param) {
        try {
            object.put(key, param);
        } catch (Exception e) {
        }
    }

    public static final void putJSONObject(JSONObject object, String key, JSONObject value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putJSONArray(JSONObject object, String key, JSONArray value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    /**
     * Gives null when the index is out of range or getString fails.
     */
    public static final String optStringAt(JSONArray array, int i) {
        try {
            return array.getString(i);
        } catch (JSONException e) {
        }
        return null;
    }

    public static final void putBoolean(JSONObject object, String key, boolean value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
        }
    }

    /**
     * Any exception from put is swallowed, so the array may be left without the new element.
     */
    public static void append(JSONArray array, Object object) {
        try {
            array.put(object);
        } catch (Exception e) {
        }
    }
}
