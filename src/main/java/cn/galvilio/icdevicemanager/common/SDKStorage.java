/*
 * Every call looks up the preferences through SDKConfig's context, so SDKConfig.setContext must
 * have run first. Writes use apply, which updates memory at once and writes to disk in the
 * background.
 */
package cn.galvilio.icdevicemanager.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * SDK values kept in the "ICDeviceManager" preferences of the context SDKConfig holds. Arrays are
 * stored as JSON; whole numbers read back as Long.
 */
public class SDKStorage {
    private static final SDKStorage instance = new SDKStorage();
    /**
     * LONG_OR_DOUBLE makes untyped numbers in stored lists come back as Long when whole and as
     * Double otherwise, where plain Gson would give Double for all of them.
     */
    private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static SDKStorage shared() {
        return instance;
    }

    private SharedPreferences prefs() {
        return SDKConfig.shared().getContext().getSharedPreferences("ICDeviceManager", Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return prefs().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getIntValue(String key) {
        // A missing key reads as 0.
        return prefs().getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Null when nothing is stored under key.
     */
    public List<Object> getArrayValue(String key) {
        return gson.fromJson(prefs().getString(key, null), new TypeToken<List<Object>>() {}.getType());
    }

    public void setArrayValue(String key, List<?> value) {
        // Stores the whole list as one JSON string, replacing any earlier value.
        prefs().edit().putString(key, gson.toJson(value)).apply();
    }
}
