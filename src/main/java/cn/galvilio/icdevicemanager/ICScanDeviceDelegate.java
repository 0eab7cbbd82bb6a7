/*
 * Receives, on the main thread, each advertisement seen while it is the scan delegate.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;

public interface ICScanDeviceDelegate {
    void onScanResult(ICScanDeviceInfo deviceInfo);
}
