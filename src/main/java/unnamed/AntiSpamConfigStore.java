/*
 * Stores one LabeledCodeInfo as a JSON string under a single key in a private SharedPreferences
 * file. The file name is a fixed prefix plus a value from another class. loadConfig parses that
 * string and saveConfig writes it. When the stored value is absent, empty or unparsable,
 * loadConfig writes a default-constructed object back so the next read finds valid JSON.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反垃圾相关配置保存和获取
 */
public final class AntiSpamConfigStore {

    /**
     * Returns a new object in every case; keys missing from the JSON fall back to optInt's 0 and
     * optString's empty string.
     */
    public static LabeledCodeInfo loadConfig() {
        LabeledCodeInfo config = new LabeledCodeInfo();
        String json = getPrefs().getString("k_client_antispam", null);
        if (TextUtils.isEmpty(json)) {
            // 配置为空，则存储一份默认值
            saveConfig(config);
            return config;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The JSON keys pair with the fields as "version" to code, "md5" to label and "url" to
            // data, and saveConfig uses the same pairing, so the two must change together.
            config.setCode(jsonObject.optInt("version"));
            config.setLabel(jsonObject.optString("md5"));
            config.setData(jsonObject.optString("url"));
        } catch (Exception e) {
            e.printStackTrace();
            // 存储默认值
            saveConfig(config);
        }
        return config;
    }

    private static SharedPreferences getPrefs() {
        return com.qiyukf.nimlib.SdkGlobals.getContext().getSharedPreferences("NIMSDK_Config_UI" + com.qiyukf.nimlib.a.g(),
                Context.MODE_PRIVATE);
    }

    public static void saveConfig(LabeledCodeInfo config) {
        if (config == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", config.getCode());
            jsonObject.put("md5", config.getLabel());
            jsonObject.put("url", config.getData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putPref("k_client_antispam", jsonObject.toString());
    }

    private static void putPref(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }
}
