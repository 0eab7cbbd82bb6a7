/*
 * Declares the device-side store the app reads and writes. How values persist is left to the
 * implementation.
 */
package unnamed;

import java.util.Set;

/**
 * Values the app keeps on the device: the token, the search history, privacy consent, the bound
 * device and its BLE secrets, the push alias flag and the notification time.
 */
public interface LocalStorage {
    void saveHistory(String value);
    Set<String> getHistory();
    String getToken();
    void saveToken(String token);
    void savePhone(String phone);
    void saveUserName(String userName);
    boolean getPrivacy();
    void setPrivacy(boolean value);
    void saveRealName(String realName);
    boolean hasDevice();
    void bindDevice(boolean hasBind);
    String getMirrorBLEAddress();
    void setMirrorBLEAddress(String value);
    /**
     * Secrets and their expiry times are kept per BLE address, so each device address has its own
     * pair.
     */
    void setMirrorBLESecret(String address, String value);
    String getMirrorBLESecret(String address);
    void setMirrorBLESecretExp(String address, String time);
    String getMirrorBLESecretExp(String address);
    boolean isSetAlias();
    void setAlias();
    void notifyTime(long mills);
    long getNotifyTime();
}
