/*
 * Declares accessors for the Android ID, the subscriber ID and whether the app is running in the
 * background.
 */
package unnamed;

/**
 * 业务内部获取特殊设备信息接口
 *
 */
public interface DeviceInfoProvider {

    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
