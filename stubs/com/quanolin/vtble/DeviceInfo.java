// Stand-in for the vtble scale SDK's model identifier (the SDK is served nowhere): the four bytes that name a
// scale model, used as a scan filter and in the scale's commands.
package com.quanolin.vtble;

public class DeviceInfo {
    private final byte protocolVersion;
    private final byte deviceType;
    private final byte deviceSubType;
    private final byte vendor;

    public DeviceInfo(byte protocolVersion, byte deviceType, byte deviceSubType, byte vendor) {
        this.protocolVersion = protocolVersion;
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
        this.vendor = vendor;
    }

    public int getDeviceSubType() {
        return deviceSubType & 0xFF;
    }

    public int getProtocolVersion() {
        return protocolVersion & 0xFF;
    }

    public int getDeviceType() {
        return deviceType & 0xFF;
    }

    public int getVendor() {
        return vendor & 0xFF;
    }
}
