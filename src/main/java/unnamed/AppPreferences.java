/*
 * Stores app settings through SpUtils as key-value entries: search history, login token, user and
 * real name, privacy consent, device binding, a BLE address with a per-address secret and expiry,
 * an alias flag and a notification time. One lazily created instance is shared. Each method reads
 * or writes SpUtils directly, and the object keeps no state of its own. destroyInstance only drops
 * the reference, so the next getInstance call builds a new object.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPreferences implements LocalStorage {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private volatile static AppPreferences instance = null;

    /**
     * Checks once without the lock, then again inside it, so two threads that both pass the first
     * check still create only one instance.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    private AppPreferences(Context context) {

    }

    @Override
    public void saveHistory(String value) {
        // History is kept as a set, so a value already present is not stored twice and entry order
        // is lost. Once more than six entries are stored, the new value replaces whichever element
        // the set's iteration yields first instead of growing the list. With seven stored, for
        // example, the result still holds at most seven.
        Set<String> old = getHistory();
        List<String> list = new ArrayList<>(old);
        if (list.size() > 6) {
            list.set(0, value);
        } else {
            list.add(value);
        }
        SpUtils.getInstance().put("history", new HashSet<>(list));
    }

    @Override
    public Set<String> getHistory() {
        return SpUtils.getInstance().getStringSet("history");
    }

    @Override
    public String getToken() {
        return SpUtils.getInstance().getString("token", "");
    }

    @Override
    public void saveToken(String token) {
        SpUtils.getInstance().put("token", token);
    }

    @Override
    public void savePhone(String phone) { }

    @Override
    public void saveUserName(String userName) {
        SpUtils.getInstance().put("userName", userName);
    }

    @Override
    public boolean getPrivacy() {
        return SpUtils.getInstance().getBoolean("privacy", false);
    }

    @Override
    public void setPrivacy(boolean value) {
        SpUtils.getInstance().put("privacy", value);
    }

    @Override
    public void saveRealName(String realName) {
        SpUtils.getInstance().put("realName", realName);
    }

    @Override
    public boolean hasDevice() {
        return SpUtils.getInstance().getBoolean("bind_balance", false);
    }

    @Override
    public void bindDevice(boolean hasBind) {
        SpUtils.getInstance().put("bind_balance", hasBind);
    }

    @Override
    public String getMirrorBLEAddress() {
        return SpUtils.getInstance().getString("mirror_ble_mac", "");
    }

    @Override
    public void setMirrorBLEAddress(String value) {
        SpUtils.getInstance().put("mirror_ble_mac", value);
    }

    @Override
    public void setMirrorBLESecret(String address, String value) {
        // Secret and expiry keys are built from the address as "<address>_secret" and
        // "<address>_expire", so each device address has its own pair of entries.
        SpUtils.getInstance().put(address + "_secret", value);
    }

    @Override
    public String getMirrorBLESecret(String address) {
        return SpUtils.getInstance().getString(address + "_secret");
    }

    @Override
    public void setMirrorBLESecretExp(String address, String time) {
        SpUtils.getInstance().put(address + "_expire", time);
    }

    @Override
    public String getMirrorBLESecretExp(String address) {
        return SpUtils.getInstance().getString(address + "_expire");
    }

    @Override
    public boolean isSetAlias() {
        return SpUtils.getInstance().getBoolean("jpush_alias", false);
    }

    @Override
    public void setAlias() {
        SpUtils.getInstance().put("jpush_alias", true);
    }

    @Override
    public void notifyTime(long mills) {
        SpUtils.getInstance().put("notify_time", mills);
    }

    @Override
    public long getNotifyTime() {
        return SpUtils.getInstance().getLong("notify_time");
    }
}
