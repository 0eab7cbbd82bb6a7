package cn.galvilio.icdevicemanager.model.device;

/**
 * What a device reports of itself (device information service and capability packets).
 */
public class ICDeviceInfo implements Cloneable {
    public String mac;
    public String model;
    public String sn;
    public String firmwareVer;
    public String hardwareVer;
    public String softwareVer;
    public String manufactureName;

    public String getFirmwareVer() {
        return firmwareVer;
    }

    @Override
    public ICDeviceInfo clone() {
        try {
            return (ICDeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
