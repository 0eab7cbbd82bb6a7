package cn.galvilio.icdevicemanager.model.device;

import java.util.ArrayList;
import java.util.List;

/**
 * One advertising device as a scan reports it.
 */
public class ICScanDeviceInfo {
    public String name;
    public String macAddr;
    public List<String> services = new ArrayList<>();
    public int rssi;

    public String getMacAddr() {
        return macAddr;
    }

    public List<String> getServices() {
        return services;
    }
}
