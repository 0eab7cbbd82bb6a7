/*
 * Looks up a config value by key from SystemConfigSource, falling back to reading the file
 * .SystemConfig/<key> when that lookup throws or yields null or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public final class SystemConfigReader {
    public static String readConfig(String configKey) {
        String value = "";
        try {
            value = SystemConfigSource.read(configKey);
        } catch (Throwable th) {
            // fall back to the config file below
        }
        return TextUtils.isEmpty(value) ? FileUtils.readFile(".SystemConfig" + File.separator + configKey) : value;
    }
}
