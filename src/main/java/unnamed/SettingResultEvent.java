/*
 * Carries the target device and the callback code returned for the setting; both public fields
 * start out null.
 */
package unnamed;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * A worker's answer to a setting command, matched to the command by eventId.
 */
public class SettingResultEvent extends InstanceCounter {
    public ICDevice device;
    public ICConstant.ICSettingCallBackCode code;
}
