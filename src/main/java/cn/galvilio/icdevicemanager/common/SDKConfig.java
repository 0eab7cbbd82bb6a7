/*
 * Holds process-wide settings. shared lazily creates a single SDKConfig under a lock, and deInit
 * drops it so the next shared call starts from default values. Logger2 treats a set Context as the
 * signal that it may write to ICLogger. Most fields are public and read or written without
 * locking.
 */
package cn.galvilio.icdevicemanager.common;

import android.content.Context;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

public class SDKConfig {

    private static final Integer lock = 1;
    private static SDKConfig instance;
    private Context context;
    public int rssiRefreshSpeed = 5000;
    private List<String> services;
    public ICConstant.ICSDKMode sdkMode = ICConstant.ICSDKMode.ICSDKModeDefault;
    public ICDevice device = null;
    public boolean scanning = false;
    public boolean useDefaultImpedance = false;

    public static void deInit() {
        instance = null;
    }

    /**
     * The null check runs inside the lock, so concurrent first calls build only one instance.
     */
    public static SDKConfig shared() {
        synchronized(lock) {
            if (instance == null) {
                instance = new SDKConfig();
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public int getRssiRefreshSpeed() {
        return rssiRefreshSpeed;
    }

    public List<String> getServices() {
        return services;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRssiRefreshSpeed(int rssiRefreshSpeed) {
        this.rssiRefreshSpeed = rssiRefreshSpeed;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }
}
