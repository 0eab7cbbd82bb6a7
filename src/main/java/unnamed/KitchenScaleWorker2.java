/*
 * Drives one Bluetooth kitchen scale through a chain of callbacks. initWorker builds the
 * kitchen-scale protocol codec and connects. A successful connection starts service discovery, and
 * that leads to characteristic discovery for the scale service. Once the scale service is found,
 * the worker writes the user's unit, enables notifications and posts a connected event.
 * Notification bytes are fed to the protocol object, and decoded unit reports or weight readings
 * are posted upward. Setting commands are encoded by the same object and written without response.
 * kitchenScaleData persists across packets, so each reading is compared with the previous one.
 */
package unnamed;

import cn.galvilio.icdevicemanager.manager.worker.base.BleDeviceWorker;
import cn.galvilio.icdevicemanager.common.CommonUtils;
import cn.galvilio.icdevicemanager.common.Logger2;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData.ICBlePacketStatus;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICKitchenScaleNutritionFactType;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICKitchenScaleUnit;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel.ICBlePWriteDataType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitchenScaleWorker2 extends BleDeviceWorker {
    private static final String NOTIFY_CHAR_UUID = "0000FFB2-0000-1000-8000-00805F9B34FB";
    private static final String SERVICE_UUID = "0000FFB0-0000-1000-8000-00805F9B34FB";
    private static final String WRITE_CHAR_UUID = "0000FFB1-0000-1000-8000-00805F9B34FB";
    private boolean connected7;
    /**
     * Sent as "device_type" in every command map. It is set to 4 in initWorker and not changed
     * here.
     */
    private Integer deviceType;
    /**
     * Latest reading, overwritten in place by each weight packet. It stays null until the first
     * one arrives.
     */
    private ICKitchenScaleData kitchenScaleData;
    private boolean initialized;
    /**
     * Used both to assemble incoming packets and to encode every outgoing command, so it must
     * exist before any callback fires.
     */
    private ICBleProtocol protocol;

    @Override
    public void dealloc() {
        super.dealloc();
    }

    @Override
    public void initWorker() {
        this.initialized = false;
        this.connected7 = false;
        this.deviceType = Integer.valueOf(4);
        this.protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerKitchenScale);
        // Connecting last means protocol and deviceType are already set when connection callbacks
        // begin to use them.
        connect();
    }

    @Override
    public void onBleStateChange(ICBleState state) {
        // The state argument is ignored, so every adapter state change is handled by ending the
        // worker.
        postWorkerOver();
    }

    @Override
    public void onConnectState(ICDeviceConnectState connectState, Exception error) {
        // Only the connected state continues setup. Every other state clears connected7, ends the
        // worker and posts a disconnected event.
        if (connectState == ICDeviceConnectState.ICDeviceConnectStateConnected) {
            discoverServices();
            return;
        }
        this.connected7 = false;
        postWorkerOver();
        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    }

    @Override
    public void onDiscoverCharacteristics(String service, List<Item2> characteristics, Exception error) {
        // Other services are ignored. For the scale service, the stored unit is written before
        // notifications are enabled.
        if (service.equalsIgnoreCase(SERVICE_UUID)) {
            updateUnit(this.userInfo.kitchenUnit);
            setNotify(true, SERVICE_UUID, NOTIFY_CHAR_UUID);
            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    @Override
    public void onDiscoverServices(List<String> serviceUuids, Exception error) {
        // The discovered list and error are not checked. Characteristics of the scale service are
        // requested regardless.
        discoverCharacteristics(SERVICE_UUID);
    }

    @Override
    public void onSettingCmdEvent(Integer ordinal, ICSettingPublishCode code, Object type) {
        // Starts as failed, so unrecognised codes report failure. Recognised codes report success
        // as soon as the write is issued, and no device reply is awaited.
        ICSettingCallBackCode icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeFailed;
        // type must match the code. The unit code needs an ICKitchenScaleUnit and the weight code
        // needs an Integer. The CMD code needs a Map holding "type" and "value".
        if (code == ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleUnit) {
            updateUnit((ICKitchenScaleUnit) type);
            icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleTareWeight) {
            setShelling();
            icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetKitchenScalePowerOff) {
            powerOff();
            icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleWeight) {
            setWeight((Integer) type);
            icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        } else if (code == ICSettingPublishCode.ICSettingPublishCodeSetKitchenScaleCMD) {
            Map map = (Map) type;
            ICKitchenScaleNutritionFactType nutritionType = (ICKitchenScaleNutritionFactType) map.get("type");
            setCommand((Integer) map.get("value"), nutritionType);
            icSettingCallBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
        }
        postFeedBackSettingEvent(ordinal, icSettingCallBackCode);
    }

    @Override
    public void onUploadData(byte[] data, String service, Item2 characteristic, Exception error) {
        if (service.equalsIgnoreCase(SERVICE_UUID)) {
            // Each notification chunk goes to the shared protocol, which returns the packet state
            // after adding it.
            handlePacketData(protocol.addData(data), characteristic.name);
        }
    }

    private void handlePacketData(ICBleProtocolPacketData packetData, String tag) {
        ICBlePacketStatus status = packetData.status;
        if (status == ICBlePacketStatus.ICBlePacketStatusError) {
            Logger2.logWarn(this.device.getMacAddr(), "packet data error");
        } else if (status == ICBlePacketStatus.ICBlePacketStatusPerfect) {
            // Only the first decoded map is read. An empty list falls through to the decode-failed
            // warning.
            List decodeData = this.protocol.decodeData(packetData.data, 0);
            if (decodeData.size() > 0) {
                Map map = (Map) decodeData.get(0);
                Integer packageType = (Integer) map.get("package_type");
                Logger2.logInfo(this.device.getMacAddr(), "decode data:%s", CommonUtils.convertArrayToString(decodeData));
                // 204: unit report
                if (packageType.intValue() == 204) {
                    Integer unit = (Integer) map.get("unit");
                    if (unit != null) {
                        // Unit codes above ICKitchenScaleUnitOz's value are dropped. Accepted
                        // codes are posted as the raw Integer.
                        if (unit.intValue() <= ICKitchenScaleUnit.ICKitchenScaleUnitOz.getValue()) {
                            postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unit);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (packageType.intValue() == 202 || packageType.intValue() == 206) {
                    // 202: stabilized weight, 206: unstable weight
                    boolean stabilized;
                    boolean changed;
                    // Each key is cast and unboxed directly, so the decoded map must carry
                    // precision, type and all five weight values.
                    Integer precision = (Integer) map.get("precision");
                    Integer type = (Integer) map.get("type");
                    double weight = (Double) map.get("weight");
                    int weight_lb = (Integer) map.get("weight_lb");
                    double weight_lb_oz = (Double) map.get("weight_lb_oz");
                    double weight_ml = (Double) map.get("weight_ml");
                    double weight_fl_oz = (Double) map.get("weight_fl_oz");
                    // Defaults to the user's unit. When the packet's type field is 1, the unit
                    // carried in the packet is used instead.
                    Integer unitValue = this.userInfo.kitchenUnit.getValue();
                    if (type.intValue() == 1) {
                        unitValue = (Integer) map.get("unit");
                    }
                    if (this.kitchenScaleData == null) {
                        this.kitchenScaleData = new ICKitchenScaleData();
                    }
                    if (packageType.intValue() == 202) {
                        stabilized = true;
                    } else {
                        stabilized = false;
                    }
                    // Only report when stability, weight or unit has changed
                    if (this.kitchenScaleData.isStabilized() != stabilized) {
                        changed = true;
                    } else {
                        changed = false;
                    }
                    // A difference above 0.001 counts as a change. With 150.0 stored, 150.0005 is
                    // not a change, but 150.002 is.
                    if (Math.abs(weight - this.kitchenScaleData.value_g) > 0.001f) {
                        changed = true;
                    }
                    // Because this compares against the user's setting, a unit changed through
                    // updateUnit makes the next reading post even when weight and stability are
                    // unchanged.
                    if (this.kitchenScaleData.getUnit() != this.userInfo.kitchenUnit) {
                        changed = true;
                    }
                    // Fields are overwritten whether or not anything changed, so the next
                    // comparison is against the latest packet.
                    this.kitchenScaleData.isStabilized = stabilized;
                    this.kitchenScaleData.unit = ICKitchenScaleUnit.value(unitValue);
                    this.kitchenScaleData.unitType = 2;
                    this.kitchenScaleData.value_g = weight;
                    this.kitchenScaleData.value_lb = weight_lb;
                    this.kitchenScaleData.value_lb_oz = weight_lb_oz;
                    this.kitchenScaleData.value_ml = weight_ml;
                    this.kitchenScaleData.value_fl_oz = weight_fl_oz;
                    this.kitchenScaleData.precision = precision;
                    // Whole seconds. For example, 1,700,000,000,500 ms becomes 1,700,000,000.
                    this.kitchenScaleData.time = System.currentTimeMillis() / 1000;
                    if (changed) {
                        // Posts clone() instead of the shared instance that the next weight packet
                        // overwrites.
                        postWorkerEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, this.kitchenScaleData.clone());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // Reached only when the decoded list is empty. It logs the raw packet bytes as hex.
            Logger2.logWarn(this.device.getMacAddr(), "decode failed:%s", CommonUtils.byte2hex(packetData.data));
        } else if (status != ICBlePacketStatus.ICBlePacketStatusImperfect && status == ICBlePacketStatus.ICBlePacketStatusVerifyError) {
            Logger2.logWarn(this.device.getMacAddr(), "verify data error");
        }
    }

    private void updateUnit(ICKitchenScaleUnit unit) {
        // Stored first, so later weight packets default to, and compare against, the new unit.
        this.userInfo.kitchenUnit = unit;
        Logger2.logInfo(this.device.getMacAddr(), "update unit=%s", unit);
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", this.deviceType);
        hashMap.put("unit", unit.getValue());
        // Only the first buffer from encodeData is written. Each command passes its own encode
        // code: 3 for unit, 5 for weight, 1 for nutrition, 4 for power off and 2 for tare.
        writeData((byte[]) this.protocol.encodeData(hashMap, 3).get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    private void setWeight(Integer weight) {
        Logger2.logInfo(this.device.getMacAddr(), "update weight=%d", weight);
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", this.deviceType);
        hashMap.put("weight", weight);
        writeData((byte[]) this.protocol.encodeData(hashMap, 5).get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    private void setCommand(Integer value, ICKitchenScaleNutritionFactType type) {
        Logger2.logInfo(this.device.getMacAddr(), "update command=%s, value=%d", type, value);
        HashMap hashMap = new HashMap();
        // Sugar has its own command code; the other nutrition types are offset from 177 by ordinal
        Integer commandType = 177;
        if (type == ICKitchenScaleNutritionFactType.ICKitchenScaleNutritionFactTypeSugar) {
            commandType = 224;
        } else {
            // For example, a type with ordinal 3 gives 177 + 3 = 180.
            commandType = Integer.valueOf(commandType.intValue() + type.ordinal());
        }
        hashMap.put("device_type", this.deviceType);
        hashMap.put("value", value);
        hashMap.put("type", commandType);
        writeData((byte[]) this.protocol.encodeData(hashMap, 1).get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }


    private void powerOff() {
        Logger2.logInfo(this.device.getMacAddr(), "power off");
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", this.deviceType);
        writeData((byte[]) this.protocol.encodeData(hashMap, 4).get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }

    /**
     * Tare carries only the device type. It is sent for the tare-weight setting code.
     */
    private void setShelling() {
        Logger2.logInfo(this.device.getMacAddr(), "tare");
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", this.deviceType);
        writeData((byte[]) this.protocol.encodeData(hashMap, 2).get(0), SERVICE_UUID, WRITE_CHAR_UUID, ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse);
    }
}
